package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.model.FormCoachingBasicCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel

class FormCoachingFooterModule : FormCoachingModule {

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.FOOTER
    }

    override fun getModel(): FormCoachingCardModel {
        return FormCoachingBasicCardModel(position)
    }
}
