package com.ua.qualevel.core.feature.devicestats;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * Fetches the counters an Atlas device keeps for each power mode.
 */
public interface AtlasDeviceStatsFeature extends BleDeviceFeature {

    void fetchDeviceStats(AtlasDeviceStatsCallback callback);
}
