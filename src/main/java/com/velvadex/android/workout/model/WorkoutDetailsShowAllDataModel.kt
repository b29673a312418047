/*
 * Pairs a workout with its detail-screen module position and display flags.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.workout.Workout

/**
 * Callers must pass a position, unlike the routine model; the view-more flag starts null, not
 * false.
 */
data class WorkoutDetailsShowAllDataModel(
    override var position: WorkoutDetailsModulePosition,
    var workout: Workout,
    val isUaProductEquipped: Boolean = false,
    var shouldShowViewMoreDataButton: Boolean? = null
) : WorkoutDetailsModel()
