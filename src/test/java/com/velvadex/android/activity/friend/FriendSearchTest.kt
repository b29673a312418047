package com.velvadex.android.activity.friend

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment
import com.velvadex.android.activity.feed.list.item.FindFriendsCtaItem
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
 * Finding friends as the feed's find-friends card opens it (the card's action on the feed's friends
 * tab opens it in the host, as root), injected from the application's component: its server search lists the members the server
 * finds, and Add sends the member a friend request that the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class FriendSearchTest {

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

    private fun get(path: String): String? {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        return if (connection.responseCode == 200) connection.inputStream.bufferedReader().readText() else null
    }

    private fun serverHoldsMembers(vararg users: String) =
        put("v7.2/user/", """{"_embedded":{"user":[${users.joinToString(",")}]},"total_count":${users.size}}""")

    private val bo = """{"id":"7","first_name":"Bo","last_name":"Chen","_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}"""

    /** Opens the screen from the feed for the signed-in Ada (42) and gives its server search. */
    private fun open(): FriendServerSearchFragment {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        // The activity feed, by its link; its friends tab shows the server's find-friends card, whose button is tapped.
        put("v7.0/activity_story/", """{"_embedded":{"activity_stories":[{"id":"t1","published":"2026-12-13T12:00:00.000+00:00",
            "object":{"type":"tout","subtype":"find_friends"}}]},"_links":{}}""")
        val host = Robolectric.buildActivity(HostActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://activity_feed")).setClass(app, HostActivity::class.java)).setup().get()
        waitFor { card(host)?.let { clickable(it.semanticsOwner.unmergedRootSemanticsNode) } != null }
        clickable(card(host)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The search is the screen's second tab (the suggestions come first).
        waitFor { host.contentFragment is FriendSearchFragment && host.contentFragment!!.view != null }
        host.contentFragment!!.requireView().findViewById<TabLayout>(R.id.friend_search_tabs).getTabAt(1)!!.select()
        waitFor { search(host) != null }
        return search(host)!!
    }

    /** The find-friends card's composed content in the friends tab's list, once drawn. */
    private fun card(host: HostActivity): ViewRootForTest? {
        val list = friendsTab(host)?.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return null
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<FindFriendsCtaItem.ViewHolder>().firstOrNull()
            ?.let { (it.itemView as ComposeView).getChildAt(0) as? ViewRootForTest }
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (node.config.contains(SemanticsActions.OnClick)) node else node.children.firstNotNullOfOrNull { clickable(it) }

    private fun friendsTab(host: HostActivity) = (host.contentFragment as? ActivityFeedFragment)?.childFragmentManager
        ?.fragments?.filterIsInstance<FriendsFeedFragment>()?.firstOrNull()?.takeIf { it.isResumed }

    private fun search(host: HostActivity) = (host.contentFragment as? FriendSearchFragment)?.childFragmentManager
        ?.findFragmentById(R.id.friend_search_content) as? FriendServerSearchFragment

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The search's rows as shown. */
    private fun rows(search: FriendServerSearchFragment): List<View> {
        val list = search.requireView().findViewById<RecyclerView>(R.id.friend_search_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(search: FriendServerSearchFragment) =
        rows(search).map { it.findViewById<TextView>(R.id.name).text.toString() }

    @Test
    fun aMemberFoundOnTheServerIsSentAFriendRequest() {
        serverHoldsMembers(bo)
        val search = open()

        search.MyOnQueryTextChangedListener().onQueryTextSubmit("Bo")
        waitFor { names(search) == listOf("Bo Chen") }
        assertEquals(listOf("Bo Chen"), names(search))

        rows(search).single().findViewById<View>(R.id.accept).performClick()
        waitFor { get("v7.0/friendship/").orEmpty().contains("\"to_user\"") }

        val request = get("v7.0/friendship/").orEmpty()
        assertTrue(request, request.contains("\"status\":\"pending\"") && request.contains("\"id\":\"7\""))
        waitFor { rows(search).single().findViewById<View>(R.id.pending_check_mark).visibility == View.VISIBLE }
        assertEquals(View.GONE, rows(search).single().findViewById<View>(R.id.accept).visibility)
    }

    @Test
    fun aSearchThatFindsNobodyShowsNoResults() {
        serverHoldsMembers()
        val search = open()
        val empty = search.requireView().findViewById<View>(R.id.empty_view)

        search.MyOnQueryTextChangedListener().onQueryTextSubmit("Zed")
        // The submit hides the message while the search runs; it comes back when the answer has no one.
        assertEquals(View.GONE, empty.visibility)
        waitFor { empty.visibility == View.VISIBLE }

        assertEquals("No results", empty.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(emptyList<String>(), names(search))
    }
}
