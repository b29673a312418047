package com.ua.qualevel.feature.workout;

/**
 * Receives workout state changes and parsed workout results pushed from the device.
 */
public interface AtlasWorkoutNotificationCallback {

    /**
     * Called when the current workout state has changed.
     */
    void onChangeWorkoutState(int currentState);

    /**
     * Called when a workout file has been parsed.
     */
    void onReadWorkoutFile(AtlasWorkout[] workouts);
}
