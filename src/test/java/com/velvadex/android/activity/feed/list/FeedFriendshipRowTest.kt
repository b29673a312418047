package com.velvadex.android.activity.feed.list

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment
import com.velvadex.android.activity.feed.list.item.FriendshipItem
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The feed's friendship row (the first commit's FriendshipItem): the activity feed, opened by its
 * link in the host, shows a friendship story the server holds, and the row's Add button sends the
 * other member a friend request that the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class FeedFriendshipRowTest {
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
        // Her friend Grace is now friends with Bo, whom Ada does not know yet.
        put("v7.0/activity_story/", """{"_embedded":{"activity_stories":[{"id":"s2","verb":"friend","published":"2026-12-01T08:00:00.000+00:00",
                "template":"Grace is now friends with Bo Chen",
                "actor":{"type":"user","id":"7","title":"Grace"},
                "object":{"type":"user","id":"8","title":"Bo Chen","friendship_status":"none","location":{"locality":"Austin","region":"Texas"}}}]},"_links":{}}""")
    }

    private fun put(path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl() + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun get(path: String): String? =
        http.newCall(Request.Builder().url(server.baseUrl() + path).build()).execute()
            .use { if (it.code == 200) it.body?.string() else null }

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
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    /** Runs the main looper until the friends tab shows the friendship row of that member (20 s at most). */
    private fun awaitFriendshipRow(host: HostActivity, name: String): FriendshipItem.ViewHolder {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val friends = (host.contentFragment as? ActivityFeedFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<FriendsFeedFragment>()?.firstOrNull()
            val list = friends?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            for (i in 0 until (list?.childCount ?: 0)) {
                val holder = list!!.getChildViewHolder(list.getChildAt(i)) as? FriendshipItem.ViewHolder
                if (holder?.itemView?.findViewById<TextView>(R.id.friendName)?.text?.toString() == name) {
                    return holder
                }
            }
            Thread.sleep(10)
        }
        throw AssertionError("the friends tab shows no friendship row \"$name\"")
    }

    @Test
    fun addingTheMemberOfAFriendshipStorySendsThemAFriendRequest() {
        val host = Robolectric.buildActivity(HostActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://activity_feed")).setClass(app, HostActivity::class.java)).setup().get()
        val row = awaitFriendshipRow(host, "Bo Chen")
        assertEquals("Austin, Texas", row.itemView.findViewById<TextView>(R.id.friendLocation).text.toString())

        row.itemView.findViewById<View>(R.id.addFriendButton).performClick()

        val deadline = System.currentTimeMillis() + 20000
        var sent: String? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            sent = get("v7.0/friendship/1/")
            if (sent != null) break
            Thread.sleep(10)
        }
        val request = JsonParser.parseString(sent).asJsonObject
        assertEquals("pending", request["status"].asString)
        assertEquals("8", request["_links"].asJsonObject["to_user"].asJsonArray[0].asJsonObject["id"].asString)
        assertEquals("Friend request", request["message"].asString)
        assertTrue(row.itemView.findViewById<TextView>(R.id.addFriendButton).text.toString().equals("ADDED"))
    }
}
