package com.velvadex.android.activity.friend

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment
import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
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

/**
 * The find-friends screen's invite tab, opened as the feed's find-friends card opens the screen:
 * its SMS and e-mail buttons start the device's send screen with the app's invite.
 */
@RunWith(RobolectricTestRunner::class)
class FriendInviteTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.responseCode
        connection.disconnect()
    }

    /** Opens the screen from the feed for the signed-in Ada (42), then its invite tab (the third). */
    private fun open(): Pair<HostActivity, FriendSearchChoice> {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://activity_feed")).setClass(app, HostActivity::class.java)).setup().get()
        waitFor { friendsTab(host) != null }
        friendsTab(host)!!.onFeedAction(FeedItemAction.FIND_AND_INVITE_FRIENDS, null, -1, null)
        waitFor { host.contentFragment is FriendSearchFragment && host.contentFragment!!.view != null }
        host.contentFragment!!.requireView().findViewById<TabLayout>(R.id.friend_search_tabs).getTabAt(2)!!.select()
        waitFor { invites(host)?.view != null }
        return host to invites(host)!!
    }

    private fun friendsTab(host: HostActivity) = (host.contentFragment as? ActivityFeedFragment)?.childFragmentManager
        ?.fragments?.filterIsInstance<FriendsFeedFragment>()?.firstOrNull()?.takeIf { it.isResumed }

    private fun invites(host: HostActivity) = (host.contentFragment as? FriendSearchFragment)?.childFragmentManager
        ?.findFragmentById(R.id.friend_search_content) as? FriendSearchChoice

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The invite's link: this app's store page. */
    private val storeLink get() = "https://play.google.com/store/apps/details?id=" + app.packageName

    @Test
    fun anEmailInviteStartsTheSendScreenWithTheAppsLink() {
        val (host, invites) = open()
        shadowOf(host).clearNextStartedActivities()
        invites.requireView().findViewById<android.view.View>(R.id.friendInviteEmail).performClick()
        val sent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:", sent.data.toString())
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(app.getString(R.string.app_name)))
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(storeLink))
    }

    @Test
    fun anSmsInviteGoesToTheMessagesAppWithTheLinkInItsBody() {
        val (host, invites) = open()
        shadowOf(host).clearNextStartedActivities()
        invites.requireView().findViewById<android.view.View>(R.id.friendInviteSms).performClick()
        val sent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("smsto:", sent.data.toString())
        assertTrue(sent.getStringExtra("sms_body")!!.contains(storeLink))
        assertFalse(sent.hasExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun anInviteNoAppCanSendLeavesTheTabAsItWas() {
        val (host, invites) = open()
        shadowOf(host).clearNextStartedActivities()
        // No app on the device takes the send screen: starting it throws.
        shadowOf(app).checkActivities(true)
        invites.requireView().findViewById<android.view.View>(R.id.friendInviteEmail).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(host).nextStartedActivity)
        assertTrue(invites(host) === invites && invites.isResumed)
    }
}
