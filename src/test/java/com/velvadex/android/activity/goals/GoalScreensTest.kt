package com.velvadex.android.activity.goals

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.activity.goals.create.CreateGoalFragment
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.stubs.server.LocalApiServer
import com.ua.zenvenix.internal.usergoal.UserGoalRef
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import javax.inject.Provider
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The goal screens as the host shows them, injected from the application's component, for a
 * signed-in member whose goals the server on this machine holds: the list, a new goal, a goal's
 * details and ending a goal.
 */
@RunWith(RobolectricTestRunner::class)
class GoalScreensTest {

    private lateinit var server: LocalApiServer

    /** A weekly run of 20 km, begun in 2020 (or, with [start], from then on). */
    private fun goal(start: String = "2020-01-05T00:00:00.000Z") = """{"start_datetime":"$start",
        "created_datetime":"2020-01-01T00:00:00.000Z","end_datetime":"2100-01-01T00:00:00.000Z",
        "criteria":[{"tags":["sport.running"],"threshold_metrics":[[{"data_type":{"id":"distance_summary"},
        "data_field":{"id":"distance_sum","type":"distance"},"value":20000.0}]]}],
        "_links":{"self":[{"href":"/v7.2/user_goal/5/","id":"5"}],"user":[{"id":"42"}]}}"""

    /** This week's progress: 5 km of the 20. */
    private val progress = """{"start_datetime":"2020-01-05T00:00:00.000Z","end_datetime":"2020-01-12T00:00:00.000Z",
        "value":5000.0,"progress_performances":[{"progress_metrics":[{"data_field":{"id":"distance_sum"},"value":5000.0}]}],
        "_links":{"user_goal":[{"id":"5"}]}}"""

    @Before
    fun start() {
        server = LocalApiServer.start()
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null): Pair<Int, String> {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val text = if (code < 300) connection.inputStream.use { String(it.readBytes()) } else ""
        return code to text
    }

