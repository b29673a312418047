/*
 * Holds one read-only flag, false by default, and a required position for a workout details
 * module.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

data class WorkoutDetailsKalmanFilterModel(
        override var position: WorkoutDetailsModulePosition,
        val showKalmanfilter : Boolean = false
) : WorkoutDetailsModel()
