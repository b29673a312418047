package com.ua.qualevel.core.feature.testmode.settings;

import com.ua.qualevel.deviceinfo.AtlasSetupData;

/**
 * Result of reading the setup data (auto workout, thresholds, advertising intervals).
 */
public interface AtlasReadTestModeSettingsCallback {
    void onReadSetupData(AtlasSetupData setupData, Exception exception);
}
