package com.ua.dalnelia.core.features.running;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.core.features.running.callbacks.RscCumulativeValueCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscNotificationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscReadFeatureCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorCalibrationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorLocationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorLocationUpdateCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSupportedSensorLocationsCallback;

import java.util.List;
import java.util.UUID;

/** The Running Speed and Cadence service of a connected device. */
public interface RunningSpeedCadenceFeature extends BleDeviceFeature {
    List<UUID> getRequiredCharacteristicUuids();
    void getSupportedSensorLocations(RscSupportedSensorLocationsCallback callback);
    void readRscFeature(RscReadFeatureCallback callback);
    void readSensorLocation(RscSensorLocationCallback callback);
    void registerCallback(RscNotificationCallback callback);
    void unregisterCallback(RscNotificationCallback callback);
    void setCumulativeValue(RscCumulativeValueCallback callback, int value);
    void setEnableRscControlPointNotifications(boolean enable);
    void setEnableRscMeasurementNotifications(boolean enable);
    void startSensorCalibration(RscSensorCalibrationCallback callback);
    void updateSensorLocation(RscSensorLocationUpdateCallback callback, int sensorLocation);
}
