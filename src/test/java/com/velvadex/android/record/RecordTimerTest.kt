package com.velvadex.android.record

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.core.coroutines.DispatcherProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordTimerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val emitter = RecordEmitter(DispatcherProvider())
    private val settings = RecordSettingsStorage(context, emitter).apply { isUseAutoPause = true }
    private val timer = newRecordProcess(context, settings, emitter).apply { startRecording() }.recordTimer

    @Test
    fun autoPauseFollowsSpeedAndKeepsOffForAWhileAfterAnOverride() {
        timer.updateAutoPause(0.5f)
        assertTrue(timer.isPausedByAutoPaused)
        timer.updateAutoPause(2f)
        assertFalse(timer.isPaused)

        timer.updateAutoPause(RecordTimer.AUTO_PAUSE_THRESHOLD_SPEED)
        timer.autoPauseOverride()
        assertFalse(timer.isPaused)
        idle(10)
        timer.updateAutoPause(0f)
        assertFalse(timer.isPaused)
        idle(25)
        timer.updateAutoPause(0f)
        assertTrue(timer.isPausedByAutoPaused)
    }

    @Test
    fun aUserPauseHoldsTheClockWhenAutoPauseEnds() {
        timer.updateAutoPause(0f)
        timer.pauseByUser()
        timer.updateAutoPause(3f)
        assertFalse(timer.isPausedByAutoPaused)
        assertTrue(timer.isPaused)
        val frozen = timer.totalMsec
        idle(10)
        assertTrue(timer.totalMsec == frozen)

        timer.resumeByUser()
        assertFalse(timer.isPaused)
    }

    @Test
    fun autoPauseStaysOffWhenTheSettingIsOff() {
        settings.isUseAutoPause = false
        timer.updateAutoPause(0f)
        assertFalse(timer.isPaused)
    }
}
