package com.velvadex.android.dal.workouts

/**
 * Where a pending workout came from. Stored by constant name in pendingWorkouts.source.
 */
enum class PendingWorkoutSource {
    RECORDER,
    MANUAL,
    TRIM,
    STUDIO,
    ATLAS_WORKOUT_FILE,
    ATLAS_V2_WORKOUT_FILE,
    ATLAS_V2X_WORKOUT_FILE
}
