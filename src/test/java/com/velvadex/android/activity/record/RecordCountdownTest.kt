package com.velvadex.android.activity.record

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.CoreAppDataEmitter
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.record.DelayStartTimerDialog
import com.velvadex.android.record.prefs.RecordSettingsStorage
import java.time.Duration
import javax.inject.Provider
import org.junit.Assert.assertEquals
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

/**
 * The record screen as the app opens it, with a start delay kept in the record settings: start
 * counts down in the countdown dialog; start now (in the dialog or on the countdown's notification)
 * records at once and closes it, cancel records nothing; a record screen opened again during the
 * countdown shows it again.
 */
@RunWith(RobolectricTestRunner::class)
class RecordCountdownTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
        fromApp<RecordSettingsStorage>("recordSettingsStorageProvider").delayStartMs = 30_000L
    }

    private fun <T> fromApp(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as Provider<T>).get()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private val hosts = ArrayList<ActivityController<HostActivity>>()

    private fun openRecordScreen() = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
        .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
        .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
        .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)).setup().also { hosts += it }

    /** Opens the record screen through the host and taps start: the countdown dialog shows the time left. */
    private fun startCountdown(): Pair<RecordFragment, DelayStartTimerDialog> {
        val screen = openRecordScreen().get().contentFragment as RecordFragment
        screen.requireView().findViewById<View>(R.id.record_start_button).performClick()
        var countdown: DelayStartTimerDialog? = null
        waitFor {
            countdown = screen.childFragmentManager.fragments.filterIsInstance<DelayStartTimerDialog>().firstOrNull()
            (countdown as DialogFragment?)?.dialog?.isShowing == true &&
                countdown!!.requireDialog().findViewById<TextView>(R.id.timer_text).text.isNotEmpty()
        }
        val timer = countdown!!.requireDialog().findViewById<TextView>(R.id.timer_text).text.toString()
        assertTrue(timer, timer.matches(Regex("0:[0-3]\\d")))
        assertFalse(screen.recordTimer.isRecordingWorkout)
        return screen to countdown!!
    }

    @Test
    fun aStartDelayCountsDownInItsDialogAndStartNowRecords() {
        val (screen, countdown) = startCountdown()

        countdown.requireDialog().findViewById<View>(R.id.start_now_button_rounded).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.recordTimer.isRecordingWorkout)
        assertFalse(countdown.isAdded)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.record_pause_button).visibility)
    }

    @Test
    fun cancellingTheCountdownRecordsNothing() {
        val (screen, countdown) = startCountdown()

        countdown.requireDialog().findViewById<View>(R.id.cancel_button_rounded).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.recordTimer.isRecordingWorkout)
        assertFalse(countdown.isAdded)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.record_start_button).visibility)
    }

    @Test
    fun startNowOnTheCountdownNotificationRecordsAndClosesTheDialog() {
        val (screen, countdown) = startCountdown()
        // While it counts down, the recording's notification is the countdown's, with start now.
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var notification: Notification? = null
        waitFor {
            notification = shadowOf(notifications).getNotification(3)
            notification?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == app.getString(R.string.delayStartTimer)
        }
        // The app has loaded (its start-up process tells so; that process does not run here).
        fromApp<CoreAppDataEmitter>("providesCoreAppDataEmitterProvider").updateAppLoaded(true)

        notification!!.actions.first { it.title.toString() == app.getString(R.string.startNow) }.actionIntent.send()
        waitFor { screen.recordTimer.isRecordingWorkout && !countdown.isAdded }
        waitFor { screen.requireView().findViewById<View>(R.id.record_pause_button).visibility == View.VISIBLE }
    }

    @Test
    fun aRecordScreenOpenedAgainDuringTheCountdownShowsIt() {
        startCountdown()
        // The member leaves the record screen while it counts down.
        hosts.last().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()

        val again = openRecordScreen().get().contentFragment as RecordFragment
        waitFor { again.childFragmentManager.fragments.filterIsInstance<DelayStartTimerDialog>().any { (it as DialogFragment).dialog?.isShowing == true } }
        assertFalse(again.recordTimer.isRecordingWorkout)
    }
}
