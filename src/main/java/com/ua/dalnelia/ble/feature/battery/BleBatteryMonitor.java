/*
 * Exposes the battery level characteristic of a GATT service in two ways: one-off reads through
 * getDeviceReading, and change notifications switched by setFeatureEnabled. Both paths wrap the
 * characteristic in a BleAction and pass it to the shared connection. Incoming bytes are parsed by
 * BleBatteryUtil, and results are delivered on the callback executor. Notifications go to the
 * single callback set by registerCallback, which must be set first because setFeatureEnabled does
 * nothing without it.
 */
package com.ua.dalnelia.ble.feature.battery;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleAction;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.ble.spec.DescriptorSpec;
import com.ua.dalnelia.core.features.battery.BatteryDeviceReadingCallback;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;
import com.ua.dalnelia.core.features.battery.BatteryNotificationCallback;

import java.util.UUID;
import java.util.concurrent.Executor;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleBatteryMonitor extends BleFeature<BatteryNotificationCallback> {

    /**
     * Mirrors the last value passed to setFeatureEnabled. It starts false and changes only while a
     * notification callback is registered.
     */
    private boolean mEnabled;
    /**
     * The one notification listener. Each registerCallback replaces it and unregisterCallback
     * clears it.
     */
    private BatteryNotificationCallback mUpdateCallback;

    public BleBatteryMonitor(BluetoothGattService service,
                             BleConnection connection,
                             Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
        this.mEnabled = false;
    }

    @Override
    public BleConnectionCallback getCallback() {
        // A new instance is returned on each call. onChanged ignores the UUID, so any change
        // routed here is parsed as a battery level, and data that yields a null measurement is
        // dropped.
        return new BleConnectionCallback() {

            @Override
            public void onChanged(UUID uuid, byte[] data) {

                final BatteryMeasurement batteryMeasurement = BleBatteryUtil.getBatteryLevelFromData(data);
                if(batteryMeasurement != null) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is read when the task runs, not when it is queued, so
                            // unregistering in between leads to the error log instead of a
                            // delivery.
                            if(mUpdateCallback != null) {
                                mUpdateCallback.onBatteryLevelChange(batteryMeasurement);
                            } else {
                                DeviceLog.error("Callback is null, cannot notify for onBatteryLevelChange");
                            }
                        }
                    });
                }
            }

        };
    }

    @Deprecated
    @Override
    public void setCallback(@Nullable BatteryNotificationCallback callback) {
        // A null argument is ignored rather than clearing the current listener.
        if (callback != null) {
            registerCallback(callback);
        }
    }

    @Override
    public void registerCallback(@NonNull BatteryNotificationCallback callback) {
        // A null argument keeps the existing listener; unregisterCallback is the way to clear it.
        if (callback != null) {
            mUpdateCallback = callback;
        }
    }

    @Override
    public void unregisterCallback() {
        mUpdateCallback = null;
    }

    public void getDeviceReading(final BatteryDeviceReadingCallback callback) {

        // With a null callback the read is never sent, only logged.
        if(callback == null) {
            DeviceLog.error("Device Reading callback is null");
        } else {
            try {

                BluetoothGattCharacteristic characteristic = mService.getCharacteristic(CharacteristicSpec.BATTERY_LEVEL.uuid);
                // Uses the default 3000 ms timeout. The read status is not consulted; only the
                // bytes are parsed.
                BleAction action = BleAction.createReadAction(characteristic, new BleConnectionCallback() {
                    @Override
                    public void onRead(UUID uuid, byte[] data, int status) {

                        final BatteryMeasurement measurement = BleBatteryUtil.getBatteryLevelFromData(data);
                        // If the bytes don't parse, the caller's callback is never invoked.
                        if (measurement != null){

                            mCallbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onBatteryLevelRead(measurement);
                                }
                            });

                        }
                    }
                });
                mConnection.sendBleAction(action);
            } catch (FeatureNotSupportedException e) {
                // When unsupported, the error is logged and the caller gets no callback.
                DeviceLog.error("FeatureNotSupported: Battery_Level with Error %s", e.getMessage());
            }
        }



    }

    public void setFeatureEnabled(boolean enable) {

        // Without a registered listener, enabling or disabling is refused and mEnabled keeps its
        // old value.
        if(mUpdateCallback == null) {
            DeviceLog.error("Notification callback is null");
        } else {

            mEnabled = enable;
            try {
                BluetoothGattCharacteristic characteristic = mService.getCharacteristic(CharacteristicSpec.BATTERY_LEVEL.uuid);
                BluetoothGattDescriptor descriptor = getDescriptor();
                // Uses the default 3000 ms timeout, and the empty BleConnectionCallback means the
                // outcome of the write is not reported.
                BleAction action = BleAction.createNotificationAction(characteristic, mEnabled, descriptor, new BleConnectionCallback());

                mConnection.sendBleAction(action);

            } catch (FeatureNotSupportedException e) {
                DeviceLog.error("FeatureNotSupported: BatteryLevel with Error: %s",e.getMessage());
            }

        }

    }

    /**
     * Looks up the client configuration descriptor of the battery level characteristic.
     */
    public BluetoothGattDescriptor getDescriptor(){
        BluetoothGattDescriptor descriptor =  mService.getCharacteristic(CharacteristicSpec.BATTERY_LEVEL.uuid).getDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid);
        // The value is set on the descriptor object itself, so it is present whenever the
        // descriptor is fetched through this method.
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return descriptor;
    }
}
