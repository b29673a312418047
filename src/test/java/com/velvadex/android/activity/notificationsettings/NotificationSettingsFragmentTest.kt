package com.velvadex.android.activity.notificationsettings

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.components.SettingItem.SettingSwitchItem
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.notificationsettings.NotificationSettingsDao
import com.velvadex.android.messaging.CloudMessagingManager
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification settings as the host opens them, injected by the application's component: the
 * server's subscriptions of the device's registration are shown as switches, and a switch turned
 * is sent to the server and kept on the device.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @Before
    fun signIn() {
        // The identity SDK, set up as the component sets it up for the app.
        component<Any>("providesUasdkConfigProvider")
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
        // The device's registration for push notifications and its two subscriptions.
        put("v7.2/notification_registration/", """{"_embedded":{"registrations":[{"client_identifier":"device-token",
            "client_type":"android","_links":{"self":[{"href":"/v7.2/notification_registration/5/","id":"5"}]}}]},"_links":{}}""")
        put("v7.2/notification_subscription/", """{"_embedded":{"subscriptions":[
            {"name":"likes","subscribed":true,"_links":{"self":[{"href":"/v7.2/notification_subscription/7/","id":"7"}]}},
            {"name":"comments","subscribed":true,"_links":{"self":[{"href":"/v7.2/notification_subscription/8/","id":"8"}]}}]},"_links":{}}""")
        put("v7.2/notification_subscription/7/", """{"name":"likes","subscribed":true,"_links":{"self":[{"href":"/v7.2/notification_subscription/7/","id":"7"}]}}""")
        // The push service hands over the device's token.
        component<CloudMessagingManager>("cloudMessagingManagerProvider").setCloudMessagingClientId("device-token")
    }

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

    private fun get(path: String): String = URL(server.baseUrl() + path).openStream().use { String(it.readBytes()) }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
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

    /** The screen opened in the host by class, once the server's subscriptions are shown. */
    private fun open(): LinearLayout {
        val host = Robolectric.buildActivity(
            HostActivity::class.java,
            Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, NotificationSettingsFragment::class.java.name)
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true),
        ).setup().get()
        val list = host.findViewById<LinearLayout>(R.id.notification_settings_list)
        waitFor { list.childCount == 2 }
        return list
    }

    private fun LinearLayout.row(index: Int) = getChildAt(index) as SettingSwitchItem

    private fun keptOnDevice(): Map<String, Boolean> =
        inBackground { component<NotificationSettingsDao>("provideNotificationSettingsDaoProvider").getAllSettings() }
            .associate { it.name to it.subscribed }

    @Test
    fun aSwitchTurnedOffIsSentToTheServerAndKeptOnTheDevice() {
        val list = open()
        assertEquals(listOf("likes", "comments"), (0..1).map { list.row(it).titleText })
        assertTrue(list.row(0).isChecked && list.row(1).isChecked)

        list.row(0).performClick()
        waitFor { get("v7.2/notification_subscription/7/").contains("\"subscribed\":false") }
        waitFor { keptOnDevice()["likes"] == false }

        assertEquals(true, keptOnDevice()["comments"])
        assertFalse(list.row(0).isChecked)
    }

    @Test
    fun aChangeTheServerRefusesIsTurnedBack() {
        val list = open()
        val comments = list.row(1)

        // The server no longer holds subscription 8, so the change can't be made there.
        (URL(server.baseUrl() + "v7.2/notification_subscription/8/").openConnection() as HttpURLConnection).apply { requestMethod = "DELETE" }.responseCode
        comments.performClick()
        assertFalse(comments.isChecked)
        waitFor { list.row(1) !== comments }

        assertTrue(list.row(1).isChecked)
        assertEquals(true, keptOnDevice()["comments"])
    }

    @Test
    fun pushNotificationsTurnedOffEndTheDevicesRegistrationAndItsSwitches() {
        val list = open()

        list.rootView.findViewById<SettingSwitchItem>(R.id.notification_settings_push).performClick()
        waitFor { list.childCount == 0 }

        val gone = (URL(server.baseUrl() + "v7.2/notification_registration/5/").openConnection() as HttpURLConnection).responseCode
        assertEquals(404, gone)
        assertFalse(component<CloudMessagingManager>("cloudMessagingManagerProvider").isCloudMessagingEnabled)
        assertTrue(keptOnDevice().isEmpty())
    }
}
