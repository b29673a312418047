package com.ua.dalnelia;

import android.bluetooth.BluetoothDevice;

import java.util.concurrent.Executor;

/**
 * Builds the Device class of one product family from a scanned BluetoothDevice or from a
 * remembered identifier; null when the device is not of its family.
 */
public interface DeviceModule {
    Device createDevice(BluetoothDevice bluetoothDevice, Executor callbackExecutor);

    Device createDeviceFromIdentifier(String address, String name, int majorClass, Executor callbackExecutor);

    void initialize();
}
