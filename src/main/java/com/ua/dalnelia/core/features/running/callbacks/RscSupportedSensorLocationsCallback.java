package com.ua.dalnelia.core.features.running.callbacks;

import com.ua.dalnelia.ble.feature.running.model.RSCError;

/** Receives the sensor locations the device supports (null on failure) and the result code. */
public interface RscSupportedSensorLocationsCallback {
    void onGetSupportedSensorLocations(int[] locations, RSCError result);
}
