/*
 * Adds workout operations on top of the inherited file-transfer feature. A workout read builds a
 * 5-byte request, hands it to downloadFile, and when the inherited transfer reports completion
 * through onDownloadComplete, parses the bytes with AtlasV2WorkoutUtil and reports through the
 * stored callback. The callback, the visitor and the downloading flag are shared by one read at a
 * time. They are set when a read starts and cleared by cleanup once the callback has run or the
 * read has failed. Start, stop and state queries instead send single BLE write or read operations
 * on the workout-state characteristic and answer on callbackExecutor.
 */
package com.ua.belrefen.feature.workout;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.filetransfer.AtlasFileType;
import com.ua.qualevel.core.feature.filetransfer.exception.FileTransferException;
import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.qualevel.core.workout.AtlasWorkoutUnit;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutCallback;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutStateCallback;
import com.ua.qualevel.core.util.AtlasUtil;
import com.ua.dalnelia.TimedEventController;
import com.ua.belrefen.filetransfer.AtlasV2FileTransferBuffer;
import com.ua.belrefen.feature.filetransfer.AtlasV2FileTransferFeature;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import unnamed.ThrowIllegalArgumentPair;

public class AtlasV2WorkoutFeature extends AtlasV2FileTransferFeature implements AtlasWorkoutFeature {

    private static final String TAG = AtlasV2WorkoutFeature.class.getSimpleName();

    /**
     * Built once at class load. create checks the discovered characteristics against it, and
     * getRequiredCharacteristicUuids returns this same list.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();

    /**
     * Set together with the visitor and the downloading flag when a workout read starts, and
     * nulled by cleanup. onError and onSuccess use it to tell whether a read is waiting for a
     * result.
     */
    @Nullable AtlasWorkoutCallback atlasWorkoutCallback;
    private @Nullable AtlasWorkoutVisitor atlasWorkoutVisitor;
    /**
     * True from the start of a workout read until cleanup. A second read during that time fails at
     * once with a BleException instead of overwriting the callback and visitor.
     */
    private boolean downloading;

    public AtlasV2WorkoutFeature(@NonNull AtlasConnection connection, @NonNull Executor executor) {
        super(connection, executor);
    }

    public AtlasV2WorkoutFeature(@NonNull AtlasConnection connection, @NonNull Executor executor, @NonNull TimedEventController timeoutController, @NonNull AtlasV2FileTransferBuffer fileBuffer) {
        super(connection, executor, timeoutController, fileBuffer);
    }

    /**
     * Returns null when any of the three required characteristics is missing, so callers can treat
     * the feature as unsupported. Only containment is checked, so extra or duplicate UUIDs make no
     * difference.
     */
    public static @Nullable AtlasV2WorkoutFeature create(@NonNull AtlasConnection connection, @NonNull Executor executor,
        @NonNull Set<UUID> discoveredUuids) {

        if(discoveredUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2WorkoutFeature(connection, executor);
        } else {
            return null;
        }
    }

    private static List<UUID> getRequiredUuids() {
        List<UUID> uuids = new ArrayList<>();
        uuids.add(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid);
        uuids.add(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid);
        uuids.add(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid);

        return uuids;
    }

    @Override
    public @NonNull List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    @Override
    public void downloadFile(byte[] params) {
        super.downloadFile(params);
    }

    @Override
    public void readWorkoutsSinceDate(@Nullable final Date date, @Nullable final AtlasWorkoutVisitor visitor,
        @Nullable final AtlasWorkoutCallback callback) {

        // With no callback there is nowhere to send an error, so it goes through
        // ThrowIllegalArgumentPair.fail. The later checks report through the callback instead.
        if (callback == null) {
            ThrowIllegalArgumentPair.fail(TAG, "- readWorkoutsSinceDate: callback was null");
            return;
        }

        if (date == null || visitor == null) {
            callback.onComplete(new BleException(TAG + "- readWorkoutsSinceDate: visitor or date was null"));
            return;
        }

        if (downloading) {
            callback.onComplete(new BleException(TAG + "- readWorkoutsSinceDate: download in progress"));
            return;
        }

        // These must be set before downloadFile, so that the completion handling finds the visitor
        // and callback.
        atlasWorkoutCallback = callback;
        atlasWorkoutVisitor = visitor;
        downloading = true;
        // Epoch milliseconds are divided down to whole seconds and cast to int, e.g. 1,500,999 ms
        // gives 1500.
        int seconds = (int) (date.getTime() / 1000);

        // Request to download all workouts that have occurred on or after the date in the packet
        ByteBuffer buffer = ByteBuffer.allocate(5);
        // Byte 0 holds the file type and bytes 1–4 hold the seconds in little-endian order, so
        // 1500 (0x05DC) follows the type byte as DC 05 00 00.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) AtlasFileType.WORKOUT.getValue());
        buffer.putInt(seconds);

        downloadFile(buffer.array());
    }

