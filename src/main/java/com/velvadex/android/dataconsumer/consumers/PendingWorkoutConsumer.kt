/*
 * Forwards savingPendingWorkout signals from PendingWorkoutDataEmitter to each registered
 * PendingWorkoutDataListener, using the scope and listener list that DataConsumer provides.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

class PendingWorkoutConsumer  (
        provider: DispatcherProvider,
        private val pendingWorkoutDataEmitter: PendingWorkoutDataEmitter
) :  DataConsumer<PendingWorkoutDataListener>(provider) {

    override fun setupListeners() {
        // The emitted value is not passed on, so listeners only learn that a pending workout is
        // being saved.
        pendingWorkoutDataEmitter.savingPendingWorkout.launchAndConsume(scope) {
            listeners.forEach { it.onSavingPendingWorkout() }
        }
    }
}
