package com.ua.zenvenix;

/**
 * The SDK's checked exception; its code says what kind of failure it was.
 */
public class UaException extends Exception {

    public enum Code {
        UNKNOWN,
        NOT_CONNECTED,
        TRANSIT_ERROR,
        NETWORK,
        NOT_AUTHENTICATED,
        NOT_FOUND,
        CLIENT_CANCELED
    }

    private final Code code;

    public UaException() {
        this(Code.UNKNOWN);
    }

    public UaException(String message) {
        this(Code.UNKNOWN, message);
    }

    public UaException(String message, Throwable cause) {
        this(Code.UNKNOWN, message, cause);
    }

    public UaException(Throwable cause) {
        this(Code.UNKNOWN, cause);
    }

    public UaException(Code code) {
        super(String.valueOf(code));
        this.code = code;
    }

    public UaException(Code code, String message) {
        super(message);
        this.code = code;
    }

    public UaException(Code code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public UaException(Code code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    /**
     * Returns the throwable itself when it is already a UaException, else wraps it.
     */
    public static UaException createUaExceptionWrapper(Throwable t) {
        if (t instanceof UaException) {
            return (UaException) t;
        }
        return new UaException(t);
    }
}
