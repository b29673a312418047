/*
 * Reads and writes the workout calibration factor, which the workout data characteristic stores as
 * a single byte. Writes turn the factor into a one-byte pod value with AtlasV2WorkoutUtil, and
 * reads turn the byte back into a factor with the same utility. Each call sends one BLE operation
 * through the connection and reports on the callback executor. A non-zero status yields -1
 * together with a DeviceCallbackException. No per-call state is kept on the instance.
 */
package com.ua.belrefen.feature.workout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationCallback;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationFeature;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import unnamed.ThrowIllegalArgumentPair;

/**
 * Implementation of AtlasCalibrationFeature for the BelreFen protocol
 */
public class AtlasV2CalibrationFeature implements AtlasCalibrationFeature {

    private static final String TAG = AtlasV2CalibrationFeature.class.getSimpleName();

    private AtlasConnection connection;
    private Executor callbackExecutor;

    /**
     * The single workout data characteristic; create returns null when the device lacks it.
     */
    private static final List<UUID> REQUIRED_UUIDS = Collections.singletonList(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA.uuid);

    /**
     * Returns a feature instance, or null when the required characteristics are not available.
     */
    @Nullable
    public static AtlasV2CalibrationFeature create(@NonNull AtlasConnection connection, @NonNull Executor callbackExecutor, @NonNull Set<UUID> availableUuids) {
        if (availableUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2CalibrationFeature(connection, callbackExecutor);
        }
        return null;
    }

    public AtlasV2CalibrationFeature(@NonNull AtlasConnection connection, @NonNull Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    @NonNull
    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    @Override
    public void readWorkoutCalibrationFactor(@NonNull final AtlasCalibrationCallback calibrationFactorCallback) {
        if (calibrationFactorCallback == null) {
            // A null callback goes to ThrowIllegalArgumentPair.fail and nothing is sent.
            ThrowIllegalArgumentPair.fail(TAG, " Callbacks should NOT be null");
        } else {
            // This createAction overload takes no timeout argument, unlike the reads and writes in
            // the test mode feature.
            BleReadOperation actionImpl = BleReadOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA.uuid,
                    new BleConnectionCallback() {
                        @Override
                        public void onRead(UUID uuid, final byte[] data, final int status, DeviceReadSource readSource) {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Status 0 means success, and only the first byte of the
                                    // response is used.
                                    if (status == 0) {
                                        // Masking with 0xFF reads the byte as unsigned 0 to 255,
                                        // so a stored byte of -56 becomes 200 rather than a
                                        // negative number.
                                        int readValue = data[0] & 0xFF;
                                        double convertedCalibration = AtlasV2WorkoutUtil.convertCalibrationIntToFactor(readValue);
                                        DeviceLog.info("Calibration Read -> Status: " + status + " Raw Value: " + readValue
                                                + " Converted Value: " + convertedCalibration);
                                        calibrationFactorCallback.onCalibrationFactorRead(convertedCalibration, null);
                                    } else {
                                        DeviceLog.info("Calibration Read -> Status: " + status + " Failed to read");
                                        // -1 is the failure value for the factor, paired with an
                                        // exception carrying the BLE status.
                                        calibrationFactorCallback.onCalibrationFactorRead(-1, new DeviceCallbackException("Unable to read calibration factor", status));
                                    }
                                }
                            });
                        }
                    });

            connection.sendBleAction(actionImpl);
        }
    }

    @Override
    public void writeWorkoutCalibrationFactor(final double calibrationFactor, @NonNull final AtlasCalibrationCallback calibrationFactorCallback) {

        if (calibrationFactorCallback == null) {
            // A null callback goes to ThrowIllegalArgumentPair.fail and no write is sent.
            ThrowIllegalArgumentPair.fail(TAG, " Callbacks should NOT be null");
        } else {
            // The factor is converted to an integer and then cast to a byte, so only the integer's
            // low 8 bits reach the pod.
            final int convertedCalibrationFactor = AtlasV2WorkoutUtil.convertCalibrationFactorForPod(calibrationFactor);
            byte[] data = new byte[1];
            data[0] = (byte) convertedCalibrationFactor;
            BleWriteOperation actionImpl = BleWriteOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA.uuid,
                    data, new BleConnectionCallback() {
                        @Override
                        public void onWrite(UUID uuid, byte[] data, final int status) {
                            // Calls the base BleConnectionCallback.onWrite before logging and
                            // reporting.
                            super.onWrite(uuid, data, status);
                            DeviceLog.info("Calibration Sent -> Status: " + status + " Calibration Sent: " + convertedCalibrationFactor);
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (status == 0) {
                                        // The reported value is recomputed from the converted
                                        // integer rather than returning calibrationFactor. The
                                        // caller therefore sees the factor after its round trip
                                        // through the pod's integer format.
                                        double convertedValue = AtlasV2WorkoutUtil.convertCalibrationIntToFactor(convertedCalibrationFactor);
                                        calibrationFactorCallback.onCalibrationFactorWritten(convertedValue, null);
                                    } else {
                                        calibrationFactorCallback.onCalibrationFactorWritten(-1, new DeviceCallbackException("Unable to write calibration factor", status));
                                    }
                                }
                            });
                        }
                    });

            connection.sendBleAction(actionImpl);
        }
    }
}
