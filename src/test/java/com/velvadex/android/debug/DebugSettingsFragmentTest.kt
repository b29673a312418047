package com.velvadex.android.debug

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ua.jalriro.api.environment.model.Environment
import com.ua.jalriro.api.environment.model.EnvironmentAlignment
import com.ua.qualevel.control.AtlasRolloutManager
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.LaunchActivity
import com.velvadex.android.activity.login.view.ForgotPasswordFragment
import com.velvadex.android.auth.ClientId
import com.velvadex.android.common.CustomUrlBuilder
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.android.databinding.FragmentForgotPasswordBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.stubs.server.LocalApiServer
import java.security.Permission
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The debug settings screen as the forgot-password screen opens it, its sub-screens, and the API
 * environment switch it offers.
 */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsFragmentTest {

    private lateinit var integServer: LocalApiServer
    private lateinit var server: LocalApiServer

    @Before
    fun startServers() {
        // Started last, the prod server's URL is the API base URL setting.
        integServer = LocalApiServer.start()
        server = LocalApiServer.start()
        ShoeUiManager.atlasRolloutManager = AtlasRolloutManager { null }
    }

    @After
    fun stopServers() {
        server.close()
        integServer.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openDebugSettings(): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, "com.velvadex.android.activity.login.view.LoginFragment")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        host.findViewById<View>(R.id.login_button_forgot_password).performClick()
        idle()
        val forgotPassword = host.contentFragment as ForgotPasswordFragment
        val explanation = FragmentForgotPasswordBinding.bind(forgotPassword.requireView()).forgotPasswordExplanation
        repeat(9) { explanation.performClick() }
        idle()
        assertTrue(host.contentFragment is DebugSettingsFragment)
        return host
    }

    @Test
    fun `nine taps on the forgot-password explanation open the debug settings, which open a debug screen`() {
        val host = openDebugSettings()

        host.findViewById<View>(R.id.debug_settings_appsflyer).performClick()
        idle()

        val screen = host.contentFragment
        assertTrue(screen is AppsFlyerDebugFragment)
        assertTrue(screen!!.requireView().isShown)
    }

    @Test
    fun `the API environment picked in the debug settings is where the next start's API calls go`() {
        val app = RuntimeEnvironment.getApplication()
        // The environment alignment as the server hands it over: prod here, integ on the other server.
        EnvironmentAlignmentHelper(app).updateCacheFromNetwork(EnvironmentAlignment(listOf(
            Environment("prod", SERVICES.map { Environment.Service(it, server.baseUrl()) }),
            Environment("integ", SERVICES.map { Environment.Service(it, integServer.baseUrl()) }))))
        val host = openDebugSettings()

        host.findViewById<View>(R.id.debug_settings_api_environment).performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.listView.performItemClick(null, 1, 1)
        idle()
        val confirmation = ShadowDialog.getLatestDialog() as AlertDialog
        // The switch ends the process once it has saved the choice; here the test goes on instead.
        val exitRefused = ExitRefused()
        System.setSecurityManager(exitRefused)
        try {
            confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        } finally {
            System.setSecurityManager(null)
        }

        assertEquals(0, exitRefused.exitStatus)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The next start loads the saved environment; the app's API calls are built on its URL.
        val nextStart = UacfSdkConfig(app, ClientId(), OkHttpClient(), EnvironmentAlignmentHelper(app)) { null }
            .setupUacfIdentitySdk()
        assertEquals(integServer.baseUrl(), CustomUrlBuilder(nextStart).baseUrl)
    }

    @Test
    fun `while a workout is being recorded the API environment is not switched`() {
        val host = openDebugSettings()
        val screen = host.contentFragment as DebugSettingsFragment
        screen.recordTimer.onStartWorkout()

        host.findViewById<View>(R.id.debug_settings_api_environment).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Finish or discard the workout you are recording before switching environments.",
            refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refusal.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals("prod", screen.uacfSdkConfig.savedApiEnvironmentKey)
    }

    /** Refuses the process's end and keeps the status it was asked with. */
    private class ExitRefused : SecurityManager() {
        var exitStatus: Int? = null

        override fun checkPermission(perm: Permission) {}

        override fun checkPermission(perm: Permission, context: Any?) {}

        override fun checkExit(status: Int) {
            exitStatus = status
            throw SecurityException("exit($status) refused")
        }
    }

    private companion object {
        val SERVICES = listOf("uarun_mobile_bff", "identity", "sync", "notification", "rollouts",
            "configuration", "challenges", "consent", "version_status")
    }
}
