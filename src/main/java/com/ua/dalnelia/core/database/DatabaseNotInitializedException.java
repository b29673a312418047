package com.ua.dalnelia.core.database;

/**
 * Thrown when the device database is used before it was created.
 */
public class DatabaseNotInitializedException extends RuntimeException {
    public DatabaseNotInitializedException(String message) {
        super(message);
    }
}
