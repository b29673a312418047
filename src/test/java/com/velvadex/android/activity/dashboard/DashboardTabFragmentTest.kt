package com.velvadex.android.activity.dashboard

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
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
 * The dashboard's first tab as the host shows it, injected from the application's component with
 * its view model from the component's view-model map: for the signed-in member it shows this
 * week's summary from the stats that the server on this machine holds for their workouts.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTabFragmentTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    /** The member signed in, with two workouts this week (on its first and third day). */
    private fun openTabForSignedInMember(goals: String, progress: String): DashboardTabFragment {
        val app = RuntimeEnvironment.getApplication()
        val user = """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        put("v7.2/user/42/", user)
        put("v7.0/user_stats/42/", """{"stats":[
            {"distance":5000.0,"duration":1800.0,"activity_count":1},{},
            {"distance":10000.0,"duration":3600.0,"activity_count":1},{},{},{},{}],
            "summary_stats":[{"distance":15000.0,"duration":5400.0,"activity_count":2}]}""")
        put("v7.2/user_goal/", goals)
        put("v7.2/user_goal_progress/", progress)
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()

        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, DashboardTabFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        // The first screen the host shows sets up the identity SDK from the component; the member
        // then signs in, and the tab opened after that loads for them.
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get().contentFragment as DashboardTabFragment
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
    fun theTabShowsThisWeeksSummaryFromTheServersStats() {
        val tab = openTabForSignedInMember(
            goals = """{"_embedded":{"user_goals":[]},"_links":{}}""",
            progress = """{"_embedded":{"user_goal_progresses":[]},"_links":{}}""")
        val stats = { tab.requireView().findViewById<SummaryStatView>(R.id.dashboard_summary_stats) }
        waitFor { (stats()?.childCount ?: 0) == 3 }

        val lines = (0 until 3).map { (stats().getChildAt(it) as TextView).text.toString() }
        val distance = tab.distanceFormat
        assertEquals(listOf(
            "${distance.format(15000.0)} ${distance.units} ${tab.getString(R.string.distance)}",
            "1:30 ${tab.getString(R.string.duration)}",
            "2 ${tab.getString(R.string.workouts)}"), lines)
        // With no goal, the card keeps its own name.
        assertEquals(tab.getString(R.string.weekly_summary_title),
            tab.requireView().findViewById<TextView>(R.id.dashboard_summary_title).text.toString())
    }

    @Test
    fun theWeekBeforeHasAWayBackToThisWeek() {
        val tab = openTabForSignedInMember(
            goals = """{"_embedded":{"user_goals":[]},"_links":{}}""",
            progress = """{"_embedded":{"user_goal_progresses":[]},"_links":{}}""")
        val view = { id: Int -> tab.requireView().findViewById<View>(id) }
        waitFor { view(R.id.dashboard_summary_previous)?.visibility == View.VISIBLE }
        // This week has no week after it to go to.
        assertEquals(View.INVISIBLE, view(R.id.dashboard_summary_next).visibility)

        view(R.id.dashboard_summary_previous).performClick()
        waitFor { view(R.id.dashboard_summary_next).visibility == View.VISIBLE }
    }

    @Test
    fun aGoalReachedThisWeekIsShownAsAchieved() {
        // A weekly run of 20 km, and 25 km run in the week the progress covers.
        val goal = """{"name":"Weekly run","start_datetime":"2020-01-05T00:00:00.000Z","end_datetime":"2100-01-01T00:00:00.000Z",
            "criteria":[{"tags":["sport.running"],"threshold_metrics":[[{"data_type":{"id":"distance_summary"},
            "data_field":{"id":"distance_sum","type":"distance"},"value":20000.0}]]}],
            "_links":{"self":[{"href":"/v7.2/user_goal/5/","id":"5"}],"user":[{"id":"42"}]}}"""
        val progress = """{"start_datetime":"2020-01-05T00:00:00.000Z","value":25000.0,
            "progress_performances":[{"progress_metrics":[{"data_field":{"id":"distance_sum"},"value":25000.0}]}],
            "_links":{"user_goal":[{"id":"5"}]}}"""
        val tab = openTabForSignedInMember(
            goals = """{"_embedded":{"user_goals":[$goal]},"_links":{}}""",
            progress = """{"_embedded":{"user_goal_progresses":[$progress]},"_links":{}}""")
        val title = { tab.requireView().findViewById<TextView>(R.id.dashboard_summary_title)?.text?.toString() }
        waitFor { title() != null && title() != tab.getString(R.string.weekly_summary_title) }

        val target = tab.distanceFormat.formatLongWithCompleteLabel(20000.0)
        assertEquals(tab.getString(R.string.goal_achieved_title, "${tab.getString(R.string.run)} $target"), title())
        assertEquals(tab.getString(R.string.goal_distance_progress_complete, target),
            tab.requireView().findViewById<TextView>(R.id.dashboard_summary_goal).text.toString())
    }
}
