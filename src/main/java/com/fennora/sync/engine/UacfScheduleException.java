package com.fennora.sync.engine;

/**
 * Raised by a scheduled sync operation that could not complete.
 */
public class UacfScheduleException extends Exception {

    public UacfScheduleException(String message) {
        super(message);
    }

    public UacfScheduleException(Throwable cause) {
        super(cause);
    }

    public UacfScheduleException(String message, Throwable cause) {
        super(message, cause);
    }
}
