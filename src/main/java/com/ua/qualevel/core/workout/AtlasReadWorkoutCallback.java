package com.ua.qualevel.core.workout;

/**
 * Callback for reading workouts or workout summaries from Atlas
 *
 */
public interface AtlasReadWorkoutCallback {

    /**
     * Callback which specifies that workout summaries have been read from Atlas, or that an error has occurred
     *
     * @param exception Exception is null if no error has occurred. Otherwise, reference to an exception with
     *                  info as to why it occurred
     */
    void onWorkoutSummariesRead(Exception exception);

    /**
     * Callback which specifies that workouts have been read from Atlas, or that an error has occurred
     *
     * @param exception Exception is null if no error has occurred. Otherwise, reference to an exception with
     *                  info as to why it occurred
     */
    void onWorkoutsRead(Exception exception);

}
