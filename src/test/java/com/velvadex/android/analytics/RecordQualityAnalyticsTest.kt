package com.velvadex.android.analytics

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import com.google.gson.JsonParser
import com.velvadex.android.config.BaseApplication
import io.uacf.studio.data.RecordQualityDataEmitter
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The record analytics as the component makes them (for the watch remote's manager): when a recording ends,
 * its quality summary (the stale GPS fixes the studio reported, and how many came while the app was
 * in the background) is sent with the workout's event, to the app's analytics.
 */
@RunWith(RobolectricTestRunner::class)
class RecordQualityAnalyticsTest {

    private val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent()

    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(name: String): T =
        (component.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(component) as Provider<T>).get()

    private fun analytics(): AnalyticsManager = provided<AnalyticsManager>("analyticsManagerProvider").also {
        it.pendingAmplitudeEventStore.rememberIdentity("device-000042", null)
    }

    /** Two stale GPS fixes from the studio, then the watch discards the recording. */
    private fun discardAfterTwoStaleFixes(): Map<String, String> {
        val analytics = analytics()
        val recordAnalytics = provided<RecordAnalyticsManager>("recordAnalyticsManagerProvider")
        val emitter = provided<RecordQualityDataEmitter>("providesRecordQualityDataEmitterProvider")
        // The coordinator listens from its own scope: wait until it does.
        val staleGps = emitter.javaClass.getDeclaredField("mutableIncrementStaleGpsFlow").apply { isAccessible = true }.get(emitter) as MutableSharedFlow<*>
        val listening = System.currentTimeMillis() + 30_000
        while (staleGps.subscriptionCount.value == 0 && System.currentTimeMillis() < listening) Thread.sleep(10)
        runBlocking { emitter.incrementStaleGpsFlow(); emitter.incrementStaleGpsFlow() }
        recordAnalytics.trackWorkoutDiscarded(null, null, "watch", null, null)
        val end = System.currentTimeMillis() + 10_000
        while (analytics.pendingAmplitudeEventStore.readAll().none { it.eventType == "record_quality_summary" }
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val events = analytics.pendingAmplitudeEventStore.readAll()
        assertFalse(events.none { it.eventType == "workout_discarded" })
        val summary = events.first { it.eventType == "record_quality_summary" }
        return JsonParser.parseString(summary.propertiesJson).asJsonObject.entrySet().associate { it.key to it.value.toString() }
    }

    @Test
    fun aDiscardedRecordingSendsItsStaleGpsCount() {
        val summary = discardAfterTwoStaleFixes()
        assertEquals("2", summary["stale_gps_location_count"])
        // The app was in the foreground all along.
        assertEquals("0", summary["background_stale_gps_location_count"])
    }

    @Test
    fun staleFixesInTheBackgroundAreCountedApart() {
        val app = RuntimeEnvironment.getApplication()
        val background = ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null).apply {
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(background))

        val summary = discardAfterTwoStaleFixes()

        assertEquals("2", summary["stale_gps_location_count"])
        assertEquals("2", summary["background_stale_gps_location_count"])
    }
}
