package com.fennora.achievements.sdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fennora.achievements.sdk.constants.CollectionSlug
import com.fennora.achievements.sdk.model.UacfUserAchievement
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.uacf.core.api.UacfApiEnvironment
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.core.auth.UacfAuthProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.Date

/**
 * The achievements SDK as the app builds it, against a small server on 127.0.0.1 that keeps the
 * user achievements it is sent and answers from them, and serves the collections the test gives it.
 */
@RunWith(RobolectricTestRunner::class)
class UacfAchievementsSdkTest {

    private class Server {
        val collections = JsonArray()
        val userAchievements = JsonArray()
        val requests = mutableListOf<String>()
        var failWrites = false
        val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }

        private fun handle(exchange: HttpExchange) {
            val path = exchange.requestURI.path
            val query = exchange.requestURI.query.orEmpty()
            requests += "${exchange.requestMethod} $path" + (if (query.isEmpty()) "" else "?$query")
            val (status, body) = when {
                exchange.requestMethod == "PUT" && path == "/user_achievements" ->
                    if (failWrites) 503 to "{}" else {
                        val sent = JsonParser.parseString(exchange.requestBody.reader().readText())
                        userAchievements.add(sent)
                        200 to sent.toString()
                    }
                exchange.requestMethod == "GET" && path == "/user_achievements" -> {
                    val user = query.split("&").first { it.startsWith("user_id=") }.substringAfter("=")
                    200 to JsonArray().apply { userAchievements.filter { it.asJsonObject["user_id"].asString == user }.forEach(::add) }.toString()
                }
                exchange.requestMethod == "GET" && path == "/achievements/collections" -> {
                    val slug = query.substringAfter("slug=", "")
                    200 to JsonArray().apply { collections.filter { slug.isEmpty() || it.asJsonObject["slug"].asString == slug }.forEach(::add) }.toString()
                }
                else -> 404 to "{}"
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    private class Auth : UacfAuthProvider {
        override fun getClientToken() = "client"
        override fun getAccessToken() = "user-token"
        override fun getRefreshToken() = null
        override fun getDomainUserId() = "user-1"
        override fun getUacfUserId() = "user-1"
        override fun getLongUacfUserId() = 1L
        override fun getDomain(): UacfUserAccountDomain? = null
        override fun isValidLoginSession() = true
        override fun getUserLocale() = "en_US"
    }

    private val server = Server()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var sdk: UacfAchievementsSdk

    @Before
    fun build() {
        val baseUrl = "http://127.0.0.1:${server.http.address.port}/"
        sdk = UacfAchievementSdkFactory.Builder(context)
            .withAppId(UacfAppId.MMF)
            .withAppVersion("1.0")
            .withAuthProvider(Auth())
            .withOkHttpClient(OkHttpClient())
            .withEnvironmentProvider { UacfApiEnvironment("test", baseUrl, "id", "secret") }
            .withDeviceIdProvider { "device" }
            .build()
        sdk.clearLocalData()
    }

    @After
    fun stop() = server.http.stop(0)

    @Test
    fun collectionIsFetchedOnceThenReadFromTheTablesAndAwardsGoToTheServer() {
        server.collections.add(JsonParser.parseString(
            """{"id":"c1","name":"Hovr","slug":"HOVR_V0","groups":[{"id":"g1","name":"Runs","description":"d","weight":1,
               "type":{"name":"distance","description":"how far"},
               "achievements":[{"id":"a1","name":"5k","weight":2,"type":"run","tags":["run"],
               "descriptions":{"earned":"You ran 5k","unearned":"Run 5k"},
               "image_urls":{"large_earned":"le","large_unearned":"lu","small_earned":"se","small_unearned":"su"}}]}]}"""))

        val first = sdk.getCollectionBySlug(CollectionSlug.HOVR)
        val second = sdk.getCollectionBySlug(CollectionSlug.HOVR)
        assertEquals(listOf("GET /achievements/collections?slug=HOVR_V0"), server.requests)
        assertEquals("Run 5k", second.groups.single().achievements.single().unearnedDescrption)
        assertEquals(first.groups.single().id, second.groups.single().id)

        val award = sdk.createUserAchievement(UacfUserAchievement("a1", "user-1", false, Date(), mapOf("shoe" to "HOVR-1")))
        assertEquals("a1", server.userAchievements.single().asJsonObject["achievement_id"].asString)
        assertEquals(listOf(award.id), sdk.getUserAchievements("user-1", "HOVR-1", null).map { it.id })
        assertTrue(sdk.getUserAchievements("user-1", "OTHER", null).isEmpty())

        val combined = sdk.getCombinedCollection("user-1", null, CollectionSlug.HOVR, null, null, false)
        assertEquals(setOf("g1"), combined.combinedUacfGroups.keys)
    }

    @Test
    fun anAwardTheServerRefusesIsKeptLocallyAndPushedOnSync() {
        server.failWrites = true
        val award = sdk.createUserAchievement(UacfUserAchievement("a9", "user-1", true, Date(), null))
        assertTrue(server.userAchievements.isEmpty)
        assertEquals(listOf(award.id), sdk.getUserAchievements("user-1", null, false).map { it.id })

        server.failWrites = false
        sdk.syncUserAchievements("user-1")
        assertEquals(award.id, server.userAchievements.single().asJsonObject["id"].asString)
        assertEquals(listOf(award.id), sdk.getUserAchievements("user-1", null, true).map { it.id })
        assertFalse(server.requests.none { it.startsWith("GET /user_achievements?user_id=user-1") })

        try {
            sdk.getAchievement("unknown")
            error("expected the server's 404")
        } catch (expected: UacfApiException) {
        }
    }
}
