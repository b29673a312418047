package com.ua.dalnelia.core.features.heartrate;

/** Receives the body location of the sensor. */
public interface HeartRateBodyLocationCallback {
    void onBodySensorLocationDetected(int bodySensorLocation);
}
