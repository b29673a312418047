package com.velvadex.android.record

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.os.Vibrator
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.time.NtpSystemTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import javax.inject.Provider

/** The device clock of the record tests: Robolectric's elapsed time, which [idle] moves on. */
private const val CLOCK_BASE = 1_700_000_000_000L

/**
 * One app process of the record tests: the record manager and its clock wired as the app
 * components wire them, over the app's preferences (which outlive the process).
 */
fun newRecordProcess(context: Context, settings: RecordSettingsStorage, emitter: RecordEmitter): RecordManager {
    val timerStorage = RecordTimerStorage_Factory.provideInstance(Provider { context })
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    val timer = RecordTimer().apply {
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
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            powerManager,
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        )
        recordStatsStorage = timer.recordStatsStorage
        recordSettingsStorage = settings
        recordEmitter = emitter
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}

/** The next value of [flow] that matches, collected from now on. */
fun <T> nextOf(flow: Flow<T>, match: (T) -> Boolean = { true }): Deferred<T> =
    CoroutineScope(Dispatchers.Unconfined).async { flow.first(match) }

fun <T> Deferred<T>.awaitValue(): T = runBlocking { withTimeout(5_000) { await() } }

fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
