package com.ua.qualevel.core.deviceinfo.callbacks;

import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;

/**
 * Callback for reading the {@link AtlasLifeStats} object.
 * @see AtlasLifeStats
 * @see com.ua.qualevel.core.AtlasDevice#configureLifeStatsNotification(AtlasLifeStatsNotificationCallback)
 */
public interface AtlasDeviceInfoReadLifeStatsCallback {

    /**
     * Callback method that is executed when the life stats has been parsed as the result of the
     * {@link com.ua.qualevel.core.AtlasDevice#configureLifeStatsNotification(AtlasLifeStatsNotificationCallback)} subscription.
     * This method is executed on the thread that was supplied to the
     * {@link com.ua.qualevel.core.AtlasDevice#configureLifeStatsNotification(AtlasLifeStatsNotificationCallback)} method.
     * @param lifeStats The life stats the Atlas Device is emitting.
     * @see AtlasLifeStats
     */
    void onReadLifeStats(AtlasLifeStats lifeStats);
}
