package com.velvadex.android.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.record.handFixToStudio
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
 * The record screen's map, as the app opens the screen: the phone's GPS fixes go through the
 * studio to the record map, whose location plugin shows where the user is and whose recording
 * plugin draws the recorded path. (Under Robolectric the Google map itself never gets ready; the
 * plugins keep what they are given.)
 */
@RunWith(RobolectricTestRunner::class)
class RecordMapTest {

    private val app = RuntimeEnvironment.getApplication()
    private var fixTime = 1_700_000_000_000L

    private lateinit var screen: RecordFragment
    private lateinit var map: MapController

    @Before
    fun allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
    }

    /** The record screen as the app opens it, and its map. */
    private fun openRecordScreen() {
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        screen = host.contentFragment as RecordFragment
        map = screen.mapController
    }

    /** Fixes while recording draw the recorded path northwards; the user's dot stands at its end. */
    @Test
    fun gpsFixesWhileRecordingDrawTheRecordedPathOnTheRecordMap() {
        val path = recordFiveSteps()

        assertTrue("path $path", path.size >= 3)
        path.forEach { assertEquals(-105.0, it.longitude, 0.0001) }
        assertTrue("path $path", path.last().latitude > path.first().latitude)
        val dot = map.googleMapLocationPlugin.location!!
        assertEquals(path.last(), LatLng(dot.latitude, dot.longitude))
    }

    /** A finished workout's path leaves the record map. */
    @Test
    fun aFinishedWorkoutsPathLeavesTheRecordMap() {
        // A signed-in member: the stopped recording is kept for the save screen.
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        assertTrue(recordFiveSteps().isNotEmpty())

        screen.requireView().findViewById<View>(R.id.record_finish_button).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        while (map.googleMapRecordingPlugin.points.isNotEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        assertTrue(!screen.recordTimer.isRecordingWorkout)
        assertEquals(emptyList<LatLng>(), map.googleMapRecordingPlugin.points)
    }

    /** Starts a recording and walks five 40 m steps north; returns the recorded path then. */
    private fun recordFiveSteps(): List<LatLng> {
        openRecordScreen()
        screen.requireView().findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.recordTimer.isRecordingWorkout)
        // The GPS warms up at the start: its first fixes are skipped.
        repeat(6) { fix(0.0) }
        for (step in 1..5) fix(step * 40.0)
        return awaitPath(3)
    }

    /** A fix [metresNorth] of the start, 10 s after the last, accurate to 5 m. */
    private fun fix(metresNorth: Double) {
        fixTime += 10_000L
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            latitude = 40.0 + metresNorth / METRES_PER_DEGREE
            longitude = -105.0
            accuracy = 5f
            time = fixTime
        }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        handFixToStudio(app) { shadowOf(locationManager).simulateLocation(location) }
    }

    /** Waits (20 s at most) until the recorded path has [points] points; returns it then. */
    private fun awaitPath(points: Int): List<LatLng> {
        val deadline = System.currentTimeMillis() + 20_000
        while (map.googleMapRecordingPlugin.points.size < points && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return map.googleMapRecordingPlugin.points
    }

    private companion object {
        const val METRES_PER_DEGREE = 111_195.0
    }
}
