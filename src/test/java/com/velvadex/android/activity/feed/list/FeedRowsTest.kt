package com.velvadex.android.activity.feed.list

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.feed.PrivacyErrorDialog
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.time.Duration
import java.util.Date
import javax.inject.Provider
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView

/**
 * The feed's rows: the activity feed, opened by its link in the host, lists the workout stories the
 * server holds for the signed-in member, and a row's like goes to the server.
 */
@RunWith(RobolectricTestRunner::class)
class FeedRowsTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val http = OkHttpClient()
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        // Ada signs in (the identity SDK set up as the component sets it up for the app).
        component<Any>("providesUasdkConfigProvider")
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
        // Her friend Grace's run, in the feed the server holds.
        put("v7.0/activity_story/", """{"_embedded":{"activity_stories":[{"id":"s1","verb":"complete","published":"2026-12-01T08:00:00.000+00:00",
                "actor":{"type":"user","id":"7","title":"Grace"},
                "object":{"type":"workout","id":"w1","name":"Harbour loop","is_default_name":false}}]},"_links":{}}""")
    }

    private fun put(path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl() + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun <T> component(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as Provider<T>).get()
    }

    private fun <T> inBackground(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start() }
        val deadline = System.currentTimeMillis() + 20000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!.getOrThrow()
    }

    @After
    fun stopServer() {
        server.close()
    }

    /** Runs the main looper until the friends tab shows the workout row of that title (20 s at most). */
    private fun awaitWorkoutRow(host: HostActivity, title: String): WorkoutFeedItem.ViewHolder {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val friends = (host.contentFragment as? ActivityFeedFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<FriendsFeedFragment>()?.firstOrNull()
            val list = friends?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            for (i in 0 until (list?.childCount ?: 0)) {
                val holder = list!!.getChildViewHolder(list.getChildAt(i)) as? WorkoutFeedItem.ViewHolder
                if (holder?.itemView?.findViewById<TextView>(R.id.workout_title)?.text?.toString() == title) {
                    return holder
                }
            }
            Thread.sleep(10)
        }
        throw AssertionError("the friends tab shows no workout row \"$title\"")
    }

    private fun feedHost(): HostActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://activity_feed")).setClass(app, HostActivity::class.java)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    @Test
    fun theFeedListsAFriendsWorkoutStoryFromTheServer() {
        val host = feedHost()
        val row = awaitWorkoutRow(host, "Harbour loop")
        assertEquals("Grace", row.itemView.findViewById<TextView>(R.id.feedText).text.toString())
        // The row is as wide as the tab.
        assertEquals(pager(host).width, row.itemView.width)
    }

    /** The spinner calls the tab's refresh when its animation ends, which takes the real drawing of the views. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPullDownOnTheListBringsTheServersNewStories() {
        ShadowView.setUseRealDrawTraversals(true)
        try {
            val host = feedHost()
            awaitWorkoutRow(host, "Harbour loop")
            put("v7.0/activity_story/", """{"_embedded":{"activity_stories":[{"id":"s2","verb":"complete","published":"2026-12-02T08:00:00.000+00:00",
                    "actor":{"type":"user","id":"7","title":"Grace"},
                    "object":{"type":"workout","id":"w2","name":"Hill repeats","is_default_name":false}}]},"_links":{}}""")

            // The member drags the friends tab down from the top of its list, and lets go.
            val page = (host.contentFragment as ActivityFeedFragment).childFragmentManager.fragments
                .filterIsInstance<FriendsFeedFragment>().first().requireView()
            val start = SystemClock.uptimeMillis()
            for (step in 0..10) {
                val action = if (step == 0) MotionEvent.ACTION_DOWN else if (step == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
                page.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20L, action, page.width / 2f, 5f + step * 40f, 0))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            awaitWorkoutRow(host, "Hill repeats")
        } finally {
            ShadowView.setUseRealDrawTraversals(false)
        }
    }

    /** A finished recording kept on the device and not yet uploaded, as the recorder's save keeps it. */
    private fun keepPendingWorkout() {
        val manager = component<PendingWorkoutManager>("pendingWorkoutManagerProvider")
        val info = WorkoutInfo().apply {
            localId = "rec-1"
            name = "Morning run"
            defaultName = false
            activityTypeId = "16"
            privacy = WorkoutPrivacy.FRIENDS
            startDateTime = Date(1_700_000_000_000L)
            timeTaken = 1500
            distanceMeters = 5000.0
        }
        inBackground { manager.savePendingWorkoutInDatabaseSynchronous(manager.createPendingWorkoutFromWorkoutInfo(info, PendingWorkoutSource.RECORDER), info) }
    }

    @Test
    fun aWorkoutNotYetUploadedIsListedAboveTheServersStories() {
        keepPendingWorkout()

        val row = awaitWorkoutRow(feedHost(), "Morning run")

        assertEquals("Ada Lo", row.itemView.findViewById<TextView>(R.id.feedText).text.toString())
        // The server's story comes below it.
        val adapter = row.bindingAdapter as FeedRecyclerAdapter
        val deadline = System.currentTimeMillis() + 20000
        while (adapter.getItem(1)?.story?.id != "s1" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(0, row.bindingAdapterPosition)
        assertEquals("s1", adapter.getItem(1)?.story?.id)
    }

    @Test
    fun likingAWorkoutRowSendsTheLikeToTheServer() {
        val row = awaitWorkoutRow(feedHost(), "Harbour loop")

        row.itemView.findViewById<android.view.View>(R.id.like_button).performClick()

        val deadline = System.currentTimeMillis() + 20000
        var sent: String? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            sent = http.newCall(Request.Builder().url(server.baseUrl() + "v7.0/activity_story/1/").build()).execute()
                .use { it.body?.string() }
            if (sent?.contains("\"like\"") == true) break
            Thread.sleep(10)
        }
        val like = JsonParser.parseString(sent).asJsonObject
        assertEquals("like", like["verb"].asString)
        assertEquals("s1", like.getAsJsonObject("target")["id"].asString)
    }

    @Test
    fun aTapOnARowTheMemberLikedTakesHerLikeBackOnTheServer() {
        // Ada liked Grace's run before: the story's likes hold her like.
        put("v7.0/activity_story/", """{"_embedded":{"activity_stories":[{"id":"s1","verb":"complete","published":"2026-12-01T08:00:00.000+00:00",
                "actor":{"type":"user","id":"7","title":"Grace"},
                "object":{"type":"workout","id":"w1","name":"Harbour loop","is_default_name":false},
                "likes":{"count":1,"replied":true,"items":[{"id":"l1","verb":"like","actor":{"type":"user","id":"42"}}]}}]},"_links":{}}""")
        put("v7.0/activity_story/l1/", """{"id":"l1","verb":"like","actor":{"type":"user","id":"42"}}""")
        val row = awaitWorkoutRow(feedHost(), "Harbour loop")

        row.itemView.findViewById<android.view.View>(R.id.like_button).performClick()

        val deadline = System.currentTimeMillis() + 20000
        var code = 200
        while (code != 404 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            code = http.newCall(Request.Builder().url(server.baseUrl() + "v7.0/activity_story/l1/").build()).execute().use { it.code }
            Thread.sleep(10)
        }
        assertEquals(404, code)
    }

    @Test
    fun aMemberWhoseProfileIsPrivateIsToldSoAndHerTapSendsNoLike() {
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","profile_privacy":{"id":0},
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        inBackground { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
        val host = feedHost()
        val row = awaitWorkoutRow(host, "Harbour loop")

        row.itemView.findViewById<android.view.View>(R.id.like_button).performClick()

        val friends = (host.contentFragment as ActivityFeedFragment).childFragmentManager.fragments
            .filterIsInstance<FriendsFeedFragment>().first()
        val deadline = System.currentTimeMillis() + 30_000
        while (friends.childFragmentManager.findFragmentByTag(PrivacyErrorDialog::class.java.simpleName) == null
            && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(friends.childFragmentManager.findFragmentByTag(PrivacyErrorDialog::class.java.simpleName) is PrivacyErrorDialog)
        val stories = http.newCall(Request.Builder().url(server.baseUrl() + "v7.0/activity_story/").build()).execute()
            .use { it.body!!.string() }
        assertFalse(stories.contains("\"like\""))
    }

    /** Grace's story's distance highlight shows its label, value and unit. */
    @Test
    fun aStorysDistanceHighlightHoldsItsValue() {
        put("v7.0/activity_story/", """{"_embedded":{"activity_stories":[{"id":"s1","verb":"complete","published":"2026-12-01T08:00:00.000+00:00",
                "actor":{"type":"user","id":"7","title":"Grace"},
                "object":{"type":"workout","id":"w1","name":"Harbour loop","is_default_name":false,"distance":5000,
                    "highlights":[{"key":"distance"}]}}]},"_links":{}}""")
        val highlight = awaitWorkoutRow(feedHost(), "Harbour loop").itemView.findViewById<View>(R.id.leftHighlight)
        assertEquals("Distance", highlight.findViewById<TextView>(R.id.highlightLabel).text.toString())
        assertEquals("5.00", highlight.findViewById<TextView>(R.id.highlightValue).text.toString())
        assertEquals("(KM)", highlight.findViewById<TextView>(R.id.highlightUnit).text.toString())
    }

    /** The feed's tab pager, once the host shows the feed. */
    private fun pager(host: HostActivity): ViewPager {
        val deadline = System.currentTimeMillis() + 20000
        while ((host.contentFragment as? ActivityFeedFragment)?.view == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return host.contentFragment!!.requireView().findViewById(R.id.pager)
    }

    @Test
    fun theFeedOpensAgainOnTheTabTheMemberLastChose() {
        val first = pager(feedHost())
        assertEquals(ActivityFeedFragment.COMMUNITY_FEED, first.currentItem)
        first.currentItem = ActivityFeedFragment.ME_FEED
        shadowOf(Looper.getMainLooper()).idle()

        // Opened again by its link (no tab named): the me tab, not the community tab.
        assertEquals(ActivityFeedFragment.ME_FEED, pager(feedHost()).currentItem)
    }
}
