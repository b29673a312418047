package com.ua.qualevel.core.feature.devicestats;

/**
 * Result of fetching the device stats of each power mode; the stats are null when
 * {@code exception} is set.
 */
public interface AtlasDeviceStatsCallback {
    void onDeviceStatsFetched(AtlasDeviceStats factoryStats, AtlasDeviceStats shippingStats,
                              AtlasDeviceStats normalStats, Exception exception);
}
