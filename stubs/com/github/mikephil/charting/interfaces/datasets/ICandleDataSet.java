// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): a candle data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {
    float getBarSpace();
    float getShadowWidth();
    int getShadowColor();
    int getIncreasingColor();
    int getDecreasingColor();
    android.graphics.Paint.Style getIncreasingPaintStyle();
    android.graphics.Paint.Style getDecreasingPaintStyle();
}
