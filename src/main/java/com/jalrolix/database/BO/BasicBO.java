package com.jalrolix.database.BO;

/**
 * Common super class of the mapped BOs. It holds no state of its own.
 */
public class BasicBO {
}
