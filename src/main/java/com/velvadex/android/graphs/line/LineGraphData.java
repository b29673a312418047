/*
 * Defines how each kind of activity line graph is drawn and labelled: colours, unit and title
 * string resources, Y-axis clamps and fallback range, label text and an RDP epsilon derived from
 * the data size. An abstract base holds the state every variant shares, which is a type code, the
 * plotted points and the max and min entries, plus the injected context, user manager and
 * formatters. Each nested subclass fixes its type in its constructor and answers the abstract
 * queries for one metric. Some subclasses also take a mode flag that switches their answers.
 * Callers must inject the fields and call setMaxMin before reading min or max values.
 */
package com.velvadex.android.graphs.line;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.velvadex.android.ContentAnchorType;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.common.Utils;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The shared fields are read by every subclass; only the type is set during construction, and
 * everything else is filled in afterwards through setters or injection.
 */
public abstract class LineGraphData {

    /**
     * Each divisor turns a data size into an epsilon as filteredDataSize / divisor, so a larger
     * divisor gives a smaller epsilon for the same size; for example, 1700 elevation points give
     * 1700 / 8500 = 0.2.
     */
    public final static float RDP_ESP_DIVISOR_CYCLING_CADENCE = 90000;
    public final static float RDP_ESP_DIVISOR_ELEVATION = 8500;
    public final static float RDP_ESP_DIVISOR_HEART_RATE = 85000;
    public final static float RDP_ESP_DIVISOR_PACE = 30000;
    public final static float RDP_ESP_DIVISOR_POWER = 5000;
    public final static float RDP_ESP_DIVISOR_RUN_CADENCE = 50000;
    public final static float RDP_ESP_DIVISOR_SPEED = 9500;
    public final static float RDP_ESP_DIVISOR_STRIDE_LENGTH = 500000;

    /**
     * Type codes; each subclass constructor below writes one of these into type, and getType
     * returns it.
     */
    public final static int TYPE_ELEVATION = 0;
    public final static int TYPE_SPEED = 1;
    public final static int TYPE_HEART_RATE = 2;
    public final static int TYPE_HEART_RATE_ZONE = 3;
    public final static int TYPE_CADENCE = 4;
    public final static int TYPE_POWER = 5;
    public final static int TYPE_NONE = 6;
    public final static int TYPE_STRIDE_LENGTH = 7;
    public final static int TYPE_ELEVATION_SPLITS = 8;
    public final static int TYPE_GROUND_CONTACT_TIME = 9;
    public final static int TYPE_FOOT_STRIKE_ANGLE = 10;

    protected int type;
    /**
     * Starts as an empty list, so getPoints is never null unless setPoints is given null.
     */
    protected List<Entry> points = new ArrayList<>();
    /**
     * Both entries stay null until setMaxMin is called; getMinRange in several subclasses checks
     * minEntry for null and falls back to a fixed value.
     */
    protected Entry maxEntry;
    protected Entry minEntry;

    /**
     * Field-injected members are still null while any constructor runs, which is why the subclass
     * constructors only set type; the factory injects them right after construction.
     */
    @Inject
    Context context;
    @Inject
    UserManager userManager;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    GroundContactTimeFormat groundContactTimeFormat;
    @Inject
    FootStrikeAngleFormat footStrikeAngleFormat;

    /**
     * getFillColor and getFillColorNew return colour resource IDs, while getLineColor and
     * getLineColorNew in every subclass here return resolved colour ints, so the two kinds must
     * not be swapped.
     */
    public abstract int getFillColor();
    public abstract int getLineColor();

    public abstract int getFillColorNew();
    public abstract int getLineColorNew();

    public abstract int getDisplayType();
    public abstract int getGraphTitle();

    public abstract ContentAnchorType getContentAnchorType();

    /**
     * Receives the size of the filtered data and returns the epsilon for that graph; subclasses
     * here return either size divided by one of the divisors above or 0.
     */
    public abstract float getRdpEpsilon(int filteredDataSize);

    /**
     * Clamp bounds are expressed in the same raw units as the Entry Y values, before any imperial
     * conversion done in getYAxisLabel.
     */
    public abstract float getMaxClamp();
    public abstract float getMinClamp();
    public abstract float getMinRange();

    public abstract boolean invertY();

