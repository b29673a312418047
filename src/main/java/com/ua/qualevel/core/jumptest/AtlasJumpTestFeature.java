package com.ua.qualevel.core.jumptest;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ua.qualevel.core.BleException;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleAction;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * {@link BleFeature} for the Jump Test feature for the Atlas peripherals
 */
@TargetApi(18)
public abstract class AtlasJumpTestFeature extends BleFeature<AtlasJumpTestNotificationCallback> {

    /** Tag to denote the tag for all class based warnings/errors */
    private static final String TAG = AtlasJumpTestFeature.class.getSimpleName();

    /** Registered callback that receives the incoming Jump Test notifications (if any) */
    private AtlasJumpTestNotificationCallback mCallback;

    /** Mutex lock object for control access to the {@link #mCallback} object */
    private final Object mCallbackLock = new Object();

    //
    // BleFeature Overrides
    //

    public AtlasJumpTestFeature(BluetoothGattService service,
                                BleConnection connection,
                                Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }

    @Override
    public BleConnectionCallback getCallback() {
        return new BleConnectionCallback() {

            @Override
            public void onChanged(UUID characteristicId, byte[] value) {
                // only react to notify changes to the Jump test notifications
                if (!getNotificationUuid().equals(characteristicId)) {
                    return;
                }

                // process incoming jump test data if any, and deliver it to the callback
                final AtlasJumpTestMeasurements jumpTestMeasurements =
                        new AtlasJumpTestMeasurements(value);

                // safe retrieve an instance of the registered notification callback, if any
                mCallbackExecutor.execute(new Runnable() {

                    @Override
                    public void run() {

                        // Safe retrieve the callback
                        final AtlasJumpTestNotificationCallback callback =
                                getJumpTestNotificationCallback();
                        // The client callback runs while holding mCallbackLock. A client that
                        // registers from another thread inside this callback will block until it
                        // returns.
                        synchronized (mCallbackLock) {

                            // Deliver the update
                            if (callback != null) {
                                callback.onJumpMeasurementsUpdate(jumpTestMeasurements);
                            } else {
                                DeviceLog.warn("Jump test mCallback is NULL, will not receive " +
                                        "jump test notification updates");
                            }
                        }
                    }
                });

            }
        };
    }

    @Override
    @Deprecated
    public void setCallback(@Nullable AtlasJumpTestNotificationCallback atlasJumpTestNotificationCallback) {
        // Passing null is treated the same as calling unregisterCallback.
        if (atlasJumpTestNotificationCallback == null) {
            DeviceLog.warn(TAG, "callback passed into this method is NULL, we will unregister");
            unregisterCallback();
        } else {
            registerCallback(atlasJumpTestNotificationCallback);
        }
    }

    @Override
    public synchronized void registerCallback(@NonNull AtlasJumpTestNotificationCallback callback) {
        synchronized (mCallbackLock) {
            if (callback == null) {
                DeviceLog.error(TAG, "Incoming callback object is null, will no-op");
            } else {
                if (mCallback != null) {
                    DeviceLog.warn(TAG, "Existing mCallback is not null, will be overwritten");
                }

                // Save the new callback
                mCallback = callback;
            }
        }
    }

    @Override
    public synchronized void unregisterCallback() {
        synchronized (mCallbackLock) {
            mCallback = null;
        }
    }

    /**
     * Gets the {@link #mCallback} in a thread-safe manner, in the event that mCallback
     * may have been de-registered while the {@link #mCallbackExecutor} is executing the callback
     * execution.
     * @return The cast instance of the {@link #mCallback} property. Will
     * return {@code null} if mCallback is de-instantiated by this time.
     */
    private AtlasJumpTestNotificationCallback getJumpTestNotificationCallback() {
        synchronized (mCallbackLock) {
            return mCallback;
        }
    }

    /**
     * Implementation for the retrieval of the Characteristics for
     * the jump test. These methods' implementation calls the internal
     * implementation of the {@code super.getCharacteristic} method,
     * which returns the internal {@link BluetoothGattCharacteristic}'s.
     *
     * Catches {@link FeatureNotSupportedException} and {@link NullPointerException}
     * internally. See the {@link BleFeature#getCharacteristic} method for more details.
     * @param uuid The UUID to lookup in the feature's code
     * @return May be null. Callers should check for null before
     * performing operations.
     */
    @Override
    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        BluetoothGattCharacteristic characteristic = null;
        // A missing service or characteristic becomes a null return instead of an exception, so
        // every caller must check for null.
        try {
            characteristic = super.getCharacteristic(uuid);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("Unsupported Feature",e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Characteristic",e);
        }
        return characteristic;
    }

