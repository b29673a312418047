package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * The "focus on this" card: the insight's last description under its description title; shown only
 * when the insight's text has a description title.
 */
class FormCoachingFocusOnThisModule(val formCoachingModuleParams: FormCoachingModuleParams) : FormCoachingModule {

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.FOCUS_ON_THIS
    }

    override fun getModel(): FormCoachingCardModel {
        val detail = formCoachingModuleParams.insightConfig.insightDetail
        return FormCoachingInsightCardModel(
            position,
            formCoachingModuleParams.formCoachingScreenModel.workoutInsight,
            detail,
            formCoachingModuleParams.firstName,
            shouldShow = detail.descriptionTitle != null,
        )
    }
}
