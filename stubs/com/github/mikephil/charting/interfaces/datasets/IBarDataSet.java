// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    int getBarShadowColor();
    int getHighLightAlpha();
}
