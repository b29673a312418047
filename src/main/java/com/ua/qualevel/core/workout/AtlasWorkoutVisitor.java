package com.ua.qualevel.core.workout;

/**
 * This is the primary abstraction which should be implemented to operate on Atlas workout data.
 *
 */
public interface AtlasWorkoutVisitor {

    /**
     * Called, if supported, when workout data from Atlas being decoded has begun
     */
    public void onBeginWorkoutParse();

    /**
     * Called, if supported, when workout data from Atlas being decoded has finished
     */
    public void onEndWorkoutParse();

    /**
     * Provides the cadence results decoded from Atlas. Atlas workouts will always contain cadence data. All of this is
     * guaranteed to come in the order as they are time stamped, however all time series output from Atlas does *not*
     * come in at the same time.
     *
     * @param cadence the running cadence output from Atlas, specifying the RPM about the time stamp device
     * @param timeStamp the number of seconds from when the workout was started.
     */
    public void onReadCadenceTimeSeries(int cadence, int timeStamp);

    /**
     * Provides the speed output of Atlas. This is guaranteed to come in the order as it is time stamped, however
     * all time series output from Atlas does *not* come in at the same time.
     *
     * @param speed the Atlas speed estimate, in meters/sec, about the time stamp specified.
     * @param timeStampSec the number of seconds from when the workout was started.
     */
    public void onReadSpeedTimeSeries(int speed, int timeStampSec);

    /**
     * Provides the a step count time series output from Atlas. This is guaranteed to come in
     * the order as it is time stamped, however all time series output from Atlas does *not* come in
     * at the same time.
     *
     * @param strides the total number steps from when the workout was started, as of the time specified
     *                in timeStamp
     *
     * @param timeStamp the number of seconds from when the workout was started.
     */
    public void onReadStridesTimeSeries(int strides, int timeStamp);

    /**
     * Provides the a ground contact time output from Atlas. This is guaranteed to come in
     * the order as it is time stamped, however all time series output from Atlas does *not* come in
     * at the same time. The ground contact time is *not* calculated for each total running time,
     * but rather an average over the sample window.
     *
     * @param groundContactTime This is the value in microseconds as to how much time the Atlas
     *                          user spent in contact on the ground, on average, to one step
     *
     * @param timeStamp the number of seconds from when the workout was started.
     */
    public void onReadGroundContactTimeSeries(int groundContactTime, int timeStamp);

    /**
     * Provides the total distance output by Atlas. This is guaranteed to come in the order as it is time stamped, however
     * all time series output from Atlas does *not* come in at the same time.
     *  @param distanceTimeSeries the running distance in meters from Atlas in parts of million meters. To get this
     *                            in meters, you must scale by 1/1000000
     * @param timeStamp the number of seconds from when the workout was started.
     */
    public void onReadDistanceTimeSeries(int distanceTimeSeries, long timeStamp);

    /**
     * Provides the total duration of the Atlas workout
     *
     * @param duration the total duration of the workout in seconds
     */
    public void onReadTotalDuration(int duration);

    /**
     * Called when Atlas has read the total distance from the Atlas device. This should *not* be confused with the
     * total distance plot, which is in fact attainable by reading a particular characteristic on the BLE
     * device.
     *
     * @param totalDistance the total distance read from Atlas. The unit of this is in partsOfMillionMeters, and is
     *                      un-calibrated. In order to apply the speed calibration, simply multiply this by the
     *                      speed calibration factor (if there is one), then divide by si.PartsPerMillion.
     */
    public void onReadTotalDistance(long totalDistance);

    /**
     * Called when the workout start time is decoded from Atlas
     *
     * @param startTimeUtcSec This is the start time decoded from Atlas. It will conform to a UTC time
     *                        stamp in seconds. The value specified is in since 1980, the Atlas system reference start time.
     */
    public void onReadStartTime(long startTimeUtcSec);

    /**
     * Specifies whether or not Atlas started because of barometric pressure change. In the processing of Atlas workouts, an accumulator
     * collecting raw time series readings is started way before a workout really is started. This is to capture the warm up
     * and other activity which leads up to the workout. This way, we get the most entire picture as we can.
     */
    public void onReadAutoStarted(boolean wasAutoStarted);

    /**
     * This is called with the total stride count, retrieved from Atlas. The total stride count conforms to the number
     * of strides which Atlas saw over the life time of the workout.
     *
     * @param strideCount The total strides the Atlas saw while in a workout.
     */
    public void onReadTotalStrideCount(int strideCount);

    /**
     * This provides it with the stride length time series, which is particular set of strides about a time span. For
     * example, imagine if 60 steps were taken in one minute. then this would be called to deliver an estimate of what
     * the particular stride length
     *
     * @param timeStamp this is the window of time where this quantity is *ended*. This is not the start a particular stride window, but rather
     *                  the end.
     * @param strideLength the length of the stride length about a particular set of strides. The value specified is in cm.
     */
    public void onReadStrideLengthTimeSeries(int strideLength, int timeStamp);

    /**
     * Atlas can be used to gather workout data manually or automatically. In manual mode, the Atlas system start/stop when
     * the Atlas smart buttons are pressed. In auto stop, this is triggered the same smart button press, of on barometric pressure.
     *
     * @param wasAutoStopped if true, this means the workout just decoded from Atlas was stopped automatically. If false, the Atlas
     *                       workout was stopped via smart button
     */
    public void onReadAutoStopped(boolean wasAutoStopped);

    /**
     * This reads the calibration factor from Atlas. The value is read from Atlas as the parts per million of how much
     * the stride length from the Atlas device was over an idealized. To read this as a percentage, multiply it by
     * si.PercentPerPartsPerMillion. Be careful, as 1% of un-calibrated is not usually 1% calibrated after applying
     * this percentage correction
     *
     * @param calibrationFactor calibration factor read from Atlas. To read as a percentage, multiply it by si.PercentPerPartsPerMillion.
     */
    public void onReadCalibrationFactor(int calibrationFactor);

}
