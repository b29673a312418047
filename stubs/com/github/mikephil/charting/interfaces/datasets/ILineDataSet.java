// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();
    float getLineWidth();
    float getCircleRadius();
    float getCircleHoleRadius();
    int getCircleColor(int index);
    int getCircleHoleColor();
    boolean isDrawCirclesEnabled();
    boolean isDrawCircleHoleEnabled();
    boolean isDrawFilledEnabled();
    int getFillColor();
    int getFillAlpha();
    android.graphics.drawable.Drawable getFillDrawable();
    android.graphics.DashPathEffect getDashPathEffect();
}
