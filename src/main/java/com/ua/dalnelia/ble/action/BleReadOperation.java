package com.ua.dalnelia.ble.action;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;

import java.util.UUID;

/**
 * Reads a characteristic, from the device or, when preferred and present, from the cache.
 */
public class BleReadOperation extends BleAction {

    private final DeviceReadSource preferredSource;
    private DeviceReadSource responseSource;

    protected BleReadOperation(UUID uuid, long timeout, DeviceReadSource preferredSource, BleConnectionCallback callback) {
        super(uuid, null, timeout, callback);
        this.preferredSource = preferredSource != null ? preferredSource : DeviceReadSource.DEVICE;
        this.responseSource = this.preferredSource;
    }

    public static BleReadOperation createAction(UUID uuid, BleConnectionCallback callback) {
        return new BleReadOperation(uuid, DEFAULT_TIMEOUT, DeviceReadSource.DEVICE, callback);
    }

    public static BleReadOperation createAction(UUID uuid, long timeout, BleConnectionCallback callback) {
        return new BleReadOperation(uuid, timeout, DeviceReadSource.DEVICE, callback);
    }

    public static BleReadOperation createAction(UUID uuid, DeviceReadSource preferredSource, BleConnectionCallback callback) {
        return new BleReadOperation(uuid, DEFAULT_TIMEOUT, preferredSource, callback);
    }

    public static BleReadOperation createAction(UUID uuid, BleConnectionCallback callback, DeviceReadSource preferredSource) {
        return new BleReadOperation(uuid, DEFAULT_TIMEOUT, preferredSource, callback);
    }

    public static BleReadOperation createAction(BluetoothGattCharacteristic characteristic, BleConnectionCallback callback) {
        return createAction(characteristic.getUuid(), callback);
    }

    public static BleReadOperation createAction(BluetoothGattCharacteristic characteristic, long timeout, BleConnectionCallback callback) {
        return createAction(characteristic.getUuid(), timeout, callback);
    }

    public DeviceReadSource getPreferredSource() {
        return preferredSource;
    }

    public DeviceReadSource getResponseSource() {
        return responseSource;
    }

    public void setResponseSource(DeviceReadSource responseSource) {
        this.responseSource = responseSource;
    }
}
