package com.velvadex.android.activity.workout.edit

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.onesignal.OneSignal
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.LaunchActivity
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
import com.velvadex.stubs.server.LocalApiServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app as a process does: the whole suite runs it in a JVM of its own (build/app/pom.xml). */
@RunWith(RobolectricTestRunner::class)
class WorkoutEditFragmentTest {

    @Test
    fun `the workout editor's routines prompt opens the gym routine builder in the host`() {
        LocalApiServer.start().use {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // The process's start-up provider, as Android installs the manifest's providers
            // (Robolectric does not): the app's first foreground sets up the gym SDK.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
            // OneSignal's documented privacy switch: the SDK the start sets up sends nothing to its servers.
            OneSignal.consentRequired = true
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val launcherController = Robolectric.buildActivity(LaunchActivity::class.java, launch).setup()
            val hostController = Robolectric.buildActivity(HostActivity::class.java, awaitStartedActivity(launcherController.get())).setup()
            val host = hostController.get()

            host.show(WorkoutEditFragment::class.java, WorkoutEditFragment.createArgs())
            shadowOf(Looper.getMainLooper()).idle()
            val editor = host.contentFragment as WorkoutEditFragment
            editor.requireView().findViewById<View>(R.id.gym_wkos_entry_point_legacy_old)
                .findViewById<View>(R.id.get_started_btn).performClick()

            val builder = shadowOf(host).nextStartedActivity
            assertEquals(HostActivity::class.java.name, builder.component!!.className)
            assertEquals(BuildGymWorkoutFragment::class.java.name, builder.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS))

            launcherController.pause().stop().destroy()
            hostController.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    private fun awaitStartedActivity(activity: Activity) = run {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return@run it }
            Thread.sleep(10)
        }
        throw AssertionError("${activity.javaClass.simpleName} started nothing")
    }
}
