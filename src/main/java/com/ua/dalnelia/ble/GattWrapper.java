package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * The GATT client a BleConnection talks through. The Android one wraps BluetoothGatt; mocks stand
 * in for it in tests and the mock provider.
 */
public interface GattWrapper {
    void registerCallback(GattWrapperCallback callback);

    void unregisterCallback(GattWrapperCallback callback);

    /** Opens the GATT client; true when it was opened. */
    boolean create(boolean autoConnect);

    /** True while a GATT client is open. */
    boolean isNotNull();

    boolean connect();

    void disconnect();

    void close();

    /** Drops the GATT client, so isNotNull is false until the next create. */
    void kill();

    boolean refresh();

    boolean discoverServices();

    List<BluetoothGattService> getServices();

    boolean readCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean writeCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable);

    boolean writeDescriptor(BluetoothGattDescriptor descriptor);
}
