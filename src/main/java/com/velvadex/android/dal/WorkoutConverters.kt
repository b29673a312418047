/*
 * Converts WorkoutPrivacy, PendingWorkoutState and PendingWorkoutSource to and from their constant
 * names, alongside the Date conversions inherited from BaseConverters. Reads compare names
 * exactly, case included. A stored name that differs only in case, a renamed constant, or null
 * input therefore returns null rather than throwing.
 */
package com.velvadex.android.dal

import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.pending.PendingWorkoutState

class WorkoutConverters : BaseConverters() {
    // WorkoutPrivacy enum converters
    fun workoutPrivacyToString(privacy: WorkoutPrivacy?): String? = privacy?.name

    fun stringToWorkoutPrivacy(value: String?): WorkoutPrivacy? = 
        enumValueOrNull<WorkoutPrivacy>(value)

    // PendingWorkoutState enum converters
    fun pendingWorkoutStateToString(state: PendingWorkoutState?): String? = state?.name

    fun stringToPendingWorkoutState(value: String?): PendingWorkoutState? = 
        enumValueOrNull<PendingWorkoutState>(value)

    // PendingWorkoutSource enum converters
    fun pendingWorkoutSourceToString(source: PendingWorkoutSource?): String? = source?.name

    fun stringToPendingWorkoutSource(value: String?): PendingWorkoutSource? = 
        enumValueOrNull<PendingWorkoutSource>(value)
}
