package com.ua.zenvenix.internal.remoteconnection

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.user.UserRef
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The connected-account job: the user's connection to another service is made with its tokens,
 * listed back, and removed again on the server.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConnectionInternalManagerTest {

    private lateinit var server: HttpServer
    private val stored = LinkedHashMap<String, JsonObject>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.2/remote_connection_internal/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val id = exchange.requestURI.path.removePrefix("/v7.2/remote_connection_internal/").trim('/')
            val answer: String? = synchronized(stored) {
                when (exchange.requestMethod) {
                    "POST" -> {
                        val newId = (stored.size + 3).toString()
                        val connection = JsonParser.parseString(body).asJsonObject
                        connection.getAsJsonObject("_links").add("self", JsonParser.parseString(
                            """[{"href":"/v7.2/remote_connection_internal/$newId/","id":"$newId"}]"""))
                        stored[newId] = connection
                        connection.toString()
                    }
                    "DELETE" -> stored.remove(id)?.let { "" }
                    else -> if (id.isEmpty()) """{"_embedded":{"remote_connections":${stored.values}}}""" else stored[id]?.toString()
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
    fun connectsListsAndRemovesAnAccount() {
        val manager = RemoteConnectionInternalManagerImpl(CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null,
            RemoteConnectionInternalService(OkHttpClient(), null, UrlBuilderImpl("http://127.0.0.1:${server.address.port}"),
                RemoteConnectionInternalJsonParser(), RemoteConnectionInternalJsonWriter(), RemoteConnectionInternalListJsonParser()),
            Executors.newSingleThreadExecutor())
        val connection = RemoteConnectionInternalImpl().apply {
            type = "partner"; remoteId = "p-7"; accessToken = "a-1"; refreshToken = "r-1"
            setUserRef(UserRef.getBuilder().setId("42").build())
        }
        val done = CountDownLatch(1)
        var created: RemoteConnectionInternal? = null
        manager.createRemoteConnectionInternal(connection, CreateCallback { made, _ -> created = made; done.countDown() })
        // The answer is handed over on the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (done.count > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done.await(20, TimeUnit.MILLISECONDS)
        }
        assertEquals("3", created!!.ref.id)

        val listed = manager.fetchRemoteConnectionInternalList(RemoteConnectionInternalListRef.getBuilder().build()).all
        assertEquals(listOf("partner"), listed.map { it.type })
        assertEquals("a-1", listed[0].accessToken)
        assertEquals("42", listed[0].userRef.id)

        manager.deleteRemoteConnectionInternal(listed[0].ref)
        assertTrue(stored.isEmpty())
        try {
            manager.deleteRemoteConnectionInternal(listed[0].ref)
            fail("already removed")
        } catch (expected: UaException) {
        }
    }
}
