package com.velvadex.android.activity.feed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment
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
import org.robolectric.shadows.ShadowPopupMenu

/**
 * A status post's page: the friends tab of the feed opens it from the row's comment button; it
 * shows the story's comments as the server holds them, sends a new comment to the server, and
 * deletes the member's own comment there.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityStoryTest {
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
        // Her friend Grace's status post in the feed, with Grace's and Ada's comments on it.
        put("v7.0/activity_story/", """{"_embedded":{"activity_stories":[{"id":"s1","verb":"post","published":"2026-12-01T08:00:00.000+00:00",
                "actor":{"type":"user","id":"7","title":"Grace"},
                "object":{"type":"status","text":"Morning swim done","privacy":{"id":3}},
                "comments":{"count":2}}]},"_links":{}}""")
        put("v7.0/activity_story/s1/comments/", """{"_embedded":{"activity_stories":[
                {"id":"c1","verb":"comment","published":"2026-12-01T08:05:00.000+00:00","actor":{"type":"user","id":"7","title":"Grace"},
                 "object":{"type":"comment","text":"Cold water!"}},
                {"id":"c2","verb":"comment","published":"2026-12-01T08:06:00.000+00:00","actor":{"type":"user","id":"42","title":"Ada Lo"},
                 "object":{"type":"comment","text":"See you there"}}]},"_links":{}}""")
        put("v7.0/activity_story/c2/", """{"id":"c2","verb":"comment","actor":{"type":"user","id":"42"},"object":{"type":"comment","text":"See you there"}}""")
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

    private fun get(path: String): Pair<Int, String?> =
        http.newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().use { it.code to it.body?.string() }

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

    private fun commentTexts(page: ActivityStoryFragment): List<String> {
        val list = page.view?.findViewById<LinearLayout>(R.id.commentsList) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.workoutCommentText).text.toString() }
    }

    /**
     * The feed opened by its link, the status row's comment button tapped: the host shows the
     * story's page once its comments have come from the server.
     */
    private fun openStoryPage(): ActivityStoryFragment {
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
        row.itemView.findViewById<View>(R.id.comment_button).performClick()
        return await("the story page shows the server's comments") {
            (host.contentFragment as? ActivityStoryFragment)?.takeIf { commentTexts(it).contains("Cold water!") }
        }
    }

    @Test
    fun theStoryPageShowsItsCommentsAndSendsANewOne() {
        val page = openStoryPage()
        assertEquals("Morning swim done", page.requireView().findViewById<TextView>(R.id.statusText).text.toString())
        // Both comments are drawn, the second under the first.
        val list = page.requireView().findViewById<LinearLayout>(R.id.commentsList)
        await("the comments are drawn one under the other") {
            val texts = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.workoutCommentText) }
            texts.takeIf { it.size == 2 && it.all { t -> t.height > 0 } && list.getChildAt(1).top >= list.getChildAt(0).bottom }
        }

        page.requireView().findViewById<EditText>(R.id.commentField).setText("Nice one")
        page.requireView().findViewById<View>(R.id.postCommentButton).performClick()

        val sent = await("the comment reaches the server") {
            get("v7.0/activity_story/1/").second?.takeIf { it.contains("\"comment\"") }
        }
        val comment = JsonParser.parseString(sent).asJsonObject
        assertEquals("Nice one", comment.getAsJsonObject("object")["text"].asString)
        assertEquals("s1", comment.getAsJsonObject("target")["id"].asString)
    }

    @Test
    fun aCommentTheServerCannotTakeIsGivenBackToTheField() {
        val page = openStoryPage()
        val field = page.requireView().findViewById<EditText>(R.id.commentField)
        // The server is gone, so the comment can't be sent.
        server.close()

        field.setText("Nice one")
        page.requireView().findViewById<View>(R.id.postCommentButton).performClick()

        await("the comment is back in the field") { field.text.toString().takeIf { it == "Nice one" } }
    }

    @Test
    fun backFromTheStoryPageShowsTheFeedWithItsPagesAgain() {
        val host = openStoryPage().requireActivity() as HostActivity

        host.onBackPressedDispatcher.onBackPressed()

        await("the feed's friends tab shows its rows again") {
            (host.contentFragment as? ActivityFeedFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<FriendsFeedFragment>()?.firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 }
        }
    }

    @Test
    fun deletingTheMembersOwnCommentRemovesItFromTheServerAndThePage() {
        val page = openStoryPage()
        val list = page.requireView().findViewById<LinearLayout>(R.id.commentsList)
        val own = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.workoutCommentText).text.toString() == "See you there" }

        own.performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.delete_comment))

        await("the page drops the comment") { commentTexts(page).takeIf { it == listOf("Cold water!") } }
        assertEquals(404, get("v7.0/activity_story/c2/").first)
    }
}
