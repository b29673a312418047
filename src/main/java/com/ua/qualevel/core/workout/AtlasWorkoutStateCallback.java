package com.ua.qualevel.core.workout;

/**
 * Receives results of workout start, stop and state reads from the device.
 */
public interface AtlasWorkoutStateCallback {

    /**
     * This is the callback passed into {@link AtlasWorkoutInterface#readAutoStartState(AtlasWorkoutStateCallback)}, with the
     * atlas workout autostart state
     *
     * @param atlasAutoStartState the Atlas Auto start state
     * @param workoutState the workout state of the atlas device. If it is in the middle of an Atlas workout,
     *                     then this workout has been started via the auto start.
     */
    void onAutoStartStateRead(AtlasAutoStartState atlasAutoStartState, AtlasWorkoutState workoutState);

    /**
     * Reports the state of the current workout, including whether one is running.
     */
    void onWorkoutStateRead(AtlasWorkoutState state);

    /**
     * Called once the device has begun a workout requested by startWorkout.
     */
    void onWorkoutStarted();

    /**
     * Called once accumulation stops; the workout can then be read.
     */
    void onWorkoutStopped();

}
