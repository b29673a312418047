package com.velvadex.android.workout

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelritor.workout.share.presentation.WorkoutShareActivity
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.workout.adapter.WorkoutDetailsDiffAdapter
import com.velvadex.android.workout.model.WorkoutDetailsGearModel
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
import com.velvadex.android.workout.model.WorkoutDetailsRoutineModel
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager
import io.uacf.identity.sdk.UacfIdentitySdkManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
 * The workout details' commands, on workouts the server on this machine keeps: the routine row's
 * button opens the member's routine or saves another member's, and the share action starts the
 * share screen with the workout.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDetailCommandsTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private val app: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        put("v7.2/activity_type/16/", """{"name":"Run","has_steps":true,"template":{"user_action_past":"ran"},
            "_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[]},"_links":{}}""")
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun get(path: String): String? = http.newCall(Request.Builder().url(server.baseUrl() + path).build()).execute()
        .use { if (it.isSuccessful) it.body!!.string() else null }

    /** A workout of that user's, and the gym session (routine "Leg day", from template t1) logged with it. */
    private fun keepWorkoutWithSession(id: String, userId: String, gearLink: String = "") {
        put("v7.1/workout/$id/", """{"name":"Gym $id","is_default_name":false,
            "start_datetime":"2024-05-04T07:00:00.000+00:00","start_locale_timezone":"Europe/Berlin","has_time_series":false,
            "aggregates":{"active_time_total":1500.0,"elapsed_time_total":1620.0},
            "_links":{"self":[{"href":"/v7.1/workout/$id/","id":"$id"}],"user":[{"href":"/v7.2/user/$userId/","id":"$userId"}],
            "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/1/","id":"1"}]$gearLink}}""")
        put("fitness/sessions/s$id", """{"fitness_session":{"id":"s$id","template_id":"t1","owner_id":"$userId",
            "privacy":"PUBLIC","contexts":[],"segment_tree":{"id":"g$id","name":"Leg day","children":[]}}}""")
    }

    /**
     * The member (user 42) signs in once the host's first screen has set up the identity SDK; the
     * details are opened after that with the workout and its session, as the feed gives them, and
     * the test waits for the header row on screen to show the workout's name.
     */
    private fun openDetails(id: String, templateId: String?): HostActivity {
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutDetailsFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, WorkoutDetailsBundleBuilder()
                .setWorkoutRef(WorkoutRef.getBuilder().setId(id).build())
                .setFitnessSessionId("s$id").setFitnessTemplateId(templateId).build())
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        awaitRow(host, WorkoutDetailsHeaderModel::class.java) {
            it.findViewById<TextView>(R.id.workoutName).text.toString() == "Gym $id"
        }
        return host
    }

    /**
     * Runs the main looper (20 s at most) until the list lays out the row of the first model of
     * that type (scrolled to it) and the row meets the condition.
     */
    private fun awaitRow(host: HostActivity, type: Class<*>, condition: (View) -> Boolean = { true }): View {
        val list = host.findViewById<RecyclerView>(R.id.workout_detail_recycler)
        return await("a ${type.simpleName} row") {
            val position = (list.adapter as WorkoutDetailsDiffAdapter).currentData.indexOfFirst(type::isInstance)
            val row = if (position >= 0) list.findViewHolderForAdapterPosition(position)?.itemView else null
            if (position >= 0 && row == null) list.scrollToPosition(position)
            row?.takeIf(condition)
        }
    }

    private fun <T> await(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what within 20 s")
    }

    /** The routine row, once it shows the routine's name, and its button. */
    private fun routineButton(host: HostActivity): TextView {
        val row = awaitRow(host, WorkoutDetailsRoutineModel::class.java) {
            it.findViewById<TextView>(R.id.workout_detail_routine_title_new).text.toString() == "Leg day"
        }
        return row.findViewById(R.id.workout_detail_routine_button_new)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMembersRoutineRowOpensTheRoutine() {
        keepWorkoutWithSession("21", "42")
        // The member's routine, as the server keeps it: without it the routine screen closes on its error.
        put("fitness/session-templates/acmefit:fitness-session-template:t1", """{"fitness_session_template":{
            "id":"acmefit:fitness-session-template:t1","last_touched":"2026-01-01T10:00:00Z","owner_id":"42",
            "privacy":"PRIVATE","segment_tree":{"id":"g0","name":"Leg day","children":[]}}}""")
        val host = openDetails("21", "t1")

        val button = routineButton(host)
        assertEquals(app.getString(R.string.view_routine), button.text.toString())
        button.performClick()

        val routine = await("routine screen") { host.contentFragment as? ViewGymWorkoutFragment }
        assertEquals("t1", routine.requireArguments().getString(ViewGymWorkoutFragment.ROUTINE_ID))
    }

    @Test
    fun aDeletedRoutineIsNotOpened() {
        // Opened without the routine's template id: the member deleted the routine.
        keepWorkoutWithSession("22", "42")
        val host = openDetails("22", null)

        routineButton(host).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.content_no_longer_available),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(host.contentFragment is WorkoutDetailsFragment)
    }

    @Test
    fun anotherMembersRoutineIsSavedAsTheMembersOwn() {
        put("v7.2/user/43/", """{"id":"43","first_name":"Bo","last_name":"Ek","display_name":"Bo Ek",
            "_links":{"self":[{"href":"/v7.2/user/43/","id":"43"}]}}""")
        keepWorkoutWithSession("23", "43")
        val host = openDetails("23", "t1")

        val button = routineButton(host)
        assertEquals(app.getString(R.string.save_routine), button.text.toString())
        button.performClick()

        await("saved snackbar") { texts(host.window.decorView).takeIf { app.getString(R.string.routine_saved_toast) in it } }
        // The device's store may hold templates of earlier tests; this test's server only its own.
        val kept = FitnessSessionServiceSdkManager.getInstance()
            .getFitnessSessionTemplatesByOwnerId("42", UacfCachePolicy.CACHE_ONLY)!!
            .mapNotNull { get("fitness/session-templates/${it.id}") }.single()
        assertTrue(kept, kept.contains("\"owner_id\":\"42\"") && kept.contains("Leg day"))

        // The snackbar's View action opens the member's routines.
        host.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        await("routines screen") { host.contentFragment as? WorkoutRoutinesFragment }
    }

    @Test
    fun aRoutineNoLongerOnTheServerShowsTheError() {
        put("v7.2/user/43/", """{"id":"43","first_name":"Bo","last_name":"Ek","display_name":"Bo Ek",
            "_links":{"self":[{"href":"/v7.2/user/43/","id":"43"}]}}""")
        keepWorkoutWithSession("26", "43")
        val host = openDetails("26", "t1")
        val button = routineButton(host)
        http.newCall(Request.Builder().url(server.baseUrl() + "fitness/sessions/s26").delete().build()).execute().close()

        button.performClick()

        val dialog = await("error dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.oops_content_no_longer_available),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun theGearRowShowsTheShoeTheWorkoutWasDoneIn() {
        put("v7.1/usergear/5/", """{"name":"Daily trainer","gear":{"brand":"Acme","model":"Swift 3"},
            "_links":{"self":[{"href":"/v7.1/usergear/5/","id":"5"}]}}""")
        keepWorkoutWithSession("25", "42", ""","user_gear":[{"href":"/v7.1/usergear/5/","id":"5"}]""")
        val host = openDetails("25", "t1")

        val row = awaitRow(host, WorkoutDetailsGearModel::class.java) { it.visibility == View.VISIBLE }
        assertEquals("Swift 3", row.findViewById<TextView>(R.id.gearName).text.toString())
        assertEquals("Acme", row.findViewById<TextView>(R.id.gearBrand).text.toString())
    }

    @Test
    fun shareStartsTheShareScreenWithTheWorkout() {
        keepWorkoutWithSession("24", "42")
        val host = openDetails("24", "t1")

        shadowOf(host).clickMenuItem(R.id.menu_share)

        val started = shadowOf(host).nextStartedActivity
        assertEquals(WorkoutShareActivity::class.java.name, started.component!!.className)
        assertEquals("24", started.getStringExtra("EXTRA_WORKOUT_ID"))
    }
}
