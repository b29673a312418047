package com.ua.qualevel.core.feature.testmode;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

import java.util.List;
import java.util.UUID;

/**
 * Reads and sets the test (standby) mode of an Atlas device.
 */
public interface AtlasTestModeFeature extends BleDeviceFeature {

    List<UUID> getRequiredCharacteristicUuids();

    void readTestMode(@NonNull AtlasReadTestModeCallback callback);

    void setTestMode(int testMode, @NonNull AtlasSetTestModeCallback callback);
}
