package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingHeaderCardModel

/**
 * The header: the insight's headline over the workout's name and date.
 */
class FormCoachingHeaderModule(val formCoachingModuleParams: FormCoachingModuleParams) : FormCoachingModule {

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.HEADER
    }

    override fun getModel(): FormCoachingCardModel {
        val screenModel = formCoachingModuleParams.formCoachingScreenModel
        return FormCoachingHeaderCardModel(
            position,
            formCoachingModuleParams.insightConfig.insightDetail?.headline,
            formCoachingModuleParams.firstName,
            screenModel.workoutTitle,
            screenModel.workoutDate,
        )
    }
}
