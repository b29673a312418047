package com.velvadex.android.graphs.splits;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

/**
 * Writes the value of each split on the splits charts, by the kind of data: the split's time, the
 * distance reached at its end (with as many decimals as the split length needs, two for a last,
 * shorter split), its pace or speed, stride length, or a whole number.
 */
public class SplitsGraphValueFormatter extends SplitsGraphFormatter implements IValueFormatter {

    private final SplitsGraphData splitsGraphData;
    private final SplitInterval splitInterval;

    public SplitsGraphValueFormatter(SplitsGraphData splitsGraphData, SplitInterval splitInterval) {
        this.splitsGraphData = splitsGraphData;
        this.splitInterval = splitInterval;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        switch (splitsGraphData.getDataType()) {
            case SplitsGraphData.DATA_TYPE_TIME:
                return getDurationString(value);
            case SplitsGraphData.DATA_TYPE_DISTANCE:
                return getDistanceString(value);
            case SplitsGraphData.DATA_TYPE_PACE:
                return splitsGraphData.isSpeed() ? getSpeedString(value) : getPaceString(value);
            case SplitsGraphData.DATA_TYPE_STRIDE_LENGTH:
                return getStrideLengthString(value);
            default:
                return getWholeString(value);
        }
    }

    private String getDistanceString(float value) {
        float splitLength = splitInterval.getDistance();
        float splits = value / splitLength;
        boolean wholeSplit = Math.abs(splits - Math.round(splits)) < 0.001f;
        int decimals;
        if (!wholeSplit) {
            decimals = 2;
        } else if (splitInterval == SplitInterval.QUARTER) {
            decimals = 2;
        } else if (splitInterval == SplitInterval.TENTH || splitInterval == SplitInterval.HALF) {
            decimals = 1;
        } else {
            decimals = 0;
        }
        return String.format(Locale.getDefault(), "%." + decimals + "f", value);
    }
}
