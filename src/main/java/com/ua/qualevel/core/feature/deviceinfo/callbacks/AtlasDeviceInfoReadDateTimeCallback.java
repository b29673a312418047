package com.ua.qualevel.core.feature.deviceinfo.callbacks;

/**
 * Result of reading the device clock, in seconds since the epoch (-1 when unreadable).
 */
public interface AtlasDeviceInfoReadDateTimeCallback {
    void onReadDateTime(int dateTime, Exception exception);
}