    /**
     * Starts the jump test, and notifies the client
     * of any update on the notification callback
     */
    public void startJumpTest() {
        if (mConnection != null) {
            // Notifications are enabled before the start command is written, so measurements sent
            // right after the start are not lost. The enable request is queued and its result is
            // not awaited.
            enableJumpTestMeasurementsNotification();
            sendStartJumpTestMode(new AtlasJumpTestUpdateStateCallback() {

                @Override
                public void onWriteJumpTestMode(int state, Exception e) {
                    if (e == null) {
                        // Success here only reflects the write of the start command. It does not
                        // cover enabling the notifications.
                        notifySuccessfulStartJumpTest();
                    } else {
                        notifyFailedStartJumpTest(e);
                    }
                }
            });
        } else {
            // With no connection nothing is sent, and the failure still reaches the client through
            // the executor.
            notifyFailedStartJumpTest(new BleException("Connection is NULL, " +
                    "cannot start Jump test"));
        }
    }

    /**
     * Stops the jump test, and notifies the client
     * of any update on the notification callback
     */
    public void stopJumpTest() {
        if (mConnection != null) {
            // The stop command is sent before notifications are disabled, as the abstract
            // method's contract describes, so measurements sent up to the stop still arrive.
            sendStopJumpTestMode(new AtlasJumpTestUpdateStateCallback() {

                @Override
                public void onWriteJumpTestMode(int state, Exception e) {
                    if (e == null) {
                        notifySuccessfulStopJumpTest();
                    } else {
                        notifyFailedStopJumpTest(e);
                    }
                }
            });
            disableJumpTestMeasurementsNotification();
        } else {
            notifyFailedStopJumpTest(new BleException("Connection is NULL, " +
                    "cannot stop Jump test"));
        }
    }

