package com.velvadex.android.commands.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.pelritor.routes.presentation.RoutesActivity
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.LaunchActivity
import com.velvadex.stubs.server.LocalApiServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The deep-link dispatch as the program joins it: the launcher takes the app's links and hands the
 * link on to the host, the host hands it to its handler from the component, and the controller has
 * the router that claims the link open its screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkDispatchTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aLinkTheAppIsStartedWithOpensTheScreenItsRouterNames() {
        LocalApiServer.start().use {
            // A member is signed in on this device.
            app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
                """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
            // The process's start-up provider, as Android installs the manifest's providers.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            val view = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://routes/details?id=12"))
            assertEquals(LaunchActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)

            // The launcher hands the link on to the host once the app has loaded.
            val launcherController = Robolectric.buildActivity(LaunchActivity::class.java, view).setup()
            val hostIntent = awaitStartedActivity(launcherController.get())
            assertEquals(HostActivity::class.java.name, hostIntent.component!!.className)
            val hostController = Robolectric.buildActivity(HostActivity::class.java, hostIntent).setup()

            val started = shadowOf(hostController.get()).nextStartedActivity
            assertEquals(RoutesActivity::class.java.name, started.component!!.className)
            assertEquals("12", started.getStringExtra("route_detail_id"))

            // The process leaves the foreground again (ProcessLifecycleOwner is process-wide).
            launcherController.pause().stop().destroy()
            hostController.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /**
     * Robolectric keeps androidx.startup's initializer (a static) from test to test, while each test
     * has a new application: without this, the provider would not run the process's initializers
     * for this test's application (nor, after it, for the next test's), as a new process does.
     */
    @Before
    @After
    fun freshStartupInitializers() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun awaitStartedActivity(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("${activity.javaClass.simpleName} started nothing")
    }

    @Test
    fun unknownLinksOpenNothingAndALinkWithoutItsIdOpensTheRoutersDefaultScreen() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val handler = host.internalDeepLinkHandler

        assertFalse(handler.setupIntentData(host, "mmapps://deeplink-that-dont-exist").processDeepLink(host))
        assertFalse(handler.setupIntentData(host, "https://example.org/record").processDeepLink(host))
        assertNull(shadowOf(host).nextStartedActivity)

        assertTrue(handler.setupIntentData(host, "mmapps://routes/details").processDeepLink(host, "notification_inbox"))
        val started = shadowOf(host).nextStartedActivity
        assertEquals(RoutesActivity::class.java.name, started.component!!.className)
        assertNull(started.getStringExtra("route_detail_id"))
        // A link is followed once.
        assertFalse(handler.processDeepLink(host))
    }
}
