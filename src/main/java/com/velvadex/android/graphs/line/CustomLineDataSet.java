package com.velvadex.android.graphs.line;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * A line data set whose vertical range can be fixed: once a custom minimum or maximum is set, the
 * chart reads it instead of the data's own, so a flat series is not stretched over the whole
 * height.
 */
public class CustomLineDataSet extends LineDataSet {

    private Float customMin;
    private Float customMax;

    public CustomLineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /** The fixed minimum, or the data's own while none is set. */
    public float getCustomMin() {
        return getYMin();
    }

    /** The fixed maximum, or the data's own while none is set. */
    public float getCustomMax() {
        return getYMax();
    }

    public void setCustomMin(float customMin) {
        this.customMin = customMin;
    }

    public void setCustomMax(float customMax) {
        this.customMax = customMax;
    }

    @Override
    public float getYMin() {
        return customMin != null ? customMin : super.getYMin();
    }

    @Override
    public float getYMax() {
        return customMax != null ? customMax : super.getYMax();
    }
}
