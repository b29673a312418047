package com.velvadex.android.workout.coaching.model

import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody
import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * The progress graph: the data type's values over the member's recent workouts.
 */
data class FormCoachingProgressGraphCardModel(
    override val position: FormCoachingModulePosition,
    val insightData: GaitCoachingResponseBody,
    val insightDataType: FormCoachingHelper.DataType,
    override var shouldShow: Boolean = false,
) : FormCoachingCardModel() {

    override fun toViewTrackingModel(): ViewTrackingSession = ViewTrackingSession().apply {
        eventName = "gait_progress_graph_viewed"
    }
}
