package com.velvadex.android.common;

import android.content.Context;
import android.location.Location;

import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.event.type.PaceSpeedEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;

/**
 * Manages data for record fragment
 */
public abstract class DataManager {

    /**
     * For speed averaging
     */
    public static final int MOVING_AVG_SIZE = 8;

    /**
     * for speed limit checking
     */
    public static final float MAX_METERS_PER_SECOND = 88.0f;

    /**
     * Percentage threshold on a 0 to 100 scale.
     */
    public static final float MINIMUM_PERCENT_POINTS_USED = 50f;

    /**
     * UserInfo data key to get timestamp of the previously recorded distance update
     */
    public static final String prevDistanceUpdatedSystemMsKey = "prevDistanceUpdatedSystemMsKey";

    @Inject
    @ForApplication
    protected Context context;

    @Inject
    protected MmfSystemTime mmfSystemTime;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    protected HwSensorController hwSensorController;

    @Inject
    protected DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    protected RecordStatsStorage recordStatsStorage;

    @Inject
    protected RecordTimer recordTimer;

    /**
     * Rolling average over the last 8 speed values, fed to the autopause check
     * and used for the max speed stat.
     */
    protected final MovingAverage<Float> currentSpeedSmooth = new MovingAverage<Float>(Integer.valueOf(MOVING_AVG_SIZE));

    @Inject
    WorkoutManager workoutManager;

    /**
     * Reset all stats to 0.
     */
    protected void resetStats() {
        MmfLogger.debug("resetStats() called");
        // The DistanceEvent is posted last, after every stat below has been zeroed.
        recordStatsStorage.setTotalDistanceMeters(0.0f);

        // reset total distance
        recordStatsStorage.setTotalDistanceMetersOffset(0f);

        // Set the total calories
        recordStatsStorage.setTotalCalories(0);

        // Set the speed
        recordStatsStorage.setCurSpeedMetersPerSec(0.0f);
        recordStatsStorage.setAvgSpeedMetersPerSec(0.0f);
        // Set the max speed
        recordStatsStorage.setMaxSpeedMetersPerSec(0.0f);

        recordStatsStorage.setWorkoutPhotoUrls("");

        recordStatsStorage.setTotalSteps(0);

        // After a reset, the next MOVING_AVG_SIZE (8) speed samples store and post nothing,
        // because the average is not yet full.
        currentSpeedSmooth.reset();

        // A time of 0 means no distance update has been recorded yet.
        UserInfo.setUserInfoDataLong(prevDistanceUpdatedSystemMsKey, /* time = */0);

        eventBus.postAsync(new DistanceEvent());
    }

