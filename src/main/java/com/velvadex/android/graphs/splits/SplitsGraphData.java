package com.velvadex.android.graphs.splits;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One row of the workout's splits graph: a bar per split (or, for elevation, line points), with
 * the title, unit and colours its chart is drawn with. Each kind fixes its data type (read by the
 * view holders and the renderer) and its graph type (0 = bar chart, 1 = number chart, 2 = line
 * chart). The injected fields are null until member injection runs.
 */
public abstract class SplitsGraphData {

    /** Data type codes: 0 is time and 1 is distance (the header rows), the rest one metric each. */
    public static final int DATA_TYPE_TIME = 0;
    public static final int DATA_TYPE_DISTANCE = 1;
    public static final int DATA_TYPE_PACE = 2;
    public static final int DATA_TYPE_STRIDE_LENGTH = 3;
    public static final int DATA_TYPE_CADENCE = 4;
    public static final int DATA_TYPE_HEART_RATE = 5;
    public static final int DATA_TYPE_ELEVATION = 6;
    public static final int DATA_TYPE_FOOT_STRIKE_ANGLE = 7;
    public static final int DATA_TYPE_GROUND_CONTACT_TIME = 8;
    public static final int DATA_TYPE_POWER = 9;

    public static final int GRAPH_TYPE_BAR = 0;
    public static final int GRAPH_TYPE_NUMBER = 1;
    public static final int GRAPH_TYPE_LINE = 2;

    @Inject
    @BaseApplicationQualifier
    BaseApplication context;
    @Inject
    UserManager userManager;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    ElevationFormat elevationFormat;
    @Inject
    DurationFormat durationFormat;

    private final int dataType;
    private final int graphType;
    private List<BarEntry> points = new ArrayList<>();
    private List<Entry> linePoints = new ArrayList<>();
    private boolean speed;
    private boolean negative;
    private boolean touchTitle;

    protected SplitsGraphData(int dataType, int graphType) {
        this.dataType = dataType;
        this.graphType = graphType;
    }

    public abstract String getGraphTitle();

    /** The unit shown in brackets after the title; null or empty shows none. */
    public abstract String getGraphUnitString();

    public int getDataType() {
        return dataType;
    }

    public int getGraphType() {
        return graphType;
    }

    /**
     * Keeps the caller's list itself rather than a copy, as LineGraphData does.
     */
    public void setPoints(List<BarEntry> points) {
        this.points = points;
    }

    public List<BarEntry> getPoints() {
        return points;
    }

    public void setLinePoints(List<Entry> linePoints) {
        this.linePoints = linePoints;
    }

    public List<Entry> getLinePoints() {
        return linePoints;
    }

    /** The largest bar value; 0 when there are no points. */
    public float getMaxValue() {
        float max = 0f;
        for (BarEntry point : points) {
            max = Math.max(max, point.getY());
        }
        return max;
    }

    public boolean isSpeed() {
        return speed;
    }

    public void setSpeed(boolean speed) {
        this.speed = speed;
    }

    public boolean isNegative() {
        return negative;
    }

    public void setNegative(boolean negative) {
        this.negative = negative;
    }

    public boolean hasTouchTitle() {
        return touchTitle;
    }

    public void setTouchTitle(boolean touchTitle) {
        this.touchTitle = touchTitle;
    }

