package com.velvadex.android.activity.dashboard.tab

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment
import com.velvadex.stubs.server.LocalApiServer
import com.ua.zenvenix.LocalDate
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
 * The dashboard's training plan tab, injected from the app's component with its view model from
 * the component's map: for a signed-in member the server holds no plan for, it opens the
 * create-a-plan empty state over the dashboard, with the plans the server offers; for a member
 * with a plan, it lists today's session.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingTabFragmentTest {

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

    /** The dashboard on its plan tab, for Ada signed in, once the server holds what [setUp] puts. */
    private fun openPlanTab(setUp: () -> Unit): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        put("v7.2/user/42/", user)
        setUp()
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

    /** Runs the main looper until the condition holds (20 s at most: fetches run on other threads), and returns it. */
    private fun await(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Waits for a view showing the text under root, and returns how many show it. */
    private fun viewsWithText(root: () -> View?, text: String): Int {
        val shown = ArrayList<View>()
        await { root()?.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT); shown.isNotEmpty() }
        return shown.size
    }

    @Test
    fun withNoPlanTheTabOpensTheCreatePlanEmptyState() {
        val host = openPlanTab {
            put("v7.2/training/program_category/", """{"program_categories":[
                {"title":"Races","offerings":[{"slug":"COMPLETE_10K","name":"10K plan"}]}]}""")
        }

        assertEquals(1, viewsWithText({ host.contentFragment?.view }, "10K plan"))
        assertTrue(host.contentFragment is TrainingPlanEmptyStateCreateFragment)
    }

    /** The plan tab for Ada, whose recurring plan "My runs" has today's session "Easy run". */
    private fun openPlanTabWithTodaysSession(): HostActivity {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val session = """{"type":"recurring",
                "date":"$today","title":"Easy run","description":"Thirty minutes, easy","status":"planned",
                "week_number":1,"weeks_total":4,
                "planned_workouts":[{"activity_type":"16","duration_total":1800.0}],
                "_links":{"self":[{"href":"/v7.2/training_plan_session/5/","id":"5"}],
                  "plan":[{"href":"/v7.2/training/recurring_plan/7/","id":"7"}]}}"""
        return openPlanTab {
            put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[$session]}}""")
            put("v7.2/training_plan_session/5/", session)
            put("v7.2/training/recurring_plan/7/", """{"name":"My runs","stopped":false,
                "_links":{"self":[{"href":"/v7.2/training/recurring_plan/7/","id":"7"}]}}""")
        }
    }

    @Test
    fun withAPlanTheTabShowsTodaysSession() {
        val host = openPlanTabWithTodaysSession()

        assertEquals(1, viewsWithText({ host.window.decorView }, "Easy run"))
        assertTrue(host.contentFragment is DashboardFragment)
    }

    @Test
    fun aTapOnTheSessionOpensItsDetailsAsTheServerHoldsThem() {
        val host = openPlanTabWithTodaysSession()
        assertEquals(1, viewsWithText({ host.window.decorView }, "Easy run"))

        host.findViewById<View>(R.id.session_container).performClick()

        assertEquals(1, viewsWithText({ host.contentFragment?.view }, "Thirty minutes, easy"))
        assertTrue(host.contentFragment is SessionDetailsFragment)
    }

    @Test
    fun theEditButtonListsTheMembersPlansToChooseFrom() {
        val host = openPlanTabWithTodaysSession()
        assertEquals(1, viewsWithText({ host.window.decorView }, "Easy run"))
        assertEquals(1, viewsWithText({ host.window.decorView }, "My runs")) // the tab has the plans

        host.findViewById<View>(R.id.training_plan_in_progress_edit).performClick()

        assertTrue(await { host.contentFragment is SelectEditTrainingPlanFragment })
        assertEquals(1, viewsWithText({ host.contentFragment?.view }, "My runs"))
    }

    /** Today's session [title] of Ada's dynamic plan [id] (each test its own: the SDK keeps what it fetched). */
    private fun dynamicSession(title: String, id: Int) = """{"type":"dynamic",
            "date":"${SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())}","title":"$title","status":"planned",
            "week_number":1,"weeks_total":12,"planned_workouts":[{"activity_type":"16","duration_total":1800.0}],
            "_links":{"self":[{"href":"/v7.2/training_plan_session/6/","id":"6"}],
              "plan":[{"href":"/v7.2/training/dynamic_plan/$id/","id":"$id"}]}}"""

    /**
     * The server's dynamic plan "Half marathon" (Tuesday, Thursday and Saturday, the long day),
     * where the app reads it and where it patches it, and its program.
     */
    private fun putDynamicPlan(id: Int) {
        val plan = """{"type":"dynamic","name":"Half marathon","start_date":"2026-01-05","end_date":"2026-03-29",
            "week_days":["tuesday","thursday","saturday"],"long_day":"saturday",
            "notification_reminder":true,"notification_reminder_time":"07:30:00",
            "goal":{"type":"distance_half_marathon","value":21097.0},"fitness":{"level":"medium"},
            "program":"/v7.2/training_plan_program/3/","stopped":false,
            "_links":{"self":[{"href":"/v7.2/training/dynamic_plan/$id/","id":"$id"}]}}"""
        put("v7.2/training/dynamic_plan/$id/", plan)
        put("v7.2/training_plan_dynamic/$id/", plan)
        put("v7.2/training_plan_program/3/", """{"title":"Half marathon","week_days_min":3,"week_days_max":5,
            "week_days_recommended":4,"duration_in_weeks":{"min":8,"max":16,"default":12},
            "_links":{"self":[{"href":"/v7.2/training_plan_program/3/","id":"3"}]}}""")
    }

    /** Waits for the editor to show the plan (once it has the plan's program), and returns its long day. */
    private fun longDayShown(host: HostActivity): String {
        var text: String? = null
        await { text = host.findViewById<TextView>(R.id.long_day_text)?.text?.toString(); !text.isNullOrEmpty() }
        return text ?: ""
    }

    /** The weekday toggles the editor shows checked, Sunday first. */
    private fun checkedDays(host: HostActivity): List<Boolean> {
        val days = host.findViewById<ViewGroup>(R.id.weekday_view)
        return (0 until days.childCount).map { (days.getChildAt(it) as CompoundButton).isChecked }
    }

    @Test
    fun aPlanWithoutAStoppedFlagAsTheSignUpsCreateAnswerHoldsItIsTheMembersPlanWithItsOfferingAndEditOpensIt() {
        val host = openPlanTab {
            put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[${dynamicSession("Long run", 9)}]}}""")
            putDynamicPlan(9)
            put("v7.2/training/dynamic_plan/9/", URL(server.baseUrl() + "v7.2/training/dynamic_plan/9/").readText().replace("\"stopped\":false,", "")
                .replace("\"_links\":{", "\"_links\":{\"offering\":[{\"href\":\"/v7.2/training/offering/4/\",\"id\":\"4\"}],"))
            put("v7.2/training/offering/4/", """{"slug":"HALF","name":"Half marathon plan","premium_required":false,
                "profile_image_template":"${server.baseUrl()}art/half.png"}""")
        }
        assertEquals(1, viewsWithText({ host.window.decorView }, "Long run"))
        assertEquals(1, viewsWithText({ host.window.decorView }, "Half marathon")) // the tab has the plan
        assertTrue(await { host.findViewById<View>(R.id.sponsor_ad)?.visibility == View.VISIBLE }) // its offering's image
        host.findViewById<View>(R.id.training_plan_in_progress_edit).performClick()
        assertEquals("Saturday", longDayShown(host))
    }

    @Test
    fun theEditorShowsThePlanAsTheServerHoldsItAndSavesANewLongDayThenTheTabReloads() {
        val host = openPlanTab {
            put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[${dynamicSession("Tempo run", 8)}]}}""")
            putDynamicPlan(8)
        }
        assertEquals(1, viewsWithText({ host.window.decorView }, "Tempo run"))
        assertEquals(1, viewsWithText({ host.window.decorView }, "Half marathon")) // the tab has the plan
        host.findViewById<View>(R.id.training_plan_in_progress_edit).performClick()
        assertEquals("Saturday", longDayShown(host))
        assertTrue(host.contentFragment is EditDynamicPlanFragment)
        assertEquals(listOf(false, false, true, false, true, false, true), checkedDays(host))
        assertEquals(TrainingPlanUtil.formatCalendar(LocalDate(2026, 2, 29)),
            host.findViewById<TextView>(R.id.end_date).text.toString())

        host.findViewById<View>(R.id.long_day_text).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<NumberPicker>(R.id.long_day_picker).value = 0
        dialog.findViewById<View>(R.id.long_day_ok).performClick()
        assertEquals("Sunday", host.findViewById<TextView>(R.id.long_day_text).text.toString())
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[${dynamicSession("Hill repeats", 8)}]}}""")
        host.findViewById<View>(R.id.done_button).performClick()

        assertEquals(1, viewsWithText({ host.window.decorView }, "Hill repeats"))
        assertTrue(host.contentFragment is DashboardFragment)
        val saved = URL(server.baseUrl() + "v7.2/training_plan_dynamic/8/").readText()
        assertTrue(saved, saved.contains("\"long_day\":\"sunday\""))
    }
}