    /**
     * Checks if platform sensor distance should be used
     */
    protected boolean shouldUseSensorDistance() {
        if (deviceManagerWrapper.isAtlasGearSelected()) {
            // gear distance is enabled for non-location-aware activities
            return !activityTypeManagerHelper.getSelectedRecordActivityType().isLocationAware();
        } else {
            // A result of 0 means no hardware sensor is assigned to distance updates.
            return (hwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE) != 0);
        }
    }

    /**
     * Checks to see if device provides speed
     */
    protected boolean shouldUseSensorSpeed() {
        // Also keyed on the DISTANCE sensor type. With gear selected this is true for every
        // activity type, unlike shouldUseSensorDistance.
        return (deviceManagerWrapper.isAtlasGearSelected() || (hwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE) != 0));
    }

    /**
     * Updates the stats based on previous location and current location.
     * This will determine the additional distance covered between the previous and currentlocation
     *
     * @param prevLocation - the previous location
     * @param currLocation - the current location
     * @return boolean - if the total distance was updated or not
     */
    public boolean updateDistanceStatFromLocation(Location prevLocation, Location currLocation) {
        // If either location is null, nothing changes and false is returned; the first fix has no
        // previous location.
        if ((prevLocation != null) && (currLocation != null)) {
            // Android's distanceTo returns meters.
            float additionalDistance = prevLocation.distanceTo(currLocation);
            return updateDistanceStatFromAdditional(additionalDistance);
        }
        return false;
    }

    protected boolean updateDistanceStatFromAdditional(float additionalDistance) {
        float currentTotalDistance = recordStatsStorage.getTotalDistanceMeters();
        // A negative additional distance is not clamped here and would lower the total.
        float newTotalDistance = currentTotalDistance + additionalDistance;
        return updateDistanceStatFromTotal(newTotalDistance);
    }

    /**
     * Update total driven distance
     */
    protected boolean updateDistanceStatFromTotal(float newTotalDistance) {
        // Every call returns true. The order matters: the total must be stored before the average
        // speed is computed.
        recordStatsStorage.setTotalDistanceMeters(newTotalDistance);
        UserInfo.setUserInfoDataLong(
                prevDistanceUpdatedSystemMsKey,
                mmfSystemTime.currentTimeMillis()
        );

        addDistanceSeriesData(newTotalDistance);
        // Must follow setTotalDistanceMeters, because the average reads the total back from
        // storage.
        recordStatsStorage.setAvgSpeedMetersPerSec(calculateAvgSpeedStatFromDistance());

        // Posted synchronously, unlike the asynchronous posts in resetStats and updateSpeedStat.
        eventBus.post(new DistanceEvent());
        eventBus.post(new PaceSpeedEvent());
        return true;
    }

    /**
     * Computes the avg speed for the workout
     *
     * @return the avg speed stat
     */
    protected float calculateAvgSpeedStatFromDistance() {
        // Total recorded workout time
        long activeWorkoutTimeInMilliseconds = recordTimer.getTotalMsec();
        // Holds the total active time, not a delta, so the result is the whole-workout average.
        // For example, 5,000 m over 1,500,000 ms gives 3.33 m/s.
        long deltaMillesSinceLastUpdate = activeWorkoutTimeInMilliseconds;
        float deltaSecondsSinceLastUpdate = deltaMillesSinceLastUpdate / 1000.0f;

        // Read the total stat values
        float totalDistanceMeters = recordStatsStorage.getTotalDistanceMeters();
        float avgSpeedMetersPerSec;
        // Calculate the metersPerSecond
        if (deltaSecondsSinceLastUpdate > 0) {
            avgSpeedMetersPerSec = totalDistanceMeters / deltaSecondsSinceLastUpdate;
            if ((avgSpeedMetersPerSec == Float.NaN) || (avgSpeedMetersPerSec < 0.0f)) {
                avgSpeedMetersPerSec = 0.0f;
            }
            // Capped at 88 m/s (about 317 km/h). For example, 10,000 m in 60 s would be 166.7 m/s
            // and is stored as 88.
            if (avgSpeedMetersPerSec > MAX_METERS_PER_SECOND) {
                avgSpeedMetersPerSec = MAX_METERS_PER_SECOND;
            }
        } else {
            // If no seconds have passed log too much distance and no speed is possible.
            avgSpeedMetersPerSec = 0.0f;
        }

        return avgSpeedMetersPerSec;
    }

    /**
     * Update speedometer
     *
     * @param distanceDelta - in meters
     * @param timeDelta     - in milliseconds
     */
    protected void updateSpeedStat(float distanceDelta, long timeDelta) {

        // Negative inputs are clamped to 0. A zero time delta gives a speed of 0 below.
        if (timeDelta < 0) {
            timeDelta = 0;                              // zero time delta => zero speed
        }

        if (distanceDelta < 0) {
            distanceDelta = 0;                          // zero distance delta => zero speed
        }

        // Calculate the metersPerSecond
        float instantaneousSpeedMetersPerSec;
        // For example, 12 m over 4,000 ms = 4 s, which gives 3 m/s.
        float deltaSecondsSinceLastUpdate = timeDelta / 1000.0f;

        if (deltaSecondsSinceLastUpdate > 0) {
            instantaneousSpeedMetersPerSec = distanceDelta / deltaSecondsSinceLastUpdate;
            if ((instantaneousSpeedMetersPerSec == Float.NaN) || (instantaneousSpeedMetersPerSec < 0.0f)) {
                instantaneousSpeedMetersPerSec = 0.0f;
            }
            if (instantaneousSpeedMetersPerSec > MAX_METERS_PER_SECOND) {
                instantaneousSpeedMetersPerSec = MAX_METERS_PER_SECOND;
            }
        } else {
            instantaneousSpeedMetersPerSec = 0.0f;  // If no seconds have passed log too much distance and no speed is possible.
        }


        // Delegates to the float overload, which feeds the moving average.
        updateSpeedStat(instantaneousSpeedMetersPerSec);
    }


    /**
     * Update the speedometer and maxSpeed stats and schedule send to UI for refresh
     *
     * @param initSpeedMetersPerSecond - speed in meters per second
     */
    protected void updateSpeedStat(float initSpeedMetersPerSecond) {

        float speedMetersPerSecond = initSpeedMetersPerSecond;

        if (speedMetersPerSecond < 0) {
            speedMetersPerSecond = 0;
        }

        // Until 8 samples are held, the sample only enters the average. Current speed, max speed,
        // time series and events are not updated.
        currentSpeedSmooth.addValue(speedMetersPerSecond);  // use the calculated instantaneous speed to smoothen
        if (currentSpeedSmooth.isFull()) {

            // update autopause state based on speed (uses the smoothened rolling speed rather than accurate total-dist/total-time speed
            recordTimer.updateAutoPause(currentSpeedSmooth);

            float rollingAvgSpeedMetersPerSecond = currentSpeedSmooth.getAverage();

            // Max speed follows the rolling average, so one spiky sample cannot set it. Current
            // speed is stored unsmoothed.
            float tempMaxSpeedMetersPerSec = recordStatsStorage.getMaxSpeedMetersPerSec();
            if (rollingAvgSpeedMetersPerSecond > tempMaxSpeedMetersPerSec) {
                tempMaxSpeedMetersPerSec = rollingAvgSpeedMetersPerSecond;
            }

            recordStatsStorage.setCurSpeedMetersPerSec(speedMetersPerSecond);
            addSpeedTimeSeriesData(speedMetersPerSecond);
            recordStatsStorage.setMaxSpeedMetersPerSec(tempMaxSpeedMetersPerSec);

            recordTimer.updateAutoPause(currentSpeedSmooth);

            eventBus.postAsync(new PaceSpeedEvent());
        }
    }

    /**
     * TimeSeries slots as used here: 4th distance, 5th speed, 6th heart rate, 8th cadence, 9th
     * stride length. A null argument throws NullPointerException at doubleValue.
     */
    protected void addSpeedTimeSeriesData(Float speedMetersPerSecond) {
        // Each sample carries both the wall-clock time and the active workout time in ms.
        TimeSeries timeSeries = new TimeSeries(PendingWorkoutManager.getRecordLocalId(),
                mmfSystemTime.currentTimeMillis(),
                recordTimer.getTotalMsec(),
                null,
                speedMetersPerSecond.doubleValue(),
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        workoutManager.addTimeSeries(timeSeries);
    }

    protected void addStrideLengthTimeSeriesData(Float strideLengthMeters) {
        TimeSeries timeSeries = new TimeSeries(PendingWorkoutManager.getRecordLocalId(),
                mmfSystemTime.currentTimeMillis(),
                recordTimer.getTotalMsec(),
                null,
                null,
                null,
                null,
                null,
                strideLengthMeters.doubleValue(),
                null,
                null,
                null);
        workoutManager.addTimeSeries(timeSeries);
    }

    protected void addStrideCadenceSeriesData(Integer stridesPerMinute) {
        TimeSeries timeSeries = new TimeSeries(PendingWorkoutManager.getRecordLocalId(),
                mmfSystemTime.currentTimeMillis(),
                recordTimer.getTotalMsec(),
                null,
                null,
                null,
                null,
                stridesPerMinute,
                null,
                null,
                null,
                null);
        workoutManager.addTimeSeries(timeSeries);
    }

    protected void addDistanceSeriesData(Float meters) {
        TimeSeries timeSeries = new TimeSeries(PendingWorkoutManager.getRecordLocalId(),
                mmfSystemTime.currentTimeMillis(),
                recordTimer.getTotalMsec(),
                meters.doubleValue(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        workoutManager.addTimeSeries(timeSeries);
    }



    protected void addHeartRateTimeSeriesData(Integer beatsPerMinute) {
        TimeSeries timeSeries = new TimeSeries(PendingWorkoutManager.getRecordLocalId(),
                mmfSystemTime.currentTimeMillis(),
                recordTimer.getTotalMsec(),
                null,
                null,
                beatsPerMinute,
                null,
                null,
                null,
                null,
                null,
                null);
        workoutManager.addTimeSeries(timeSeries);
    }
}
