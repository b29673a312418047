package com.ua.qualevel.core.feature.workout;

/**
 * Receives the values of a workout file as it is parsed. Each workout in a file starts with
 * {@link #onBeginWorkoutParse()} and ends with {@link #onEndWorkoutParse()}; time series values
 * come with their offset in seconds from the workout start.
 */
public interface AtlasWorkoutVisitor {

    void onBeginWorkoutParse();

    void onEndWorkoutParse();

    void onReadStartTime(long startTimeInSec);

    void onReadTotalDistance(long distanceInMillimeters);

    void onReadTotalDuration(long durationInMilliSec);

    void onReadTotalStrideCount(int strides);

    void onReadCalibrationFactor(int calibrationFactor);

    void onReadAutoStarted(boolean autoStarted);

    void onReadAutoStopped(boolean autoStopped);

    void onReadWorkoutType(int workoutType);

    void onReadCadenceTimeSeries(int timeOffsetInSec, int cadenceInStepsPerMinute);

    void onReadSpeedTimeSeries(int timeOffsetInSec, int speedInMillimetersPerSecond);

    void onReadStridesTimeSeries(int timeOffsetInSec, int strides);

    void onReadGroundContactTimeSeries(int timeOffsetInSec, int groundContactTime);

    void onReadDistanceTimeSeries(int timeOffsetInSec, long distanceInMillimeters);

    void onReadStrideLengthTimeSeries(int timeOffsetInSec, int strideLengthInMillimeters);

    void onReadFootStrikeTimeSeries(int timeOffsetInSec, int footStrikeAngle);

    void onReadActivityTypeTimeSeries(int timeOffsetInSec, int activityType);
}
