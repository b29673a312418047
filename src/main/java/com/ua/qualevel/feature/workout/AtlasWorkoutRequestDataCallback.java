package com.ua.qualevel.feature.workout;

/**
 * Reports whether a workout data request was queued or failed.
 */
public interface AtlasWorkoutRequestDataCallback {

    /**
     * Called when a requesting workout data has successfully been queued.
     */
    void onRequestWorkoutData();

    /**
     * Called when a workout data request has failed.
     */
    void onRequestWorkoutFailed(int errorCode);
}
