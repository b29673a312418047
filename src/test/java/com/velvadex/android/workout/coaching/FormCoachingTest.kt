package com.velvadex.android.workout.coaching

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.ShoeGuideWebFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.rollout.RolloutVariantKeys
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.android.workout.adapter.WorkoutDetailsDiffAdapter
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition
import com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.model.WorkoutDetailsCoachingModel
import com.velvadex.stubs.server.LocalApiServer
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

/**
 * The form coaching screen as the app opens it: the workout details' coaching banner of a shoe run
 * the server keeps (with its insight, the insight's text and the run's gait analysis) opens it in
 * the host, and its cards show the insight's coaching.
 */
@RunWith(RobolectricTestRunner::class)
class FormCoachingTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private val app: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        app.getSharedPreferences(RolloutOverridePreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit()
        // The range and tip cards show while the post-workout gauge rollout is on.
        RolloutOverridePreferences(app).setOverride("mmf-and-post-workout-form-coaching-gauge", RolloutVariantKeys.ENABLED)
        put("v7.2/activity_type/16/", """{"name":"Run","has_steps":true,"template":{"user_action_past":"ran"},
            "_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[]},"_links":{}}""")
        put("v7.0/insight_config/cadence_1/", """{"insight_detail":{"headline":"Quicker steps, {{first_name}}",
            "descriptions":["Take shorter steps.","Land under your hips.","Count your steps for a minute."],
            "description_title":"Focus on this"}}""")
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        app.getSharedPreferences(RolloutOverridePreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit()
        server.close()
    }

    private fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** A shoe run of the member's (user 42) with a cadence insight and its gait analysis. */
    private fun keepRun(id: String, cadence: Double) {
        put("v7.1/workout/$id/", """{"name":"Tempo","is_default_name":false,"start_datetime":"2024-05-04T07:00:00.000+00:00",
            "start_locale_timezone":"Europe/Berlin","has_time_series":false,
            "insights":[{"data_type_id":"stride_cadence","interaction_id":"cadence_1","actual_value":$cadence,
              "target_min":160.0,"target_max":170.0,"values":[$cadence,165.0],"workout_sequence_number":2}],
            "aggregates":{"distance_total":5000.0,"active_time_total":1500.0,"elapsed_time_total":1620.0,"speed_avg":3.3,"cadence_avg":$cadence},
            "_links":{"self":[{"href":"/v7.1/workout/$id/","id":"$id"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
            "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/1/","id":"1"}],
            "workout_attribution":[{"href":"/v7.0/workout_attribution/ua_footpod_2/","id":"ua_footpod_2"}]}}""")
        put("v7.0/gait_coaching/$id/", """{"cadence_analysis":{"percent_in_range":0.4,"min_value":160.0,"max_value":170.0,
            "duration":1500,"values":[[158.0,172.0,$cadence]],"percent_in_range_values":[0.4]}}""")
    }

    /**
     * Opens the run's details in the host as the workouts tab does, once the member has signed in,
     * taps the coaching banner and answers the form coaching screen's list.
     */
    private lateinit var host: HostActivity

    private fun openCoaching(id: String): RecyclerView {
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
        host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val details = host.findViewById<RecyclerView>(R.id.workout_detail_recycler)
        awaitRow(details, { (details.adapter as WorkoutDetailsDiffAdapter).currentData.indexOfFirst { it is WorkoutDetailsCoachingModel } }) {
            it.visibility == View.VISIBLE
        }.performClick()

        val deadline = System.currentTimeMillis() + 20_000
        while (host.contentFragment !is FormCoachingFragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val page = host.contentFragment as FormCoachingFragment
        return page.requireView().findViewById(R.id.gait_coaching_recycler)
    }

    /**
     * Runs the main looper (20 s at most) until the list lays out the row at the position the
     * lookup finds (scrolled to it) and the row meets the condition.
     */
    private fun awaitRow(list: RecyclerView, lookup: () -> Int, condition: (View) -> Boolean): View {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val position = if (list.adapter == null) -1 else lookup()
            if (position >= 0) {
                val row = list.findViewHolderForAdapterPosition(position)?.itemView
                if (row == null) list.scrollToPosition(position) else if (condition(row)) return row
            }
            Thread.sleep(20)
        }
        throw AssertionError("the list lays out no such row")
    }

    private fun card(list: RecyclerView, position: FormCoachingModulePosition, condition: (View) -> Boolean) = awaitRow(list, {
        val adapter = list.adapter as FormCoachingRecyclerAdapter
        (0 until adapter.itemCount).indexOfFirst { (adapter.getItem(it) as FormCoachingCardModel).position == position }
    }, condition)

    @Test
    fun theCoachingBannerOpensTheWorkoutsFormCoaching() {
        keepRun("21", 165.0)
        val list = openCoaching("21")

        val header = card(list, FormCoachingModulePosition.HEADER) { it.findViewById<TextView>(R.id.workout_name).text.toString() == "Tempo" }
        assertEquals("Quicker steps, Ada", header.findViewById<TextView>(R.id.coaching_title).text.toString())
        // The tip lists the insight's descriptions but the last (shown under the card's title).
        val tip = card(list, FormCoachingModulePosition.COACHING_TIP) { it.findViewById<LinearLayout>(R.id.bullet_text_container).childCount > 0 }
        val bullets = tip.findViewById<LinearLayout>(R.id.bullet_text_container)
        assertEquals(listOf("\u2022 Take shorter steps.", "\u2022 Land under your hips."),
            (0 until bullets.childCount).map { (bullets.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun aCadenceAboveTheTargetRangeLightsTheGaugesHighPart() {
        keepRun("22", 182.0)
        val list = openCoaching("22")

        val range = card(list, FormCoachingModulePosition.FORM_COACHING_RANGE) { it.isShown }
        assertEquals(R.drawable.gauge_active_high_grey, shadowOf(range.findViewById<ImageView>(R.id.gauge_high).drawable).createdFromResId)
        assertEquals(R.drawable.gauge_disabled_low, shadowOf(range.findViewById<ImageView>(R.id.gauge_low).drawable).createdFromResId)
    }

    @Test
    fun theLearnMoreCardOpensTheShoeGuideAtTheInsightsDataType() {
        keepRun("23", 165.0)
        val list = openCoaching("23")

        card(list, FormCoachingModulePosition.LEARN_MORE) { it.isShown }.findViewById<View>(R.id.learn_more_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val guide = host.contentFragment as ShoeGuideWebFragment
        assertTrue(guide.requireArguments().getString(ShoeGuideWebFragment.SHOE_GUIDE_URL_TAG)!!.endsWith("#cadence"))
    }
}
