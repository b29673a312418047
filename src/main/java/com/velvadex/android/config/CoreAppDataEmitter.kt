/*
 * Publishes the app-loaded flag through a shared flow that replays the latest value, so collectors
 * that subscribe later still receive it.
 */
package com.velvadex.android.config

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CoreAppDataEmitter(
    dispatcherProvider: DispatcherProvider
) {
    private val coreAppDataScope = CoroutineScope(Job() + dispatcherProvider.main())

    private val mutableAppLoaded = MutableSharedFlow<Boolean>(
        replay = 1
    )

    val appLoadedFlow: SharedFlow<Boolean> = mutableAppLoaded.asSharedFlow()

    /**
     * The emit runs in a launched coroutine on the main dispatcher, so callers never suspend, and
     * the value is emitted once that coroutine runs.
     */
    fun updateAppLoaded(appLoaded: Boolean) {
        coreAppDataScope.launch {
            mutableAppLoaded.emit(appLoaded)
        }
    }
}
