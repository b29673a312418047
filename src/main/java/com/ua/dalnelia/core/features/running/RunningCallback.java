/*
 * Listener for the running sensor's supported-feature flags, control point status and responses,
 * changes to individual measurement values, and the sensor location read.
 */
package com.ua.dalnelia.core.features.running;

public interface RunningCallback {
    /**
     * These five support methods match RunningReadFeatureCallback one for one.
     */
    void calibrationSupported(boolean isSupported);
    void exerciseSupported(boolean isSupported);
    void instantaneouStrideLengthSupported(boolean isSupported);
    void multipleSensorsOrSensorLocationSupported(boolean isSupported);
    void totalDistanceMeasurementSupported(boolean isSupported);
    void onScControlPointUpdate(int status);
    void onTotalDistanceChanged(int totalDistance);
    void onExereciseTypeChanged(String exerciseTypeStatus);
    void onInstantaneousSpeedChanged(int instantaneousSpeed);
    void onInstantaneousCadenceChanged(int instantaneousCadence);
    void onInstantaneousStrideLengthChanged(int instantaneousStrideLength);
    void onScControlPointResponseValue(int status);
    void onSensorLocationRead(String location);
}
