package com.ua.qualevel.core.feature.lifestats;

import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback;
import com.ua.dalnelia.BleDeviceFeature;

import java.util.List;
import java.util.UUID;

/**
 * Reads the steps, active time and workout totals an Atlas device has counted over its life.
 */
public interface AtlasLifetimeStatsFeature extends BleDeviceFeature {

    List<UUID> getRequiredCharacteristicUuids();

    void readLifetimeStats(AtlasLifetimeStatsCallback callback);
}
