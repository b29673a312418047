package com.velvadex.android.activity.friend

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.friend.viewmodel.FriendListViewModel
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
 * The friend list as the bottom navigation opens it (by class in the host, as its root), injected
 * from the application's component with its view model from its map: it shows the signed-in
 * member's friend requests and friends as the server holds them, and answers requests there.
 */
@RunWith(RobolectricTestRunner::class)
class FriendListFragmentTest {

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

    private fun send(method: String, path: String, body: String?): Int {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.responseCode.also { connection.disconnect() }
    }

    private fun put(path: String, body: String) = send("PUT", path, body)

    private fun get(path: String): String? {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        return if (connection.responseCode == 200) connection.inputStream.bufferedReader().readText() else null
    }

    private fun friendship(from: String, status: String) =
        """{"status":"$status","_links":{"from_user":[{"href":"/v7.2/user/$from/","id":"$from"}],"to_user":[{"href":"/v7.2/user/42/","id":"42"}]}}"""

    /** Bo (7) is a friend; Cy (8) asks to be one. */
    private fun serverHoldsFriends() {
        put("v7.2/user/7/", """{"id":"7","first_name":"Bo","last_name":"Chen","_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}""")
        put("v7.2/user/8/", """{"id":"8","first_name":"Cy","last_name":"Dee","_links":{"self":[{"href":"/v7.2/user/8/","id":"8"}]}}""")
        put("v7.0/friendship/7_42/", friendship("7", "active"))
        put("v7.0/friendship/8_42/", friendship("8", "pending"))
        put("v7.0/friendship/", """{"_embedded":{"friendships":[${friendship("7", "active")},${friendship("8", "pending")}]},"total_count":2}""")
    }

    /** Opens the screen for Ada (42), whose profile is public (privacy 3) unless said otherwise. */
    private fun open(privacy: Int = 3): FriendListFragment {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","profile_privacy":{"id":$privacy},"_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, FriendListFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, FriendListFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)).setup().get()
        return host.contentFragment as FriendListFragment
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The list's rows as shown: a header's text, or a friend's name. */
    private fun rows(screen: FriendListFragment): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.friend_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            ((row as? TextView) ?: row.findViewById(R.id.name)).text.toString()
        }
    }

    private fun row(screen: FriendListFragment, name: String): View {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.friend_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it !is TextView && it.findViewById<TextView>(R.id.name).text == name }
    }

    @Test
    fun theFriendListShowsTheMembersRequestsAndFriendsFromTheServer() {
        serverHoldsFriends()
        val screen = open()
        waitFor { rows(screen).size == 4 }

        assertEquals(listOf("Friend requests", "Cy Dee", "Friends", "Bo Chen"), rows(screen))
        // A request is answered with its buttons; a friend has none (it is swiped away instead).
        assertEquals(View.VISIBLE, row(screen, "Cy Dee").findViewById<View>(R.id.accept).visibility)
        assertEquals(View.GONE, row(screen, "Bo Chen").findViewById<View>(R.id.accept).visibility)
    }

    @Test
    fun ignoringARequestDeletesItOnTheServer() {
        serverHoldsFriends()
        val screen = open()
        waitFor { rows(screen).size == 4 }

        row(screen, "Cy Dee").findViewById<View>(R.id.ignore).performClick()
        waitFor { get("v7.0/friendship/8_42/") == null && rows(screen).size == 2 }

        assertEquals(null, get("v7.0/friendship/8_42/"))
        assertEquals(listOf("Friends", "Bo Chen"), rows(screen))
    }

    @Test
    fun acceptingARequestMakesItActiveOnTheServer() {
        serverHoldsFriends()
        val screen = open()
        waitFor { rows(screen).size == 4 }

        row(screen, "Cy Dee").findViewById<View>(R.id.accept).performClick()
        waitFor { get("v7.0/friendship/8_42/").orEmpty().contains("\"active\"") }

        assertTrue(get("v7.0/friendship/8_42/")!!.contains("\"status\":\"active\""))
    }

    @Test
    fun friendsTheServerCannotGiveShowAnError() {
        val screen = open()
        val message = screen.requireView().findViewById<TextView>(R.id.friend_list_message)
        waitFor { message.visibility == View.VISIBLE }

        assertEquals("Friends could not be loaded", message.text.toString())
        assertEquals(emptyList<String>(), rows(screen))
    }

    @Test
    fun friendsFetchedAgainAfterAFailedFetchIncludeTheRequests() {
        val screen = open()
        val message = screen.requireView().findViewById<TextView>(R.id.friend_list_message)
        waitFor { message.visibility == View.VISIBLE }

        serverHoldsFriends()
        ViewModelProvider(screen)[FriendListViewModel::class.java].fetchFriendships()
        waitFor { rows(screen).size == 4 }

        assertEquals(listOf("Friend requests", "Cy Dee", "Friends", "Bo Chen"), rows(screen))
    }

    @Test
    fun aPrivateProfileShowsNoFriends() {
        serverHoldsFriends()
        val screen = open(privacy = 0)
        val message = screen.requireView().findViewById<TextView>(R.id.friend_list_message)
        waitFor { message.visibility == View.VISIBLE }

        assertEquals("Your profile is private: friends are not shown", message.text.toString())
        assertEquals(emptyList<String>(), rows(screen))
    }
}
