/*
 * Callback that receives the sensor location as a string after readSensorLocation.
 */
package com.ua.dalnelia.core.features.running;

public interface RunningSensorLocationCallback {
    void onSensorLocationRead(String locationString);
}
