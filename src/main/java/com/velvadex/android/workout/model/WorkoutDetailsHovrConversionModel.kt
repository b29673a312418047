/*
 * Carries the content and visibility of a workout details module; callers must supply its position
 * and the current-user flag, while every other field defaults to empty or off.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

data class WorkoutDetailsHovrConversionModel(
    override var position: WorkoutDetailsModulePosition,
    var isCurrentUser: Boolean,
    var hovrConversionShoeImageResource: Int = 0,
    var title: String = "",
    var buttonText: String = "",
    var hovrConversionShoeImageUrl: String? = null,
    var shouldShow: Boolean = false
) : WorkoutDetailsModel()
