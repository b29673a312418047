/*
 * Sets the accuracy threshold of MinimumHorizontalAccuracyFilter to the minimum accuracy of the
 * FAIR grade, under the studio id LocationMinimumHorizontalAccuracyFilter; V2 shares that id but
 * uses GOOD.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.sensor.gps.LocationAccuracyGrade;

import javax.inject.Inject;

public class MinimumHorizontalAccuracyFilterV1 extends MinimumHorizontalAccuracyFilter {

    @Inject
    MinimumHorizontalAccuracyFilterV1() {
        super();
    }

    @Override
    protected String getStudioId() {
        return "LocationMinimumHorizontalAccuracyFilter";
    }

    @Override
    public float getMinHorizontalAccuracy() {
        return LocationAccuracyGrade.FAIR.getMinAccuracy();
    }
}
