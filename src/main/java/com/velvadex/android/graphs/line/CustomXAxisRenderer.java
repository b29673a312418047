package com.velvadex.android.graphs.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.velvadex.android.ui.widget.FontStyle;
import com.velvadex.android.ui.widget.TypefaceHelper;

/**
 * Draws the x axis labels of the workout graphs in the app's label typeface, and keeps the first
 * and last labels inside the chart: the first starts at its point, the last ends at its point.
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    private final Context context;

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Context context) {
        super(viewPortHandler, xAxis, trans);
        this.context = context;
    }

    @Override
    protected void drawLabels(Canvas c, float y) {
        if (mXAxis.getTypeface() == null) {
            mAxisLabelPaint.setTypeface(TypefaceHelper.getTypefaceByStyle(context, FontStyle.L3));
        }
        float[] pts = positions();
        int count = mXAxis.mEntryCount;
        for (int i = 0; i < count; i++) {
            float x = pts[i * 2];
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            if (i == 0 && count > 1) {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == count - 1 && count > 1) {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            }
            c.drawText(mXAxis.getFormattedLabel(i), x, y, mAxisLabelPaint);
        }
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }
}
