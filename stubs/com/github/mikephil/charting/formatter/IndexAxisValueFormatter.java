// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): axis labels taken from
// a list by the value's index.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Collection;

public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private String[] mValues = new String[] {};

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        if (values != null) setValues(values);
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) setValues(values.toArray(new String[0]));
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        if (index < 0 || index >= mValues.length || index != (int) value) {
            return "";
        }
        return mValues[index];
    }

    public String[] getValues() { return mValues; }
    public void setValues(String[] values) { mValues = values == null ? new String[] {} : values; }
}