    @Override
    public void readInProgressWorkout(@Nullable final AtlasWorkoutVisitor visitor,
        @Nullable final AtlasWorkoutCallback callback) {

        if (callback == null) {
            ThrowIllegalArgumentPair.fail(TAG, "- readWorkoutsSinceDate: callback was null");
            return;
        }

        if (visitor == null) {
            callback.onComplete(new IllegalArgumentException(TAG + "- readWorkoutsSinceDate: visitor was null"));
            return;
        }

        if (downloading) {
            callback.onComplete(new BleException(TAG + "- readWorkoutsSinceDate: download in progress"));
            return;
        }

        atlasWorkoutCallback = callback;
        atlasWorkoutVisitor = visitor;
        downloading = true;

        // Request to download workout in progress
        ByteBuffer buffer = ByteBuffer.allocate(5);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Only the type byte is written. ByteBuffer.allocate zero-fills, so the other four bytes
        // go out as zeros and the request keeps the same 5-byte length.
        buffer.put((byte) AtlasFileType.WORKOUT_IN_PROGRESS.getValue());

        downloadFile(buffer.array());
    }

    /**
     * Any failure goes to onError and success goes to onSuccess, and both end in cleanup. The loop
     * handles a file holding several workouts back to back. Each pass brackets one 16-byte header
     * plus its time series between onBeginWorkoutParse and onEndWorkoutParse. It stops once fewer
     * than 16 bytes remain.
     */
    public void parseWorkoutFile(byte[] file, boolean validate) {
        if(atlasWorkoutVisitor == null) {
            onError(new FileTransferException(TAG + "- onDownloadComplete was called but visitor was null"));
            return;
        }

        if(file == null) {
            onError(new FileTransferException(TAG + "- onDownloadComplete was called but file data was null"));
            return;
        }

        ByteBuffer buffer = ByteBuffer.wrap(file);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Read the summary packets and the time series data packets
        while(buffer.remaining() >= 16) {
            atlasWorkoutVisitor.onBeginWorkoutParse();
            AtlasV2WorkoutUtil.readWorkoutData(buffer, atlasWorkoutVisitor, validate);
            atlasWorkoutVisitor.onEndWorkoutParse();
        }

        onSuccess();
    }

    /**
     * With no stored callback there is no read to finish, so it only logs and resets the state.
     * Otherwise an error is passed to onError, while a file is logged as hex at debug level and
     * parsed with validation on.
     */
    @Override
    public void onDownloadComplete(byte[] file, final Exception error) {
        if(atlasWorkoutCallback == null) {
            DeviceLog.warn(Arrays.asList(LogTags.BLUETOOTH,LogTags.BELREFEN), TAG,
                "onDownloadComplete called but callback was null");
            cleanup();
            return;
        }

        if(error != null) {
            onError(error);
            return;
        }

        DeviceLog.debug(Arrays.asList(LogTags.BLUETOOTH,LogTags.BELREFEN), TAG, "workout file: " + AtlasUtil.byteArrayToHexString(file));

        parseWorkoutFile(file, true);
    }

