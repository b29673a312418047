/*
 * Carries the item position plus two flags for the show-all-data row: whether the view-more-data
 * button appears, and isUaProductEquipped. Both flags default to false.
 */
package com.velvadex.android.workout.model;

public class WorkoutDetailShowAllDataModel {
    private boolean shouldShowViewMoreDataButton;
    private boolean isUaProductEquipped;

    private int position;
    public void setPosition(int position) {this.position =  position;}
    public int getPosition() { return position; }

    public boolean shouldShowViewMoreDataButton() { return shouldShowViewMoreDataButton; }
    public void setShouldShowViewMoreDataButton(boolean shouldShowViewMoreDataButton) { this.shouldShowViewMoreDataButton = shouldShowViewMoreDataButton; }

    public boolean isUaProductEquipped() { return isUaProductEquipped; }
    public void setUaProductEquipped(boolean uaProductEquipped) {
        this.isUaProductEquipped = uaProductEquipped;
    }
}
