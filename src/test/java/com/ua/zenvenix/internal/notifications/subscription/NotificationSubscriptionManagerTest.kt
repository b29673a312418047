package com.ua.zenvenix.internal.notifications.subscription

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification settings job: a device's subscriptions are listed for its registration and
 * one is switched off on the server.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSubscriptionManagerTest {

    private lateinit var server: HttpServer
    private val queries = mutableListOf<String?>()
    private val stored = linkedMapOf(
        "5" to """{"name":"likes","subscribed":true,"_links":{"self":[{"href":"/v7.2/notification_subscription/5/","id":"5"}]}}""",
        "6" to """{"name":"comments","subscribed":true,"_links":{"self":[{"href":"/v7.2/notification_subscription/6/","id":"6"}]}}""",
    ).mapValues { JsonParser.parseString(it.value).asJsonObject }.toMutableMap()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.2/notification_subscription/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val id = exchange.requestURI.path.removePrefix("/v7.2/notification_subscription/").trim('/')
            val answer: JsonObject? = synchronized(stored) {
                when {
                    exchange.requestMethod == "PATCH" -> stored[id]?.also { old ->
                        JsonParser.parseString(body).asJsonObject.entrySet().forEach { old.add(it.key, it.value) }
                    }
                    id.isEmpty() -> {
                        queries += exchange.requestURI.query
                        JsonParser.parseString("""{"_embedded":{"subscriptions":${stored.values}}}""").asJsonObject
                    }
                    else -> stored[id]
                }
            }
            val bytes = answer?.toString()?.toByteArray()
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
            bytes?.let { b -> exchange.responseBody.use { it.write(b) } }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun manager() = NotificationSubscriptionManager(
        CacheSettings(CachePolicy.NETWORK_ONLY, -1), Cache(), null,
        NotificationSubscriptionService(OkHttpClient(), null, UrlBuilderImpl("http://127.0.0.1:${server.address.port}"),
            NotificationSubscriptionJsonParser(), NotificationSubscriptionJsonWriter(), NotificationSubscriptionPageJsonParser()),
        Executors.newSingleThreadExecutor(),
    )

    @Test
    fun listsADevicesSubscriptionsAndSwitchesOneOff() {
        val manager = manager()
        val page = NotificationSubscriptionPageRef.getBuilder().setRegistrationId("r-9").build()
        val listed = manager.fetchSubscriptionList(page).all
        assertEquals("registration_id=r-9", queries.single())
        assertEquals(listOf("likes", "comments"), listed.map { it.name })

        val change = NotificationSubscription().apply { name = "comments"; subscribed = false }
        val changed = manager.updateNotificationSubscription(listed[1].ref, change)
        assertFalse(changed.subscribed!!)
        assertEquals("6", changed.ref.id)
        assertEquals(true, stored.getValue("5")["subscribed"].asBoolean)
        assertFalse(stored.getValue("6")["subscribed"].asBoolean)
    }

    @Test
    fun aPageNeedsTheRegistrationAndAnUnknownSubscriptionFails() {
        try {
            NotificationSubscriptionPageRef.getBuilder().build()
            fail("a page needs the registration")
        } catch (expected: RuntimeException) {
        }
        try {
            manager().updateNotificationSubscription(NotificationSubscriptionRef("7", "/v7.2/notification_subscription/7/"),
                NotificationSubscription().apply { subscribed = false })
            fail("no such subscription")
        } catch (expected: UaException) {
        }
    }
}
