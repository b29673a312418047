package com.velvadex.android.graphs.line;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.filters.UacfBiquadFilter;
import com.velvadex.android.graphs.filters.UacfRdpFilter;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.heartrate.HeartRateZone;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.workout.BaseTimeSeriesEntry;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutCyclingCadenceEntry;
import com.ua.zenvenix.workout.WorkoutDistanceEntry;
import com.ua.zenvenix.workout.WorkoutFootStrikeAngleEntry;
import com.ua.zenvenix.workout.WorkoutGroundContactTimeEntry;
import com.ua.zenvenix.workout.WorkoutHeartRateEntry;
import com.ua.zenvenix.workout.WorkoutPositionEntry;
import com.ua.zenvenix.workout.WorkoutPowerEntry;
import com.ua.zenvenix.workout.WorkoutSpeedEntry;
import com.ua.zenvenix.workout.WorkoutStrideCadenceEntry;
import com.ua.zenvenix.workout.WorkoutStrideLengthEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the chart lines of a workout's graphs from its time series. Injected by field (see
 * LineGraphHelper_Factory); the per-graph data objects come from providers so each graph gets its
 * own.
 */
public class LineGraphHelper {

    /** Cutoff of the elevation smoothing, as a fraction of the sample rate. */
    private static final double ELEVATION_CUTOFF_RATIO = 0.05;
    /** Elevation changes smaller than this share of the line's height are dropped as noise. */
    private static final double ELEVATION_EPSILON_RATIO = 0.01;

    @Inject
    Context context;
    @Inject
    PremiumManager premiumManager;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    Provider<LineGraphData.ElevationData> elevationDataProvider;
    @Inject
    Provider<LineGraphData.SpeedData> speedDataProvider;
    @Inject
    Provider<LineGraphData.HeartRateData> heartRateDataProvider;
    @Inject
    Provider<LineGraphData.PowerData> powerDataProvider;
    @Inject
    Provider<LineGraphData.CadenceData> cadenceDataProvider;
    @Inject
    Provider<LineGraphData.StrideLengthData> strideLengthDataProvider;
    @Inject
    Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider;
    @Inject
    Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider;
    @Inject
    CadenceFormat cadenceFormat;
    @Inject
    ElevationFormat elevationFormat;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    UserManager userManager;
    @Inject
    DurationFormat durationFormat;
    @Inject
    HeartRateZonesManager heartRateZonesManager;
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    GroundContactTimeFormat groundContactTimeFormat;
    @Inject
    FootStrikeAngleFormat footStrikeAngleFormat;
    @Inject
    UacfBiquadFilter biquadFilter;
    @Inject
    UacfRdpFilter rdpFilter;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    WorkoutAttributionHelper workoutAttributionHelper;
    @Inject
    DispatcherProvider dispatcherProvider;

    /** A series needs at least this many samples to draw a line. */
    private static final int MIN_GRAPHABLE_POINTS = 2;
    /** A foot strike angle gap longer than this many seconds is walking, drawn dashed. */
    private static final float WALKING_GAP_SECONDS = 10f;
    /** Cutoff of the smoothing of every line graph, as a fraction of the sample rate. */
    private static final double LINE_CUTOFF_RATIO = 0.1;

    private Workout workout;
    private ActivityType activityType;
    private Route route;
    /** Parsed lines by graph type, so rebinding a card does not parse its series again. */
    private final Map<Integer, LineGraphData> cache = new HashMap<>();
    /** The x-axis labels: index i is i seconds into the workout. */
    private final List<String> xAxisLabels = new ArrayList<>();

    /**
     * Called back on the main thread with a card's lines (primary first), or null when the
     * primary series could not be parsed.
     */
    public interface GraphHelperParseListener {
        void onGraphParsingFinished(List<LineGraphData> lineGraphData);
    }

    @Inject
    public LineGraphHelper() {
    }

