package com.ua.zenvenix.internal.notifications.registration

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.internal.notifications.NotificationApp
import com.ua.zenvenix.internal.notifications.NotificationClientType
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.user.UserRef
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The push registration job: the device's token is registered for the user, listed, switched
 * off and removed again on the server.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationRegistrationManagerTest {

    private lateinit var server: HttpServer
    private val stored = LinkedHashMap<String, JsonObject>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.2/notification_registration/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val id = exchange.requestURI.path.removePrefix("/v7.2/notification_registration/").trim('/')
            val answer: String? = synchronized(stored) {
                when (exchange.requestMethod) {
                    "POST" -> {
                        val registration = JsonParser.parseString(body).asJsonObject
                        val newId = (stored.size + 5).toString()
                        registration.add("_links", JsonParser.parseString(
                            """{"self":[{"href":"/v7.2/notification_registration/$newId/","id":"$newId"}]}"""))
                        stored[newId] = registration
                        registration.toString()
                    }
                    "PATCH" -> stored[id]?.also { old ->
                        JsonParser.parseString(body).asJsonObject.entrySet()
                            .filter { it.key != "_links" }.forEach { old.add(it.key, it.value) }
                    }?.toString()
                    "DELETE" -> { stored.remove(id); "" }
                    else -> if (id.isEmpty()) {
                        val user = exchange.requestURI.query.orEmpty().contains("user_id=42")
                        val items = JsonArray().apply { if (user) stored.values.forEach { add(it) } }
                        """{"_embedded":{"registrations":$items},"total_count":${items.size()}}"""
                    } else stored[id]?.toString()
                }
            }
            val bytes = answer?.toByteArray()
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes != null && bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun registersListsSwitchesOffAndRemovesTheDevice() {
        val manager = NotificationRegistrationManager(
            CacheSettings(CachePolicy.NETWORK_ONLY, -1), Cache(), null,
            NotificationRegistrationService(OkHttpClient(), null, UrlBuilderImpl("http://127.0.0.1:${server.address.port}"),
                NotificationRegistrationJsonParser(), NotificationRegistrationJsonWriter(), NotificationRegistrationPageJsonParser()),
            Executors.newSingleThreadExecutor(),
        )
        val user = UserRef.getBuilder().setId("42").build()

        val created = manager.createRegistration(
            NotificationRegistration.Builder("device-token").setApp(NotificationApp.RUN).setUserRef(user).build())
        assertEquals("5", created.registrationId)
        assertEquals("/v7.2/user/42/", created.userHref)

        val page = NotificationRegistrationPageRef.getBuilder().setUser("42")
            .setClientType(NotificationClientType.ANDROID).build()
        val listed = manager.fetchRegistrationList(page)
        assertEquals(listOf("device-token"), listed.all.map { it.clientId })
        assertEquals(NotificationApp.RUN, listed.get(0).app)

        created.setEnabled(false)
        manager.updateNotificationRegistration(created.ref, created)
        assertFalse(manager.fetchRegistration(created.ref).enabled)

        manager.deleteNotificationRegistration(created.ref)
        assertEquals(0, manager.fetchRegistrationList(page).size)
    }
}
