package com.velvadex.android.activity.device

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.device.connection.ConnectionFragment
import com.velvadex.android.storage.UserInfo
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
 * An outside app's connection screen as the member reaches it: the connections screen in the host,
 * then a tap on the app's row; connect and disconnect go to the server through the data SDK.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceConnectionFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        UserInfo.setUserInfoDataString("connectedHwSensors", "")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        send("PUT", "v7.2/remote_connection_type/", """{"_embedded":{"remote_connection_types":[
            {"type":"trailwatch","name":"Trailwatch","description":"Trail runs from your watch.","_links":{"self":[{"href":"/v7.2/remote_connection_type/1/","id":"1"}]}},
            {"type":"stridelog","name":"Stridelog","_links":{"self":[{"href":"/v7.2/remote_connection_type/2/","id":"2"}]}}]},"total_count":2}""")
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null): Int {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.responseCode.also { connection.disconnect() }
    }

    private fun get(path: String): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().use { it.readText() }

    /** Ada has connected Stridelog: the list names it, and the server keeps it at its own path. */
    private fun memberConnectedStridelog() {
        val stridelog = """{"type":"stridelog","_links":{"self":[{"href":"/v7.2/remote_connection/5/","id":"5"}]}}"""
        send("PUT", "v7.2/remote_connection/", """{"_embedded":{"remote_connections":[$stridelog]},"total_count":1}""")
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Signs Ada in, opens the connections screen in the host and taps the app's row. */
    private fun openConnectionScreenOf(name: String): DeviceConnectionFragment {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        send("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, ConnectionFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, ConnectionFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)).setup().get()
        val list = (host.contentFragment as ConnectionFragment).requireView().findViewById<RecyclerView>(R.id.connections)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.connection_name)?.text == name } }
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            row() != null
        }
        row()!!.performClick()
        waitFor { (host.contentFragment as? DeviceConnectionFragment)?.view?.findViewById<TextView>(R.id.intro_title)?.text == name }
        return host.contentFragment as DeviceConnectionFragment
    }

    private fun DeviceConnectionFragment.shows(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun connectingAnAppSendsTheMembersConnectionToTheServer() {
        val screen = openConnectionScreenOf("Trailwatch")
        assertEquals("Trail runs from your watch.", screen.requireView().findViewById<TextView>(R.id.intro_body).text)

        screen.requireView().findViewById<View>(R.id.connect_button).performClick()
        waitFor { screen.shows(R.id.disconnect_button) && !screen.shows(R.id.connect_button) }

        // The server keeps the new connection under the collection it was sent to.
        val kept = get("v7.2/remote_connection/")
        assertTrue(kept, kept.contains("\"type\":\"trailwatch\"") && kept.contains("/v7.2/remote_connection_type/1/"))
    }

    @Test
    fun disconnectingAConnectedAppRemovesItsConnectionFromTheServer() {
        memberConnectedStridelog()
        val screen = openConnectionScreenOf("Stridelog")
        assertTrue(screen.shows(R.id.disconnect_button))

        screen.requireView().findViewById<View>(R.id.disconnect_button).performClick()
        waitFor { screen.shows(R.id.connect_button) && !screen.shows(R.id.disconnect_button) }

        assertEquals(404, send("GET", "v7.2/remote_connection/5/"))
    }

    @Test
    fun aDisconnectTheServerRefusesLeavesTheAppConnected() {
        // The server no longer holds the connection the screen shows: the delete answers 404.
        memberConnectedStridelog()
        val screen = openConnectionScreenOf("Stridelog")
        send("DELETE", "v7.2/remote_connection/5/")

        screen.requireView().findViewById<View>(R.id.disconnect_button).performClick()
        waitFor { !screen.shows(R.id.progress_bar) }

        assertTrue(screen.shows(R.id.disconnect_button))
        assertTrue(!screen.shows(R.id.connect_button))
    }
}