    /** The member signs in; then the host opens the screen for them. */
    private fun <T : Fragment> open(fragment: Class<T>, args: Bundle? = null): T {
        val app = RuntimeEnvironment.getApplication()
        val user = """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        send("PUT", "v7.2/user/42/", user)
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, fragment.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, args)
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        // The first host sets up the identity SDK from the component; the member then signs in.
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        send("PUT", "users/search", "[$identity]")
        send("PUT", "users/42", identity)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        return fragment.cast(Robolectric.buildActivity(HostActivity::class.java, intent).setup().get().contentFragment)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theListShowsTheMembersGoalWithThisWeeksProgress() {
        send("PUT", "v7.2/user_goal/", """{"_embedded":{"user_goals":[${goal()}]},"_links":{}}""")
        send("PUT", "v7.2/user_goal_progress/", """{"_embedded":{"user_goal_progresses":[$progress]},"_links":{}}""")
        val list = open(GoalsFragment::class.java)
        val row = { list.view?.findViewById<View>(R.id.goal_list_item) }
        waitFor { row() != null }

        val target = list.goalHelper.buildProgressValueString(GoalType.DISTANCE, 20000.0)
        assertEquals("${list.getString(R.string.run)} $target",
            row()!!.findViewById<TextView>(R.id.goal_list_item_title).text.toString())
        assertEquals(25, row()!!.findViewById<ProgressBar>(R.id.goal_list_item_progress).progress)
    }

    /**
     * A goal made from the list's add button, starting this week, is sent with the target typed and listed beside
     * the member's goal; a tap on it opens its details with this week's workout counted.
     */
    @Test
    fun aNewGoalIsSentWithTheTargetTypedAndListed() {
        send("PUT", "v7.2/user_goal/", """{"_embedded":{"user_goals":[${goal()}]},"_links":{}}""")
        send("PUT", "v7.2/user_goal_progress/", """{"_embedded":{"user_goal_progresses":[$progress]},"_links":{}}""")
        send("PUT", "v7.1/workout/7/", """{"start_datetime":"${Instant.now()}","aggregates":{"distance_total":5000.0},
            "_links":{"self":[{"href":"/v7.1/workout/7/","id":"7"}],"user":[{"id":"42"}],"activity_type":[{"id":"16"}]}}""")
        val list = open(GoalsFragment::class.java)
        val rows = { list.view?.findViewById<RecyclerView>(R.id.goals_list)?.children?.count { it.id == R.id.goal_list_item } }
        waitFor { rows() == 1 }
        list.requireView().findViewById<View>(R.id.add_goal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val create = (list.requireActivity() as HostActivity).contentFragment as CreateGoalFragment
        val target = create.requireView().findViewById<TextView>(R.id.goalTarget)
        target.requestFocus()
        target.text = "3"
        create.requireView().findViewById<View>(R.id.startRow).performClick()
        val start = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(start).onMenuItemClickListener.onMenuItemClick(start.menu.findItem(R.id.menu_goal_this_week))
        create.requireView().findViewById<View>(R.id.buttonDone).performClick()
        waitFor { send("GET", "v7.2/user_goal/1/").first == 200 }

        val criteria = JsonParser.parseString(send("GET", "v7.2/user_goal/1/").second).asJsonObject["criteria"].asJsonArray[0]
        val threshold = criteria.asJsonObject["threshold_metrics"].asJsonArray[0].asJsonArray[0].asJsonObject
        assertEquals("sessions_sum", threshold["data_field"].asJsonObject["id"].asString)
        assertEquals(3.0, threshold["value"].asDouble, 0.0)
        waitFor { rows() == 2 }
        val workouts = list.goalHelper.buildProgressValueString(GoalType.WORKOUTS, 3.0)
        val host = list.requireActivity() as HostActivity
        list.requireView().findViewById<RecyclerView>(R.id.goals_list).children.first {
            it.findViewById<TextView>(R.id.goal_list_item_title)?.text?.endsWith(workouts) == true
        }.performClick()
        val details = { host.contentFragment as? GoalDetailFragment }
        waitFor { details()?.view?.findViewById<View>(R.id.content)?.visibility == View.VISIBLE }
        assertEquals("1", details()!!.requireView().findViewById<TextView>(R.id.workouts_number_header).text.toString())
    }

    @Test
    fun theDetailsOfAGoalShowItsProgressFromTheServer() {
        send("PUT", "v7.2/user_goal/5/", goal())
        send("PUT", "v7.2/user_goal_progress/", """{"_embedded":{"user_goal_progresses":[$progress]},"_links":{}}""")
        val details = open(GoalDetailFragment::class.java, GoalDetailFragment.createArgs(UserGoalRef("5", "/v7.2/user_goal/5/")))
        val view = { id: Int -> details.requireView().findViewById<View>(id) }
        waitFor { view(R.id.content).visibility == View.VISIBLE }

        val card = view(R.id.goal_progress_card)
        assertEquals(details.distanceFormat.formatLongWithCompleteLabel(5000.0),
            card.findViewById<TextView>(R.id.workouts_number_header).text.toString())
        assertEquals(25, card.findViewById<ProgressBar>(R.id.progress).progress)
    }

    @Test
    fun theDetailsOfAGoalUnderWayWithNoProgressYetShowNone() {
        send("PUT", "v7.2/user_goal/5/", goal())
        send("PUT", "v7.2/user_goal_progress/", """{"_embedded":{"user_goal_progresses":[]},"_links":{}}""")
        val details = open(GoalDetailFragment::class.java, GoalDetailFragment.createArgs(UserGoalRef("5", "/v7.2/user_goal/5/")))
        val view = { id: Int -> details.requireView().findViewById<View>(id) }
        waitFor { view(R.id.content).visibility == View.VISIBLE }

        assertEquals(0, view(R.id.goal_progress_card).findViewById<ProgressBar>(R.id.progress).progress)
    }

    @Test
    fun endingAGoalThatHasNotStartedRemovesIt() {
        send("PUT", "v7.2/user_goal/5/", goal(start = "2099-01-04T00:00:00.000Z"))
        val details = open(GoalDetailFragment::class.java, GoalDetailFragment.createArgs(UserGoalRef("5", "/v7.2/user_goal/5/")))
        waitFor { details.requireView().findViewById<View>(R.id.content).visibility == View.VISIBLE }

        details.onOptionsItemSelected(RoboMenuItem(R.id.end_goal_menu))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { send("GET", "v7.2/user_goal/5/").first == 404 }
    }

    @Test
    fun endingAGoalUnderWayMarksItAbandoned() {
        send("PUT", "v7.2/user_goal/5/", goal())
        send("PUT", "v7.2/user_goal_progress/", """{"_embedded":{"user_goal_progresses":[$progress]},"_links":{}}""")
        val details = open(GoalDetailFragment::class.java, GoalDetailFragment.createArgs(UserGoalRef("5", "/v7.2/user_goal/5/")))
        waitFor { details.requireView().findViewById<View>(R.id.content).visibility == View.VISIBLE }

        details.onOptionsItemSelected(RoboMenuItem(R.id.end_goal_menu))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val kept = { JsonParser.parseString(send("GET", "v7.2/user_goal/5/").second).asJsonObject }
        waitFor { kept().has("state") }
        assertEquals("abandoned", kept()["state"].asString)
    }

    /** Up from the goals counts one "back", as the screen sends it: the host does not ask the screen's back again. */
    @Test
    fun upFromTheGoalsCountsOneBack() {
        val list = open(GoalsFragment::class.java)
        val host = list.requireActivity() as HostActivity
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent()
        @Suppress("UNCHECKED_CAST")
        val analytics = (component.javaClass.getDeclaredField("analyticsManagerProvider").apply { isAccessible = true }
            .get(component) as Provider<AnalyticsManager>).get()
        analytics.pendingAmplitudeEventStore.rememberIdentity("device-000042", null)
        host.setShowUpNav(true)

        assertTrue(shadowOf(host).clickMenuItem(android.R.id.home))

        assertTrue(host.isFinishing)
        assertEquals(1, analytics.pendingAmplitudeEventStore.readAll().count { it.eventType.endsWith("/back") })
    }
}
