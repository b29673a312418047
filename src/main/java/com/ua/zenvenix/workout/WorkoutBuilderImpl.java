package com.ua.zenvenix.workout;

import com.google.gson.Gson;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.net.json.GsonFactory;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.Route;

import java.util.Date;
import java.util.TimeZone;

/**
 * Builds a new workout, or a changed copy of one to update (the workout it starts from is left
 * as it is). An update of a trimmed workout is one whose time series were cut.
 */
public class WorkoutBuilderImpl implements WorkoutBuilder {

    private static final Gson GSON = GsonFactory.newWorkoutInstance();

    private final WorkoutImpl workout;
    private final boolean trimmed;

    /** A builder for a new workout. */
    public WorkoutBuilderImpl() {
        this.workout = new WorkoutImpl();
        this.trimmed = false;
    }

    /** A builder for an update of the given workout. */
    public WorkoutBuilderImpl(Workout original, boolean trimmed) {
        this.workout = GSON.fromJson(GSON.toJson(original, original.getClass()), WorkoutImpl.class);
        this.trimmed = trimmed;
    }

    public boolean isTrimmed() {
        return trimmed;
    }

    private WorkoutAggregatesImpl aggregates() {
        if (workout.aggregates == null) {
            workout.aggregates = new WorkoutAggregatesImpl();
        }
        return workout.aggregates;
    }

    private void link(String key, String href, String id) {
        if (href == null && id == null) {
            if (workout.getLinkMap() != null) {
                workout.getLinkMap().remove(key);
            }
        } else {
            workout.setLink(key, new Link(href, id));
        }
    }

    @Override
    public WorkoutBuilder setName(String name) {
        workout.name = name;
        return this;
    }

    @Override
    public WorkoutBuilder setIsDefaultName(Boolean isDefaultName) {
        workout.isDefaultName = isDefaultName;
        return this;
    }

    @Override
    public WorkoutBuilder setNotes(String notes) {
        workout.notes = notes;
        return this;
    }

    @Override
    public WorkoutBuilder setStartTime(Date startTime) {
        workout.startTime = startTime;
        return this;
    }

    @Override
    public WorkoutBuilder setCreateTime(Date createTime) {
        workout.createdTime = createTime;
        return this;
    }

    @Override
    public WorkoutBuilder setTimeZone(TimeZone timeZone) {
        workout.timeZone = timeZone == null ? null : timeZone.getID();
        return this;
    }

    @Override
    public WorkoutBuilder setReferenceKey(String referenceKey) {
        workout.referenceKey = referenceKey;
        return this;
    }

    @Override
    public WorkoutBuilder setTimeSeriesData(TimeSeriesData timeSeriesData) {
        workout.timeSeriesData = timeSeriesData;
        return this;
    }

    @Override
    public WorkoutBuilder setHasTimeSeries(boolean hasTimeSeries) {
        workout.hasTimeSeries = hasTimeSeries;
        return this;
    }

    @Override
    public WorkoutBuilder setPrivacy(Privacy.Level level) {
        link(WorkoutImpl.LINK_PRIVACY, null, level == null ? null : String.valueOf(level.id));
        return this;
    }

    @Override
    public WorkoutBuilder setActivityType(EntityRef<ActivityType> activityTypeRef) {
        link(WorkoutImpl.LINK_ACTIVITY_TYPE, activityTypeRef == null ? null : activityTypeRef.getHref(),
                activityTypeRef == null ? null : activityTypeRef.getId());
        return this;
    }

    @Override
    public WorkoutBuilder setRouteRef(EntityRef<Route> routeRef) {
        link(WorkoutImpl.LINK_ROUTE, routeRef == null ? null : routeRef.getHref(),
                routeRef == null ? null : routeRef.getId());
        return this;
    }

    @Override
    public WorkoutBuilder setTotalDistance(Double distanceMeters) {
        aggregates().distanceTotal = distanceMeters;
        return this;
    }

    @Override
    public WorkoutBuilder setTotalTime(double activeTime, double elapsedTime) {
        aggregates().activeTimeTotal = activeTime;
        aggregates().elapsedTimeTotal = elapsedTime;
        return this;
    }

    @Override
    public WorkoutBuilder setMetabolicEnergyTotal(Double joules) {
        aggregates().metabolicEnergyTotal = joules;
        return this;
    }

    @Override
    public WorkoutBuilder setStepsTotal(Integer steps) {
        aggregates().stepsTotal = steps;
        return this;
    }

    @Override
    public Workout build() {
        return GSON.fromJson(GSON.toJson(workout, WorkoutImpl.class), WorkoutImpl.class);
    }
}