    /**
     * Turns a raw Y value into axis text; with showUnits set, most subclasses append the localized
     * unit string.
     */
    public abstract String getYAxisLabel(float value, boolean showUnits);

    /**
     * Reads the current user's setting on each call, so units, labels and fallback ranges follow a
     * change of measurement system without rebuilding this object.
     */
    public boolean isImperial() {
        return userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up through
     * getPoints.
     */
    public void setPoints(List<Entry> points) {
        this.points = points;
    }

    public void setMaxMin(Entry maxEntry, Entry minEntry) {
        this.maxEntry = maxEntry;
        this.minEntry = minEntry;
    }

    public List<Entry> getPoints() {
        return points;
    }

    /**
     * Wraps the single max entry in a new one-element list; if setMaxMin has not been called, the
     * list holds one null.
     */
    public List<Entry> getMaxEntry() {
        List<Entry> maxEntryList = new ArrayList<>();
        maxEntryList.add(maxEntry);
        return maxEntryList;
    }

    /**
     * Throws NullPointerException if setMaxMin has not supplied a min entry; getMaxPoint has the
     * same precondition for the max entry.
     */
    public float getMinPoint() {
        return minEntry.getY();
    }

    public float getMaxPoint() {
        return maxEntry.getY();
    }

    /**
     * Resolves a string resource through the injected context, so it needs injection to have
     * happened first.
     */
    public String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * Elevation graph; Y values are metres and are converted to feet only for display when the
     * user is imperial.
     */
    public static class ElevationData extends LineGraphData {

        @Inject
        public ElevationData() {
            type = TYPE_ELEVATION;
        }

        @Override
        public ContentAnchorType getContentAnchorType() {
            return ContentAnchorType.DEFAULT;
        }

        @Override
        public int getFillColor() {
            return R.color.graphFillColor;
        }

        @Override
        public int getFillColorNew() {
            return R.color.graphFillColorHr;
        }

        @Override
        public int getLineColor() {
            // Resolves the theme attribute, following references, and returns its data field,
            // which holds the colour int when the attribute resolves to a colour.
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.baselayer_brand_primary, typedValue, true);
            return typedValue.data;
        }

        @Override
        public int getLineColorNew() {
            return ContextCompat.getColor(context, R.color.actionRed);
        }

        @Override
        public int getDisplayType() {
            if (isImperial())
            {
                return R.string.feet;
            }
            else
            {
                return R.string.meter;
            }
        }

        @Override
        public int getGraphTitle() {
            return R.string.elevationGraphTitle;
        }

        @Override
        public float getMaxClamp() {
            // Clamps of 9000 and -500 bound elevation in metres.
            return 9000;
        }

        @Override
        public float getMinClamp() {
            return -500;
        }

        @Override
        public float getMinRange() {
            // Uses the recorded minimum if there is one; otherwise it falls back to 75 m, given in
            // feet for imperial users.
            if (minEntry != null) {
                return minEntry.getY();
            } else {
                if (isImperial()) {
                    return (float) Utils.metersToFt(75.0);
                } else {
                    return 75;
                }
            }
        }

        @Override
        public boolean invertY() {
            return false;
        }

        @Override
        public String getYAxisLabel(float value, boolean showUnits)
        {
            // The cast truncates toward zero, so 12.9 m shows as 12 and -3.7 m shows as -3.
            int displayValue;
            if (isImperial()) {
                displayValue = (int) Utils.metersToFt(value);
            } else {
                displayValue = (int) value;
            }

            if (showUnits)
            {
                // Combines the number with the localized unit string from getDisplayType, for
                // example "12" followed by the metre string; the default locale also decides which
                // digits are used.
                return String.format(Locale.getDefault(), "%d %s", displayValue, getString(getDisplayType()));
            }
            else
            {
                return String.format(Locale.getDefault(), "%d", displayValue);
            }
        }

        @Override
        public float getRdpEpsilon(int filteredDataSize) {
            // An int divided by a float constant gives a float, so 4250 points yield 0.5 rather
            // than truncating to 0.
            return filteredDataSize / RDP_ESP_DIVISOR_ELEVATION;
        }
    }

    public static class SpeedData extends LineGraphData {

        /**
         * Switches this graph between pace and speed; it changes the unit, title, min clamp, min
         * range, label formatter and epsilon divisor together.
         */
        private boolean usePace = false;

