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
import kotlin.concurrent.thread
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
import org.robolectric.annotation.Config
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
    private fun storeLists(id: String, micros: Long, price: String, currency: String = "USD") {
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "billing/products/$id")
            .put("""{"productId":"$id","description":"Premium","priceAmountMicros":$micros,
                "priceCurrencyCode":"$currency","formattedPrice":"$price"}""".toRequestBody("application/json".toMediaType()))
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
        // (off the main thread, as the start runs it)
        val start = thread { singleton<AppStartUpProcess>("appStartUpProcessProvider").loadApp() }
        while (start.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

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

    /** The screen as it shows once the store's plans are listed (a link that names no plan buys nothing). */
    private fun screenWithPlans(monthlyShows: String): View {
        val host = hostStartedWith("mmapps://purchase?id=lifetime")
        val deadline = System.currentTimeMillis() + 20000
        fun monthlyText() = (host.contentFragment as? PremiumUpgradeFragment)?.view
            ?.findViewById<Button>(R.id.new_minor_upgrade_button)?.text?.toString()
        while (monthlyText()?.contains(monthlyShows) != true) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: the monthly plan (showing ${monthlyText()})")
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return host.contentFragment!!.requireView()
    }

    @Test
    @Config(qualifiers = "hr-rHR")
    fun aMemberInCroatiaSeesTheKunaPlansInEurosAndTheYearlySavingInWholePercent() {
        storeAndMember()
        storeLists("premium_monthly_trial", 67_990_000, "67,99 kn", "HRK")
        storeLists("premium_yearly_trial", 376_990_000, "376,99 kn", "HRK")

        // 67.99 kn at 7.5345 kn to the euro; the year 376.99 kn, 31.41 kn (4.17 EUR) a month.
        val view = screenWithPlans("9,02")
        assertTrue(view.findViewById<Button>(R.id.new_minor_upgrade_button).text.contains("67,99 kn"))
        val year = view.findViewById<android.widget.TextView>(R.id.year_main_text).text.toString()
        assertTrue(year, year.contains("376,99 kn") && year.contains("50,04"))
        val perMonth = view.findViewById<android.widget.TextView>(R.id.year_sub_text).text.toString()
        assertTrue(perMonth, perMonth.contains("31,41") && perMonth.contains("4,17"))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.croatia_disclaimer_title).visibility)
        // Twelve months at 67.99 kn are 815.88 kn: the year saves 53.79 %, shown as 53.
        assertEquals(app.getString(R.string.mvp_percent_saved_with_annual_text, "53"),
            view.findViewById<android.widget.TextView>(R.id.percent_saved).text.toString())
    }

    @Test
    fun aStoreThatListsNoPlanShowsTheLoadErrorInPlaceOfTheButtons() {
        // The store is reached but offers none of the plans; a member is signed in.
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val host = hostStartedWith("mmapps://purchase?id=lifetime")

        val deadline = System.currentTimeMillis() + 20000
        fun error() = host.contentFragment?.view?.findViewById<android.widget.TextView>(R.id.error)
        while (error()?.visibility != View.VISIBLE) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: no error shown")
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The store can be reached, so the plans failed to load (not: the device cannot buy).
        assertEquals(host.getString(R.string.mvpLoadError), error()!!.text.toString())
        val view = host.contentFragment!!.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.new_compliance_button_layout).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.custom_button_layout).visibility)
        assertFalse((host.contentFragment as PremiumUpgradeFragment).premiumManager.isPremiumFeatureEnabled)
    }

    @Test
    fun aMemberWithPremiumSeesTheConfirmationInPlaceOfThePlans() {
        storeAndMember()
        // Premium granted on this device, as a shoe that comes with it grants it (no purchase).
        singleton<PremiumManager>("premiumManagerProvider").forcePremiumPurchasedLocal()
        val host = hostStartedWith("mmapps://purchase?id=lifetime")

        val deadline = System.currentTimeMillis() + 20000
        fun description() = host.contentFragment?.view?.findViewById<android.widget.TextView>(R.id.custom_description)
        while (description()?.text?.toString() != host.getString(R.string.mvp_trial_confirmation_text)) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: no confirmation (showing ${description()?.text})")
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val view = host.contentFragment!!.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.custom_upgrade).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.new_compliance_button_layout).visibility)
        assertEquals(host.getString(R.string.mvp_trial_confirmation_subtext),
            view.findViewById<android.widget.TextView>(R.id.custom_footer_text).text.toString())
    }
}

