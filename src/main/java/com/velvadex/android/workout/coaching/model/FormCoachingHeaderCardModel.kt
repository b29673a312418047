package com.velvadex.android.workout.coaching.model

import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition
import java.util.Date

/**
 * The screen's header: the insight's headline (with the member's first name) over the workout's
 * name and date.
 */
data class FormCoachingHeaderCardModel(
    override val position: FormCoachingModulePosition,
    val headline: String?,
    val firstName: String,
    val workoutTitle: String?,
    val workoutDate: Date?,
    override var shouldShow: Boolean = true,
) : FormCoachingCardModel()
