/*
 * Callback that receives a decoded RscMeasurement delivered by a notification.
 */
package com.ua.dalnelia.core.features.running;

public interface RunningNotificationCallback {
    void onRscFeatureChanged(RscMeasurement measurement);
}
