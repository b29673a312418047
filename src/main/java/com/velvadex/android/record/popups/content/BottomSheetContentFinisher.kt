package com.velvadex.android.record.popups.content

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A simple class to notify that the bottom sheet content has finished.
 */
@ActivityScoped
class BottomSheetContentFinisher @Inject constructor() {

    /**
     * No replay, so a collector that subscribes after notifyFinished misses that finish, and emit
     * suspends until current collectors receive it.
     */
    private val _finishedFlow = MutableSharedFlow<Unit>()
    val finishedFlow: SharedFlow<Unit> = _finishedFlow

    suspend fun notifyFinished() {
        _finishedFlow.emit(Unit)
    }
}
