package com.ua.dalnelia.core.features.running.callbacks;

/** Receives which optional RSC features the device supports. */
public interface RscReadFeatureCallback {
    void instantaneouStrideLengthSupported(boolean supported);
    void totalDistanceMeasurementSupported(boolean supported);
    void exerciseSupported(boolean supported);
    void calibrationSupported(boolean supported);
    void multipleSensorsOrSensorLocationSupported(boolean supported);
}
