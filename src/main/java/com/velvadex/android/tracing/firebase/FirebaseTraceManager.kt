package com.velvadex.android.tracing.firebase

import android.os.SystemClock

import com.velvadex.android.common.MmfLogger

import java.util.concurrent.ConcurrentHashMap

/**
 * Times the app's traces: a trace runs from [startTrace] to [stopTrace] of its key, and its
 * duration is logged when it stops. A trace started again before it stopped starts over.
 */
object FirebaseTraceManager {

    private val startTimes = ConcurrentHashMap<FirebaseTraceKey, Long>()

    @JvmStatic
    fun startTrace(trace: FirebaseTraceKey) {
        startTimes[trace] = SystemClock.elapsedRealtime()
    }

    /**
     * Stopping a trace that is not running does nothing.
     */
    @JvmStatic
    fun stopTrace(trace: FirebaseTraceKey) {
        val start = startTimes.remove(trace) ?: return
        MmfLogger.debug(
            FirebaseTraceManager::class.java,
            "trace ${trace.traceName}: ${SystemClock.elapsedRealtime() - start} ms"
        )
    }
}
