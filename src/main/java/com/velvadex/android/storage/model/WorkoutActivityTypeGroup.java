package com.velvadex.android.storage.model;

/**
 * The groups that the app sorts activity types into, for names, goals and the edit screen.
 */
public enum WorkoutActivityTypeGroup {
    NONE,
    RUN,
    INDOOR_RUN,
    WALK,
    BIKE,
    SWIM,
    WEIGHT,
    AEROBICS
}
