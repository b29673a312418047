package com.ua.qualevel.core.feature.testmode;

/**
 * Result of setting the test (standby) mode: {@code exception} is null on success.
 */
public interface AtlasSetTestModeCallback {
    void onTestModeSet(Exception exception);
}
