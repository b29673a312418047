package com.ua.dalnelia.ble.exception;

import com.ua.dalnelia.exception.DeviceCallbackException;

/**
 * A DeviceCallbackException carrying the GATT status of a failed BLE operation.
 */
public class BleDeviceCallbackException extends DeviceCallbackException {
    public BleDeviceCallbackException(String message, int gattStatus) {
        super(message, gattStatus);
    }

    public int getGattStatus() {
        return getStatusCode();
    }
}
