package com.velvadex.android.activity.login.view

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.android.activity.login.viewmodel.LoginState
import com.velvadex.android.activity.login.viewmodel.LoginViewModel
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
import org.robolectric.shadows.ShadowDialog

/**
 * The login screen as the login intro (the launcher's first screen for a member not signed in)
 * opens it, in its own host, injected from the application's component with its view model from the component's map: the member signs in with
 * the email and password that the server on this machine holds for them.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        // The identity service knows the member, with the password their account holds; the app's
        // server has their user.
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

    /** The login intro as the launcher opens it (the host's root), then its log-in button, in the same host. */
    private fun openLoginScreen(link: String? = null): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val introIntent = Intent(app, HostActivity::class.java).setData(link?.let(Uri::parse))
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, LoginIntroFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, LoginIntroFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, introIntent).setup().get()
        assertTrue(host.contentFragment is LoginIntroFragment)
        // No one is signed in: the intro shows no bottom navigation.
        assertEquals(View.GONE, host.findViewById<View>(R.id.host_bottom_nav).visibility)
        host.findViewById<View>(R.id.login_intro_log_in).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /** Types the credentials, taps log in, and returns the states the screen went through. */
    private fun logIn(host: HostActivity, email: String, password: String): List<LoginState?> {
        val screen = host.contentFragment as LoginFragment
        val viewModel = ViewModelProvider(screen)[LoginViewModel::class.java]
        val states = mutableListOf<LoginState?>()
        viewModel.loginResult.observeForever { states.add(it) }
        // The fields are found by the ids the screen gives them for automation.
        host.findViewById<EditText>(R.id.login_field_email).setText(email)
        host.findViewById<EditText>(R.id.login_field_password).setText(password)
        host.findViewById<View>(R.id.login_button_log_in).performClick()
        val end = System.currentTimeMillis() + 20_000
        while (states.none { it != null && it != LoginState.IN_FLIGHT } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return states
    }

    @Test
    fun theMemberSignsInWithTheEmailAndPasswordTheServerHolds() {
        // The app was started with a deep link, which waits over the login intro.
        val host = openLoginScreen("mmapps://routes/details?id=7")
        assertTrue(host.contentFragment is LoginFragment)
        // The sign-in screen locks the host's navigation: its drawer stays shut.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            host.findViewById<DrawerLayout>(R.id.host_drawer_layout).getDrawerLockMode(GravityCompat.START))
        assertEquals(View.GONE, host.findViewById<View>(R.id.host_bottom_nav).visibility)

        val states = logIn(host, "ada@example.com", "s3cret")

        assertTrue(states.toString(), LoginState.SUCCESS in states)
        // The session is the member's, and the app's current user is theirs, from the server.
        assertEquals(42L, UacfIdentitySdkManager.getUserIdentitySdk().cachedUser.userId)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("uasdk_user", 0)
        assertTrue(prefs.getString("current_user", "")!!.contains("Ada Lo"))
        // The host moves on from the sign-in screen to its home, the dashboard, and follows the link.
        assertTrue(host.contentFragment is DashboardFragment)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.host_bottom_nav).visibility)
        // The dashboard is the host's root: nothing of the sign-in flow is left under it.
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
        assertEquals("7", shadowOf(host).nextStartedActivity.getStringExtra("route_detail_id"))
    }

    @Test
    fun aWrongPasswordShowsTheRetypeErrorAndSignsNoOneIn() {
        val host = openLoginScreen()

        val states = logIn(host, "ada@example.com", "wrong")

        assertTrue(states.toString(), LoginState.RETYPE_CREDS in states)
        assertTrue(LoginState.SUCCESS !in states)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(host.getString(R.string.loginFailure), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(null, UacfIdentitySdkManager.getUserIdentitySdk().cachedUser)
    }

    @Test
    fun aSecondWrongPasswordShowsTheRetryError() {
        val host = openLoginScreen()
        assertTrue(LoginState.RETYPE_CREDS in logIn(host, "ada@example.com", "wrong"))
        ShadowDialog.getLatestDialog().dismiss()

        val states = logIn(host, "ada@example.com", "wrong again")

        // Only the first failure asks to retype; the next ones say so with the retry message.
        assertTrue(states.toString(), LoginState.ERROR_CREDS in states)
        assertEquals(host.getString(R.string.loginFailureRetry),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(null, UacfIdentitySdkManager.getUserIdentitySdk().cachedUser)
    }

    @Test
    fun blankFieldsAreRefusedWithBothReasonsAndNothingIsAsked() {
        val host = openLoginScreen()

        val states = logIn(host, "", "")

        assertTrue(states.toString(), LoginState.BOTH_INVALID in states)
        assertTrue(LoginState.IN_FLIGHT !in states)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(message, message.contains(host.getString(R.string.emailRequired)) &&
            message.contains(host.getString(R.string.passwordRequired)))
        assertTrue(host.contentFragment is LoginFragment)
    }

    @Test
    fun backFromTheLoginScreenReturnsToTheIntro() {
        val host = openLoginScreen()
        assertTrue(host.contentFragment is LoginFragment)

        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.contentFragment is LoginIntroFragment)
        assertTrue(!host.isFinishing)
    }
}

