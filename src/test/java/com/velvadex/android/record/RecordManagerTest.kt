package com.velvadex.android.record

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvadex.android.dataconsumer.consumers.CountdownStatus
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.dataconsumer.consumers.StopResult
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class RecordManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val emitter = RecordEmitter(DispatcherProvider())
    private lateinit var settings: RecordSettingsStorage

    @Before
    fun setUp() {
        settings = RecordSettingsStorage(context, emitter)
    }

    private fun newProcess() = newRecordProcess(context, settings, emitter)

    private fun <T> next(flow: Flow<T>, match: (T) -> Boolean = { true }) = nextOf(flow, match)

    private fun <T> Deferred<T>.get(): T = awaitValue()

    private fun assertNear(expectedMillis: Long, actualMillis: Long) =
        assertTrue("$actualMillis ms, expected about $expectedMillis", abs(actualMillis - expectedMillis) <= 1_000L)

    @Test
    fun startPauseResumeAndFinishARecording() {
        val manager = newProcess()
        val timer = manager.recordTimer
        val started = next(emitter.showSpeed)

        manager.prepareRecordAndStart()
        assertFalse(started.get())
        assertTrue(timer.isRecordingWorkout())

        idle(10)
        timer.pauseByUser()
        assertTrue(timer.isPaused)
        idle(20)
        assertNear(10_000L, timer.totalMsec)

        timer.resumeByUser()
        idle(5)
        assertNear(15_000L, timer.totalMsec)

        val stopped = next(emitter.stopResult)
        manager.stopRecording()
        assertEquals(StopResult.Success, stopped.get())
        assertFalse(timer.isRecordingWorkout())
    }

    @Test
    fun delayedStartCountsDownThenRecords() {
        settings.delayStartMs = 5_000L
        val manager = newProcess()
        val finished = next(emitter.countdownStatusEvent) { it == CountdownStatus.FINISHED }

        manager.startRecording()
        assertFalse(manager.recordTimer.isRecordingWorkout())
        assertTrue(manager.getCountDownTimeLeft() in 1..5_000)

        idle(6)
        assertTrue(manager.recordTimer.isRecordingWorkout())
        assertEquals(0L, manager.getCountDownTimeLeft())
        assertEquals(CountdownStatus.FINISHED, finished.get())
    }

    @Test
    fun cancelledCountdownRecordsNothingAndStartNowSkipsTheRest() {
        settings.delayStartMs = 30_000L
        val manager = newProcess()
        manager.startRecording()
        val cancelled = next(emitter.countdownStatusEvent) { it == CountdownStatus.CANCELLED }
        manager.cancelCountdown()
        assertEquals(CountdownStatus.CANCELLED, cancelled.get())
        idle(40)
        assertFalse(manager.recordTimer.isRecordingWorkout())

        manager.startRecording()
        manager.stopCountDown()
        assertTrue(manager.recordTimer.isRecordingWorkout())
    }

    @Test
    fun aRecordingLeftByAKilledProcessIsRecoveredWithItsTime() {
        newProcess().startRecording()
        idle(30)

        val restarted = newProcess()
        assertTrue(restarted.needRecovery())
        val recovered = next(restarted.workoutRecoveredFlow)
        restarted.checkRecovery()
        assertTrue(recovered.get())
        assertFalse(restarted.needRecovery())
        assertNear(30_000L, restarted.recordTimer.totalMsec)
    }

    @Test
    fun stoppingWithoutARecordingFails() {
        val manager = newProcess()
        val stopped = next(emitter.stopResult)
        manager.stopRecording()
        assertEquals(StopResult.Failure, stopped.get())
    }
}
