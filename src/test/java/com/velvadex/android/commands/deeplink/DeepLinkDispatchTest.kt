package com.velvadex.android.commands.deeplink

import android.content.Intent
import android.net.Uri
import com.pelritor.routes.presentation.RoutesActivity
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The deep-link dispatch as the program joins it: the launcher takes the app's links, the host
 * hands the link it is started with to its handler from the component, and the controller has the
 * router that claims the link open its screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkDispatchTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun hostStartedWith(link: String?): HostActivity {
        val intent = Intent(Intent.ACTION_VIEW, link?.let(Uri::parse)).setClass(app, HostActivity::class.java)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    @Test
    fun aLinkTheAppIsStartedWithOpensTheScreenItsRouterNames() {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://routes/details?id=12"))
        assertEquals(LaunchActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)

        val host = hostStartedWith("mmapps://routes/details?id=12")

        val started = shadowOf(host).nextStartedActivity
        assertEquals(RoutesActivity::class.java.name, started.component!!.className)
        assertEquals("12", started.getStringExtra("route_detail_id"))
    }

    @Test
    fun unknownLinksOpenNothingAndALinkWithoutItsIdOpensTheRoutersDefaultScreen() {
        val host = hostStartedWith(null)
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
