package com.ua.dalnelia.ble.action;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.ua.dalnelia.ble.BleConnectionCallback;

import java.util.UUID;

/**
 * Turns notifications (or indications) of a characteristic on or off. While on, the connection
 * sends the characteristic's changes to the callback.
 */
public class BleNotificationOperation extends BleAction {

    private final boolean notificationsEnabled;
    private final boolean indication;
    private final BluetoothGattDescriptor descriptor;

    protected BleNotificationOperation(UUID uuid, boolean enable, boolean indication, BluetoothGattDescriptor descriptor,
                                       long timeout, BleConnectionCallback callback) {
        super(uuid, null, timeout, callback);
        this.notificationsEnabled = enable;
        this.indication = indication;
        this.descriptor = descriptor;
    }

    public static BleNotificationOperation createAction(UUID uuid, boolean enable, BleConnectionCallback callback) {
        return new BleNotificationOperation(uuid, enable, false, null, DEFAULT_TIMEOUT, callback);
    }

    public static BleNotificationOperation createAction(UUID uuid, boolean enable, long timeout, BleConnectionCallback callback) {
        return new BleNotificationOperation(uuid, enable, false, null, timeout, callback);
    }

    /** Uses the given descriptor, with the value the caller set on it. */
    public static BleNotificationOperation createAction(BluetoothGattCharacteristic characteristic, boolean enable,
                                                        BluetoothGattDescriptor descriptor, long timeout,
                                                        BleConnectionCallback callback) {
        return new BleNotificationOperation(characteristic.getUuid(), enable, false, descriptor, timeout, callback);
    }

    public static BleNotificationOperation createIndicationAction(UUID uuid, boolean enable, BleConnectionCallback callback) {
        return new BleNotificationOperation(uuid, enable, enable, null, DEFAULT_TIMEOUT, callback);
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public boolean isIndicationEnabled() {
        return indication;
    }

    public BluetoothGattDescriptor getDescriptor() {
        return descriptor;
    }
}
