// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): draws candles (a
// shadow line from low to high and a body from open to close).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends DataRenderer {
    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        for (ICandleDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ICandleDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float barSpace = set.getBarSpace();
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        for (int i = 0; i < count; i++) {
            CandleEntry e = set.getEntryForIndex(i);
            float[] shadow = {e.getX(), e.getHigh() * phaseY, e.getX(), e.getLow() * phaseY};
            trans.pointValuesToPixel(shadow);
            int shadowColor = set.getShadowColor() == -1 ? set.getColor(i) : set.getShadowColor();
            mRenderPaint.setColor(shadowColor);
            mRenderPaint.setStrokeWidth(set.getShadowWidth());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
            float[] body = {e.getX() - 0.5f + barSpace, e.getClose() * phaseY,
                    e.getX() + 0.5f - barSpace, e.getOpen() * phaseY};
            trans.pointValuesToPixel(body);
            int color = e.getOpen() > e.getClose()
                    ? (set.getDecreasingColor() == -1 ? set.getColor(i) : set.getDecreasingColor())
                    : (set.getIncreasingColor() == -1 ? set.getColor(i) : set.getIncreasingColor());
            mRenderPaint.setColor(color);
            mRenderPaint.setStyle(e.getOpen() > e.getClose() ? set.getDecreasingPaintStyle() : set.getIncreasingPaintStyle());
            c.drawRect(body[0], Math.min(body[1], body[3]), body[2], Math.max(body[1], body[3]),
                    mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }
}
