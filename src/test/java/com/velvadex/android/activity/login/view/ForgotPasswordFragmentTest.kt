package com.velvadex.android.activity.login.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.databinding.FragmentForgotPasswordBinding
import com.velvadex.android.device.ShoeUiManager
import com.ua.qualevel.control.AtlasRolloutManager
import com.velvadex.stubs.server.LocalApiServer
import java.io.FileNotFoundException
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
import org.robolectric.shadows.ShadowDialog

/**
 * The forgot-password screen as the login screen opens it: an email address is checked before
 * anything is sent, a valid one asks the identity service for a reset link, and no connection
 * says so instead of sending.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordFragmentTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        // The app's start (ApplicationLifecycle) hands the shoe screens the rollout manager; here
        // the member is in no rollout, so the devices debug tool is not offered.
        ShoeUiManager.atlasRolloutManager = AtlasRolloutManager { null }
    }

    @After
    fun stopServer() {
        server.close()
    }

    /** The login screen in a host, as the login intro opens it; then its forgot-password link. */
    private fun openForgotPassword(): Pair<HostActivity, FragmentForgotPasswordBinding> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, "com.velvadex.android.activity.login.view.LoginFragment")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        host.findViewById<View>(R.id.login_button_forgot_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.contentFragment
        assertTrue(screen is ForgotPasswordFragment)
        return host to FragmentForgotPasswordBinding.bind(screen!!.requireView())
    }

    private fun submit(binding: FragmentForgotPasswordBinding, email: String) {
        binding.email.textInputEditText!!.setText(email)
        binding.submit.performClick()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun storedOnServer(path: String): String? = try {
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).inputStream.use { String(it.readBytes()) }
    } catch (notStored: FileNotFoundException) {
        null
    }

    @Test
    fun aBlankOrMalformedEmailIsRefusedWithoutAsking() {
        val (host, binding) = openForgotPassword()

        for (email in listOf("", "not-an-address")) {
            submit(binding, email)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(host.getString(R.string.emailRequired), binding.email.textInputLayout!!.error.toString())
        }
        assertEquals(null, storedOnServer("password_reset"))
    }

    @Test
    fun aValidEmailAsksTheIdentityServiceForAResetLink() {
        val (host, binding) = openForgotPassword()

        submit(binding, "ada@example.com")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val request = JsonParser.parseString(storedOnServer("password_reset")).asJsonObject
        assertEquals("ada@example.com", request.get("email").asString)
        assertEquals(host.getString(R.string.app_config_password_reset_url), request.get("redirect_uri").asString)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(host.getString(R.string.confirmResetPassword, "ada@example.com"), message)
    }

    @Test
    fun withoutAConnectionTheResetIsNotSentAndTheScreenSaysSo() {
        val (host, binding) = openForgotPassword()
        val connectivity = host.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        submit(binding, "ada@example.com")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(host.getString(R.string.reportIssueFailed),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(null, storedOnServer("password_reset"))
        assertTrue(binding.submit.isEnabled)
    }
}
