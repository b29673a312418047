package com.ua.zenvenix;

/**
 * The server answered with an HTTP status outside 2xx.
 */
public class UaRequestFailedException extends UaException {

    private final int responseCode;
    private final String responseBody;

    public UaRequestFailedException(int responseCode, String responseBody) {
        super(codeFor(responseCode), "HTTP " + responseCode + (responseBody == null ? "" : ": " + responseBody));
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    private static Code codeFor(int responseCode) {
        switch (responseCode) {
            case 401:
            case 403:
                return Code.NOT_AUTHENTICATED;
            case 404:
                return Code.NOT_FOUND;
            default:
                return Code.UNKNOWN;
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
