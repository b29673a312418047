package com.velvadex.android.graphs.line;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A Y axis renderer that always draws the given number of labels, evenly spaced from the axis
 * minimum to its maximum (so 2 labels are the bottom and the top values), whatever label count the
 * axis itself holds, and draws each label raised by a fixed vertical offset so the bottom label
 * clears the X axis.
 */
public class CustomYAxisRenderer extends YAxisRenderer {
    private final int labelCount;
    private final float verticalOffset;

    public CustomYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans,
                               int labelCount, float verticalOffset) {
        super(viewPortHandler, yAxis, trans);
        this.labelCount = labelCount;
        this.verticalOffset = verticalOffset;
    }

    /**
     * Fewer than two labels leave the axis without labels, since one value gives no span.
     */
    @Override
    protected void computeAxisValues(float min, float max) {
        if (labelCount < 2) {
            mYAxis.mEntries = new float[] {};
            mYAxis.mEntryCount = 0;
            return;
        }
        float step = (max - min) / (labelCount - 1);
        mYAxis.mEntryCount = labelCount;
        mYAxis.mEntries = new float[labelCount];
        for (int i = 0; i < labelCount; i++) {
            mYAxis.mEntries[i] = min + step * i;
        }
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        super.drawYLabels(c, fixedPosition, positions, offset - verticalOffset);
    }
}
