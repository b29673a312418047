/*
 * Listener reporting calibration success, or failure together with its exception.
 */
package com.ua.qualevel.control.calibration;

public interface AtlasCalibrationCallback {
    void onCalibrationSuccess();
    void onCalibrationFailure(Exception exception);
}
