package com.ua.qualevel.core.feature.testmode.settings;

/**
 * Called once the setup data has been written.
 */
public interface AtlasSetupTestModeSettingsCallback {
    void onWriteSetupData();
}
