package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsShowAllDataModel

/**
 * The button that opens all of the workout's data. A workout recorded with the maker's own shoe
 * gets the product colours.
 */
class WorkoutDetailShowAllDataModule(
    val moduleParams: WorkoutDetailsModuleParams,
    val workoutAttributionHelper: WorkoutAttributionHelper,
) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SHOW_ALL_DATA

    override fun getModel(): WorkoutDetailsModel {
        val workout = moduleParams.workout
        return WorkoutDetailsShowAllDataModel(
            position = position,
            workout = workout,
            isUaProductEquipped = workoutAttributionHelper.isQualifiedUADevice(workout.workoutAttributionRefList),
            shouldShowViewMoreDataButton = workout.hasTimeSeries(),
        )
    }
}
