package io.uacf.gymworkouts.ui.internal.routines

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.UserRoutinesListView
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The member's routines as the app opens them (the routines screen's "my routines" tab in the
 * host, injected by the application's component), listed from the fitness-session server.
 */
@RunWith(RobolectricTestRunner::class)
class RoutinesTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @Before
    fun signIn() {
        // The first screen the host shows sets up the identity SDK from the component.
        val log = open(LogGymWorkoutFragment::class.java, LogGymWorkoutFragment.createArgs(0)).contentFragment!!
            .field("logGymWorkoutController") as LogGymWorkoutController
        put("users/search", """[{"userId":7,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":7},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        put("v7.2/user/self/", """{"id":"7","display_name":"Ada Lo","workout_privacy":{"id":0},"_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { log.userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun Any.field(name: String): Any {
        var type: Class<*>? = javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(this@field) }
            type = type.superclass
        }
        throw NoSuchFieldException(name)
    }

    private fun open(fragment: Class<*>, args: Bundle): HostActivity = Robolectric.buildActivity(HostActivity::class.java,
        Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, fragment.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, args)).setup().get()

    private fun <T : Any> waitFor(what: String, state: () -> Any? = { null }, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (${state()})" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun put(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .put(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun status(path: String) = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).responseCode

    private fun <T> inBackground(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start() }
        waitFor("the background work") { result }
        return result!!.getOrThrow()
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The member's routines kept on the server: the routine itself and the owner's list. */
    private fun keepOnServer(vararg names: String) {
        val templates = names.mapIndexed { i, name ->
            """{"id":"t$i","last_touched":"2026-01-0${i + 1}T10:00:00Z","owner_id":"7","privacy":"PRIVATE",
               "segment_tree":{"id":"s$i","name":"$name","user_estimated_duration_seconds":300,"children":[]}}"""
        }
        templates.forEachIndexed { i, t -> put("fitness/session-templates/t$i", """{"fitness_session_template":$t}""") }
        put("fitness/session-templates/by-owner/7", """{"fitness_session_templates":[${templates.joinToString(",")}]}""")
    }

    /** Opens the routines screen on the member's tab, as the workout editor and the routine builder do. */
    private fun openMyRoutines(): Pair<HostActivity, UserRoutinesListView> {
        val host = open(WorkoutRoutinesFragment::class.java, WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.MY_ROUTINES))
        val tab = host.contentFragment!!.requireView().all().filterIsInstance<UserRoutinesListView>().single()
        return host to tab
    }

    private fun UserRoutinesListView.rowTitles(): List<String>? = recyclerView.adapter?.let {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 1920)
        (0 until it.itemCount).mapNotNull { i -> recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.txtRoutineRowItemTitle)?.text?.toString() }
    }

    @Test
    fun theMembersRoutineKeptOnTheServerIsListedAndATapOpensIt() {
        keepOnServer("Leg day")
        val (host, tab) = openMyRoutines()

        waitFor("the routine's row", { tab.recyclerView.adapter?.itemCount }) { tab.rowTitles()?.takeIf { it == listOf("Leg day") } }
        tab.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val shown = waitFor("the routine's view") { host.contentFragment as? ViewGymWorkoutFragment }
        waitFor("the routine's name on its view") {
            shown.view?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Leg day" }
        }
    }

    @Test
    fun deletingARoutineRemovesItFromTheServerAndTheList() {
        keepOnServer("Leg day", "Arms")
        val (_, tab) = openMyRoutines()
        waitFor("both rows", { tab.recyclerView.adapter?.itemCount }) { tab.rowTitles()?.takeIf { it.size == 2 } }
        val row = tab.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        val deleted = row.findViewById<TextView>(R.id.txtRoutineRowItemTitle).text.toString()

        row.findViewById<View>(R.id.optionsButton).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_delete))
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val id = if (deleted == "Leg day") "t0" else "t1"
        waitFor("the routine gone from the server") { status("fitness/session-templates/$id").takeIf { it == 404 } }
        assertEquals(200, status("fitness/session-templates/" + if (id == "t0") "t1" else "t0"))
        assertEquals(listOf(if (id == "t0") "Arms" else "Leg day"), tab.rowTitles())
    }

    @Test
    fun theLogActionOpensTheRoutineInTheBuilderToLogIt() {
        keepOnServer("Leg day")
        val (host, tab) = openMyRoutines()
        waitFor("the routine's row", { tab.recyclerView.adapter?.itemCount }) { tab.rowTitles()?.takeIf { it == listOf("Leg day") } }

        tab.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.optionsButton).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_log))

        val builder = waitFor("the builder") { host.contentFragment as? BuildGymWorkoutFragment }
        assertEquals(BuildGymWorkoutFragment.createArgs(2).toString(), builder.requireArguments().toString())
        waitFor("the routine's name in the builder") {
            builder.view?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Leg day" }
        }
    }

    @Test
    fun aMemberWithoutRoutinesSeesTheEmptyState() {
        put("fitness/session-templates/by-owner/7", """{"fitness_session_templates":[]}""")
        val (_, tab) = openMyRoutines()

        waitFor("the empty state") { tab.emptyView.takeIf { it.visibility == View.VISIBLE && tab.recyclerView.adapter != null } }
        assertEquals(View.INVISIBLE, tab.recyclerView.visibility)
        assertEquals(View.GONE, tab.loadingIndicator.visibility)
    }
}
