package com.velvadex.android.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.DaggerBaseApplication_HiltComponents_SingletonC
import com.velvadex.android.premium.PremiumNagManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.studio.events.ConfigEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.storage.StudioTape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import java.util.concurrent.CountDownLatch

/**
 * A recording survives a killed process: the studio keeps its stages' state on its tape while it
 * records, and a new process (a new app component over the same storage, started as the app
 * starts) takes the recording over with that state.
 */
@RunWith(RobolectricTestRunner::class)
class RecordRestoreTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var fixTime = 1_700_000_000_000L

    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
        // A fresh install keeps no tape (the tape's store outlives the tests' apps in one JVM).
        runBlocking { from<StudioTape>(app.generatedComponent(), "studioTapeProvider").onClear() }
    }

    private fun <T> from(component: Any, provider: String): T {
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as javax.inject.Provider<T>).get()
    }

    private fun startRecording(): RecordFragment {
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        val screen = host.get().contentFragment as RecordFragment
        screen.requireView().findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A fix [metresNorth] of the start, 10 s after the last, accurate to 5 m (as RecordGpsTest's). */
    private fun fix(metresNorth: Double) {
        fixTime += 10_000L
        idle(10)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            latitude = 40.0 + metresNorth / METRES_PER_DEGREE
            longitude = -105.0
            accuracy = 5f
            time = fixTime
        })
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The GPS warm-up's skipped fixes at [from], then a 200 m walk north in 40 m steps. */
    private fun walk200m(from: Double) {
        repeat(6) { fix(from) }
        for (step in 1..5) fix(from + step * 40.0)
        fix(from + 200.0)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            idle(1)
            Thread.sleep(20)
        }
    }

    /** The total distance the distance aggregator last kept on [tape], or null for none kept. */
    private fun tapedDistance(tape: StudioTape, function: String = "sum"): Double? = runBlocking {
        (tape.onRead("DistanceAggregator") as? DataEvent)?.getData()?.get("distance")
            ?.getValue("distance.$function")?.getNumberValue()?.toDouble()
    }

    @Test
    fun aRecordingTakenOverByANewProcessCarriesOnWithItsDistanceAndTime() {
        val screen = startRecording()
        walk200m(0.0)
        waitFor { Math.abs(screen.recordTimer.recordStatsManager.totalDistanceMeters - 200.0) <= 10.0 }
        val tape = from<StudioTape>(app.generatedComponent(), "studioTapeProvider")
        // All 7 of the walk's distances are taped, so no save of this "process" lands later.
        waitFor { tapedDistance(tape, "size") == 7.0 }
        val recordedBefore = screen.recordTimer.totalMsec
        // The process dies: its GPS goes with it.
        from<com.velvadex.android.sensor.gps.LocationManager>(app.generatedComponent(), "locationManagerProvider").stopLocationUpdates()

        // A new process over the same storage, started as the app starts.
        val next = DaggerBaseApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(app)).build()
        from<RecordManager>(next, "recordManagerProvider").init()
        val timer = from<RecordTimer>(next, "recordTimerProvider")
        assertTrue(timer.isRecordingWorkout)
        walk200m(200.0)

        waitFor { Math.abs(timer.recordStatsManager.totalDistanceMeters - 400.0) <= 15.0 }
        assertTrue(timer.totalMsec >= recordedBefore)
        // This "process" ends with the test: its last save lands and its GPS stops, so it does not
        // write the process-wide tape while the next test runs.
        waitFor { tapedDistance(tape, "size") == 14.0 }
        from<com.velvadex.android.sensor.gps.LocationManager>(next, "locationManagerProvider").stopLocationUpdates()
    }

    @Test
    fun aFinishedRecordingLeavesNoTapeToReplay() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val screen = startRecording()
        walk200m(0.0)
        val tape = from<StudioTape>(app.generatedComponent(), "studioTapeProvider")
        waitFor { tapedDistance(tape) != null }

        screen.requireView().findViewById<View>(R.id.record_finish_button).performClick()

        waitFor { runBlocking { tape.onRead("DistanceAggregator") } == null && !screen.recordTimer.isRecordingWorkout }
        idle(5)
        Thread.sleep(500)
        assertEquals(null, runBlocking { tape.onRead("DistanceAggregator") })
    }

    @Test
    fun aStageWriteStillQueuedWhenTheTapeIsClearedIsNotKept() {
        val tape = from<StudioTape>(app.generatedComponent(), "studioTapeProvider")
        // The tape saves on the studio's single thread: held busy, a stage's write waits there.
        val studioThread = from<DispatcherProvider>(app.generatedComponent(), "provideDispatcherProvider")
            .singleThreadDispatcher()
        val busy = CountDownLatch(1)
        val release = CountDownLatch(1)
        CoroutineScope(studioThread).launch { busy.countDown(); release.await() }
        busy.await()
        runBlocking { tape.onWrite("QueuedStage", ConfigEvent(1L, "restore")) }

        runBlocking { tape.onClear() }
        release.countDown()
        runBlocking { kotlinx.coroutines.withContext(studioThread) {} }
        Thread.sleep(500)

        assertEquals(null, runBlocking { tape.onRead("QueuedStage") })
    }

    private companion object {
        const val METRES_PER_DEGREE = 111_195.0
    }
}
