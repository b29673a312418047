package io.uacf.inbox

import com.sun.net.httpserver.HttpServer
import io.uacf.core.api.UacfApiEnvironment
import io.uacf.core.api.UacfApiException
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.inbox.sdk.UacfNotificationSdkFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.Collections
import java.util.Date

/** The notification inbox, synced with a local inbox service on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class UacfNotificationSdkTest {
    private lateinit var server: HttpServer
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private val events = mutableListOf<Pair<String, Any?>>()
    @Volatile private var failWrites = false
    @Volatile private var goneOnServer = false
    @Volatile private var newest = ""

    private fun note(id: String, state: String, at: String, priority: Boolean, category: String) = """
        {"engagement_id":"$id","state":"$state","created_at":"$at","priority":$priority,
         "content":{"body":{"plain_text":{"text":"Body $id"},"link":{"deeplink":"mmf://$id"}},
                    "primary_image":{"uri":"https://img/$id.png"}},
         "analytic":{"data":{"notification_category":"$category"}}}"""

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v1/inbox/mmf/notification") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            requests += "${ex.requestMethod} ${ex.requestURI} $body".trim()
            val (code, answer) = when {
                ex.requestMethod == "GET" -> 200 to """{"notifications":[$newest
                    ${note("a", "PENDING", "2026-12-01T10:00:00Z", false, "social")},
                    ${note("b", "UNREAD", "2026-12-03T10:00:00Z", true, "challenge")},
                    ${note("c", "READ", "2026-12-04T10:00:00Z", true, "challenge")},
                    ${note("d", "PENDING", "2026-12-02T10:00:00Z", true, "premium")}]}"""
                failWrites -> 503 to "{}"
                goneOnServer && ex.requestMethod == "DELETE" -> 404 to ""
                else -> 204 to ""
            }
            if (answer.isEmpty()) ex.sendResponseHeaders(code, -1) else {
                val bytes = answer.toByteArray()
                ex.sendResponseHeaders(code, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            ex.close()
        }
        server.start()
        val env = UacfApiEnvironment("local", "http://127.0.0.1:${server.address.port}/", "c", "s")
        UacfNotificationSdkFactory.configure(RuntimeEnvironment.getApplication(), "mmf", "26.9.0", null, { env },
                object : UacfClientEventsCallback {
                    override fun reportEvent(eventName: String, eventDataObject: Any?) { events += eventName to eventDataObject }
                    override fun reportEvent(eventName: String, eventDataObject: Any?, time: Date?) {}
                }, null, 2, true)
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun syncedInboxListsPriorityFirstOnePerCategoryAndUpToTheLimit() {
        val sdk = UacfNotificationSdkFactory().newSdkInstance()
        sdk.sync()
        // c and b share a category: only c (newer) counts as priority; d is the second one.
        assertEquals(listOf("c", "d", "b", "a"), sdk.allNotifications.map { it.engagementId })
        val a = sdk.allNotifications.last()
        assertEquals("Body a", a.content.body.plainText.text)
        assertEquals("mmf://a", a.bodyDeepLink)
        assertEquals("https://img/a.png", a.primaryImageUri)
        assertEquals("social", a.analytic.data["notification_category"])

        sdk.setLimitPriorityToOnePerCategory(false)
        assertEquals(listOf("c", "b", "d", "a"), sdk.allNotifications.map { it.engagementId })
    }

    @Test
    fun aNewerPlainNotificationLeavesItsCategoryToAPriorityOne() {
        newest = note("e", "READ", "2026-12-05T10:00:00Z", false, "premium") + ","
        val sdk = UacfNotificationSdkFactory().newSdkInstance()
        sdk.sync()
        assertEquals(listOf("c", "d", "e", "b", "a"), sdk.allNotifications.map { it.engagementId })
    }

    @Test
    fun stateChangesAndDeletionsAreKeptAndSentAtTheNextSync() {
        val sdk = UacfNotificationSdkFactory().newSdkInstance()
        sdk.sync()
        assertEquals(2, sdk.getCountForStates("PENDING"))
        sdk.updateNotifications("PENDING", "UNREAD")
        assertEquals(3, sdk.getCountForStates("PENDING, UNREAD"))
        assertTrue(sdk.updateNotification("b", "READ"))
        assertFalse(sdk.updateNotification("b", "READ"))
        assertFalse(sdk.updateNotification("zz", "READ"))
        assertTrue(sdk.deleteNotification("c"))
        assertFalse(sdk.deleteNotification("c"))
        sdk.reportNotificationRead("b", 1, 2)
        assertEquals("Notification Read", events.single().first)

        failWrites = true
        assertTrue(runCatching { sdk.sync() }.exceptionOrNull() is UacfApiException)
        failWrites = false
        requests.clear()
        sdk.sync()
        assertEquals(listOf(
                "DELETE /v1/inbox/mmf/notification/c",
                "PATCH /v1/inbox/mmf/notification/state [{\"engagement_id\":\"a\",\"state\":\"UNREAD\"}," +
                    "{\"engagement_id\":\"d\",\"state\":\"UNREAD\"},{\"engagement_id\":\"b\",\"state\":\"READ\"}]",
                "GET /v1/inbox/mmf/notification"), requests)
    }

    @Test
    fun aDeletionTheServiceNoLongerHasLeavesTheOutbox() {
        val sdk = UacfNotificationSdkFactory().newSdkInstance()
        sdk.sync()
        assertTrue(sdk.deleteNotification("c"))
        goneOnServer = true
        sdk.sync()
        requests.clear()

        sdk.sync()
        assertEquals(listOf("GET /v1/inbox/mmf/notification"), requests)
    }
}
