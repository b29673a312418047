/*
 * Holds the stats section state of the workout detail: the notes text with a separate hasNotes
 * flag, stat items, time-series and graph flags, divider flags and a position. The stat list is
 * copied when set. Both divider flags start true, and the remaining flags start false.
 */
package com.velvadex.android.workout.model;

import com.velvadex.android.stats.StatItem;

import java.util.ArrayList;
import java.util.List;

public class WorkoutDetailStatsModel {
    private String workoutNotes;
    /**
     * Not derived from workoutNotes, so a caller must keep the two in step; setting notes does not
     * change hasNotes.
     */
    private boolean hasNotes;
    private boolean hasTimeSeries;
    private final List<StatItem> statItemList = new ArrayList<>();
    private boolean hasGraph;
    private boolean shouldShowUaLogoBar = true;
    private boolean shouldShowHorizontalDivider = true;
    private boolean shouldShowVerticalDivider = true;

    private int position;
    public void setPosition(int position) {
        this.position = position;
    }
    public int getPosition() { return position; }

    public String getWorkoutNotes() {
        return workoutNotes;
    }
    public void setWorkoutNotes(String workoutNotes) {
        this.workoutNotes = workoutNotes;
    }

    public List<StatItem> getStatItemList() {
        return statItemList;
    }
    /**
     * Clears, then copies the caller's list. A null argument throws after clearing, leaving the
     * list empty.
     */
    public void setStatItemList(List<StatItem> statItemList) {
        this.statItemList.clear();
        this.statItemList.addAll(statItemList);
    }

    public boolean hasNotes() {
        return hasNotes;
    }
    public void setHasNotes(boolean hasNotes) {
        this.hasNotes = hasNotes;
    }

    public boolean hasTimeSeries() {
        return hasTimeSeries;
    }
    public void setHasTimeSeries(boolean timeSeries) {
        this.hasTimeSeries = timeSeries;
    }

    public boolean hasGraph() {
        return hasGraph;
    }
    public void setHasGraph(boolean hasGraph) {
        this.hasGraph = hasGraph;
    }

    /**
     * Returns true until a caller sets it false.
     */
    public boolean shouldShowHorizontalDivider() { return shouldShowHorizontalDivider; }
    public void setShouldShowHorizontalDivider(boolean shouldShowHorizontalDivider) {
        this.shouldShowHorizontalDivider = shouldShowHorizontalDivider;
    }

    public boolean shouldShowVerticalDivider() { return shouldShowVerticalDivider; }
    public void setShouldShowVerticalDivider(boolean shouldShowVerticalDivider) {
        this.shouldShowVerticalDivider = shouldShowVerticalDivider;
    }
}
