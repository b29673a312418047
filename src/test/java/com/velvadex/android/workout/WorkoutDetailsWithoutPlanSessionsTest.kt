package com.velvadex.android.workout

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.workout.adapter.WorkoutDetailsDiffAdapter
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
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
 * A member without a training plan: the server holds no training plan sessions (nothing was ever
 * sent to them), and a workout's details still open and show the workout (the details look for
 * the plan session the workout was done for, and the server answers that list query with none).
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDetailsWithoutPlanSessionsTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private val app: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun detailsOfAWorkoutOpenWhenTheServerHoldsNoPlanSessions() {
        put("v7.2/activity_type/16/", """{"name":"Run","has_steps":true,"template":{"user_action_past":"ran"},
            "_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("v7.1/workout/41/", """{"name":"Run 41","is_default_name":false,
            "start_datetime":"2024-05-04T07:00:00.000+00:00","start_locale_timezone":"Europe/Berlin","has_time_series":false,
            "aggregates":{"active_time_total":1500.0,"elapsed_time_total":1620.0},
            "_links":{"self":[{"href":"/v7.1/workout/41/","id":"41"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
            "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/3/","id":"3"}]}}""")
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutDetailsFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, WorkoutDetailsBundleBuilder()
                .setWorkoutRef(WorkoutRef.getBuilder().setId("41").build()).build())
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")

        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        val list = host.findViewById<RecyclerView>(R.id.workout_detail_recycler)
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val position = (list.adapter as WorkoutDetailsDiffAdapter).currentData.indexOfFirst { it is WorkoutDetailsHeaderModel }
            val row = if (position >= 0) list.findViewHolderForAdapterPosition(position)?.itemView else null
            if (position >= 0 && row == null) list.scrollToPosition(position)
            if (row?.findViewById<TextView>(R.id.workoutName)?.text.toString() == "Run 41") break
            check(System.currentTimeMillis() < deadline) { "the details did not show the workout within 20 s" }
            Thread.sleep(20)
        }
    }
}
