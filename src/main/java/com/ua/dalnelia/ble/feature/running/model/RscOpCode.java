package com.ua.dalnelia.ble.feature.running.model;

/**
 * The SC control point op codes (Running Speed and Cadence service).
 */
public enum RscOpCode {
    SET_CUMULATIVE_VAL(0x01),
    START_SENSOR_CAL(0x02),
    UPDATE_SENSOR_LOC(0x03),
    REQUEST_SUPPORTED_SENSOR_LOCS(0x04),
    RESPONSE_CODE(0x10);

    private final int value;

    RscOpCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
