package com.ua.dalnelia.ble;

/**
 * Thrown when a device lacks the characteristic or service a feature needs.
 */
public class FeatureNotSupportedException extends Exception {
    public FeatureNotSupportedException(String message) {
        super(message);
    }
}
