package com.ua.dalnelia.ble.exception;

import android.bluetooth.BluetoothGatt;

import com.ua.dalnelia.exception.DeviceCallbackException;

/**
 * Turns a GATT status into the exception callbacks report, or null for success.
 */
public final class DeviceCallbackExceptionUtil {

    /** Status the SDK reports when a connect attempt timed out. */
    public static final int STATUS_CONNECTION_TIMEOUT = 77;
    /** Status the SDK reports when Bluetooth is off. */
    public static final int STATUS_BLUETOOTH_DISABLED = 78;

    private DeviceCallbackExceptionUtil() {
    }

    public static DeviceCallbackException getDiscoveredCallbackException(int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            return null;
        }
        return new BleDeviceCallbackException(describe(status), status);
    }

    private static String describe(int status) {
        switch (status) {
            case STATUS_CONNECTION_TIMEOUT:
                return "Connection timed out";
            case STATUS_BLUETOOTH_DISABLED:
                return "Bluetooth is disabled";
            case BluetoothGatt.GATT_READ_NOT_PERMITTED:
                return "Read not permitted";
            case BluetoothGatt.GATT_WRITE_NOT_PERMITTED:
                return "Write not permitted";
            case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED:
                return "Request not supported";
            case BluetoothGatt.GATT_FAILURE:
                return "GATT failure";
            default:
                return "GATT error " + status;
        }
    }
}
