/*
 * Names the three states of a workout save. getEntries returns a Kotlin entries list that is built
 * once from values().
 */
package com.velvadex.android.activity.workout.edit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkoutEditWorkoutSaveState {
    IN_PROGRESS,
    COMPLETE,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WorkoutEditWorkoutSaveState> getEntries() {
        return $ENTRIES;
    }
}
