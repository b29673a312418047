package com.velvadex.android.analytics

import android.os.SystemClock
import com.velvadex.android.common.MmfLogger

/**
 * Times the app's start and the record finish screen on the monotonic clock. The app start runs
 * from the start of the startup sequence to the first screen; a start that is no normal cold start
 * (the launch screen came back from the background, or it opened the sign-in) is invalidated, and
 * its stop then reports nothing.
 */
object PerformanceManager {
    private const val NOT_STARTED = -1L

    @Volatile
    private var appStartTimestamp = NOT_STARTED

    @Volatile
    private var recordFinishTimestamp = NOT_STARTED

    fun startAppStartTimestamp() {
        appStartTimestamp = SystemClock.elapsedRealtime()
    }

    fun invalidateAppStartTimestamp() {
        appStartTimestamp = NOT_STARTED
    }

    /** The app start in milliseconds, or null when it was never started or was invalidated. */
    fun stopAppStartTimestamp(): Long? = stop(appStartTimestamp, "app start").also { appStartTimestamp = NOT_STARTED }

    fun startRecordFinishTimestamp() {
        recordFinishTimestamp = SystemClock.elapsedRealtime()
    }

    /** The record finish in milliseconds, or null when it was never started. */
    fun stopRecordFinishTimestamp(): Long? = stop(recordFinishTimestamp, "record finish").also { recordFinishTimestamp = NOT_STARTED }

    private fun stop(startedAt: Long, name: String): Long? {
        if (startedAt == NOT_STARTED) return null
        val elapsed = SystemClock.elapsedRealtime() - startedAt
        MmfLogger.debug(PerformanceManager::class.java, "$name took $elapsed ms")
        return elapsed
    }
}
