/*
 * Holds the state shown in the workout detail header as plain references, flags and an int set by
 * a caller. Most setters return this so calls can be chained.
 */
package com.velvadex.android.workout.model;

import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.workout.Workout;

public class WorkoutDetailHeaderModel {
    /**
     * Item position of the header; it is 0 until setPosition is called.
     */
    private int position;
    private Workout workout;
    private ActivityType activityType;
    private Privacy.Level privacyLevel;
    /**
     * Both default to false and are read through showSyncNote() and isUserWorkout() respectively.
     */
    private boolean showSyncNote, isUserWorkout;
    private String syncText;
    /**
     * Stored as a plain int and 0 until set; no conversion or lookup happens here.
     */
    private int syncNoteColor;
    /**
     * Both start false, the same as Java's default, and stay false until their setters run.
     */
    private boolean isActivityStoryLoaded = false;
    private boolean isGymWorkout = false;

    public void setPosition(int position) {
        this.position = position;
    }
    public int getPosition() { return position; }

    public Workout getWorkout() { return workout; }
    /**
     * Returns this so calls chain, e.g. model.setWorkout(w).setActivityType(t).setPrivacyLevel(l)
     * sets three fields in one expression.
     */
    public WorkoutDetailHeaderModel setWorkout(Workout workout) {
        this.workout = workout;
        return this;
    }

    public ActivityType getActivityType() { return activityType; }
    public WorkoutDetailHeaderModel setActivityType(ActivityType activityType) {
        this.activityType = activityType;
        return this;
    }

    public Privacy.Level getPrivacyLevel() { return privacyLevel; }
    public WorkoutDetailHeaderModel setPrivacyLevel(Privacy.Level privacyLevel) {
        this.privacyLevel = privacyLevel;
        return this;
    }

    public boolean showSyncNote() { return showSyncNote; }
    public WorkoutDetailHeaderModel setShowSyncNote(boolean showSyncNote) {
        this.showSyncNote = showSyncNote;
        return this;
    }

    public String getSyncText() { return syncText; }
    public WorkoutDetailHeaderModel setSyncText(String syncText) {
        this.syncText = syncText;
        return this;
    }

    public int getSyncNoteColor() { return syncNoteColor; }
    public WorkoutDetailHeaderModel setSyncNoteColor(int syncNoteColor) {
        this.syncNoteColor = syncNoteColor;
        return this;
    }

    public boolean isUserWorkout() { return isUserWorkout; }
    public WorkoutDetailHeaderModel setUserWorkout(boolean isUserWorkout) {
        this.isUserWorkout = isUserWorkout;
        return this;
    }

    public boolean isActivityStoryLoaded() { return isActivityStoryLoaded; }
    public WorkoutDetailHeaderModel setActivityStoryLoaded(boolean isActivityStoryLoaded) {
        this.isActivityStoryLoaded = isActivityStoryLoaded;
        return this;
    }

    public boolean isGymWorkout() { return isGymWorkout; }
    /**
     * Unlike the other setters, this one returns void, so it must be a separate statement or the
     * last call in a chain.
     */
    public void setGymWorkout(boolean gymWorkout) { this.isGymWorkout = gymWorkout; }
}
