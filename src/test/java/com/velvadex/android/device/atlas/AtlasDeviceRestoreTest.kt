package com.velvadex.android.device.atlas

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A member signs in on a phone that remembers none of their shoes: the sign-in's shoe home task
 * (PopulateShoeHomeTask) remembers again, through AtlasDeviceRestoreTask, each shoe their gear on
 * the server is paired to (a device address), and leaves retired pairs and gear with no shoe.
 */
@RunWith(RobolectricTestRunner::class)
class AtlasDeviceRestoreTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]},
            "password":"s3cret"}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        put("v7.2/user/self/", """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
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

    private fun gear(id: String, name: String, address: String?, retired: Boolean) =
        """{"name":"$name","retired":$retired,"serial_number":"AA00000000$id",
            ${if (address != null) "\"device_address\":\"$address\",\"advertised_name\":\"UA Footpod 0000$id\"," else ""}
            "gear":{"model":"HOVR Sonic","_links":{"self":[{"href":"/v7.1/gear/g5/","id":"g5"}]}},
            "_links":{"self":[{"href":"/v7.1/usergear/$id/","id":"$id"}],"user":[{"href":"/v7.2/user/42/","id":"42"}]}}"""

    @Test
    fun signingInOnANewPhoneRemembersTheShoesTheMembersGearIsPairedTo() {
        val remembered = signInWith(
            gear("01", "Running pair", "AA:BB:CC:DD:EE:01", false),
            gear("02", "Old pair", "AA:BB:CC:DD:EE:02", true),
            gear("03", "Trail pair", null, false))

        // Only the pair in use with a shoe is remembered, under its address and advertised name.
        assertEquals(listOf("AA:BB:CC:DD:EE:01 UA Footpod 000001"), remembered)
    }

    @Test
    fun aPairWhoseAddressIsNoBluetoothAddressIsSkippedAndTheNextIsStillRemembered() {
        // AtlasDeviceRestoreTask logs the bad address (getRemoteDevice refuses it) and goes on.
        val remembered = signInWith(
            gear("04", "Broken pair", "not-an-address", false),
            gear("05", "Race pair", "AA:BB:CC:DD:EE:05", false))

        assertEquals(listOf("AA:BB:CC:DD:EE:05 UA Footpod 000005"), remembered)
    }

    /**
     * The member's user gear on the server is [gears]; they sign in from the login intro, as the
     * launcher opens it. Returns the devices the device SDK then remembers ("address name").
     */
    private fun signInWith(vararg gears: String): List<String> {
        put("v7.1/usergear/", """{"_embedded":{"usergear":[${gears.joinToString(",")}]},"_links":{}}""")
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        @Suppress("UNCHECKED_CAST")
        val wrapper = (app.generatedComponent().javaClass.getDeclaredField("deviceManagerWrapperProvider")
            .apply { isAccessible = true }.get(app.generatedComponent()) as Provider<DeviceManagerWrapper>).get()
        fun remembered() = wrapper.getBaseDeviceManager().rememberedDevices.map { it.address }.sorted()

        // The login intro as the launcher opens it, then its log-in screen; the member signs in.
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, LoginIntroFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, LoginIntroFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        host.findViewById<View>(R.id.login_intro_log_in).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), remembered())
        host.findViewById<EditText>(R.id.login_field_email).setText("ada@example.com")
        host.findViewById<EditText>(R.id.login_field_password).setText("s3cret")
        host.findViewById<View>(R.id.login_button_log_in).performClick()
        val end = System.currentTimeMillis() + 20_000
        // The sign-in ends on the dashboard; the shoe home task runs after it.
        while ((remembered().isEmpty() || host.contentFragment !is DashboardFragment) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The task remembers the list's shoes one after another: let it end.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        return wrapper.getBaseDeviceManager().rememberedDevices.map { "${it.address} ${it.name}" }.sorted()
    }
}
