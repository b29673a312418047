/*
 * Drives a workout service over a BLE connection. It reads and writes a workout-state
 * characteristic, reads and writes a one-byte calibration value on a workout-data characteristic,
 * and downloads workout or summary files through a separately supplied file-transfer interface.
 * Each BLE operation looks up its characteristic, places any payload on it, and queues a BleAction
 * on mConnection with a one-off BleConnectionCallback that carries the result. AtlasV2WorkoutUtil
 * decodes state bytes, calibration values and file contents, and pushes parsed file fields into an
 * AtlasWorkoutVisitor. setFileTransferInterface must be called before the file reads, otherwise
 * they report an error.
 */
package com.ua.belrefen.workout;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ua.qualevel.core.filetransfer.AtlasFileTransferCallback;
import com.ua.qualevel.core.filetransfer.AtlasFileTransferInterface;
import com.ua.qualevel.core.filetransfer.AtlasFileType;
import com.ua.qualevel.core.filetransfer.exception.FileTransferException;
import com.ua.qualevel.core.util.AtlasUtil;
import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.workout.AtlasReadWorkoutCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutCalibrationFactorCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutInterface;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.qualevel.core.workout.AtlasWorkoutStateCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutUnit;
import com.ua.qualevel.core.workout.AtlasWorkoutUpdateStateCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutVisitor;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleAction;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Atlas Workout Feature
 *
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AtlasV2WorkoutFeature extends BleFeature<Void> implements AtlasWorkoutInterface {

    /**
     * Masks a signed byte to its unsigned 0–255 value; used when reading the calibration byte back
     * from the device.
     */
    private static final int BYTE_MASK = 0xFF;

    // ------------------------------------------------------------------------------------------
    // instance methods
    // ------------------------------------------------------------------------------------------

    public AtlasV2WorkoutFeature(BluetoothGattService service,
                                 BleConnection connection,
                                 Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }


    // ------------------------------------------------------------------------------------------
    // callback methods
    // ------------------------------------------------------------------------------------------

    @Override
    public BleConnectionCallback getCallback() {
        // No feature-wide connection callback is kept; every operation below attaches its own
        // BleConnectionCallback to the BleAction it sends.
        return null;
    }

    /**
     * The callback type is Void, so there is nothing to store; this method and the two
     * registration methods below do nothing.
     */
    @Override
    public void setCallback(@Nullable Void callback) {

    }

    @Override
    public void registerCallback(@NonNull Void callback) {

    }

    @Override
    public void unregisterCallback() {

    }

    /**
     * Null until setFileTransferInterface is called; while it is null, readWorkoutFile reports a
     * FileTransferException to the caller instead of downloading.
     */
    private AtlasFileTransferInterface fileTransferInterface;

    public void setFileTransferInterface(AtlasFileTransferInterface fileTransferInterface) {
        this.fileTransferInterface = fileTransferInterface;
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        // Turns an unsupported characteristic into a logged null. Every caller in this class tests
        // for null and then sends nothing, so in that case the caller's callback is never invoked.
        try {
            return super.getCharacteristic(uuid);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("Characteristic Not Supported", e);
            return null;
        }
    }

    /**
     * Read the workout state.
     * @param callback the callback that is called with the state of the workout.
     */
    @Override
    public void readWorkoutState(@NonNull final AtlasWorkoutStateCallback callback){

        // Decodes the read value into a workout state; on a non-success GATT status only an error
        // is logged and the caller's callback is not invoked.
        final BleConnectionCallback connectionCallback = new BleConnectionCallback(){

            @Override
            public void onRead(UUID characteristicUuid, byte[] value, int status) {

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DeviceLog.error("Unable to read workout state, status: " + status);
                    return;
                }
                // Only the low four bits of the first byte decide the state, so the auto-start
                // bits sharing that byte do not affect it.
                final AtlasWorkoutState state = AtlasV2WorkoutUtil.getStateFromData(value);
                // The caller's callback runs on mCallbackExecutor rather than on the thread that
                // delivered the BLE read.
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onWorkoutStateRead(state);
                        }
                    }
                });

            }
        };

        readState(connectionCallback);

    }

    @Override
    public void readAutoStartState(@NonNull final AtlasWorkoutStateCallback callback) {

        // Reads the same state characteristic as readWorkoutState but reports both fields packed
        // into its first byte.
        final BleConnectionCallback connectionCallback = new BleConnectionCallback(){

            @Override
            public void onRead(UUID characteristicUuid, byte[] value, int status) {

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DeviceLog.error("Unable to read auto start state, status: " + status);
                    return;
                }
                final AtlasWorkoutState workoutState = AtlasV2WorkoutUtil.getStateFromData(value);
                // Both values come from one byte: the low nibble is the workout state and the high
                // nibble the auto-start state, so 0x21 yields ACTIVE with RSC_MODE_ENABLED.
                final AtlasAutoStartState autoStartState = AtlasV2WorkoutUtil.getAutoStartStateFromData(value);
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onAutoStartStateRead(autoStartState, workoutState);
                        }
                    }
                });

            }
        };

        readState(connectionCallback);
    }

    /**
     * Shared by both state reads: queues one read of the workout-state characteristic with a
     * 30000L timeout and the given callback, or does nothing if the characteristic is unavailable.
     */
    private void readState(@NonNull BleConnectionCallback callback) {
        BluetoothGattCharacteristic state = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid);
        if (state != null) {
            BleAction action = BleAction.createReadAction(state,
                    30000L, callback);
            mConnection.sendBleAction(action);
        }
    }

    /**
     * Writes the low eight bits of state as a single byte. The write callback passes the first
     * byte of the value handed to onWrite straight to the caller's callback, on the delivering
     * thread and whatever the status. That byte is sign-extended, so a state of 200 comes back as
     * -56.
     */
    public void updateWorkoutState(final int state, final AtlasWorkoutUpdateStateCallback callback) {

        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid);
        if (characteristic != null) {
            byte[] stateValue = { (byte)state };
            // The payload is placed on the characteristic before the write action is built from
            // it.
            characteristic.setValue(stateValue);
            BleAction action = BleAction.createWriteAction(characteristic, 30000L, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUuid, byte[] value, int status) {
                    int state = value[0];
                    if (callback != null){
                        callback.onWriteWorkoutState(state, null);
                    }
                }
            });

            mConnection.sendBleAction(action);

        }
    }

    @Override
    public void startWorkout(AtlasWorkoutUnit unit, final AtlasWorkoutStateCallback callback){

        // The unit argument is not used; the write sends 0x01, which getStateFromData decodes as
        // ACTIVE.
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid);
        if (characteristic != null) {

            byte[] value = new byte[] {0x01};
            characteristic.setValue(value);
            BleAction action = BleAction.createWriteAction(characteristic, 30000L, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUuid, byte[] value, int status) {
                    // A failed write is only logged; onWorkoutStarted is posted through
                    // mCallbackExecutor only on GATT success.
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        DeviceLog.error("Unable to start workout, status: " + status);
                        return;
                    }
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null){
                                callback.onWorkoutStarted();
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(action);

        }

    }

    @Override
    public void stopWorkout(final AtlasWorkoutStateCallback callback){

        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid);
        if (characteristic != null) {

            // Writing 0x00 sets the state that getStateFromData decodes as INACTIVE; as in
            // startWorkout, the callback fires only on GATT success.
            byte[] value = new byte[] {0x00};
            characteristic.setValue(value);
            BleAction action = BleAction.createWriteAction(characteristic, 30000L, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUuid, byte[] value, int status) {
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        DeviceLog.error("Unable to stop workout, status: " + status);
                        return;
                    }
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null){
                                callback.onWorkoutStopped();
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(action);

        }

    }

    @Override
    public void readWorkouts(@NonNull Date fromDate,
                             @NonNull final AtlasWorkoutVisitor workoutVisitor,
                             @NonNull final AtlasReadWorkoutCallback callback) {

        // Requests the WORKOUT file type with fromDate encoded in the request. On success the
        // whole file is parsed into the visitor on the thread that delivered the download, and
        // only then is success posted to the callback through mCallbackExecutor.
        readWorkoutFile(fromDate, workoutVisitor, callback, AtlasFileType.WORKOUT, new AtlasFileTransferCallback() {

            @Override
            public void onFileDownloadResponse(byte[] fileData, Exception exception) {
                if (exception != null) {
                    errorDownloadingWorkout(exception, callback);
                }
                else {
                    parseWorkoutFromFile(fileData, workoutVisitor);
                    sendSuccessParsingWorkout(callback);
                }
            }
        });

    }

    @Override
    public void readWorkoutSummaries(@NonNull Date fromDate,
                             @NonNull final AtlasWorkoutVisitor workoutVisitor,
                             @NonNull final AtlasReadWorkoutCallback callback) {

        // Same flow as readWorkouts but for the WORKOUT_SUMMARY file type. The file is parsed as
        // summary records only and reported through the summaries callbacks.
        readWorkoutFile(fromDate, workoutVisitor, callback, AtlasFileType.WORKOUT_SUMMARY, new AtlasFileTransferCallback() {

            @Override
            public void onFileDownloadResponse(byte[] fileData, Exception exception) {
                if (exception != null) {
                    errorDownloadingWorkoutSummaries(exception, callback);
                }
                else {
                    parseWorkoutSummariesFromFile(fileData, workoutVisitor);
                    sendSuccessParsingWorkoutSummaries(callback);
                }

            }
        });

    }

    @Override
    public void writeWorkoutCalibrationFactor(double calibrationFactor, final AtlasWorkoutCalibrationFactorCallback calibrationFactorCallback) {
        // Converts the factor to the pod's integer scale, then keeps only the low eight bits when
        // casting to byte. Factor 1.0 gives round(4 × (100 − 75)) = 100; factors from 0.75 to
        // 1.3875 map onto 0–255, which the read path takes back as unsigned.
        final int convertedCalibrationFactor = AtlasV2WorkoutUtil.convertCalibrationFactorForPod(calibrationFactor);
        byte[] calibrationFactorToByteArray = new byte[]{(byte) convertedCalibrationFactor};

        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA.uuid);
        if (characteristic != null) {
            characteristic.setValue(calibrationFactorToByteArray);
            // Unlike the state writes, this uses the createWriteAction overload without an
            // explicit timeout argument.
            BleAction bleAction = BleAction.createWriteAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUuid, byte[] value, int status) {
                    super.onWrite(characteristicUuid, value, status);

                    DeviceLog.info("Calibration Sent -> Status: " + status +
                            " Calibration Sent: " + convertedCalibrationFactor);

                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // Reports the rounded value the pod received rather than the requested
                        // one: 1.013 becomes round(105.2) = 105, which converts back to (105 / 4 +
                        // 75) / 100 = 1.0125.
                        double calibrationForUi = AtlasV2WorkoutUtil.convertCalibrationIntToFactor(convertedCalibrationFactor);
                        calibrationFactorCallback.onCalibrationFactorWritten(calibrationForUi, null);
                    } else {
                        // -1 marks failure here and in the read path; the DeviceCallbackException
                        // carries the GATT status.
                        calibrationFactorCallback.onCalibrationFactorWritten(-1, new DeviceCallbackException("Unable to write calibration factor", status));
                    }
                }
            });
            mConnection.sendBleAction(bleAction);
        }
    }

    @Override
    public void readWorkoutCalibrationFactor(final AtlasWorkoutCalibrationFactorCallback calibrationFactorCallback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA.uuid);
        if (characteristic != null) {
            BleAction bleAction = BleAction.createReadAction(characteristic, new BleConnectionCallback() {
                @Override
                public void onRead(UUID characteristicUuid, byte[] value, int status) {
                    super.onRead(characteristicUuid, value, status);
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // The byte is masked to 0–255 before conversion, so raw 0xC8 reads as 200
                        // and converts to (200 / 4 + 75) / 100 = 1.25 rather than to a negative
                        // factor.
                        int calibrationFactorFromShoe = value[0] & BYTE_MASK;
                        double convertedCalibrationFactor = AtlasV2WorkoutUtil.convertCalibrationIntToFactor(calibrationFactorFromShoe);
                        DeviceLog.info("Calibration Read -> Status: " + status +
                                " Raw Value: " + calibrationFactorFromShoe +
                                " Converted Value: " + convertedCalibrationFactor);
                        calibrationFactorCallback.onCalibrationFactorRead(convertedCalibrationFactor, null);
                    } else {
                        DeviceLog.info("Calibration Read -> Status: " + status +
                                " Failed to read");
                        calibrationFactorCallback.onCalibrationFactorRead(-1, new DeviceCallbackException("Unable to read calibration factor", status));
                    }
                }
            });
            mConnection.sendBleAction(bleAction);
        }
    }

    /**
     * Shared by both file reads: checks prerequisites, then builds the download request and hands
     * fileTransferCallback to the file-transfer interface.
     */
    private void readWorkoutFile(@NonNull Date fromDate,
                                 @NonNull final AtlasWorkoutVisitor workoutVisitor,
                                 @NonNull final AtlasReadWorkoutCallback callback,
                                 AtlasFileType fileType,
                                 AtlasFileTransferCallback fileTransferCallback) {

        // With no callback there is no way to report anything, so this only logs and returns.
        if (callback == null) {

            DeviceLog.error("Cannot read workouts without callback");
            return;

        }

        // build error string
        StringBuilder errorString = new StringBuilder();

        // All missing prerequisites are appended into one message, so a single
        // FileTransferException can list several problems. It goes to the error path that matches
        // fileType.
        if (fromDate == null) {
            errorString.append("Must Specify From Date.");
        }
        if (workoutVisitor == null) {
            errorString.append("Must specify workout Visitor.");
        }
        if (fileTransferInterface == null) {
            errorString.append("No File Transfer Interface Set.");
        }

        if (errorString.length() != 0) {
            FileTransferException fileTransferException = new FileTransferException(errorString.toString());
            DeviceLog.error("Invalid state for Read Workouts", fileTransferException);

            // Any fileType other than WORKOUT is reported through the summaries error callback.
            if(fileType == AtlasFileType.WORKOUT) {
                errorDownloadingWorkout(fileTransferException, callback);
            } else {
                errorDownloadingWorkoutSummaries(fileTransferException, callback);
            }


        } else {

            // The request is five little-endian bytes: the file-type value, then fromDate as whole
            // seconds since the epoch in an int. For 1,000,000,000,000 ms the seconds are
            // 1,000,000,000 = 0x3B9ACA00, sent as 00 CA 9A 3B after the type byte. Second counts
            // beyond Integer.MAX_VALUE wrap when cast.
            int fileTimeInSeconds = (int) (fromDate.getTime() / 1000);
            ByteBuffer buffer = ByteBuffer.allocate(5);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.put((byte) fileType.getValue());
            buffer.putInt(fileTimeInSeconds);
            fileTransferInterface.downloadFile(buffer.array(), fileTransferCallback);
        }
    }

    /**
     * Package-visible entry point that parses with time-series validity checking switched on.
     */
    void parseWorkoutFromFile(byte[] workoutFile,
                              final AtlasWorkoutVisitor workoutVisitor){

        parseWorkoutFromFile(workoutFile, workoutVisitor, true);



    }

    /**
     * Parses consecutive workout records, each a 16-byte summary followed by its time series.
     * totalDuration from the summary caps each row's time offset, and the visitor receives
     * onBeginWorkoutParse and onEndWorkoutParse around every record.
     */
    void parseWorkoutFromFile(byte[] workoutFile,
                              final AtlasWorkoutVisitor workoutVisitor,
                              boolean checkForVaildData) {
        int totalDuration = 0;

        DeviceLog.debug("Workout File: " + AtlasUtil.byteArrayToHexString(workoutFile));

        ByteBuffer fileBuffer = ByteBuffer.wrap(workoutFile);
        fileBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // ATLAS_V2_ROW_SIZE * 4 is 16 bytes, exactly the summary length read by
        // readWorkoutSummary, so parsing stops once fewer than a full summary remain and those
        // trailing bytes are ignored.
        while (fileBuffer.remaining() >= AtlasV2WorkoutUtil.ATLAS_V2_ROW_SIZE * 4) {

            workoutVisitor.onBeginWorkoutParse();

            // read the workout summary
            totalDuration = AtlasV2WorkoutUtil.readWorkoutSummary(fileBuffer, workoutVisitor);

            // fill out the times series data
            AtlasV2WorkoutUtil.readTimeSeriesData(fileBuffer, workoutVisitor, totalDuration, checkForVaildData);

            workoutVisitor.onEndWorkoutParse();

        }

    }

    /**
     * Summary files hold back-to-back 16-byte summaries with no time series, so only
     * readWorkoutSummary is called per record.
     */
    void parseWorkoutSummariesFromFile(byte[] workoutFile,
                               final AtlasWorkoutVisitor workoutVisitor) {

        DeviceLog.debug("Summary File: " + AtlasUtil.byteArrayToHexString(workoutFile));
        ByteBuffer fileBuffer = ByteBuffer.wrap(workoutFile);
        fileBuffer.order(ByteOrder.LITTLE_ENDIAN);
        while (fileBuffer.remaining() >= AtlasV2WorkoutUtil.ATLAS_V2_ROW_SIZE * 4) {

            workoutVisitor.onBeginWorkoutParse();
            // read the workout summary
            AtlasV2WorkoutUtil.readWorkoutSummary(fileBuffer, workoutVisitor);
            workoutVisitor.onEndWorkoutParse();

        }

    }

    /**
     * Failures of a workout download or of its prerequisites are posted on mCallbackExecutor as
     * onWorkoutsRead with the exception.
     */
    private void errorDownloadingWorkout(final Exception exception,
                                          final AtlasReadWorkoutCallback callback) {

        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {

                if (callback != null) {

                    callback.onWorkoutsRead(exception);

                }

            }
        });
    }

    /**
     * Summary counterpart of errorDownloadingWorkout, reporting through onWorkoutSummariesRead.
     */
    private void errorDownloadingWorkoutSummaries(final Exception exception,
                                          final AtlasReadWorkoutCallback callback) {

        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {

                if (callback != null) {

                    callback.onWorkoutSummariesRead(exception);

                }

            }
        });
    }

    /**
     * Success is signalled by onWorkoutsRead with a null exception; the visitor has already
     * received all parsed data by the time this is posted.
     */
    private void sendSuccessParsingWorkout(final AtlasReadWorkoutCallback callback) {

        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {

                if (callback != null) {

                    callback.onWorkoutsRead(null);

                }

            }
        });
    }

    /**
     * Signals summary success with a null exception, after parseWorkoutSummariesFromFile has
     * returned.
     */
    private void sendSuccessParsingWorkoutSummaries(final AtlasReadWorkoutCallback callback) {

        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {

                if (callback != null) {

                    callback.onWorkoutSummariesRead(null);

                }

            }
        });
    }

}
