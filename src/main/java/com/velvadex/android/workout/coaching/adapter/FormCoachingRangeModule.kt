package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * The workout's average against the insight's target range (a gauge for cadence). Shown, as the
 * older gait coaching screen showed it, while the post-workout gauge rollout is on.
 */
class FormCoachingRangeModule(val formCoachingModuleParams: FormCoachingModuleParams,
                              val rolloutManager: RolloutManager) : FormCoachingModule {

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.FORM_COACHING_RANGE
    }

    override fun getModel(): FormCoachingCardModel {
        return FormCoachingInsightCardModel(
            position,
            formCoachingModuleParams.formCoachingScreenModel.workoutInsight,
            formCoachingModuleParams.insightConfig.insightDetail,
            formCoachingModuleParams.firstName,
            shouldShow = rolloutManager.shouldShowPostWorkoutFormCoachingGauge(),
        )
    }
}
