package com.velvadex.android.graphs.splits;

/**
 * One splits chart to draw for a workout: which data it shows (a SplitsGraphData data type) and
 * whether only premium users see it.
 */
public class SplitsGraphConfig {

    private int dataType;
    private boolean requiresPremium;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public boolean isRequiresPremium() {
        return requiresPremium;
    }

    public void setRequiresPremium(boolean requiresPremium) {
        this.requiresPremium = requiresPremium;
    }
}
