package com.ua.zenvenix;

/**
 * A call that never got an answer from the server: no connection, a broken transfer, or a
 * cancel by the client.
 */
public class UaNetworkFailedException extends UaException {

    public UaNetworkFailedException(Code code, Throwable cause) {
        super(code, cause);
    }

    public UaNetworkFailedException(Code code, String message) {
        super(code, message);
    }
}
