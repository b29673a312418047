package com.ua.dalnelia.ble.action;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.ble.BleConnectionCallback;

import java.util.UUID;

/**
 * Writes a value to a characteristic.
 */
public class BleWriteOperation extends BleAction {

    protected BleWriteOperation(UUID uuid, byte[] value, long timeout, BleConnectionCallback callback) {
        super(uuid, value, timeout, callback);
    }

    public static BleWriteOperation createAction(UUID uuid, byte[] value, BleConnectionCallback callback) {
        return new BleWriteOperation(uuid, value, DEFAULT_TIMEOUT, callback);
    }

    public static BleWriteOperation createAction(UUID uuid, byte[] value, long timeout, BleConnectionCallback callback) {
        return new BleWriteOperation(uuid, value, timeout, callback);
    }

    /** Writes the value the characteristic holds. */
    public static BleWriteOperation createAction(BluetoothGattCharacteristic characteristic, BleConnectionCallback callback) {
        return new BleWriteOperation(characteristic.getUuid(), characteristic.getValue(), DEFAULT_TIMEOUT, callback);
    }

    /** Writes the value the characteristic holds, within the given timeout. */
    public static BleWriteOperation createAction(BluetoothGattCharacteristic characteristic, long timeout, BleConnectionCallback callback) {
        return new BleWriteOperation(characteristic.getUuid(), characteristic.getValue(), timeout, callback);
    }
}
