package com.ua.zenvenix.activitytype

import android.content.Context
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The activity type job: the bundled list seeds the cache, the server's list replaces it, and an
 * unchanged list is confirmed with a conditional request.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityTypeManagerTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    /** Held by the server before it answers, while set. */
    @Volatile private var answerGate: CountDownLatch? = null
    @Volatile private var serverBody = list(type("16", "Run", root = "9"), type("9", "Walk"))

    private fun type(id: String, name: String, root: String? = null) = """{"name":"$name","has_steps":true,
        "template":{"user_action_past":"did $name"},"_links":{"self":[{"href":"/v7.2/activity_type/$id/","id":"$id"}]
        ${if (root != null) ""","root":[{"href":"/v7.2/activity_type/$root/","id":"$root"}]""" else ""}}}"""

    private fun list(vararg types: String) =
        """{"total_count":${types.size},"_embedded":{"activity_types":[${types.joinToString(",")}]},"_links":{}}"""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.2/activity_type/") { exchange ->
            val conditional = exchange.requestHeaders.getFirst("If-None-Match")
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${conditional ?: "-"}"
            answerGate?.await()
            exchange.responseHeaders.add("ETag", "\"v2\"")
            exchange.responseHeaders.add("Cache-Control", "max-age=0")
            if (conditional == "\"v2\"") {
                exchange.sendResponseHeaders(304, -1)
            } else {
                val bytes = serverBody.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun newManager(port: Int = server.address.port): ActivityTypeManagerImpl {
        val context = RuntimeEnvironment.getApplication()
        return ActivityTypeManagerImpl(
            OkHttpClient(), null, UrlBuilderImpl("http://127.0.0.1:$port"), Executors.newSingleThreadExecutor(),
            File(context.filesDir, "activity_types.json"),
            context.getSharedPreferences("activity_type_list", Context.MODE_PRIVATE), "1.0",
        )
    }

    @Test
    fun bundledListSeedsTheCacheAndTheServersListReplacesIt() {
        val bundled = list(type("9", "Walk"))
        val manager = newManager()
        manager.preCacheDefaultActivityTypeList { bundled.byteInputStream() }

        val walk = manager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId("9").build())
        assertEquals("Walk", walk.name)
        assertTrue(requests.isEmpty())

        // The bundled list is due at once: the first list fetch asks the server unconditionally.
        assertEquals(2, manager.fetchActivityTypeList().size)
        assertEquals(listOf("GET /v7.2/activity_type/ -"), requests)

        val run = newManager().fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId("16").build())
        assertEquals("9", run.rootRef.id)
        assertEquals("did Run", run.template.userActionPast)
        assertTrue(run.hasSteps())

        // Due again (max-age=0): the next refresh is conditional and the server says unchanged.
        assertEquals(ActivityTypeListRefreshOutcome.CURRENT, manager.refreshActivityTypeList())
        assertEquals("GET /v7.2/activity_type/ \"v2\"", requests.last())
    }

    @Test
    fun aPartialListFromTheServerIsRejectedAndTheKeptOneStays() {
        val manager = newManager()
        manager.preCacheDefaultActivityTypeList { list(type("9", "Walk")).byteInputStream() }
        serverBody = """{"total_count":3,"_embedded":{"activity_types":[${type("16", "Run")}]},"_links":{}}"""

        assertEquals(ActivityTypeListRefreshOutcome.REJECTED, manager.refreshActivityTypeList())
        assertEquals(listOf("Walk"), manager.fetchActivityTypeList().all.map { it.name })
    }

    @Test
    fun anUnknownTypeWithNoServerIsNotFound() {
        val port = server.address.port
        server.stop(0)
        val manager = newManager(port)
        manager.preCacheDefaultActivityTypeList { list(type("9", "Walk")).byteInputStream() }
        assertEquals(ActivityTypeListRefreshOutcome.FAILED, manager.refreshActivityTypeList())
        val error = runCatching {
            manager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId("77").build())
        }.exceptionOrNull()
        assertEquals(UaException.Code.NOT_FOUND, (error as UaException).code)
        assertNull(runCatching { ActivityTypeRef.getBuilder().build() }.getOrNull())
    }

    @Test
    fun aFetchWhileAnotherIsRefreshingWaitsForItsList() {
        val manager = newManager()
        answerGate = CountDownLatch(1)
        val first = Thread { manager.fetchActivityTypeList() }.apply { start() }
        while (requests.isEmpty()) Thread.sleep(10)
        Thread { Thread.sleep(500); answerGate!!.countDown() }.start()

        // The first fetch's refresh is still waiting for the server: the second gets its list.
        assertEquals(listOf("Run", "Walk"), manager.fetchActivityTypeList().all.map { it.name })
        first.join()
    }
}
