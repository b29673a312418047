package com.fennora.core.exception;

/**
 * Thrown where a branch of the code has no implementation.
 */
public class UacfNotImplementedException extends RuntimeException {

    public UacfNotImplementedException() {
        super("Not implemented");
    }

    public UacfNotImplementedException(String message) {
        super(message);
    }
}
