package com.velvadex.android.graphs.splits;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * A row of numbers, one a split (its time, or the distance at its end), lined up with the bars of
 * the splits charts: a bar chart whose bars are not drawn, only their values.
 */
public class SplitsGraphNumberChart extends BarChart {

    public SplitsGraphNumberChart(Context context) {
        super(context);
    }

    public SplitsGraphNumberChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitsGraphNumberChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setup(SplitsGraphData graphData, BarData barData) {
        for (IBarDataSet set : barData.getDataSets()) {
            if (set instanceof com.github.mikephil.charting.data.BarDataSet) {
                ((com.github.mikephil.charting.data.BarDataSet) set).setColor(Color.TRANSPARENT);
            }
            set.setDrawValues(true);
        }
        setData(barData);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        getXAxis().setEnabled(false);
        getAxisLeft().setEnabled(false);
        getAxisRight().setEnabled(false);
        // The values sit in the middle of the row: the axis reaches twice the largest value.
        getAxisLeft().setAxisMinimum(0f);
        getAxisLeft().setAxisMaximum(Math.max(graphData.getMaxValue() * 2f, Float.MIN_VALUE));
        setDrawValueAboveBar(true);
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
