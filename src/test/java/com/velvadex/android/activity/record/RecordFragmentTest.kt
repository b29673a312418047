package com.velvadex.android.activity.record

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.ua.zenvenix.MeasurementSystem
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.DistanceFormat_Factory
import com.velvadex.android.activity.format.DurationFormat_Factory
import com.velvadex.android.activity.format.FormatProviders
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.common.PackageFeatures
import com.velvadex.android.record.GpsStatusController
import com.velvadex.android.record.RecordManager
import com.velvadex.android.record.idle
import com.velvadex.android.record.newRecordProcess
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.core.coroutines.DispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * The recording job on the record screen over the real record manager and clock: start, pause
 * (the time stands still), resume, and finish, which stops the recording and opens the save screen.
 */
@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val emitter = RecordEmitter(DispatcherProvider())
    private val manager: RecordManager =
        newRecordProcess(context, RecordSettingsStorage(context, emitter), emitter)
    private val timer = manager.recordTimer

    /**
     * The record screen as the host opens it, its record manager, clock and events this test's
     * process (set once the app's component has injected the screen, before its view is made).
     */
    private fun open(args: Bundle): Pair<HostActivity, RecordFragment> {
        Locale.setDefault(Locale.US)
        val formats = FormatProviders(MeasurementSystem.METRIC)
        // None of the record screen's popups' rules holds here (the permissions are granted, the
        // member has turned the premium nag off).
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(context).disableNag()
        val intent = Intent(context, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, args)
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val controller = Robolectric.buildActivity(HostActivity::class.java, intent)
        val host = controller.get()
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val screen = f as? RecordFragment ?: return
                RecordFragment_MembersInjector.injectRecordManager(screen, manager)
                RecordFragment_MembersInjector.injectRecordTimer(screen, timer)
                RecordFragment_MembersInjector.injectRecordEmitter(screen, emitter)
                RecordFragment_MembersInjector.injectDurationFormat(screen,
                    DurationFormat_Factory.create(formats.context, formats.resources, formats.users, formats.creation).get())
                RecordFragment_MembersInjector.injectDistanceFormat(screen,
                    DistanceFormat_Factory.create(formats.context, formats.resources, formats.users, formats.creation).get())
                RecordFragment_MembersInjector.injectGpsStatusController(screen, GpsStatusController().apply {
                    this.context = host
                    recordEmitter = emitter
                    packageFeatures = PackageFeatures(host)
                    recordManager = manager
                    dispatcherProvider = DispatcherProvider()
                })
                // The record controller (it opens the save screen on a stop) hears the same manager, clock and events.
                screen.recordController.recordManager = manager
                screen.recordController.recordTimer = timer
                screen.recordController.recordEmitter = emitter
            }
        }, false)
        controller.setup()
        return host to host.contentFragment as RecordFragment
    }

    private fun RecordFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun RecordFragment.shown(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    private fun RecordFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Lets the record events, sent from a background dispatcher, reach the screen. */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun startPauseResumeAndFinishARecordingThenOpenTheSaveScreen() {
        val (host, screen) = open(RecordFragment.createArgs())
        assertTrue(screen.shown(R.id.record_start_button))
        assertFalse(screen.shown(R.id.record_finish_button))

        screen.click(R.id.record_start_button)
        assertTrue(timer.isRecordingWorkout)
        assertTrue(screen.shown(R.id.record_pause_button))
        idle(65)

        screen.click(R.id.record_pause_button)
        assertTrue(timer.isPausedByUser)
        assertEquals("01:05", screen.text(R.id.record_duration))
        assertTrue(screen.shown(R.id.record_resume_button))
        idle(30)
        assertEquals(65L, timer.totalMsec / 1000)

        screen.click(R.id.record_resume_button)
        assertFalse(timer.isPaused)
        idle(5)
        assertEquals(70L, timer.totalMsec / 1000)

        screen.click(R.id.record_finish_button)
        assertFalse(timer.isRecordingWorkout)
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val save = shadowOf(host).nextStartedActivity
        assertEquals(HostActivity::class.java.name, save.component?.className)
        assertEquals(RecordFragment.RECORD_SAVE_FRAGMENT, save.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS))
        // The stopped workout keeps its time for the save screen.
        assertEquals(70L, timer.totalActiveTime / 1000)
    }

    @Test
    fun aRecordingAnExternalAppAskedForHandsItsCallbackToTheSaveScreen() {
        val (host, screen) = open(RecordFragment.createArgs("Partner", "partner://workout-done"))
        screen.click(R.id.record_start_button)
        screen.click(R.id.record_finish_button)

        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val args = shadowOf(host).nextStartedActivity.getBundleExtra(HostActivity.EXTRA_FRAGMENT_ARGS)!!
        assertEquals("Partner", args.getString("externalName"))
        assertEquals("partner://workout-done", args.getString("externalCallbackUrl"))
    }
}
