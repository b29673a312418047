package com.ua.qualevel.core.feature.deviceinfo.callbacks;

import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.dalnelia.exception.DeviceCallbackException;

/**
 * Result of reading the lifetime stats: {@code lifeStats} is null when {@code exception} is set.
 */
public interface AtlasLifetimeStatsCallback {
    void onReadLifeStats(AtlasLifeStats lifeStats, DeviceCallbackException exception);
}
