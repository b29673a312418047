package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingLearnMoreCardModel

class FormCoachingLearnMoreModule(val formCoachingModuleParams: FormCoachingModuleParams) : FormCoachingModule {

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.LEARN_MORE
    }

    override fun getModel(): FormCoachingCardModel {
        return FormCoachingLearnMoreCardModel(position, formCoachingModuleParams.insightDataType)
    }
}
