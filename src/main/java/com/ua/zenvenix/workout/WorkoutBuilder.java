package com.ua.zenvenix.workout;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.Route;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Sets up a workout to create, or the changes to one to update, and builds it.
 */
public interface WorkoutBuilder {

    WorkoutBuilder setName(String name);

    WorkoutBuilder setIsDefaultName(Boolean isDefaultName);

    WorkoutBuilder setNotes(String notes);

    WorkoutBuilder setStartTime(Date startTime);

    WorkoutBuilder setCreateTime(Date createTime);

    WorkoutBuilder setUpdateTime(Date updateTime);

    WorkoutBuilder setTimeZone(TimeZone timeZone);

    WorkoutBuilder setReferenceKey(String referenceKey);

    WorkoutBuilder setHasTimeSeries(boolean hasTimeSeries);

    WorkoutBuilder setTimeSeriesData(TimeSeriesData timeSeriesData);

    WorkoutBuilder setPrivacy(Privacy.Level level);

    WorkoutBuilder setActivityType(EntityRef<ActivityType> activityTypeRef);

    WorkoutBuilder setRouteRef(EntityRef<Route> routeRef);

    WorkoutBuilder setTotalDistance(Double distanceMeters);

    /** The active and the elapsed time, in seconds. */
    WorkoutBuilder setTotalTime(double activeTime, double elapsedTime);

    WorkoutBuilder setMetabolicEnergyTotal(Double joules);

    WorkoutBuilder setStepsTotal(Integer steps);

    WorkoutBuilder setContexts(List<String> contexts);

    WorkoutBuilder setUserGear(EntityRef<UserGear> userGearRef);

    WorkoutBuilder addWorkoutAttributionRef(WorkoutAttributionRef attributionRef);

    WorkoutBuilder addAttachment(Attachment.Type type);

    /** The app's own extension document, as JSON text. */
    WorkoutBuilder setExtensionData(String extensionData);

    /** Speeds in metres a second; a null value clears it. */
    WorkoutBuilder setSpeedAggregates(Double max, Double min, Double avg);

    WorkoutBuilder setHeartRateAggregates(Integer max, Integer min, Integer avg);

    WorkoutBuilder setCadenceAggregates(Double max, Double min, Double avg);

    WorkoutBuilder setPowerAggregates(Double max, Double min, Double avg);

    WorkoutBuilder setStrideLengthAggregates(Double max, Double min, Double avg);

    WorkoutBuilder setFootStrikeAngleAvg(Double avg);

    WorkoutBuilder setGroundContactTimeAvg(Double avg);

    /** Each event adds one sample at offset seconds from the start to its time series. */
    WorkoutBuilder addDistanceEvent(double offset, double distance);

    WorkoutBuilder addSpeedEvent(double offset, double speed);

    WorkoutBuilder addPositionEvent(double offset, Double elevation, Double latitude, Double longitude);

    WorkoutBuilder addHeartRateEvent(double offset, int bpm);

    WorkoutBuilder addStepsEvent(double offset, int steps);

    WorkoutBuilder addPowerEvent(double offset, double power);

    WorkoutBuilder addCyclingCadenceEvent(double offset, double cadence);

    WorkoutBuilder addStrideCadenceEvent(double offset, double cadence);

    WorkoutBuilder addStrideLengthEvent(double offset, double strideLength);

    WorkoutBuilder addGroundContactTimeEvent(double offset, double groundContactTime);

    WorkoutBuilder addFootStrikeAngleEvent(double offset, double footStrikeAngle);

    Workout build();
}
