/*
 * Lets an event through only when its speed is present, finite and strictly below a ceiling chosen
 * by activity type. Bike activities get a ceiling of 22.352, and all other activities get 13.4112.
 * The ceiling is looked up on the first event that reaches the comparison and is then cached until
 * onReset clears it. A change of the selected activity type therefore takes effect only after a
 * reset.
 */
package com.velvadex.android.studio.kalman;

import androidx.annotation.NonNull;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.studio.Key;

import io.uacf.studio.Event;
import io.uacf.studio.Filter;

import javax.inject.Inject;

public class KalmanMaximumSpeedFilter extends Filter {

    private static final double MAX_SPEED_RUNNING = 13.4112; // 13.4112 == 30 mph
    private static final double MAX_SPEED_CYCLING = 22.352; // 22.352 == 50 mph

    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;

    /**
     * Null means the ceiling has not been resolved since construction or the last reset.
     */
    private Double maxSpeed;

    @Inject
    KalmanMaximumSpeedFilter() {

    }

    @Override
    protected boolean applyFilter(@NonNull Event event) {
        Double speed = event.get(Key.SPEED, Double.class);

        // The checks short-circuit, so a missing, NaN or infinite speed is rejected before
        // maxSpeed() is consulted. The comparison is strict: a run at exactly 13.4112 is rejected.
        // Negative speeds pass.
        return speed != null && !speed.isNaN() && !speed.isInfinite()
                && speed < maxSpeed();
    }

    @Override protected void onReset() {
        maxSpeed = null;
    }

    @Override
    protected String getStudioId() {
        return "LocationKalmanMaximumSpeedFilter";
    }

    /**
     * The first call reads the selected record activity type and caches the result.
     * activityTypeManagerHelper must be injected before that call.
     */
    private double maxSpeed() {
        if (maxSpeed == null) {
            maxSpeed = activityTypeManagerHelper
                .isBike(activityTypeManagerHelper.getSelectedRecordActivityType()) ? MAX_SPEED_CYCLING : MAX_SPEED_RUNNING;
        }

        return maxSpeed;
    }

}
