package com.velvadex.android.activity.dashboard.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.ui.widget.FontStyle;
import com.velvadex.android.ui.widget.TypefaceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/*
    Draws a bar graph where the total value of each bar represents the total time spent in a given day of the week.
    The bar is then segmented to indicate how time was spent in each intensity range (heart rate zones).
 */
public class IntensityBarGraph extends FrameLayout {

    // the percentage of space on the canvas that the graph takes up
    private final static float GRAPH_SIZE_PERCENT = 0.83f;

    // the percentage of space at the bottom of the canvas reserved for rendering the x-axis labels
    private  static final float BOTTOM_OFFSET_PERCENT = 0.17f;

    /**
     * Starting upper bound of the y-axis, in the same units as the values passed to add(); clear()
     * restores it.
     */
    private final static int DURATION_DEFAULT = 90; // value of the longest duration to start the graph at
    /**
     * Four reference lines give three gaps, so the axis labels step by maxDuration / 3.
     */
    private final static int DURATION_SEGMENTS = 4; // the number of partitions of the y-axis
    private final static int DURATION_UNIT = R.string.min;// the units the duration is measured in (sec, min, hr, etc.)

    // color of segments of the bar (highest intensity at top of bar, lowest at bottom)
    private final static int[] COLORS = new int[] {
            R.color.intensity_graph_legend_high_intensity,
            R.color.intensity_graph_legend_race_pace,
            R.color.intensity_graph_legend_tempo,
            R.color.intensity_graph_legend_endurance,
            R.color.intensity_graph_legend_active_recovery
    };

    // for adding the x-axis labels in the correct order
    private static final int[] DAYS = new int[] {
            R.string.day_sunday_letter,
            R.string.day_monday_letter,
            R.string.day_tuesday_letter,
            R.string.day_wednesday_letter,
            R.string.day_thursday_letter,
            R.string.day_friday_letter,
            R.string.day_saturday_letter
    };

    // the labels for each heart rate zone
    private static final int[] KEYS = new int[] {
            R.string.key_zone1,
            R.string.key_zone2,
            R.string.key_zone3,
            R.string.key_zone4,
            R.string.key_zone5
    };

    // painter for drawing the segment of each bar in the graph
    private final Paint bar = new Paint();

    // painter for drawing the top border on each bar segment in the graph
    private final Paint separator = new Paint();

    // painter for drawing the horizontal reference material for the graph
    private final Paint line = new Paint();

    // painter for drawing the text labels for the x-axis and y-axis
    private final Paint text = new Paint();

    // painter for drawing highlighted text
    private final Paint highlight = new Paint();

    // painter for drawing the dots of the heart rate zone keys
    private final Paint circle = new Paint();

    // the beginning of the week for the selected time period (index into DAYS)
    private int startOfWeek = 0;

    // the last day shown in the week; the days after will be hidden
    private int dayOfWeek = -1;

    // the length of the y-axis (upper bound of the range for all bars)
    private int maxDuration = DURATION_DEFAULT;

    // the total time for each bar
    private final Map<String, Float> totals = new HashMap<String, Float>();

    // time spent in each heart rate zone on each bar
    private final Map<String, List<Float>> data = new HashMap<String, List<Float>>();

    /**
     * Code-only constructor; it goes through the three-argument constructor so every Paint is set
     * up in one place.
     */
    public IntensityBarGraph(Context context) { this(context, null); }

