package com.ua.qualevel.core.deviceinfo.callbacks;

/**
 * Callback for writing the date/time characteristic on the Atlas Device.
 * @see com.ua.qualevel.core.AtlasDevice#writeDeviceTime
 */
public interface AtlasDeviceInfoWriteDateTimeCallback {

    /**
     * Callback method that is executed on the thread provided in the {@link com.ua.qualevel.core.AtlasDevice#writeDeviceTime(AtlasDeviceInfoWriteDateTimeCallback)} method.
     */
    void onWriteDateTime();
}
