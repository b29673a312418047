package com.ua.qualevel.core.feature.calibration;

/**
 * Results of reading and writing the workout calibration factor (-1 on failure, with the
 * exception set).
 */
public interface AtlasCalibrationCallback {

    void onCalibrationFactorRead(double calibrationFactor, Exception exception);

    void onCalibrationFactorWritten(double calibrationFactor, Exception exception);
}
