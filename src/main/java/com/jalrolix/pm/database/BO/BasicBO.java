package com.jalrolix.pm.database.BO;

/**
 * Empty and package-private; the BO classes shown extend com.jalrolix.database.BO.BasicBO instead.
 */
class BasicBO {
}
