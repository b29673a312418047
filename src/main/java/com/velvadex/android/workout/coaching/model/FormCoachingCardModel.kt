package com.velvadex.android.workout.coaching.model

import com.velvadex.android.analytics.Trackable
import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition

/**
 * A card of the form coaching screen: its position and whether it shows.
 */
abstract class FormCoachingCardModel : Trackable {
    abstract val position: FormCoachingModulePosition
    abstract var shouldShow: Boolean

    override fun toViewTrackingModel(): ViewTrackingSession? = null
}
