package com.ua.zenvenix.activitystory

import com.google.gson.JsonParser
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.UaProviderPremiumImpl
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.stubs.server.LocalApiServer
import java.util.EnumSet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/**
 * The likes and comments job: through the provider's story manager, the signed-in user likes a
 * story, comments on it and takes a like back, on the server the app's setting names.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityStoryRepliesTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private lateinit var provider: UaProviderPremiumImpl

    private val s1 = ActivityStoryRef.getBuilder().setId("s1").build()

    @Before
    fun start() {
        server = LocalApiServer.start()
        provider = UaProviderPremiumImpl("client", "secret", RuntimeEnvironment.getApplication(), http, null,
            EnumSet.noneOf(UaProviderPremiumImpl.Feature::class.java))
        // The server knows user 42 as the one signed in; fetching "self" makes 42 the current user.
        put(CurrentUserRef.HREF, """{"id":"42","first_name":"Ada"}""")
        provider.userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY)
        put("/v7.0/activity_story/s1/", """{"id":"s1","actor":{"type":"user","id":"9"},"verb":"complete",
            "object":{"type":"workout","id":"77"},
            "likes":{"count":2,"replied":true,"items":[
                {"id":"L7","verb":"like","actor":{"type":"user","id":"9"}},
                {"id":"L8","verb":"like","actor":{"type":"user","id":"42"}}]},
            "comments":{"count":1,"items":[{"id":"C1","verb":"comment","actor":{"type":"user","id":"9"},
                "object":{"type":"comment","text":"Nice run"}}]}}""")
    }

    @After
    fun stop() = server.close()

    private fun put(path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl().trimEnd('/') + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun get(path: String): String? =
        http.newCall(Request.Builder().url(server.baseUrl().trimEnd('/') + path).build()).execute().use {
            if (it.isSuccessful) it.body!!.string() else null
        }

    @Test
    fun likesCommentsAndTakesBackALike() {
        val stories = provider.activityStoryManager
        val story = stories.fetchActivityStory(s1)
        assertEquals(2, story.likesSummary.totalCount)
        assertTrue(story.likesSummary.isReplied)
        assertEquals("Nice run", (story.commentsSummary.items[0].getObject() as ActivityStoryCommentObject).text)

        val like = stories.createLike(s1, null) as ActivityStoryImpl
        assertEquals(ActivityStoryVerb.LIKE, like.verb)
        assertEquals("s1", like.targetRef.id)
        val sentLike = JsonParser.parseString(get("/v7.0/activity_story/1/")).asJsonObject
        assertEquals("like", sentLike["verb"].asString)
        assertEquals("s1", sentLike.getAsJsonObject("target")["id"].asString)
        assertFalse(sentLike.has("actor"))

        val comment = stories.createComment("Great pace", s1, null)
        assertEquals(ActivityStoryVerb.COMMENT, comment.verb)
        assertEquals("Great pace", (comment.getObject() as ActivityStoryCommentObject).text)
        assertEquals("Great pace", JsonParser.parseString(get("/v7.0/activity_story/2/")).asJsonObject
            .getAsJsonObject("object")["text"].asString)

        // User 42's like (L8) is the one taken back, not user 9's.
        put("/v7.0/activity_story/L7/", """{"id":"L7"}""")
        put("/v7.0/activity_story/L8/", """{"id":"L8"}""")
        assertEquals("L8", stories.deleteLike(story).id)
        assertNull(get("/v7.0/activity_story/L8/"))
        assertEquals("""{"id":"L7"}""", get("/v7.0/activity_story/L7/"))
    }

    @Test
    fun repliesNeedATargetTextAndTheUsersOwnLike() {
        val stories = provider.activityStoryManager
        for (bad in listOf<() -> Any?>(
            { stories.createLike(null, null) },
            { stories.createComment("  ", s1, null) },
            // user 9's like only: the signed-in user has nothing to take back
            { stories.deleteLike(ActivityStoryImpl().apply {
                likes = ActivityStoryReplySummaryImpl().apply { replied = true
                    addStory(stories.fetchActivityStory(s1).likesSummary.items[0]) } }) },
            { stories.deleteLike(ActivityStoryImpl()) },
        )) {
            try {
                bad()
                fail("refused")
            } catch (expected: UaException) {
            }
        }
        assertNull(get("/v7.0/activity_story/1/"))

        // A page replies as itself: the like carries the page as its actor.
        stories.createLike(s1, ActivityStoryActorRef(ActivityStoryActor.Type.PAGE, "5"))
        val sent = JsonParser.parseString(get("/v7.0/activity_story/1/")).asJsonObject.getAsJsonObject("actor")
        assertEquals("page", sent["type"].asString)
        assertEquals("5", sent["id"].asString)
    }
}