        @Inject
        public SpeedData() {
            type = TYPE_SPEED;
        }

        @Override
        public ContentAnchorType getContentAnchorType() {
            return ContentAnchorType.DEFAULT;
        }

        @Override
        public int getFillColor() {
            return R.color.graphFillColor;
        }

        @Override
        public int getFillColorNew() {
            return R.color.graphFillColorHr;
        }

        @Override
        public int getLineColor() {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.baselayer_brand_primary, typedValue, true);
            return typedValue.data;
        }

        @Override
        public int getLineColorNew() {
            return ContextCompat.getColor(context, R.color.actionRed);
        }

        @Override
        public int getDisplayType() {
            // The unit string depends on two flags, giving four results: pace per mile, pace per
            // km, mph or km/h.
            if (usePace) {
                if (isImperial())
                {
                    return R.string.workoutPaceMi;
                }
                else
                {
                    return R.string.workoutPaceKm;
                }
            } else {
                if (isImperial())
                {
                    return R.string.milePerHour;
                }
                else
                {
                    return R.string.kmPerHour;
                }
            }
        }

        @Override
        public int getGraphTitle() {
            if (usePace) {
                return R.string.paceGraphTitle;
            } else {
                return R.string.speedGraphTitle;
            }
        }

        @Override
        public float getMaxClamp() {
            return 60;
        }

        @Override
        public float getMinClamp() {
            // The min clamp is 0.4 when showing pace and 0 when showing speed; the max clamp is 60
            // in both modes.
            if (usePace) {
                return 0.4f;
            } else {
                return 0;
            }
        }

        @Override
        public float getMinRange() {
            // Unlike most other subclasses, this never reads minEntry, so the fallback value is
            // always returned.
            if (usePace) {
                if(isImperial()) {
                    //  2.5 default value and then converting it into mph
                    return (float) Utils.metersPerSecondToMilesPerHour(2.5);
                }else {
                    return 2.5f;
                }
            } else {
                if (isImperial()) {
                    //  0.5 default value and then converting it into minutes per mile
                    return (float) Utils.secondsPerMeterToMinutesPerMile(0.5);
                } else {
                    return 0.5f;
                }
            }
        }

        @Override
        public boolean invertY() {
            return false;
        }

        @Override
        public String getYAxisLabel(float value, boolean showUnits)
        {
            String yAxisPace;
            // Values arrive as metres per second, and the injected formatter turns them into pace
            // or speed text.
            if(usePace) {
                yAxisPace = paceSpeedFormat.getPaceFromMetersPerSecond(value);
            }else {
                yAxisPace = paceSpeedFormat.getSpeedFromMetersPerSecond(value);
            }

            if (showUnits)
            {
                return String.format(Locale.getDefault(), "%s %s", yAxisPace, getString(getDisplayType()));
            }
            else
            {
                return yAxisPace;
            }
        }

        @Override
        public float getRdpEpsilon(int filteredDataSize) {
            // With the same size, pace gets a larger epsilon than speed (divisor 30000 vs 9500
            // gives a ratio of about 0.32); for example, 3000 points give 0.1 for pace and about
            // 0.32 for speed.
            if (usePace) {
                return filteredDataSize / RDP_ESP_DIVISOR_PACE;
            } else {
                return filteredDataSize / RDP_ESP_DIVISOR_SPEED;
            }
        }

        public boolean isUsePace() {
            return usePace;
        }

