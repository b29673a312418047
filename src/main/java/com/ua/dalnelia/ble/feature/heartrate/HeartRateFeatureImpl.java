/*
 * Exposes heart rate over a BLE connection. The factory builds it only when service discovery
 * found the measurement characteristic. Enabling measurement queues a notification operation whose
 * shared callback parses each changed value with BleHeartRateUtil and hands the result to every
 * registered listener on the callback executor. Body location reads and energy resets are one-shot
 * operations whose replies are parsed the same way and delivered on that executor. Listener
 * registration may happen from any thread, since dispatch walks a copy-on-write list.
 */
package com.ua.dalnelia.ble.feature.heartrate;

import android.bluetooth.BluetoothGatt;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.heartrate.HeartRateBodyLocationCallback;
import com.ua.dalnelia.core.features.heartrate.HeartRateControlPointCallback;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement;
import com.ua.dalnelia.core.features.heartrate.HeartRateNotificationCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import unnamed.ThrowIllegalArgumentPair;

public class HeartRateFeatureImpl implements HeartRateFeature {
    private final static String TAG = "HeartRateFeatureImpl";
    /**
     * Built once and shared by every instance; getRequiredCharacteristicUuids hands out this same
     * mutable list, so callers must not change it or create would check a different set.
     */
    private final static List<UUID> REQUIRED_UUIDS = getRequiredUuids();

    /**
     * Factory method to create instances of a Heart Rate feature
     *
     * @param bleConnection BleConnection instance
     * @param executor for dispatching callbacks
     * @param cachedUUIDS uuids found from service discovery that we must check for completeness
     * @return instance of a Heart Rate feature, or null if a required uuid is missing
     */
    public static HeartRateFeatureImpl create(BleConnection bleConnection, Executor executor, Set<UUID> cachedUUIDS){
        // Only the measurement UUID is required, so a feature can be created when the body
        // location or control point characteristic is absent. A null set fails here with a
        // NullPointerException.
        if (cachedUUIDS.containsAll(REQUIRED_UUIDS)) {
            return new HeartRateFeatureImpl(bleConnection, executor);
        } else {
            return null;
        }
    }

    private static List<UUID> getRequiredUuids(){
        final List<UUID> uuids = new ArrayList<>();
        uuids.add(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid);
        return uuids;
    }

    private BleConnection connection;

    private Executor callbackExecutor;
    /**
     * Iteration in notifyCallbacks works on a snapshot, so a listener that registers or
     * unregisters during dispatch causes no ConcurrentModificationException and takes effect from
     * the next measurement.
     */
    private CopyOnWriteArrayList<HeartRateNotificationCallback> notificationCallbacks;

    /**
     * Constructor
     *
     * @param connection the connection
     * @param executor the executor callbacks are dispatched on
     */
    public HeartRateFeatureImpl(BleConnection connection, Executor executor){
        this.connection = connection;
        this.callbackExecutor = executor;
        this.notificationCallbacks = new CopyOnWriteArrayList<>();
    }

    @Override
    public void setEnableHeartRateMeasurement(boolean setEnable) {
        // An operation is sent only when the requested state differs from the stored one, so
        // enabling twice queues a single subscribe. The flag is updated before the operation runs,
        // so it records the last request, not a confirmed subscription.
        if (heartRateEnabled != setEnable) {
            heartRateEnabled = setEnable;

            // Enable or disable HR Measurement notifications
            final BleNotificationOperation action = BleNotificationOperation.createAction(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid, setEnable, heartRateNotificationCallback);
            connection.sendBleAction(action);
        }
    }

    /**
     * Declared below its first use, but instance initializers run before the constructor body, so
     * it is false and the callback below is set before any method can be called.
     */
    private boolean heartRateEnabled      = false;

    /**
     * The same callback object is passed with both the enable and the disable operation.
     */
    private BleConnectionCallback heartRateNotificationCallback = new BleConnectionCallback() {
        @Override
        public void onChanged(UUID characteristicUUID, byte[] value) {
            if (CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid.equals(characteristicUUID)) {
                // Returns null for null or empty data or a non-measurement UUID; those values are
                // dropped rather than delivered.
                final HeartRateMeasurement measurement = BleHeartRateUtil.getHeartRateMeasurementFromData(characteristicUUID, value);
                if (measurement != null) {
                    notifyCallbacks(measurement);
                }
            }
        }

        @Override
        public void onWrite(UUID characteristicUUID, byte[] value, int status) { }
    };

    /**
     * Each listener gets its own task on the executor, and all of them receive the same
     * measurement instance.
     */
    private void notifyCallbacks(final HeartRateMeasurement heartRateMeasurement) {
        for (final HeartRateNotificationCallback callback: notificationCallbacks){
            callbackExecutor.execute(new Runnable() {
                @Override public void run() {
                    callback.onHeartRateMeasurementChanged(heartRateMeasurement);
                }
            });
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getBodyLocation(final HeartRateBodyLocationCallback callback) {
        if (callback != null) {
            final BleReadOperation action = BleReadOperation.createAction(CharacteristicSpec.BODY_SENSOR_LOCATION.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(UUID characteristicUUID, byte[] value, int status) {
                    // On a failed read only a log entry is written; the caller's callback is never
                    // invoked.
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        DeviceLog.error(TAG + "- getBodyLocation: failed with status " + status);
                    } else {
                        final int bodySensorLocation = BleHeartRateUtil.getBodyLocationFromData(characteristicUUID, value);
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // getBodyLocationFromData returns -1 for null or empty data or a
                                // mismatched UUID. The check runs inside the task, so a task is
                                // still scheduled when nothing is delivered.
                                if (bodySensorLocation != -1) {
                                    callback.onBodySensorLocationDetected(bodySensorLocation);
                                }
                            }
                        });
                    }
                }
            });
            connection.sendBleAction(action);
        } else {
            // A null callback queues no read and is reported through
            // ThrowIllegalArgumentPair.fail.
            ThrowIllegalArgumentPair.fail(TAG, "- getBodyLocation: callback was null");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerCallback(HeartRateNotificationCallback callback) {
        if (callback != null) {
            notificationCallbacks.add(callback);
        } else {
            ThrowIllegalArgumentPair.fail(TAG, "- registerCallback: callback was null");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetEnergyExpended(final HeartRateControlPointCallback callback) {
        if (callback != null) {
            // 0x01 is the Reset Energy Expended command of the Heart Rate Control Point.
            final BleWriteOperation action = BleWriteOperation.createAction(CharacteristicSpec.HEART_RATE_CONTROL_POINT.uuid, new byte[]{0x01}, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUUID, byte[] value, int status) {
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        DeviceLog.error(TAG + "- resetEnergyExpended: failed with status " + status);
                    } else {
                        // getControlPointFromData returns the first byte of the value passed to
                        // onWrite, or -1 for null or empty data or a UUID other than the control
                        // point.
                        final int controlPoint = BleHeartRateUtil.getControlPointFromData(characteristicUUID, value);
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (controlPoint != -1) {
                                    callback.onControlPointDetected(controlPoint);
                                }
                            }
                        });
                    }
                }
            });
            connection.sendBleAction(action);
        } else {
            ThrowIllegalArgumentPair.fail(TAG, "- resetEnergyExpended: callback was null");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unregisterCallback(HeartRateNotificationCallback callback) {
        if (callback != null) {
            // Removes one equal entry; a listener added twice is notified twice and needs two
            // unregister calls.
            notificationCallbacks.remove(callback);
        } else {
            ThrowIllegalArgumentPair.fail(TAG, "- unregisterCallback: callback was null");
        }
    }
}
