package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.ua.dalnelia.DeviceFeature;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * A feature built on one GATT service of a BLE connection. The connection routes the service's
 * values to the feature's callback; the client registers a callback of type C for the results.
 */
public abstract class BleFeature<C> implements DeviceFeature {

    protected final BluetoothGattService mService;
    protected final BleConnection mConnection;
    protected final Executor mCallbackExecutor;

    protected BleFeature(BluetoothGattService service, BleConnection connection, Executor callbackExecutor) {
        this.mService = service;
        this.mConnection = connection;
        this.mCallbackExecutor = callbackExecutor;
    }

    public UUID getServiceUuid() {
        return mService != null ? mService.getUuid() : null;
    }

    public BluetoothGattService getService() {
        return mService;
    }

    /** The characteristic of this feature's service, or FeatureNotSupportedException when the device lacks it. */
    protected BluetoothGattCharacteristic getCharacteristic(UUID uuid) throws FeatureNotSupportedException {
        BluetoothGattCharacteristic characteristic = mService != null ? mService.getCharacteristic(uuid) : null;
        if (characteristic == null) {
            throw new FeatureNotSupportedException("Characteristic " + uuid + " is not supported");
        }
        return characteristic;
    }

    /** The callback the connection sends this service's reads, writes and notifications to. */
    public abstract BleConnectionCallback getCallback();

    @Deprecated
    public abstract void setCallback(C callback);

    public abstract void registerCallback(C callback);

    public abstract void unregisterCallback();
}
