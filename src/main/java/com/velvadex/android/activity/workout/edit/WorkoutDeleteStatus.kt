package com.velvadex.android.activity.workout.edit

/** The progress of a delete from the edit screen. */
enum class WorkoutDeleteStatus {
    IN_PROGRESS,
    COMPLETE,
    FAILED,
}
