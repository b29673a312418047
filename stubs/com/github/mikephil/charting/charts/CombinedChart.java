// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): lines, bars and candles
// on one chart, drawn in the set draw order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

public class CombinedChart extends BarLineChartBase<CombinedData>
        implements BarDataProvider, LineDataProvider, CandleDataProvider {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    protected DrawOrder[] mDrawOrder = new DrawOrder[] {
            DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setData(CombinedData data) {
        mData = data;
        if (data == null) return;
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
        notifyDataSetChanged();
    }

    public DrawOrder[] getDrawOrder() { return mDrawOrder; }

    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) return;
        mDrawOrder = order;
        if (mData != null) mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override public LineData getLineData() { return mData == null ? null : mData.getLineData(); }
    @Override public BarData getBarData() { return mData == null ? null : mData.getBarData(); }
    @Override public CandleData getCandleData() { return mData == null ? null : mData.getCandleData(); }
    @Override public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    @Override public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
}
