package com.velvadex.android.workout.adapter.module

import com.ua.zenvenix.workout.Insight
import com.ua.zenvenix.workout.Workout
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel
import com.velvadex.android.workout.model.WorkoutDetailsCoachingModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import io.uacf.studio.gaitcoaching.GaitCoachingResult

/**
 * The coaching banner: shown on the user's own workout when it was recorded with the shoes (or a
 * watch whose gait coaching rollout is on) and the server sent coaching insights for it. The
 * first insight drives the banner and the form coaching screen it opens.
 */
class WorkoutDetailsCoachingModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.COACHING

    override fun getModel(): WorkoutDetailsModel {
        val model = WorkoutDetailsCoachingModel(position = position)
        val workout = moduleParams.workout
        val insight = workout.insights?.firstOrNull()
        val aggregates = workout.aggregates
        if (!moduleParams.isCurrentUser || insight == null || aggregates == null || !isRecordedForCoaching(workout)) {
            return model
        }
        val dataType = if (insight.dataTypeId == FormCoachingHelper.DataType.STRIDE_LENGTH.type) {
            FormCoachingHelper.DataType.STRIDE_LENGTH
        } else {
            FormCoachingHelper.DataType.STRIDE_CADENCE
        }
        val actualValue = if (dataType == FormCoachingHelper.DataType.STRIDE_LENGTH) aggregates.strideLengthAvg else aggregates.cadenceAvg
        model.shouldShowFormCoaching = true
        model.dataTypeId = insight.dataTypeId.orEmpty()
        model.result = actualValue?.let { resultOf(insight, it) }
        model.formCoachingScreenModel = FormCoachingScreenModel(
            workoutId = workout.ref?.id,
            workoutInsight = insight,
            workoutAggregates = aggregates,
            eligibilityStatus = null,
            insightDataType = dataType,
            workoutDate = workout.startTime,
            workoutTitle = workout.name,
            source = "workout_details",
        )
        return model
    }

    private fun isRecordedForCoaching(workout: Workout): Boolean {
        val attributions = workout.workoutAttributionRefList
        val helper = moduleParams.workoutDetailsRepository.workoutAttributionHelper
        val rollouts = moduleParams.rolloutManager
        return helper.isAtlasEquipped(attributions) ||
            (helper.isAppleWatchEquipped(attributions) && rollouts.shouldShowGaitCoachingForAllAppleWatch()) ||
            (helper.isSamsungWatchEquipped(attributions) && rollouts.shouldShowGaitCoachingForAllSamsung()) ||
            (helper.isSamsungWatchUaEditionEquipped(attributions) && rollouts.shouldShowGaitCoachingForAllSamsungUaEdition())
    }

    /**
     * Both ends of the target range count as in range.
     */
    private fun resultOf(insight: Insight, actualValue: Double): GaitCoachingResult? {
        val min = insight.targetMin ?: return null
        val max = insight.targetMax ?: return null
        return if (actualValue in min..max) GaitCoachingResult.IN_RANGE else GaitCoachingResult.OUT_OF_RANGE
    }
}
