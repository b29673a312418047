package com.velvadex.android.activity.challenge.friendchallenge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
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
 * The friend challenges list as the challenge home opens it for a signed-in member: its "friend
 * challenges" row opens the list, which shows the member's friend challenges from the server.
 */
@RunWith(RobolectricTestRunner::class)
class FriendChallengeTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun start() {
        server = LocalApiServer.start()
        releaseComposeFrames()
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
        releaseComposeFrames()
    }

    @Test
    fun theFriendChallengesRowOpensTheListOfTheMembersFriendChallenges() {
        put("v2/mobile/challenges", """{"data":[$TEN_RUNS],"meta":{"total":1}}""")
        val list = friendChallengesOpenedFromTheHome()

        awaitUntil { titles(list.requireView(), R.id.friend_challenge_joined_recycler_view) == listOf("Ten Runs") }
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.friend_challenge_joined_recycler_view).visibility)
    }

    @Test
    fun theInvitesHeaderCountsTheServersTotalNotTheCardsOfThePage() {
        put("v2/mobile/challenges", """{"data":[$TEN_RUNS],"meta":{"total":3}}""")
        val list = friendChallengesOpenedFromTheHome()

        val header = list.requireView().findViewById<TextView>(R.id.friend_challenge_invite_header_text_view)
        val expected = app.resources.getQuantityString(R.plurals.friend_challenge_invites_header_format, 3, 3)
        awaitUntil { header.text.toString() == expected }
        assertEquals(View.VISIBLE, header.visibility)
    }

    /** The member signs in and opens the challenges link; the home's "friend challenges" row is tapped. */
    private fun friendChallengesOpenedFromTheHome(): FriendChallengesFragment {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://challenges")).setClass(app, HostActivity::class.java)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        val home = host.contentFragment as ChallengeHomeFragment
        val row = app.getString(R.string.challenge_home_friend_challenges_title)
        awaitUntil { clickable(home.requireView(), row) != null }
        clickable(home.requireView(), row)!!.config[SemanticsActions.OnClick].action!!.invoke()

        awaitUntil { host.contentFragment is FriendChallengesFragment && (host.contentFragment as FriendChallengesFragment).view != null }
        return host.contentFragment as FriendChallengesFragment
    }

    /** The card titles a section's list shows. */
    private fun titles(root: View, listId: Int): List<String> {
        val list = root.findViewById<RecyclerView>(listId)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.friend_challenge_list_item_title_text_view).text.toString()
        }
    }

    /** The clickable node of a Compose tree under [root] that holds [text]. */
    private fun clickable(root: View, text: String): SemanticsNode? {
        val nodes = mutableListOf<SemanticsNode>()
        fun walkNodes(node: SemanticsNode) { nodes += node; node.children.forEach(::walkNodes) }
        fun walk(view: View) {
            if (view is ViewRootForTest) {
                view.measureAndLayoutForTest()
                walkNodes(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return nodes.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it, text) }
    }

    private fun holds(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { holds(it, text) }

    /** Runs the main looper (and so the frames) while the server calls finish on the IO threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /** Compose's one main-thread dispatcher per process: frames an earlier test left scheduled are released. */
    private fun releaseComposeFrames() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun clear(owner: Any, type: Class<*>, flag: String) =
            type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(owner, false)
        clear(ui.choreographer, Choreographer::class.java, "mFrameScheduled")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledFrameDispatch")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch")
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private companion object {
        const val TEN_RUNS = """{"id":9,"title":"Ten Runs","start_date_time":"2026-12-01T00:00:00",
            "end_date_time":"2026-12-31T23:59:59","challenge_type":"friend","joined":true,"rewards_points":0,
            "is_rewards_challenge":false,"friend_participation":{"users":[],"is_invited":false,
            "challenge_summary":"sessions_sum","rank":1,"user_count":2,"leaderboard":[]}}"""
    }
}
