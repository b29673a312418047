/*
 * Callback for readRscFeature that reports, in five separate calls, whether calibration, exercise
 * type, stride length, sensor location and total distance are supported.
 */
package com.ua.dalnelia.core.features.running;

public interface RunningReadFeatureCallback {
    void calibrationSupported(boolean isSupported);
    void exerciseSupported(boolean isSupported);
    void instantaneouStrideLengthSupported(boolean isSupported);
    void multipleSensorsOrSensorLocationSupported(boolean isSupported);
    void totalDistanceMeasurementSupported(boolean isSupported);
}
