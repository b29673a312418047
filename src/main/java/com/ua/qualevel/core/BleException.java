package com.ua.qualevel.core;

/**
 * A Bluetooth LE operation on an Atlas device did not complete (a GATT status other than success,
 * or a request the feature could not start).
 */
public class BleException extends Exception {

    public BleException(String message) {
        super(message);
    }

    public BleException(String message, Throwable cause) {
        super(message, cause);
    }
}
