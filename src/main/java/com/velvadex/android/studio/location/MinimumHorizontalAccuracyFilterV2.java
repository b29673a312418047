/*
 * Sets the accuracy threshold of MinimumHorizontalAccuracyFilter to the minimum accuracy of the
 * GOOD grade; it reuses V1's studio id, so the studio id alone does not tell the two apart.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.sensor.gps.LocationAccuracyGrade;

import javax.inject.Inject;

public class MinimumHorizontalAccuracyFilterV2 extends MinimumHorizontalAccuracyFilter {

    @Inject
    MinimumHorizontalAccuracyFilterV2() {
        super();
    }

    @Override
    protected String getStudioId() {
        return "LocationMinimumHorizontalAccuracyFilter";
    }

    @Override
    public float getMinHorizontalAccuracy() {
        return LocationAccuracyGrade.GOOD.getMinAccuracy();
    }
}
