package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * One row of the workout details list; position says which module it belongs to and so where it
 * stands in the list.
 */
abstract class WorkoutDetailsModel {
    abstract var position: WorkoutDetailsModulePosition
}
