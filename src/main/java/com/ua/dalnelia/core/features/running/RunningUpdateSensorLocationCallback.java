/*
 * Callback reporting the outcome of updateSensorLocation as an RSCError.
 */
package com.ua.dalnelia.core.features.running;

import com.ua.dalnelia.ble.feature.running.model.RSCError;

public interface RunningUpdateSensorLocationCallback {
    void onUpdateSensorLocation(RSCError error);
}
