package com.velvadex.android.activity.record

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.ua.belrefen.common.AtlasV2Device
import com.ua.zenvenix.activitytype.ActivityTypeImpl
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.record.handFixToStudio
import com.velvadex.android.stats.StatType
import com.velvadex.android.stats.record.RecordStatView
import com.velvadex.android.storage.UserInfo
import io.uacf.studio.data.CoreStudioDataEmitter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The record screen's stats panel (the first commit's RecordStatsController over its stats view):
 * while recording its cells show the recording's values, and a stat the member chooses for a cell
 * is kept for the next recordings.
 */
@RunWith(RobolectricTestRunner::class)
class RecordStatsTest {

    private val app = RuntimeEnvironment.getApplication()
    private var fixTime = 1_700_000_000_000L

    @Before
    fun noStatsChosenYet() {
        // UserInfo's values are static: a choice an earlier test in this JVM made would still be there.
        UserInfo.setUserInfoDataString("RecordWorkout_userStats", "")
    }

    /**
     * A run with GPS: the cells show the distance of the fixes and the time recorded; a long press
     * on the distance changes it to the fastest pace, which the cell shows and the next record
     * screen shows first again.
     */
    @Test
    fun whileRecordingTheCellsShowTheRecordingAndAChosenStatIsKept() {
        selectActivity(locationAware = true)
        val screen = open()
        assertEquals(listOf(StatType.DISTANCE, StatType.DURATION, StatType.VELOCITY_CUR, StatType.VELOCITY_AVG,
            StatType.CALORIES).map(::label), awaitCells(screen, 5).map { it.label })

        start(screen)
        repeat(6) { fix(0.0) }
        for (step in 1..5) fix(step * 40.0)
        fix(200.0)
        val distance = screen.recordTimer.recordStatsManager.totalDistanceMeters
        assertEquals(200.0, distance, 10.0)
        await { cells(screen)[0].value == screen.distanceFormat.format(distance) }
        assertEquals(screen.distanceFormat.format(distance), cells(screen)[0].value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The cell hears the clock off the main thread: it may show the second a moment later.
        val duration = { screen.requireView().findViewById<TextView>(R.id.record_duration).text.toString() }
        await { duration() == cells(screen)[1].value }
        assertEquals(duration(), cells(screen)[1].value)

        cells(screen)[0].performLongClick()
        choose(app.getString(R.string.changeStat))
        choose(label(StatType.VELOCITY_MAX))
        assertEquals(label(StatType.VELOCITY_MAX), cells(screen)[0].label)
        // Kept with the steps at their default place, for the activities that count steps.
        assertEquals("4,1,16,5,3,9", UserInfo.getUserInfoDataString("RecordWorkout_userStats"))

        val next = open()
        assertEquals(listOf(StatType.VELOCITY_MAX, StatType.DURATION, StatType.VELOCITY_CUR, StatType.VELOCITY_AVG,
            StatType.CALORIES).map(::label), awaitCells(next, 5).map { it.label })
    }

    /** A workout without GPS has no distance or pace: its time and the calories the studio burns by the time. */
    @Test
    fun aWorkoutWithoutGpsShowsItsTimeAndCalories() {
        selectActivity(locationAware = false)
        val screen = open()
        assertEquals(listOf(label(StatType.DURATION), label(StatType.CALORIES)), awaitCells(screen, 2).map { it.label })

        start(screen)
        val energy = fromApp<CoreStudioDataEmitter>("providesCoreStudioDataEmitterProvider").energyExpended
        val format = fromApp<CaloriesFormat>("caloriesFormatProvider")
        await { (energy.replayCache.lastOrNull() ?: 0f) >= 2f && cells(screen)[1].value == format.formatShort(energy.replayCache.last().toInt(), false, true) }
        assertEquals(format.formatShort(energy.replayCache.last().toInt(), false, true), cells(screen)[1].value)
    }

    /**
     * With a shoe paired, a run without GPS (a treadmill's) has its panel locked open, on the form
     * coaching page before the stat cells, also when the run reaches the panel before its pager
     * has made that page.
     */
    @Test
    fun withAShoePairedARunWithoutGpsOpensOnTheFormCoachingPage() {
        val address = "00:11:22:33:44:78"
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        fromApp<DeviceManagerWrapper>("deviceManagerWrapperProvider").rememberedDeviceManager
            .rememberDevice(AtlasV2Device(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), address, "UA FP 2", -50))
        selectActivity(locationAware = false)
        val host = Robolectric.buildActivity(HostActivity::class.java, recordIntent()).create().start()
        val screen = host.get().contentFragment as RecordFragment
        // The run reaches the panel before the screen is first laid out.
        await { screen.recordStatsController.isShowingFullStats }
        host.resume().visible()
        await { screen.recordStatsController.getFormCoachingStatView() != null }
        assertTrue(screen.recordStatsController.isShowingFormCoachingStats)
    }

    /** A 16 MET activity selected, as the activity picker keeps it (off the main thread). */
    private fun selectActivity(locationAware: Boolean) {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","weight":80.0,"_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val activity = Gson().fromJson("""{"name":"Workout","mets":16.0,"location_aware":$locationAware,
            "_links":{"self":[{"href":"/v7.1/activity_type/16/","id":"16"}]}}""", ActivityTypeImpl::class.java)
        thread { fromApp<ActivityTypeManagerHelper>("activityTypeManagerHelperProvider").setSelectedRecordActivityType(activity) }.join()
    }

    /** The record screen as the host opens it. */
    private fun open(): RecordFragment =
        Robolectric.buildActivity(HostActivity::class.java, recordIntent()).setup().get().contentFragment as RecordFragment

    /** The host's intent for the record screen, with the location and notification permissions given and no premium nag. */
    private fun recordIntent(): Intent {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
        return Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
    }

    private fun start(screen: RecordFragment) {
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
        handFixToStudio(app) { (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { shadowOf(it).simulateLocation(location) } }
    }

    private val RecordStatView.label get() = findViewById<TextView>(R.id.statLabel).text.toString()
    private val RecordStatView.value get() = findViewById<TextView>(R.id.statValue).text.toString()

    private fun label(type: StatType) = app.getString(type.nameResourceId)

    /** The panel's stat cells, in their order. */
    private fun cells(screen: RecordFragment): List<RecordStatView> {
        val found = ArrayList<RecordStatView>()
        fun walk(view: View) {
            if (view is RecordStatView) found.add(view) else if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(screen.requireView().findViewById(R.id.record_stats_view))
        return found
    }

    private fun awaitCells(screen: RecordFragment, count: Int): List<RecordStatView> {
        await { cells(screen).size == count }
        return cells(screen)
    }

    /** Picks [item] in the dialog on top. */
    private fun choose(item: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.performItemClick(null, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (20 s at most) for [done], letting the main thread run a second at a time. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
    }

    private fun <T> fromApp(provider: String): T {
        val component = (app as BaseApplication).generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as javax.inject.Provider<T>).get()
    }
}
