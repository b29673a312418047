package com.velvadex.android.premium

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.EcommManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.premium.google.GoogleBillingHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The upgrade screen's purchase buttons over the billing stand-in: buying the monthly plan asks
 * the store, which cannot sell here, so the screen shows why and the user stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseButtonTest {

    class Blank : BaseFragment() {
        override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val billing = GoogleBillingHelper()

    private fun premiumManager(): PremiumManager =
        PremiumManager_Factory.create({ app }, { billing }, PremiumNagManager_Factory.create { app }).get()

    @Test
    fun buyingAPlanWithTheStoreUnavailableShowsTheErrorAndLeavesTheUserUnpaid() {
        val host = Robolectric.buildActivity(
            HostActivity::class.java,
            Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, Blank::class.java.name)
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
        ).setup().get()
        val analytics = AnalyticsManager().apply {
            context = app
            pendingAmplitudeEventStore = PendingAmplitudeEventStore(app)
        }
        val premium = premiumManager()
        // The monthly plan as the store lists it.
        val helper = PremiumProductHelper(app, AppConfig(app)).apply {
            availableProducts.add(PremiumProductItem(app, AppConfig(app)).apply {
                productId = monthProductIds[0]
                analyticLabel = "monthly"
            })
        }
        val controller = PremiumProductButtonsController().apply {
            premiumManager = premium
            googleBillingHelper = billing
            productHelper = helper
            ecommManager = EcommManager(analytics)
            this.analytics = analytics
            context = host
        }
        val monthButton = Button(host)
        val buttons = LinearLayout(host)
        val error = TextView(host).apply { visibility = View.GONE }
        controller.setMonthButton(monthButton)
            .setErrorText(error)
            .setRootLayout(FrameLayout(host))
            .setButtonLayout(buttons)
            .setCustomButtonLayout(LinearLayout(host))
            .setNewUpgradeButtonLayout(LinearLayout(host))
            .setNewComplianceButtonLayout(CoordinatorLayout(host))

        monthButton.performClick()

        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(host.getString(R.string.mvpUnsupportedError), error.text.toString())
        assertEquals(View.GONE, buttons.visibility)
        assertFalse(premium.isPremiumFeatureEnabled)
        assertFalse(premiumManager().isPremiumFeatureEnabled)
    }
}
