package com.velvadex.android.dataconsumer.consumers

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Recording events reach the listeners registered on the record consumer. */
@RunWith(RobolectricTestRunner::class)
class RecordConsumerTest {
    private val dispatchers = object : DispatcherProvider() { override fun io() = Dispatchers.Main }
    private val heard = mutableListOf<String>()

    @Test
    fun recordEventsReachListenersAndOnlyASuccessfulStopIsTold() {
        val emitter = RecordEmitter(dispatchers)
        RecordConsumer(dispatchers, emitter).apply {
            register(object : RecordDataEventListener() {
                override fun onRecordPausedEvent() { heard += "paused" }
                override fun onRecordHoldToFinishEnded(canceled: Boolean) { heard += "holdEnded $canceled" }
                override fun onRecordStoppedEvent() { heard += "stopped" }
            })
            initialize()
        }
        ShadowLooper.idleMainLooper()

        emitter.updateHoldToFinishEnded(true)
        emitter.sendStopEventFailed()
        emitter.sendStopEvent()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("holdEnded true", "stopped"), heard)
    }
}
