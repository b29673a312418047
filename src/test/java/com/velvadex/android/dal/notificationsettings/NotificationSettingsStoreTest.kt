package com.velvadex.android.dal.notificationsettings

import com.velvadex.android.auth.login.UserLoginProcess
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.messaging.CloudMessagingManager
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The notification settings store as the application's component makes it: once the signed-in
 * member's device is registered for push notifications, its settings are fetched from the server
 * and kept on the device, and a changed setting is sent to the server and read back from the
 * device's copy.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsStoreTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]},
            "password":"s3cret"}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        // The member's registration of this device (its push token), and the device's subscriptions.
        put("v7.2/notification_registration/", """{"_embedded":{"registrations":[{"client_identifier":"push-token",
            "_links":{"self":[{"href":"/v7.2/notification_registration/5/","id":"5"}]}}]}}""")
        val subscription = """{"name":"workout_comments","subscribed":true,
            "_links":{"self":[{"href":"/v7.2/notification_subscription/8/","id":"8"}]}}"""
        put("v7.2/notification_subscription/", """{"_embedded":{"subscriptions":[$subscription]}}""")
        put("v7.2/notification_subscription/8/", subscription)
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun get(path: String): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).inputStream.use { String(it.readBytes()) }

    /** The object that the application's component makes under that binding. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fromComponent(binding: String): T {
        val component = app.generatedComponent()
        val provider = component.javaClass.getDeclaredField(binding).apply { isAccessible = true }.get(component)
        return (provider as Provider<T>).get()
    }

    @Test
    fun theDevicesSettingsAreKeptAndAChangedOneIsReadBack() = runBlocking<Unit> {
        assertTrue(fromComponent<UserLoginProcess>("userLoginProcessProvider").process("ada@example.com", "s3cret").isSuccess)
        // The push service hands over the device's token.
        fromComponent<CloudMessagingManager>("cloudMessagingManagerProvider").setCloudMessagingClientId("push-token")
        val store = fromComponent<NotificationSettingsStore>("provideNotificationSettingsStoreProvider")

        assertTrue(store.initCloudMessagingNotifications().isSuccess)
        assertEquals("5", store.registrationId)
        assertEquals(listOf(NotificationSetting("workout_comments", true, "8")), store.fetchAndStoreNotificationSettings().getOrThrow())

        store.updateNotificationSetting(NotificationSetting("workout_comments", false)).getOrThrow()
        assertEquals(listOf(NotificationSetting("workout_comments", false)), store.getCachedNotificationSettings())
        assertTrue(get("v7.2/notification_subscription/8/").contains("\"subscribed\":false"))
    }
}
