// Stands in for the old Facebook Android SDK 3 (com.facebook.android, not served): an error the Graph API
// returned.
package com.facebook.android;

public class FacebookError extends RuntimeException {
    private int errorCode = 0;
    private String errorType;

    public FacebookError(String message) {
        super(message);
    }

    public FacebookError(String message, String type, int code) {
        super(message);
        errorType = type;
        errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }
}
