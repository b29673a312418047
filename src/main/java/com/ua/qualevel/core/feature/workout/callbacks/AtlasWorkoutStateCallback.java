package com.ua.qualevel.core.feature.workout.callbacks;

import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.workout.AtlasWorkoutState;

/**
 * Result of reading the workout state characteristic: both states are UNKNOWN when
 * {@code exception} is set.
 */
public interface AtlasWorkoutStateCallback {
    void onWorkoutStateRead(AtlasWorkoutState workoutState, AtlasAutoStartState autoStartState, Exception exception);
}
