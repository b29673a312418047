/*
 * Carries a workout and its activity type for a details module; position must be supplied, and
 * both display flags default to false.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.Workout

data class WorkoutDetailsFormStatModel(
    override var position: WorkoutDetailsModulePosition,
    var workout: Workout,
    var activityType: ActivityType,
    var hasGraph: Boolean = false,
    var shouldUseUaProductColor: Boolean = false
): WorkoutDetailsModel()
