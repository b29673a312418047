package com.velvadex.android.commands.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.stubs.server.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Links to the app's own screens: the host, started with the link, shows the screen that the
 * claiming router (from the component's set) names.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        server.close()
    }

    private fun hostStartedWith(link: String): HostActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HostActivity::class.java)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A member is signed in: the app holds them as its current user. */
    private fun signedIn() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
    }

    @Test
    fun anActivityFeedLinkOpensTheFeed() {
        signedIn()
        val host = hostStartedWith("mmapps://activity_feed")
        assertTrue(host.contentFragment.toString(), host.contentFragment is ActivityFeedFragment)
    }

    @Test
    fun aChallengesLinkOpensTheChallengeHome() {
        signedIn()
        val host = hostStartedWith("mmapps://challenges")
        assertTrue(host.contentFragment.toString(), host.contentFragment is ChallengeHomeFragment)
    }
}
