package com.velvadex.android.graphs.splits;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

/**
 * The grid behind the splits charts: one full-height column a split, drawn as bars, without axes
 * or labels, showing as many splits at once as the charts in front of it.
 */
public class SplitsGraphGridLineChart extends BarChart {

    /** How many splits the splits charts show at once. */
    public static final float VISIBLE_SPLITS = 5f;

    public SplitsGraphGridLineChart(Context context) {
        super(context);
    }

    public SplitsGraphGridLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitsGraphGridLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setup(BarData data) {
        setData(data);
        data.setDrawValues(false);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        getXAxis().setEnabled(false);
        getAxisLeft().setEnabled(false);
        getAxisRight().setEnabled(false);
        getAxisLeft().setAxisMinimum(0f);
        getAxisLeft().setAxisMaximum(1f);
        setDrawGridBackground(false);
        setDoubleTapToZoomEnabled(false);
        setPinchZoom(false);
        setScaleEnabled(false);
        setHighlightPerTapEnabled(false);
        setViewPortOffsets(0f, 0f, 0f, 0f);
        notifyDataSetChanged();
        setVisibleXRangeMaximum(VISIBLE_SPLITS);
        invalidate();
    }
}
