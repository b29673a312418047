package com.ua.qualevel.core.feature.deviceinfo.callbacks;

/**
 * Result of writing the device clock: {@code exception} is null on success.
 */
public interface AtlasDeviceInfoWriteDateTimeCallback {
    void onWriteDateTime(Exception exception);
}
