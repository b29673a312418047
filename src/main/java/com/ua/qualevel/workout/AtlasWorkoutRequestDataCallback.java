/*
 * Listener for a workout data request's result: success, or failure with an int error.
 */
package com.ua.qualevel.workout;

public interface AtlasWorkoutRequestDataCallback {

    void onRequestWorkoutData();

    void onRequestWorkoutFailed(int error);
}
