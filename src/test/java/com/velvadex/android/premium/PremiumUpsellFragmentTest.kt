package com.velvadex.android.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The premium upsell as the host shows it, injected from the application's component: it lists
 * the perks and offers the two trial plans the store lists; starting the trial goes to the billing
 * stand-in, which sells nothing, so the user stays unpaid and may try again.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumUpsellFragmentTest {

    class Blank : BaseFragment() {
        override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun plan(id: String, micros: Long, price: String) = PremiumProductItem(app, AppConfig(app)).apply {
        productId = id
        analyticLabel = id
        setPrice(micros, "USD", price)
    }

    @Test
    fun theUpsellShowsItsPerksAndPlansAndStartingTheTrialLeavesTheUserUnpaid() {
        val host = Robolectric.buildActivity(
            HostActivity::class.java,
            Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, Blank::class.java.name)
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
        ).setup().get()
        val monthly = plan(PremiumProductHelper.MONTH_WITH_FREE_TRIAL_ID, 9_990_000, "$9.99")
        val yearly = plan(PremiumProductHelper.YEAR_WITH_FREE_TRIAL_ID, 59_880_000, "$59.88")
        // The billing stand-in lists no products; the store's listing is put in place once the
        // screen has its product helper, as the store would have filled it.
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is PremiumUpsellFragment && f.productHelper.availableProducts.isEmpty()) {
                    f.productHelper.availableProducts.add(monthly)
                    f.productHelper.availableProducts.add(yearly)
                }
            }
        }, false)

        host.show(
            PremiumUpsellFragment::class.java,
            PremiumUpgradeArgBuilder.getBuilder().setIsRoot(true).setIsNag(false).setEntryPoint("navigation_menu").build(),
            true,
        )
        val upsell = host.contentFragment as PremiumUpsellFragment
        val view = upsell.requireView()

        val perks = view.findViewById<RecyclerView>(R.id.upsell_perks_list)
        perks.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY),
        )
        perks.layout(0, 0, 1080, 20_000)
        val rows = (0 until perks.childCount).map { (perks.getChildAt(it) as TextView).text.toString() }
        assertEquals(upsell.premiumUpgradeModelManager.getPremiumUpsellPerks()!!.size + 2, rows.size)
        assertTrue(rows.contains(upsell.premiumUpgradeModelManager.getPremiumUpsellPerks()!![0].text))
        assertTrue(view.findViewById<TextView>(R.id.yearly_text).text.contains(yearly.monthlyPrice))
        assertTrue(view.findViewById<TextView>(R.id.monthly_text).text.contains("$9.99"))

        val subscribe = view.findViewById<View>(R.id.premium_upsell_button_subscribe)
        subscribe.performClick()

        assertTrue(subscribe.isEnabled)
        assertFalse(upsell.premiumManager.isPremiumFeatureEnabled)
    }
}
