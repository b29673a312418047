package com.velvadex.android.graphs.splits;

import androidx.annotation.Nullable;

import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutDistanceEntry;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Works out a workout's splits and the charts drawn over them. A split is a stretch of the
 * workout's distance of the chosen interval (1 km or 1 mile, by the user's units, unless another
 * interval is set); a last, shorter stretch is a split of its own. For a workout of a training
 * plan, the plan's repetitions are the splits instead. Each chart gives one value a split: the
 * split's time, the distance at its end, its pace or speed, and the averages of the workout's
 * heart rate, power, cadence, stride length, ground contact time and foot strike angle over it,
 * and elevation as a line.
 */
public class SplitsGraphController {

    /** A series needs more points than this to be split. */
    static final int SPLITS_MIN_POINTS_THRESHOLD = 2;

    private static final double METERS_PER_KILOMETER = 1000.0;
    private static final double METERS_PER_MILE = 1609.344;
    /** A last stretch shorter than this (meters) is no split of its own. */
    private static final double MIN_LAST_SPLIT_METERS = 10.0;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    UserManager userManager;
    @Inject
    RecordSettingsStorage recordSettingsStorage;
    @Inject
    PremiumManager premiumManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    LineGraphHelper lineGraphHelper;
    @Inject
    Provider<SplitsGraphData.PaceData> paceDataProvider;
    @Inject
    Provider<SplitsGraphData.HeartRateData> heartRateDataProvider;
    @Inject
    Provider<SplitsGraphData.CadenceData> cadenceDataProvider;
    @Inject
    Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider;
    @Inject
    Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider;
    @Inject
    Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider;
    @Inject
    Provider<SplitsGraphData.ElevationData> elevationDataProvider;
    @Inject
    Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleDataProvider;
    @Inject
    Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeDataProvider;
    @Inject
    Provider<SplitsGraphData.PowerSplitsData> powerDataProvider;

    private SplitInterval splitInterval = SplitInterval.AUTOMATIC;
    private List<TrainingPlanRepetition> trainingPlanReps = Collections.emptyList();

    @Inject
    public SplitsGraphController() {
    }

    public void setSplitInterval(SplitInterval splitInterval) {
        this.splitInterval = splitInterval == null ? SplitInterval.AUTOMATIC : splitInterval;
    }

    public SplitInterval getSplitInterval() {
        return splitInterval;
    }

    public void setTrainingPlanReps(@Nullable List<TrainingPlanRepetition> trainingPlanReps) {
        this.trainingPlanReps = trainingPlanReps == null ? Collections.emptyList() : trainingPlanReps;
    }

    /** Bikes, or anyone who asked for speed, see speeds instead of paces. */
    public boolean shouldDisplaySpeed(ActivityType activityType) {
        return activityTypeManagerHelper.shouldUseSpeed(activityType);
    }

    /**
     * The charts a workout has data for: none without a distance; else pace, then heart rate,
     * power, elevation and, for runs and walks, cadence, stride length, ground contact time and
     * foot strike angle, each when its series has enough points.
     */
    public List<SplitsGraphConfig> getSplitsGraphConfigs(Workout workout, ActivityType activityType) {
        List<SplitsGraphConfig> configs = new ArrayList<>();
        TimeSeriesData timeSeriesData = workout.getTimeSeriesData();
        Double distanceTotal = workout.getAggregates() == null ? null : workout.getAggregates().getDistanceTotal();
        if (timeSeriesData == null || distanceTotal == null || distanceTotal <= 0
                || !hasEnoughPoints(timeSeriesData.getDistanceTimeSeries())) {
            return configs;
        }
        addConfig(timeSeriesData.getDistanceTimeSeries(), SplitsGraphData.DATA_TYPE_PACE, configs);
        addConfig(timeSeriesData.getHeartRateTimeSeries(), SplitsGraphData.DATA_TYPE_HEART_RATE, configs);
        addConfig(timeSeriesData.getPowerTimeSeries(), SplitsGraphData.DATA_TYPE_POWER, configs);
        addConfig(timeSeriesData.getPositionTimeSeries(), SplitsGraphData.DATA_TYPE_ELEVATION, configs);
        boolean runOrWalk = activityType != null
                && (activityTypeManagerHelper.isRun(activityType) || activityTypeManagerHelper.isWalk(activityType));
        if (runOrWalk) {
            TimeSeries<?> cadence = timeSeriesData.getStrideCadenceTimeSeries() == null
                    ? timeSeriesData.getCyclingCadenceTimeSeries()
                    : timeSeriesData.getStrideCadenceTimeSeries();
            addConfig(cadence, SplitsGraphData.DATA_TYPE_CADENCE, configs);
            addConfig(timeSeriesData.getStrideLengthTimeSeries(), SplitsGraphData.DATA_TYPE_STRIDE_LENGTH, configs);
            addConfig(timeSeriesData.getGroundContactTimeTimeSeries(), SplitsGraphData.DATA_TYPE_GROUND_CONTACT_TIME, configs);
            addConfig(timeSeriesData.getFootStrikeAngleTimeSeries(), SplitsGraphData.DATA_TYPE_FOOT_STRIKE_ANGLE, configs);
        }
        return configs;
    }

