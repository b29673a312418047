// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): a line drawn across
// the chart at one axis value.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class LimitLine extends ComponentBase {
    private final float limit;
    private String label = "";
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(12f, width))); }
    public int getLineColor() { return lineColor; }
    public void setLineColor(int color) { lineColor = color; }
}
