package com.velvadex.android.config

import android.app.Activity
import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.onesignal.OneSignal
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.LaunchActivity
import com.velvadex.android.analytics.PerformanceManager
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app as a process does: the whole suite runs it in a JVM of its own (build/app/pom.xml). */
@RunWith(RobolectricTestRunner::class)
class ForegroundStartupGateTest {

    @Test
    fun `the app's first foreground runs the start gate once`() {
        LocalApiServer.start().use {
            val app = ApplicationProvider.getApplicationContext<BaseApplication>()
            // The process's start-up provider, as Android installs the manifest's providers
            // (Robolectric does not): it makes the app's foreground start observable.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            // OneSignal's documented privacy switch: the SDK the gate sets up sends nothing to its servers.
            OneSignal.consentRequired = true
            // The rollout service has the gym workouts feature on.
            (URL(it.baseUrl() + "rollouts/variants").openConnection() as HttpURLConnection).run {
                requestMethod = "PUT"
                doOutput = true
                outputStream.use { out -> out.write(WORKOUTS_ON.toByteArray()) }
                inputStream.close()
            }
            val gate = app.foregroundStartupGate.get()
            assertFalse(gate.hasStarted)

            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val launcherController = Robolectric.buildActivity(LaunchActivity::class.java, launch).setup()
            assertTrue(gate.hasStarted)
            assertSame(app, UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.context)
            // The load the gate started lets the launcher hand over to the host.
            val next = awaitStartedActivity(launcherController.get())
            assertEquals(HostActivity::class.java.name, next.component!!.className)

            // Back in the foreground later, the gate does not run the start work again (it would
            // time a new app start; the launcher dropped this one's, as nobody is signed in).
            launcherController.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val process = ProcessLifecycleOwner.get().lifecycle
            assertEquals(Lifecycle.State.CREATED, process.currentState)
            val hostController = Robolectric.buildActivity(HostActivity::class.java, next).setup()
            assertEquals(Lifecycle.State.RESUMED, process.currentState)
            // The start fetched the service's variants: the host's drawer lists gym workouts.
            hostController.get().findViewById<DrawerLayout>(R.id.host_drawer_layout).openDrawer(GravityCompat.START)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertNotNull(hostController.get().findViewById(R.id.more_cell_workout_routines))
            assertNull(PerformanceManager.stopAppStartTimestamp())

            hostController.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    private companion object {
        const val WORKOUTS_ON = """{"variants":[{"rollout_name":"mmf-and-workouts","variant_name":"enabled","rollout_version":1,"variant_index":1,"track_event":false}]}"""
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
