/*
 * Holds the loading flag, unit choice and five lifetime step and distance figures for the life
 * stats card, filled in through setters.
 */
package com.ua.qualevel.ui.shoehome.attributeCards.lifestats;

import com.ua.qualevel.ui.shoehome.attributeCards.AtlasCard;

/**
 * Data model representing the subset of Life Stats for a user displayed in the Shoe Home view.
 */
public class AtlasLifeStatsCard extends AtlasCard {

    /**
     * Starts true so a card bound before any data is set shows the loading ring.
     */
    private boolean isLoading = true;
    /**
     * False by default, so distance labels use the miles symbol until set.
     */
    private boolean isMetric = false;
    /**
     * Each figure starts at -1; the view holder shows the empty-value string for any negative
     * figure, so an unset value never appears as a number.
     */
    private int totalSteps = -1;
    private int activitySteps = -1;
    private int activityDistance = -1;
    private int workoutSteps = -1;
    private int workoutDistance = -1;

    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isMetric() {
        return isMetric;
    }

    public void setIsMetric(boolean isMetric) {
        this.isMetric = isMetric;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getActivitySteps() {
        return activitySteps;
    }

    public void setActivitySteps(int activitySteps) {
        this.activitySteps = activitySteps;
    }

    public int getActivityDistance() {
        return activityDistance;
    }

    public void setActivityDistance(int activityDistance) {
        this.activityDistance = activityDistance;
    }

    public int getWorkoutSteps() {
        return workoutSteps;
    }

    public void setWorkoutSteps(int workoutSteps) {
        this.workoutSteps = workoutSteps;
    }

    public int getWorkoutDistance() {
        return workoutDistance;
    }

    public void setWorkoutDistance(int workoutDistance) {
        this.workoutDistance = workoutDistance;
    }

    @Override
    public int getCardType() {
        // Type value 2, distinct from the badge card's 3.
        return 2;
    }
}
