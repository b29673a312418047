package com.velvadex.android.graphs.line;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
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
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.ArrayList;
import java.util.List;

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

    @Inject
    public LineGraphHelper() {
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
