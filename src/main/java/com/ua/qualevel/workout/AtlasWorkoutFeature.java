/*
 * Exposes a band's workout service over BLE: reading and writing a one-byte workout state, and
 * downloading a file of recent workouts. requestWorkoutData writes the request, creates an
 * AtlasWorkoutData buffer and hands this feature's connection callback to an
 * AtlasDeviceInfoFeature for file notifications. That callback feeds each file packet to the
 * buffer; once the buffer is finished, it turns the download off, filters the workouts by the
 * requested timestamp and posts them to the registered callback. currentWorkouts,
 * fileDownloadFeature and requestedDatetime are shared by these paths, and a non-null
 * fileDownloadFeature blocks another request. Results reach callbacks through mCallbackExecutor.
 */
package com.ua.qualevel.workout;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.workout.AtlasWorkoutUpdateStateCallback;
import com.ua.qualevel.deviceinfo.AtlasBleUtil;
import com.ua.qualevel.deviceinfo.AtlasDeviceInfoFeature;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleAction;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;

import java.util.UUID;
import java.util.concurrent.Executor;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AtlasWorkoutFeature extends BleFeature<AtlasWorkoutNotificationCallback> {

    private static final String TAG = AtlasWorkoutFeature.class.getSimpleName();

    /**
     * Buffer for the running download; while it is null, file packets are logged and dropped.
     */
    private AtlasWorkoutData currentWorkouts;
    /**
     * Receives state notifications and finished workout lists; set by registerCallback and cleared
     * by unregisterCallback.
     */
    private AtlasWorkoutNotificationCallback mCallback;
    /**
     * Set by enableFileDownload and cleared by disableFileDownload; while it is non-null,
     * requestWorkoutData refuses to start another download.
     */
    private AtlasDeviceInfoFeature fileDownloadFeature;
    /**
     * Lowest timestamp kept when the finished download is filtered.
     */
    private int requestedDatetime;

    public AtlasWorkoutFeature(BluetoothGattService service, BleConnection connection, Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }

    /**
     * Get a callback for the Atlas Workout Feature.
     *
     * @return a Ble Connection callback.
     */
    @Override
    public BleConnectionCallback getCallback() {
        // Each call builds a new callback object; the two characteristic checks are separate, so
        // both are tested on every change.
        return new BleConnectionCallback() {
            @Override
            public void onChanged(UUID characteristicUUID, byte[] value) {
                super.onChanged(characteristicUUID, value);
                if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_FILE_NOTIFY, characteristicUUID)) {
                    if (currentWorkouts == null) {
                        DeviceLog.error("Trying to process packet on null workout object");
                    } else {
                        // Packets go to the buffer until isFinished; then the download is disabled
                        // before results are posted, and the buffer is dropped so the next request
                        // starts fresh.
                        currentWorkouts.processPacket(value);

                        if (currentWorkouts.isFinished()) {
                            disableFileDownload(fileDownloadFeature);

                            final AtlasWorkout[] workoutData = currentWorkouts.getWorkoutsFromDate(requestedDatetime);

                            postWorkoutData(workoutData);

                            currentWorkouts = null;
                        }
                    }
                }

                if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE, characteristicUUID)) {

                    final int state = AtlasWorkoutFeatureUtil.getWorkoutStateFromData(characteristicUUID, value);

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Copies mCallback once so the null check and the call use the same
                            // reference even if it is unregistered in between.
                            AtlasWorkoutNotificationCallback callback = mCallback;
                            if (callback != null) {
                                callback.onChangeWorkoutState(state);
                            } else {
                                DeviceLog.error("Callback is null, cannot notify of workout state change.");
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * Deprecated.  Use AtlasWorkoutFeature#registerCallback(AtlasWorkoutNotificationCallback callback)
     *
     * @param callback The proposed callback.
     */
    @Deprecated
    @Override
    public void setCallback(@Nullable AtlasWorkoutNotificationCallback callback) {
        // A null argument is routed to unregisterCallback, so unlike registerCallback this method
        // can clear the callback.
        if (callback != null) {
            registerCallback(callback);
        } else {
            unregisterCallback();
        }
    }

    /**
     * Register an update callback.  This is required to notify that the Workout State changes.
     *
     * @param callback The callback to use.
     */
    @Override
    public void registerCallback(@NonNull AtlasWorkoutNotificationCallback callback) {
        // A null argument is ignored and the existing callback is kept; the annotation does not
        // enforce non-null at run time.
        if (callback != null) {
            mCallback = callback;
        }
    }

    /**
     * Unregister the current update callback.  You will no longer receive workout notifications after this method is called.
     */
    @Override
    public void unregisterCallback() {
        mCallback = null;
    }

    //--------------------------------------------------------
    // Read Methods
    //--------------------------------------------------------

    /**
     * Read the current workout state from a UA Band
     *
     * @param callback a callback for the completion of reading the workout state
     */
    public void readWorkoutState(final AtlasWorkoutReadStateCallback callback) {
        BluetoothGattCharacteristic characteristic = null;

        // A lookup failure is only logged; no read is sent and the callback is never called.
        try {
            characteristic = this.getCharacteristic(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE.uuid);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("Unsupported Feature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }

        if (characteristic != null) {
            BleAction readFeature = BleAction.createReadAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onRead(UUID characteristicUuid, byte[] value, int status) {
                    super.onRead(characteristicUuid, value, status);

                    sendReadWorkoutStateResponse(characteristicUuid, value, callback);
                }
            });
            mConnection.sendBleAction(readFeature);
        }
    }

    //Method to send the data through to the Anonymous class
    private void sendReadWorkoutStateResponse(UUID characteristicUUID, byte[] value, final AtlasWorkoutReadStateCallback callback) {
        // A response for another characteristic, or a state decoded as -1, produces no callback at
        // all.
        if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE, characteristicUUID)) {
            final int currentWorkoutState = AtlasWorkoutFeatureUtil.getWorkoutStateFromData(characteristicUUID, value);

            mCallbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (currentWorkoutState != -1) {
                        if (callback != null) {
                            callback.onReadWorkoutState(currentWorkoutState);
                        } else {
                            DeviceLog.error("Callback is null, cannot send ReadWorkoutState Response");
                        }
                    }
                }
            });
        }
    }

    /**
     * This method sets the state of the Atlas device.
     * Accepted states are 0 to 4, except 3; other values are ignored.
     *
     * @param callback The callback that will be used to notify that the workout state has been updated on the device.
     * @param state    the state.
     */

    public void updateWorkoutState(final AtlasWorkoutUpdateStateCallback callback, int state) {

        // Negative states, states above 4 and state 3 return silently, with no write and no
        // callback.
        if (state < 0 || state > 4 || state == 3) {
            return;
        }

        DeviceLog.info("%s/Set workout state  UUID:", TAG, AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE.uuid);

        BluetoothGattCharacteristic characteristic = null;

        try {
            characteristic = this.getCharacteristic(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE.uuid);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("Unsupported Feature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }

        if (characteristic != null) {
            // The state is sent as a single byte.
            byte[] value = new byte[]{(byte) (state & 0xFF)};
            characteristic.setValue(value);
            BleAction writeWorkoutState = BleAction.createWriteAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUuid, byte[] value, int status) {
                    super.onWrite(characteristicUuid, value, status);
                    if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE, characteristicUuid)) {
                        // The reported state is decoded from the value passed to onWrite, and
                        // writeError is set only when status is not GATT_SUCCESS, so the callback
                        // receives both.
                        final int workoutState = AtlasWorkoutFeatureUtil.getWorkoutStateFromData(characteristicUuid, value);
                        final Exception writeError = status == BluetoothGatt.GATT_SUCCESS ? null : new BleException("Workout State write failed status: " + status);
                        mCallbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onWriteWorkoutState(workoutState, writeError);
                                } else {
                                    DeviceLog.error("Callback is null, cannot notify of workout state.");
                                }
                            }
                        });
                    }
                }
            });

            mConnection.sendBleAction(writeWorkoutState);

        }
    }

    /**
     * Request workout data from a UA Band
     *
     * @param datetime    The earliest workout timestamp to report.
     * @param fileFeature The device info service feature that handles file downloads
     * @param callback    A callback that gets invoked when the request has been written or has failed
     */
    public void requestWorkoutData(int datetime, AtlasDeviceInfoFeature fileFeature, final AtlasWorkoutRequestDataCallback callback) {

        // Five is both the single byte written to the band and the number of workout slots in the
        // buffer.
        int packets = 5; // fetch 5 workouts from band and filter on front end.

        // A missing file feature, a download already in progress or a failed characteristic lookup
        // are only logged, and the callback is not invoked.
        if (fileFeature == null) {
            DeviceLog.error("Null File Feature");
        } else if (fileDownloadFeature != null) {
            DeviceLog.error("File Download already in progress");
        } else {
            BluetoothGattCharacteristic characteristic = null;
            try {
                characteristic = this.getCharacteristic(AtlasCharacteristicSpec.ATLAS_WORKOUT_FILE.uuid);
            } catch (FeatureNotSupportedException e) {
                DeviceLog.error("Unsupported Feature", e);
            } catch (NullPointerException e) {
                DeviceLog.error("Null Pointer", e);
            }
            if (characteristic != null) {


                byte[] value = new byte[]{(byte) packets};

                // The timestamp and buffer are set and the file download is enabled before the
                // write is sent, so packets that follow the write find a buffer waiting.
                requestedDatetime = datetime;

                currentWorkouts = new AtlasWorkoutData(packets);

                characteristic.setValue(value);

                enableFileDownload(fileFeature);

                BleAction writeDateTime = BleAction.createWriteAction(characteristic, new BleConnectionCallback() {
                    @Override
                    public void onWrite(UUID characteristicUuid, byte[] value, final int status) {
                        super.onWrite(characteristicUuid, value, status);

                        if (AtlasBleUtil.isMatchingCharSpec(AtlasCharacteristicSpec.ATLAS_WORKOUT_FILE, characteristicUuid)) {
                            // Success only confirms that the request was written; the workouts
                            // arrive later through onReadWorkoutFile on the registered callback.
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                mCallbackExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.onRequestWorkoutData();
                                        } else {
                                            DeviceLog.error("Callback is null, cannot notify for workout data");
                                        }
                                    }
                                });
                            } else {
                                // On a failed write the download is torn down and the buffer
                                // dropped, which lets a new request start.
                                disableFileDownload(fileDownloadFeature);
                                currentWorkouts = null;
                                mCallbackExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.onRequestWorkoutFailed(status);
                                        } else {
                                            DeviceLog.error("Callback is null, cannot notify for failure with status %d", status);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });

                mConnection.sendBleAction(writeDateTime);
            }
        }
    }

    /**
     * The registered callback is read when the task runs, not when it is queued, so a callback
     * unregistered in between receives nothing.
     */
    private void postWorkoutData(final AtlasWorkout[] workoutData) {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (workoutData != null) {
                    if (mCallback != null) {
                        mCallback.onReadWorkoutFile(workoutData);
                    } else {
                        DeviceLog.error("Callback is null, cannot notify for onReadWorkoutFile");
                    }
                } else {
                    DeviceLog.error("workoutdata is null, will not notify for onReadWorkoutFile");
                }
            }
        });
    }

    /**
     * Storing the feature marks a download as running; its file download callback is set before
     * notifications are turned on.
     */
    private void enableFileDownload(AtlasDeviceInfoFeature fileDownloadFeature) {
        this.fileDownloadFeature = fileDownloadFeature;
        fileDownloadFeature.setFileDownloadCallback(this.getCallback());
        fileDownloadFeature.setFileDownloadNotification(true);
    }

    /**
     * Callers pass the stored fileDownloadFeature; this unhooks its callback, stops notifications
     * and clears the field that blocks new requests.
     */
    private void disableFileDownload(AtlasDeviceInfoFeature fileDownloadFeature) {
        fileDownloadFeature.setFileDownloadCallback(null);
        fileDownloadFeature.setFileDownloadNotification(false);
        this.fileDownloadFeature = null;
    }
}
