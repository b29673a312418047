package com.velvadex.android.activity.trainingplan.edit

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypesFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import org.json.JSONObject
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
 * The custom plan's sign-up as the dynamic plan editor opens it (the host shows
 * TrainingPlanCustomActivityFragment by class), injected from the app's component with its view
 * model from the component's map: the member picks an activity type, a distance and a duration
 * and names the plan, then picks its days on the schedule and saves it to the server.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanCustomActivityFragmentTest {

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

    private fun send(method: String, path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun get(path: String): String? {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        if (connection.responseCode != 200) return null
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** A host for Ada, signed in, showing the custom plan's first screen as the editor opens it. */
    private fun openCustomPlan(): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        send("PUT", "v7.2/user/42/", user)
        send("PUT", "v7.2/activity_type/", """{"total_count":2,"_embedded":{"activity_types":[
            {"name":"Run","has_children":false,"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}},
            {"name":"Walk","has_children":false,"_links":{"self":[{"href":"/v7.2/activity_type/9/","id":"9"}]}}]},"_links":{}}""")
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
        // The first host starts the app's SDKs, the identity one among them.
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        send("PUT", "users/search", "[$identity]")
        send("PUT", "users/42", identity)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        host.show(TrainingPlanCustomActivityFragment::class.java, null, false)
        idle()
        assertTrue(host.contentFragment is TrainingPlanCustomActivityFragment)
        return host
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    private fun HostActivity.click(id: Int) {
        contentFragment!!.requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun HostActivity.text(id: Int) =
        contentFragment!!.requireView().findViewById<TextView>(id).text.toString()

    /** The picker the screen shows, its pickers set to the values, confirmed. */
    private fun HostActivity.pick(vararg values: Pair<Int, Int>) {
        val picker = supportFragmentManager.findFragmentByTag(BaseTrainingPlanSignUpFragment.PACE_DIALOG) as DialogFragment
        val dialog = picker.dialog as AlertDialog
        values.forEach { (id, value) -> dialog.findViewById<NumberPicker>(id)!!.value = value }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The type tapped in the activity type picker the screen opened; back on the screen. */
    private fun HostActivity.pickActivityType(name: String) {
        click(R.id.activity_type)
        val list = (contentFragment as ActivityTypesFragment).requireView().findViewById<RecyclerView>(R.id.activityTypeRecyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        val row = (0 until list.adapter!!.itemCount).first {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.activity_type).text == name
        }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitFor { contentFragment is TrainingPlanCustomActivityFragment && contentFragment!!.view != null }
    }

    /** Walk, 10 km, 1 h, "Lunch walks", on to the schedule. */
    private fun HostActivity.fillInThePlan() {
        pickActivityType("Walk")
        assertEquals("Walk", text(R.id.activity_type))
        click(R.id.distance)
        pick(R.id.whole_picker to 10, R.id.tenth_picker to 0)
        click(R.id.duration)
        pick(R.id.hour_picker to 1, R.id.minute_picker to 0)
        contentFragment!!.requireView().findViewById<EditText>(R.id.tp_title_edit_text).setText("Lunch walks")
        click(R.id.next_button)
        assertTrue(contentFragment is TrainingPlanCustomScheduleFragment)
    }

    @Test
    fun thePlanPickedIsSavedToTheServer() {
        val host = openCustomPlan()
        host.fillInThePlan()

        host.click(R.id.tp_save_button)
        waitFor { host.contentFragment !is TrainingPlanCustomScheduleFragment }

        val plan = JSONObject(get("v7.2/training_plan_recurring/1/")!!)
        assertEquals("Lunch walks", plan.getString("name"))
        assertEquals("recurring", plan.getString("type"))
        assertEquals("weekly", plan.getString("repeats"))
        val today = arrayOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")[
            Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
        assertEquals(today, plan.getJSONArray("week_days").getString(0))
        val session = plan.getJSONObject("session_template")
        assertEquals("Lunch walks", session.getString("title"))
        val workout = session.getJSONArray("planned_workouts").getJSONObject(0)
        assertEquals("/v7.2/activity_type/9/", workout.getString("activity_type"))
        assertEquals(10_000.0, workout.getDouble("distance_total"), 0.01)
        assertEquals(3600.0, workout.getDouble("duration_total"), 0.01)
    }

    @Test
    fun whenTheServerCannotBeReachedTheScheduleStaysToSaveAgain() {
        val host = openCustomPlan()
        host.fillInThePlan()
        server.close()

        host.click(R.id.tp_save_button)
        val save = host.contentFragment!!.requireView().findViewById<View>(R.id.tp_save_button)
        waitFor { save.isEnabled }

        assertTrue(host.contentFragment is TrainingPlanCustomScheduleFragment)
        assertFalse(host.isFinishing)
    }
}
