package com.velvadex.android.activity.challenge.friendchallenge

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.google.android.material.button.MaterialButton
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectFriendsFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel
import com.velvadex.android.activity.challenge.groupchallengecreate.model.Duration as ChallengeDuration
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog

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

    @Test
    fun creatingAChallengeSendsTheGroupAndItsInvitesAndTheListShowsIt() {
        serverHoldsAFriend()
        val list = friendChallengesOpenedFromTheHome()
        val (create, form) = createFlowOpenedFrom(list)

        form.requireView().findViewById<TextView>(R.id.challenge_name_edit_text).text = "Ride Week"
        invitesTheFriend(create, form)
        form.requireView().findViewById<View>(R.id.create_friend_challenge_cta_button).performClick()
        awaitUntil { (create.contentFragment as? FriendChallengeReviewFragment)?.view != null }
        create.contentFragment!!.requireView().findViewById<View>(R.id.create_friend_challenge_cta_button).performClick()

        // The server holds the group as the form made it, and the friend's invite to it.
        awaitUntil { get("v7.0/group/1/")?.contains("Ride Week") == true && get("v7.0/group_invite/")?.contains("/v7.2/user/7/") == true }
        val group = JSONObject(get("v7.0/group/1/")!!)
        assertEquals("Ride Week", group.getString("name"))
        val groupId = group.getJSONObject("_links").getJSONArray("self").getJSONObject(0).getString("id")
        assertTrue(get("v7.0/group_invite/")!!.contains("/v7.0/group/$groupId/"))
        // The server makes the friend challenge of the group, which the review then reads.
        val challenge = RIDE_WEEK.replace("ID", groupId)
        put("v2/mobile/challenges/$groupId", challenge)
        put("v2/mobile/challenges", """{"data":[$challenge],"meta":{"total":1}}""")

        awaitUntil { create.isFinishing }
        assertEquals(groupId.toInt(), shadowOf(create).resultIntent.getIntExtra(FriendChallengeReviewFragment.CREATED_CHALLENGE_ID, 0))
        val started = shadowOf(list.requireActivity()).nextStartedActivityForResult
        shadowOf(list.requireActivity()).receiveResult(started.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        awaitUntil { titles(list.requireView(), R.id.friend_challenge_joined_recycler_view) == listOf("Ride Week") }
    }

    @Test
    fun theFormGoesOnToTheReviewOnlyWithANameAndFriendsToInvite() {
        serverHoldsAFriend()
        val (create, form) = createFlowOpenedFrom(friendChallengesOpenedFromTheHome())

        invitesTheFriend(create, form)
        val next = form.requireView().findViewById<View>(R.id.create_friend_challenge_cta_button)
        assertFalse(next.isEnabled)
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(create.contentFragment is FriendChallengeCreateFragment)

        form.requireView().findViewById<TextView>(R.id.challenge_name_edit_text).text = "Ride Week"
        awaitUntil { next.isEnabled }
    }

    @Test
    fun aCustomDurationTurnsTheRepeatOff() {
        val (_, form) = createFlowOpenedFrom(friendChallengesOpenedFromTheHome())
        val repeat = form.requireView().findViewById<CompoundButton>(R.id.is_repeating_switch)
        repeat.performClick()
        assertTrue(repeat.isChecked)

        form.requireView().findViewById<View>(R.id.duration_row).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, ChallengeDuration.CUSTOM.ordinal, 0)
        awaitUntil { !repeat.isEnabled }
        assertFalse(repeat.isChecked)
    }

    @Test
    fun aSearchMatchingNoFriendHidesTheNoFriendsView() {
        serverHoldsAFriend()
        val (create, form) = createFlowOpenedFrom(friendChallengesOpenedFromTheHome())
        form.requireView().findViewById<View>(R.id.select_friends_row).performClick()
        awaitUntil { ((create.contentFragment as? FriendChallengeSelectFriendsFragment)?.view?.findViewById<RecyclerView>(R.id.select_friend_recycler_view)?.childCount ?: 0) > 0 }
        val select = create.contentFragment!!.requireView()
        awaitUntil { searchView(create.window.decorView) != null }

        searchView(create.window.decorView)!!.setQuery("Zed", false)
        awaitUntil { select.findViewById<RecyclerView>(R.id.select_friend_recycler_view).childCount == 0 }
        assertEquals(View.GONE, select.findViewById<View>(R.id.select_friends_empty_View).visibility)
    }

    private fun searchView(view: View): SearchView? = when (view) {
        is SearchView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { searchView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aCardsTapOpensTheChallengesPageWithItsNameAndLeaderboardFromTheServer() {
        serverHoldsAFriend()
        put("v2/mobile/challenges", """{"data":[$BO_RACE],"meta":{"total":1}}""")
        put("v2/mobile/challenges/5", BO_RACE)
        val page = pageOpenedFrom(friendChallengesOpenedFromTheHome())
        val view = page.requireView()

        // The leaderboard in the page lists the server's participants; a joined challenge offers no join.
        awaitUntil { "Bo Chen" in names(view, R.id.friend_challenge_detail_leaderboard_recycler_view, R.id.friend_challenge_leaderboard_item_user_name_text_view) }
        assertEquals(View.GONE, view.findViewById<View>(R.id.friend_challenge_detail_join_cta_button).visibility)
    }

    @Test
    fun aChallengeTheServerDoesNotGiveRaisesThePagesErrorEvent() {
        serverHoldsAFriend()
        put("v2/mobile/challenges", """{"data":[$BO_RACE],"meta":{"total":1}}""")
        val list = friendChallengesOpenedFromTheHome()
        val host = list.requireActivity() as HostActivity
        awaitUntil { titles(list.requireView(), R.id.friend_challenge_joined_recycler_view) == listOf("Bo's Race") }
        list.requireView().findViewById<RecyclerView>(R.id.friend_challenge_joined_recycler_view).getChildAt(0).performClick()
        awaitUntil { host.contentFragment is FriendChallengeDetailsFragment }

        var failed = false
        ViewModelProvider(host)[FriendChallengeDetailsViewModel::class.java].errorEvent.observe(host) { failed = true }
        awaitUntil { failed }
    }

    @Test
    fun anInvitesPageOffersToJoinAndNamesWhoInvitedTheMember() {
        serverHoldsAFriend()
        val invite = BO_RACE.replace("\"is_invited\":false", "\"is_invited\":true")
        put("v2/mobile/challenges", """{"data":[$invite],"meta":{"total":1}}""")
        put("v2/mobile/challenges/5", invite)
        val view = pageOpenedFrom(friendChallengesOpenedFromTheHome()).requireView()

        awaitUntil { view.findViewById<TextView>(R.id.friend_selection_user_name_text_view).text.toString() == "Bo Chen" }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.friend_challenge_detail_join_cta_button).visibility)
    }

    @Test
    fun theAvatarsOpenTheParticipantListWithEveryoneOnTheLeaderboard() {
        serverHoldsAFriend()
        put("v2/mobile/challenges", """{"data":[$BO_RACE],"meta":{"total":1}}""")
        put("v2/mobile/challenges/5", BO_RACE)
        val page = pageOpenedFrom(friendChallengesOpenedFromTheHome())
        val host = page.requireActivity() as HostActivity

        page.requireView().findViewById<View>(R.id.friend_challenge_detail_item_avatar_container).performClick()
        awaitUntil {
            val list = (host.contentFragment as? FriendChallengeParticipantFragment)?.view
            list != null && names(list, R.id.friend_challenge_participants_recycler_view, R.id.friend_selection_user_name_text_view) == listOf("Bo Chen", "Ada Lo")
        }
        // Back shows the challenge's page again, its views restored.
        host.onBackPressedDispatcher.onBackPressed()
        awaitUntil { (host.contentFragment as? FriendChallengeDetailsFragment)?.view != null }
    }

    @Test
    fun joiningAnInviteSendsTheMembershipAndThePageShowsTheMemberJoined() {
        serverHoldsAFriend()
        val invite = BO_RACE.replace("\"is_invited\":false", "\"is_invited\":true")
        put("v2/mobile/challenges", """{"data":[$invite],"meta":{"total":1}}""")
        put("v2/mobile/challenges/5", invite)
        val view = pageOpenedFrom(friendChallengesOpenedFromTheHome()).requireView()
        val join = view.findViewById<View>(R.id.friend_challenge_detail_join_cta_button)
        awaitUntil { join.visibility == View.VISIBLE }

        join.performClick()
        // The server holds the member's membership of the challenge's group.
        awaitUntil { get("v7.0/group_user/") != null }
        val membership = get("v7.0/group_user/")!!
        assertTrue(membership.contains("/v7.0/group/5/") && membership.contains("/v7.2/user/42/"))
        // The server now counts the member in; the page reads the challenge again after joining.
        put("v2/mobile/challenges/5", BO_RACE)
        awaitUntil { join.visibility == View.GONE && view.findViewById<View>(R.id.friend_challenge_detail_leave_end_button_view).visibility == View.VISIBLE }
    }

    @Test
    fun leavingAJoinedChallengeDeletesTheMembersMembershipAndClosesThePage() {
        serverHoldsAFriend()
        put("v2/mobile/challenges", """{"data":[$BO_RACE],"meta":{"total":1}}""")
        put("v2/mobile/challenges/5", BO_RACE)
        // The group's members: Ada's membership (31) and Bo's (30).
        val ada = """{"_links":{"self":[{"href":"/v7.0/group_user/31/","id":"31"}],"group":[{"href":"/v7.0/group/5/","id":"5"}],"user":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        val bo = ada.replace("31", "30").replace("/42/", "/7/").replace("\"42\"", "\"7\"")
        put("v7.0/group_user/", """{"_embedded":{"group_users":[$bo,$ada]},"total_count":2}""")
        put("v7.0/group_user/30/", bo)
        put("v7.0/group_user/31/", ada)
        val list = friendChallengesOpenedFromTheHome()
        val host = list.requireActivity() as HostActivity
        val page = pageOpenedFrom(list)
        val leave = page.requireView().findViewById<View>(R.id.friend_challenge_detail_leave_end_button_view)
        awaitUntil { leave.visibility == View.VISIBLE }

        leave.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The page closes back onto the list it was opened from; the host stays.
        awaitUntil { host.contentFragment is FriendChallengesFragment }
        assertFalse(host.isFinishing)
        assertEquals(null, get("v7.0/group_user/31/"))
        assertEquals(bo, get("v7.0/group_user/30/"))
    }

    @Test
    fun theHomesViewHistoryListsTheServersChallengesAndACardOpensItsPage() {
        serverHoldsAFriend()
        put("v2/mobile/challenges", """{"data":[$BO_RACE],"meta":{"total":1}}""")
        put("v2/mobile/challenges/5", BO_RACE)
        val host = homeRowTapped(R.string.challenge_home_view_history_title)

        awaitUntil {
            val history = (host.contentFragment as? ChallengeHistoryFragment)?.view
            history != null && names(history, R.id.challenge_history_recycler_view, R.id.challenge_history_friend_item_title_text_view) == listOf("Bo's Race")
        }
        host.contentFragment!!.requireView().findViewById<RecyclerView>(R.id.challenge_history_recycler_view).getChildAt(0).performClick()
        awaitUntil {
            val page = (host.contentFragment as? FriendChallengeDetailsFragment)?.view
            page?.findViewById<TextView>(R.id.friend_challenge_detail_challenge_title_text_view)?.text?.toString() == "Bo's Race"
        }
        // Back from the page shows the history's card again.
        host.onBackPressedDispatcher.onBackPressed()
        awaitUntil {
            val history = (host.contentFragment as? ChallengeHistoryFragment)?.view
            history != null && names(history, R.id.challenge_history_recycler_view, R.id.challenge_history_friend_item_title_text_view) == listOf("Bo's Race")
        }
    }

    @Test
    fun aFriendChallengesCardInMyChallengesOpensItsPage() {
        serverHoldsAFriend()
        put("v2/mobile/challenges", """{"data":[$BO_RACE],"meta":{"total":1}}""")
        put("v2/mobile/challenges/5", BO_RACE)
        val host = homeTapped("Bo's Race", R.id.active_challenge_fragment)

        awaitUntil {
            val page = (host.contentFragment as? FriendChallengeDetailsFragment)?.view
            page?.findViewById<TextView>(R.id.friend_challenge_detail_challenge_title_text_view)?.text?.toString() == "Bo's Race"
        }
    }

    @Test
    fun aBrandChallengesCardInTheHistoryOpensTheChallengesWebPage() {
        put("v2/mobile/challenges", """{"data":[$RUN_50],"meta":{"total":1}}""")
        val host = homeRowTapped(R.string.challenge_home_view_history_title)

        awaitUntil {
            val history = (host.contentFragment as? ChallengeHistoryFragment)?.view
            history != null && names(history, R.id.challenge_history_recycler_view, R.id.challenge_history_item_title_text_view) == listOf("Run 50 km")
        }
        host.contentFragment!!.requireView().findViewById<RecyclerView>(R.id.challenge_history_recycler_view).getChildAt(0).performClick()
        awaitUntil { host.contentFragment is ChallengeWebViewFragment }
    }

    @Test
    fun theHistoryShowsEveryServerChallengeInARowOfItsOwnWithinTheList() {
        put("v2/mobile/challenges", """{"data":[$BO_RACE,$RUN_50],"meta":{"total":2}}""")
        val host = homeRowTapped(R.string.challenge_home_view_history_title)

        // Each row wraps its card, so the friend and the brand card are both laid out in the list.
        awaitUntil {
            val history = (host.contentFragment as? ChallengeHistoryFragment)?.view
            history != null && names(history, R.id.challenge_history_recycler_view, R.id.challenge_history_friend_item_title_text_view) == listOf("Bo's Race") &&
                names(history, R.id.challenge_history_recycler_view, R.id.challenge_history_item_title_text_view) == listOf("Run 50 km")
        }
        val list = host.contentFragment!!.requireView().findViewById<RecyclerView>(R.id.challenge_history_recycler_view)
        assertTrue((0 until list.childCount).all { list.getChildAt(it).height < list.height })
    }

    /** A friend challenge card's tap opens its page in the list's host, once the page holds the server's challenge. */
    private fun pageOpenedFrom(list: FriendChallengesFragment): FriendChallengeDetailsFragment {
        val host = list.requireActivity() as HostActivity
        awaitUntil { titles(list.requireView(), R.id.friend_challenge_joined_recycler_view) == listOf("Bo's Race") }
        list.requireView().findViewById<RecyclerView>(R.id.friend_challenge_joined_recycler_view).getChildAt(0).performClick()
        awaitUntil {
            val page = (host.contentFragment as? FriendChallengeDetailsFragment)?.view
            page?.findViewById<TextView>(R.id.friend_challenge_detail_challenge_title_text_view)?.text?.toString() == "Bo's Race"
        }
        return host.contentFragment as FriendChallengeDetailsFragment
    }

    /** The names a list's rows show (rows without a name, such as section titles, are skipped). */
    private fun names(root: View, listId: Int, nameId: Int): List<String> {
        val list = root.findViewById<RecyclerView>(listId)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(nameId)?.text?.toString() }
    }

    /** Bo (7) is the member's friend. */
    private fun serverHoldsAFriend() {
        put("v7.0/friendship/", """{"_embedded":{"friendships":[{"status":"active","_links":{"from_user":[{"href":"/v7.2/user/7/","id":"7"}],
            "to_user":[{"href":"/v7.2/user/42/","id":"42"}]}}]},"total_count":1}""")
        put("v7.2/user/", """{"_embedded":{"user":[{"id":"7","display_name":"Bo Chen","first_name":"Bo","last_name":"Chen",
            "_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}]},"total_count":1}""")
        // The server's invites, none yet: the batch of a new challenge's invites is kept in their place.
        put("v7.0/group_invite/", """{"_embedded":{"group_invites":[]}}""")
    }

    /** The list's create button starts the create flow in a host of its own, on its form. */
    private fun createFlowOpenedFrom(list: FriendChallengesFragment): Pair<HostActivity, FriendChallengeCreateFragment> {
        button(list.requireView())!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(list.requireActivity()).peekNextStartedActivityForResult()
        val create = Robolectric.buildActivity(HostActivity::class.java, started.intent).setup().get()
        awaitUntil { (create.contentFragment as? FriendChallengeCreateFragment)?.view != null }
        return create to create.contentFragment as FriendChallengeCreateFragment
    }

    /** The friends row opens the friend selection, where Bo is chosen and confirmed. */
    private fun invitesTheFriend(create: HostActivity, form: FriendChallengeCreateFragment) {
        form.requireView().findViewById<View>(R.id.select_friends_row).performClick()
        awaitUntil { ((create.contentFragment as? FriendChallengeSelectFriendsFragment)?.view?.findViewById<RecyclerView>(R.id.select_friend_recycler_view)?.childCount ?: 0) > 0 }
        val select = create.contentFragment!!.requireView()
        select.findViewById<RecyclerView>(R.id.select_friend_recycler_view).getChildAt(0).performClick()
        select.findViewById<View>(R.id.select_friend_confirm_button).performClick()
        awaitUntil { create.contentFragment === form && form.view != null }
    }

    private fun button(view: View): MaterialButton? = when (view) {
        is MaterialButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
        else -> null
    }

    /** The member signs in and opens the challenges link; the home's "friend challenges" row is tapped. */
    private fun friendChallengesOpenedFromTheHome(): FriendChallengesFragment {
        val host = homeRowTapped(R.string.challenge_home_friend_challenges_title)
        awaitUntil { host.contentFragment is FriendChallengesFragment && (host.contentFragment as FriendChallengesFragment).view != null }
        return host.contentFragment as FriendChallengesFragment
    }

    /** The member signs in and opens the challenges link; the home's row titled [title] is tapped. */
    private fun homeRowTapped(title: Int): HostActivity = homeTapped(app.getString(title))

    /** The member signs in and opens the challenges link; the home's row or card showing [row] (in its [section]) is tapped. */
    private fun homeTapped(row: String, section: Int = 0): HostActivity {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","display_measurement_system":"METRIC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://challenges")).setClass(app, HostActivity::class.java)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        val home = host.contentFragment as ChallengeHomeFragment
        fun root() = if (section == 0) home.requireView() else home.childFragmentManager.findFragmentById(section)!!.requireView()
        awaitUntil { clickable(root(), row) != null }
        clickable(root(), row)!!.config[SemanticsActions.OnClick].action!!.invoke()
        return host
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
        const val TEN_RUNS = """{"id":9,"title":"Ten Runs","start_date_time":"2026-12-01T00:00:00",
            "end_date_time":"2026-12-31T23:59:59","challenge_type":"friend","joined":true,"rewards_points":0,
            "is_rewards_challenge":false,"friend_participation":{"users":[],"is_invited":false,
            "challenge_summary":"sessions_sum","rank":1,"user_count":2,"leaderboard":[]}}"""
        /** Bo's challenge, which Ada (42) has joined. */
        const val BO_RACE = """{"id":5,"title":"Bo's Race","start_date_time":"2026-12-01T00:00:00",
            "end_date_time":"2026-12-31T23:59:59","challenge_type":"friend","joined":true,"rewards_points":0,
            "is_rewards_challenge":false,"friend_participation":{"users":[],"is_invited":false,
            "challenge_summary":"sessions_sum","rank":2,"user_count":2,
            "leaderboard":[{"id":"7","display_name":"Bo Chen","goal_progress":5.0},{"id":"42","display_name":"Ada Lo","goal_progress":3.0}],
            "admin_user":{"id":"7","display_name":"Bo Chen"}}}"""
        /** A brand challenge that ended with its goal met. */
        const val RUN_50 = """{"id":9,"title":"Run 50 km","start_date_time":"2026-01-01T00:00:00",
            "end_date_time":"2026-03-31T23:59:59","challenge_url":"/challenge/9","challenge_type":"brand","joined":true,
            "rewards_points":0,"is_rewards_challenge":false,"participation":{"status":"active","goal_total":50.0,"goal_progress":50.0,
            "goal_units":"kilometers","goal_units_short_label":"km","milestones_next":[],"milestones_complete":[]}}"""
        const val RIDE_WEEK = """{"id":ID,"title":"Ride Week","start_date_time":"2026-12-14T00:00:00",
            "end_date_time":"2026-12-20T23:59:59","challenge_type":"friend","joined":true,"rewards_points":0,
            "is_rewards_challenge":false,"friend_participation":{"users":[],"is_invited":false,
            "challenge_summary":"sessions_sum","rank":1,"user_count":2,"leaderboard":[]}}"""
    }
}
