package com.velvadex.android.activity.friend

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The find-friends screen's first tab, as the feed's find-friends card opens the screen: it lists
 * the members the server suggests, and Add sends one a friend request that the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestedFriendsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer
    private lateinit var host: HostActivity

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

    private fun get(path: String): String? {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        return if (connection.responseCode == 200) connection.inputStream.bufferedReader().readText() else null
    }

    /** The members the server suggests to Ada (the user list it answers). */
    private fun serverSuggests(vararg users: String) =
        put("v7.2/user/", """{"_embedded":{"user":[${users.joinToString(",")}]},"total_count":${users.size}}""")

    private val bo = """{"id":"7","first_name":"Bo","last_name":"Chen","_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}"""

    /** Opens the find-friends screen from the feed for the signed-in Ada (42) and gives its suggestions. */
    private fun open(): SuggestedFriendsFragment {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        host = Robolectric.buildActivity(HostActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://activity_feed")).setClass(app, HostActivity::class.java)).setup().get()
        waitFor { friendsTab() != null }
        friendsTab()!!.onFeedAction(FeedItemAction.FIND_AND_INVITE_FRIENDS, null, -1, null)
        waitFor { suggested() != null }
        return suggested()!!
    }

    private fun friendsTab() = (host.contentFragment as? ActivityFeedFragment)?.childFragmentManager
        ?.fragments?.filterIsInstance<FriendsFeedFragment>()?.firstOrNull()?.takeIf { it.isResumed }

    private fun suggested() = (host.contentFragment as? FriendSearchFragment)?.childFragmentManager
        ?.findFragmentById(R.id.friend_search_content) as? SuggestedFriendsFragment

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The list's member rows as shown. */
    private fun rows(screen: SuggestedFriendsFragment): List<View> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.friend_social_search_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.name) != null }
    }

    private fun names(screen: SuggestedFriendsFragment) =
        rows(screen).map { it.findViewById<TextView>(R.id.name).text.toString() }

    @Test
    fun aSuggestedMemberIsSentAFriendRequest() {
        serverSuggests(bo)
        val screen = open()

        waitFor { names(screen) == listOf("Bo Chen") }
        assertEquals(listOf("Bo Chen"), names(screen))

        rows(screen).single().findViewById<View>(R.id.accept).performClick()
        waitFor { get("v7.0/friendship/").orEmpty().contains("\"to_user\"") }

        val request = get("v7.0/friendship/").orEmpty()
        assertTrue(request, request.contains("\"status\":\"pending\"") && request.contains("\"id\":\"7\""))
        waitFor { rows(screen).singleOrNull()?.findViewById<View>(R.id.pending_check_mark)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, rows(screen).single().findViewById<View>(R.id.accept).visibility)
    }

    @Test
    fun noSuggestionsShowTheEmptyStateWhoseButtonOpensTheSearch() {
        serverSuggests()
        val screen = open()
        val empty = screen.requireView().findViewById<View>(R.id.empty_view)

        waitFor { empty.visibility == View.VISIBLE }
        assertEquals("No suggested friends", empty.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.friend_social_search_list).visibility)

        empty.findViewById<View>(R.id.button).performClick()
        waitFor { host.contentFragment is FriendServerSearchFragment }
        assertTrue(host.contentFragment is FriendServerSearchFragment)
    }
}
