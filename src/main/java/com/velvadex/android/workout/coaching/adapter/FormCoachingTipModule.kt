package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * The coaching tip: the insight's descriptions as bullets. Shown, as the older gait coaching
 * screen showed it, while the post-workout gauge rollout is on.
 */
class FormCoachingTipModule(val formCoachingModuleParams: FormCoachingModuleParams,
                            val rolloutManager: RolloutManager) : FormCoachingModule {

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.COACHING_TIP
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
