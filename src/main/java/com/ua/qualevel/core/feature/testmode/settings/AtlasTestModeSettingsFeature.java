package com.ua.qualevel.core.feature.testmode.settings;

import com.ua.qualevel.deviceinfo.AtlasSetupData;
import com.ua.dalnelia.BleDeviceFeature;

import java.util.List;
import java.util.UUID;

/**
 * Reads and writes the setup data of an Atlas device.
 */
public interface AtlasTestModeSettingsFeature extends BleDeviceFeature {

    List<UUID> getRequiredCharacteristicUuids();

    void readTestModeSettings(AtlasReadTestModeSettingsCallback callback);

    void setupTestModeSettings(AtlasSetupData setupData, AtlasSetupTestModeSettingsCallback callback);
}
