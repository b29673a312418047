package com.ua.zenvenix.workout;

import com.google.gson.Gson;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.net.json.GsonFactory;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.Route;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
    public WorkoutBuilder setUpdateTime(Date updateTime) {
        workout.updatedTime = updateTime;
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

    private TimeSeriesData series() {
        if (workout.timeSeriesData == null) {
            workout.timeSeriesData = new TimeSeriesData();
        }
        return workout.timeSeriesData;
    }

    private static <T extends BaseTimeSeriesEntry> TimeSeries<T> append(TimeSeries<T> series, T entry) {
        if (series == null) {
            series = new TimeSeries<>();
        }
        series.add(entry);
        return series;
    }

    @Override
    public WorkoutBuilder setContexts(List<String> contexts) {
        workout.contexts = contexts == null ? null : new ArrayList<>(contexts);
        return this;
    }

    @Override
    public WorkoutBuilder setUserGear(EntityRef<UserGear> userGearRef) {
        link(WorkoutImpl.LINK_USER_GEAR, userGearRef == null ? null : userGearRef.getHref(),
                userGearRef == null ? null : userGearRef.getId());
        return this;
    }

    @Override
    public WorkoutBuilder addWorkoutAttributionRef(WorkoutAttributionRef attributionRef) {
        workout.addLink(WorkoutImpl.LINK_ATTRIBUTION, new Link(attributionRef.getHref(), attributionRef.getId()));
        return this;
    }

    @Override
    public WorkoutBuilder addAttachment(Attachment.Type type) {
        if (workout.attachments == null) {
            workout.attachments = new ArrayList<>();
        }
        workout.attachments.add(type.getValue());
        return this;
    }

    @Override
    public WorkoutBuilder setExtensionData(String extensionData) {
        workout.extensionData = extensionData;
        return this;
    }

    @Override
    public WorkoutBuilder setSpeedAggregates(Double max, Double min, Double avg) {
        aggregates().speedMax = max;
        aggregates().speedMin = min;
        aggregates().speedAvg = avg;
        return this;
    }

    @Override
    public WorkoutBuilder setHeartRateAggregates(Integer max, Integer min, Integer avg) {
        aggregates().heartRateMax = max;
        aggregates().heartRateMin = min;
        aggregates().heartRateAvg = avg;
        return this;
    }

    @Override
    public WorkoutBuilder setCadenceAggregates(Double max, Double min, Double avg) {
        aggregates().cadenceMax = max;
        aggregates().cadenceMin = min;
        aggregates().cadenceAvg = avg;
        return this;
    }

    @Override
    public WorkoutBuilder setPowerAggregates(Double max, Double min, Double avg) {
        aggregates().powerMax = max;
        aggregates().powerMin = min;
        aggregates().powerAvg = avg;
        return this;
    }

    /** The server keeps only the average stride length; max and min are not sent. */
    @Override
    public WorkoutBuilder setStrideLengthAggregates(Double max, Double min, Double avg) {
        aggregates().strideLengthAvg = avg;
        return this;
    }

    @Override
    public WorkoutBuilder setFootStrikeAngleAvg(Double avg) {
        aggregates().footStrikeAngleAvg = avg;
        return this;
    }

    @Override
    public WorkoutBuilder setGroundContactTimeAvg(Double avg) {
        aggregates().groundContactTimeAvg = avg;
        return this;
    }

    @Override
    public WorkoutBuilder addDistanceEvent(double offset, double distance) {
        series().distanceTimeSeries = append(series().distanceTimeSeries, new WorkoutDistanceEntry(offset, distance));
        return this;
    }

    @Override
    public WorkoutBuilder addSpeedEvent(double offset, double speed) {
        series().speedTimeSeries = append(series().speedTimeSeries, new WorkoutSpeedEntry(offset, speed));
        return this;
    }

    @Override
    public WorkoutBuilder addPositionEvent(double offset, Double elevation, Double latitude, Double longitude) {
        series().positionTimeSeries = append(series().positionTimeSeries,
                new WorkoutPositionEntry(offset, latitude, longitude, elevation));
        return this;
    }

    @Override
    public WorkoutBuilder addHeartRateEvent(double offset, int bpm) {
        series().heartRateTimeSeries = append(series().heartRateTimeSeries, new WorkoutHeartRateEntry(offset, bpm));
        return this;
    }

    @Override
    public WorkoutBuilder addStepsEvent(double offset, int steps) {
        series().stepsTimeSeries = append(series().stepsTimeSeries, new WorkoutStepsEntry(offset, steps));
        return this;
    }

    @Override
    public WorkoutBuilder addPowerEvent(double offset, double power) {
        series().powerTimeSeries = append(series().powerTimeSeries, new WorkoutPowerEntry(offset, power));
        return this;
    }

    /** Cadences are whole revolutions or steps a minute: the value is rounded. */
    @Override
    public WorkoutBuilder addCyclingCadenceEvent(double offset, double cadence) {
        series().cyclingCadenceTimeSeries = append(series().cyclingCadenceTimeSeries,
                new WorkoutCyclingCadenceEntry(offset, (int) Math.round(cadence)));
        return this;
    }

    @Override
    public WorkoutBuilder addStrideCadenceEvent(double offset, double cadence) {
        series().strideCadenceTimeSeries = append(series().strideCadenceTimeSeries,
                new WorkoutStrideCadenceEntry(offset, (int) Math.round(cadence)));
        return this;
    }

    @Override
    public WorkoutBuilder addStrideLengthEvent(double offset, double strideLength) {
        series().strideLengthTimeSeries = append(series().strideLengthTimeSeries,
                new WorkoutStrideLengthEntry(offset, strideLength));
        return this;
    }

    @Override
    public WorkoutBuilder addGroundContactTimeEvent(double offset, double groundContactTime) {
        series().groundContactTimeTimeSeries = append(series().groundContactTimeTimeSeries,
                new WorkoutGroundContactTimeEntry(offset, groundContactTime));
        return this;
    }

    @Override
    public WorkoutBuilder addFootStrikeAngleEvent(double offset, double footStrikeAngle) {
        series().footStrikeAngleTimeSeries = append(series().footStrikeAngleTimeSeries,
                new WorkoutFootStrikeAngleEntry(offset, footStrikeAngle));
        return this;
    }

    /**
     * Keeps, in each of the workout's time series, the samples whose offsets lie between start and
     * end seconds (both kept); the offsets stay measured from the original start. The totals become
     * those of the kept part: its time, and the distance between its first and last distance samples.
     */
    public WorkoutBuilder trimTimeSeries(int start, int end) {
        TimeSeriesData data = workout.timeSeriesData;
        if (data != null) {
            data.heartRateTimeSeries = trim(data.heartRateTimeSeries, start, end);
            data.positionTimeSeries = trim(data.positionTimeSeries, start, end);
            data.speedTimeSeries = trim(data.speedTimeSeries, start, end);
            data.distanceTimeSeries = trim(data.distanceTimeSeries, start, end);
            data.powerTimeSeries = trim(data.powerTimeSeries, start, end);
            data.cyclingCadenceTimeSeries = trim(data.cyclingCadenceTimeSeries, start, end);
            data.strideCadenceTimeSeries = trim(data.strideCadenceTimeSeries, start, end);
            data.strideLengthTimeSeries = trim(data.strideLengthTimeSeries, start, end);
            data.groundContactTimeTimeSeries = trim(data.groundContactTimeTimeSeries, start, end);
            data.footStrikeAngleTimeSeries = trim(data.footStrikeAngleTimeSeries, start, end);
            data.stepsTimeSeries = trim(data.stepsTimeSeries, start, end);
            TimeSeries<WorkoutDistanceEntry> distances = data.distanceTimeSeries;
            if (distances != null && !distances.isEmpty()) {
                aggregates().distanceTotal = distances.get(distances.getSize() - 1).getDistance() - distances.get(0).getDistance();
            }
        }
        aggregates().activeTimeTotal = (double) (end - start);
        aggregates().elapsedTimeTotal = (double) (end - start);
        return this;
    }

    private static <T extends BaseTimeSeriesEntry> TimeSeries<T> trim(TimeSeries<T> series, int start, int end) {
        if (series == null) {
            return null;
        }
        TimeSeries<T> kept = new TimeSeries<>();
        for (T entry : series) {
            if (entry.getOffset() >= start && entry.getOffset() <= end) {
                kept.add(entry);
            }
        }
        return kept;
    }

    @Override
    public Workout build() {
        return GSON.fromJson(GSON.toJson(workout, WorkoutImpl.class), WorkoutImpl.class);
    }
}
