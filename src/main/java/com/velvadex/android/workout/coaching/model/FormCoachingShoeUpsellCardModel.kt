package com.velvadex.android.workout.coaching.model

import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

data class FormCoachingShoeUpsellCardModel(
    override val position: FormCoachingModulePosition,
    override var shouldShow: Boolean = false,
) : FormCoachingCardModel()
