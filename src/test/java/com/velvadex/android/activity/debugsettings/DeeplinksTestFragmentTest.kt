package com.velvadex.android.activity.debugsettings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.pelritor.routes.presentation.RoutesActivity
import com.ua.qualevel.control.AtlasRolloutManager
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.login.view.ForgotPasswordFragment
import com.velvadex.android.databinding.FragmentForgotPasswordBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.stubs.server.LocalApiServer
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

/**
 * The debug settings' deep link tester: its rows follow their links through the host's link
 * handler (from inside the app) or hand them to the system (from outside it).
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinksTestFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        ShoeUiManager.atlasRolloutManager = AtlasRolloutManager { null }
    }

    @After
    fun stopServer() {
        DeeplinksTestConstants.routeId = "283274635"
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The tester as the debug settings open it (nine taps on the forgot-password explanation). */
    private fun openTester(): HostActivity {
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, "com.velvadex.android.activity.login.view.LoginFragment")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        host.findViewById<View>(R.id.login_button_forgot_password).performClick()
        idle()
        val forgotPassword = host.contentFragment as ForgotPasswordFragment
        val explanation = FragmentForgotPasswordBinding.bind(forgotPassword.requireView()).forgotPasswordExplanation
        repeat(9) { explanation.performClick() }
        idle()
        host.findViewById<View>(R.id.debug_settings_deeplinks).performClick()
        idle()
        assertTrue(host.contentFragment.toString(), host.contentFragment is DeeplinksTestFragment)
        return host
    }

    /** The list's row for the link (after the header), and its position in the list. */
    private fun row(list: ListView, link: DeeplinkForTest): Pair<View, Int> {
        val position = list.headerViewsCount + DeeplinksTestConstants.DEEP_LINKS_LIST.indexOf(link)
        return list.adapter.getView(position, null, list) to position
    }

    private fun click(list: ListView, link: DeeplinkForTest): View {
        val (view, position) = row(list, link)
        list.performItemClick(view, position, list.adapter.getItemId(position))
        idle()
        return view
    }

    @Test
    fun aRowFollowsItsLinkWithTheIdTypedInTheHeader() {
        val host = openTester()
        val tester = host.contentFragment as DeeplinksTestFragment
        tester.headerViewHolder.routeIdEdit.setText("12")
        idle()

        val list = tester.requireView().findViewById<ListView>(android.R.id.list)
        val view = click(list, DeeplinksTestConstants.routeDetailsDeeplink)

        assertEquals("mmapps://routes/details?id=12",
            view.findViewById<TextView>(R.id.deeplinks_test_list_item_text).text.toString())
        val started = shadowOf(host).nextStartedActivity
        assertEquals(RoutesActivity::class.java.name, started.component!!.className)
        assertEquals("12", started.getStringExtra("route_detail_id"))
    }

    @Test
    fun rowsShowWhetherARouterClaimsTheLinkAndFromOutsideTheLinkGoesToTheSystem() {
        val host = openTester()
        val tester = host.contentFragment as DeeplinksTestFragment
        val list = tester.requireView().findViewById<ListView>(android.R.id.list)
        fun color(link: DeeplinkForTest) = (row(list, link).first.background as ColorDrawable).color
        assertEquals(Color.WHITE, color(DeeplinksTestConstants.noRoutesDeeplink))
        assertEquals(Color.GREEN, color(DeeplinksTestConstants.routeDetailsDeeplink))

        tester.headerViewHolder.inboundOutboundSwitch.isChecked = true
        idle()
        click(list, DeeplinksTestConstants.noRoutesDeeplink2)
        assertNull(shadowOf(app).nextStartedActivity)
        click(list, DeeplinksTestConstants.settingsDeeplink)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("mmapps://settings", started.dataString)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
