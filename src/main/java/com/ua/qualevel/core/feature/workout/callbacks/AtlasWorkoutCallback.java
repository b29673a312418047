package com.ua.qualevel.core.feature.workout.callbacks;

/**
 * Result of a workout request (start, stop, read): {@code exception} is null on success.
 */
public interface AtlasWorkoutCallback {
    void onComplete(Exception exception);
}
