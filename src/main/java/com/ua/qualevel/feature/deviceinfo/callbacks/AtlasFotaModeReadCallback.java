package com.ua.qualevel.feature.deviceinfo.callbacks;

/**
 * Receives the firmware-update mode state after a read.
 */
public interface AtlasFotaModeReadCallback {
    /**
     * Called when the fota mode has been asked to read
     *
     * @param enabled returns true if fota is enabled, false if not.
     */
    void onFotaModeRead(boolean enabled);
}
