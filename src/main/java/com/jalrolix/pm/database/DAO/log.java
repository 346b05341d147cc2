/*
 * Declares an empty package-private class named log with no members.
 */
package com.jalrolix.pm.database.DAO;

class log {
    
}
