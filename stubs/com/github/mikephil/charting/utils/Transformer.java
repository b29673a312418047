// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): maps chart values to
// pixels inside the content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float deltaX = 1f;
    private float yMin;
    private float deltaY = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        this.deltaX = deltaX == 0 ? 1f : deltaX;
        this.deltaY = deltaY == 0 ? 1f : deltaY;
        this.yMin = yChartMin;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    /** Turns [x0, y0, x1, y1, ...] values into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        float width = mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
        float height = mViewPortHandler.contentHeight();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - xMin) / deltaX * width;
            float fy = (pts[i + 1] - yMin) / deltaY;
            pts[i + 1] = inverted
                    ? mViewPortHandler.contentTop() + fy * height
                    : mViewPortHandler.contentBottom() - fy * height;
        }
    }

    public float[] getValuePx(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return pts;
    }
}
