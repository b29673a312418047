// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): a chart that holds lines.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {
    LineData getLineData();
}
