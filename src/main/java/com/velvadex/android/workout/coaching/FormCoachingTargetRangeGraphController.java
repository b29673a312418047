package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.coaching.FormCoachingHelper.DataType;
import com.velvadex.android.workout.coaching.graph.FormCoachingCandleDataSet;
import com.velvadex.android.workout.coaching.graph.FormCoachingCandleEntry;
import com.velvadex.android.workout.coaching.graph.FormCoachingCombinedChart;
import com.ua.jalriro.api.gaitCoaching.model.Recommendation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the target range card's chart and labels from one Recommendation. Every setter returns
 * this so calls can be chained, and the DataType must be set before any setter that branches on
 * it.
 */
public class FormCoachingTargetRangeGraphController {
    private static final float CHART_PADDING = 0;
    private static final String ENTRIES_LABEL = "";

    @Inject Context context;
    @Inject DurationFormat durationFormat;
    @Inject PercentFormat percentFormat;
    @Inject StrideLengthFormat strideLengthFormat;
    @Inject CadenceFormat cadenceFormat;

    /**
     * Null until setInsightDataType is called. Any branching setter or initializeChart called
     * before then throws NullPointerException on equals.
     */
    private DataType insightDataType;

    @Inject
    public FormCoachingTargetRangeGraphController() {
    }

    /**
     * Set DataType (cadence or stride length) for data display
     * @param dataType  this setting affects the appearance and content of the graph
     * @return          target range graph controller
     */
    public FormCoachingTargetRangeGraphController setInsightDataType(DataType dataType) {
        insightDataType = dataType;
        return this;
    }

    /**
     * Set Form Coaching Combined Chart with data
     * @param chart          Form Coaching Combined Chart
     * @param recommendation Recommendation data
     * @return               target range graph controller
     */
    public FormCoachingTargetRangeGraphController initializeChart(FormCoachingCombinedChart chart,
                                                           Recommendation recommendation) {

        stylizeAndCreateChart(chart);
        // Zero offsets on every side let the candles and line fill the whole view, with no room
        // kept for axis labels, which are hidden anyway.
        chart.setViewPortOffsets(CHART_PADDING, CHART_PADDING, CHART_PADDING, CHART_PADDING);
        // Candles are drawn first and the line second, so the middle line stays visible on top of
        // the range bars.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE});

        CombinedChartData combinedChartData = generateCombinedChartData(recommendation);

        // CombinedData keeps one data object per chart type. The candle and line sets are added
        // separately here, and the draw order above decides which one is on top.
        CombinedData data = new CombinedData();
        data.setData(combinedChartData.candleData);
        data.setData(combinedChartData.lineData);

        chart.setData(data);
        // Forces a redraw so the new data shows even when the chart was already laid out.
        chart.invalidate();

        return this;
    }

