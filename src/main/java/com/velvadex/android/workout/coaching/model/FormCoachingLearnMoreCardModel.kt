package com.velvadex.android.workout.coaching.model

import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * The learn more card: its button opens the shoe guide at the part about the insight's data type.
 */
data class FormCoachingLearnMoreCardModel(
    override val position: FormCoachingModulePosition,
    val insightDataType: FormCoachingHelper.DataType,
    override var shouldShow: Boolean = true,
) : FormCoachingCardModel()