    /**
     * Runs the callback on callbackExecutor and then calls cleanup inside the same task, so state
     * is cleared only after the caller has been told. With no callback, it cleans up at once on
     * the calling thread.
     */
    public void onError(final Exception error) {
        if(atlasWorkoutCallback == null) {
            DeviceLog.warn(Arrays.asList(LogTags.BLUETOOTH,LogTags.BELREFEN), TAG, "onError called but callback was null");
            cleanup();
            return;
        }

        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The field is copied to a local and checked again because cleanup can null it
                // between scheduling and running this task.
                final AtlasWorkoutCallback callback = atlasWorkoutCallback;
                if (callback != null) {
                    callback.onComplete(error);
                } else {
                    DeviceLog.warn(Arrays.asList(LogTags.BLUETOOTH,LogTags.BELREFEN), getTag(), "onError called but callback was null");
                }

                cleanup();
            }
        });
    }

    public void onSuccess() {
        if(atlasWorkoutCallback == null) {
            DeviceLog.warn(Arrays.asList(LogTags.BLUETOOTH,LogTags.BELREFEN), TAG, "onSuccess called but callback was null");
            cleanup();
            return;
        }

        // Same pattern as onError, with onComplete(null) signalling success. The field is checked
        // again inside the task for the same reason.
        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (atlasWorkoutCallback != null ) {
                    DeviceLog.info(Arrays.asList(LogTags.BLUETOOTH,LogTags.BELREFEN), getTag(), "onSuccess called");
                    atlasWorkoutCallback.onComplete(null);
                } else {
                    DeviceLog.warn(Arrays.asList(LogTags.BLUETOOTH,LogTags.BELREFEN), getTag(), "onSuccess called but callback was null");
                }

                cleanup();
            }
        });
    }

    /**
     * Runs the superclass cleanup first, then drops the workout callback and visitor. It clears
     * downloading last, which lets the next read start.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        atlasWorkoutCallback = null;
        atlasWorkoutVisitor = null;
        downloading = false;
    }

    @NonNull
    public static String getTag() {
        return TAG;
    }
    /**
     * Writes the single byte ATLAS_V2_WORKOUT_ACTIVE to the workout-state characteristic with a
     * 30000L timeout. The result arrives in onWrite and goes to the callback on callbackExecutor:
     * null for GATT_SUCCESS, otherwise a BleException carrying the status. The downloading flag is
     * neither checked nor changed.
     */
    @Override
    public void startWorkout(@NonNull AtlasWorkoutUnit unit, @Nullable final AtlasWorkoutCallback callback) {
        if (callback == null) {
            ThrowIllegalArgumentPair.fail(TAG, "- startWorkout: callback was null");
            return;
        }

        byte[] params = new byte[]{
            (byte) AtlasV2WorkoutUtil.ATLAS_V2_WORKOUT_ACTIVE
        };
        BleWriteOperation write = BleWriteOperation.createAction(
            AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid, params,
            30000L, new BleConnectionCallback() {
            @Override
            public void onWrite(final UUID characteristicUuid, final byte[] value, final int status) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            callback.onComplete(new BleException(TAG + "- startWorkout: failed with status " + status));
                        } else {
                            callback.onComplete(null);
                        }
                    }
                });
            }
        });

        connection.sendBleAction(write);
    }

    /**
     * Same write as startWorkout, but with ATLAS_V2_WORKOUT_ACTIVE_AUTO_START. getWorkoutState
     * maps that value back to ACTIVE on a later read.
     */
    @Override
    public void startAutoStartWorkout(@NonNull AtlasWorkoutUnit unit, @Nullable final AtlasWorkoutCallback callback) {
        if (callback == null) {
            ThrowIllegalArgumentPair.fail(TAG, "- startAutoStartWorkout: callback was null");
            return;
        }

        byte[] params = new byte[]{
            (byte) AtlasV2WorkoutUtil.ATLAS_V2_WORKOUT_ACTIVE_AUTO_START
        };
        BleWriteOperation write = BleWriteOperation.createAction(
            AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid, params,
            30000L, new BleConnectionCallback() {
            @Override
            public void onWrite(final UUID characteristicUuid, final byte[] value, final int status) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            callback.onComplete(new BleException(TAG + "- startAutoStartWorkout: failed with status " + status));
                        } else {
                            callback.onComplete(null);
                        }
                    }
                });
            }
        });

        connection.sendBleAction(write);
    }

    /**
     * Same write pattern, sending ATLAS_V2_WORKOUT_INACTIVE.
     */
    @Override
    public void stopWorkout(@Nullable final AtlasWorkoutCallback callback) {
        if (callback == null) {
            ThrowIllegalArgumentPair.fail(TAG, "- stopWorkout: callback was null");
            return;
        }

        byte[] params = new byte[]{
            (byte) AtlasV2WorkoutUtil.ATLAS_V2_WORKOUT_INACTIVE
        };
        BleWriteOperation write = BleWriteOperation.createAction(
            AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid, params,
            30000L, new BleConnectionCallback() {
            @Override
            public void onWrite(final UUID characteristicUuid, final byte[] value, final int status) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            callback.onComplete(new BleException(TAG + "- stopWorkout: failed with status " + status));
                        } else {
                            callback.onComplete(null);
                        }
                    }
                });
            }
        });

        connection.sendBleAction(write);
    }

    @Override
    public void enableAutoStartWorkout(boolean enable, @NonNull AtlasWorkoutUnit unit,
        @Nullable final AtlasWorkoutCallback callback) {

        if (callback == null) {
            ThrowIllegalArgumentPair.fail(TAG, "- enableAutoStartWorkout: callback was null");
            return;
        }

        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(null);
            }
        });
    }

    /**
     * Reads the workout-state characteristic once, and both states come from its first byte. For
     * example, 0x31 yields workout state ACTIVE from the low nibble and auto-start ARMED from the
     * high nibble.
     */
    @Override
    public void readWorkoutStates(@Nullable final AtlasWorkoutStateCallback callback) {
        if (callback == null) {
            ThrowIllegalArgumentPair.fail(TAG, "- readWorkoutStates: callback was null");
            return;
        }

        BleReadOperation read = BleReadOperation.createAction(
            AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid,
            30000L, new BleConnectionCallback() {
            @Override
            public void onRead(final UUID characteristicUuid, final byte[] value, final int status, DeviceReadSource source) {

                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // On a failed read both states are reported as UNKNOWN, and the exception
                        // carries the GATT status.
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            callback.onWorkoutStateRead(
                                AtlasWorkoutState.UNKNOWN,
                                AtlasAutoStartState.UNKNOWN,
                                new BleException(TAG + "- readWorkoutStates: failed with status " + status)
                            );
                        } else {
                            AtlasWorkoutState workoutState = AtlasV2WorkoutUtil.getWorkoutState(value);
                            AtlasAutoStartState autoStartState = AtlasV2WorkoutUtil.getAutoStartState(value);

                            callback.onWorkoutStateRead(workoutState, autoStartState, null);
                        }
                    }
                });
            }
        });

        connection.sendBleAction(read);
    }
}
