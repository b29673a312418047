/*
 * Signals that a pending workout is being saved: each onSavingPendingWorkout call launches a
 * main-dispatcher coroutine that emits a new marker object.
 */
package com.velvadex.android.dal.workouts.pending

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PendingWorkoutDataEmitter(
    dispatcherProvider: DispatcherProvider,
) {
    private val scope = CoroutineScope(dispatcherProvider.main() + Job())
    /**
     * No replay or buffer: emit waits for current collectors, and signals sent with none
     * subscribed are lost.
     */
    private val mutableSavingPendingWorkout = MutableSharedFlow<Any>()
    val savingPendingWorkout: SharedFlow<Any> = mutableSavingPendingWorkout.asSharedFlow()

    fun onSavingPendingWorkout() {
        scope.launch {
            mutableSavingPendingWorkout.emit(Any())
        }
    }
}
