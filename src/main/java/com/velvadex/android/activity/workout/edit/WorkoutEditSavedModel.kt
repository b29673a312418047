package com.velvadex.android.activity.workout.edit

import com.ua.zenvenix.workout.WorkoutRef

/**
 * A save's progress as the edit screen observes it: on COMPLETE, the memory-cache key of the saved
 * workout info, the workout's ref and the training plan session it was logged for.
 */
data class WorkoutEditSavedModel(
    val state: WorkoutEditWorkoutSaveState,
    val workoutInfoId: String? = null,
    val workoutRef: WorkoutRef? = null,
    val tpSessionId: Long? = null,
)
