package com.ua.qualevel.feature.deviceinfo.callbacks;

/**
 * Receives the results of switching the firmware-update test data and test mode on or off.
 */
public interface AtlasFotaModeCallback {

    /**
     * Called when test data is switched on or off.
     *
     * @param enabled returns true if fota test data is enabled, false if not.
     */
    void onTestDataEnabled(boolean enabled);

    /**
     * Called when test mode is switched on or off.
     *
     * @param enabled returns true if fota is enabled, false if not.
     */
    void onTestModeEnabled(boolean enabled);
}
