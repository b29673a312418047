package com.ua.qualevel.core.deviceinfo.callbacks;

/**
 * Callback for {@code setStandbyState} write operation
 * to an {@link com.ua.qualevel.core.AtlasDevice}
 *
 */
public interface AtlasDeviceInfoWriteStandbyCallback {

    /**
     * Callback method that is executed after the Atlas Device has been written to.
     * @param e null if successful, otherwise {@link Exception} detailing the reasons for failure.
     */
    void onWriteStandby(Exception e);
}
