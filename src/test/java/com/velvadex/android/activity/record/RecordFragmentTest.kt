package com.velvadex.android.activity.record

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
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
     * The record screen's activity, whose fragment component injects the screen as the generated
     * injector does (the app's fragment component does not inject it yet).
     */
    class RecordHost : FragmentActivity(), GeneratedComponentManager<Any> {
        lateinit var injectScreen: (RecordFragment) -> Unit

        private inner class Component : FragmentComponent, RecordFragment_GeneratedInjector, GeneratedComponent {
            override fun injectRecordFragment(recordFragment: RecordFragment) = injectScreen(recordFragment)
        }

        private inner class ActivityComponent : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent = Component()
            }
        }

        override fun generatedComponent(): Any = ActivityComponent()
    }

    private fun open(args: Bundle): Pair<RecordHost, RecordFragment> {
        Locale.setDefault(Locale.US)
        val formats = FormatProviders(MeasurementSystem.METRIC)
        val controller = Robolectric.buildActivity(RecordHost::class.java)
        val host = controller.get()
        // The record screen's popups as the app's component makes them; none of their rules holds
        // here (the permissions are granted, the member has turned the premium nag off).
        shadowOf(host.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(host).disableNag()
        host.injectScreen = { screen ->
            val app = ActivityComponentManager(host).generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint
            (app.fragmentComponentBuilder().fragment(screen).build() as RecordFragment_GeneratedInjector).injectRecordFragment(screen)
            RecordFragment_MembersInjector.injectRecordManager(screen, manager)
            RecordFragment_MembersInjector.injectRecordTimer(screen, timer)
            RecordFragment_MembersInjector.injectRecordEmitter(screen, emitter)
            RecordFragment_MembersInjector.injectDurationFormat(screen,
                DurationFormat_Factory.create(formats.context, formats.resources, formats.users, formats.creation).get())
            RecordFragment_MembersInjector.injectDistanceFormat(screen,
                DistanceFormat_Factory.create(formats.context, formats.resources, formats.users, formats.creation).get())
            RecordFragment_MembersInjector.injectGpsStatusController(screen, GpsStatusController().apply {
                context = host
                recordEmitter = emitter
                packageFeatures = PackageFeatures(host)
                recordManager = manager
                dispatcherProvider = DispatcherProvider()
            })
        }
        controller.setup()
        val screen = RecordFragment().apply { arguments = args }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return host to screen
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
