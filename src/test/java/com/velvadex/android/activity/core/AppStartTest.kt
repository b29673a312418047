package com.velvadex.android.activity.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.onesignal.OneSignal
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.stubs.server.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app as a process does: the whole suite runs it in a JVM of its own (build/app/pom.xml). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the app starts from its launcher and reaches the host's first screen`() {
        LocalApiServer.start().use {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // The process's start-up provider, as Android installs the manifest's providers
            // (Robolectric does not): it makes the app's foreground start observable.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
            // OneSignal's documented privacy switch: the SDK the start sets up sends nothing to its servers.
            OneSignal.consentRequired = true
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            assertNotNull("the manifest names no launcher", launch)
            val launcherClass = Class.forName(launch!!.component!!.className).asSubclass(Activity::class.java)
            assertEquals(LaunchActivity::class.java, launcherClass)

            val launcherController = Robolectric.buildActivity(launcherClass, launch).setup()
            val launcher = launcherController.get()
            // The app loads off the main thread; the launcher hands over once it is loaded.
            val next = awaitStartedActivity(launcher)
            assertEquals(HostActivity::class.java.name, next.component!!.className)
            assertTrue("the launcher stays behind the host", launcher.isFinishing)

            val hostController = Robolectric.buildActivity(HostActivity::class.java, next).setup()
            val host = hostController.get()
            shadowOf(Looper.getMainLooper()).idle()
            // Nobody is signed in: the host opens on the login intro as its root.
            assertTrue(host.contentFragment is LoginIntroFragment)
            assertTrue(host.contentFragment!!.view!!.isShown)

            // The process leaves the foreground again: ProcessLifecycleOwner is process-wide and
            // would otherwise start the next test's app at once, before its server is set.
            launcherController.pause().stop().destroy()
            hostController.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    private fun awaitStartedActivity(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("${activity.javaClass.simpleName} started nothing")
    }
}
