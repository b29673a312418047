package com.ua.dalnelia.ui.connection;

import androidx.lifecycle.LiveData;

import com.ua.dalnelia.ConnectionState;

/**
 * Gives the UI the connection states of devices: per address, and every change of any device.
 */
public interface ConnectionStateProvider {
    LiveData<ConnectionState> connectionState(String deviceAddress);

    LiveData<ConnectionState> connectionStates();
}
