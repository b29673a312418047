/*
 * Relays the discard-workout dialog's DISCARD or CANCEL choice to collectors of finishedFlow. The
 * flow has no replay or buffer, so an action emitted while nothing is collecting is lost.
 */
package com.velvadex.android.record.finish.dialog

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

class DiscardWorkoutDialogFinisher @Inject constructor() {

    enum class DiscardAction {
        DISCARD,
        CANCEL
    }

    private val _finishedFlow = MutableSharedFlow<DiscardAction>()

    val finishedFlow: SharedFlow<DiscardAction> = _finishedFlow

    suspend fun notifyAction(action: DiscardAction) {
        _finishedFlow.emit(action)
    }
}
