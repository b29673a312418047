package com.ua.zenvenix.premium.usertosacceptance

import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.premium.tos.TosRef
import com.ua.zenvenix.user.UserRef
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The terms-acceptance job: the user accepts a version of the terms, the acceptance is sent to
 * the server, and is read back from it and then from the cache.
 */
@RunWith(RobolectricTestRunner::class)
class UserTosAcceptanceManagerTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    @Volatile private var stored: String? = null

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
        server.createContext("/v7.2/user_tos_acceptance/42/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            if (exchange.requestMethod == "PUT") {
                // Keeps what it was sent, with the fields the server adds.
                stored = body.trim().dropLast(1) +
                    ""","created_datetime_utc":"2026-01-02T03:04:05.000Z"}"""
                stored = stored!!.replace("\"_links\":{", "\"_links\":{\"self\":[{\"href\":\"/v7.2/user_tos_acceptance/42/\",\"id\":\"42\"}],")
            }
            val answer = stored
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                val bytes = answer.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun newManager() = UserTosAcceptanceManagerImpl(
        CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60_000L), Cache(), null,
        UserTosAcceptanceService(OkHttpClient(), auth, UrlBuilderImpl("http://127.0.0.1:${server.address.port}"),
            UserTosAcceptanceJsonParser(), UserTosAcceptanceJsonWriter()),
        Executors.newSingleThreadExecutor(),
    )

    @Test
    fun acceptsTheTermsAndReadsTheAcceptanceBack() {
        val manager = newManager()
        val user = UserRef.getBuilder().setId("42").build()
        val acceptance = manager.userTosAcceptanceBuilder.setUser(user).setTos(TosRef("7", "/v7.2/tos/7/")).build()

        val saved = manager.updateUserTos(acceptance)

        assertEquals(listOf("PUT /v7.2/user_tos_acceptance/42/"), requests)
        assertEquals("7", saved.tosRef.id)
        assertEquals("/v7.2/user/42/", saved.userRef.href)
        assertNotNull(saved.createDate)

        val ref = UserTosAcceptanceRef.getBuilder().setUserId(user).build()
        val fresh = newManager().fetchUserTos(ref)
        assertEquals("7", fresh.tosRef.id)
        assertEquals(2, requests.size)
        // The saving manager answers from its cache.
        assertEquals("7", manager.fetchUserTos(ref).tosRef.id)
        assertEquals(2, requests.size)
    }

    @Test
    fun anAcceptanceNeedsBothTheUserAndTheTerms() {
        val builder = newManager().userTosAcceptanceBuilder.setUser(UserRef.getBuilder().setId("42").build())
        assertTrue(runCatching { builder.build() }.exceptionOrNull() is IllegalArgumentException)
    }
}