        /**
         * Must be set before the graph queries the title, labels or epsilon, because none of them
         * cache the mode.
         */
        public void setUsePace(boolean usePace) {
            this.usePace = usePace;
        }
    }

    public static class HeartRateData extends LineGraphData {

        @Inject
        public HeartRateData() {
            type = TYPE_HEART_RATE;
        }

        @Override
        public ContentAnchorType getContentAnchorType() {
            return ContentAnchorType.DEFAULT;
        }

        @Override
        public int getFillColor() {
            return R.color.graphFillColorHr;
        }

        @Override
        public int getFillColorNew() {
            return R.color.graphFillColorHr;
        }

        @Override
        public int getLineColor() {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            // Heart rate resolves a different theme attribute from the other graphs, so its line
            // colour differs, and its old fill colour is the same as its new one.
            theme.resolveAttribute(R.attr.baselayer_negative, typedValue, true);
            return typedValue.data;
        }

        @Override
        public int getLineColorNew() {
            return ContextCompat.getColor(context, R.color.actionRed);
        }

        @Override
        public int getDisplayType() {
            return R.string.heartBeatPerMin;
        }

        @Override
        public int getGraphTitle() {
            return R.string.heartRateGraphTitle;
        }

        @Override
        public float getMaxClamp() {
            return 500;
        }

        @Override
        public float getMinClamp() {
            return 0;
        }

        @Override
        public float getMinRange() {
            // Falls back to 80 when no min entry has been recorded.
            if (minEntry != null) {
                return minEntry.getY();
            } else {
                return 80;
            }
        }

        @Override
        public boolean invertY() {
            return false;
        }

        @Override
        public String getYAxisLabel(float value, boolean showUnits)
        {
            int displayValue = (int) value;

            if (showUnits)
            {
                // The appended unit comes from a separate string resource from the one
                // getDisplayType returns.
                return String.format(Locale.getDefault(), "%d %s", displayValue, getString(R.string.beatsPerMinute));
            }
            else
            {
                return String.format(Locale.getDefault(), "%d", displayValue);
            }
        }

        @Override
        public float getRdpEpsilon(int filteredDataSize) {
            return filteredDataSize / RDP_ESP_DIVISOR_HEART_RATE;
        }
    }

    public static class CadenceData extends LineGraphData {

        /**
         * When true, the graph shows running cadence in steps; when false, it shows cycling
         * revolutions. The flag also selects the anchor type, title, unit and epsilon divisor.
         */
        private boolean useStride = false;

        @Inject
        public CadenceData() {
            type = TYPE_CADENCE;
        }

        @Override
        public ContentAnchorType getContentAnchorType() {
            // Only the running mode gets the cadence-specific anchor; cycling cadence uses the
            // default one.
            if (useStride) {
                return ContentAnchorType.CADENCE;
            } else {
                return ContentAnchorType.DEFAULT;
            }
        }

        @Override
        public int getFillColor() {
            return R.color.graphFillColor;
        }

        @Override
        public int getFillColorNew() {
            return R.color.graphFillColorHr;
        }

        @Override
        public int getLineColor() {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.baselayer_brand_primary, typedValue, true);
            return typedValue.data;
        }

        @Override
        public int getLineColorNew() {
            return ContextCompat.getColor(context, R.color.actionRed);
        }

        @Override
        public int getDisplayType() {
            if (useStride) {
                return R.string.stepsPerMinute;
            } else {
                return R.string.revolutionsPerMinute;
            }
        }

        @Override
        public int getGraphTitle() {
            if (useStride) {
                return R.string.cadenceGraphTitleRun;
            } else {
                return R.string.cadenceGraphTitleBike;
            }
        }

        @Override
        public float getMaxClamp() {
            return 1000;
        }

        @Override
        public float getMinClamp() {
            return 0;
        }

        @Override
        public float getMinRange() {
            if (minEntry != null) {
                return minEntry.getY();
            } else {
                return 120;
            }
        }

        @Override
        public boolean invertY() {
            return false;
        }

        @Override
        public String getYAxisLabel(float value, boolean showUnits)
        {
            int displayValue;
            // Doubling happens before truncation, so a value of 85.7 becomes 171.4 and is shown as
            // 171.
            if (useStride) {
                // footsteps per minute
                displayValue = (int) (value * 2.0f);
            } else {
                displayValue = (int) value;
            }

            if (showUnits)
            {
                return String.format(Locale.getDefault(), "%d %s", displayValue, getString(getDisplayType()));
            }
            else
            {
                return String.format(Locale.getDefault(), "%d", displayValue);
            }
        }

        @Override
        public float getRdpEpsilon(int filteredDataSize) {
            // For the same size, running cadence gets a larger epsilon than cycling (divisor 50000
            // vs 90000); for example, 4500 points give 0.09 vs 0.05.
            if (useStride) {
                return filteredDataSize / RDP_ESP_DIVISOR_RUN_CADENCE;
            } else {
                return filteredDataSize / RDP_ESP_DIVISOR_CYCLING_CADENCE;
            }
        }

        public boolean isUseStride() {
            return useStride;
        }

        public void setUseStride(boolean useStride) {
            this.useStride = useStride;
        }
    }

    public static class PowerData extends LineGraphData {

        @Inject
        public PowerData() {
            type = TYPE_POWER;
        }

        @Override
        public ContentAnchorType getContentAnchorType() {
            return ContentAnchorType.DEFAULT;
        }

        @Override
        public int getFillColor() {
            return R.color.graphFillColor;
        }

        @Override
        public int getFillColorNew() {
            return R.color.graphFillColorHr;
        }

        @Override
        public int getLineColor() {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.baselayer_brand_primary, typedValue, true);
            return typedValue.data;
        }

        @Override
        public int getLineColorNew() {
            return ContextCompat.getColor(context, R.color.actionRed);
        }

        @Override
        public int getDisplayType() {
            return R.string.watts;
        }

        @Override
        public int getGraphTitle() {
            return R.string.powerGraphTitle;
        }

        @Override
        public float getMaxClamp() {
            return 1000;
        }

        @Override
        public float getMinClamp() {
            return 0;
        }

        @Override
        public float getMinRange() {
            if (minEntry != null) {
                return minEntry.getY();
            } else {
                // Falls back to 600 when no min entry is set.
                return 600;
            }
        }

        @Override
        public boolean invertY() {
            return false;
        }

        @Override
        public String getYAxisLabel(float value, boolean showUnits)
        {
            int displayValue = (int) value;
            if (showUnits)
            {
                return String.format(Locale.getDefault(), "%d %s", displayValue, getString(getDisplayType()));
            }
            else
            {
                return String.format(Locale.getDefault(), "%d", displayValue);
            }
        }

        @Override
        public float getRdpEpsilon(int filteredDataSize) {
            return filteredDataSize / RDP_ESP_DIVISOR_POWER;
        }
    }

    /**
     * Stride length graph; the unit string switches between inches and centimetres by measurement
     * system.
     */
    public static class StrideLengthData extends LineGraphData {

        @Inject
        public StrideLengthData() {
            type = TYPE_STRIDE_LENGTH;
        }

        @Override
        public ContentAnchorType getContentAnchorType() {
            return ContentAnchorType.STRIDE;
        }

        @Override
        public int getFillColor() {
            return R.color.graphFillColor;
        }

        @Override
        public int getFillColorNew() {
            return R.color.graphFillColorHr;
        }

        @Override
        public int getLineColor() {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.baselayer_brand_primary, typedValue, true);
            return typedValue.data;
        }

        @Override
        public int getLineColorNew() {
            return ContextCompat.getColor(context, R.color.actionRed);
        }

        @Override
        public int getDisplayType() {
            if (isImperial())
            {
                return R.string.inches;
            }
            else
            {
                return R.string.centimeters;
            }
        }

        @Override
        public int getGraphTitle() {
            return R.string.strideLengthGraphTitle;
        }

        @Override
        public float getMaxClamp() {
            return 500;
        }

        @Override
        public float getMinClamp() {
            return 0;
        }

        @Override
        public float getMinRange() {
            if (minEntry != null) {
                return minEntry.getY();
            } else {
                return 600;
            }
        }

        @Override
        public boolean invertY() {
            return false;
        }

        @Override
        public String getYAxisLabel(float value, boolean showUnits)
        {
            // The injected formatter produces the displayed number, which is then printed with one
            // decimal place.
            float yAxisDisplayValue = strideLengthFormat.formatForGraph(value);

            if (showUnits)
            {
                return String.format(Locale.getDefault(), "%.1f %s", yAxisDisplayValue, getString(getDisplayType()));
            }
            else
            {
                return String.format(Locale.getDefault(), "%.1f", yAxisDisplayValue);
            }
        }

        @Override
        public float getRdpEpsilon(int filteredDataSize) {
            return filteredDataSize / RDP_ESP_DIVISOR_STRIDE_LENGTH;
        }
    }

    /**
     * Inherits all of ElevationData's colours, units, clamps and label text; it adds a split-based
     * epsilon and its own type.
     */
    public static class SplitsElevationData extends ElevationData {

        private int splitsCount;
        private  int dataSize;

        @Inject
        public SplitsElevationData() {
            // Runs after ElevationData's constructor has set the elevation type, so this
            // assignment replaces it.
            type = TYPE_ELEVATION_SPLITS;
        }

        @Override
        public ContentAnchorType getContentAnchorType() {
            return ContentAnchorType.DEFAULT;
        }

        /**
         * Takes no argument and is a separate method from getRdpEpsilon(int); it uses the values
         * given to setSplitsCount and setDataSize, so both must be set first.
         */
        public float getRdpEpsilon() {
            float ratioSplitData;
            //with more than five splits the split count itself is the ratio, otherwise
            //the ratio is 1-(1/splitsCount)
            if (splitsCount > 5) {
                ratioSplitData = splitsCount;
            } else {
                // For 4 splits this gives 1 - 0.25 = 0.75, and for 1 split it gives 0; the cast to
                // double keeps 1 / splitsCount from being integer division.
                ratioSplitData = (float) (1 - (1 / (double) splitsCount));
            }
            // For example, 0.75 / 300 = 0.0025; with 8 splits the ratio is 8, giving 8 / 300,
            // about 0.027.
            return ratioSplitData / dataSize;
        }

        public void setDataSize(int dataSize) {
            this.dataSize = dataSize;
        }

        public void setSplitsCount(int splitsCount) {
            this.splitsCount = splitsCount;
        }
    }

    public static class GroundContactTimeData extends LineGraphData {

        @Inject
        public GroundContactTimeData() {
            type = TYPE_GROUND_CONTACT_TIME;
        }

        @Override
        public ContentAnchorType getContentAnchorType() {
            return ContentAnchorType.GROUND_CONTACT_TIME;
        }

        @Override
        public int getFillColor() {
            return R.color.graphFillColor;
        }

        @Override
        public int getFillColorNew() {
            return R.color.graphFillColorHr;
        }

        @Override
        public int getLineColor() {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.baselayer_brand_primary, typedValue, true);
            return typedValue.data;
        }

        @Override
        public int getLineColorNew() {
            return ContextCompat.getColor(context, R.color.actionRed);
        }

        @Override
        public int getDisplayType() {
            return R.string.milliseconds;
        }

        @Override
        public int getGraphTitle() {
            return R.string.groundContactTime;
        }

        @Override
        public float getMaxClamp() {
            return 1000;
        }

        @Override
        public float getMinClamp() {
            return 0;
        }

        @Override
        public float getMinRange() {
            if (minEntry != null) {
                return minEntry.getY();
            } else {
                return 0;
            }
        }

        @Override
        public boolean invertY() {
            // Ground contact time is drawn with the Y axis inverted.
            return true;
        }

        @Override
        public String getYAxisLabel(float value, boolean showUnits)
        {
            // Unit handling is left to the formatter, which has separate calls for text with and
            // without units.
            return showUnits ? groundContactTimeFormat.formatWithUnits(value) : groundContactTimeFormat.format(value);
        }

        @Override
        public float getRdpEpsilon(int filteredDataSize) {
            // Returns 0 whatever the data size.
            return 0;
        }
    }

    public static class FootStrikeAngleData extends  LineGraphData {

        @Inject
        public FootStrikeAngleData() {
            type = TYPE_FOOT_STRIKE_ANGLE;
        }

        @Override
        public ContentAnchorType getContentAnchorType() {
            return ContentAnchorType.FOOT_STRIKE_ANGLE;
        }

        @Override
        public int getFillColor() {
            return R.color.graphFillColor;
        }

        @Override
        public int getFillColorNew() {
            return R.color.graphFillColorHr;
        }

        @Override
        public int getLineColor() {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.baselayer_brand_primary, typedValue, true);
            return typedValue.data;
        }

        @Override
        public int getLineColorNew() {
            return ContextCompat.getColor(context, R.color.actionRed);
        }

        @Override
        public int getDisplayType() {
            // Returns 0 rather than a string resource ID.
            return 0;
        }

        @Override
        public int getGraphTitle() {
            return R.string.footStrikeAngle;
        }

        @Override
        public float getMaxClamp() {
            return 0;
        }

        @Override
        public float getMinClamp() {
            return 0;
        }

        @Override
        public float getMinRange() {
            return 0;
        }

        @Override
        public boolean invertY() {
            return true;
        }

        @Override
        public String getYAxisLabel(float value, boolean showUnits)
        {
            // showUnits is ignored; the formatter alone decides the text.
            return footStrikeAngleFormat.format(value);
        }

        @Override
        public float getRdpEpsilon(int filteredDataSize) {
            return 0;
        }
    }
}
