package com.ua.qualevel.core.feature.testmode;

/**
 * Result of reading the test (standby) mode of an Atlas device.
 */
public interface AtlasReadTestModeCallback {
    void onReadTestMode(int testMode);
}
