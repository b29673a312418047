package com.velvadex.android.activity.workout.edit

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.onesignal.OneSignal
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.activity.components.EditTextWithLabel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.LaunchActivity
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The details' edit action opens the workout editor on the member's workout; a new name and notes,
 * saved there, update the workout at its own href on the server on this machine through the
 * pending-workout sync that the app's start sets up, and the details, back on screen, show them once it has run.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutEditFromDetailsTest {

    private val server = LocalApiServer.start()
    private val http = OkHttpClient()
    private val app: Context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun get(path: String): String? = http.newCall(Request.Builder().url(server.baseUrl() + path).build()).execute()
        .use { if (it.isSuccessful) it.body!!.string() else null }

    private fun <T> await(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // The clock moves on as on a device (the sync is started after a debounce).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what within 20 s")
    }

    private fun field(root: View, label: Int): EditTextWithLabel? = when {
        root is EditTextWithLabel && root.label.text.toString() == app.getString(label) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { field(root.getChildAt(it), label) }
        else -> null
    }

    @Test
    fun aNewNameAndNotesAreSavedToTheServer() {
        put("v7.2/activity_type/16/", """{"name":"Run","has_steps":true,"template":{"user_action_past":"ran"},
            "_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[]},"_links":{}}""")
        put("v7.1/workout/31/", """{"name":"Morning run","is_default_name":false,"reference_key":"r31",
            "start_datetime":"2024-05-04T07:00:00.000+00:00","start_locale_timezone":"Europe/Berlin","has_time_series":false,
            "aggregates":{"active_time_total":1500.0,"elapsed_time_total":1620.0,"distance_total":5000.0},
            "_links":{"self":[{"href":"/v7.1/workout/31/","id":"31"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
            "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/1/","id":"1"}]}}""")
        // The app starts from its launcher, as a process does (its first foreground makes the sync
        // scheduler); the whole suite runs this class in a JVM of its own (build/app/pom.xml).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        OneSignal.consentRequired = true
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val hostIntent = await("the host") { shadowOf(launcher.get()).nextStartedActivity }
        val host = Robolectric.buildActivity(HostActivity::class.java, hostIntent).setup().get()
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","last_name":"Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        // The details as the feed opens them.
        host.show(WorkoutDetailsFragment::class.java,
            WorkoutDetailsBundleBuilder().setWorkoutRef(WorkoutRef.getBuilder().setId("31").build()).build(), false)
        await("the details' header") {
            host.findViewById<TextView>(R.id.workoutName)?.takeIf { it.text.toString() == "Morning run" }
        }

        shadowOf(host).clickMenuItem(R.id.menu_edit)
        val editor = await("the editor") { host.contentFragment as? WorkoutEditFragment }
        val name = await("the name field") { editor.view?.let { field(it, R.string.name) } }
        name.value.setText("Hill repeats")
        field(editor.requireView(), R.string.notes)!!.value.setText("Six hills, legs gone")
        host.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = shadowOf(host).optionsMenu
        val save = (0 until menu.size()).map(menu::getItem).first { it.title.toString() == app.getString(R.string.save) }
        shadowOf(host).clickMenuItem(save.itemId)

        // Back on the details once saved; the sync then updates the server's workout, and the details show it.
        await("the details again") { host.contentFragment as? WorkoutDetailsFragment }
        await("the new name and notes on the details") {
            host.findViewById<TextView>(R.id.workoutName)?.takeIf { it.text.toString() == "Hill repeats" }
                ?.takeIf { host.findViewById<TextView>(R.id.note_text)?.text.toString() == "Six hills, legs gone" }
        }
        val sent = await("the edited workout on the server") {
            get("v7.1/workout/31/")?.takeIf { it.contains("Hill repeats") }
        }
        assertTrue(sent, sent.contains("\"notes\":\"Six hills, legs gone\""))
    }
}
