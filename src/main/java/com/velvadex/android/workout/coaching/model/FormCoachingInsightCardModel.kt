package com.velvadex.android.workout.coaching.model

import com.ua.jalriro.api.workout.model.InsightConfig
import com.ua.zenvenix.workout.Insight
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * A card about the workout's insight: its values and target range, with the insight's text.
 */
data class FormCoachingInsightCardModel(
    override val position: FormCoachingModulePosition,
    val workoutInsight: Insight,
    val detail: InsightConfig.InsightDetail,
    val firstName: String,
    override var shouldShow: Boolean = true,
) : FormCoachingCardModel()
