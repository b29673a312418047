package com.ua.qualevel.core.workout;

/**
 *
 * This is the callback for operations which involve Atlas's workout calibration factor
 *
 */
public interface AtlasWorkoutCalibrationFactorCallback {

    /**
     * Callback which specifies that the workout calibration factor has been read from Atlas, or an error has occurred
     *
     * @param calibrationFactor The unit independent calibration of Atlas. The value specified is the distance per million steps.
     *                          If NaN, an error has occurred
     * @param exception Exception is null if no error has occurred. Otherwise, reference to an exception with info
     *                  as to why it occurred
     */
    void onCalibrationFactorRead(double calibrationFactor, Exception exception);

    /**
     * Callback which specifies that the workout calibration factor has been written to Atlas, or an error has occurred
     *
     * @param calibrationFactor The unit independent calibration of Atlas. The value specified is the distance per million steps.
     *                          If NaN, an error has occurred
     * @param exception Exception is null if no error has occurred. Otherwise, reference to an exception with info as
     *                  to why it occurred
     */
    void onCalibrationFactorWritten(double calibrationFactor, Exception exception);

}
