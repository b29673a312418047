/*
 * Configures a DataPointSkippingFilter with a skip count of 3 and studio id
 * LocationKalmanWarmUpFilter; its injectable constructor is package-private.
 */
package com.velvadex.android.studio.locationV2;

import javax.inject.Inject;

public class KalmanWarmUpFilter extends DataPointSkippingFilter {
    private static final int POINTS_TO_SKIP = 3;

    @Inject
    KalmanWarmUpFilter() {
    }

    @Override
    public int getPointsToSkip() {
        return POINTS_TO_SKIP;
    }

    @Override
    protected String getStudioId() {
        return "LocationKalmanWarmUpFilter";
    }

}
