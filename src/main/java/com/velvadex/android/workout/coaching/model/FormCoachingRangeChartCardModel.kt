package com.velvadex.android.workout.coaching.model

import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * The target range chart: the workout's analysis of the data type's values against its range.
 */
data class FormCoachingRangeChartCardModel(
    override val position: FormCoachingModulePosition,
    val insightData: GaitCoachingResponseBody,
    val insightDataType: FormCoachingHelper.DataType,
    override var shouldShow: Boolean = false,
) : FormCoachingCardModel()
