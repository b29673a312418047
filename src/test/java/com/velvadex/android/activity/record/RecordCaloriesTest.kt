package com.velvadex.android.activity.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.google.gson.Gson
import com.ua.zenvenix.activitytype.ActivityTypeImpl
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.CalorieCalculator
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.record.handFixToStudio
import io.uacf.studio.data.CoreStudioDataEmitter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The calories of a recording: the studio's energy processor works them out from the selected
 * activity's METs, the member's weight and the recorded time, on each distance total for an
 * activity that moves and on each interval tick for one that does not.
 */
@RunWith(RobolectricTestRunner::class)
class RecordCaloriesTest {

    private val app = RuntimeEnvironment.getApplication()
    private var fixTime = 1_700_000_000_000L

    private lateinit var screen: RecordFragment
    private lateinit var activity: ActivityTypeImpl

    /**
     * A run that moves: each GPS distance total brings the calories of the time recorded then;
     * the studio's one-second ticks add none (they are for workouts without GPS).
     */
    @Test
    fun aLocationAwareWorkoutsCaloriesFollowItsDistanceTotals() {
        startRecording(locationAware = true)
        repeat(6) { fix(0.0) }
        for (step in 1..4) fix(step * 40.0)
        val before = recordedSeconds()
        fix(200.0)

        val burnt = awaitCalories { it != null && it >= calories(before) }
        assertTrue("$burnt for $before s", burnt in calories(before)..calories(recordedSeconds()))
        // 2.5 s more on the recording's clock (the device's; 1.75 calories), and no new fix
        Thread.sleep(2_500)
        assertEquals(burnt, energy().replayCache.lastOrNull())
    }

    /** A workout without GPS (not location aware): the studio's one-second ticks bring the calories of the time. */
    @Test
    fun aWorkoutThatIsNotLocationAwareBurnsCaloriesByTheTime() {
        startRecording(locationAware = false)

        val burnt = awaitCalories { it != null && it >= 2f }
        val now = recordedSeconds()
        // A tick a second: the last one was at most two seconds ago.
        assertTrue("$burnt at $now s", burnt in calories(now - 2)..calories(now))
    }

    /** A 150 kg member, a 16 MET activity selected (0.7 calories a second), the record screen opened by the host and started. */
    private fun startRecording(locationAware: Boolean) {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","weight":150.0,"_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        activity = Gson().fromJson("""{"name":"Workout","mets":16.0,"location_aware":$locationAware,
            "_links":{"self":[{"href":"/v7.1/activity_type/16/","id":"16"}]}}""", ActivityTypeImpl::class.java)
        // The activity picker keeps its choice off the main thread (it notes it as recently used).
        thread { fromApp<ActivityTypeManagerHelper>("activityTypeManagerHelperProvider").setSelectedRecordActivityType(activity) }.join()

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
    }

    /** A fix [metresNorth] of the start, 10 s after the last, accurate to 5 m. */
    private fun fix(metresNorth: Double) {
        fixTime += 10_000L
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            latitude = 40.0 + metresNorth / 111_195.0
            longitude = -105.0
            accuracy = 5f
            time = fixTime
        }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        handFixToStudio(app) { shadowOf(locationManager).simulateLocation(location) }
        // The recording's clock is the device's: 0.3 s of it between fixes, taken after the fix is
        // handed to the studio, whose threads carry it to the calories meanwhile.
        Thread.sleep(300)
    }

    /** Seconds recorded, on the device's clock (which the recording runs on). */
    private fun recordedSeconds() = (screen.recordTimer.totalMsec / 1000L).toInt()

    /** The METs rule of the app's calorie calculator for [seconds] of the selected activity. */
    private fun calories(seconds: Int) =
        fromApp<CalorieCalculator>("calorieCalculatorProvider").calculateCalories(null, seconds, activity)!!.toFloat()

    private fun energy() = fromApp<CoreStudioDataEmitter>("providesCoreStudioDataEmitterProvider").energyExpended

    /** Waits (20 s at most) until the calories the studio handed to its emitter meet [done]; returns them. */
    private fun awaitCalories(done: (Float?) -> Boolean): Float {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(energy().replayCache.lastOrNull()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val burnt = energy().replayCache.lastOrNull()
        assertTrue("calories $burnt", done(burnt))
        return burnt!!
    }

    private fun <T> fromApp(provider: String): T {
        val component = (app as BaseApplication).generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as javax.inject.Provider<T>).get()
    }
}
