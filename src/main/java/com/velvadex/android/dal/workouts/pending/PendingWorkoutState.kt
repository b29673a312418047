package com.velvadex.android.dal.workouts.pending

/**
 * Sync state of a pending workout, stored by constant name in pendingWorkouts.workoutState.
 */
enum class PendingWorkoutState {
    PREPARED,
    FAILED_SYNC
}
