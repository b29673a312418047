package com.velvadex.android.activity.social

import com.google.gson.JsonParser
import com.ua.zenvenix.activitystory.ActivityStoryRef
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.UaProviderPremiumImpl
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import java.util.EnumSet
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The like/comment job of the workout and feed screens: the helper likes a story, comments on it
 * and takes the signed-in user's like back through the data SDK's story manager, on the server the
 * app's setting names, and reports each outcome on its flows; a blank comment sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LikeCommentHelperTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private lateinit var provider: UaProviderPremiumImpl
    private lateinit var helper: LikeCommentHelper

    @Before
    fun start() {
        server = LocalApiServer.start()
        val app = RuntimeEnvironment.getApplication()
        provider = UaProviderPremiumImpl("client", "secret", app, http, null,
            EnumSet.noneOf(UaProviderPremiumImpl.Feature::class.java))
        put(CurrentUserRef.HREF, """{"id":"42","first_name":"Ada"}""")
        provider.userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY)
        put("/v7.0/activity_story/s1/", """{"id":"s1","actor":{"type":"user","id":"9"},"verb":"complete",
            "object":{"type":"workout","id":"77"},
            "likes":{"count":2,"replied":true,"items":[
                {"id":"L7","verb":"like","actor":{"type":"user","id":"9"}},
                {"id":"L8","verb":"like","actor":{"type":"user","id":"42"}}]}}""")
        put("/v7.0/activity_story/L7/", """{"id":"L7"}""")
        put("/v7.0/activity_story/L8/", """{"id":"L8"}""")
        helper = LikeCommentHelper().apply {
            context = app
            res = app.resources
            userManager = provider.userManager
            activityStoryManager = provider.activityStoryManager
            dispatcherProvider = DispatcherProvider()
        }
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

    /** Runs an action and waits for the outcome it reports on the given flow. */
    private fun <T> reported(flow: kotlinx.coroutines.flow.SharedFlow<T>, action: () -> Unit): T = runBlocking {
        val outcome = async(start = CoroutineStart.UNDISPATCHED) { flow.first() }
        action()
        withTimeout(10_000) { outcome.await() }
    }

    @Test
    fun likesCommentsAndTakesBackTheUsersLike() {
        val story = provider.activityStoryManager.fetchActivityStory(ActivityStoryRef.getBuilder().setId("s1").build())

        assertTrue(reported(helper.likeCreated) { helper.createLike(story) })
        val like = JsonParser.parseString(get("/v7.0/activity_story/1/")).asJsonObject
        assertEquals("like", like["verb"].asString)
        assertEquals("s1", like.getAsJsonObject("target")["id"].asString)

        assertTrue(reported(helper.commentCreated) { helper.createComment("Great pace", story) })
        assertEquals("Great pace", JsonParser.parseString(get("/v7.0/activity_story/2/")).asJsonObject
            .getAsJsonObject("object")["text"].asString)

        // The signed-in user's like (L8) is the one taken back.
        assertTrue(reported(helper.likeDeleted) { helper.deleteLike(story) })
        assertNull(get("/v7.0/activity_story/L8/"))
        assertEquals("""{"id":"L7"}""", get("/v7.0/activity_story/L7/"))
        assertEquals("2 likes", helper.getExpandedLikeString(story).toString().lowercase())
    }

    @Test
    fun aFailedReplyIsReportedAndABlankCommentSendsNothing() {
        helper.createComment("   ", null)
        // A like without a story is refused by the SDK; the helper reports the failure.
        assertFalse(reported(helper.likeCreated) { helper.createLike(null) })
        assertNull(get("/v7.0/activity_story/1/"))
    }
}
