package com.velvadex.android.stats.workout;

import com.velvadex.android.stats.StatItem;

/**
 * A stat of a finished workout's details: besides what it shows, the name its tap is reported
 * under and the chart type that a tap opens (6: none).
 */
public class WorkoutStatItemOld implements StatItem {

    private final int iconResId;
    private String value;
    private final String label;
    private final String statName;
    private final int graphType;

    /** A stat whose tap opens no chart (the trim screen's). */
    public WorkoutStatItemOld(int iconResId, String value, String label, String statName) {
        this(iconResId, value, label, statName, 6);
    }

    public WorkoutStatItemOld(int iconResId, String value, String label, String statName, int graphType) {
        this.iconResId = iconResId;
        this.value = value;
        this.label = label;
        this.statName = statName;
        this.graphType = graphType;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public String getStatName() {
        return statName;
    }

    public int getGraphType() {
        return graphType;
    }
}
