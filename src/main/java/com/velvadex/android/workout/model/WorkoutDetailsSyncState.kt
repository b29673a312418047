package com.velvadex.android.workout.model

/**
 * Where a workout stands in its upload to the server, as the header and media rows show it.
 */
enum class WorkoutDetailsSyncState {
    NOT_SYNCING,
    PENDING,
    SYNCING,
    SYNC_COMPLETE,
    ERROR;

    /** The value of the syncing_state analytics property. */
    fun getAnalyticsLabel(): String = name.lowercase()
}
