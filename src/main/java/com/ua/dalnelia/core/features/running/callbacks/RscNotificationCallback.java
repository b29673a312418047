package com.ua.dalnelia.core.features.running.callbacks;

import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;

/** Receives each running speed and cadence measurement the device notifies. */
public interface RscNotificationCallback {
    void onRscMeasured(RscMeasurement measurement);
}
