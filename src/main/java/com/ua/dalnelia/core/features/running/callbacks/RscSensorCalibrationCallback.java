package com.ua.dalnelia.core.features.running.callbacks;

import com.ua.dalnelia.ble.feature.running.model.RSCError;

/** Receives the result code of an SC control point request. */
public interface RscSensorCalibrationCallback {
    void onStartSensorCalibration(RSCError result);
}
