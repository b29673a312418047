/*
 * Holds splits graph state for the workout detail: the SplitInterval, the graph data, the BarChart
 * views, a display flag, a run flag and three positions. The graph data list is copied when set,
 * while the charts list is kept by reference.
 */
package com.velvadex.android.workout.model;

import com.github.mikephil.charting.charts.BarChart;
import com.velvadex.android.graphs.splits.SplitInterval;
import com.velvadex.android.graphs.splits.SplitsGraphData;

import java.util.ArrayList;
import java.util.List;

public class WorkoutDetailSplitsGraphModel {
    private SplitInterval splitInterval;
    /**
     * Refilled by setSplitsGraphData with clear then addAll; a null argument throws after
     * clearing, leaving the list empty.
     */
    private final List<SplitsGraphData> splitsGraphData = new ArrayList<>();
    /**
     * Held by reference and null until setCharts is called, so getCharts can return null.
     */
    private List<BarChart> charts;
    private boolean shouldDisplayCharts;

    private boolean isRun;

    /**
     * Three independent positions, each 0 until set. The settings and sticky-header setters both
     * name their parameter position but write different fields.
     */
    private int position, settingsPosition, stickyHeaderPosition;
    public void setPosition(int position) {
        this.position = position;
    }
    public int getPosition() { return position; }
    public void setSettingsPosition(int position) {
        settingsPosition = position;
    }
    public int getSettingsPosition() { return settingsPosition; }
    public void setStickyHeaderPosition(int position) {
        stickyHeaderPosition = position;
    }
    public int getStickyHeaderPosition() { return stickyHeaderPosition; }

    public SplitInterval getSplitInterval() {
        return splitInterval;
    }
    public void setSplitInterval(SplitInterval splitInterval) {
        this.splitInterval = splitInterval;
    }

    public List<SplitsGraphData> getSplitsGraphData() {
        return splitsGraphData;
    }
    public void setSplitsGraphData(List<SplitsGraphData> splitsGraphData) {
        this.splitsGraphData.clear();
        this.splitsGraphData.addAll(splitsGraphData);
    }

    public List<BarChart> getCharts() {
        return charts;
    }
    public void setCharts(List<BarChart> charts) {
        this.charts = charts;
    }

    public boolean shouldDisplayCharts() {
        return shouldDisplayCharts;
    }
    public void setShouldDisplayCharts(boolean shouldDisplayCharts) {
        this.shouldDisplayCharts = shouldDisplayCharts;
    }

    public boolean isRun() { return isRun; }
    public void setIsRun(boolean run) { this.isRun = run; }
}
