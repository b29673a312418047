package com.velvadex.android.workout.coaching.model

import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * The pace calculator: the target range at a pace the member picks, from the workout's average
 * speed.
 */
data class FormCoachingCalculatorCardModel(
    override val position: FormCoachingModulePosition,
    val insightDataType: FormCoachingHelper.DataType,
    val speedAvg: Double?,
    override var shouldShow: Boolean = false,
) : FormCoachingCardModel() {

    override fun toViewTrackingModel(): ViewTrackingSession = ViewTrackingSession().apply {
        eventName = "gait_calculator_viewed"
    }
}
