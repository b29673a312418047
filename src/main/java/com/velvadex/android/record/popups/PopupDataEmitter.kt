/*
 * Sends popup names to collectors through two shared flows that keep no replay, so a name sent
 * while nothing is collecting is lost. Added events are sent in the caller's coroutine, while
 * finished events are launched on the I/O scope, so that call returns without suspending.
 */
package com.velvadex.android.record.popups

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PopupDataEmitter(provider: DispatcherProvider) {

    private val popupScope = CoroutineScope(provider.io())

    /**
     * With no replay or buffer, emit waits until every current collector has taken the name.
     */
    private val mutablePopupAdded = MutableSharedFlow<String>()
    val popupAdded: SharedFlow<String> = mutablePopupAdded.asSharedFlow()

    private val mutablePopupFinished = MutableSharedFlow<String>()
    val popupFinished: SharedFlow<String> = mutablePopupFinished.asSharedFlow()

    suspend fun updatePopupAdded(popupName: String) {
        mutablePopupAdded.emit(popupName)
    }

    fun updatePopupFinished(popupName: String) {
        popupScope.launch {
            mutablePopupFinished.emit(popupName)
        }
    }
}
