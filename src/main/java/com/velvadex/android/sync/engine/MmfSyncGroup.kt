package com.velvadex.android.sync.engine

/**
 * The groups of sync operations that the app schedules on the sync engine; each group's
 * operations are listed by [MmfSyncEngineDelegate].
 */
enum class MmfSyncGroup {
    /** Run once a user has signed in or the app starts signed in. */
    STARTUP_LOGGED_IN,

    /** Refreshes the rollout variants; listeners re-read the rollouts when it finishes. */
    ROLLOUT_VARIANTS,

    /** Run while the app is on screen (pull to refresh, after a workout is saved). */
    FOREGROUND,

    /** Run by the background job service. */
    BACKGROUND,
}
