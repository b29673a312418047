/*
 * Callback for a supported-locations request, delivering an int array with an RSCError.
 */
package com.ua.dalnelia.core.features.running;

import com.ua.dalnelia.ble.feature.running.model.RSCError;

public interface RunningGetSupportedSensorLocationsCallback {
    void onGetSupportedSensorLocations(int[] locations, RSCError error);
}
