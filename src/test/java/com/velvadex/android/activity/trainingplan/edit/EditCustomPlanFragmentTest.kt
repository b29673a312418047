package com.velvadex.android.activity.trainingplan.edit

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment
import com.ua.zenvenix.LocalDate
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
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
 * The recurring (custom) plan editor as the dashboard's plan tab opens it: the tab's edit button
 * lists the member's plans, and a tap on the recurring plan opens the editor, injected from the
 * app's component, with the plan as the server holds it; the member changes its days in the repeat
 * screen and its name, Done patches what changed and, back on the dashboard, the tab has reloaded.
 */
@RunWith(RobolectricTestRunner::class)
class EditCustomPlanFragmentTest {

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

    /** Today's session [title] of Ada's recurring plan 7. */
    private fun sessions(title: String) = """{"_embedded":{"sessions":[{"type":"recurring",
            "date":"${SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())}","title":"$title","status":"planned",
            "planned_workouts":[{"activity_type":"16","duration_total":1800.0}],
            "_links":{"self":[{"href":"/v7.2/training_plan_session/5/","id":"5"}],
              "plan":[{"href":"/v7.2/training/recurring_plan/7/","id":"7"}]}}]}}"""

    /** The server's recurring plan "My runs" (where the app reads it and where it patches it), its session template. */
    private val plan = """{"type":"recurring","name":"My runs","start_date":"2026-01-05","end_date":"2026-06-28",
        "week_days":["monday","wednesday"],"repeats":"weekly",
        "notification_reminder":false,"notification_reminder_time":"07:30:00","stopped":false,
        "_links":{"self":[{"href":"/v7.2/training/recurring_plan/7/","id":"7"}],
          "session_template":[{"href":"/v7.2/training_plan_session/9/","id":"9"}]}}"""

    /** The editor, opened from the plan tab's list of Ada's plans, once it shows the plan. */
    private fun openEditor(): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        put("v7.2/user/42/", user)
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[
            {"name":"Run","has_children":false,"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("v7.2/training_plan_session/", sessions("Easy run"))
        put("v7.2/training/recurring_plan/7/", plan)
        put("v7.2/training_plan_recurring/7/", plan)
        // the plan's session template, a session of plan 7 that the sessions list holds too
        put("v7.2/training_plan_session/9/", """{"type":"recurring","date":"${SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())}","title":"Easy run",
            "planned_workouts":[{"activity_type":"/v7.2/activity_type/16/","duration_total":1800.0,"distance_total":5000.0}],
            "_links":{"self":[{"href":"/v7.2/training_plan_session/9/","id":"9"}],
              "plan":[{"href":"/v7.2/training/recurring_plan/7/","id":"7"}]}}""")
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
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        // the tab has the session and the plans (the edit button lists the plans it has already fetched)
        waitFor { host.contentFragment is DashboardFragment && shown(host.window.decorView, "Easy run") && shown(host.window.decorView, "My runs") }
        host.findViewById<View>(R.id.training_plan_in_progress_edit).performClick()
        waitFor { host.contentFragment is SelectEditTrainingPlanFragment && shown(host.contentFragment?.view, "My runs") }
        val row = ArrayList<View>()
        host.contentFragment!!.requireView().findViewsWithText(row, "My runs", View.FIND_VIEWS_WITH_TEXT)
        row[0].performClick()
        waitFor {
            host.contentFragment is EditCustomPlanFragment &&
                text(host, R.id.tp_title_edit_text) == "My runs" && text(host, R.id.activity_type) == "Run"
        }
        return host
    }

    private fun text(host: HostActivity, id: Int) = host.contentFragment?.view?.findViewById<TextView>(id)?.text?.toString()

    private fun shown(root: View?, text: String): Boolean {
        val views = ArrayList<View>()
        root?.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        return views.isNotEmpty()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theEditorShowsThePlanAsTheServerHoldsItAndSavesNewDaysAndNameThenTheTabReloads() {
        val host = openEditor()
        assertEquals(String.format(host.getString(R.string.tp_session_frequency_one_week),
            TrainingPlanUtil.formatCalendar(LocalDate(2026, 5, 28))), text(host, R.id.end_date))

        host.contentFragment!!.requireView().findViewById<View>(R.id.end_date).performClick()
        waitFor { host.contentFragment is TrainingPlanCustomRepeatActivityFragment && host.contentFragment?.view != null }
        val days = host.contentFragment!!.requireView().findViewById<ViewGroup>(R.id.weekday_view)
        assertEquals(listOf(false, true, false, true, false, false, false),
            (0 until days.childCount).map { (days.getChildAt(it) as CompoundButton).isChecked })
        days.getChildAt(5).performClick()
        host.onBackPressedDispatcher.onBackPressed()
        waitFor { host.contentFragment is EditCustomPlanFragment && text(host, R.id.tp_title_edit_text) == "My runs" }

        host.contentFragment!!.requireView().findViewById<EditText>(R.id.tp_title_edit_text).setText("Morning runs")
        put("v7.2/training_plan_session/", sessions("Hill repeats"))
        host.contentFragment!!.requireView().findViewById<View>(R.id.done_button).performClick()

        waitFor { host.contentFragment is DashboardFragment && shown(host.window.decorView, "Hill repeats") }
        val saved = JSONObject(URL(server.baseUrl() + "v7.2/training_plan_recurring/7/").readText())
        assertEquals("Morning runs", saved.getString("name"))
        assertEquals("Morning runs", saved.getJSONObject("session_template").getString("title"))
        assertEquals("[\"monday\",\"wednesday\",\"friday\"]", saved.getJSONArray("week_days").toString())
    }

    @Test
    fun withNothingChangedDoneSendsNoPatch() {
        val host = openEditor()

        host.contentFragment!!.requireView().findViewById<View>(R.id.done_button).performClick()

        waitFor { host.contentFragment is DashboardFragment }
        assertEquals(JSONObject(plan).toString(), JSONObject(URL(server.baseUrl() + "v7.2/training_plan_recurring/7/").readText()).toString())
    }
}
