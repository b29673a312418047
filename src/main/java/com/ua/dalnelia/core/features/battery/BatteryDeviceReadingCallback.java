/*
 * Callback that receives a BatteryMeasurement after a battery level read.
 */
package com.ua.dalnelia.core.features.battery;

public interface BatteryDeviceReadingCallback {
    void onBatteryLevelRead(BatteryMeasurement batteryMeasurement);
}