    /**
     * Sets the workout whose series the graphs draw and its activity type, which picks pace or
     * speed and stride or bike cadence; drops the lines parsed for an earlier workout.
     */
    public void init(Workout workout, ActivityType activityType) {
        this.workout = workout;
        this.activityType = activityType;
        clearCache();
    }

    /**
     * The workout's route, whose elevations the elevation line uses when the position series
     * holds none.
     */
    public void setRoute(Route route) {
        this.route = route;
        synchronized (cache) {
            cache.remove(LineGraphData.TYPE_ELEVATION);
        }
    }

    public void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
    }

    /**
     * The cards the analysis screen shows for these series, one per graphable metric, each with
     * elevation as its secondary line when the workout has one. Heart rate zones, power and bike
     * cadence are premium cards.
     */
    public ArrayList<LineGraphDisplay> getConfigs(TimeSeriesData timeSeriesData) {
        ArrayList<LineGraphDisplay> configs = new ArrayList<>();
        if (timeSeriesData == null) {
            return configs;
        }
        boolean hasElevation = hasElevation(timeSeriesData);
        if (hasGraphableTimeSeries(timeSeriesData.getSpeedTimeSeries())) {
            configs.add(new LineGraphDisplay(withElevation(LineGraphData.TYPE_SPEED, hasElevation)));
        }
        if (hasGraphableTimeSeries(timeSeriesData.getHeartRateTimeSeries())) {
            configs.add(new LineGraphDisplay(withElevation(LineGraphData.TYPE_HEART_RATE, hasElevation)));
            configs.add(new LineGraphDisplay(Collections.singletonList(LineGraphData.TYPE_HEART_RATE_ZONE), true));
        }
        if (hasGraphableTimeSeries(getCadenceSeries(timeSeriesData))) {
            configs.add(new LineGraphDisplay(withElevation(LineGraphData.TYPE_CADENCE, hasElevation), isBike()));
        }
        if (hasGraphableTimeSeries(timeSeriesData.getPowerTimeSeries())) {
            configs.add(new LineGraphDisplay(withElevation(LineGraphData.TYPE_POWER, hasElevation), true));
        }
        if (hasGraphableTimeSeries(timeSeriesData.getStrideLengthTimeSeries())) {
            configs.add(new LineGraphDisplay(withElevation(LineGraphData.TYPE_STRIDE_LENGTH, hasElevation)));
        }
        if (hasGraphableTimeSeries(timeSeriesData.getGroundContactTimeTimeSeries())) {
            configs.add(new LineGraphDisplay(withElevation(LineGraphData.TYPE_GROUND_CONTACT_TIME, hasElevation)));
        }
        if (hasGraphableTimeSeries(timeSeriesData.getFootStrikeAngleTimeSeries())) {
            configs.add(new LineGraphDisplay(withElevation(LineGraphData.TYPE_FOOT_STRIKE_ANGLE, hasElevation)));
        }
        if (configs.isEmpty() && hasElevation) {
            configs.add(new LineGraphDisplay(Collections.singletonList(LineGraphData.TYPE_ELEVATION)));
        }
        return configs;
    }

    public boolean willHaveGraph(TimeSeriesData timeSeriesData) {
        return !getConfigs(timeSeriesData).isEmpty();
    }

    public boolean hasGraphableTimeSeries(TimeSeries<? extends BaseTimeSeriesEntry> timeSeries) {
        return timeSeries != null && timeSeries.getSize() >= MIN_GRAPHABLE_POINTS;
    }

    /**
     * Parses a card's lines off the main thread and reports them to the listener on the main
     * thread; lines parsed before come from the cache.
     */
    public void requestGraphData(final LineGraphDisplay config, final GraphHelperParseListener listener) {
        final Executor main = ExecutorsKt.asExecutor(dispatcherProvider.main());
        ExecutorsKt.asExecutor(dispatcherProvider.io()).execute(() -> {
            List<LineGraphData> result = parseDisplay(config);
            config.setLineGraphDataList(result);
            main.execute(() -> listener.onGraphParsingFinished(result));
        });
    }

    /**
     * The lines of a premium card shown under its upsell: parsed like a free card, so the upsell
     * can show the stats the graph would draw.
     */
    public List<LineGraphData> generateLineGraphDataForMvp(LineGraphDisplay config) {
        List<LineGraphData> result = new ArrayList<>();
        for (Integer type : config.getTypes()) {
            LineGraphData data = getLineGraphData(type);
            if (data != null) {
                result.add(data);
            } else {
                LineGraphData empty = createLineGraphData(type);
                if (empty != null) {
                    result.add(empty);
                }
            }
        }
        return result;
    }

    /** The average and maximum of a line, in the line's own units. */
    public View getWorkoutGraphStatView(LineGraphData lineGraphData, boolean useNewDesign) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        List<Entry> points = lineGraphData.getPoints();
        if (points == null || points.isEmpty()) {
            return layout;
        }
        float sum = 0;
        for (Entry entry : points) {
            sum += entry.getY();
        }
        layout.addView(statText(R.string.avg, lineGraphData.getYAxisLabel(sum / points.size(), true)));
        layout.addView(statText(R.string.maximum, lineGraphData.getYAxisLabel(lineGraphData.getMaxPoint(), true)));
        return layout;
    }

    public View getMvpStatView(LineGraphData lineGraphData, boolean useNewDesign) {
        return getWorkoutGraphStatView(lineGraphData, useNewDesign);
    }

    /** One line per zone: its name and its heart rate range. */
    public View generateHeartRateZonesView(List<HeartRateZone> heartRateZones, boolean useNewDesign) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (heartRateZones == null) {
            return layout;
        }
        for (HeartRateZone zone : heartRateZones) {
            TextView text = new TextView(context);
            text.setText(context.getString(R.string.hrZoneTextFormat, zone.getName(), zone.getStart(), zone.getEnd()));
            layout.addView(text);
        }
        return layout;
    }

    /**
     * Minutes spent in each zone, one bar per zone in order: each heart rate sample counts until
     * the next one.
     */
    public List<BarEntry> getHeartRateZoneBarEntries(LineGraphData graphData, List<HeartRateZone> heartRateZones) {
        List<BarEntry> entries = new ArrayList<>();
        if (heartRateZones == null) {
            return entries;
        }
        float[] seconds = new float[heartRateZones.size()];
        List<Entry> points = graphData.getPoints();
        for (int i = 0; points != null && i + 1 < points.size(); i++) {
            float bpm = points.get(i).getY();
            for (int zone = 0; zone < heartRateZones.size(); zone++) {
                HeartRateZone heartRateZone = heartRateZones.get(zone);
                if (bpm >= heartRateZone.getStart() && bpm <= heartRateZone.getEnd()) {
                    seconds[zone] += points.get(i + 1).getX() - points.get(i).getX();
                    break;
                }
            }
        }
        for (int zone = 0; zone < seconds.length; zone++) {
            entries.add(new BarEntry(zone, seconds[zone] / 60f));
        }
        return entries;
    }

    /**
     * The x-axis labels of the parsed lines: the label at index i is the time i seconds into the
     * workout.
     */
    public List<String> getXAxisLabels() {
        synchronized (xAxisLabels) {
            return new ArrayList<>(xAxisLabels);
        }
    }

    /**
     * Splits a foot strike angle line where the runner walked (no samples for a while): the runs
     * of samples are drawn solid and the gaps, and the stretch up to xMax, dashed.
     */
    public List<CustomLineDataSet> applyWalkingFilter(CustomLineDataSet dataSet, float xMax,
                                                      LineDataSetFormat solidFormat, LineDataSetFormat dashedFormat) {
        List<CustomLineDataSet> result = new ArrayList<>();
        List<Entry> run = new ArrayList<>();
        Entry previous = null;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            if (previous != null && entry.getX() - previous.getX() > WALKING_GAP_SECONDS) {
                result.add(formatted(run, solidFormat, dataSet));
                List<Entry> gap = new ArrayList<>();
                gap.add(previous);
                gap.add(entry);
                result.add(formatted(gap, dashedFormat, dataSet));
                run = new ArrayList<>();
            }
            run.add(entry);
            previous = entry;
        }
        if (!run.isEmpty()) {
            result.add(formatted(run, solidFormat, dataSet));
        }
        if (previous != null && xMax - previous.getX() > WALKING_GAP_SECONDS) {
            List<Entry> tail = new ArrayList<>();
            tail.add(previous);
            tail.add(new Entry(xMax, previous.getY()));
            result.add(formatted(tail, dashedFormat, dataSet));
        }
        return result;
    }

    private CustomLineDataSet formatted(List<Entry> entries, LineDataSetFormat format, CustomLineDataSet source) {
        CustomLineDataSet part = new CustomLineDataSet(entries, format.getLabel());
        format.formatLineDataSet(part);
        part.setAxisDependency(source.getAxisDependency());
        part.setCustomMin(source.getYMin());
        part.setCustomMax(source.getYMax());
        return part;
    }

    private TextView statText(int labelRes, String value) {
        TextView text = new TextView(context);
        text.setText(String.format(Locale.getDefault(), "%s %s", context.getString(labelRes), value));
        text.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return text;
    }

    private List<Integer> withElevation(int type, boolean hasElevation) {
        List<Integer> types = new ArrayList<>();
        types.add(type);
        if (hasElevation) {
            types.add(LineGraphData.TYPE_ELEVATION);
        }
        return types;
    }

    /** The card's lines, primary first; null when the primary has no data. */
    private List<LineGraphData> parseDisplay(LineGraphDisplay config) {
        List<LineGraphData> result = new ArrayList<>();
        for (Integer type : config.getTypes()) {
            LineGraphData data = getLineGraphData(type);
            if (data == null) {
                if (result.isEmpty()) {
                    return null;
                }
                continue;
            }
            result.add(data);
        }
        return result.isEmpty() ? null : result;
    }

    private LineGraphData getLineGraphData(int type) {
        synchronized (cache) {
            LineGraphData cached = cache.get(type);
            if (cached != null) {
                return cached;
            }
        }
        TimeSeriesData series = workout != null ? workout.getTimeSeriesData() : null;
        if (series == null) {
            return null;
        }
        List<Entry> raw = readSeries(series, type);
        if (raw == null || raw.size() < MIN_GRAPHABLE_POINTS) {
            return null;
        }
        LineGraphData data = createLineGraphData(type);
        if (data == null) {
            return null;
        }
        List<Entry> points = raw;
        if (type != LineGraphData.TYPE_HEART_RATE_ZONE) {
            points = clamp(raw, data.getMinClamp(), data.getMaxClamp());
            points = biquadFilter.lowPass(points, LINE_CUTOFF_RATIO);
            points = rdpFilter.simplify(points, data.getRdpEpsilon(points.size()));
        }
        Entry max = points.get(0);
        Entry min = points.get(0);
        for (Entry entry : points) {
            if (entry.getY() > max.getY()) {
                max = entry;
            }
            if (entry.getY() < min.getY()) {
                min = entry;
            }
        }
        data.setPoints(points);
        data.setMaxMin(max, min);
        updateXAxisLabels(raw.get(raw.size() - 1).getX());
        synchronized (cache) {
            cache.put(type, data);
        }
        return data;
    }

    private LineGraphData createLineGraphData(int type) {
        switch (type) {
            case LineGraphData.TYPE_ELEVATION:
                return elevationDataProvider.get();
            case LineGraphData.TYPE_SPEED:
                LineGraphData.SpeedData speed = speedDataProvider.get();
                speed.setUsePace(usesPace());
                return speed;
            case LineGraphData.TYPE_HEART_RATE:
                return heartRateDataProvider.get();
            case LineGraphData.TYPE_HEART_RATE_ZONE:
                LineGraphData.HeartRateData zones = heartRateDataProvider.get();
                zones.setType(LineGraphData.TYPE_HEART_RATE_ZONE);
                return zones;
            case LineGraphData.TYPE_CADENCE:
                LineGraphData.CadenceData cadence = cadenceDataProvider.get();
                cadence.setUseStride(!isBike());
                return cadence;
            case LineGraphData.TYPE_POWER:
                return powerDataProvider.get();
            case LineGraphData.TYPE_STRIDE_LENGTH:
                return strideLengthDataProvider.get();
            case LineGraphData.TYPE_GROUND_CONTACT_TIME:
                return groundContactTimeDataProvider.get();
            case LineGraphData.TYPE_FOOT_STRIKE_ANGLE:
                return footStrikeAngleDataProvider.get();
            default:
                return null;
        }
    }

    /** The samples of one graph type as points: x in seconds from the start, y in SI units. */
    private List<Entry> readSeries(TimeSeriesData series, int type) {
        List<Entry> entries = new ArrayList<>();
        switch (type) {
            case LineGraphData.TYPE_ELEVATION:
                return readElevation(series);
            case LineGraphData.TYPE_SPEED:
                if (series.getSpeedTimeSeries() == null) return null;
                for (WorkoutSpeedEntry entry : series.getSpeedTimeSeries()) {
                    entries.add(new Entry((float) entry.getOffset(), (float) entry.getInstantaneousSpeed()));
                }
                return entries;
            case LineGraphData.TYPE_HEART_RATE:
            case LineGraphData.TYPE_HEART_RATE_ZONE:
                if (series.getHeartRateTimeSeries() == null) return null;
                for (WorkoutHeartRateEntry entry : series.getHeartRateTimeSeries()) {
                    entries.add(new Entry((float) entry.getOffset(), entry.getBpm()));
                }
                return entries;
            case LineGraphData.TYPE_CADENCE:
                if (isBike()) {
                    if (series.getCyclingCadenceTimeSeries() == null) return null;
                    for (WorkoutCyclingCadenceEntry entry : series.getCyclingCadenceTimeSeries()) {
                        entries.add(new Entry((float) entry.getOffset(), entry.getInstantaneousCadence()));
                    }
                } else {
                    if (series.getStrideCadenceTimeSeries() == null) return null;
                    for (WorkoutStrideCadenceEntry entry : series.getStrideCadenceTimeSeries()) {
                        entries.add(new Entry((float) entry.getOffset(), entry.getInstantaneousCadence()));
                    }
                }
                return entries;
            case LineGraphData.TYPE_POWER:
                if (series.getPowerTimeSeries() == null) return null;
                for (WorkoutPowerEntry entry : series.getPowerTimeSeries()) {
                    entries.add(new Entry((float) entry.getOffset(), (float) entry.getInstantaneousPower()));
                }
                return entries;
            case LineGraphData.TYPE_STRIDE_LENGTH:
                if (series.getStrideLengthTimeSeries() == null) return null;
                for (WorkoutStrideLengthEntry entry : series.getStrideLengthTimeSeries()) {
                    entries.add(new Entry((float) entry.getOffset(), (float) entry.getInstantaneousStrideLength()));
                }
                return entries;
            case LineGraphData.TYPE_GROUND_CONTACT_TIME:
                if (series.getGroundContactTimeTimeSeries() == null) return null;
                for (WorkoutGroundContactTimeEntry entry : series.getGroundContactTimeTimeSeries()) {
                    entries.add(new Entry((float) entry.getOffset(), (float) entry.getGroundContactTime()));
                }
                return entries;
            case LineGraphData.TYPE_FOOT_STRIKE_ANGLE:
                if (series.getFootStrikeAngleTimeSeries() == null) return null;
                for (WorkoutFootStrikeAngleEntry entry : series.getFootStrikeAngleTimeSeries()) {
                    entries.add(new Entry((float) entry.getOffset(), (float) entry.getFootStrikeAngle()));
                }
                return entries;
            default:
                return null;
        }
    }

    /**
     * Elevations from the position series; without any there, from the route, matched to each
     * distance sample by the distance along the route.
     */
    private List<Entry> readElevation(TimeSeriesData series) {
        List<Entry> entries = new ArrayList<>();
        if (series.getPositionTimeSeries() != null) {
            for (WorkoutPositionEntry entry : series.getPositionTimeSeries()) {
                if (entry.getElevation() != null) {
                    entries.add(new Entry((float) entry.getOffset(), entry.getElevation().floatValue()));
                }
            }
        }
        if (entries.isEmpty() && route != null && route.getTotalPoints() > 0 && series.getDistanceTimeSeries() != null) {
            int point = 0;
            for (WorkoutDistanceEntry entry : series.getDistanceTimeSeries()) {
                while (point + 1 < route.getTotalPoints() && route.getPointAt(point + 1).getDistance() != null
                        && route.getPointAt(point + 1).getDistance() <= entry.getDistance()) {
                    point++;
                }
                Double elevation = route.getElevationAt(point);
                if (elevation != null) {
                    entries.add(new Entry((float) entry.getOffset(), elevation.floatValue()));
                }
            }
        }
        return entries;
    }

    private boolean hasElevation(TimeSeriesData series) {
        List<Entry> elevation = readElevation(series);
        return elevation.size() >= MIN_GRAPHABLE_POINTS;
    }

    private TimeSeries<? extends BaseTimeSeriesEntry> getCadenceSeries(TimeSeriesData series) {
        return isBike() ? series.getCyclingCadenceTimeSeries() : series.getStrideCadenceTimeSeries();
    }

    private List<Entry> clamp(List<Entry> entries, float min, float max) {
        List<Entry> clamped = new ArrayList<>(entries.size());
        for (Entry entry : entries) {
            clamped.add(new Entry(entry.getX(), Math.max(min, Math.min(max, entry.getY()))));
        }
        return clamped;
    }

    private void updateXAxisLabels(float lastOffset) {
        synchronized (xAxisLabels) {
            for (int second = xAxisLabels.size(); second <= (int) lastOffset; second++) {
                xAxisLabels.add(durationFormat.formatShort(second));
            }
        }
    }

    private boolean isBike() {
        return activityType != null && activityTypeManagerHelper.isBike(activityType);
    }

    private boolean usesPace() {
        return activityType != null && (activityTypeManagerHelper.isRun(activityType)
                || activityTypeManagerHelper.isWalk(activityType) || activityTypeManagerHelper.isHike(activityType));
    }

    /**
     * Smooths the elevation line drawn over the splits graph and thins out its points.
     *
     * @param entries    elevation points, x in split units (each split spans 100)
     * @param splitCount how many splits the line spans
     * @return the filtered points, or null when there are none
     */
    public List<Entry> constructSplitsElevationDataPoints(List<Entry> entries, int splitCount) {
        if (entries == null || entries.isEmpty() || splitCount <= 0) {
            return null;
        }
        List<Entry> sorted = new ArrayList<>(entries);
        sorted.sort((a, b) -> Float.compare(a.getX(), b.getX()));
        List<Entry> smoothed = biquadFilter.lowPass(sorted, ELEVATION_CUTOFF_RATIO);
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Entry entry : smoothed) {
            min = Math.min(min, entry.getY());
            max = Math.max(max, entry.getY());
        }
        return rdpFilter.simplify(smoothed, (max - min) * ELEVATION_EPSILON_RATIO);
    }
}
