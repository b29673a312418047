package com.velvadex.android.activity.trainingplan.signup.dynamic

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.gson.JsonParser
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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
 * The dynamic plan sign-up that a plan of the training tab's empty state opens: the goal, the
 * weekly distance and fitness, the server's programs for the plan's goal, the program's details
 * and the schedule, whose Done creates the plan on the server; the dashboard's plan tab then shows it.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicPlanSignUpTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        // The plan made here is kept in the process's one settings instance: the next test's
        // empty state would warn of it before a plan's sign-up.
        TrainingPlanSettings.getInstance(RuntimeEnvironment.getApplication()).hasActiveDynamicPlan = false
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

    private fun get(path: String): String? {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        return if (connection.responseCode == 200) connection.inputStream.use { String(it.readBytes()) } else null
    }

    private fun program(title: String, type: String, goal: String) = """{"title":"$title","type":"$type",
        "goal_type":"$goal","difficulty":"Recommended","week_days_min":3,"week_days_max":5,"week_days_recommended":3,
        "week_days":{"min":3,"max":5,"default":3},"duration_in_weeks":{"min":8,"max":16,"default":12},
        "_links":{"self":[{"href":"/v7.2/training_plan_program/$type/","id":"$type"}]}}"""

    /**
     * Ada, signed in, with no plan, on the dashboard's plan tab: the server offers a half marathon
     * plan, has her recent workout stats and a program for each of two goals.
     */
    private fun openEmptyState(): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        put("v7.2/user/42/", user)
        put("v7.2/training/program_category/", """{"program_categories":[{"title":"Races","offerings":[
            {"slug":"HALF","name":"Half marathon plan","type":"distance_half_marathon",
             "href":"/v7.2/training_plan_offering/9/","premium_required":false}]}]}""")
        put("v7.2/training_plan_workout_stats/", """{"weekly_distance":16000.0,
            "days_priority":[["saturday"],["tuesday","saturday"],["tuesday","thursday","saturday"]]}""")
        put("v7.2/training_plan_program/", """{"_embedded":{"programs":[
            ${program("Steady half", "steady_half", "distance_half_marathon")},
            ${program("Fast 10K", "fast_10k", "distance_10km")}]}}""")
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, DashboardFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, DashboardFragment.createArgs(DashboardTabType.MY_PLAN))
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until the condition holds (20 s at most), and returns whether it did. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun viewsWithText(root: View?, text: String): List<View> {
        val shown = ArrayList<View>()
        root?.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT)
        return shown
    }

    /**
     * From the empty state to a program: the offering, going longer, the weekly distance and the
     * fitness (no recent runs: the pace estimate), and the goal's program.
     */
    private fun openProgram(host: HostActivity) {
        assertTrue(waitFor {
            host.contentFragment is TrainingPlanEmptyStateCreateFragment
                && viewsWithText(host.contentFragment?.view, "Half marathon plan").isNotEmpty()
        })
        // The process's one settings instance may hear of an earlier test's plan from that test's
        // last callbacks: this member has none.
        TrainingPlanSettings.getInstance(host).hasActiveDynamicPlan = false
        // The tap goes on the plan's card (the title's parent).
        (viewsWithText(host.contentFragment?.view, "Half marathon plan")[0].parent as View).performClick()

        // The goal screen moves on once it has the member's workout stats.
        val goalText = host.getString(R.string.training_plan_distance_goal_text)
        assertTrue(waitFor {
            val shown = host.contentFragment
            if (shown is TrainingPlanChooseDistanceFragment) {
                true
            } else {
                if (shown is TrainingPlanSelectionFragment) {
                    (viewsWithText(shown.view, goalText).firstOrNull()?.parent as View?)?.performClick()
                }
                false
            }
        })
        host.contentFragment!!.requireView().findViewById<View>(R.id.next_button).performClick()
        assertTrue(waitFor { host.contentFragment is TrainingPlanDistanceEstimateFragment })
        host.contentFragment!!.requireView().findViewById<View>(R.id.next_button).performClick()
        assertTrue(waitFor {
            host.contentFragment is TrainingPlanSelectionFragment
                && viewsWithText(host.contentFragment?.view, "Steady half").isNotEmpty()
        })
        // Only the program for the plan's goal is listed.
        assertEquals(0, viewsWithText(host.contentFragment?.view, "Fast 10K").size)
        (viewsWithText(host.contentFragment?.view, "Steady half")[0].parent as View).performClick()

        assertTrue(waitFor { host.contentFragment is TrainingPlanViewProgramFragment })
    }

    private fun signUpToSchedule(host: HostActivity) {
        openProgram(host)
        host.findViewById<View>(R.id.schedule_workout_button).performClick()
        assertTrue(waitFor { host.contentFragment is TrainingPlanScheduleFragment })
    }

    /** Taps Done, and returns the plan the server was sent (before the app hears back). */
    private fun done(host: HostActivity): com.google.gson.JsonObject {
        host.findViewById<View>(R.id.done_button).performClick()
        val end = System.currentTimeMillis() + 20_000
        var sent: String? = null
        while (sent == null && System.currentTimeMillis() < end) {
            sent = get("v7.2/training_plan_dynamic/1/")
            Thread.sleep(20)
        }
        return JsonParser.parseString(sent).asJsonObject
    }

    private fun weekDays(plan: com.google.gson.JsonObject) = plan.getAsJsonArray("week_days").map { it.asString }

    @Test
    fun aPlanPickedFromTheEmptyStateIsCreatedOnTheServerAndShownOnThePlanTab() {
        val host = openEmptyState()
        signUpToSchedule(host)

        val plan = done(host)
        assertEquals("distance_half_marathon", plan.getAsJsonObject("goal").get("type").asString)
        assertEquals(21097.0, plan.getAsJsonObject("goal").get("value").asDouble, 0.0)
        assertEquals("go_longer", plan.get("motivation").asString)
        // The three days the member's stats put first, and Sunday, the long day the schedule starts on.
        assertEquals(listOf("sunday", "tuesday", "thursday", "saturday"), weekDays(plan))
        assertEquals("/v7.2/training_plan_offering/9/", plan.get("offering").asString)

        // As the app's server would: the plan kept (not stopped) as plan 1 where the app reads plans, and its
        // first session scheduled today.
        val id = "1"
        plan.addProperty("stopped", false)
        put("v7.2/training/dynamic_plan/$id/", plan.toString())
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[{"type":"dynamic",
            "date":"${SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())}","title":"First run","status":"planned",
            "week_number":1,"weeks_total":12,"planned_workouts":[{"activity_type":"16","duration_total":1800.0}],
            "_links":{"self":[{"href":"/v7.2/training_plan_session/6/","id":"6"}],
              "plan":[{"href":"/v7.2/training/dynamic_plan/$id/","id":"$id"}]}}]}}""")

        assertTrue(waitFor {
            host.contentFragment is DashboardFragment && viewsWithText(host.window.decorView, "First run").isNotEmpty()
        })
    }

    @Test
    fun theScheduleKeepsTheProgramsFewestDays() {
        val host = openEmptyState()
        signUpToSchedule(host)

        // Four days ticked; Tuesday off leaves the program's fewest, three, so Thursday off is undone.
        val days = host.findViewById<ViewGroup>(R.id.weekday_view)
        days.getChildAt(2).performClick()
        val thursday = days.getChildAt(4) as CompoundButton
        thursday.performClick()
        assertTrue(thursday.isChecked)

        assertEquals(listOf("sunday", "thursday", "saturday"), weekDays(done(host)))
    }

    @Test
    fun backFromAProgramTheGoalsProgramsAreListedAgain() {
        val host = openEmptyState()
        openProgram(host)

        host.onBackPressedDispatcher.onBackPressed()

        assertTrue(waitFor {
            host.contentFragment is TrainingPlanSelectionFragment
                && viewsWithText(host.contentFragment?.view, "Steady half").isNotEmpty()
        })
    }
}
