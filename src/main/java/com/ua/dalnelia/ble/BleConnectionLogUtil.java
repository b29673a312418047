package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

/**
 * Formats connection state changes for the log.
 */
public final class BleConnectionLogUtil {

    private BleConnectionLogUtil() {
    }

    public static String getLog(BluetoothDevice device, int newState, int status) {
        String address = device != null ? device.getAddress() : "unknown";
        return "onConnectionStateChange " + address + " state: " + stateName(newState) + " status: " + status;
    }

    public static String stateName(int state) {
        switch (state) {
            case BluetoothProfile.STATE_CONNECTED:
                return "CONNECTED";
            case BluetoothProfile.STATE_CONNECTING:
                return "CONNECTING";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "DISCONNECTING";
            case BluetoothProfile.STATE_DISCONNECTED:
                return "DISCONNECTED";
            default:
                return "UNKNOWN(" + state + ")";
        }
    }
}
