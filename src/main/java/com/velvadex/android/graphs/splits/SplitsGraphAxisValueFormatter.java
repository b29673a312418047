/*
 * Builds axis labels for the splits graph from the data type held in SplitsGraphData. Type 2 is
 * shown as speed or pace depending on isSpeed, and every other type as stride length, using
 * helpers inherited from SplitsGraphFormatter.
 */
package com.velvadex.android.graphs.splits;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * A class used to format data for the splits workout history graph
 */
public class SplitsGraphAxisValueFormatter extends SplitsGraphFormatter
        implements IAxisValueFormatter {
    private SplitsGraphData splitsGraphData;

    public SplitsGraphAxisValueFormatter(SplitsGraphData splitsGraphData) {
        this.splitsGraphData = splitsGraphData;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Only this exact type value reaches the speed or pace branch.
        if (splitsGraphData.getDataType() == 2) {
            if (splitsGraphData.isSpeed()) {
                return getSpeedString(value);
            }
            return getPaceString(value);
        }
        return getStrideLengthString(value);
    }
}
