package com.ua.qualevel.activity;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.support.annotation.NonNull;

import com.ua.qualevel.deviceinfo.AtlasBleUtil;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleAction;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.spec.DescriptorSpec;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * This is the activity feature for UA/ Atlas SDK.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AtlasActivityFeature extends BleFeature<AtlasActivityNotificationCallBack> {

    private static final String TAG = AtlasActivityFeature.class.getSimpleName();
    private static int MAX_DAYS = 5;
    private static int MINUTES_IN_DAY = 60 * 24;
    /**
     * Five days of minutes, 7200, is the most a file request accepts.
     */
    private static int MAX_MINUTES = MINUTES_IN_DAY * MAX_DAYS;
    private AtlasActivityData mAtlasActivityData;
    private int mFileCallbackCount;
    private AtlasActivityNotificationCallBack mCallback;

    /**
     * The constructor method for the activity feature class
     *
     * @param service          - Bluetooth gatt service
     * @param connection       - Bluetooth device application on which the feature is called
     * @param callbackExecutor - Bluetooth or the SDK Executor.
     */
    public AtlasActivityFeature(final BluetoothGattService service,
                                final BleConnection connection,
                                final Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }

    /**
     * This method provides the interface for the callbacks for one of the action methods in this class
     *
     * @return connection callback that forwards activity notifications and file packets to the feature callback
     */
    @Override
    public BleConnectionCallback getCallback() {
        return new BleConnectionCallback() {
            @Override
            public void onChanged(UUID characteristic, final byte[] value) {
                super.onChanged(characteristic, value);
                if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_ACTIVITY_DATA, characteristic)) {
                    // Returns -1 when the value is null, which suppresses the update below.
                    final int stridesCurrentDay = AtlasActivityFeatureUtil.getStridesOfCurrentDay(characteristic, value);
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // mCallback is read once when the task runs and skipped if it was
                            // unregistered before then.
                            final AtlasActivityNotificationCallBack callback = mCallback;
                            if (stridesCurrentDay != -1 && callback != null) {
                                callback.onStepsNotificationUpdate(stridesCurrentDay);
                            }

                        }
                    });
                }
                if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_FILE_NOTIFY, characteristic)
                        && mAtlasActivityData != null) {
                    // A file packet arriving with no request pending is ignored.
                    mAtlasActivityData.addDataPacket(value);
                    // Counts down the packets expected by requestActivityDataFile; parsing runs
                    // only when the count reaches exactly zero.
                    boolean isDone = --mFileCallbackCount == 0;
                    if (isDone) {
                        mAtlasActivityData.parseData();
                        // Handed to the executor by a local copy because the field is cleared so
                        // the next request starts fresh.
                        final AtlasActivityData fileData = mAtlasActivityData;
                        mAtlasActivityData = null;
                        mCallbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                final AtlasActivityNotificationCallBack callback = mCallback;
                                if (callback != null) {
                                    callback.onReadActivityFile(fileData);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onWrite(UUID characteristic, final byte[] value, int status) {
                if (DescriptorSpec.CLIENT_CONFIG_CHAR.uuid.equals(characteristic)) {
                    // Only a disable write on the client config descriptor is reported; enable
                    // writes are ignored.
                    if (Arrays.equals(value, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                        mCallbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                final AtlasActivityNotificationCallBack callback = mCallback;
                                if (callback != null) {
                                    callback.onActivityDataNotifyDisabled();
                                }
                            }
                        });
                    }
                }
            }
        };
    }

    /**
     * If null is passed in the param, this serves to un register the already registered callback.
     * Whereas the non null param sets the passed callback as the feature callback.
     *
     * @param callback - callback for information from the BLE Connection
     */
    @Deprecated
    @Override
    public void setCallback(AtlasActivityNotificationCallBack callback) {
        if (callback != null) {
            registerCallback(callback);
        } else {
            unregisterCallback();
        }
    }

    /**
     * This is used to replace the existing callback that is floating around in the system, if any.
     *
     * @param callback Call back for the activity notifications. This takes a subType of the basic notification callback.
     */
    @Override
    public void registerCallback(@NonNull AtlasActivityNotificationCallBack callback) {
        // Null is ignored here; use unregisterCallback to clear.
        if (callback != null) {
            mCallback = callback;
        }
    }

    /**
     * Unregister callback when feature no longer needed.
     */
    @Override
    public void unregisterCallback() {
        mCallback = null;
    }

    /**
     * Once the callback is called, the steps summary returned will provide get strides of the
     * past days, including the current day Actions are executed on the callback thread
     * which is passed to the characteristic read action, this could be the BLEGatt thread,
     * Atlas Callback Thread(Default) or the main thread...It is strongly recommended to take extra care when choosing the thread.
     *
     * @param callback - callback for the action progress
     */

    public void readActivitySummary(final AtlasActivityReadSummaryCallback callback) {

        BluetoothGattCharacteristic char_activity_summary = null;
        try {
            char_activity_summary = getCharacteristic(AtlasCharacteristicSpec.ATLAS_ACTIVITY_SUMMARY.uuid);
        } catch (final FeatureNotSupportedException e) {
            DeviceLog.error("Unsupported Feature", e);
        } catch (final NullPointerException e) {
            DeviceLog.error("Null Characteristic", e);
        }

        if (char_activity_summary != null) {

            final BleAction readFeature = BleAction.createReadAction(char_activity_summary,
                    new BleConnectionCallback() {
                        @Override
                        public void onRead(UUID characteristic, final byte[] value, final int status) {
                            super.onRead(characteristic, value, status);
                            if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_ACTIVITY_SUMMARY, characteristic)) {
                                // getStrides returns null for a null value, which makes the
                                // summary invalid and skips the callback.
                                final StepsSummary steps = new StepsSummary(AtlasActivityFeatureUtil.getStrides(characteristic, value));
                               mCallbackExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (steps.isValid()) {
                                            if (callback != null) {
                                                callback.onReadStridesForPast(steps);
                                            } else {
                                                DeviceLog.error("Callback is null, cannot notify steps");
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
            );
            mConnection.sendBleAction(readFeature);
        }
    }

    /**
     * This is a special action that requests activity data from the Device. The result can be obtained in the callback
     * Actions are executed on the callback thread which is passed to the characteristic read action, this could be the
     * BLEGatt thread, Atlas Callback Thread or the main thread.
     * @param minutes -- number of minutes worth of activity you want
     */
    public void requestActivityDataFile(final int minutes) {
        if (mCallback == null) {
            DeviceLog.error("Notification callback is null, will not receive notifications");
        } else if (minutes > MAX_MINUTES || minutes < 15) {
            DeviceLog.error("Minutes requested is out of acceptable range.");
        } else if (mFileCallbackCount != 0) {
            DeviceLog.error("A previous data file transaction is currently in progress");
        } else {

            BluetoothGattCharacteristic char_activity_file = null;
            try {
                char_activity_file = getCharacteristic(AtlasCharacteristicSpec.ATLAS_ACTIVITY_FILE.uuid);
            } catch (final FeatureNotSupportedException e) {
                DeviceLog.error("Unsupported Feature", e);
            } catch (final NullPointerException e) {
                DeviceLog.error("Null Characteristic", e);
            }

            if (char_activity_file != null) {
                byte[] value = new byte[2];
                // The minute count is sent as two bytes, low byte first; 7200 fits in 16 bits.
                value[0] = (byte) (minutes & 0xff);
                value[1] = (byte) ((minutes & 0xff00) >> 8);
                // Counter and data holder are set before the write is sent so no packet arrives
                // before they exist.
                mFileCallbackCount = AtlasActivityFeatureUtil.getNumPackets(minutes);
                mAtlasActivityData = new AtlasActivityData(minutes);

                char_activity_file.setValue(value);
                final BleAction writeMinutes = BleAction.createWriteAction(char_activity_file,
                        new BleConnectionCallback() {
                            @Override
                            public void onWrite(UUID characteristic, final byte[] value, final int status) {
                                super.onWrite(characteristic, value, status);
                                // A failed write starts no transfer, so the next request is not
                                // refused as still in progress.
                                if (status != BluetoothGatt.GATT_SUCCESS) {
                                    mFileCallbackCount = 0;
                                    mAtlasActivityData = null;
                                }
                            }
                        });
                mConnection.sendBleAction(writeMinutes);
            }
        }
    }

    /**
     * This enables only the current days count notification listening.
     *
     * @param state - Boolean variable which decides to switch the notifications ON or OFF.
     * @return whether the notification action was sent
     */
    public boolean setActivityDataNotifications(boolean state) {
        boolean enable = false;
        if (mCallback == null) {
            DeviceLog.error("Notification Callback is null, will not receive notifications");
        } else {
            // A callback is required first because notifications are delivered only through it.
            enable = setNotification(state, AtlasCharacteristicSpec.ATLAS_ACTIVITY_DATA.uuid);
        }

        return enable;
    }

    private boolean setNotification(final boolean state, final UUID uuid) {
        BluetoothGattCharacteristic char_get_notifications = null;
        try {
            char_get_notifications = getCharacteristic(uuid);
        } catch (final FeatureNotSupportedException e) {
            DeviceLog.error("Unsupported Feature", e);
        } catch (final NullPointerException e) {
            DeviceLog.error("Null Characteristic", e);
        }

        if (char_get_notifications != null) {
            byte[] notification_value;
            if (state) {
                notification_value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            } else {
                notification_value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
            }
            BluetoothGattDescriptor descriptor = null;
            try {
                descriptor = getNotificationDescriptor(char_get_notifications, notification_value);
            } catch (final NullPointerException e) {
                DeviceLog.error("Null Descriptor", e);
            }
            if (descriptor != null) {
                final BleAction action = BleAction.createNotificationAction(
                        char_get_notifications, state, descriptor, new BleConnectionCallback());
                // Returns whether the action was queued, not whether the device accepted it.
                return mConnection.sendBleAction(action);
            }
        }
        return false;
    }


}
