package com.velvadex.android.workout;

import com.ua.zenvenix.workout.Workout;

import kotlin.text.StringsKt;

/**
 * Static helpers for Workout.
 */
public final class WorkoutExtKt {

    private static final String GARMIN_WORKOUT = "Garmin";

    // True when the workout's source name mentions Garmin, ignoring case.
    public static final boolean isGarmin(Workout workout) {
        // Either a null workout or a null source name gives false, never an exception.
        String sourceName = workout == null ? null : workout.getSourceName();
        return sourceName != null && StringsKt.contains(sourceName, GARMIN_WORKOUT, true);
    }


}
