package com.velvadex.android.storage.model;

/**
 * The groups that the app sorts activity types into, for names, goals and the edit screen. Each
 * group but NONE has the name that analytics reports it under; NONE has none, so callers fall back
 * to the activity type's own name.
 */
public enum WorkoutActivityTypeGroup {
    NONE(null),
    RUN("run"),
    INDOOR_RUN("indoor_run"),
    WALK("walk"),
    BIKE("bike"),
    SWIM("swim"),
    WEIGHT("weight"),
    AEROBICS("aerobics");

    private final String name;

    WorkoutActivityTypeGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
