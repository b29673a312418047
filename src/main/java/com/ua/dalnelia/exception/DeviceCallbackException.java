package com.ua.dalnelia.exception;

/**
 * The error a device callback reports, with the status code it came from.
 */
public class DeviceCallbackException extends Exception {
    private final int statusCode;

    public DeviceCallbackException(String message) {
        this(message, -1);
    }

    public DeviceCallbackException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
