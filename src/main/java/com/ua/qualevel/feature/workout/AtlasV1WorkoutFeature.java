/*
 * Controls workouts on the band over BLE. It reads or writes the workout state characteristic to
 * query, start or stop a workout, and writes the setup characteristic to toggle auto start. It
 * also downloads stored workouts as notification packets after a file request. Simple requests
 * keep no state and report on callbackExecutor. A download is stateful: readWorkouts stores its
 * callback and data in fields, sets downloading, enables file notifications, then writes the
 * request. fileTransferNotificationCallback feeds packets into the data object until it finishes,
 * then disables notifications, completes and calls cleanup. Only one download runs per instance at
 * a time.
 */
package com.ua.qualevel.feature.workout;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.feature.filetransfer.exception.FileTransferException;
import com.ua.qualevel.deviceinfo.AtlasSetupData;
import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.qualevel.core.workout.AtlasWorkoutUnit;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutCallback;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutStateCallback;
import com.ua.qualevel.spec.AtlasCharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.velvadex.core.logging.tags.LogTags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public class AtlasV1WorkoutFeature implements AtlasWorkoutFeature {

    private static final String TAG = AtlasV1WorkoutFeature.class.getSimpleName();

    /**
     * Built once at class load: workout state, workout file and file notify. All three must be
     * discovered for create to return an instance.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();

    private AtlasConnection connection;
    private Executor callbackExecutor;

    /**
     * Download state shared between readWorkouts, the notification callback and cleanup. These
     * three fields are set together when a download starts and cleared together when it ends.
     */
    private AtlasWorkoutData atlasWorkoutData;
    private AtlasWorkoutCallback atlasWorkoutCallback;
    /**
     * While true, a further readWorkouts call is rejected instead of starting a second transfer.
     */
    private boolean downloading;

    /**
     * Convenience method to create an instance of this feature.  This is used to determine if the feature should be enabled at runtime.
     *
     * @param connection       gatt manager for queue actions
     * @param callbackExecutor executor for callbacks
     * @param supportedUuids   the uuids that were discovered during service discovery
     * @return instance of the workout feature or null if supportedUuids do not support the feature.
     */
    public static AtlasV1WorkoutFeature create(AtlasConnection connection, Executor callbackExecutor, Set<UUID> supportedUuids) {

        // Returns null if any one of the three required UUIDs is missing.
        if (supportedUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV1WorkoutFeature(connection, callbackExecutor);
        } else {
            return null;
        }
    }

    public AtlasV1WorkoutFeature(AtlasConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void readWorkoutStates(@NonNull final AtlasWorkoutStateCallback callback) {

        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- readWorkoutStates: callback was null");
        }

        BleReadOperation readOperation = BleReadOperation.createAction(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE.uuid, new BleConnectionCallback() {

            @Override
            public void onRead(UUID characteristicUuid, final byte[] data, final int status, DeviceReadSource source) {
                if (AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE.uuid.equals(characteristicUuid)) {

                    // Both states are parsed from the same bytes before the status is checked.
                    // They are passed on only when the status is 0.
                    final AtlasWorkoutState workoutState = AtlasV1WorkoutUtil.getWorkoutState(data);
                    final AtlasAutoStartState autoStartState = AtlasV1WorkoutUtil.getAutoStartState(data);

                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The caller gets either both states with a null error, or both null
                            // with a BleException naming the status.
                            if (status != 0) {
                                callback.onWorkoutStateRead(null, null, new BleException("read workout states failed with status code " + status));
                            } else {
                                callback.onWorkoutStateRead(workoutState, autoStartState, null);
                            }
                        }
                    });
                }
            }
        });

        connection.sendBleAction(readOperation);
    }

    @Override
    public void startWorkout(final AtlasWorkoutUnit workoutUnit, @NonNull final AtlasWorkoutCallback callback) {

        if (workoutUnit == null) {
            throw new IllegalArgumentException(TAG + "- startWorkout: unit was null");
        }

        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- startWorkout: callback was null");
        }

        // MILE maps to 1, the statute start. Any other unit maps to 2, the metric start. 0 is used
        // only by stopWorkout.
        final int startMsg = workoutUnit.equals(AtlasWorkoutUnit.MILE) ? 1 : 2;
        //0 stop
        //1 start statute
        //2 start metric
        byte[] startWorkoutValue = {(byte)(startMsg & 0xff)};
        // Writes that single byte to the workout state characteristic. The callback filters on the
        // same UUID.
        BleWriteOperation startWorkoutOp = BleWriteOperation.createAction(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE.uuid, startWorkoutValue, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristicUuid, byte[] value, final int status) {
                if (AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE.uuid.equals(characteristicUuid)) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // A non-zero status becomes a BleException, and 0 completes with null.
                            // stopWorkout and enableAutoStartWorkout report the same way.
                            if (status != 0) {
                                callback.onComplete(new BleException(TAG + "- startWorkout: write failed with status " + status));
                            } else {
                                callback.onComplete(null);
                            }
                        }
                    });
                }
            }
        });

        connection.sendBleAction(startWorkoutOp);
    }

    @Override
    public void startAutoStartWorkout(final AtlasWorkoutUnit workoutUnit, @NonNull final AtlasWorkoutCallback callback) {
        // Sends exactly the same start write as startWorkout, 1 or 2 by unit. It inherits that
        // method's null checks.
        startWorkout(workoutUnit, callback);
    }

    @Override
    public void stopWorkout(@NonNull final AtlasWorkoutCallback callback) {

        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- startWorkout: callback was null");
        }

        // Byte 0 is the stop code, matching the code listing in startWorkout.
        byte[] stopWorkoutValue = {0};
        BleWriteOperation stopWorkoutOp = BleWriteOperation.createAction(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE.uuid, stopWorkoutValue, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristicUuid, byte[] value, final int status) {
                if (AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE.uuid.equals(characteristicUuid)) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (status != 0) {
                                callback.onComplete(new BleException(TAG + "- startWorkout: write failed with status " + status));
                            } else {
                                callback.onComplete(null);
                            }
                        }
                    });
                }
            }
        });

        connection.sendBleAction(stopWorkoutOp);
    }

    @Override
    public void readWorkoutsSinceDate(Date date, AtlasWorkoutVisitor atlasWorkoutVisitor, @NonNull AtlasWorkoutCallback callback) {
        // Sends nothing and completes at once with an error, on the caller's thread rather than
        // the executor. v1 downloads go through readWorkouts, which takes an AtlasWorkoutData
        // instead of a date and visitor.
        callback.onComplete(new Exception(TAG + "- readWorkoutsSinceDate: v1 should use readWorkouts(AtlasWorkoutData workoutData, AtlasWorkoutCallback callback)"));
    }

    public void readWorkouts(AtlasWorkoutData atlasWorkoutData, @NonNull final AtlasWorkoutCallback callback) {

        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- readWorkoutsSinceDate: callback was null");
        }

        // A call made during an active download completes immediately on the caller's thread with
        // FileTransferException. The running download and its stored fields are left untouched.
        if (downloading) {
            callback.onComplete(new FileTransferException(TAG + "- readWorkouts: download in progress"));
            return;
        }

        // The stored state is set before any BLE operation is sent, so the notification callback
        // can find the target data and callback as soon as packets arrive.
        this.atlasWorkoutCallback = callback;
        this.atlasWorkoutData = atlasWorkoutData;
        downloading = true;

        final byte[] workoutRequestValue = new byte[]{5};

        // Notifications are requested before the file request is written, so packets that answer
        // the request already have a subscriber. Both operations go through the same connection in
        // this order.
        enableWorkoutTransferNotification();

        BleWriteOperation startRequestOp = BleWriteOperation.createAction(AtlasCharacteristicSpec.ATLAS_WORKOUT_FILE.uuid, workoutRequestValue, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristicUuid, byte[] value, final int status) {
                if (AtlasCharacteristicSpec.ATLAS_WORKOUT_FILE.uuid.equals(characteristicUuid)) {
                    // A successful write produces no callback here, because completion comes from
                    // the notification path. A failed write disables notifications, reports the
                    // error, then runs cleanup on the executor. downloading therefore stays true
                    // until that task runs.
                    if (status != 0) {
                        disableWorkoutTransferNotification();
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onComplete(new FileTransferException(TAG + "- readWorkoutsSinceDate: failed with status " + status));
                                cleanup();
                            }
                        });
                    }
                }
            }
        });

        connection.sendBleAction(startRequestOp);
    }


    @Override
    public void readInProgressWorkout(@NonNull AtlasWorkoutVisitor visitor, @NonNull AtlasWorkoutCallback callback) {

        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- readInProgressWorkout: callback was null");
        }

        // Completes at once with no error on the caller's thread. The visitor is never called.
        callback.onComplete(null);
    }


    @Override
    public void enableAutoStartWorkout(boolean enabled, AtlasWorkoutUnit workoutUnit, @NonNull final AtlasWorkoutCallback callback) {

        if (callback == null) {
            throw new IllegalArgumentException(TAG + "- enableAutoStartWorkout: callback was null");
        }

        // A fresh setup object carries the auto-start code: 1 for MILE, 2 for other units, 0 when
        // disabled. workoutUnit is read only when enabled is true, so it may be null when
        // disabling.
        final AtlasSetupData setupData = new AtlasSetupData();

        if (enabled) {
            if (workoutUnit.equals(AtlasWorkoutUnit.MILE)) {
                setupData.setAutoWorkoutState(1);
            } else {
                setupData.setAutoWorkoutState(2);
            }
        } else {
            setupData.setAutoWorkoutState(0);
        }

        // Writes the whole getRawData payload of the new setup object to the setup characteristic.
        BleWriteOperation readOperation = BleWriteOperation.createAction(AtlasCharacteristicSpec.ATLAS_SETUP.uuid,
                setupData.getRawData(), new BleConnectionCallback() {
                    @Override
                    public void onWrite(UUID characteristicUuid, byte[] value, final int status) {
                        if (AtlasCharacteristicSpec.ATLAS_SETUP.uuid.equals(characteristicUuid)) {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (status != 0) {
                                        callback.onComplete(new BleException(TAG + "- enableAutoStartWorkout: failed with status " + status));
                                    } else {
                                        callback.onComplete(null);
                                    }
                                }
                            });
                        }
                    }
        });

        connection.sendBleAction(readOperation);

    }

    /**
     * Clears all download state so the next readWorkouts can start. It runs on the executor after
     * the final callback.
     */
    private void cleanup() {
        this.atlasWorkoutCallback = null;
        this.atlasWorkoutData = null;
        this.downloading = false;
    }

    /**
     * One callback object serves the subscribe and unsubscribe operations alike. onWrite receives
     * their write results, and onChanged receives file packets.
     */
    private BleConnectionCallback fileTransferNotificationCallback = new BleConnectionCallback() {
        @Override
        public void onWrite(UUID characteristicUuid, byte[] value, final int status) {
            if (status != 0) {
                // A failed subscription with no active download only logs; an active download is
                // completed with the error and cleaned up.
                if (atlasWorkoutCallback == null) {
                    DeviceLog.error(Arrays.asList(new LogTags[]{LogTags.ATLASV1, LogTags.BLUETOOTH}),
                            TAG, "readWorkoutsSinceDate failed with status: " + status);
                    return;
                }
                // Captures the active callback so the executor task can tell whether the download
                // it is reporting on is still the current one.
                final AtlasWorkoutCallback callback = atlasWorkoutCallback;
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // If cleanup or a new readWorkouts replaced the stored callback before
                        // this task ran, the task exits without completing or clearing another
                        // download.
                        if (atlasWorkoutCallback != callback) {
                            return;
                        }
                        callback.onComplete(new Exception("readWorkoutsSinceDate failed with status: " + status));
                        cleanup();
                    }
                });
            }
        }

        @Override
        public void onChanged(UUID characteristicUuid, byte[] value) {
            if (AtlasCharacteristicSpec.ATLAS_FILE_NOTIFY.uuid.equals(characteristicUuid)) {

                // Packets that arrive with no active download, such as late packets after cleanup,
                // are logged and dropped.
                if (atlasWorkoutCallback == null || atlasWorkoutData == null) {
                    DeviceLog.warn(TAG + "- readWorkoutsSinceDate: returned data but callback was null");
                    return;
                }
                //process workout packet
                atlasWorkoutData.processPacket(value);
                // Packets are accumulated until the data object reports finished. Only then are
                // notifications disabled, before the caller is told.
                if (atlasWorkoutData.isFinished()) {
                    disableWorkoutTransferNotification();
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            atlasWorkoutCallback.onComplete(null);
                            cleanup();
                        }
                    });
                }
            }
        }
    };

    /**
     * Subscribes to file notify packets. Failures surface in the onWrite of
     * fileTransferNotificationCallback.
     */
    private void enableWorkoutTransferNotification() {
        BleNotificationOperation request = BleNotificationOperation.createAction(AtlasCharacteristicSpec.ATLAS_FILE_NOTIFY.uuid, true, fileTransferNotificationCallback);
        connection.sendBleAction(request);
    }

    /**
     * Unsubscribes with the same callback object, so a failed unsubscribe goes through the same
     * onWrite handling.
     */
    private void disableWorkoutTransferNotification() {
        BleNotificationOperation request = BleNotificationOperation.createAction(AtlasCharacteristicSpec.ATLAS_FILE_NOTIFY.uuid, false, fileTransferNotificationCallback);
        connection.sendBleAction(request);
    }



    /**
     * The order here is the order returned by getRequiredCharacteristicUuids.
     */
    private static List<UUID> getRequiredUuids() {
        List<UUID> uuids = new ArrayList<>();
        uuids.add(AtlasCharacteristicSpec.ATLAS_WORKOUT_STATE.uuid);
        uuids.add(AtlasCharacteristicSpec.ATLAS_WORKOUT_FILE.uuid);
        uuids.add(AtlasCharacteristicSpec.ATLAS_FILE_NOTIFY.uuid);
        return uuids;
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        // Returns the shared static list built by getRequiredUuids.
        return REQUIRED_UUIDS;
    }

}
