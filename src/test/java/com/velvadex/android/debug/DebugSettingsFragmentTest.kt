package com.velvadex.android.debug

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ua.qualevel.control.AtlasRolloutManager
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.login.view.ForgotPasswordFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.databinding.FragmentForgotPasswordBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.stubs.server.LocalApiServer
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Provider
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

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        ShoeUiManager.atlasRolloutManager = AtlasRolloutManager { null }
    }

    @After
    fun stopServer() {
        server.close()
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
    fun `while a workout is being recorded the API environment is not switched`() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val host = openDebugSettings()
        // The component's own record timer, the one the screen's switcher checks (no entry point names it).
        val component = app.generatedComponent()
        val timerProvider = component.javaClass.getDeclaredField("recordTimerProvider").apply { isAccessible = true }
        ((timerProvider.get(component) as Provider<*>).get() as RecordTimer).onStartWorkout()

        host.findViewById<View>(R.id.debug_settings_api_environment).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Finish or discard the workout you are recording before switching environments.",
            refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refusal.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        assertNull(shadowOf(app).nextStartedActivity)
        val switcher = EntryPointAccessors.fromApplication(app, DebugSettingsEntryPoint::class.java).apiEnvironmentSwitcher()
        assertEquals("prod", switcher.currentEnvironmentKey)
    }
}
