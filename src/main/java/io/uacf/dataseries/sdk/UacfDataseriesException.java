package io.uacf.dataseries.sdk;

/**
 * Failure of a data series store operation (bad address or interval, storage error).
 */
public class UacfDataseriesException extends Exception {

    public UacfDataseriesException(String message) {
        super(message);
    }

    public UacfDataseriesException(String message, Throwable cause) {
        super(message, cause);
    }
}
