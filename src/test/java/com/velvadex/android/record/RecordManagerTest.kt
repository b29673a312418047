package com.velvadex.android.record

import android.content.Context
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.os.Vibrator
import androidx.test.core.app.ApplicationProvider
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.dataconsumer.consumers.CountdownStatus
import com.velvadex.android.dataconsumer.consumers.DialogAction
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.dataconsumer.consumers.StopResult
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import javax.inject.Provider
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

    /** One app process: the manager and clock as the components wire them. */
    private fun newProcess(): RecordManager {
        val timerStorage = RecordTimerStorage_Factory.provideInstance(Provider { context })
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val timer = RecordTimer().apply {
            // The device clock of the test: Robolectric's elapsed time, which idle() moves on.
            mmfSystemTime = object : MmfSystemTime(NtpSystemTime(context, timerStorage)) {
                override fun currentTimeMillis() = CLOCK_BASE + SystemClock.elapsedRealtime()
            }
            this.powerManager = powerManager
            recordStatsStorage = RecordStatsStorage(context)
            recordTimerStorage = timerStorage
            recordSettingsStorage = settings
            recordEmitter = emitter
            recordStatsManager = RecordStatsManager()
        }
        return RecordManager().apply {
            recordTimer = timer
            mmfSystemTime = timer.mmfSystemTime
            ntpSystemTime = NtpSystemTime(context, timerStorage)
            systemSettings = SystemSettings(
                context,
                context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager,
                powerManager,
                context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
            )
            recordStatsStorage = timer.recordStatsStorage
            recordSettingsStorage = settings
            recordEmitter = emitter
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    private fun <T> next(flow: Flow<T>, match: (T) -> Boolean = { true }): Deferred<T> =
        CoroutineScope(Dispatchers.Unconfined).async { flow.first(match) }

    private fun <T> Deferred<T>.get(): T = runBlocking { withTimeout(5_000) { await() } }

    private fun assertNear(expectedMillis: Long, actualMillis: Long) =
        assertTrue("$actualMillis ms, expected about $expectedMillis", abs(actualMillis - expectedMillis) <= 1_000L)

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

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
    fun powerSaveModeAsksFirstAndNotNowStartsAnyway() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        shadowOf(powerManager).setIsPowerSaveMode(true)
        val manager = newProcess()
        val action = next(emitter.recordingDialogAction)

        manager.startRecording()
        assertEquals(DialogAction.POWER_SAVE_MODE, action.get())
        assertFalse(manager.recordTimer.isRecordingWorkout())

        manager.startRecording(true, false)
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

    private companion object {
        const val CLOCK_BASE = 1_700_000_000_000L
    }
}
