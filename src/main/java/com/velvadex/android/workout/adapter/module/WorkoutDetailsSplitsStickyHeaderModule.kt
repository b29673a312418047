package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsStickyHeaderModel

/**
 * The header that stays on top while the splits scroll by, shown with the splits.
 */
class WorkoutDetailsSplitsStickyHeaderModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.STICKY_HEADER

    override fun getModel(): WorkoutDetailsModel = WorkoutDetailsStickyHeaderModel(
        position = position,
        shouldDisplay = moduleParams.splits.isNotEmpty(),
        splitInterval = moduleParams.workoutDetailsRepository.getSavedSplitInterval(),
        splitsGraphData = moduleParams.splits,
    )
}
