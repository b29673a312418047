package com.velvadex.android.activity.goals.create

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import android.view.View
import android.widget.EditText
import com.velvadex.android.R
import com.velvadex.android.activity.login.view.LoginFragment
import io.uacf.identity.sdk.UacfIdentitySdkManager
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.config.AppConfig
import com.velvadex.stubs.server.LocalApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The goal creation job: the create-goal screen's view model, made by the app's component for a
 * host activity, sends the signed-in member's new weekly goal to the server through the goals
 * repository and the data SDK's goal manager, and reports whether it was created.
 */
@RunWith(RobolectricTestRunner::class)
class CreateGoalViewModelTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private lateinit var viewModel: CreateGoalViewModel

    @Before
    fun start() {
        server = LocalApiServer.start()
        // The member the identity service and the app's server know signs in on the login screen.
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]},
            "password":"s3cret"}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        put("v7.2/user/self/", """{"id":"42","first_name":"Ada",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, "com.velvadex.android.activity.login.view.LoginFragment")
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        host.findViewById<EditText>(R.id.login_field_email).setText("ada@example.com")
        host.findViewById<EditText>(R.id.login_field_password).setText("s3cret")
        host.findViewById<View>(R.id.login_button_log_in).performClick()
        await { host.contentFragment !is LoginFragment }
        viewModel = ViewModelProvider(host)[CreateGoalViewModel::class.java]
        viewModel.initModel(null, AppConfig.AppType.RUN, false)
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        http.newCall(Request.Builder().url(server.baseUrl() + path)
            .put(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun created(): Boolean? {
        var result: Boolean? = null
        viewModel.goalCreated.observeForever { if (it != null) result = it }
        viewModel.createGoal()
        await { result != null }
        return result
    }

    @Test
    fun aNewDistanceGoalReachesTheServer() {
        viewModel.updateActivityType(GoalActivityType.RIDE)
        viewModel.updateGoalType(GoalType.DISTANCE)
        viewModel.updateGoalTarget(5000.0)

        assertEquals(true, created())

        val body = http.newCall(Request.Builder().url(server.baseUrl() + "v7.2/user_goal/1/").build()).execute()
            .use { it.body!!.string() }
        val goal = JsonParser.parseString(body).asJsonObject
        assertEquals("P1W", goal["period"].asString)
        assertEquals("42", goal["_links"].asJsonObject["user"].asJsonArray[0].asJsonObject["id"].asString)
        val criteria = goal["criteria"].asJsonArray[0].asJsonObject
        assertEquals("sport.cycling", criteria["tags"].asJsonArray[0].asString)
        // The goal's own field first, then the others the goal details show.
        assertEquals(listOf("distance_sum", "sessions_sum", "sessions_duration_sum", "energy_expended_sum"),
            criteria["data_fields"].asJsonArray.map { it.asJsonObject["data_field"].asJsonObject["id"].asString })
        val threshold = criteria["threshold_metrics"].asJsonArray[0].asJsonArray[0].asJsonObject
        assertEquals("distance_summary", threshold["data_type"].asJsonObject["id"].asString)
        assertEquals("gte", threshold["operator"].asString)
        assertEquals(5000.0, threshold["value"].asDouble, 0.0)
    }

    @Test
    fun aGoalTheServerDoesNotTakeIsReportedAsNotCreated() {
        server.close()

        assertEquals(false, created())
    }
}
