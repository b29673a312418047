package com.ua.qualevel.core.workout;

import java.util.Date;

/**
 *
 * This defines the set of functionality for operating on workouts on an Atlas device.
 *
 */
public interface AtlasWorkoutInterface {

    /**
     * Starts an Atlas workout on the Atlas device.
     *
     * @param workoutUnit The unit which you want Atlas to gather data for/about. Can be either kilometer or mile
     * @param callback the reference to the callback where this operation will be reported to
     */
    void startWorkout(final AtlasWorkoutUnit workoutUnit, final AtlasWorkoutStateCallback callback);

    /**
     * Stops a workout which is in progress. This doesn't retrieve the workout, it only stops the workout accumulation.
     * This must be called in order to retrieve the workout from Atlas.
     *
     * @param callback the reference to the callback where this operation will be reported to
     */
    void stopWorkout(AtlasWorkoutStateCallback callback);

    /**
     * Retrieves workouts from Atlas. This call will look for workouts on Atlas which are new
     * with respect to the date-time stamp passed in. If null is passed in for the date, then all
     * workouts are returned.
     *
     * Workouts read out of Atlas, as get *deleted* from the Atlas memory as they are read.
     */
    void readWorkouts(Date since, AtlasWorkoutVisitor visitor, AtlasReadWorkoutCallback callback);

    /**
     * Retrieves workout summaries from Atlas. A summary of the workout does not capture the raw time series
     * and other rich detail about the workout. This call will look for workouts on Atlas which are new
     * with respect to the date-time stamp passed in.
     *
     * Workout summaries read out of Atlas, as get *deleted* from the Atlas memory as they are read.
     */
    void readWorkoutSummaries(Date since, AtlasWorkoutVisitor visitor, AtlasReadWorkoutCallback callback);

    /**
     * This can be used to read workout state of current workout in progress, or to check if there is one.
     */
    void readWorkoutState(AtlasWorkoutStateCallback callback);

    /**
     * This reads the autostart state from the device.
     */
    void readAutoStartState(AtlasWorkoutStateCallback callback);

    /**
     * This reads the workout calibration factor of Atlas. In order to get a unit corrected value, that is done in
     * the processing of workouts. This keeps the workout calibration factor Atlas for it unit agnostic state
     */
    void readWorkoutCalibrationFactor(AtlasWorkoutCalibrationFactorCallback callback);

    /**
     * This writes the workout calibration factor to Atlas. In order to provide a unit corrected value, that is done in
     * the processing of workouts. This keeps the workout calibration factor Atlas for it unit agnostic state
     *
     * @param calibrationFactor The calibration value to be applied to the AtlasBleClient
     * @param callback reference to listener handling callback
     */
    void writeWorkoutCalibrationFactor(final double calibrationFactor, final AtlasWorkoutCalibrationFactorCallback callback);

}
