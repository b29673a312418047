package com.ua.zenvenix.route

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.user.UserRef
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The route job: the SDK's route manager sends a route built from points to a server on this
 * machine that keeps it, fetches it back in detail, and lists the user's routes.
 */
@RunWith(RobolectricTestRunner::class)
class RouteManagerTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    private val stored = ConcurrentHashMap<String, JsonObject>()

    private val auth = object : AuthenticationManager {
        override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder = builder
        override fun isAuthenticated() = true
        override fun onLogout() {}
        override fun refreshToken(unused: Long) {}
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.1/route/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val id = exchange.requestURI.path.removePrefix("/v7.1/route/").trimEnd('/')
            val (status, answer) = when {
                exchange.requestMethod == "POST" && id.isEmpty() -> {
                    val route = JsonParser.parseString(body).asJsonObject
                    val newId = "r${stored.size + 1}"
                    route.add("_links", JsonParser.parseString(
                        """{"self":[{"href":"/v7.1/route/$newId/","id":"$newId"}],"thumbnail":[{"href":"//maps.test/$newId.png"}]}"""))
                    stored[newId] = route
                    201 to route.toString()
                }
                exchange.requestMethod == "GET" && id.isEmpty() -> 200 to
                    """{"_embedded":{"routes":[${stored.values.joinToString(",")}]}}"""
                exchange.requestMethod == "GET" && stored.containsKey(id) -> {
                    val route = stored.getValue(id).deepCopy()
                    // Points are sent only with the detailed field set.
                    if (exchange.requestURI.query != "field_set=detailed") route.remove("points")
                    200 to route.toString()
                }
                else -> 404 to """{"error":"not found"}"""
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun createsARouteFromPointsFetchesItInDetailAndListsTheUsersRoutes() {
        val urls = UrlBuilderImpl("http://127.0.0.1:${server.address.port}/")
        val manager: RouteManager = RouteManagerImpl(
            CacheSettings(CachePolicy.NETWORK_ONLY, 60_000L), Cache(), null,
            RouteService(OkHttpClient(), auth, urls, RouteJsonParser(), RouteJsonWriter(), RouteListJsonParser()),
            Executors.newSingleThreadExecutor(),
            RouteBookmarkService(OkHttpClient(), auth, urls,
                RouteBookmarkJsonParser(), RouteBookmarkJsonWriter(), RouteBookmarkListJsonParser()),
        )
        val created = manager.createRoute(manager.getRouteBuilder()
            .setName("Loop")
            .addPoint(52.52, 13.40, 34.0, null)
            .addPoint(52.53, 13.41, null, 1200.0)
            .build())
        assertEquals("r1", created.ref.id)
        assertEquals("//maps.test/r1.png", created.thumbnailLink)

        val plain = manager.fetchRoute(RouteRef.getBuilder().setId("r1").build())
        assertEquals(0, plain.totalPoints)
        val detailed = manager.fetchRoute(RouteRef.getBuilder().setId("r1").setFieldSet("detailed").build())
        assertEquals("GET /v7.1/route/r1/?field_set=detailed", requests.last())
        assertEquals("Loop", detailed.name)
        assertEquals(2, detailed.totalPoints)
        assertEquals(13.41, detailed.getLongitudeAt(1)!!, 0.0)
        assertEquals(34.0, detailed.getElevationAt(0)!!, 0.0)
        assertNull(detailed.getElevationAt(1))
        assertEquals(1200.0, detailed.getPointAt(1).distance!!, 0.0)

        val routes = manager.fetchRouteList(RouteListRef.getBuilder()
            .setUser(UserRef.getBuilder().setId("42").build())
            .setOrder(RouteListRef.Order.DATE_CREATED_DESC).build())
        assertEquals("GET /v7.1/route/?user=42&order_by=-date_created", requests.last())
        assertEquals(listOf("Loop"), routes.all.map { it.name })
    }
}
