package com.ua.qualevel.core.deviceinfo.callbacks;

/**
 * Callback for reading the standby from the Atlas Device
 * @see com.ua.qualevel.core.AtlasDevice#readStandbyCharacteristic(AtlasDeviceInfoReadStandbyCallback)
 */
public interface AtlasDeviceInfoReadStandbyCallback {

    /**
     * Callback method that is executed after the Atlas Device has been read.
     * This method is executed on the thread that was supplied to the
     * {@link com.ua.qualevel.core.AtlasDevice#readStandbyCharacteristic(AtlasDeviceInfoReadStandbyCallback)} method.
     * @param state 0 represents the device is not in standby. 1 represents that device is in standby.
     */
    void onReadStandby(int state);
}
