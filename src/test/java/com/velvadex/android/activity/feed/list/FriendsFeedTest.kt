package com.velvadex.android.activity.feed.list

import android.os.Looper
import androidx.room.Room
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonParser
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.net.json.GsonFactory
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.UserRef
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.activity.feed.model.FeedStory
import com.ua.zenvenix.premium.UaProviderPremiumImpl
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.activity.feed.FeedRepository
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.list.model.FeedList
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_MembersInjector
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager_Factory
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import dagger.internal.Provider
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import java.lang.reflect.Proxy
import java.util.EnumSet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The activity feed's friends tab: its view model asks the server the app's setting names for the
 * signed-in user's feed, a page at a time, through the feed repository and the data SDK.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsFeedTest {

    private lateinit var server: LocalApiServer
    private lateinit var db: WorkoutDatabase
    private val http = OkHttpClient()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: FriendFeedListViewModel

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun put(path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl() + path.removePrefix("/"))
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun story(id: String, actor: String) =
        """{"id":"$id","verb":"complete","actor":{"type":"user","id":"$actor"},"object":{"type":"workout","id":"w$id"}}"""

    @Before
    fun setUp() {
        server = LocalApiServer.start()
        val provider = UaProviderPremiumImpl("client", "secret", app, http, null,
            EnumSet.noneOf(UaProviderPremiumImpl.Feature::class.java))
        put(CurrentUserRef.HREF, """{"id":"42","first_name":"Ada"}""")
        provider.userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY)

        // No workout waits on this device to be uploaded.
        db = Room.inMemoryDatabaseBuilder(app, WorkoutDatabase::class.java).allowMainThreadQueries().build()
        val converter = WorkoutConverter()
        val dataSource = WorkoutDataSource(
            db.getPendingWorkoutDao(), db.getWorkoutInfoDao(), db.getTimeSeriesDao(), db.getRecentActivityDao(),
            db.getPendingWorkoutPhotoUriDao(), fake<RecentlyDeletedDao>(), converter,
            MmfSystemTime(NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app })),
        )
        val dispatchers = DispatcherProvider()
        val pendingWorkoutManager = PendingWorkoutManager_Factory.create(
            Provider { dataSource },
            Provider { CreatePendingWorkoutTask(dispatchers, dataSource, SyncDataEmitter(dispatchers)) },
            Provider { DeletePendingWorkout(dispatchers, dataSource) },
            Provider { DeleteAllCompletePendingWorkoutTask(dispatchers, dataSource) },
            Provider { PendingWorkoutProcessor() },
            Provider { provider.userManager },
            Provider { RecordStatsStorage(app) },
            Provider { dispatchers },
        ).get()
        val repository = FeedRepository(
            provider.activityStoryManager, dispatchers, pendingWorkoutManager, converter,
            provider.activityTypeManager, provider.workoutManager, provider.userManager,
            provider.moderationManager, WorkoutInfoMemoryCache(), fake<FitnessSessionServiceSdk>(),
            provider.friendshipManager, provider.groupUserManager,
        )
        val analytics = AnalyticsManager().apply {
            context = app as BaseApplication
            pendingAmplitudeEventStore = PendingAmplitudeEventStore(app)
            firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        }
        val feedAnalytics = ActivityFeedAnalyticsHelper().also {
            ActivityFeedAnalyticsHelper_MembersInjector.injectAnalyticsManager(it, analytics)
        }
        viewModel = FriendFeedListViewModel(provider.userManager, repository, dispatchers, analytics,
            feedAnalytics, ModerationHelper(), WorkoutAttributionHelper())
        viewModel.feedNetworkStatus.observeForever { statuses.add(it) }
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
    }

    /** Runs the main looper until the view model has posted a page (or 30 seconds pass). */
    private fun awaitPage(): FeedList {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.loadingFeed.value == false) {
                viewModel.feedList.value?.let { return it }
            }
            Thread.sleep(10)
        }
        throw AssertionError("no page of the feed came")
    }

    @Test
    fun theFriendsFeedShowsTheSignedInUsersStoriesFromTheServer() {
        put("/v7.0/activity_story/", """{"_embedded":{"activity_stories":[${story("s1", "42")},${story("s2", "7")}]},
            "tracking_id":"t1","feed_variant_id":"v1","_links":{}}""")

        viewModel.fetchFirstPage()
        val page = awaitPage()

        assertEquals(listOf("s1", "s2"), page.feedStories.map { it.story?.id })
        assertEquals("ws2", (page.feedStories[1].story?.`object` as ActivityStoryWorkoutObject).workoutRef.id)
        assertEquals("t1", page.feedTrackingId)
        assertEquals("v1", page.feedVariantId)
        // The last page: no next link, so the feed asks for no more.
        assertFalse(viewModel.canLoadNext())
    }

    @Test
    fun theNextPageFollowsTheServersNextLink() {
        put("/v7.0/activity_story/", """{"_embedded":{"activity_stories":[${story("s1", "42")}]},
            "_links":{"next":[{"href":"/v7.0/activity_story/page2/"}]}}""")
        put("/v7.0/activity_story/page2/", """{"_embedded":{"activity_stories":[${story("s3", "7")}]},"_links":{}}""")

        viewModel.fetchFirstPage()
        assertEquals(listOf("s1"), awaitPage().feedStories.map { it.story?.id })
        assertTrue(viewModel.canLoadNext())

        viewModel.loadNext()
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.feedList.value?.feedStories?.map { it.story?.id } != listOf("s3") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("s3"), viewModel.feedList.value?.feedStories?.map { it.story?.id })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.canLoadNext())
    }

    private fun get(path: String): String? =
        http.newCall(Request.Builder().url(server.baseUrl() + path.removePrefix("/")).build()).execute()
            .use { if (it.isSuccessful) it.body?.string() else null }

    /**
     * Every status the view model posts, in order: a request's status can be followed at once by
     * another's (the friend request refetches the feed), so the latest value alone may miss it.
     */
    private val statuses = mutableListOf<Pair<Boolean, FeedNetworkRequestType>>()

    /** Runs the main looper until the request of that type has been answered (or 30 seconds pass). */
    private fun awaitStatus(type: FeedNetworkRequestType): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            statuses.firstOrNull { it.second == type }?.let { return it.first }
            Thread.sleep(10)
        }
        throw AssertionError("no answer to $type")
    }

    @Test
    fun aFriendRequestAndJoiningAChallengeFromTheFeedReachTheServer() {
        viewModel.requestFriend(UserRef.getBuilder().setId("7").build(), "Run with me")
        assertTrue(awaitStatus(FeedNetworkRequestType.REQUEST_FRIEND))
        val request = JsonParser.parseString(get("/v7.0/friendship/1/")).asJsonObject
        assertEquals("pending", request.get("status").asString)
        assertEquals("Run with me", request.get("message").asString)
        assertEquals("7", request.getAsJsonObject("_links").getAsJsonArray("to_user")[0].asJsonObject.get("id").asString)

        // A challenge invite in the feed, as the server sends it.
        val story = GsonFactory.newActivityStoryInstance().fromJson(
            """{"id":"g1","verb":"invite","object":{"type":"group","id":"55","data_field":{"id":"distance_summary","type":"distance"}}}""",
            ActivityStoryImpl::class.java)
        viewModel.joinGroup(FeedStory(story = story))
        assertTrue(awaitStatus(FeedNetworkRequestType.JOIN_GROUP))
        val membership = JsonParser.parseString(get("/v7.0/group_user/2/")).asJsonObject
        assertEquals("55", membership.getAsJsonObject("_links").getAsJsonArray("group")[0].asJsonObject.get("id").asString)
    }

    @Test
    fun aWorkoutStorysNewPrivacyGoesToItsWorkoutAsWellAsTheStory() {
        put("/v7.1/workout/w9/", """{"name":"Run","_links":{"self":[{"id":"w9"}],"privacy":[{"id":"3"}]}}""")
        val json = """{"id":"s9","verb":"complete","actor":{"type":"user","id":"42"},
            "object":{"type":"workout","id":"w9","privacy":{"id":3}}}"""
        put("/v7.0/activity_story/s9/", json)
        val story = GsonFactory.newActivityStoryInstance().fromJson(json, ActivityStoryImpl::class.java)

        viewModel.updateStoryPrivacy(FeedStory(story = story), Privacy.Level.FRIENDS)
        assertTrue(awaitStatus(FeedNetworkRequestType.PRIVACY_UPDATE))

        val workout = JsonParser.parseString(get("/v7.1/workout/w9/")).asJsonObject
        assertEquals("1", workout.getAsJsonObject("_links").getAsJsonArray("privacy")[0].asJsonObject.get("id").asString)
        val stored = JsonParser.parseString(get("/v7.0/activity_story/s9/")).asJsonObject
        assertEquals(1, stored.getAsJsonObject("object").getAsJsonObject("privacy").get("id").asInt)
    }
}
