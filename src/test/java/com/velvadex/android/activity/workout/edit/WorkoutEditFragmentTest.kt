package com.velvadex.android.activity.workout.edit

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.LaunchActivity
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkoutEditFragmentTest {

    @Test
    fun `the workout editor's routines prompt opens the gym routine builder in the host`() {
        // The gym SDK's manager is process-wide: another test's app may have set it up.
        UacfGymWorkoutsUiSdkManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        LocalApiServer.start().use {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // androidx.startup keeps one initializer per process: an earlier test's app would keep the
            // process lifecycle's callbacks, so this app's start would go unseen.
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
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
