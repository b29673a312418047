package com.velvadex.android.activity.workout.edit

import com.velvadex.android.dal.workouts.WorkoutInfo
import com.ua.zenvenix.activitytype.ActivityType

/**
 * The workout being logged or edited on the edit screen, with the flags that record which values
 * the user typed (those are no longer filled in from the others).
 */
class WorkoutEditModel {
    var isDistanceUserOverride = false
    var isCalorieUserOverride = false
    var isPaceUserOverride = false
    var isSpeedUserOverride = false
    var isNameUserOverride = false
    var isCreateNew = false
    var workoutInfo: WorkoutInfo? = null
    var activityType: ActivityType? = null
    var poolLength: Int? = null
    var workoutNameOriginal: String? = null
    var isLearnBadGps = false
    var isHome = false
}
