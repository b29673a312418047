package com.velvadex.android.premium

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.AppStartUpProcess
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import javax.inject.Provider

/**
 * A link that buys a plan (`purchase?id=1month`) opens the upgrade screen over the products the
 * store (the billing stand-in, reading the server replacement) listed at the app's start; the
 * purchase it starts, and one tapped, end cancelled, and the member stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumUpgradeLinkTest {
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

    /** A product as the store lists it. */
    private fun storeLists(id: String, micros: Long, price: String) {
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "billing/products/$id")
            .put("""{"productId":"$id","description":"Premium","priceAmountMicros":$micros,
                "priceCurrencyCode":"USD","formattedPrice":"$price"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> singleton(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    /** The store offers the four plans, and a member is signed in. */
    private fun storeAndMember() {
        storeLists("premium_monthly", 9_990_000, "$9.99")
        storeLists("premium_yearly", 59_990_000, "$59.99")
        storeLists("premium_monthly_trial", 8_990_000, "$8.99")
        storeLists("premium_yearly_trial", 49_990_000, "$49.99")
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
    }

    private fun hostStartedWith(link: String): HostActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HostActivity::class.java)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aLinkToBuyTheMonthlyPlanShowsItAndThePurchaseLeavesTheMemberUnpaid() {
        storeAndMember()
        // The app's start asks the store for its products (the start gate runs it on the first
        // foreground, which Robolectric's process does not reach).
        singleton<AppStartUpProcess>("appStartUpProcessProvider").loadApp()

        val host = hostStartedWith("mmapps://purchase?id=1month")

        // The monthly purchase the link started ended cancelled: the screen offers the plans.
        val screen = host.contentFragment as PremiumUpgradeFragment
        val view = screen.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.error).visibility)
        view.findViewById<Button>(R.id.custom_upgrade).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.new_compliance_button_layout).visibility)
        val monthly = view.findViewById<Button>(R.id.new_minor_upgrade_button)
        assertEquals(host.getString(R.string.mvp_monthly_subscription_button_text, "$8.99"), monthly.text.toString())

        monthly.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.contentFragment is PremiumUpgradeFragment)
        assertTrue(monthly.isEnabled)
        assertEquals(View.GONE, view.findViewById<View>(R.id.error).visibility)
        assertFalse(screen.premiumManager.isPremiumFeatureEnabled)
    }

    @Test
    fun theScreenOpenedBeforeTheStoreListedItsProductsAsksTheStoreAndOffersThem() {
        storeAndMember()
        // No start has listed the products; an id that names no plan starts no purchase.
        val host = hostStartedWith("mmapps://purchase?id=lifetime")

        val deadline = System.currentTimeMillis() + 20000
        fun monthlyText() = (host.contentFragment as? PremiumUpgradeFragment)?.view
            ?.findViewById<Button>(R.id.new_minor_upgrade_button)?.text?.toString()
        while (monthlyText() != host.getString(R.string.mvp_monthly_subscription_button_text, "$8.99")) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: the monthly plan (showing ${monthlyText()})")
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val view = host.contentFragment!!.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.error).visibility)
        assertTrue(view.findViewById<Button>(R.id.custom_upgrade).isEnabled)
    }
}
