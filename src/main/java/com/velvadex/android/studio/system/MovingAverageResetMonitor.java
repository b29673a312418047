/*
 * Clears the speed processor's bucket whenever an event's action is pause or resume; any other
 * action, or no action at all, leaves the processor untouched.
 */
package com.velvadex.android.studio.system;

import androidx.annotation.NonNull;

import com.velvadex.android.studio.location.DistanceMovingAverageForSpeedProcessor;

import io.uacf.studio.Event;
import io.uacf.studio.Monitor;

import javax.inject.Inject;

public class MovingAverageResetMonitor extends Monitor {

    @Inject
    DistanceMovingAverageForSpeedProcessor speedProcessor;

    @Inject
    public MovingAverageResetMonitor() {
    }

    @Override
    protected void onMonitor(@NonNull Event event) {
        String action = event.get("action", String.class);
        // The null check keeps events without a string action from reaching equals; matching is
        // exact and case-sensitive, so "Pause" does nothing.
        if (action != null && (action.equals("pause") || action.equals("resume")) ) {
            speedProcessor.clearBucket();
        }
    }
}
