package com.velvadex.android.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.JsonParser
import com.ua.zenvenix.route.RouteRef
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.RecordAnalyticsSummary
import com.velvadex.android.analytics.RecordAnalyticsManager
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.CoreAppDataEmitter
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.notification.NotificationActionBroadcastReceiver
import com.velvadex.android.notification.NotificationActionImmediateService
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage
import com.velvadex.core.ext.saveInt
import com.velvadex.stubs.server.LocalApiServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The recording's lifecycle around the record screen as the app opens it in the host: GPS while
 * the screen is shown and after it is gone, a recording taken over from an earlier process, and
 * the time series a finished recording keeps.
 */
@RunWith(RobolectricTestRunner::class)
class RecordLifecycleTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var fixTime = 1_700_000_000_000L

    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
    }

    private fun <T> fromApp(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as javax.inject.Provider<T>).get()
    }

    private fun openRecordScreen(args: android.os.Bundle = RecordFragment.createArgs()): ActivityController<HostActivity> {
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, args)
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup()
    }

    private fun screenOf(host: ActivityController<HostActivity>) = host.get().contentFragment as RecordFragment

    private fun gpsOn() = shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A fix [metresNorth] of the start, 10 s after the last, accurate to 5 m (as RecordGpsTest's). */
    private fun fix(metresNorth: Double) {
        fixTime += 10_000L
        idle(10)
        handFixToStudio(app) { shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            latitude = 40.0 + metresNorth / METRES_PER_DEGREE
            longitude = -105.0
            accuracy = 5f
            time = fixTime
        }) }
    }

    /** The GPS warm-up's skipped fixes, then a 200 m walk north in 40 m steps. */
    private fun walk200m() {
        repeat(6) { fix(0.0) }
        for (step in 1..5) fix(step * 40.0)
        fix(200.0)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            idle(1)
            Thread.sleep(20)
        }
    }

    @Test
    fun gpsStaysOnWhileTheRecordScreenIsShownAndStopsOnceItIsLeftUnrecorded() {
        val host = openRecordScreen()
        assertTrue(gpsOn())
        idle(5 * 60)
        assertTrue(gpsOn())

        host.pause().stop().destroy()
        idle(RecordManager.PREPARE_TIMEOUT_MILLIS / 1000 + 1)
        assertFalse(gpsOn())
    }

    @Test
    fun leavingTheRecordScreenWhileRecordingKeepsGps() {
        val host = openRecordScreen()
        screenOf(host).requireView().findViewById<View>(R.id.record_start_button).performClick()
        idle(1)
        host.pause().stop().destroy()
        idle(5 * 60)
        assertTrue(gpsOn())
    }

    @Test
    fun aRecordingTakenOverFromAnEarlierProcessGainsDistance() {
        // An earlier process started the recording and died: its clock and id are stored.
        val storage = fromApp<RecordTimerStorage>("recordTimerStorageProvider")
        val start = System.currentTimeMillis()
        storage.setActualStartTime(start)
        storage.setMovingStartTime(start)
        storage.setIsRecordingWorkout(true)
        PendingWorkoutManager.createRecordLocalId()
        // It kept no studio state (the tape's store outlives the tests' apps in one JVM).
        kotlinx.coroutines.runBlocking { fromApp<io.uacf.studio.storage.StudioTape>("studioTapeProvider").onClear() }

        val screen = screenOf(openRecordScreen())
        // The takeover prepares the studio on its own thread; its GPS producer listens from then on.
        waitFor { fromApp<io.uacf.studio.Studio>("providesStudioProvider").isPrepared() }
        walk200m()

        waitFor { Math.abs(screen.recordTimer.recordStatsManager.totalDistanceMeters - 200.0) <= 10.0 }
        assertTrue(screen.recordTimer.isRecordingWorkout)
    }

    @Test
    fun aRecordingTakenOverFromAnEarlierProcessKeepsItsQualitySummary() {
        // An earlier process counted two stale GPS fixes for its recording, kept them and died.
        val coordinator = fromApp<RecordQualityAnalyticsCoordinator>("providesRecordQualityAnalyticsCoordinatorProvider")
        kotlinx.coroutines.runBlocking { coordinator.analyticsDataStore.saveInt("staleGPSCount", 2) }
        val storage = fromApp<RecordTimerStorage>("recordTimerStorageProvider")
        val start = System.currentTimeMillis()
        storage.setActualStartTime(start)
        storage.setMovingStartTime(start)
        storage.setIsRecordingWorkout(true)
        PendingWorkoutManager.createRecordLocalId()
        kotlinx.coroutines.runBlocking { fromApp<io.uacf.studio.storage.StudioTape>("studioTapeProvider").onClear() }

        // This process takes the recording over, which the watch then discards.
        openRecordScreen()
        val restored = RecordQualityAnalyticsCoordinator::class.java.getDeclaredField("recordAnalyticsSummary").apply { isAccessible = true }
        val deadline = System.currentTimeMillis() + 30_000
        while ((restored.get(coordinator) as RecordAnalyticsSummary).staleGpsCount != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        val analytics = fromApp<AnalyticsManager>("analyticsManagerProvider")
        analytics.pendingAmplitudeEventStore.rememberIdentity("device-000042", null)
        fromApp<RecordAnalyticsManager>("recordAnalyticsManagerProvider").trackWorkoutDiscarded(null, null, "watch", null, null)
        waitFor { analytics.pendingAmplitudeEventStore.readAll().any { it.eventType == "record_quality_summary" } }

        val summary = analytics.pendingAmplitudeEventStore.readAll().first { it.eventType == "record_quality_summary" }
        val properties = JsonParser.parseString(summary.propertiesJson).asJsonObject
        assertEquals("2", properties["stale_gps_location_count"].toString())
    }

    @Test
    fun aRecordingOnALoadedRouteIsKeptWithTheRoute() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        // The member loaded route 1234 (as the routes' link keeps it) and records it from its route screen.
        UserRoutePreferenceManager().setUserRouteIdAndName(1234L, "Canal loop")
        val host = openRecordScreen(RecordFragment.createArgs(RouteRef.getBuilder().setId("1234").build()))
        screenOf(host).requireView().findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        walk200m()
        screenOf(host).requireView().findViewById<View>(R.id.record_finish_button).performClick()
        waitFor { shadowOf(host.get()).nextStartedActivity?.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS) == RecordFragment.RECORD_SAVE_FRAGMENT }

        val db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
            .allowMainThreadQueries().build()
        val kept = db.getWorkoutInfoDao().getWorkoutInfoByLocalId(PendingWorkoutManager.getRecordLocalId())
        db.close()
        assertEquals(1234L, kept?.routeId)
        assertEquals("Canal loop", kept?.routeName)
    }

    @Test
    fun aFinishedRecordingKeepsItsTimeSeriesWithItsWorkout() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val host = openRecordScreen()
        screenOf(host).requireView().findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        walk200m()
        screenOf(host).requireView().findViewById<View>(R.id.record_finish_button).performClick()
        waitFor { shadowOf(host.get()).nextStartedActivity?.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS) == RecordFragment.RECORD_SAVE_FRAGMENT }

        val localId = PendingWorkoutManager.getRecordLocalId()
        val db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
            .allowMainThreadQueries().build()
        val kept = db.getWorkoutInfoDao().getWorkoutInfoByLocalId(localId)
        val query = SimpleSQLiteQuery("SELECT * FROM timeSeries WHERE localId = ?", arrayOf(localId))
        // The studio writes each second's entry on its own thread: wait until the walk's are in.
        waitFor { (db.getTimeSeriesDao().getTimeSeries(query).mapNotNull { it.distance }.maxOrNull() ?: 0.0) > 100.0 }
        val series = db.getTimeSeriesDao().getTimeSeries(query)
        db.close()
        assertNotNull(kept)
        val latitudes = series.mapNotNull { it.latitude }
        assertTrue(series.toString(), latitudes.isNotEmpty())
        assertTrue(latitudes.toString(), latitudes.all { it in 40.0 - 0.0001..40.0 + 210 / METRES_PER_DEGREE })
        assertTrue(series.toString(), (series.mapNotNull { it.distance }.maxOrNull() ?: 0.0) > 100.0)
        // Each entry's offset is its whole seconds since the first, in milliseconds as the upload reads them.
        assertTrue(series.toString(), series.all { it.timestamp - series.first().timestamp - it.timeOffset in 0L..999L })
    }

    @Test
    fun theRecordingNotificationsPauseResumeActionPausesAndResumesTheRecording() {
        val screen = screenOf(openRecordScreen())
        screen.requireView().findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The app has loaded (its start-up process tells so; that process does not run here).
        fromApp<CoreAppDataEmitter>("providesCoreAppDataEmitterProvider").updateAppLoaded(true)
        // What the notification's pause/resume button sends.
        val pauseResume = Intent(app, NotificationActionBroadcastReceiver::class.java)
            .setAction(NotificationActionImmediateService.PAUSE_RESUME_WORKOUT_INTENT)
        val resumeButton = screen.requireView().findViewById<View>(R.id.record_resume_button)

        app.sendBroadcast(pauseResume)
        waitFor { screen.recordTimer.isPausedByUser && resumeButton.visibility == View.VISIBLE }
        app.sendBroadcast(pauseResume)
        waitFor { !screen.recordTimer.isPausedByUser && resumeButton.visibility == View.GONE }
        assertTrue(screen.recordTimer.isRecordingWorkout)
    }

    @Test
    fun standingStillWithAutoPauseOnPausesTheRecordingAndWalkingOnResumesIt() {
        // The member runs (a location-aware activity type, the default) with auto pause on.
        val server = LocalApiServer.start()
        try {
            put(server, "v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","location_aware":true,
                "_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
            fromApp<RecordSettingsStorage>("recordSettingsStorageProvider").isUseAutoPause = true
            val screen = screenOf(openRecordScreen())
            screen.requireView().findViewById<View>(R.id.record_start_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The GPS warm-up's skipped fixes, then a 200 m walk north in 40 m steps.
            repeat(6) { fix(0.0) }
            for (step in 1..5) fix(step * 40.0)
            assertFalse(screen.recordTimer.isPausedByAutoPaused)

            // Standing at 200 m: the first fix there brings the smoothed speed under the 1 m/s of the GPS auto pause.
            repeat(2) { fix(200.0) }
            waitFor { screen.recordTimer.isPausedByAutoPaused }
            for (step in 6..7) fix(step * 40.0)
            waitFor { !screen.recordTimer.isPausedByAutoPaused }
        } finally {
            server.close()
        }
    }

    private fun put(server: LocalApiServer, path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private companion object {
        const val METRES_PER_DEGREE = 111_195.0
    }
}
