package com.velvadex.android.activity.challenge.challengehome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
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
import org.robolectric.Shadows.shadowOf

/**
 * The challenge links as the host follows them for a signed-in member (the routers from the
 * component's set): the challenges link opens the challenge home, whose explore section lists the
 * server's challenges and opens a card's page; a link with a challenge's id opens that challenge's
 * page, fetched by its id. The friend challenge links open a friend challenge's page (joining it
 * first for a join link) and the create flow.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeLinksTest {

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
    fun theChallengesLinkListsTheChallengesToExploreAndACardOpensItsPage() {
        put("v2/mobile/challenges", """{"data":[$SPRING],"meta":{"total":1}}""")
        val host = hostStartedWith("mmapps://challenges")

        val home = host.contentFragment as ChallengeHomeFragment
        val explore = home.childFragmentManager.findFragmentById(R.id.explore_challenge_fragment) as ExploreChallengeFragment
        awaitUntil { card(explore.requireView(), "Spring 100K") != null }
        card(explore.requireView(), "Spring 100K")!!.config[SemanticsActions.OnClick].action!!.invoke()

        awaitUntil { page(host)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(app.getString(R.string.brand_url) + "/challenge/7", shadowOf(page(host)!!).lastLoadedUrl)
    }

    @Test
    fun aChallengeLinkWithItsIdOpensThatChallengesPage() {
        put("v2/mobile/challenges/7", SPRING)
        val host = hostStartedWith("mmapps://challenges?id=7")

        awaitUntil { page(host)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(app.getString(R.string.brand_url) + "/challenge/7", shadowOf(page(host)!!).lastLoadedUrl)
    }

    @Test
    fun aLinkToAChallengeTheServerDoesNotHoldClosesItsPage() {
        val host = hostStartedWith("mmapps://challenges?id=8")

        // The page, opened over the member's home, is taken off again: the home shows.
        awaitUntil { host.contentFragment is DashboardFragment }
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
        assertFalse(host.isFinishing)
    }

    @Test
    fun aFriendChallengeLinkOpensThatChallengesPage() {
        serverHoldsBosChallenge()
        val host = hostStartedWith("mmapps://friend_challenge/details?id=5")

        awaitUntil { title(host) == "Bo's Race" }
    }

    @Test
    fun aJoinLinkSendsTheMembersMembershipAndOpensTheChallengesPage() {
        serverHoldsBosChallenge()
        val host = hostStartedWith("mmapps://friend_challenge/join?id=5")

        awaitUntil { title(host) == "Bo's Race" }
        // The server holds the member's (42) membership of the challenge's group, as the page's join button sends it.
        val membership = get("v7.0/group_user/")!!
        assertTrue(membership.contains("/v7.0/group/5/") && membership.contains("/v7.2/user/42/"))
    }

    @Test
    fun aJoinLinkWhoseIdIsNotANumberSendsNoMembership() {
        hostStartedWith("mmapps://friend_challenge/join?id=abc")
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertEquals(null, get("v7.0/group_user/"))
    }

    @Test
    fun theCreateLinkStartsTheCreateFlowInAHostOfItsOwn() {
        val host = hostStartedWith("mmapps://friend_challenge/create")

        val started = shadowOf(host).nextStartedActivity
        val create = Robolectric.buildActivity(HostActivity::class.java, started).setup().get()
        awaitUntil { (create.contentFragment as? FriendChallengeCreateFragment)?.view != null }
    }

    private fun title(host: HostActivity): String? = (host.contentFragment as? FriendChallengeDetailsFragment)?.view
        ?.findViewById<TextView>(R.id.friend_challenge_detail_challenge_title_text_view)?.text?.toString()

    /** Bo's challenge, and Bo (7) as the member's friend, whom the page's participation line names. */
    private fun serverHoldsBosChallenge() {
        put("v2/mobile/challenges/5", BO_RACE)
        put("v7.0/friendship/", """{"_embedded":{"friendships":[{"status":"active","_links":{"from_user":[{"href":"/v7.2/user/7/","id":"7"}],
            "to_user":[{"href":"/v7.2/user/42/","id":"42"}]}}]},"total_count":1}""")
        put("v7.2/user/", """{"_embedded":{"user":[{"id":"7","display_name":"Bo Chen","first_name":"Bo","last_name":"Chen",
            "_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}]},"total_count":1}""")
    }

    /** The member signs in (the identity service knows their email); the host is started with the link. */
    private fun hostStartedWith(link: String): HostActivity {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","display_measurement_system":"METRIC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        // The first host sets up the identity SDK from the component.
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HostActivity::class.java)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    private fun page(host: HostActivity): WebView? =
        (host.contentFragment as? ChallengeWebViewFragment)?.view?.findViewById(R.id.wvWebView)

    /** The clickable node of the section's Compose tree that holds [title]. */
    private fun card(section: View, title: String): SemanticsNode? {
        val nodes = mutableListOf<SemanticsNode>()
        fun walkNodes(node: SemanticsNode) { nodes += node; node.children.forEach(::walkNodes) }
        fun walk(view: View) {
            if (view is ViewRootForTest) {
                view.measureAndLayoutForTest()
                walkNodes(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(section)
        return nodes.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it, title) }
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

    /**
     * Compose keeps one main-thread dispatcher per process over the choreographer of the first test
     * that composed; a frame an earlier test left scheduled would hold back every later one (as
     * PrivacyCenterTest clears them).
     */
    private fun releaseComposeFrames() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun clear(owner: Any, type: Class<*>, flag: String) =
            type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(owner, false)
        clear(ui.choreographer, Choreographer::class.java, "mFrameScheduled")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledFrameDispatch")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch")
    }

    private fun get(path: String): String? {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        return if (connection.responseCode == 200) connection.inputStream.use { String(it.readBytes()) } else null
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private companion object {
        const val SPRING = """{"id":7,"title":"Spring 100K","start_date_time":"2026-03-01T00:00:00",
            "end_date_time":"2026-05-31T23:59:59","challenge_url":"/challenge/7","challenge_type":"brand","joined":false,
            "rewards_points":0,"is_rewards_challenge":false}"""
        /** Bo's friend challenge (group 5). */
        const val BO_RACE = """{"id":5,"title":"Bo's Race","start_date_time":"2026-12-01T00:00:00",
            "end_date_time":"2026-12-31T23:59:59","challenge_type":"friend","joined":true,"rewards_points":0,
            "is_rewards_challenge":false,"friend_participation":{"users":[],"is_invited":false,
            "challenge_summary":"sessions_sum","rank":2,"user_count":2,
            "leaderboard":[{"id":"7","display_name":"Bo Chen","goal_progress":5.0},{"id":"42","display_name":"Ada Lo","goal_progress":3.0}],
            "admin_user":{"id":"7","display_name":"Bo Chen"}}}"""
    }
}
