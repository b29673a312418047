package com.velvadex.android.workout.adapter.module

import com.ua.zenvenix.workout.Workout
import com.velvadex.android.workout.model.WorkoutDetailsModel

/**
 * Where a module posts a changed row (under its position value) or a changed workout.
 */
interface WorkoutDetailsDataUpdateCallback {
    fun onDataUpdated(position: Int, model: WorkoutDetailsModel)

    fun onWorkoutUpdated(workout: Workout)
}