    private static boolean hasEnoughPoints(@Nullable TimeSeries<?> timeSeries) {
        return timeSeries != null && timeSeries.getSize() > SPLITS_MIN_POINTS_THRESHOLD;
    }

    private static void addConfig(@Nullable TimeSeries<?> timeSeries, int dataType, List<SplitsGraphConfig> configs) {
        if (hasEnoughPoints(timeSeries)) {
            SplitsGraphConfig config = new SplitsGraphConfig();
            config.setDataType(dataType);
            config.setRequiresPremium(false);
            configs.add(config);
        }
    }

    /**
     * The charts of the workout's splits: first the distance at each split's end and each split's
     * time (the headers), then one chart a config. Empty when the workout has no splits.
     */
    public List<SplitsGraphData> getSplitGraphData(Workout workout, List<SplitsGraphConfig> configs, User user,
                                                   boolean shouldUseUaColor, boolean displaySpeed) {
        List<SplitsGraphData> graphs = new ArrayList<>();
        TimeSeriesData timeSeriesData = workout.getTimeSeriesData();
        if (timeSeriesData == null || configs == null || configs.isEmpty()) {
            return graphs;
        }
        double unitMeters = user != null && user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL
                ? METERS_PER_MILE : METERS_PER_KILOMETER;
        List<Split> splits = trainingPlanReps.isEmpty()
                ? splitByDistance(timeSeriesData.getDistanceTimeSeries(), splitInterval.getDistance() * unitMeters)
                : splitByRepetitions(timeSeriesData.getDistanceTimeSeries(), trainingPlanReps);
        if (splits.isEmpty()) {
            return graphs;
        }

        SplitTimeSeriesData.DistanceSplitData distances =
                new SplitTimeSeriesData.DistanceSplitData(timeSeriesData, distanceHeaderDataProvider.get());
        SplitTimeSeriesData.TimeSplitData times =
                new SplitTimeSeriesData.TimeSplitData(timeSeriesData, timeHeaderDataProvider.get());
        for (int i = 0; i < splits.size(); i++) {
            Split split = splits.get(i);
            distances.processEntry(i, (float) (split.endMeters / unitMeters));
            times.processEntry(i, split.startOffset, split.endOffset - split.startOffset);
        }
        graphs.add(distances.getData());
        graphs.add(times.getData());

        for (SplitsGraphConfig config : configs) {
            SplitsGraphData graph = getGraph(config.getDataType(), timeSeriesData, splits, unitMeters, displaySpeed);
            if (graph != null) {
                graphs.add(graph);
            }
        }
        return graphs;
    }

    @Nullable
    private SplitsGraphData getGraph(int dataType, TimeSeriesData timeSeriesData, List<Split> splits,
                                     double unitMeters, boolean displaySpeed) {
        switch (dataType) {
            case SplitsGraphData.DATA_TYPE_PACE:
                return getPaceGraph(timeSeriesData, splits, unitMeters, displaySpeed);
            case SplitsGraphData.DATA_TYPE_HEART_RATE:
                return fill(new SplitTimeSeriesData.HeartRateSplitData(timeSeriesData, heartRateDataProvider.get()), splits);
            case SplitsGraphData.DATA_TYPE_POWER:
                return fill(new SplitTimeSeriesData.PowerSplitData(timeSeriesData, powerDataProvider.get()), splits);
            case SplitsGraphData.DATA_TYPE_CADENCE:
                return fill(new SplitTimeSeriesData.CadenceSplitData(timeSeriesData, cadenceDataProvider.get()), splits);
            case SplitsGraphData.DATA_TYPE_STRIDE_LENGTH:
                return fill(new SplitTimeSeriesData.StrideLengthSplitData(timeSeriesData, strideLengthDataProvider.get()), splits);
            case SplitsGraphData.DATA_TYPE_GROUND_CONTACT_TIME:
                return fill(new SplitTimeSeriesData.GroundContactTimeSplitData(timeSeriesData, groundContactTimeDataProvider.get()), splits);
            case SplitsGraphData.DATA_TYPE_FOOT_STRIKE_ANGLE:
                return fill(new SplitTimeSeriesData.FootStrikeAngleSplitData(timeSeriesData, footStrikeAngleDataProvider.get()), splits);
            case SplitsGraphData.DATA_TYPE_ELEVATION: {
                SplitTimeSeriesData.ElevationSplitData elevation = new SplitTimeSeriesData.ElevationSplitData(
                        timeSeriesData, elevationDataProvider.get(), lineGraphHelper);
                for (int i = 0; i < splits.size(); i++) {
                    elevation.processEntry(i, splits.get(i).startOffset, splits.get(i).endOffset);
                }
                elevation.filter(splits.size());
                return elevation.getSize() > 0 ? elevation.getData() : null;
            }
            default:
                return null;
        }
    }

