package com.ua.dalnelia.core.features.battery;

/** Receives a battery level read. */
public interface BatteryServiceCallback {
    void onBatteryLevelRead(BatteryMeasurement measurement);
}
