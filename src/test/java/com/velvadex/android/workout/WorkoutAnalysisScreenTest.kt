package com.velvadex.android.workout

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.workout.adapter.WorkoutDetailsDiffAdapter
import com.velvadex.android.workout.model.WorkoutDetailsStatsModel
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The details' summary row of a run with heart rate and speed samples offers "View analysis"; a tap
 * opens the analysis screen in the host, which shows the run's name and its graphs.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutAnalysisScreenTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private val app: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        app.getSharedPreferences(RolloutOverridePreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit()
        put("v7.2/activity_type/16/", """{"name":"Run","has_steps":true,"template":{"user_action_past":"ran"},
            "_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[]},"_links":{}}""")
        put("v7.1/workout/9/", """{"name":"Tempo run","is_default_name":false,"start_datetime":"2024-05-04T07:00:00.000+00:00",
            "start_locale_timezone":"Europe/Berlin","has_time_series":true,
            "time_series":{"heartrate":[[0.0,92],[5.0,131],[10.0,140]],"speed":[[0.0,3.1],[5.0,3.3],[10.0,3.4]]},
            "aggregates":{"distance_total":5000.0,"active_time_total":1500.0,"elapsed_time_total":1620.0,"speed_avg":3.3},
            "_links":{"self":[{"href":"/v7.1/workout/9/","id":"9"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
            "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/1/","id":"1"}]}}""")
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** Runs the main looper (20 s at most) until the condition gives a value. */
    private fun <T> await(what: String, condition: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    @Test
    fun viewAnalysisOnTheSummaryOpensTheRunsGraphs() {
        // The member (user 42) signs in once the host has set up the identity SDK; the details
        // open with the arguments the workouts tab gives them.
        val user = """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutDetailsFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS,
                WorkoutDetailsBundleBuilder().setWorkoutRef(WorkoutRef.getBuilder().setId("9").build()).build())
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val list = host.findViewById<RecyclerView>(R.id.workout_detail_recycler)

        val viewAnalysis = await("the summary row offers View analysis") {
            val position = (list.adapter as? WorkoutDetailsDiffAdapter)?.currentData?.indexOfFirst { it is WorkoutDetailsStatsModel } ?: -1
            val row = if (position < 0) null else list.findViewHolderForAdapterPosition(position)
            if (position >= 0 && row == null) list.scrollToPosition(position)
            row?.itemView?.findViewById<TextView>(R.id.secondary_title)
                ?.takeIf { it.isShown && it.text.toString() == app.getString(R.string.viewAnalysis) }
        }
        viewAnalysis.performClick()

        val analysis = await("the host shows the analysis screen") { host.contentFragment as? WorkoutAnalysisFragmentOld }
        await("the analysis shows the run's name and graphs") {
            val view = analysis.view ?: return@await null
            val graphs = view.findViewById<RecyclerView>(R.id.analysis_graphs)
            view.takeIf { it.findViewById<TextView>(R.id.workoutName).text.toString() == "Tempo run" && (graphs.adapter?.itemCount ?: 0) > 0 }
        }
    }
}