    /**
     * Set upper range text view
     * @param upperRange    text view to set upper range on
     * @param maxValue      max value
     * @return              target range graph controller
     */
    public FormCoachingTargetRangeGraphController setUpperRange(TextView upperRange, float maxValue) {
        // Any type other than STRIDE_LENGTH is formatted as cadence.
        if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
            upperRange.setText(String.valueOf(strideLengthFormat.format(maxValue, false, true)));
        } else {
            // Cadence is rounded to a whole number before formatting. For example, 171.6 shows as
            // 172.
            upperRange.setText(String.valueOf(cadenceFormat.formatRun(Math.round(maxValue),
                    false)));
        }
        return this;
    }

    /**
     * Set lower range text view
     * @param lowerRange    text view to set lower range on
     * @param minValue      min value
     * @return              target range graph controller
     */
    public FormCoachingTargetRangeGraphController setLowerRange(TextView lowerRange, float minValue) {
        if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
            lowerRange.setText(String.valueOf(strideLengthFormat.format(minValue, false, true)));
        } else {
            lowerRange.setText(String.valueOf(cadenceFormat.formatRun(Math.round(minValue),
                    false)));
        }
        return this;
    }

    /**
     * Set workout length text for target range and the midpoint
     * @param wkoDuration       text view for workout duration
     * @param wkoDurationMidPt  text view for workout midpoint
     * @param duration          duration value
     * @return                  target range graph controller
     */
    public FormCoachingTargetRangeGraphController setWorkoutDuration(TextView wkoDuration, TextView wkoDurationMidPt, int duration) {
        wkoDuration.setText(durationFormat.formatShort(duration));
        // Integer division truncates the midpoint. For example, a duration of 125 labels the
        // midpoint as 62.
        wkoDurationMidPt.setText(durationFormat.formatShort(duration / 2));
        return this;
    }

    /**
     * Set title
     * @param title     text view to set title on
     * @return          target range graph controller
     */
    public FormCoachingTargetRangeGraphController setTitle(TextView title) {
        if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
            title.setText(context.getString(R.string.stride_length_range));
        } else {
            title.setText(context.getString(R.string.cadence_range));
        }
        return this;
    }

    /**
     * Set header
     * @param header            text view to set header on
     * @param percentInRange    percent in range value for header text
     * @return                  target range graph controller
     */
    public FormCoachingTargetRangeGraphController setHeader(TextView header, float percentInRange) {
        header.setText(context.getString(R.string.percent_in_range,
                percentFormat.formatPercentNoDecimal(percentInRange)));
        return this;
    }

    /**
     * Set description
     * @param description   text view to set description on
     * @return              target range graph controller
     */
    public FormCoachingTargetRangeGraphController setDescription(TextView description) {
        if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
            description.setText(context.getString(R.string.stride_length_range_description));
        } else {
            description.setText(context.getString(R.string.cadence_range_description));
        }
        return this;
    }

    /**
     * Generate CandleData and LineData from recommendation and links together in CombinedChartData
     * @param recommendation    contains min, max, and actual data
     * @return                  combined candle and line data
     */
    private CombinedChartData generateCombinedChartData(Recommendation recommendation) {
        // Each index of recommendation.getValues() becomes one candle and one line point at the
        // same x, so both series stay aligned.
        List<FormCoachingCandleEntry> candleEntries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();

        List<List<Float>> allTargetOutputs = recommendation.getValues();
        List<Float> percentInRangeForAllFormArea = recommendation.getPercentInRangeValues();

        for (int index = 0; index < allTargetOutputs.size(); index++) {
            List<Float> targetOutputs = allTargetOutputs.get(index);

            // -1 is passed on when no percent-in-range value exists for this index, either because
            // the list is null or because it is shorter than the values list.
            float percentInRangeForFormArea = -1f;
            if (percentInRangeForAllFormArea != null && percentInRangeForAllFormArea.size() > index) {
                percentInRangeForFormArea = percentInRangeForAllFormArea.get(index);
            }

            float minValue;
            float maxValue;
            float quartile2;

            // Each inner list must hold at least three values, read as min, max and middle, or
            // get() throws. The values are converted for display before plotting, so the chart
            // uses the same units as the labels.
            if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
                minValue = strideLengthFormat.formatForGraph(targetOutputs.get(0));
                maxValue = strideLengthFormat.formatForGraph(targetOutputs.get(1));
                quartile2 = strideLengthFormat.formatForGraph(targetOutputs.get(2));
            }
            else {
                minValue = cadenceFormat.formatRunForGraph(targetOutputs.get(0));
                maxValue = cadenceFormat.formatRunForGraph(targetOutputs.get(1));
                quartile2 = cadenceFormat.formatRunForGraph(targetOutputs.get(2));
            }

            // The line is drawn through the middle value of each entry.
            lineEntries.add(new Entry(index, quartile2));

            candleEntries.add(new FormCoachingCandleEntry(index, minValue, maxValue,
                    quartile2, percentInRangeForFormArea));
        }

        CombinedChartData combinedChartData = new CombinedChartData();
        combinedChartData.lineData = stylizeAndCreateLineData(lineEntries);
        combinedChartData.candleData = stylizeAndCreateCandleData(candleEntries);

        return combinedChartData;
    }

    /**
     * Combined data object contains line data and candle data
     */
    private class CombinedChartData {
        LineData lineData;
        CandleData candleData;

        CombinedChartData() {
        }
    }

    /**
     * Set graph properties for the combined chart
     * @param chart Form Coaching Combined Chart
     */
    private void stylizeAndCreateChart(CombinedChart chart) {
        final XAxis xAxis = chart.getXAxis();
        final YAxis leftAxis = chart.getAxisLeft();
        final YAxis rightAxis = chart.getAxisRight();

        // The chart is display-only, so the description, touch handling, grid lines, axis lines,
        // labels and legend are all turned off.
        chart.setDescription(null);
        chart.setTouchEnabled(false);
        leftAxis.setDrawGridLines(false);
        xAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);
        leftAxis.setDrawGridLines(false);

        leftAxis.setDrawAxisLine(false);
        rightAxis.setDrawAxisLine(false);

        rightAxis.setDrawLabels(false);
        leftAxis.setDrawLabels(false);
        xAxis.setDrawLabels(false);

        chart.getLegend().setEnabled(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A color resource id is passed here instead of a resolved color. Because labels are
        // disabled above, this has no visible effect.
        leftAxis.setTextColor(R.color.gait_coaching_grey);
        xAxis.setTextColor(R.color.gait_coaching_grey);
    }

    /**
     * Stylize candle data and bind data points to a candle data object
     * @param candleEntries target, min, and max for each data entry
     * @return              graph properties and data points for candle chart
     */
    private CandleData stylizeAndCreateCandleData(List<FormCoachingCandleEntry> candleEntries) {
        FormCoachingCandleDataSet candleSet = new FormCoachingCandleDataSet(candleEntries, ENTRIES_LABEL);
        // Bar space 0 makes neighbouring candles touch, forming a continuous band. FILL styles
        // paint the bodies solid whether a candle counts as increasing or decreasing.
        candleSet.setShadowWidth(0.7f);
        candleSet.setOutOfRangeColor(ContextCompat.getColor(context, R.color.gait_coaching_out_of_range));
        candleSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleSet.setInRangeColor(ContextCompat.getColor(context, R.color.gait_coaching_in_range));
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL);
        candleSet.setMixedRangeColor(ContextCompat.getColor(context, R.color.gait_coaching_mixed_range));
        candleSet.setBarSpace(0f);
        CandleData candleData = new CandleData(candleSet);
        candleData.setDrawValues(false);

        return candleData;
    }

    /**
     * Stylize line data and bind data points to a line data object
     * @param entries   target entry for each data point
     * @return          graph properties and data points for line chart
     */
    private LineData stylizeAndCreateLineData(List<Entry> entries) {
        LineDataSet lineDataSet = new LineDataSet(entries, ENTRIES_LABEL);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(3f);
        // A cubic Bezier smooths the middle line between points, and circles and value labels are
        // turned off so only the curve shows.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setColor(ContextCompat.getColor(context, R.color.gait_coaching_actual));
        lineDataSet.setDrawValues(false);
        return new LineData(lineDataSet);
    }
}
