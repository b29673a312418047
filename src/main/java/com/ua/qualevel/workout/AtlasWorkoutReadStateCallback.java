/*
 * Listener that receives a workout state value once it has been read.
 */
package com.ua.qualevel.workout;

public interface  AtlasWorkoutReadStateCallback {

    void onReadWorkoutState(int currentState);
}
