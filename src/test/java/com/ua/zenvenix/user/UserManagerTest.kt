package com.ua.zenvenix.user

import android.content.Context
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.UaException
import com.ua.zenvenix.UaNetworkFailedException
import com.ua.zenvenix.UaRequestFailedException
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.premium.user.UserManagerImpl
import com.ua.zenvenix.privacy.Privacy
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The user job: the SDK's user manager fetches the signed-in user from a server on this machine,
 * keeps it in memory and in its preferences, saves changes back, and forgets it on logout.
 */
@RunWith(RobolectricTestRunner::class)
class UserManagerTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    @Volatile private var storedUser = """{"id":"42","first_name":"Ada","last_name":"Byron",
        "display_measurement_system":"METRIC","birthdate":"1990-04-02","profile_privacy":{"id":3},
        "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""

    private val auth = object : AuthenticationManager {
        override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder =
            builder.header("Authorization", "Bearer user-token")
        override fun isAuthenticated() = true
        override fun onLogout() {}
        override fun refreshToken(unused: Long) {}
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")}"
            val (status, answer) = when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
                "GET /v7.2/user/self/", "GET /v7.2/user/42/" -> 200 to storedUser
                "PUT /v7.2/user/42/" -> { storedUser = body; 200 to body }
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

    private fun preferences() =
        RuntimeEnvironment.getApplication().getSharedPreferences("uasdk_user", Context.MODE_PRIVATE)

    private fun newManager(baseUrl: String = "http://127.0.0.1:${server.address.port}/") =
        UserManagerImpl(
            CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60_000L), Cache(), null,
            UserService(OkHttpClient(), auth, UrlBuilderImpl(baseUrl), UserJsonParser(), UserJsonWriter(), UserListJsonParser()),
            Executors.newSingleThreadExecutor(), preferences(), auth,
        ).apply { init() }

    @Test
    fun fetchesTheCurrentUserKeepsItAndForgetsItOnLogout() {
        val manager = newManager()
        assertFalse(manager.hasCurrentUser())

        val user = manager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY)

        assertEquals(listOf("GET /v7.2/user/self/ Bearer user-token"), requests)
        assertEquals("Ada", manager.currentUser.firstName)
        assertEquals(MeasurementSystem.METRIC, user.displayMeasurementSystem)
        assertEquals(Privacy.Level.PUBLIC, user.profilePrivacy.level)
        assertEquals(3, user.birthdate.month) // April, counted from 0
        assertEquals("42", manager.currentUserRef.id)
        assertEquals("/v7.2/user/42/", manager.currentUserRef.href)

        // The user's own ref is now answered from the memory cache, without a request.
        assertEquals("Byron", manager.fetchUser(manager.currentUserRef).lastName)
        assertEquals(1, requests.size)

        // A later run reads the kept user back.
        assertEquals("Ada", newManager().currentUser.firstName)

        manager.onLogout()
        assertFalse(manager.hasCurrentUser())
        assertNull(newManager().currentUser)
    }

    @Test
    fun savesAChangedFieldAndTheAnswerBecomesTheCurrentUser() {
        val manager = newManager()
        manager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY)
        val changed = manager.currentUser.apply { displayMeasurementSystem = MeasurementSystem.IMPERIAL }

        manager.updateUser(changed)

        assertTrue(requests.last().startsWith("PUT /v7.2/user/42/"))
        assertTrue(storedUser.contains("\"display_measurement_system\":\"IMPERIAL\""))
        assertEquals(MeasurementSystem.IMPERIAL, newManager().currentUser.displayMeasurementSystem)
    }

    @Test
    fun callbackGetsTheUserOnTheMainThread() {
        val manager = newManager()
        var fetched: User? = null
        manager.fetchUser(CurrentUserRef(), FetchCallback<User> { entity, _ ->
            assertEquals(Looper.getMainLooper(), Looper.myLooper())
            fetched = entity
        })
        val deadline = System.currentTimeMillis() + 30_000
        while (fetched == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("42", fetched?.id)
    }

    @Test
    fun serverRefusalAndUnreachableServerAreTold() {
        val manager = newManager()
        try {
            manager.fetchUser(UserRef.getBuilder().setId("7").build(), CachePolicy.NETWORK_ONLY)
            fail()
        } catch (e: UaRequestFailedException) {
            assertEquals(404, e.responseCode)
            assertEquals(UaException.Code.NOT_FOUND, e.code)
        }
        val port = server.address.port
        server.stop(0)
        try {
            newManager("http://127.0.0.1:$port").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY)
            fail()
        } catch (e: UaNetworkFailedException) {
            assertEquals(UaException.Code.NOT_CONNECTED, e.code)
        }
        // A failed fetch leaves no current user behind.
        assertFalse(manager.hasCurrentUser())
    }
}
