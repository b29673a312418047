/*
 * Gives a corrected wall-clock time by keeping one anchor pair (a wall time and the
 * elapsedRealtime it was valid at) and projecting forward from it. initAsync first builds the
 * anchor from the last saved system-clock offset. It then fetches SNTP time on an IO coroutine and
 * replaces the anchor unless a workout is recording. Each successful sync saves the new offset to
 * shared preferences for the next start. Anchor reads and writes are synchronized on the instance.
 */
package com.velvadex.android.time

import android.content.Context
import android.os.SystemClock
import androidx.core.content.edit
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.record.prefs.RecordTimerStorage
import com.ua.zenvenix.internal.Precondition
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class NtpSystemTime @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val recordTimerStorage: RecordTimerStorage
) {

    /**
     * Zero means no anchor yet, and currentTimeMillis then returns plain system time.
     */
    private var cachedNtpTime = 0L
    private var cachedNtpElapsedRealtime = 0L
    private var hasNtpTime = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Positive when the device clock runs ahead of the corrected time.
     */
    fun currentTimeDiffMillis(): Long = System.currentTimeMillis() - currentTimeMillis()

    fun currentTimeMillis(): Long {
        return synchronized(this) {
            if (cachedNtpTime == 0L) {
                System.currentTimeMillis()
            } else {
                // Adds the monotonic time elapsed since the anchor, so later changes to the device
                // clock don't move the result.
                cachedNtpTime + (SystemClock.elapsedRealtime() - cachedNtpElapsedRealtime)
            }
        }
    }

    fun hasNtpTime(): Boolean = this.hasNtpTime

    fun initAsync() {
        MmfLogger.debug(
            NtpSystemTime::class.java, "init NtpSystemTime using $SERVER"
        )

        Precondition.isInBackground()
        // Runs before the network request so callers get offset-corrected time straight away.
        loadFallback()
        scope.launch {
            try {
                fetchNtpTime()
            } catch (e: Exception) {
                MmfLogger.error("NtpSystemTime failed.", e)
            }
        }
    }

    private fun fetchNtpTime(): Boolean {
        if (hasNtpTime.not()) {
            val client = SntpClient()
            if (client.requestTime(SERVER, TIMEOUT.toInt())) {
                // The fetched time is dropped here, so the fallback anchor stays while a workout
                // records and its timestamps keep one base.
                if (recordTimerStorage.getIsRecordingWorkout()) {
                    MmfLogger.debug(
                        NtpSystemTime::class.java, "Already recording workout, skip NTP sync"
                    )
                    return false
                }

                synchronized(this) {
                    hasNtpTime = true
                    cachedNtpTime = client.getNtpTime()
                    cachedNtpElapsedRealtime = client.getNtpTimeReference()
                }

                // The saved offset is system time minus corrected time, e.g. 1,500 when the device
                // is 1.5 s fast.
                val difference = System.currentTimeMillis() - currentTimeMillis()
                getPreferences().edit {
                    putLong(PREF_LAST_SYSTEM_CLOCK_DIFF, difference)
                }

                MmfLogger.debug(
                    "NtpSystemTime success. difference=" + (System.currentTimeMillis() - currentTimeMillis())
                )

                return true
            } else {
                MmfLogger.debug(
                    "NtpSystemTime failed. difference=" + (System.currentTimeMillis() - currentTimeMillis())
                )
            }
        } else {
            return true // already time sync
        }

        return false
    }

    private fun loadFallback() {
        val lastOffset = getPreferences().getLong(PREF_LAST_SYSTEM_CLOCK_DIFF, 0)
        synchronized(this) {
            hasNtpTime = false
            // Rebuilds the anchor as now minus the saved offset: an offset of 1,500 at system time
            // 1,000,000 gives 998,500, and 2,000 ms of elapsed realtime later currentTimeMillis
            // returns 1,000,500.
            cachedNtpTime = System.currentTimeMillis() - lastOffset
            cachedNtpElapsedRealtime = SystemClock.elapsedRealtime()
        }
    }

    private fun getPreferences() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREF_NAME = "ntpSystemTime"
        private const val PREF_LAST_SYSTEM_CLOCK_DIFF = "lastSystemClockDiff"

        /** The setting that names the time server (host, or host:port); the server replacement points it at this machine. */
        const val SERVER_PROPERTY = "velvadex.ntp.server"
        // Read on every access, and falls back to the public pool host when the property is unset.
        private val SERVER: String get() = System.getProperty(SERVER_PROPERTY) ?: "2.android.pool.ntp.org"
        private const val TIMEOUT = 10000L
    }
}
