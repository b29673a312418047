package com.ua.dalnelia;

import com.ua.dalnelia.exception.DeviceCallbackException;

/**
 * Receives a connection's status changes (a BluetoothProfile state) and the end of feature
 * discovery.
 */
public interface DeviceCallback {
    void onStatusChanged(DeviceConnection deviceConnection, int statusCode, DeviceCallbackException e);

    void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e);
}
