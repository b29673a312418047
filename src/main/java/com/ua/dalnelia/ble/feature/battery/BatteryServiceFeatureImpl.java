package com.ua.dalnelia.ble.feature.battery;

import android.bluetooth.BluetoothGatt;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;
import com.ua.dalnelia.core.features.battery.BatteryNotificationCallback;
import com.ua.dalnelia.core.features.battery.BatteryServiceCallback;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The battery feature of a BLE connection, built when the device has the Battery Level
 * characteristic.
 */
public class BatteryServiceFeatureImpl implements BatteryServiceFeature {

    private static final String TAG = "BatteryServiceFeatureImpl";

    private final BleConnection connection;
    private final Executor callbackExecutor;
    private final CopyOnWriteArrayList<BatteryNotificationCallback> notificationCallbacks = new CopyOnWriteArrayList<>();
    private boolean notificationsEnabled;

    public static BatteryServiceFeatureImpl create(BleConnection connection, Executor executor, Set<UUID> availableUuids) {
        if (availableUuids.contains(CharacteristicSpec.BATTERY_LEVEL.uuid)) {
            return new BatteryServiceFeatureImpl(connection, executor);
        }
        return null;
    }

    public BatteryServiceFeatureImpl(BleConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void readBatteryLevel(final BatteryServiceCallback callback) {
        if (callback == null) {
            DeviceLog.error("%s readBatteryLevel: callback is null", TAG);
            return;
        }
        connection.sendBleAction(BleReadOperation.createAction(CharacteristicSpec.BATTERY_LEVEL.uuid, new BleConnectionCallback() {
            @Override
            public void onRead(UUID uuid, byte[] value, int status) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DeviceLog.error("%s battery read failed with status %d", TAG, status);
                    return;
                }
                final BatteryMeasurement measurement = BleBatteryUtil.getBatteryLevelFromData(value);
                if (measurement != null) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onBatteryLevelRead(measurement);
                        }
                    });
                }
            }
        }));
    }

    @Override
    public void setEnableBatteryNotifications(boolean enable) {
        if (notificationsEnabled != enable) {
            notificationsEnabled = enable;
            connection.sendBleAction(BleNotificationOperation.createAction(CharacteristicSpec.BATTERY_LEVEL.uuid, enable, notificationCallback));
        }
    }

    @Override
    public void registerBatteryCallback(BatteryNotificationCallback callback) {
        if (callback != null && !notificationCallbacks.contains(callback)) {
            notificationCallbacks.add(callback);
        }
    }

    @Override
    public void unregisterBatteryCallback(BatteryNotificationCallback callback) {
        notificationCallbacks.remove(callback);
    }

    private final BleConnectionCallback notificationCallback = new BleConnectionCallback() {
        @Override
        public void onChanged(UUID uuid, byte[] value) {
            if (!CharacteristicSpec.BATTERY_LEVEL.uuid.equals(uuid)) {
                return;
            }
            final BatteryMeasurement measurement = BleBatteryUtil.getBatteryLevelFromData(value);
            if (measurement == null) {
                return;
            }
            for (final BatteryNotificationCallback callback : notificationCallbacks) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBatteryLevelChange(measurement);
                    }
                });
            }
        }
    };
}
