package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsUaDividerModel

/**
 * The divider under the stats. showKalmanCallout says whether the workout has form metrics, whose
 * smoothing the row below explains.
 */
class WorkoutDetailsUaDividerModule(
    val moduleParams: WorkoutDetailsModuleParams,
    val showDivider: Boolean,
    val showKalmanCallout: Boolean,
) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.UA_DIVIDER

    override fun getModel(): WorkoutDetailsModel = WorkoutDetailsUaDividerModel(position, showDivider)
}
