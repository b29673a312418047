/*
 * Exposes a heart-rate sensor's measurements, body-sensor location and energy-expended reset over
 * one BLE GATT service. The connection callback from getCallback parses each changed value and
 * forwards non-null measurements to the single stored notification callback on the callback
 * executor. Enabling or disabling notifications needs a registered callback first. It flips
 * mEnabled before queuing a notification action on the connection, and rolls the flag back if the
 * characteristic is missing. Each control-point write and location read carries its own connection
 * callback, which parses the reply and hands valid results to the caller's callback on the
 * executor.
 */
package com.ua.dalnelia.ble.feature.heartrate;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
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
import com.ua.dalnelia.core.features.heartrate.HeartRateBodyLocationCallback;
import com.ua.dalnelia.core.features.heartrate.HeartRateControlPointCallback;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement;
import com.ua.dalnelia.core.features.heartrate.HeartRateNotificationCallback;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * An implementation of the Heart Rate Core feature specific to the Bluetooth LE protocol.
 */
@TargetApi(18)
public class BleHeartRate extends BleFeature<HeartRateNotificationCallback> implements HeartRateFeature {

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //  Members
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private HeartRateNotificationCallback mNotificationCallback;

    /**
     * Records whether an enable request has been queued, not whether the device confirmed it; it
     * is set before sending and lets repeated enable or disable calls return false without sending
     * again.
     */
    private boolean mEnabled = false;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //  Constructor
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public BleHeartRate(BluetoothGattService service, BleConnection connection,
                        Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //  BleFeature Override
    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public BleConnectionCallback getCallback() {
        // Each call builds a new callback object, but every instance reads the same
        // mNotificationCallback field, so registering later still reaches earlier-built callbacks.
        return new BleConnectionCallback() {
            @Override
            public void onChanged(UUID uuid, byte[] data) {
                // Parsing runs on the thread delivering the change; only delivery moves to the
                // executor, and a null result is dropped by the check inside the runnable.
                final HeartRateMeasurement measurement = BleHeartRateUtil
                        .getHeartRateMeasurementFromData(uuid, data);

                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The callback field is read when the runnable runs, not when data
                        // arrived, so unregistering in between silently drops that measurement.
                        if (mNotificationCallback != null && measurement != null) {
                            mNotificationCallback.onHeartRateMeasurementChanged(measurement);
                        }
                    }
                });
            }
        };
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //  HeartRateFeature Implementation
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * @deprecated please use {@link #registerCallback(HeartRateNotificationCallback)} instead.
     *
     * registers a {@link HeartRateNotificationCallback} to this feature. When a Heart Rate
     * Measurement is received, the callback will be executed.
     *
     * @param callback   a callback listening to HeartRateMeasurement
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public void setCallback(@Nullable HeartRateNotificationCallback callback) {
        // A null argument is ignored rather than clearing the current callback; unregisterCallback
        // is the only way to clear it.
        if (callback != null) {
            registerCallback(callback);
        }
    }

    /**
     * registers a {@link HeartRateNotificationCallback} to this feature. When a Heart Rate
     * Measurement is received, the callback will be executed.
     *
     * @param callback   a callback listening to HeartRateMeasurement
     */
    @Override
    public void registerCallback(@NonNull HeartRateNotificationCallback callback) {
        // Despite @NonNull, a null argument is ignored and keeps the previous callback; a non-null
        // one replaces it, so only one listener exists at a time.
        if (callback != null) {
            mNotificationCallback = callback;
        }
    }

    /**
     * unregisters a {@link HeartRateNotificationCallback} from this feature.
     *
     */
    @Override
    public void unregisterCallback() {
        // Notifications are not disabled here and mEnabled keeps its value; with the callback
        // gone, later enable and disable calls log an error and return false without sending.
        mNotificationCallback = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean enableHeartRateMeasurement() {
        boolean enableNotificationRequestSuccess = false;
        // With no registered callback nothing is sent and false is returned, whatever mEnabled
        // holds.
        if (mNotificationCallback == null) {
            DeviceLog.error("Notification Callback is null");
        } else {
            // The snapshot lets the result mean "this call changed state": false to true returns
            // true; already true returns false; a missing characteristic rolls back to false, so
            // the snapshot matches and false is returned.
            boolean enableSnapshot = mEnabled;
            if (!mEnabled) {
                try {
                    // Set before building the action because mEnabled itself is passed as the
                    // enable flag to createNotificationAction.
                    mEnabled = true;
                    BluetoothGattCharacteristic characteristic = getCharacteristic(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid);
                    BluetoothGattDescriptor descriptor = getHeartRateMeasurementDescriptor(characteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // The empty connection callback means the outcome of the descriptor write is
                    // never observed; a true return only says the request was queued.
                    BleAction enableNotificationsHeartRate = BleAction.createNotificationAction(characteristic, mEnabled, descriptor, new BleConnectionCallback());
                    mConnection.sendBleAction(enableNotificationsHeartRate);
                } catch (FeatureNotSupportedException e) {
                    DeviceLog.error("FeatureNotSupported: HEART_RATE_MEASUREMENT. %s", e.getMessage());
                    e.printStackTrace();
                    // Restores the flag so a later call can retry the enable request.
                    mEnabled = false;
                }
            }

            enableNotificationRequestSuccess = (enableSnapshot != mEnabled);
        }
        return enableNotificationRequestSuccess;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean disableHeartRateMeasurement() {
        boolean disableNotificationRequestSuccess = false;
        if (mNotificationCallback == null) {
            DeviceLog.error("Notification Callback is null");
        } else {
            // Mirrors the enable path: true to false returns true; already false or a missing
            // characteristic returns false.
            boolean disableSnapshot = mEnabled;
            if (mEnabled) {
                try {
                    // Cleared first so createNotificationAction receives false as its enable flag.
                    mEnabled = false;
                    BluetoothGattCharacteristic characteristic = getCharacteristic(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid);
                    BluetoothGattDescriptor descriptor = getHeartRateMeasurementDescriptor(characteristic, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                    BleAction enableNotificationsHeartRate = BleAction.createNotificationAction(characteristic, mEnabled, descriptor, new BleConnectionCallback());
                    mConnection.sendBleAction(enableNotificationsHeartRate);
                } catch (FeatureNotSupportedException e) {
                    DeviceLog.error("FeatureNotSupported: HEART_RATE_MEASUREMENT.%s", e.getMessage());
                    e.printStackTrace();
                    // Restores the flag so the feature still counts as enabled and a later disable
                    // can retry.
                    mEnabled = true;
                }
            }
            disableNotificationRequestSuccess = (disableSnapshot != mEnabled);
        }
        return disableNotificationRequestSuccess;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetEnergyExpended(final HeartRateControlPointCallback callback) {
        // A null callback means no write is sent at all, only a log entry.
        if (callback == null) {
            DeviceLog.error("Control Point Callback is null");
        } else {
            try {
                // If the service lacks this characteristic the exception is only logged below, and
                // the caller's callback is never invoked.
                BluetoothGattCharacteristic characteristic = getCharacteristic(CharacteristicSpec.HEART_RATE_CONTROL_POINT.uuid);
                // 0x01 is the Reset Energy Expended command of the Heart Rate Control Point.
                characteristic.setValue(new byte[]{0x01});
                BleAction writeEnergyExpended = BleAction.createWriteAction(characteristic, new BleConnectionCallback() {
                    @Override
                    public void onWrite(UUID uuid, byte[] data, int status) {
                        // When the status equals the not-supported code, the reply is skipped
                        // entirely and the caller hears nothing.
                        if (status != BleHeartRateUtil.ERROR_CODE_CONTROL_POINT_NOT_SUPPORTED) {
                            // A result of -1 means no control point could be taken from the reply;
                            // nothing is posted to the executor in that case.
                            final int controlPoint = BleHeartRateUtil.getControlPointFromData(uuid, data);
                            if (controlPoint != -1) {
                                mCallbackExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (controlPoint != -1) {
                                            callback.onControlPointDetected(controlPoint);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
                // Only queues the write; the result arrives later through onWrite above.
                mConnection.sendBleAction(writeEnergyExpended);
            } catch (FeatureNotSupportedException e) {
                DeviceLog.error("FeatureNotSupported: HEART_RATE_CONTROL_POINT. %s", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getBodyLocation(final HeartRateBodyLocationCallback callback) {
        // A null callback means no read is sent, only a log entry.
        if (callback == null) {
            DeviceLog.error("Body Location Callback is null");
        } else {
            try {
                BluetoothGattCharacteristic characteristic = getCharacteristic(CharacteristicSpec.BODY_SENSOR_LOCATION.uuid);
                BleAction readLocation = BleAction.createReadAction(characteristic, new BleConnectionCallback() {
                    @Override
                    public void onRead(UUID uuid, byte[] data, int status) {
                        // Unlike the write path, the status is not checked here; whether the
                        // caller is notified depends only on the parse giving a value other than
                        // -1.
                        final int bodySensorLocation = BleHeartRateUtil.getBodyLocationFromData(uuid, data);
                        if (bodySensorLocation != -1) {
                            mCallbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (bodySensorLocation != -1) {
                                        callback.onBodySensorLocationDetected(bodySensorLocation);
                                    }
                                }
                            });
                        }
                    }
                });
                // Only queues the read; the location arrives later through onRead above.
                mConnection.sendBleAction(readLocation);
            } catch (FeatureNotSupportedException e) {
                DeviceLog.error("FeatureNotSupported: BODY_SENSOR_LOCATION. %s", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //  Helpers
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public BluetoothGattDescriptor getHeartRateMeasurementDescriptor(BluetoothGattCharacteristic descriptorCharacteristic, byte[] value) {
        // Looks up the descriptor named by CLIENT_CONFIG_CHAR on the given characteristic; both
        // enable and disable go through this same descriptor.
        BluetoothGattDescriptor returnDescriptor = descriptorCharacteristic.getDescriptor
                (DescriptorSpec.CLIENT_CONFIG_CHAR.uuid);
        // The value is stored on the descriptor object itself, so the notification action built
        // from it carries the enable or disable bytes chosen by the caller.
        returnDescriptor.setValue(value);
        return returnDescriptor;
    }
}
