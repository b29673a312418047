/*
 * Broadcasts UI events, scroll state changes and drawer-closed signals, to collectors through
 * read-only shared flows. Each update call launches its own coroutine on the main dispatcher from
 * a private scope, so callers need not suspend.
 */
package com.velvadex.android.ui

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UIDataEmitter(provider: DispatcherProvider) {

    /**
     * The standalone Job gives these launches a parent not tied to any caller; values emitted
     * while no one collects are dropped, since the flows keep no replay.
     */
    private val scope = CoroutineScope(Job() + provider.main())

    private val mutableShoeDrawerClosed = MutableSharedFlow<Boolean>()
    val shoeDrawerClosed: SharedFlow<Boolean> = mutableShoeDrawerClosed.asSharedFlow()

    private val mutableScrollStateChanged = MutableSharedFlow<ScrollState>()
    val scrollStateChanged: SharedFlow<ScrollState> = mutableScrollStateChanged.asSharedFlow()

    fun updateScrollState(isScrollable: Boolean, position: Int) {
        scope.launch {
            mutableScrollStateChanged.emit(ScrollState(isScrollable, position))
        }
    }

    fun updateShoeDrawerClosed(wasDrawerCancelled: Boolean) {
        scope.launch {
            mutableShoeDrawerClosed.emit(wasDrawerCancelled)
        }
    }
}
