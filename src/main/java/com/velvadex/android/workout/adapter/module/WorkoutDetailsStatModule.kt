package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsStatsModel

/**
 * The workout's main stats (distance, duration, pace, calories...), read from the workout and its
 * route.
 */
class WorkoutDetailsStatModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.STATS

    override fun getModel(): WorkoutDetailsModel {
        val workout = moduleParams.workout
        return WorkoutDetailsStatsModel(
            position = position,
            workout = workout,
            route = moduleParams.route,
            activityType = moduleParams.activityType,
            hasNotes = !workout.notes.isNullOrBlank(),
            hasGraph = moduleParams.splits.isNotEmpty(),
            hasTimeSeries = workout.hasTimeSeries() && workout.timeSeriesData != null,
            shouldUseUaProductColor = moduleParams.workoutDetailsRepository.workoutAttributionHelper
                .shouldUseUAProductColor(workout.workoutAttributionRefList),
        )
    }
}
