/*
 * Configures a DataPointSkippingFilter with a skip count of 2 and studio id LocationWarmUpFilter,
 * one fewer than KalmanWarmUpFilter's 3.
 */
package com.velvadex.android.studio.locationV2;

import javax.inject.Inject;

public class LocationWarmUpFilter extends DataPointSkippingFilter {
    private static final int POINTS_TO_SKIP = 2;

    @Inject
    LocationWarmUpFilter() {
    }

    @Override
    public int getPointsToSkip() {
        return POINTS_TO_SKIP;
    }

    @Override
    protected String getStudioId() {
        return "LocationWarmUpFilter";
    }

}
