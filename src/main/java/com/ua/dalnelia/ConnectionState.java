package com.ua.dalnelia;

import android.bluetooth.BluetoothProfile;

/**
 * A device connection's state, with the BluetoothProfile state value it stands for.
 */
public enum ConnectionState {
    DISCONNECTED(BluetoothProfile.STATE_DISCONNECTED),
    CONNECTING(BluetoothProfile.STATE_CONNECTING),
    CONNECTED(BluetoothProfile.STATE_CONNECTED),
    DISCONNECTING(BluetoothProfile.STATE_DISCONNECTING);

    private final int value;

    ConnectionState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ConnectionState fromValue(int value) {
        for (ConnectionState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return DISCONNECTED;
    }
}
