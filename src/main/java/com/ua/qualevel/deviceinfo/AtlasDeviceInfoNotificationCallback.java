package com.ua.qualevel.deviceinfo;

/**
 * Callback interface to monitor changes in device info from the shoe.
 */
public interface AtlasDeviceInfoNotificationCallback {
    /**
     * Callback when standby of the shoe changes
     * @param standby the shoe standby
     */
    void onChangedStandby(int standby);
}
