package com.velvadex.android.graphs.splits;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * A splits bar chart: one bar a split with its value on it, the axis running from zero to the
 * largest split so that split's bar fills the height, as many splits shown at once as the grid
 * behind. Inverted (paces), the bars hang from the top.
 */
public class SplitsGraphBarChart extends BarChart {

    public SplitsGraphBarChart(Context context) {
        super(context);
    }

    public SplitsGraphBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitsGraphBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setup(SplitsGraphData graphData, BarData barData, IAxisValueFormatter axisValueFormatter,
                      boolean inverted) {
        setData(barData);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        getXAxis().setEnabled(false);
        getAxisRight().setEnabled(false);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setValueFormatter(axisValueFormatter);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setInverted(inverted);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(Math.max(graphData.getMaxValue(), Float.MIN_VALUE));

        setDrawValueAboveBar(false);
        setDrawGridBackground(false);
        setDoubleTapToZoomEnabled(false);
        setPinchZoom(false);
        setScaleEnabled(false);
        setHighlightPerTapEnabled(false);
        setViewPortOffsets(0f, 0f, 0f, 0f);
        notifyDataSetChanged();
        setVisibleXRangeMaximum(SplitsGraphGridLineChart.VISIBLE_SPLITS);
        invalidate();
    }
}
