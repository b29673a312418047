package com.ua.dalnelia.core.features.heartrate;

import com.ua.dalnelia.BleDeviceFeature;

import java.util.List;
import java.util.UUID;

/** The Heart Rate service of a connected device. */
public interface HeartRateFeature extends BleDeviceFeature {
    void setEnableHeartRateMeasurement(boolean enable);
    void getBodyLocation(HeartRateBodyLocationCallback callback);
    List<UUID> getRequiredCharacteristicUuids();
    void registerCallback(HeartRateNotificationCallback callback);
    void unregisterCallback(HeartRateNotificationCallback callback);
    void resetEnergyExpended(HeartRateControlPointCallback callback);
}
