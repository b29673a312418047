package com.ua.dalnelia.ble.feature.running.model;

/**
 * The response values of the SC control point.
 */
public enum RscResponseVal {
    SUCCESS(0x01),
    OP_CODE_NOT_SUPPORTED(0x02),
    INVALID_PARAMETER(0x03),
    OPERATION_FAILED(0x04);

    private final int value;

    RscResponseVal(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
