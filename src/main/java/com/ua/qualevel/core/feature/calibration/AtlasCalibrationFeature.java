package com.ua.qualevel.core.feature.calibration;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

import java.util.List;
import java.util.UUID;

/**
 * Reads and writes the factor by which an Atlas device scales the distance it measures.
 */
public interface AtlasCalibrationFeature extends BleDeviceFeature {

    List<UUID> getRequiredCharacteristicUuids();

    void readWorkoutCalibrationFactor(@NonNull AtlasCalibrationCallback callback);

    void writeWorkoutCalibrationFactor(double calibrationFactor, @NonNull AtlasCalibrationCallback callback);
}
