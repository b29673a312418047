package com.velvadex.stubs.server

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.baselayer.component.listitem.ListItemCard
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.internal.usergoal.UserGoalListRef
import com.ua.zenvenix.internal.usergoal.UserGoalManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.WorkoutListRef
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.user.UserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment
import com.velvadex.android.activity.goals.GoalsFragment
import com.velvadex.android.activity.goals.create.CreateGoalFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.user.UserManagerHelper
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import javax.inject.Provider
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
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The server on this machine keeps a collection and its items as one: what the app creates,
 * changes or deletes shows in the lists it reads back, and a multi-get finds each id it names.
 */
@RunWith(RobolectricTestRunner::class)
class LocalApiServerTest {

    private lateinit var server: LocalApiServer
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    @Before
    fun start() {
        server = LocalApiServer.start()
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null): Int {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.responseCode.also { connection.disconnect() }
    }

    private fun user(id: String, name: String) = """{"id":"$id","display_name":"$name",
        "_links":{"self":[{"href":"/v7.2/user/$id/","id":"$id"}]}}"""

    private fun workout(id: String, name: String) = """{"name":"$name","is_default_name":false,
        "start_datetime":"2024-05-0${id}T07:00:00.000+00:00","start_locale_timezone":"Europe/Berlin",
        "aggregates":{"distance_total":5000.0,"active_time_total":1500.0,"elapsed_time_total":1620.0},
        "_links":{"self":[{"href":"/v7.1/workout/$id/","id":"$id"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
        "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/1/","id":"1"}]}}"""

    /** Ada (42) signs in once the first host has set up the identity SDK; then a host opens the screen. */
    private fun open(fragment: Class<*>, args: Bundle? = null): HostActivity {
        send("PUT", "v7.2/user/42/", user("42", "Ada Lo"))
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user("42", "Ada Lo")).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, fragment.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, args)
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        send("PUT", "users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> component(provider: String): T {
        val component = app.generatedComponent()
        return (component.javaClass.getDeclaredField(provider).apply { isAccessible = true }.get(component) as Provider<T>).get()
    }

    /** Runs the app's blocking call off the main thread, as the app runs it, and gives its answer. */
    private fun <T> inBackground(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.start()
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    @Test
    fun aGoalCreatedShowsInTheGoalsList() {
        val create = open(CreateGoalFragment::class.java).contentFragment!!
        // The member's goal 1 is on the server already: the new one is listed beside it, not in its place.
        send("PUT", "v7.2/user_goal/1/", """{"start_datetime":"2099-01-04T00:00:00.000Z","created_datetime":"2020-01-01T00:00:00.000Z",
            "end_datetime":"2100-01-01T00:00:00.000Z","criteria":[],"_links":{"self":[{"href":"/v7.2/user_goal/1/","id":"1"}],"user":[{"id":"42"}]}}""")
        val target = create.requireView().findViewById<TextView>(R.id.goalTarget)
        target.requestFocus()
        target.text = "3"
        create.requireView().findViewById<View>(R.id.buttonDone).performClick()
        waitFor { send("GET", "v7.2/user_goal/2/") == 200 }

        // The goals as the goals screen asks for them: the member's, ending after now.
        val goals = inBackground {
            component<UserGoalManager>("provideUserGoalManagerProvider")
                .fetchUserGoals(UserGoalListRef.getBuilder().setUserId("42").afterEndDate(Date()).build()).all
        }
        assertEquals(listOf("1", "2"), goals.map { it.ref.id })
    }

    @Test
    fun aWorkoutDeletedLeavesTheWorkoutsList() {
        send("PUT", "v7.2/activity_type/16/", """{"name":"Run","has_steps":true,"template":{"user_action_past":"ran"},
            "_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        send("PUT", "v7.1/workout/3/", workout("3", "Hill repeats"))
        send("PUT", "v7.1/workout/2/", workout("2", "Long run"))
        val host = open(WorkoutsTabFragment::class.java, WorkoutsTabFragment.createArgs(null))
        val titles = { shown: HostActivity ->
            val list = shown.findViewById<RecyclerView>(R.id.training_workouts_list)
            (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? ListItemCard)?.getTitleText() }
        }
        waitFor { titles(host).size == 2 }

        val list = host.findViewById<RecyclerView>(R.id.training_workouts_list)
        val hill = (0 until list.childCount).map { list.getChildAt(it) as ListItemCard }.first { it.getTitleText() == "Hill repeats" }
        assertTrue(hill.root.findViewById<View>(R.id.card_item).performLongClick())
        assertTrue(shadowOf(host).clickMenuItem(WorkoutsTabFragment.OVERFLOW_DELETE_ID))
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { send("GET", "v7.1/workout/3/") == 404 }

        // The member's workouts as the tab asks the server for them.
        val left = inBackground {
            component<WorkoutManager>("providesWorkoutManagerProvider").fetchWorkoutList(
                WorkoutListRef.getBuilder().setUser(UserRef.getBuilder().setId("42").build()).build(), CachePolicy.NETWORK_ONLY).all
        }
        assertEquals(listOf("Long run"), left.map { it.name })
    }

    @Test
    fun twoUsersFetchedByIdAreBothFound() {
        open(GoalsFragment::class.java)
        listOf(user("7", "Bo Chen"), user("9", "Li Wei"), user("12", "Cy Diaz")).forEach {
            send("PUT", "v7.2/user/" + it.substringAfter("\"id\":\"").substringBefore('"') + "/", it)
        }
        val users = component<UserManager>("provideUserManagerProvider")

        val found = inBackground {
            UserManagerHelper(users).fetchAllList(listOf(UserRef.getBuilder().setId("7").build(), UserRef.getBuilder().setId("12").build()))
        }

        assertEquals(listOf("Bo Chen", "Cy Diaz"), found.map { it.displayName })
    }
}
