package com.ua.dalnelia.core.features.running.callbacks;

/** Receives the described sensor location. */
public interface RscSensorLocationCallback {
    void onSensorLocationRead(String sensorLocation);
}