    /**
     * Reads the current user on each call; it throws if there is no current user.
     */
    public boolean isImperial() {
        return userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    public int getFillColor() {
        return R.color.graphFillColor;
    }

    public int getFillColorOld() {
        return R.color.splits;
    }

    public int getGraphTextColor() {
        return R.color.splitsText;
    }

    public int getStrokeColor() {
        return R.color.graphLineColor;
    }

    public int getStrokeColorOld() {
        return R.color.graphLineColor;
    }

    public Drawable getFillDrawable() {
        return ContextCompat.getDrawable(context, R.drawable.wo_analysis_gradient_fill_grey);
    }

    public Drawable getFillDrawableOld() {
        return ContextCompat.getDrawable(context, R.drawable.wo_analysis_gradient_fill_grey_old);
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    public static class TimeHeaderData extends SplitsGraphData {
        @Inject
        public TimeHeaderData() {
            super(DATA_TYPE_TIME, GRAPH_TYPE_NUMBER);
        }

        @Override
        public String getGraphTitle() {
            return getString(R.string.time);
        }

        @Override
        public String getGraphUnitString() {
            return null;
        }
    }

    public static class DistanceHeaderData extends SplitsGraphData {
        @Inject
        public DistanceHeaderData() {
            super(DATA_TYPE_DISTANCE, GRAPH_TYPE_NUMBER);
        }

        @Override
        public String getGraphTitle() {
            return getString(R.string.distance);
        }

        @Override
        public String getGraphUnitString() {
            return null;
        }
    }

    /** Pace bars, or speed bars when setSpeed(true). */
    public static class PaceData extends SplitsGraphData {
        @Inject
        public PaceData() {
            super(DATA_TYPE_PACE, GRAPH_TYPE_BAR);
        }

        @Override
        public String getGraphTitle() {
            return getString(isSpeed() ? R.string.speed : R.string.pace);
        }

        @Override
        public String getGraphUnitString() {
            return isSpeed() ? paceSpeedFormat.getSpeedUnits() : paceSpeedFormat.getPaceUnits();
        }
    }

    public static class StrideLengthData extends SplitsGraphData {
        @Inject
        public StrideLengthData() {
            super(DATA_TYPE_STRIDE_LENGTH, GRAPH_TYPE_BAR);
        }

        @Override
        public String getGraphTitle() {
            return getString(R.string.splits_stride_length);
        }

        @Override
        public String getGraphUnitString() {
            return strideLengthFormat.getUnits();
        }
    }

    public static class CadenceData extends SplitsGraphData {
        @Inject
        public CadenceData() {
            super(DATA_TYPE_CADENCE, GRAPH_TYPE_BAR);
        }

        @Override
        public String getGraphTitle() {
            return getString(R.string.cadence);
        }

        @Override
        public String getGraphUnitString() {
            return getString(R.string.splits_unit_spm);
        }
    }

    public static class HeartRateData extends SplitsGraphData {
        @Inject
        public HeartRateData() {
            super(DATA_TYPE_HEART_RATE, GRAPH_TYPE_BAR);
        }

        @Override
        public String getGraphTitle() {
            return getString(R.string.splits_heart_rate);
        }

        @Override
        public String getGraphUnitString() {
            return getString(R.string.splits_unit_bpm);
        }
    }

    /** Elevation is drawn as a line through the splits from its line points. */
    public static class ElevationData extends SplitsGraphData {
        @Inject
        public ElevationData() {
            super(DATA_TYPE_ELEVATION, GRAPH_TYPE_LINE);
        }

        @Override
        public String getGraphTitle() {
            return getString(R.string.splits_elevation);
        }

        @Override
        public String getGraphUnitString() {
            return elevationFormat.getUnits();
        }
    }

    public static class FootStrikeAngleSplitsData extends SplitsGraphData {
        @Inject
        public FootStrikeAngleSplitsData() {
            super(DATA_TYPE_FOOT_STRIKE_ANGLE, GRAPH_TYPE_BAR);
        }

        @Override
        public String getGraphTitle() {
            return getString(R.string.splits_foot_strike_angle);
        }

        @Override
        public String getGraphUnitString() {
            return getString(R.string.splits_unit_degrees);
        }
    }

    public static class GroundContactTimeSplitsData extends SplitsGraphData {
        @Inject
        public GroundContactTimeSplitsData() {
            super(DATA_TYPE_GROUND_CONTACT_TIME, GRAPH_TYPE_BAR);
        }

        @Override
        public String getGraphTitle() {
            return getString(R.string.splits_ground_contact_time);
        }

        @Override
        public String getGraphUnitString() {
            return getString(R.string.splits_unit_ms);
        }
    }

    public static class PowerSplitsData extends SplitsGraphData {
        @Inject
        public PowerSplitsData() {
            super(DATA_TYPE_POWER, GRAPH_TYPE_BAR);
        }

        @Override
        public String getGraphTitle() {
            return getString(R.string.power);
        }

        @Override
        public String getGraphUnitString() {
            return getString(R.string.watts);
        }
    }
}
