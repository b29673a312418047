package com.velvadex.android.activity.social

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment
import com.velvadex.android.activity.feed.list.item.StatusPostItem
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A friend's status post in the friends feed shows its likes; tapping them opens the list of who
 * liked it, read from the server.
 */
@RunWith(RobolectricTestRunner::class)
class LikeSummaryTest {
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
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","profile_privacy":{"id":3},
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { component<UserManager>("provideUserManagerProvider").fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
        // Grace's status post, liked by Alan and Joan.
        put("v7.0/activity_story/", """{"_embedded":{"activity_stories":[{"id":"s1","verb":"post","published":"2026-12-01T08:00:00.000+00:00",
                "actor":{"type":"user","id":"7","title":"Grace"},
                "object":{"type":"status","text":"Morning swim done","privacy":{"id":3}},
                "likes":{"count":2,"replied":false}}]},"_links":{}}""")
        put("v7.0/activity_story/s1/likes/", """{"_embedded":{"activity_stories":[
                {"id":"l1","verb":"like","actor":{"type":"user","id":"8","title":"Alan"}},
                {"id":"l2","verb":"like","actor":{"type":"user","id":"9","title":"Joan"}}]},"_links":{}}""")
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

    private fun <T> component(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as Provider<T>).get()
    }

    private fun <T> inBackground(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start() }
        await("the background work ends") { result }
        return result!!.getOrThrow()
    }

    /** Runs the main looper until the condition gives a value (20 s at most). */
    private fun <T> await(what: String, condition: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    @Test
    fun aPostsLikesLineNamesOneTwoOrMoreLikers() {
        fun post(id: String, likers: List<Pair<String, String>>) = """{"id":"$id","verb":"post","published":"2026-12-01T08:00:00.000+00:00",
                "actor":{"type":"user","id":"7","title":"Grace"},"object":{"type":"status","text":"Post $id","privacy":{"id":3}},
                "likes":{"count":${likers.size},"replied":${likers.any { it.first == "42" }},"items":[${likers.joinToString(",") { (uid, name) ->
                    """{"id":"l$id$uid","verb":"like","actor":{"type":"user","id":"$uid","title":"$name"}}""" }}]}}"""
        val alan = "8" to "Alan"
        val joan = "9" to "Joan"
        val cy = "10" to "Cy"
        val ada = "42" to "Ada Lo"
        put("v7.0/activity_story/", """{"_embedded":{"activity_stories":[${post("s1", listOf(alan))},
                ${post("s2", listOf(alan, joan))},${post("s3", listOf(alan, joan, cy))},
                ${post("s4", listOf(ada, alan))}]},"_links":{}}""")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://activity_feed")).setClass(app, HostActivity::class.java)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        // The list shows two rows at a time: it scrolls on to the first row not yet read.
        val lines = sortedMapOf<String, String>()
        await("the friends tab shows the four posts' likes") {
            val friends = (host.contentFragment as? ActivityFeedFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<FriendsFeedFragment>()?.firstOrNull()
            val list = friends?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            (0 until (list?.childCount ?: 0)).map { list!!.getChildViewHolder(list.getChildAt(it)) }
                .filterIsInstance<StatusPostItem.ViewHolder>()
                .forEach { lines[it.itemView.findViewById<TextView>(R.id.statusText).text.toString()] =
                    it.itemView.findViewById<TextView>(R.id.likes).text.toString() }
            list?.adapter?.let { list.scrollToPosition(minOf(lines.size, it.itemCount - 1)) }
            lines.takeIf { it.size == 4 }
        }
        assertEquals(mapOf("Post s1" to "Alan likes this", "Post s2" to "Alan and Joan like this",
            "Post s3" to "Alan, Joan and 1 other like this", "Post s4" to "You and Alan like this"), lines)
    }

    @Test
    fun tappingAPostsLikesListsWhoLikedIt() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://activity_feed")).setClass(app, HostActivity::class.java)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val row = await("the friends tab shows the status row") {
            val friends = (host.contentFragment as? ActivityFeedFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<FriendsFeedFragment>()?.firstOrNull()
            val list = friends?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            (0 until (list?.childCount ?: 0)).map { list!!.getChildViewHolder(list.getChildAt(it)) }
                .filterIsInstance<StatusPostItem.ViewHolder>()
                .firstOrNull { it.itemView.findViewById<TextView>(R.id.statusText).text.toString() == "Morning swim done" }
        }
        val likes = row.itemView.findViewById<TextView>(R.id.likes)
        await("the row shows its likes") { likes.takeIf { it.visibility == View.VISIBLE } }

        likes.performClick()

        await("the likes page lists Alan and Joan") {
            val page = host.contentFragment as? LikeSummaryFragment
            val list = page?.view?.findViewById<ListView>(R.id.like_summary_list)
            val names = (0 until (list?.adapter?.count ?: 0)).map { list!!.adapter.getItem(it).toString() }
            names.takeIf { it == listOf("Alan", "Joan") }
        }
    }
}
