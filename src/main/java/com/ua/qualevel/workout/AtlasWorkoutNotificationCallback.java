/*
 * Listener for two workout events: a batch of workouts read, and a new state.
 */
package com.ua.qualevel.workout;

public interface AtlasWorkoutNotificationCallback {

    void onReadWorkoutFile(AtlasWorkout[] workouts);

    void onChangeWorkoutState(int currentWorkoutState);
}
