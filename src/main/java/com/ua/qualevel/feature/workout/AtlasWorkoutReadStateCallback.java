package com.ua.qualevel.feature.workout;

/**
 * Receives the result of an explicit workout state read.
 */
public interface AtlasWorkoutReadStateCallback {

    /**
     * Called when a request for the current workout state is complete. Provides current state.
     */
    void onReadWorkoutState(int currentState);
}
