/*
 * Holds two display flags for a workout details module placed by default at the height-weight
 * input position; both flags start false.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

data class WorkoutDetailsHeightWeightModel(
        override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.HEIGHT_WEIGHT_INPUT,
        var shouldShowCompletedState: Boolean = false,
        var shouldShowHeightWeightInput: Boolean = false

) : WorkoutDetailsModel()
