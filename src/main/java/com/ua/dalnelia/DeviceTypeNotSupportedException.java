package com.ua.dalnelia;

/**
 * Thrown when a device is not of a type the SDK can talk to.
 */
public class DeviceTypeNotSupportedException extends Exception {
    public DeviceTypeNotSupportedException(String message) {
        super(message);
    }
}
