package com.ua.dalnelia.core.features.heartrate;

/** Receives each heart rate measurement the device notifies. */
public interface HeartRateNotificationCallback {
    void onHeartRateMeasurementChanged(HeartRateMeasurement measurement);
}
