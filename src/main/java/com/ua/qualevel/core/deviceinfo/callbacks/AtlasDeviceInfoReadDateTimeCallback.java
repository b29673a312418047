package com.ua.qualevel.core.deviceinfo.callbacks;

/**
 * Callback for reading the date/time from the Device Info Service.
 */
public interface AtlasDeviceInfoReadDateTimeCallback {

    /**
     * Callback method that is executed after the response of the read of the date/time from the given Atlas Device.
     * This method is executed on the thread that was supplied to the
     * {@link com.ua.qualevel.core.AtlasDevice#readDeviceDateAndTime(AtlasDeviceInfoReadDateTimeCallback)} method.
     * @param unixTime The Unix time represented in Seconds.
     * @see java.util.Date#getTime()
     */
    void onReadDateTime(int unixTime);
}
