package com.velvadex.android.activity.trainingplan.signup

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment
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
import org.robolectric.shadows.ShadowDialog

/**
 * The dynamic plan sign-up's optional screens, from the training tab's empty state: a plan of
 * one's own distance asks for it first; after the goal, the weekly distance, then the fitness
 * (the pace estimate, for a member without recent runs); the plan created on the server holds them.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicPlanOptionalScreensTest {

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
        // So are the sessions the app fetched, as the sign-up clears them for a new plan.
        TrainingPlanSessionDatabase.getInstance(RuntimeEnvironment.getApplication()).deleteAll()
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

    /**
     * Ada, signed in, with no plan (no sessions), on the dashboard's plan tab: the server offers a plan of one's
     * own distance, has her workout stats (16 km a week, the recent runs given) and a program for it.
     */
    private fun openEmptyState(fitnessWorkouts: String = "[]"): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        put("v7.2/user/42/", user)
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[]},"_links":{}}""")
        put("v7.2/training/program_category/", """{"program_categories":[{"title":"Races","offerings":[
            {"slug":"OWN","name":"Own distance plan","type":"distance_custom",
             "href":"/v7.2/training_plan_offering/7/","premium_required":false}]}]}""")
        put("v7.2/training_plan_workout_stats/", """{"weekly_distance":16000.0,"fitness_workouts":$fitnessWorkouts,
            "days_priority":[["saturday"],["tuesday","saturday"],["tuesday","thursday","saturday"]]}""")
        put("v7.2/training_plan_program/", """{"_embedded":{"programs":[{"title":"Own way","type":"own_way",
            "goal_type":"distance_custom","difficulty":"Recommended","week_days":{"min":3,"max":5,"default":3},
            "duration_in_weeks":{"min":8,"max":16,"default":12},
            "_links":{"self":[{"href":"/v7.2/training_plan_program/own_way/","id":"own_way"}]}}]}}""")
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

    private fun shownText(host: HostActivity, id: Int) =
        host.contentFragment!!.requireView().findViewById<TextView>(id).text.toString()

    private fun next(host: HostActivity) =
        host.contentFragment!!.requireView().findViewById<View>(R.id.next_button).performClick()

    /** The own-distance plan tapped: its choose-distance screen, on five kilometers. */
    private fun openChooseDistance(host: HostActivity) {
        assertTrue(waitFor {
            host.contentFragment is TrainingPlanEmptyStateCreateFragment
                && viewsWithText(host.contentFragment?.view, "Own distance plan").isNotEmpty()
        })
        // The tap goes on the plan's card (the title's parent).
        (viewsWithText(host.contentFragment?.view, "Own distance plan")[0].parent as View).performClick()
        assertTrue(waitFor {
            host.contentFragment is TrainingPlanChooseDistanceFragment && shownText(host, R.id.training_plan_distance) == "5 km"
        })
    }

    /** The goal screen's "go longer", once it has the stats: the weekly distance screen, on the stats' 16 km. */
    private fun goLonger(host: HostActivity) {
        val goalText = host.getString(R.string.training_plan_distance_goal_text)
        assertTrue(waitFor {
            val shown = host.contentFragment
            if (shown is TrainingPlanSelectionFragment) {
                (viewsWithText(shown.view, goalText).firstOrNull()?.parent as View?)?.performClick()
            }
            shown is TrainingPlanChooseDistanceFragment && shownText(host, R.id.training_plan_distance) == "16 km"
        })
    }

    /** From the programs to the schedule's Done; returns the plan the server was sent. */
    private fun createPlan(host: HostActivity): JsonObject {
        assertTrue(waitFor {
            host.contentFragment is TrainingPlanSelectionFragment
                && viewsWithText(host.contentFragment?.view, "Own way").isNotEmpty()
        })
        (viewsWithText(host.contentFragment?.view, "Own way")[0].parent as View).performClick()
        assertTrue(waitFor { host.contentFragment is TrainingPlanViewProgramFragment })
        host.findViewById<View>(R.id.schedule_workout_button).performClick()
        assertTrue(waitFor { host.contentFragment is TrainingPlanScheduleFragment })
        host.findViewById<View>(R.id.done_button).performClick()
        val end = System.currentTimeMillis() + 20_000
        var sent: String? = null
        while (sent == null && System.currentTimeMillis() < end) {
            sent = get("v7.2/training_plan_dynamic/1/")
            Thread.sleep(20)
        }
        return JsonParser.parseString(sent).asJsonObject
    }

    @Test
    fun aPlanOfOnesOwnDistanceIsMadeForThePickedDistance() {
        val host = openEmptyState()
        openChooseDistance(host)

        // The picker runs over whole kilometers, from five to 200; 15 picked.
        val whole = pickDistance(host, 15)
        assertEquals(5, whole.minValue)
        assertEquals(200, whole.maxValue)
        next(host)

        goLonger(host)
        // The weekly distance: the member's stats give 16 km; 20 picked.
        pickDistance(host, 20)
        next(host)
        assertTrue(waitFor { host.contentFragment is TrainingPlanDistanceEstimateFragment })
        next(host)

        val plan = createPlan(host)
        assertEquals("distance_custom", plan.getAsJsonObject("goal").get("type").asString)
        assertEquals(15000.0, plan.getAsJsonObject("goal").get("value").asDouble, 0.0)
        assertEquals(20000.0, plan.get("weekly_distance").asDouble, 0.0)
    }

    /** Picks [km] in the distance screen's picker and waits for the screen to show it; returns the picker. */
    private fun pickDistance(host: HostActivity, km: Int): NumberPicker {
        host.contentFragment!!.requireView().findViewById<View>(R.id.training_plan_distance_holder).performClick()
        assertTrue(waitFor {
            (host.supportFragmentManager.findFragmentByTag("distance") as DialogFragment?)?.dialog?.isShowing == true
        })
        val picker = host.supportFragmentManager.findFragmentByTag("distance") as DialogFragment
        val whole = picker.dialog!!.findViewById<NumberPicker>(R.id.whole_picker)
        whole.value = km
        (picker.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { shownText(host, R.id.training_plan_distance) == "$km km" })
        return whole
    }

    @Test
    fun theFitnessEstimateOffersThreePacesAndThePickedOneIsThePlansFitness() {
        val host = openEmptyState()
        openChooseDistance(host)
        next(host)
        goLonger(host)
        next(host)
        assertTrue(waitFor { host.contentFragment is TrainingPlanDistanceEstimateFragment })

        // Slower than 7:00 a kilometer, between 5:30 and 7:00, faster than 5:30; the fastest picked.
        val view = host.contentFragment!!.requireView()
        val low = host.getString(R.string.tp_pace_conversational_low_desc, "7:00", "min/km")
        val medium = host.getString(R.string.tp_pace_conversational_medium_desc, "5:30", "7:00", "min/km")
        val high = host.getString(R.string.tp_pace_conversational_high_desc, "5:30", "min/km")
        val list = view.findViewById<RecyclerView>(R.id.training_plan_pace_estimate_list)
        assertTrue(waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            listOf(low, medium, high).all { viewsWithText(view, it).isNotEmpty() }
        })
        generateSequence(viewsWithText(view, high)[0].parent as View) { it.parent as? View }.first { it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        next(host)

        val plan = createPlan(host)
        assertEquals("high", plan.getAsJsonObject("fitness").get("level").asString)
    }

    @Test
    fun withRecentRunsThePickedRunIsThePlansFitness() {
        val host = openEmptyState("""[
            {"date_time":"2026-11-02T07:00:00.000Z","distance":5000.0,"duration":1500.0,"workout":"/v7.1/workout/11/"},
            {"date_time":"2026-11-05T07:00:00.000Z","distance":8000.0,"duration":2800.0,"workout":"/v7.1/workout/12/"}]""")
        openChooseDistance(host)
        next(host)
        goLonger(host)
        next(host)

        // Her runs instead of the pace estimate; the first is picked until she picks the second.
        assertTrue(waitFor { host.contentFragment is TrainingPlanRecentWorkoutFragment })
        val list = host.contentFragment!!.requireView().findViewById<RecyclerView>(R.id.training_plan_recent_workout_list)
        assertTrue(waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.childCount == 2
        })
        list.getChildAt(1).findViewById<View>(R.id.recent_workout_row_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        next(host)

        assertEquals("/v7.1/workout/12/", createPlan(host).getAsJsonObject("fitness").get("workout").asString)
    }

    /** The picker the pace calculator shows (under the sign-up's PACE_DIALOG tag), once it shows. */
    private fun pacePicker(host: HostActivity): AlertDialog {
        assertTrue(waitFor {
            (host.supportFragmentManager.findFragmentByTag("PACE_DIALOG") as DialogFragment?)?.dialog?.isShowing == true
        })
        return (host.supportFragmentManager.findFragmentByTag("PACE_DIALOG") as DialogFragment).dialog as AlertDialog
    }

    @Test
    fun aRaceGivenOnThePaceCalculatorIsThePlansFitnessAndThePlanIsEditedFromMyPlan() {
        val host = openEmptyState()
        openChooseDistance(host)
        next(host)
        goLonger(host)
        next(host)
        assertTrue(waitFor { host.contentFragment is TrainingPlanDistanceEstimateFragment })
        host.contentFragment!!.requireView().findViewById<View>(R.id.training_plan_pace_calculator).performClick()
        assertTrue(waitFor { host.contentFragment is TrainingPlanPaceCalculatorFragment })

        // 10 km in 50 minutes.
        host.contentFragment!!.requireView().findViewById<View>(R.id.training_plan_race_distance).performClick()
        var dialog = pacePicker(host)
        dialog.findViewById<NumberPicker>(R.id.whole_picker)!!.value = 10
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { host.supportFragmentManager.findFragmentByTag("PACE_DIALOG") == null })
        host.contentFragment!!.requireView().findViewById<View>(R.id.training_plan_race_duration).performClick()
        dialog = pacePicker(host)
        dialog.findViewById<NumberPicker>(R.id.hour_picker)!!.value = 0
        dialog.findViewById<NumberPicker>(R.id.minute_picker)!!.value = 50
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        next(host)

        val plan = createPlan(host)
        val fitness = plan.getAsJsonObject("fitness")
        assertEquals(10000.0, fitness.get("distance").asDouble, 0.0)
        assertEquals(3000.0, fitness.get("duration").asDouble, 0.0)

        // As the server would: the plan where the app reads plans, its program at the href it names, and today's session.
        plan.addProperty("stopped", false)
        put("v7.2/training/dynamic_plan/1/", plan.toString())
        put("v7.2/training_plan_program/own_way", """{"title":"Own way","type":"own_way","week_days_min":3,
            "week_days_max":5,"week_days_recommended":3,"duration_in_weeks":{"min":8,"max":16,"default":12}}""")
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[{"type":"dynamic",
            "date":"${SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())}","title":"Easy run","status":"planned",
            "week_number":1,"weeks_total":12,"planned_workouts":[{"activity_type":"16","duration_total":1800.0}],
            "_links":{"self":[{"href":"/v7.2/training_plan_session/61/","id":"61"}],
              "plan":[{"href":"/v7.2/training/dynamic_plan/1/","id":"1"}]}}]}}""")
        assertTrue(waitFor { host.contentFragment is DashboardFragment && viewsWithText(host.window.decorView, "Easy run").isNotEmpty() })

        // My plan's Edit (it opens the editor once the tab has the plan): Saturday for the long day (Sunday at the sign-up), saved.
        assertTrue(waitFor {
            if (host.contentFragment is DashboardFragment) host.findViewById<View>(R.id.training_plan_in_progress_edit).performClick()
            host.contentFragment is EditDynamicPlanFragment && shownText(host, R.id.long_day_text) == "Sunday"
        })
        host.findViewById<View>(R.id.long_day_text).performClick()
        val days = ShadowDialog.getLatestDialog()
        days.findViewById<NumberPicker>(R.id.long_day_picker).value = 6
        days.findViewById<View>(R.id.long_day_ok).performClick()
        assertEquals("Saturday", shownText(host, R.id.long_day_text))
        host.findViewById<View>(R.id.done_button).performClick()
        assertTrue(waitFor { host.contentFragment is DashboardFragment })
        assertTrue(get("v7.2/training_plan_dynamic/1/")!!.contains("\"long_day\":\"saturday\""))
    }
}
