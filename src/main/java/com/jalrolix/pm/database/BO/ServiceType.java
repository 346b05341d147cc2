/*
 * Empty mapped type: it extends BasicBO and declares no fields.
 */
package com.jalrolix.pm.database.BO;

public class ServiceType extends com.jalrolix.database.BO.BasicBO {
}