    private static SplitsGraphData fill(SplitTimeSeriesData<?> data, List<Split> splits) {
        for (int i = 0; i < splits.size(); i++) {
            data.processEntry(i, splits.get(i).startOffset, splits.get(i).endOffset);
        }
        return data.getData();
    }

    /** Seconds a distance unit, or distance units an hour when showing speed. */
    private SplitsGraphData getPaceGraph(TimeSeriesData timeSeriesData, List<Split> splits, double unitMeters,
                                         boolean displaySpeed) {
        SplitsGraphData.PaceData paceData = paceDataProvider.get();
        paceData.setSpeed(displaySpeed);
        List<com.github.mikephil.charting.data.BarEntry> points = new ArrayList<>();
        for (int i = 0; i < splits.size(); i++) {
            Split split = splits.get(i);
            double units = (split.endMeters - split.startMeters) / unitMeters;
            double seconds = split.endOffset - split.startOffset;
            float value = 0f;
            if (units > 0 && seconds > 0) {
                value = (float) (displaySpeed ? units / (seconds / 3600.0) : seconds / units);
            }
            points.add(new com.github.mikephil.charting.data.BarEntry(i, value));
        }
        paceData.setPoints(points);
        return paceData;
    }

    /**
     * Cuts the distance series every splitMeters; the time a boundary is passed is interpolated
     * between the samples around it. What is left after the last boundary is a last split.
     */
    static List<Split> splitByDistance(@Nullable TimeSeries<WorkoutDistanceEntry> distanceSeries, double splitMeters) {
        List<Split> splits = new ArrayList<>();
        if (distanceSeries == null || distanceSeries.getSize() <= SPLITS_MIN_POINTS_THRESHOLD || splitMeters <= 0) {
            return splits;
        }
        WorkoutDistanceEntry first = distanceSeries.get(0);
        double startOffset = first.getOffset();
        double startMeters = first.getDistance();
        double prevOffset = first.getOffset();
        double prevMeters = first.getDistance();
        double nextBoundary = startMeters + splitMeters;
        for (WorkoutDistanceEntry entry : distanceSeries) {
            while (entry.getDistance() >= nextBoundary && entry.getDistance() > prevMeters) {
                double fraction = (nextBoundary - prevMeters) / (entry.getDistance() - prevMeters);
                double boundaryOffset = prevOffset + fraction * (entry.getOffset() - prevOffset);
                splits.add(new Split(startOffset, boundaryOffset, startMeters, nextBoundary));
                startOffset = boundaryOffset;
                startMeters = nextBoundary;
                nextBoundary += splitMeters;
            }
            prevOffset = entry.getOffset();
            prevMeters = entry.getDistance();
        }
        if (prevMeters - startMeters >= MIN_LAST_SPLIT_METERS && prevOffset > startOffset) {
            splits.add(new Split(startOffset, prevOffset, startMeters, prevMeters));
        }
        return splits;
    }

    /**
     * One split a repetition of the plan, by their durations in turn; the distance at each end is
     * read from the series.
     */
    static List<Split> splitByRepetitions(@Nullable TimeSeries<WorkoutDistanceEntry> distanceSeries,
                                          List<TrainingPlanRepetition> reps) {
        List<Split> splits = new ArrayList<>();
        if (distanceSeries == null || distanceSeries.getSize() <= SPLITS_MIN_POINTS_THRESHOLD) {
            return splits;
        }
        double lastOffset = distanceSeries.get(distanceSeries.getSize() - 1).getOffset();
        double startOffset = distanceSeries.get(0).getOffset();
        for (TrainingPlanRepetition rep : reps) {
            if (rep.getDuration() == null || rep.getDuration() <= 0 || startOffset >= lastOffset) {
                continue;
            }
            double endOffset = Math.min(lastOffset, startOffset + rep.getDuration());
            splits.add(new Split(startOffset, endOffset, distanceAt(distanceSeries, startOffset),
                    distanceAt(distanceSeries, endOffset)));
            startOffset = endOffset;
        }
        return splits;
    }

    private static double distanceAt(TimeSeries<WorkoutDistanceEntry> series, double offset) {
        WorkoutDistanceEntry prev = null;
        for (WorkoutDistanceEntry entry : series) {
            if (entry.getOffset() >= offset) {
                if (prev == null || entry.getOffset() == prev.getOffset()) {
                    return entry.getDistance();
                }
                double fraction = (offset - prev.getOffset()) / (entry.getOffset() - prev.getOffset());
                return prev.getDistance() + fraction * (entry.getDistance() - prev.getDistance());
            }
            prev = entry;
        }
        return prev == null ? 0 : prev.getDistance();
    }

    /** A stretch of the workout: its start and end offsets (seconds) and distances (meters). */
    static final class Split {
        final double startOffset;
        final double endOffset;
        final double startMeters;
        final double endMeters;

        Split(double startOffset, double endOffset, double startMeters, double endMeters) {
            this.startOffset = startOffset;
            this.endOffset = endOffset;
            this.startMeters = startMeters;
            this.endMeters = endMeters;
        }
    }
}