    /**
     * Layout-inflation constructor; it passes a default style of 0.
     */
    public IntensityBarGraph(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Sets up the Paint objects once. Drawing only changes colour, size and alignment, and never
     * allocates new paints.
     */
    public IntensityBarGraph(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Typeface helpTypeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.L1);

        bar.setStyle(Paint.Style.FILL);

        line.setStyle(Paint.Style.FILL);
        line.setColor(0xFF9297A3);
        // Dashes 10 px long with 20 px gaps, starting at phase 0.
        line.setPathEffect(new DashPathEffect(new float[] { 10, 20 }, 0));
        line.setStrokeWidth(2f);

        separator.setStyle(Paint.Style.FILL);
        separator.setColor(0xFFFFFFFF);
        separator.setStrokeWidth(2f);

        text.setTypeface(helpTypeface);

        highlight.setTextSize(42);
        highlight.setColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_primary));
        highlight.setTextAlign(Paint.Align.CENTER);
        highlight.setTypeface(helpTypeface);

        circle.setStyle(Paint.Style.FILL);
    }

    private float convertDpToPx(float dp) {
        // Android's base density is 160 dpi. At 320 dpi the factor is 2, so 32 dp becomes 64 px.
        float densityPixel = (getResources().getDisplayMetrics().densityDpi / 160.f);
        return (dp * densityPixel);
    }

    /**
     * Render the x-axis labels and bars for each day with data. Days without a positive total get no bar.
     *
     * @param canvas the android canvas object to draw on
     * @param left the x-coordinate for the bottom left of the bar
     * @param bottom the y-coordinate for the bottom left of the bar
     * @param width the width of the bar
     * @param interval the spacing between bars
     * @param selectedDay most recent day to show on the graph, or -1 to show all days
     */
    private void renderDaysWithHeartRateZones(Canvas canvas, float left, float bottom, float width, int interval, int selectedDay) {
        // An 11 sp size scales with the user's font setting as well as with screen density.
        float sectionTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());

        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(sectionTextSize);

        for (int rawOffset = 0; rawOffset < DAYS.length; ++rawOffset) {

            // Turns a position on the graph into a day index. With startOfWeek = 1, positions 0..6
            // show days 1..6 and then 0.
            int index = (rawOffset + startOfWeek) % DAYS.length;

            // Keys are day indices as strings, the same keys add() stores under.
            String key = String.valueOf(index);
            List<Float> points = data.get(key);

            // The cutoff turns selectedDay into its position from startOfWeek. Days with no data
            // still get their x-axis label below.
            if (points != null && (selectedDay == -1 || rawOffset <= (selectedDay - startOfWeek + DAYS.length) % DAYS.length)) {
                // Calculate the bar's shape using the heart rate zone data
                // First determine the total height for all heart rate zones
                Float quotient = totals.get(key);
                // A missing or zero total draws no bar and also avoids a bar of zero height.
                if (quotient != null && quotient > 0) {
                    float total = 0;
                    float offset = bottom;
                    // Top of the whole bar. With quotient 45, maxDuration 90 and bottom 500, the
                    // bar rises 45/90 × 415 = 207.5 px, so its top is at y = 292.5.
                    offset -= (quotient / maxDuration) * (bottom * GRAPH_SIZE_PERCENT);

                    // Then draw the segments for each heart rate zone, top to bottom
                    // Each segment covers the rest of the bar, then the top edge moves down for the next one
                    float height;
                    // Starts at -1 so that the pre-increment gives colour 0 to the first zone. A
                    // day holding more than five values would run past COLORS.
                    int cursor = -1;
                    for (Float point : points) {
                        bar.setColor(ContextCompat.getColor(getContext(), COLORS[++cursor]));

                        // A zero zone draws nothing but still uses up its colour, so colours stay
                        // tied to list positions.
                        if (point != 0) {
                            // Each rectangle runs from the current top down to the axis. Later
                            // zones paint over the lower part of earlier ones, which leaves a
                            // visible band for each zone.
                            canvas.drawRect(left, offset, left + width, bottom - 1, bar);
                            // The topmost segment gets no white separator. Every later one gets a
                            // line along its top edge.
                            if (cursor != 0) {
                                canvas.drawLine(left, offset, left + width, offset, separator);
                            }

                            total += point;
                            // Height of the part of the bar not yet covered. The next segment's
                            // top edge moves down to that point.
                            height = ((quotient - total) / maxDuration) * (bottom * GRAPH_SIZE_PERCENT);
                            offset = bottom - height;
                        }
                    }
                }
            }

            // Renders the dates on the x-axis below the graph
            int color = index == selectedDay ? R.color.weekday_x_label_selected : R.color.weekday_x_label_unselected;
            text.setColor(ContextCompat.getColor(getContext(), color));

            float middle = left + (width * 0.5f);
            // The label baseline sits 1.7 text heights below the axis, in the space that
            // BOTTOM_OFFSET_PERCENT reserves.
            float height = bottom + (text.getTextSize() * 1.7f);

            String dayOfWeek = getContext().getString(DAYS[index]);
            canvas.drawText(dayOfWeek, middle, height, text);

            // Moves to the next bar slot whether or not a bar was drawn, so labels stay evenly
            // spaced.
            left += width + interval;
        }
    }

    /**
     * Renders the horizontal helper lines and the y-axis labels.
     *
     * @param canvas the android canvas object to draw on
     * @param left the starting x-coordinate for the line
     * @param right the ending x-coordinate for the line
     * @param bottom the y-coordinate for the line
     */
    private void renderDurationSegments(Canvas canvas, float left, float right, float bottom) {
        // A 10 sp size scales with the user's font setting.
        float sectionTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());

        // Lines are spaced a third of the graph height apart, starting at the axis itself.
        float height = (bottom * GRAPH_SIZE_PERCENT) / (DURATION_SEGMENTS - 1);
        float offset = bottom;

        text.setTextSize(sectionTextSize);
        text.setTextAlign(Paint.Align.LEFT);
        text.setColor(ContextCompat.getColor(getContext(), R.color.intensity_graph_legend_text));

        // 3 segments, 4 values
        for (int rawOffset = 0; rawOffset < DURATION_SEGMENTS; ++rawOffset) {
            // Integer division. maxDuration 90 gives 0, 30, 60 and 90; maxDuration 100 gives 0,
            // 33, 66 and 99. Only the top label carries the unit.
            String line = rawOffset == DURATION_SEGMENTS - 1
                    ? String.format(Locale.getDefault(), "%d %s", maxDuration / (DURATION_SEGMENTS - 1) * rawOffset, getContext().getString(DURATION_UNIT))
                    : String.format(Locale.getDefault(), "%d", maxDuration / (DURATION_SEGMENTS - 1) * rawOffset);

            // The text sits half a text size above its own line, so the line does not run through
            // it.
            canvas.drawText(line, left, offset - (text.getTextSize() / 2), text);
            // The qualified name is needed because the local String 'line' hides the field.
            canvas.drawLine(left, offset, right, offset, IntensityBarGraph.this.line);

            offset -= height;
        }
    }

    /**
     * Generates the heart rate zone legend.
     *
     * @param canvas the android canvas object to draw on
     * @param left the starting x-coordinate for the first circle
     * @param right the base y-coordinate of the legend row
     * @param width the amount (scaled by 0.3) by which the legend row is moved up
     */
    private void renderHeartRateZoneKeys(Canvas canvas, float left, float right, int width) {
        // A 9 sp size scales with the user's font setting.
        float sectionTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics());

        text.setTextAlign(Paint.Align.LEFT);
        text.setColor(ContextCompat.getColor(getContext(), R.color.zone_key_label));
        text.setTextSize(sectionTextSize);

        // Walks COLORS backwards, so zone 1 gets the last colour and zone 5 gets the first.
        int index = COLORS.length;
        // The 'right' parameter is the legend's y-coordinate here; it is lifted by 30% of 'width'.
        right -= width * 0.3f;
        // Indents by one circle radius so the first circle is not clipped at 'left'.
        left += text.getTextSize() * 0.5f;

        for (int key : KEYS) {
            String value = getContext().getString(key);

            circle.setColor(ContextCompat.getColor(getContext(), COLORS[--index]));
            canvas.drawCircle(left, right, text.getTextSize() * 0.5f, circle);
            canvas.drawText(value, left + text.getTextSize() - 8, right + text.getTextSize() * 0.5f - 4, IntensityBarGraph.this.text);
            // Next entry starts after this label plus 2.5 text sizes for the circle and the gap.
            left += text.getTextSize() * 2.5 + text.measureText(value);
        }
    }

    /**
     * Appends one zone value to day 'index' and adds it to that day's total. Call it once per zone
     * in order, highest intensity first, to match COLORS; five calls at most per day.
     */
    public IntensityBarGraph add(int index, float zone) {
        String key = String.valueOf(index);

        Float total = totals.get(key);
        total = (total == null ? 0 : total);
        totals.put(key, total + zone);

        // The axis only grows here, and the cast truncates. A total of 80 + 15.7 sets maxDuration
        // to 95.
        if ((total + zone) > maxDuration) {
            maxDuration = (int) (total + zone);
        }

        List<Float> zones = data.get(key);
        // Creates the day's list on first use; later calls append to the same list.
        zones = (zones == null ? new ArrayList<Float>() : zones);
        zones.add(zone);
        data.put(key, zones);

        invalidate();

        return this;
    }

    /**
     * Drops all data and resets the axis to DURATION_DEFAULT.
     */
    public IntensityBarGraph clear() {
        totals.clear();
        data.clear();

        maxDuration = DURATION_DEFAULT;

        invalidate();

        return this;
    }

    /**
     * Fills every day with random values for each heart rate zone.
     *
     * @param min the smallest value to add
     * @param max the largest value to add
     * @return IntensityBarGraph object for chaining methods
     */
    public IntensityBarGraph fill(int min, int max) {
        // Clears first so that repeated calls replace data rather than stacking onto it.
        clear();

        Random random = new Random();
        for (int day = 0; day < 7; day++) {
            // Five values per day, one for each entry in COLORS.
            for (int zone = 0; zone < 5; zone++) {
                // nextInt needs a positive bound, so max must be at least min. The result lies in
                // [min, max].
                add(day, random.nextInt(max - min + 1) + min);
            }
        }

        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        // Horizontal space in front of the first bar, leaving room for the y-axis labels.
        int left = (int) convertDpToPx(32);
        int margin = (int) convertDpToPx(16);
        int interval = (int) convertDpToPx(20);

        float x = margin;
        // The axis baseline. The bottom 17% of the view holds the day labels.
        float y = height - (int) (height * BOTTOM_OFFSET_PERCENT);
        // Seven bars share what is left after the margins, the label space and six gaps. For
        // example, with 1080 px width, margin 48, left 96 and interval 60: (1080 − 96 − 360 − 96)
        // / 7 ≈ 75.4 px.
        float w = (width - (margin * 2) - ((DAYS.length - 1) * interval) - left) / DAYS.length;

        // Reference lines are drawn first so that the bars paint over them.
        renderDurationSegments(canvas, x, width - margin, y);
        renderDaysWithHeartRateZones(canvas, x + left, y, w, interval, dayOfWeek);
    }


    /**
     * Change the bounds of the y-axis.
     * Lowers the upper bound to the longest total duration in a column if that is below the current upper bound.
     *
     * @return IntensityBarGraph object for chaining methods
     */
    public IntensityBarGraph scale() {
        // With no data the axis keeps its current bound.
        if (!totals.isEmpty()) {
            float currentMax = 0;

            for (float total : totals.values()) {
                if (total > currentMax) {
                    currentMax = total;
                }
            }

            // Only lowers the bound, and ignores a maximum of 0. Truncation can make the tallest
            // bar reach slightly past the top line.
            if (currentMax != 0 && currentMax < maxDuration) {
                maxDuration = (int) currentMax;
                invalidate();
            }
        }

        return this;
    }

    /**
     * Set the last day to show on the graph. This differs from showWeek() in that it hides data after that day.
     *
     * @param dow the day to hide data after
     * @return IntensityBarGraph object for chaining methods
     */
    public IntensityBarGraph showDaysTo(int dow) {
        // Does not call invalidate(); the change appears on the next draw.
        dayOfWeek = dow;
        return this;
    }

    /**
     * Allows all days to have data.
     *
     * @see #showDaysTo(int)
     * @return IntensityBarGraph object for chaining methods
     */
    public IntensityBarGraph showWeek() {
        return showDaysTo(-1);
    }

    /**
     * Set the left-most day showing on the graph.
     *
     * @param dow index of the first day of the week (0 is Sunday)
     * @return IntensityBarGraph object for chaining methods
     */
    public IntensityBarGraph startOfWeek(int dow) {
        // Does not call invalidate(); the value must be 0..6 to index DAYS after the modulo.
        startOfWeek = dow;
        return this;
    }
}
