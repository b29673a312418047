package com.ua.dalnelia.ble;

/**
 * GATT status codes that a connection callback can report (the values of the Bluetooth stack's
 * gatt_api.h), named so that callers and the mock device can say which one they mean.
 */
public enum BleGattStatusCode {
    GATT_SUCCESS(0x00),
    GATT_CONN_TIMEOUT(0x08),
    GATT_CONN_TERMINATE_PEER_USER(0x13),
    GATT_CONN_TERMINATE_LOCAL_HOST(0x16),
    GATT_ERROR(0x85),
    GATT_FAILURE(0x101);

    public final int value;

    BleGattStatusCode(int value) {
        this.value = value;
    }

    /**
     * Null when no code has this value.
     */
    public static BleGattStatusCode fromValue(int value) {
        for (BleGattStatusCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return null;
    }
}
