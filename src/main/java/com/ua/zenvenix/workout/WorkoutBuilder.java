package com.ua.zenvenix.workout;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.Route;

import java.util.Date;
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

    Workout build();
}
