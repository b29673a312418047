package com.velvadex.android.activity.settings.appsettings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.onesignal.OneSignal
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.android.activity.settings.VoiceFeedbackFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.messaging.onesignal.OneSignalManager
import com.velvadex.android.premium.PremiumUpgradeFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app settings screen opened in the host by class, as the menu's item opens it: it shows the
 * member's units, a pick is saved to the member's profile, the voice feedback row reads what its
 * screen saved, and sign-out signs the member out.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @After
    fun tearDown() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> component(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    private fun request(method: String, path: String, body: String? = null): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun <T> inBackground(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start() }
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    private fun signIn(units: String): UserManager {
        component<Any>("providesUasdkConfigProvider")
        request("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        val user = """{"id":"42","display_name":"Ada Lo","display_measurement_system":"$units","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        request("PUT", "v7.2/user/self/", user)
        request("PUT", "v7.2/user/42/", user)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val userManager = component<UserManager>("provideUserManagerProvider")
        inBackground { userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
        return userManager
    }

    private fun openSettings(): HostActivity = Robolectric.buildActivity(
        HostActivity::class.java,
        Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, SettingsFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
    ).setup().get()

    @Test
    fun theMembersUnitsAreShownAndAPickIsSavedToTheirProfile() {
        val userManager = signIn("METRIC")
        val host = openSettings()
        val units = host.findViewById<Spinner>(R.id.UnitsItem)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, units.selectedItemPosition)

        // The member opens the units menu and picks the first.
        units.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        units.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { request("GET", "v7.2/user/42/").contains("\"IMPERIAL\"") }
        assertEquals("IMPERIAL", userManager.currentUser.displayMeasurementSystem.name)
    }

    @Test
    fun signingOutFromSettingsEndsTheSessionAndClearsTheMembersData() {
        // OneSignal set up as the start gate sets it up on the first foreground (its documented
        // privacy switch first: the SDK sends nothing to its servers).
        OneSignal.consentRequired = true
        component<OneSignalManager>("providesOneSignalManagerProvider").initializeSdk()
        val userManager = signIn("METRIC")
        val coachingInsight = app.getSharedPreferences("coaching_insight", Context.MODE_PRIVATE)
        coachingInsight.edit().putString("analytics_state", "viewed").commit()
        val host = openSettings()
        assertTrue(userManager.hasCurrentUser())

        host.findViewById<android.view.View>(R.id.logoutButton).performClick()
        // UserSettingsHelper.onLogout() ends the session, then clears what the member left on the
        // device (the coaching insight's state last of the preferences).
        waitFor { !userManager.hasCurrentUser() && !coachingInsight.contains("analytics_state") }
        // The host goes back to the login intro, as after a first start.
        waitFor { host.contentFragment is LoginIntroFragment }
    }

    @Test
    fun anUnpaidMembersHeartRateZonesRowOpensTheUpgradeScreen() {
        signIn("METRIC")
        val host = openSettings()

        host.findViewById<android.view.View>(R.id.hrZonesSettingItem).performClick()
        waitFor { host.contentFragment is PremiumUpgradeFragment && host.contentFragment?.view != null }
        assertTrue(host.findViewById<android.view.View>(R.id.major_upgrade) != null)
    }

    @Test
    fun voiceFeedbackTurnedOffOnItsScreenReadsOffOnTheRowAfterBack() {
        signIn("METRIC")
        val host = openSettings()
        fun rowText() = host.findViewById<android.view.View>(R.id.voiceFeedback)?.findViewById<TextView>(R.id.setting)?.text.toString()
        waitFor { rowText() == host.getString(R.string.on) }

        host.findViewById<android.view.View>(R.id.voiceFeedback).performClick()
        waitFor { host.contentFragment is VoiceFeedbackFragment && (host.findViewById<ListView>(R.id.lvVoiceSettingsList)?.childCount ?: 0) > 0 }
        // The first row of the voice feedback screen turns the feedback off.
        val list = host.findViewById<ListView>(R.id.lvVoiceSettingsList)
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0))
        host.onBackPressedDispatcher.onBackPressed()

        waitFor { host.contentFragment is SettingsFragment && rowText() == host.getString(R.string.off) }
    }
}
