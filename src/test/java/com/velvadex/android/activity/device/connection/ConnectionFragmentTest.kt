package com.velvadex.android.activity.device.connection

import com.velvadex.android.storage.UserInfo
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.device.DeviceConnectionFragment
import com.velvadex.stubs.server.LocalApiServer
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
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
 * The connections screen as the bottom navigation's menu opens it (by class in the host, as its
 * root), injected from the application's component with its view model from its map: it lists the
 * connection types the server offers, marking those the signed-in member has connected.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        // UserInfo's values are static, so a sensor an earlier test in this JVM connected would still
        // be saved; a new process starts without one.
        UserInfo.setUserInfoDataString("connectedHwSensors", "")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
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

    /** Two outside apps are offered; Ada has connected Stridelog. */
    private fun serverHoldsConnections() {
        put("v7.2/remote_connection_type/", """{"_embedded":{"remote_connection_types":[
            {"type":"trailwatch","name":"Trailwatch","_links":{"self":[{"href":"/v7.2/remote_connection_type/1/","id":"1"}]}},
            {"type":"stridelog","name":"Stridelog","_links":{"self":[{"href":"/v7.2/remote_connection_type/2/","id":"2"}]}}]},"total_count":2}""")
        put("v7.2/remote_connection/", """{"_embedded":{"remote_connections":[
            {"type":"stridelog","_links":{"self":[{"href":"/v7.2/remote_connection/5/","id":"5"}]}}]},"total_count":1}""")
    }

    private fun open(): ConnectionFragment {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, ConnectionFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, ConnectionFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)).setup().get()
        return host.contentFragment as ConnectionFragment
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The list's rows as shown, each a header's text or a row's name with its status. */
    private fun rows(screen: ConnectionFragment): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.connections)
        if (list.visibility != View.VISIBLE) return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val header = row.findViewById<TextView>(R.id.header_text)
            if (header != null) {
                header.text.toString()
            } else {
                val status = row.findViewById<TextView>(R.id.connection_status)
                row.findViewById<TextView>(R.id.connection_name).text.toString() +
                    if (status.visibility == View.VISIBLE) " (${status.text})" else ""
            }
        }
    }

    @Test
    fun theConnectionsScreenListsTheTypesOfferedAndTheMembersConnections() {
        serverHoldsConnections()
        val screen = open()
        waitFor { rows(screen).contains("Trailwatch") }

        val rows = rows(screen)
        // A connection makes its row recent: under "My apps and devices", above the rest.
        assertEquals(listOf("My apps and devices", "Stridelog (Connected)"), rows.take(2))
        assertTrue(rows.contains("Add apps and devices"))
        assertTrue(rows.contains("Trailwatch"))
        assertTrue(rows.contains("Samsung Health"))
    }

    @Test
    fun tappingAConnectedAppOpensItsConnectionScreenWithTheConnection() {
        serverHoldsConnections()
        val screen = open()
        waitFor { rows(screen).contains("Trailwatch") }

        val host = screen.requireActivity() as HostActivity
        val list = screen.requireView().findViewById<RecyclerView>(R.id.connections)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.connection_name)?.text == "Stridelog" }.performClick()
        waitFor { host.contentFragment is DeviceConnectionFragment }

        val opened = host.contentFragment as DeviceConnectionFragment
        val args = opened.requireArguments()
        assertEquals("stridelog", args.getParcelable<RemoteConnection>(DeviceConnectionFragment.ARG_REMOTE_CONNECTION)?.type)
        assertEquals("Stridelog", args.getParcelable<RemoteConnectionType>(DeviceConnectionFragment.ARG_REMOTE_CONNECTION_TYPE)?.name)
    }

    @Test
    fun aFailedFetchStillShowsTheScreensOwnRows() {
        // The server holds no connection types: the fetch fails and only the app's own rows show.
        val screen = open()
        waitFor { rows(screen).contains("Samsung Health") }

        val rows = rows(screen)
        assertEquals("Add apps and devices", rows.first())
        assertFalse(rows.any { it.contains("Connected") })
    }
}
