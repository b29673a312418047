/*
 * Operations on a running sensor: switching measurement notifications on and off, setting the
 * control point, and asynchronous requests whose results arrive through the callback interface
 * passed in.
 */
package com.ua.dalnelia.core.features.running;

public interface RunningFeature {
    boolean enableRscMeasurement();
    boolean disableRscMeasurement();
    boolean setScControlPoint(boolean increase);
    void updateSensorLocation(RunningUpdateSensorLocationCallback callback, int location);
    void setCumulativeValue(RunningSetCumulativeValueCallback callback, int value);
    void startSensorCalibration(RunningStartSensorCalibrationCallback callback);
    void readSensorLocation(RunningSensorLocationCallback callback);
    void getSupportedSensorLocations(RunningGetSupportedSensorLocationsCallback callback);
    void readRscFeature(RunningReadFeatureCallback callback);
}
