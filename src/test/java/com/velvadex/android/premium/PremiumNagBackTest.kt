package com.velvadex.android.premium

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dialog.PremiumNagDialog
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.record.popups.MvpNagPopup
import com.velvadex.android.record.popups.MvpNagPopup_MembersInjector
import com.velvadex.stubs.server.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/**
 * The upgrade screen the launch nag opens (as `MvpNagPopup` opens it: not root, nag,
 * `interstitial_at_launch`): back does not leave it but asks, and "stop" closes it and turns the
 * nag off for good.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumNagBackTest {

    class Blank : BaseFragment() {
        override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> singleton(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    @Test
    fun backOnTheLaunchNagAsksAndStopClosesItAndTurnsTheNagOff() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val host = Robolectric.buildActivity(
            HostActivity::class.java,
            Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, Blank::class.java.name)
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
        ).setup().get()
        val premiumManager = singleton<PremiumManager>("premiumManagerProvider")
        val nag = MvpNagPopup()
        MvpNagPopup_MembersInjector.injectContext(nag, host)
        MvpNagPopup_MembersInjector.injectPremiumManager(nag, premiumManager)
        assertTrue(nag.shouldShow())
        nag.showPopup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.contentFragment is PremiumUpgradeFragment)

        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // Back stays on the screen and asks.
        assertTrue(host.contentFragment is PremiumUpgradeFragment)
        val dialog = host.supportFragmentManager.findFragmentByTag("PremiumNagDialog") as PremiumNagDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.contentFragment is Blank)
        premiumManager.resetNagImpressionCount()
        assertFalse(premiumManager.shouldShowUpgradeNag())
    }
}
