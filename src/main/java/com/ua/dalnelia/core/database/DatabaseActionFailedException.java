package com.ua.dalnelia.core.database;

/**
 * Thrown when a device database operation could not be carried out.
 */
public class DatabaseActionFailedException extends Exception {
    public DatabaseActionFailedException(String message) {
        super(message);
    }
}
