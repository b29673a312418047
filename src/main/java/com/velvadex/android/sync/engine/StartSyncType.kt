package com.velvadex.android.sync.engine

/**
 * How a start-sync request is carried out: [ENQUEUE] schedules the groups at once, [DEBOUNCE]
 * waits a short time and folds requests that arrive meanwhile into one foreground sync.
 */
enum class StartSyncType {
    ENQUEUE,
    DEBOUNCE,
}
