package com.velvadex.android.activity.feed.bridge

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the map-card load [block]. */
internal class FeedWorkoutCellProviderImplFeedWorkoutCellImplMapCardLoadTask(
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; the block runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
