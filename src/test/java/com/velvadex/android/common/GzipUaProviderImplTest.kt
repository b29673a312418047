package com.velvadex.android.common

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.net.json.GsonFactory
import com.ua.zenvenix.privacy.Privacy
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's workouts and activity stories go through the data SDK's gzip provider
 * (ApplicationModule.provideGzipUaProvider): a story's new privacy, changed from the feed of a host
 * activity of the app by its signed-in member, is sent gzip-encoded to its workout and its story, and the server keeps both.
 */
@RunWith(RobolectricTestRunner::class)
class GzipUaProviderImplTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl() + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun get(path: String) =
        JsonParser.parseString(http.newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().body!!.string()).asJsonObject

    @Test
    fun aStorysNewPrivacyReachesItsWorkoutAndStoryThroughTheGzipProvider() {
        put("v7.1/workout/w9/", """{"name":"Run","_links":{"self":[{"id":"w9"}],"privacy":[{"id":"3"}]}}""")
        val json = """{"id":"s9","verb":"complete","actor":{"type":"user","id":"42"},
            "object":{"type":"workout","id":"w9","privacy":{"id":3}}}"""
        put("v7.0/activity_story/s9/", json)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, LoginIntroFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, LoginIntroFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        // The host has set up the identity SDK from the component; the member signs in.
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val viewModel = ViewModelProvider(host)[FriendFeedListViewModel::class.java]
        val story = GsonFactory.newActivityStoryInstance().fromJson(json, ActivityStoryImpl::class.java)

        viewModel.updateStoryPrivacy(FeedStory(story = story), Privacy.Level.FRIENDS)
        val deadline = System.currentTimeMillis() + 10_000
        var status: Pair<Boolean, FeedNetworkRequestType>? = null
        while (status?.second != FeedNetworkRequestType.PRIVACY_UPDATE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            status = viewModel.feedNetworkStatus.value
            Thread.sleep(10)
        }

        assertTrue(status!!.first)
        val workout = get("v7.1/workout/w9/")
        assertEquals("Run", workout.get("name").asString)
        assertEquals("1", workout.getAsJsonObject("_links").getAsJsonArray("privacy")[0].asJsonObject.get("id").asString)
        assertEquals(1, get("v7.0/activity_story/s9/").getAsJsonObject("object").getAsJsonObject("privacy").get("id").asInt)
    }
}
