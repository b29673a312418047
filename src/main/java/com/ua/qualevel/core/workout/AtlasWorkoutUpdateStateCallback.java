/*
 * Declares one callback that receives a workout id and an exception.
 */
package com.ua.qualevel.core.workout;

public interface AtlasWorkoutUpdateStateCallback {

    void onWriteWorkoutState(int workoutId, Exception exception);

}
