package com.velvadex.android.sensor;

/**
 * An error a sensor reports to {@link HwSensorManager#onSensorError}: its code and a message for
 * the user.
 */
public class HwSensorError {

    public enum Code {
        OK,
        RADIO_ERROR,
        RADIO_OFF,
        RADIO_UNAVAILABLE,
        RADIO_NOT_SUPPORTED,
        MISSING_SUPPORTING_SERVICE,
        BT_NOT_PAIRED,
        BT_UNABLE_TO_PAIR,
        BT_SERVICE_NOT_AVAILABLE,
        GENERIC_FAILURE
    }

    private final Code code;
    private final String message;

    public HwSensorError(Code code, String message) {
        this.code = code;
        this.message = message;
    }

    public Code getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
