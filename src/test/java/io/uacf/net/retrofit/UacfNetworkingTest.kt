package io.uacf.net.retrofit

import com.sun.net.httpserver.HttpServer
import io.uacf.core.api.UacfApiEnvironment
import io.uacf.core.api.UacfApiEnvironmentProvider
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import java.net.InetSocketAddress
import java.util.Collections

/** The SDK services' plumbing against a local server on 127.0.0.1 (base URL is a setting). */
@RunWith(RobolectricTestRunner::class)
class UacfNetworkingTest {

    class Item { var ownerId: String? = null; var displayName: String? = null }

    interface ItemConsumer {
        @GET("items/{id}")
        fun get(@Path("id") id: String): Call<Item>
    }

    class ItemService(baseUrl: String, agent: UacfUserAgentProvider) : UacfNetworkingServiceImpl(
            RuntimeEnvironment.getApplication(), baseUrl, agent, "client", "secret", null, null, null) {
        override fun getConsumerClass(): Class<*> = ItemConsumer::class.java
    }

    class EnvService(env: UacfApiEnvironmentProvider) : RetrofitBasedServiceImpl(
            RuntimeEnvironment.getApplication(), null, env, null, null) {
        override fun getConsumerClass(): Class<*> = ItemConsumer::class.java
        fun item(id: String): Item = UacfRetrofitHelper.execute(getBuilderWithUnderscores().build<ItemConsumer>().get(id))
    }

    private lateinit var server: HttpServer
    private lateinit var baseUrl: String
    private val seen = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen += "${ex.requestURI.path} auth=${ex.requestHeaders.getFirst("Authorization")} ua=${ex.requestHeaders.getFirst("User-Agent")}"
            val (code, body) = when (ex.requestURI.path) {
                "/items/7" -> 200 to """{"owner_id":"u1","display_name":"Squat"}"""
                else -> 404 to """{"error":"not_found"}"""
            }
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun consumerSendsAuthAndAgentAndReadsUnderscoredJson() {
        val service = ItemService(baseUrl, UacfUserAgentProvider { "test-agent/1" })
        val item = UacfRetrofitHelper.execute(service.builderWithUnderscores.withBearerAuth("tok").build<ItemConsumer>().get("7"))
        assertEquals("u1", item.ownerId)
        assertEquals("Squat", item.displayName)
        assertEquals("/items/7 auth=Bearer tok ua=test-agent/1", seen.single())

        // basic auth from the client config, default (camel case) field names
        val plain = service.getConsumerWithDefaultFieldsAndBasicAuthUsingCurrentClientConfig<ItemConsumer>().get("7")
        assertEquals(null, UacfRetrofitHelper.execute(plain).ownerId)
        assertTrue(seen.last().contains("auth=Basic Y2xpZW50OnNlY3JldA=="))
    }

    @Test
    fun errorStatusAndFailedConnectionBecomeUacfApiException() {
        val service = ItemService(baseUrl, UacfUserAgentProvider { "a" })
        val notFound = runCatching {
            UacfRetrofitHelper.execute(service.getBuilder(null).build<ItemConsumer>().get("8"))
        }.exceptionOrNull() as UacfApiException
        assertEquals(404, notFound.statusCode)
        assertEquals("""{"error":"not_found"}""", notFound.exceptionBody)
        assertTrue(seen.single().contains("auth=null"))

        val full = UacfRetrofitHelper.executeAndReturnFullResponse(service.getBuilder(null).build<ItemConsumer>().get("8"))
        assertFalse(full.isSuccessful)

        server.stop(0)
        val down = runCatching {
            UacfRetrofitHelper.execute(service.getBuilder(null).build<ItemConsumer>().get("7"))
        }.exceptionOrNull() as UacfApiException
        assertEquals(0, down.statusCode)
        assertNotNull(down.cause)
    }

    @Test
    fun environmentIsReadAtEachCall() {
        var env = UacfApiEnvironment("dead", "http://127.0.0.1:1/", "c", "s")
        val service = EnvService { env }
        assertTrue(runCatching { service.item("7") }.exceptionOrNull() is UacfApiException)
        env = UacfApiEnvironment("local", baseUrl, "c", "s")
        assertEquals("Squat", service.item("7").displayName)
    }
}
