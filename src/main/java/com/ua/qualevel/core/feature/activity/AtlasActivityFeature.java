package com.ua.qualevel.core.feature.activity;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * Reads the activity (step) data an Atlas device records outside workouts.
 */
public interface AtlasActivityFeature extends BleDeviceFeature {

    /**
     * @param sinceSeconds start of the period, in seconds since the epoch
     */
    void fetchStepsSince(long sinceSeconds, AtlasFetchStepsCallback callback);
}
