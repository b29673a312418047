package com.velvadex.android.activity.livetracking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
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
 * The live tracking screens, opened by the live tracking links through the component's router in
 * the host: the member's sessions (or, with a user's id, that user's) as the server holds them.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTrackingListFragmentTest {

    private val app: Context = RuntimeEnvironment.getApplication()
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
        connection.inputStream.close()
    }

    private fun user(id: String, name: String) = """{"id":"$id","display_name":"$name",
        "_links":{"self":[{"href":"/v7.2/user/$id/","id":"$id"}]}}"""

    private fun session(id: String, user: String, positions: Int) = """{"time_series":{"position":[${
        (0 until positions).joinToString(",") { "[$it,{\"lat\":52.5,\"lng\":13.4,\"elevation\":34.0}]" }}]},
        "_links":{"self":[{"href":"/v7.2/live_tracking/$id/","id":"$id"}],"user":[{"href":"/v7.2/user/$user/","id":"$user"}]}}"""

    /** The member signs in once a host has set up the identity SDK; then a host starts with the link. */
    private fun hostStartedWith(link: String): HostActivity {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user("42", "Ada Lo")).commit()
        put("v7.2/user/42/", user("42", "Ada Lo"))
        Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HostActivity::class.java)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The rows the screen lists, once it has listed some or said it has none. */
    private fun rows(host: HostActivity): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = host.findViewById<ListView>(R.id.live_tracking_list)
            val adapter = list?.adapter
            if (adapter != null && (adapter.count > 0 || host.findViewById<View>(R.id.live_tracking_empty).visibility == View.VISIBLE)) {
                return (0 until adapter.count).map { adapter.getItem(it).toString() }
            }
            Thread.sleep(20)
        }
        return emptyList()
    }

    @Test
    fun theLiveTrackingLinkListsTheMembersSessions() {
        put("v7.2/live_tracking/", """{"_embedded":{"live_tracking":[${session("1", "42", 2)},${session("2", "7", 1)}]}}""")
        val host = hostStartedWith("mmapps://live_tracking")

        assertEquals(LiveTrackingListFragment::class.java, host.contentFragment!!::class.java)
        assertEquals(listOf("Ada Lo: 2 positions"), rows(host))
    }

    @Test
    fun aUsersLiveTrackingLinkListsThatUsersSessions() {
        put("v7.2/user/7/", user("7", "Bo Ro"))
        put("v7.2/live_tracking/", """{"_embedded":{"live_tracking":[${session("1", "42", 2)},${session("2", "7", 1)}]}}""")
        val host = hostStartedWith("mmapps://live_tracking?id=7")

        assertTrue(host.contentFragment.toString(), host.contentFragment is LiveTrackingFragment)
        assertEquals(listOf("Bo Ro: 1 positions"), rows(host))
    }

    @Test
    fun withNoSessionsOnTheServerTheListSaysSo() {
        val host = hostStartedWith("mmapps://live_tracking")

        assertEquals(emptyList<String>(), rows(host))
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.live_tracking_empty).visibility)
    }
}
