package com.velvadex.android.dataconsumer

import android.os.Looper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutConsumer
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutDataListener
import com.velvadex.core.coroutines.DispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Data consumers: what an emitter announces reaches each registered listener once, on the main
 * thread; a listener registered twice hears it once, and an unregistered one no more.
 */
@RunWith(RobolectricTestRunner::class)
class PendingWorkoutConsumerTest {
    private class Counting : PendingWorkoutDataListener {
        var saves = 0
        override fun onSavingPendingWorkout() {
            saves++
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aPendingWorkoutSaveReachesEachRegisteredListenerOnce() {
        val emitter = PendingWorkoutDataEmitter(DispatcherProvider())
        val consumer = PendingWorkoutConsumer(DispatcherProvider(), emitter)
        consumer.initialize()
        // A second initialize does not subscribe again, so events are not doubled.
        consumer.initialize()
        val remote = Counting()
        val screen = Counting()
        consumer.register(remote)
        consumer.register(remote)
        consumer.register(screen)
        consumer.register(null)
        idle()

        emitter.onSavingPendingWorkout()
        idle()
        assertEquals(1, remote.saves)
        assertEquals(1, screen.saves)

        consumer.unregister(screen)
        consumer.unregister(Counting())
        emitter.onSavingPendingWorkout()
        idle()
        assertEquals(2, remote.saves)
        assertEquals(1, screen.saves)
    }
}
