package com.velvadex.android.workout.adapter

import androidx.collection.SparseArrayCompat
import com.velvadex.android.workout.model.WorkoutDetailsModel

/**
 * The rows of the workout details screen, one model per module keyed by its position value; a
 * module that reports again replaces its row.
 */
class WorkoutDetailsUiObject {
    val workoutDetailModelList = SparseArrayCompat<WorkoutDetailsModel>()

    /**
     * The rows in list order, which is the order of their position values.
     */
    val modelList: List<WorkoutDetailsModel>
        get() = List(workoutDetailModelList.size()) { workoutDetailModelList.valueAt(it) }
}
