package com.ua.zenvenix.workout

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.UaRequestFailedException
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.UserRef
import java.net.InetSocketAddress
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The workout job: the SDK's workout manager sends a built workout to a server on this machine
 * that keeps it, fetches it back (from the cache, or from the server with its time series), lists
 * the user's workouts, saves a change and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutManagerTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    private val stored = ConcurrentHashMap<String, JsonObject>()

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
        server.createContext("/v7.1/workout/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val path = exchange.requestURI.path
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val id = path.removePrefix("/v7.1/workout/").trimEnd('/')
            val (status, answer) = when {
                exchange.requestMethod == "POST" && id.isEmpty() -> {
                    val workout = JsonParser.parseString(body).asJsonObject
                    val newId = "${stored.size + 1}"
                    workout.getAsJsonObject("_links").add("self",
                        JsonParser.parseString("""[{"href":"/v7.1/workout/$newId/","id":"$newId"}]"""))
                    stored[newId] = workout
                    201 to workout.toString()
                }
                exchange.requestMethod == "GET" && id.isEmpty() -> 200 to
                    """{"_embedded":{"workouts":[${stored.values.joinToString(",")}]},"total_count":${stored.size}}"""
                exchange.requestMethod == "GET" && stored.containsKey(id) -> 200 to stored.getValue(id).toString()
                exchange.requestMethod == "PUT" && stored.containsKey(id) -> {
                    stored[id] = JsonParser.parseString(body).asJsonObject
                    200 to body
                }
                exchange.requestMethod == "DELETE" && stored.remove(id) != null -> 204 to ""
                else -> 404 to """{"error":"not found"}"""
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun newManager(): WorkoutManager = WorkoutManagerImpl(
        CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60_000L), Cache(), null,
        WorkoutService(OkHttpClient(), auth, UrlBuilderImpl("http://127.0.0.1:${server.address.port}/"),
            WorkoutJsonParser(), WorkoutJsonWriter(), WorkoutListJsonParser()),
        Executors.newSingleThreadExecutor(),
    )

    @Test
    fun createsFetchesListsUpdatesAndDeletesAWorkout() {
        val manager = newManager()
        val start = Date(1_700_000_000_000L)
        val built = manager.getWorkoutBuilderCreate()
            .setName("Morning run")
            .setStartTime(start)
            .setTimeZone(TimeZone.getTimeZone("Europe/Berlin"))
            .setActivityType(ActivityTypeRef.getBuilder().setActivityTypeId("16").build())
            .setPrivacy(Privacy.Level.FRIENDS)
            .setTotalDistance(5000.0)
            .setTotalTime(1500.0, 1620.0)
            .setReferenceKey("local-7")
            .build()

        val created = manager.createWorkout(built)
        assertEquals("1", created.ref.id)
        val sent = stored.getValue("1")
        assertEquals("16", sent.getAsJsonObject("_links").getAsJsonArray("activity_type")[0].asJsonObject["id"].asString)
        assertEquals(5000.0, sent.getAsJsonObject("aggregates")["distance_total"].asDouble, 0.0)

        // The created workout is cached: a plain fetch does not ask the server again ...
        val cached = manager.fetchWorkout(WorkoutRef.getBuilder().setId("1").build(), false)
        assertEquals("Morning run", cached.name)
        assertTrue(requests.none { it.startsWith("GET") })
        // ... while a fetch with time series does, with the field set.
        val full = manager.fetchWorkout(WorkoutRef.getBuilder().setId("1").build(), true)
        assertTrue(requests.last(), requests.last() == "GET /v7.1/workout/1/?field_set=time_series")
        assertEquals(start, full.startTime)
        assertEquals("Europe/Berlin", full.timeZone.id)
        assertEquals(Privacy.Level.FRIENDS, full.privacy.level)
        assertEquals(1620.0, full.aggregates.elapsedTimeTotal, 0.0)
        assertEquals("local-7", full.referenceKey)

        val list = manager.fetchWorkoutList(WorkoutListRef.getBuilder()
            .setUser(UserRef.getBuilder().setId("42").build())
            .setWorkoutOrder(WorkoutListRef.WorkoutOrder.LATEST_FIRST)
            .build())
        assertTrue(requests.last(), requests.last() == "GET /v7.1/workout/?user=42&order_by=-start_datetime")
        assertEquals(listOf("1"), list.all.map { it.ref.id })

        val renamed = manager.updateWorkout(manager.getWorkoutBuilderUpdate(full, false).setName("Evening run").build())
        assertEquals("Evening run", renamed.name)
        assertEquals("Evening run", stored.getValue("1")["name"].asString)
        assertEquals("Morning run", full.name)

        manager.deleteWorkout(renamed.ref)
        assertTrue(stored.isEmpty())
        // Once deleted, the workout is neither cached nor on the server.
        try {
            manager.fetchWorkout(WorkoutRef.getBuilder().setId("1").build(), false)
            fail("a deleted workout was fetched")
        } catch (expected: UaRequestFailedException) {
        }
    }
}
