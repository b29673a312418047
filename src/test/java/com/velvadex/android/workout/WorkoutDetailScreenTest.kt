package com.velvadex.android.workout

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.workout.adapter.WorkoutDetailsDiffAdapter
import com.velvadex.android.workout.model.WorkoutDetailsCoachingModel
import com.velvadex.android.workout.model.WorkoutDetailsFormStatModel
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.photos.PhotoViewerFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The workout details screen as the app opens it in the host, on a run the server on this machine
 * keeps: once the workout and its details are loaded, its rows show on screen in the screen's list.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDetailScreenTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var details: ActivityController<HostActivity>

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        app.getSharedPreferences(RolloutOverridePreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit()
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

    /** A run of the member's (user 42) recorded with the shoes, with the server's coaching insights or none. */
    private fun keepRun(id: String, name: String, insights: String, cadenceAvg: String = ""","cadence_avg":165.0""") = put("v7.1/workout/$id/", """{"name":"$name",
        "is_default_name":false,"start_datetime":"2024-05-04T07:00:00.000+00:00","start_locale_timezone":"Europe/Berlin",
        "has_time_series":false,"insights":$insights,
        "aggregates":{"distance_total":5000.0,"active_time_total":1500.0,"elapsed_time_total":1620.0,"speed_avg":3.3$cadenceAvg},
        "_links":{"self":[{"href":"/v7.1/workout/$id/","id":"$id"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
        "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/1/","id":"1"}],
        "workout_attribution":[{"href":"/v7.0/workout_attribution/ua_footpod_2/","id":"ua_footpod_2"}]}}""")

    /**
     * The member (kept as the data SDK's current user) signs in once the host's first screen has
     * set up the identity SDK; the details are opened after that, with the arguments the workouts
     * tab gives them, and the test waits for the header row on screen to show the workout's name.
     */
    private fun openDetails(id: String, name: String): RecyclerView {
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutDetailsFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS,
                WorkoutDetailsBundleBuilder().setWorkoutRef(WorkoutRef.getBuilder().setId(id).build()).build())
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().also { details = it }.get()
        assertTrue(host.contentFragment is WorkoutDetailsFragment)
        val list = host.findViewById<RecyclerView>(R.id.workout_detail_recycler)
        val header = awaitRow(list, WorkoutDetailsHeaderModel::class.java) {
            it.findViewById<TextView>(R.id.workoutName).text.toString() == name
        }
        assertTrue(header.isShown)
        return list
    }

    /**
     * Runs the main looper (20 s at most) until the list lays out the row of the first model of
     * that type (scrolled to it) and the row meets the condition.
     */
    private fun awaitRow(list: RecyclerView, type: Class<*>, condition: (View) -> Boolean = { true }): View {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val position = (list.adapter as WorkoutDetailsDiffAdapter).currentData.indexOfFirst(type::isInstance)
            if (position >= 0) {
                val row = list.findViewHolderForAdapterPosition(position)?.itemView
                if (row == null) list.scrollToPosition(position) else if (condition(row)) return row
            }
            Thread.sleep(20)
        }
        throw AssertionError("the details list lays out no such ${type.simpleName} row")
    }

    private fun coaching(list: RecyclerView) =
        (list.adapter as WorkoutDetailsDiffAdapter).currentData.filterIsInstance<WorkoutDetailsCoachingModel>().single()

    @Test
    fun showsTheRowsOfARunKeptOnTheServer() {
        keepRun("7", "Hill repeats", """[{"data_type_id":"stride_cadence","actual_value":165.0,"target_min":160.0,"target_max":170.0}]""")
        val list = openDetails("7", "Hill repeats")

        // The member's own shoe run with coaching insights shows the coaching banner.
        assertEquals(View.VISIBLE, awaitRow(list, WorkoutDetailsCoachingModel::class.java).visibility)
        assertEquals("stride_cadence", coaching(list).formCoachingScreenModel!!.workoutInsight.dataTypeId)
    }

    /** A run whose story holds two ready photos shows the first as its cover, whose tap opens the photo viewer. */
    @Test
    fun aRunsReadyPhotosShowAsItsCoverWhichOpensThePhotoViewer() {
        keepRun("9", "Canal run", "[]")
        put("v7.0/activity_story/", """{"_embedded":{"activity_stories":[{"id":"s9","feed_type":"workout","feed_id":"9",
            "verb":"complete","published":"2024-05-04T07:30:00.000+00:00","actor":{"type":"user","id":"42"},"object":{"type":"workout","id":"9"},
            "attachments":{"count":2,"items":[
            {"type":"photo","status":"ready","uri":"https://img.example/c1.jpg","image_url":{"large":"https://img.example/c1.jpg"}},
            {"type":"photo","status":"ready","uri":"https://img.example/c2.jpg","image_url":{"large":"https://img.example/c2.jpg"}}]},
            "_links":{"self":[{"href":"/v7.0/activity_story/s9/","id":"s9"}]}}]},"_links":{}}""")
        val list = openDetails("9", "Canal run")

        val cover = awaitRow(list, WorkoutDetailsPhotoModel::class.java) { it.findViewById<View>(R.id.cover_photo).isShown }
            .findViewById<View>(R.id.cover_photo)
        cover.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = generateSequence(list.context) { (it as? android.content.ContextWrapper)?.baseContext }.filterIsInstance<HostActivity>().first()
        assertTrue(host.contentFragment is PhotoViewerFragment)
    }

    /** A cadence insight without a measured value, on a run without an average cadence, still lays out its form row. */
    @Test
    fun aCadenceInsightWithoutValueOnARunWithoutAverageCadenceLaysOutTheFormRow() {
        keepRun("10", "Track run", """[{"data_type_id":"stride_cadence","target_min":160.0,"target_max":170.0}]""", cadenceAvg = "")
        val list = openDetails("10", "Track run")

        awaitRow(list, WorkoutDetailsFormStatModel::class.java)
    }

    @Test
    fun aRunWithoutCoachingInsightsHasNoCoachingBanner() {
        keepRun("8", "Easy run", "[]")
        val list = openDetails("8", "Easy run")

        assertEquals(View.GONE, awaitRow(list, WorkoutDetailsCoachingModel::class.java).visibility)
        assertNull(coaching(list).formCoachingScreenModel)
    }

    @Test
    fun theDeletePromptIsShownAgainInARecreatedHost() {
        keepRun("11", "Hill run", "[]")
        openDetails("11", "Hill run")
        shadowOf(details.get()).clickMenuItem(R.id.menu_delete)
        shadowOf(Looper.getMainLooper()).idle()

        val recreated = details.recreate().get()
        assertTrue(recreated.supportFragmentManager.findFragmentByTag(DeleteWorkoutDialog.DELETE_WORKOUT_DIALOG_TAG) is DeleteWorkoutDialog)
    }
}
