package com.velvadex.android.activity.feed.list.item

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched for a map card load; it just runs the given block.
internal class WorkoutFeedItemViewHolderMapCardLoadTask(
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; only the wrapped block runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
