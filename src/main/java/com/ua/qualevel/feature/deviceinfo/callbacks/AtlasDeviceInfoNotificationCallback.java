package com.ua.qualevel.feature.deviceinfo.callbacks;

/**
 * Callback for standby changes pushed by the band, delivered only after a notification
 * subscription is active.
 */
public interface AtlasDeviceInfoNotificationCallback {

    /**
     * Called when the app has subscribed to notifications on standby mode and data has changed.  This
     * is called via a notification from the band.
     *
     * @param standby new standby value
     */
    void onChangedStandby(int standby);
}
