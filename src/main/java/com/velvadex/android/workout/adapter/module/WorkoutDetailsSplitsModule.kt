package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel

/**
 * The splits charts of the workout, in the interval the user picked.
 */
class WorkoutDetailsSplitsModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SPLITS

    override fun getModel(): WorkoutDetailsModel = WorkoutDetailsSplitsModel(
        position = position,
        shouldDisplayCharts = moduleParams.splits.isNotEmpty(),
        splitInterval = moduleParams.workoutDetailsRepository.getSavedSplitInterval(),
        splitsGraphData = moduleParams.splits,
        isRun = moduleParams.workoutDetailsRepository.activityTypeManagerHelper.isRun(moduleParams.activityType),
    )
}
