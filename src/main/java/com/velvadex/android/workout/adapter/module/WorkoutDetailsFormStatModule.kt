package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsFormStatModel
import com.velvadex.android.workout.model.WorkoutDetailsModel

/**
 * The running form stats (cadence, stride length, ground contact time, foot strike) that a
 * connected shoe or watch recorded.
 */
class WorkoutDetailsFormStatModule(
    val moduleParams: WorkoutDetailsModuleParams,
    val workoutAttributionHelper: WorkoutAttributionHelper,
) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.FORM_STATS

    override fun getModel(): WorkoutDetailsModel {
        val workout = moduleParams.workout
        return WorkoutDetailsFormStatModel(
            position = position,
            workout = workout,
            activityType = moduleParams.activityType,
            hasGraph = workoutAttributionHelper.hasFormMetrics(workout, moduleParams.activityType),
            shouldUseUaProductColor = workoutAttributionHelper.shouldUseUAProductColor(workout.workoutAttributionRefList),
        )
    }
}
