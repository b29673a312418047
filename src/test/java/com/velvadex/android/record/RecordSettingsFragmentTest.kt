package com.velvadex.android.record

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.google.gson.Gson
import com.ua.belrefen.common.AtlasV2Device
import com.ua.zenvenix.activitytype.ActivityTypeImpl
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.settings.record.RecordStartDelay
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.formcoaching.FormCoachingIntroFragment
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The record settings screen as the form coaching intro's "Get Started" shows it in the host (the
 * intro opened in the host by class, as its popup opens it, or by the record screen's settings
 * button), injected by the application's
 * component: auto pause shows as kept in the record settings, a tap keeps the change where the
 * record timer reads it; the coaching row, premium only, offers the upgrade (its value and badge)
 * to a member who has not paid.
 */
@RunWith(RobolectricTestRunner::class)
class RecordSettingsFragmentTest {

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

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun openSettings(): HostActivity {
        val host = openIntro()
        host.findViewById<View>(R.id.getStarted).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.getContentFragment() is RecordSettingsFragment)
        return host
    }

    private fun openIntro(): HostActivity {
        component<Any>("providesUasdkConfigProvider")
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        var fetched = false
        Thread { runCatching { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }; fetched = true }.start()
        waitFor("the user") { fetched }
        val host = Robolectric.buildActivity(
            HostActivity::class.java,
            Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, FormCoachingIntroFragment::class.java.name)
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    private fun row(host: HostActivity, title: Int): View {
        val rows = host.findViewById<LinearLayout>(R.id.listSettingsContainer)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.setting_title).text == app.getString(title) }
    }

    /**
     * The record screen's settings button, for a member with a shoe paired and a run selected:
     * the form coaching intro first (the popup of the screen's coordinator), whose Get Started
     * shows the settings.
     */
    @Test
    fun theRecordScreensSettingsButtonShowsTheFormCoachingIntroThenTheSettings() {
        val address = "00:11:22:33:44:79"
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        component<DeviceManagerWrapper>("deviceManagerWrapperProvider").rememberedDeviceManager
            .rememberDevice(AtlasV2Device(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), address, "UA FP 2", -50))
        val run = Gson().fromJson("""{"name":"Run","location_aware":true,"_links":{"self":[{"href":"/v7.1/activity_type/16/","id":"16"}]}}""",
            ActivityTypeImpl::class.java)
        Thread { component<ActivityTypeManagerHelper>("activityTypeManagerHelperProvider").setSelectedRecordActivityType(run) }
            .apply { start() }.join()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)).setup().get()
        val record = host.getContentFragment() as RecordFragment
        waitFor("the run's form coaching") { record.recordStatsController.shouldShowFormCoachingStats() }

        host.findViewById<View>(R.id.record_settings_button).performClick()
        waitFor("the form coaching intro") { host.getContentFragment() is FormCoachingIntroFragment }
        host.findViewById<View>(R.id.getStarted).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.getContentFragment() is RecordSettingsFragment)
    }

    @Test
    fun getStartedShowsTheSettingsWhereAutoPauseIsKeptForTheRecordTimer() {
        val storage = component<RecordSettingsStorage>("recordSettingsStorageProvider")
        storage.setUseAutoPause(false)
        val host = openSettings()

        val autoPause = host.findViewById<LinearLayout>(R.id.iconSettingsContainer).getChildAt(2)
        val label = autoPause.findViewById<TextView>(R.id.icon_text)
        assertEquals(app.getString(R.string.auto_pause_off), label.text)

        autoPause.performClick()
        assertTrue(storage.isUseAutoPause)
        assertEquals(app.getString(R.string.auto_pause_on), label.text)

        val timer = component<RecordTimer>("recordTimerProvider")
        timer.onStartWorkout()
        timer.updateAutoPause(0f)
        assertTrue(timer.isPausedByAutoPaused)
    }

    @Test
    fun theCoachingRowOffersTheUpgradeToAMemberWhoHasNotPaid() {
        val host = openSettings()
        val coaching = row(host, R.string.coachingSetup)
        val value = coaching.findViewById<TextView>(R.id.setting_value)
        waitFor("the coaching row") { coaching.visibility == View.VISIBLE && value.text == app.getString(R.string.upgradeToPremium) }
        assertEquals(View.VISIBLE, coaching.findViewById<View>(R.id.mvp_icon).visibility)
    }

    @Test
    fun theDelayRowShowsTheKeptDelayAndTheOneChosenOnItsScreenOnReturn() {
        component<RecordSettingsStorage>("recordSettingsStorageProvider").setDelayStartMs(30_000L)
        val host = openSettings()
        fun delayText() = row(host, R.string.delayStart).findViewById<TextView>(R.id.setting_value).text.toString()
        assertEquals("30 " + app.getString(R.string.strSeconds), delayText())

        row(host, R.string.delayStart).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<ListView>(R.id.delayTimerList).performItemClick(null, RecordStartDelay.TWO_MIN.ordinal, 0)
        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.getContentFragment() is RecordSettingsFragment)
        assertEquals("2 " + app.getString(R.string.strMinutes), delayText())
    }

    @Test
    fun duringARecordingTheSettingsOfferNoStartDelay() {
        component<RecordTimer>("recordTimerProvider").onStartWorkout()
        val host = openSettings()
        val rows = host.findViewById<LinearLayout>(R.id.listSettingsContainer)
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.setting_title).text.toString() }
        assertTrue(titles.contains(app.getString(R.string.voiceFeedback)))
        assertFalse(titles.contains(app.getString(R.string.delayStart)))
    }
}
