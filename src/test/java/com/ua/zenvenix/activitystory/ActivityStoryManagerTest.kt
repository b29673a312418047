package com.ua.zenvenix.activitystory

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.privacy.Privacy
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The activity story job: the SDK's story manager reads the user's feed from a server on this
 * machine, tells a workout story from a status, changes a story's privacy and deletes a story.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityStoryManagerTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    private val stories = ConcurrentHashMap<String, JsonObject>().apply {
        put("s1", JsonParser.parseString("""{"id":"s1","actor":{"type":"user","id":"42"},"verb":"complete",
            "object":{"type":"workout","id":"77","distance":5000.0,"duration":1500.0,"privacy":{"id":3}},
            "published":"2026-12-01T07:30:00.000Z","likes":{"count":2,"is_liked":true},"comments":{"count":1}}""").asJsonObject)
        put("s2", JsonParser.parseString("""{"id":"s2","actor":{"type":"page","id":"9"},"verb":"post",
            "object":{"type":"status","id":"s2","privacy":{"id":3}}}""").asJsonObject)
    }

    private val auth = object : AuthenticationManager {
        override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder = builder
        override fun isAuthenticated() = true
        override fun onLogout() {}
        override fun refreshToken(unused: Long) {}
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.0/activity_story/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val id = exchange.requestURI.path.removePrefix("/v7.0/activity_story/").trimEnd('/')
            val (status, answer) = when {
                exchange.requestMethod == "GET" && id.isEmpty() -> 200 to
                    """{"_embedded":{"activity_stories":[${stories.keys.sorted().joinToString(",") { stories.getValue(it).toString() }}]}}"""
                exchange.requestMethod == "GET" && stories.containsKey(id) -> 200 to stories.getValue(id).toString()
                exchange.requestMethod == "PATCH" && stories.containsKey(id) -> {
                    val patch = JsonParser.parseString(body).asJsonObject
                    stories.getValue(id).getAsJsonObject("object").add("privacy",
                        patch.getAsJsonObject("object")["privacy"])
                    200 to stories.getValue(id).toString()
                }
                exchange.requestMethod == "DELETE" && stories.remove(id) != null -> 204 to ""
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

    private fun newManager(): ActivityStoryManager = ActivityStoryManagerImpl(
        CacheSettings(CachePolicy.NETWORK_ONLY, 60_000L), Cache(), null,
        ActivityStoryService(OkHttpClient(), auth, UrlBuilderImpl("http://127.0.0.1:${server.address.port}/"),
            ActivityStoryListJsonParser(), ActivityStoryJsonParser(), ActivityStoryJsonWriter()),
        Executors.newSingleThreadExecutor(),
    )

    @Test
    fun readsTheFeedChangesAStorysPrivacyAndDeletesAStory() {
        val manager = newManager()
        val feed = manager.fetchActivityStoryList(ActivityStoryListRef.getBuilder()
            .setActivityStoryType(ActivityStoryType.USER).setId("42")
            .setActivityStoryView(ActivityStoryView.USER_ME).build())
        assertEquals("GET /v7.0/activity_story/?feed_type=user&feed_id=42&view=me", requests.last())

        val (workoutStory, statusStory) = feed.all
        assertEquals(ActivityStoryObject.Type.WORKOUT, workoutStory.getObject().type)
        val workout = workoutStory.getObject() as ActivityStoryWorkoutObject
        assertEquals("77", workout.workoutRef.id)
        assertEquals(5000.0, workout.distance!!, 0.0)
        assertEquals(ActivityStoryActor.Type.USER, workoutStory.actor.type)
        assertEquals(ActivityStoryVerb.COMPLETE, workoutStory.verb)
        assertEquals(2, workoutStory.likeCount)
        assertTrue(workoutStory.isLikedByCurrentUser)
        assertEquals(ActivityStoryObject.Type.STATUS, statusStory.getObject().type)
        assertEquals(ActivityStoryActor.Type.PAGE, statusStory.actor.type)
        assertFalse(statusStory.getObject() is ActivityStoryWorkoutObject)

        val changed = manager.updateStoryPrivacy(workoutStory, Privacy.Level.PRIVATE)
        assertEquals("PATCH /v7.0/activity_story/s1/", requests.last())
        assertEquals(Privacy.Level.PRIVATE, changed.getObject().privacy.level)
        assertEquals(Privacy.Level.PRIVATE, manager.fetchActivityStory(workoutStory.ref).getObject().privacy.level)
        assertEquals(Privacy.Level.PUBLIC, workoutStory.getObject().privacy.level)

        manager.deleteStory(statusStory.ref)
        assertEquals(setOf("s1"), stories.keys)
    }
}
