package com.velvadex.android.activity.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.record.handFixToStudio
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.studio.data.LocationDataEmitter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Recording with GPS: the record screen as the app opens it, recording started, and the phone's
 * GPS fixes go through the studio's location filters and distance chain to the screen's distance.
 */
@RunWith(RobolectricTestRunner::class)
class RecordGpsTest {

    private val app = RuntimeEnvironment.getApplication()
    private var fixTime = 1_700_000_000_000L

    private lateinit var screen: RecordFragment

    @Before
    fun openRecordScreenAndStart() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        screen = host.contentFragment as RecordFragment
        screen.requireView().findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.recordTimer.isRecordingWorkout)
        // The GPS warms up at the start: its first fixes are skipped, before and after smoothing.
        repeat(6) { fix(0.0) }
    }

    /** Six accurate fixes 10 s apart: a 200 m walk in five 40 m steps, then one more at 200 m; the screen shows 200 m. */
    @Test
    fun gpsFixesWhileRecordingShowTheirDistanceOnTheRecordScreen() {
        for (step in 1..5) fix(step * 40.0)
        fix(200.0)

        assertEquals(200.0, awaitShownDistance(200.0), 10.0)
    }

    /** Fixes while the recording is paused add nothing; after resuming, the steps count again. */
    @Test
    fun fixesWhilePausedAddNoDistance() {
        screen.requireView().findViewById<View>(R.id.record_pause_button).performClick()
        for (step in 1..5) fix(step * 40.0)
        awaitStudioTookLastFix()
        screen.requireView().findViewById<View>(R.id.record_resume_button).performClick()
        for (step in 6..7) fix(step * 40.0)
        fix(280.0)

        assertEquals(80.0, awaitShownDistance(80.0), 10.0)
    }

    /** A fix 1 km off the path (100 m/s, faster than 30 mph) and the one back are not counted; the steps around them are. */
    @Test
    fun aGpsJumpFasterThanARunAddsNoDistance() {
        fix(40.0)
        fix(80.0)
        fix(1080.0)
        for (step in 3..5) fix(step * 40.0)
        awaitStudioTookLastFix()

        // 0-40-80 and 120-160-200 count; the jump out and back (and the 80-120 step it hides) do not.
        assertEquals(160.0, awaitShownDistance(160.0), 10.0)
    }

    /** A fix [metresNorth] of the start, 10 s after the last, accurate to 5 m. */
    private fun fix(metresNorth: Double) {
        fixTime += 10_000L
        // The GPS hands on at most one fix a second: the phone's clock moves on with the fixes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            latitude = 40.0 + metresNorth / METRES_PER_DEGREE
            longitude = -105.0
            accuracy = 5f
            time = fixTime
        }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each fix reaches the studio before the next is made.
        handFixToStudio(app) { shadowOf(locationManager).simulateLocation(location) }
    }

    /**
     * Waits (20 s at most) until the studio has taken in the last fix (its smoothed position
     * reached the location emitter) and has finished with it.
     */
    private fun awaitStudioTookLastFix() {
        val component = (app as BaseApplication).generatedComponent()
        fun <T> fromApp(provider: String): T {
            val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            return (field.get(component) as javax.inject.Provider<T>).get()
        }
        val emitter = fromApp<LocationDataEmitter>("providesLocationDataEmitterProvider")
        val deadline = System.currentTimeMillis() + 20_000
        while (emitter.rawLocationFlow.replayCache.lastOrNull()?.time != fixTime && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // the studio's emitters wait for their main-thread collectors: they run here
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(fixTime, emitter.rawLocationFlow.replayCache.lastOrNull()?.time)
        // The studio takes its events one at a time: this runs once it is done with the fix.
        runBlocking { withContext(fromApp<DispatcherProvider>("provideDispatcherProvider").singleThreadDispatcher()) {} }
    }

    /**
     * Waits (20 s at most) until the recording's distance is within 10 m of [expected] and the
     * screen shows it; returns the distance then.
     */
    private fun awaitShownDistance(expected: Double): Double {
        val distanceView = screen.requireView().findViewById<TextView>(R.id.record_distance)
        val deadline = System.currentTimeMillis() + 20_000
        var distance = screen.recordTimer.recordStatsManager.totalDistanceMeters
        while (System.currentTimeMillis() < deadline) {
            // The record screen shows its stats on the clock's ticks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            distance = screen.recordTimer.recordStatsManager.totalDistanceMeters
            if (Math.abs(distance - expected) <= 10.0 && distanceView.text.toString() == screen.distanceFormat.format(distance)) break
            Thread.sleep(20)
        }
        assertEquals(screen.distanceFormat.format(distance), distanceView.text.toString())
        return distance
    }

    private companion object {
        const val METRES_PER_DEGREE = 111_195.0
    }
}
