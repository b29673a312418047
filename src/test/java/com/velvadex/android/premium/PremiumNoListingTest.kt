package com.velvadex.android.premium

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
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
 * The upsells as the program opens them while the store (the billing stand-in over the server
 * replacement) can be reached but lists no plan: each shows the screens' own load error in place
 * of the plans, and the member stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumNoListingTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
    }

    @After
    fun stopServer() {
        server.close()
    }

    private fun errorShownOn(host: HostActivity): TextView {
        val deadline = System.currentTimeMillis() + 20000
        fun error() = host.contentFragment?.view?.findViewById<TextView>(R.id.error)
        while (error()?.visibility != View.VISIBLE) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: no error shown")
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return error()!!
    }

    @Test
    fun aLinkThatBuysTheMonthlyPlanShowsTheLoadErrorWhenTheStoreListsNoPlan() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://purchase?id=1month")).setClass(app, HostActivity::class.java)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        val error = errorShownOn(host)

        val screen = host.contentFragment as PremiumUpgradeFragment
        assertEquals(host.getString(R.string.mvpLoadError), error.text.toString())
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.custom_button_layout).visibility)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.new_compliance_button_layout).visibility)
        assertFalse(screen.premiumManager.isPremiumFeatureEnabled)
    }

    @Test
    fun theUpsellAfterSkippingShoePairingShowsTheLoadErrorAndATapOnTheTrialBuysNothing() {
        val host = Robolectric.buildActivity(
            HostActivity::class.java,
            Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, ManualAtlasPairingFragment::class.java.name)
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        host.contentFragment!!.requireView().findViewById<View>(R.id.skip_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val error = errorShownOn(host)

        val upsell = host.contentFragment as NewUserUpsellFragment
        val view = upsell.requireView()
        assertEquals(host.getString(R.string.mvpLoadError), error.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.bottom_sheet).visibility)

        // The store offers no such plan: the trial button is given back and the error stays.
        val subscribe = view.findViewById<View>(R.id.start_trial_button)
        subscribe.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(subscribe.isEnabled)
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(host.contentFragment is NewUserUpsellFragment)
        assertFalse(upsell.premiumProductButtonsController.premiumManager.isPremiumFeatureEnabled)
    }
}