    /**
     * Callback method that is delegated when the client fails to start the jump test
     * on the remote peripheral
     * @param e the exception throw during operation
     */
    void notifyFailedStartJumpTest(final Exception e) {
        // With no executor the client is never told, and nothing is logged.
        if (mCallbackExecutor != null) {
            mCallbackExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    final AtlasJumpTestNotificationCallback callback =
                            getJumpTestNotificationCallback();
                    synchronized (mCallbackLock) {
                        if (callback != null) {
                            // There is no separator between the tag and the message, so the two
                            // run together in the log.
                            DeviceLog.error(TAG + "Cannot start jump test ", e);
                            callback.onJumpTestStarted(e);
                        } else {
                            DeviceLog.warn("Jump test mCallback is NULL, will not " +
                                    "receive jump test started/stopped updates");
                        }
                    }
                }
            });
        }
    }

    /**
     * Callback method that is delegated when the client fails to stop the jump test
     * on the remote peripheral
     * @param e the exception throw during operation
     */
    void notifyFailedStopJumpTest(final Exception e) {
        if (mCallbackExecutor != null) {
            mCallbackExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    final AtlasJumpTestNotificationCallback callback =
                            getJumpTestNotificationCallback();
                    synchronized (mCallbackLock) {
                        if (callback != null) {
                            DeviceLog.error(TAG + "Cannot stop jump test", e);
                            callback.onJumpTestStopped(e);
                        } else {
                            DeviceLog.warn("Jump test mCallback is NULL, will not " +
                                    "receive jump test started/stopped updates");
                        }
                    }
                }
            });
        }
    }

    /**
     * Callback method that is delegated when the client successfully
     * starts the jump test on the remote peripheral
     */
    void notifySuccessfulStartJumpTest() {
        if (mCallbackExecutor != null) {
            mCallbackExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    final AtlasJumpTestNotificationCallback callback =
                            getJumpTestNotificationCallback();
                    synchronized (mCallbackLock) {
                        if (callback != null) {
                            // The client is notified before the success is logged. In the stop
                            // path the log comes first.
                            callback.onJumpTestStarted(null);
                            DeviceLog.info("Jump test notifications enabled and start " +
                                    "workout mode has been written. Jump test started successfully");
                        } else {
                            DeviceLog.warn("Jump test mCallback is NULL, will not receive " +
                                    "jump test started/stopped updates");
                        }
                    }
                }
            });
        }
    }

    /**
     * Callback method that is delegated when the client successfully
     * stops the jump test on the remote peripheral
     */
    void notifySuccessfulStopJumpTest() {
        if (mCallbackExecutor != null) {
            mCallbackExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    final AtlasJumpTestNotificationCallback callback =
                            getJumpTestNotificationCallback();
                    synchronized (mCallbackLock) {
                        if (callback != null) {
                            DeviceLog.info("Jump test notifications disabled and stop workout mode " +
                                    "has been written. Jump test stopped successfully");
                            callback.onJumpTestStopped(null);
                        } else {
                            DeviceLog.warn("Jump test mCallback is NULL, will not receive jump test " +
                                    "started/stopped updates");
                        }
                    }
                }
            });
        }
    }

    /**
     * Helper method for the enabling the Jump Test Notification descriptor for the feature
     */
    void enableJumpTestMeasurementsNotification() {
        BluetoothGattCharacteristic characteristic = getCharacteristic(getNotificationUuid());
        if (characteristic != null) {
            // This value is passed to getNotificationDescriptor, which is expected to set it on
            // the descriptor.
            byte[] notificationValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;

            // Get the Descriptor for the enabling Jump Test, and enable the notification
            BluetoothGattDescriptor descriptor = null;
            try {
                // A descriptor that is null or throws NPE makes the enable a silent no-op beyond
                // the log.
                descriptor = this.getNotificationDescriptor(characteristic, notificationValue);
            } catch (NullPointerException e) {
                DeviceLog.error("Null Descriptor",e);
            }
            if (descriptor != null) {
                BleAction notificationAction = BleAction.createNotificationAction(characteristic, true,
                        descriptor, new BleConnectionCallback());
                mConnection.sendBleAction(notificationAction);
            }
        }

    }

    /**
     * Helper method for the disabling of the jump test feature's notification descriptor,
     * for the Jump test descriptor
     */
    void disableJumpTestMeasurementsNotification() {
        BluetoothGattCharacteristic characteristic = getCharacteristic(getNotificationUuid());
        if (characteristic != null) {
            // As when enabling, a missing characteristic or descriptor means nothing is sent.
            byte[] disableArray = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;

            // Get the Descriptor for the disabling Jump Test, and disable the notification
            BluetoothGattDescriptor descriptor = null;
            try {
                descriptor = this.getNotificationDescriptor(characteristic, disableArray);
            } catch (NullPointerException e) {
                DeviceLog.error("Null Descriptor", e);
            }
            if (descriptor != null) {
                BleAction notificationAction = BleAction.createNotificationAction(characteristic, false,
                        descriptor, new BleConnectionCallback());
                mConnection.sendBleAction(notificationAction);
            }
        }
    }

    //
    // Abstract Methods
    //

    /**
     * Returns the {@link UUID} of the the notification characteristic uuid
     * for the Jump Test. It is up to the inheriting class to know this
     * information
     */
    protected abstract UUID getNotificationUuid();

    /**
     * Sends the necessary data to the BLE peripheral to start jump test mode.
     * This method should be called after the notifications on the Jump Test notification
     * descriptor is enabled.
     * @param callback The {@link AtlasJumpTestUpdateStateCallback} to use to receive a
     *                 response from the client if the start command was successful for
     *                 the denoted peripheral
     */
    protected abstract void sendStartJumpTestMode(AtlasJumpTestUpdateStateCallback callback);

    /**
     * Sends the necessary data to the BLE peripheral to stop jump test mode.
     * This method should be called before the notifications on the Jump Test notification
     * descriptor is disabled.
     * @param callback The {@link AtlasJumpTestUpdateStateCallback} to use to receive a
     *                 response from the client if the stop command was successful for
     *                 the denoted peripheral
     */
    protected abstract void sendStopJumpTestMode(AtlasJumpTestUpdateStateCallback callback);
}
