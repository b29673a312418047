/*
 * Holds the share button's test tag string; the class has a private constructor and a single
 * INSTANCE.
 */
package com.pelritor.workout.share.presentation.testtags;

public final class WorkoutShareTestTags {
    public static final WorkoutShareTestTags INSTANCE = new WorkoutShareTestTags();

    private WorkoutShareTestTags() {
    }

    /**
     * Test tag of the share button.
     */
    public static final String SHARE_BUTTON = "share_button";
}
