package com.velvadex.android.workout.coaching.model

import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * A card that shows the same for every workout (learn more, footer, upsell).
 */
data class FormCoachingBasicCardModel(
    override val position: FormCoachingModulePosition,
    override var shouldShow: Boolean = true,
) : FormCoachingCardModel()
