package com.velvadex.android.activity.dashboard.tab.workouts

import android.content.Context
import android.content.Intent
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.PixelFormat
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fennora.baselayer.component.listitem.ListItemCard
import com.fennora.baselayer.component.ui.widget.UAMessageView
import com.ua.zenvenix.Reference
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The dashboard's workouts tab, opened by name in the host as the dashboard's pager holds it,
 * injected from the application's component with its view model from the component's map: it
 * lists the signed-in member's workouts that the server on this machine holds, page by page, and a
 * tap on one opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutsTabFragmentTest {

    private lateinit var server: LocalApiServer
    private val app: Context = RuntimeEnvironment.getApplication()
    private val hosts = mutableListOf<ActivityController<HostActivity>>()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
    }

    /**
     * The hosts are closed, so that a load still in flight when a test ends updates no list of
     * theirs (and lays out no text) while the next test is being set up.
     */
    @After
    fun stopServer() {
        hosts.forEach { it.pause().stop().destroy() }
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun workout(id: String, name: String, user: String = "42") = """{"name":"$name","is_default_name":false,
        "start_datetime":"2024-05-0${id}T07:00:00.000+00:00","start_locale_timezone":"Europe/Berlin",
        "aggregates":{"distance_total":5000.0,"active_time_total":1500.0,"elapsed_time_total":1620.0,"speed_avg":3.3},
        "_links":{"self":[{"href":"/v7.1/workout/$id/","id":"$id"}],"user":[{"href":"/v7.2/user/$user/","id":"$user"}],
        "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/1/","id":"1"}]}}"""

    private fun page(vararg workouts: String, next: String? = null) =
        """{"_embedded":{"workouts":[${workouts.joinToString(",")}]},"total_count":${workouts.size},
        "_links":{${next?.let { "\"next\":[{\"href\":\"$it\"}]" } ?: ""}}}"""

    /**
     * The member (kept as the data SDK's current user) signs in once the host's first screen has
     * set up the identity SDK, and the tab is opened in a host after that.
     */
    private fun openTab(): HostActivity {
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutsTabFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, WorkoutsTabFragment.createArgs(null))
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        hosts += Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().also { hosts += it }.get()
        assertTrue(host.contentFragment is WorkoutsTabFragment)
        return host
    }

    /** The titles of the cards the tab shows, once [count] cards are there. */
    private fun cardTitles(host: HostActivity, count: Int): List<String> {
        val list = host.findViewById<RecyclerView>(R.id.training_workouts_list)
        val end = System.currentTimeMillis() + 10_000
        var titles = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            titles = (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? ListItemCard)?.getTitleText() }
            if (titles.size >= count) break
            Thread.sleep(20)
        }
        return titles
    }

    @Test
    fun listsTheMembersWorkoutsAndATapOpensItsDetails() {
        put("v7.1/workout/", page(workout("3", "Hill repeats"), workout("2", "Long run"), workout("1", "Ride with Bo", user = "7")))
        val host = openTab()

        assertEquals(listOf("Hill repeats", "Long run"), cardTitles(host, 2))

        val list = host.findViewById<RecyclerView>(R.id.training_workouts_list)
        (list.getChildAt(1) as ListItemCard).root.findViewById<View>(R.id.card_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = host.contentFragment
        assertTrue(details.toString(), details is WorkoutDetailsFragment)
        assertEquals("2", details!!.requireArguments().getParcelable<Reference>(WorkoutDetailsBundleBuilder.WORKOUT_REF)!!.id)

        // Back on the list, the app bar the details made see-through is opaque again and the
        // bottom navigation the details hid is back.
        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.contentFragment is WorkoutsTabFragment)
        assertNotEquals(PixelFormat.TRANSPARENT, host.appBar.background.opacity)
        assertTrue(host.showBottomNav)
    }

    @Test
    fun aWorkoutWithADefaultNameIsTitledWithItsActivityTypeOnceThatIsLoaded() {
        put("v7.1/workout/", page(workout("3", "Hill repeats").replace("\"is_default_name\":false", "\"is_default_name\":true")))
        val host = openTab()
        val list = host.findViewById<RecyclerView>(R.id.training_workouts_list)

        val end = System.currentTimeMillis() + 10_000
        while ((list.getChildAt(0) as? ListItemCard)?.getTitleText()?.contains("Run") != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(cardTitles(host, 1).toString(), cardTitles(host, 1).single().contains("Run"))
    }

    @Test
    fun theTabOpenedAgainListsWhatTheServerListsNow() {
        put("v7.1/workout/", page(workout("3", "Hill repeats"), workout("2", "Long run")))
        assertEquals(listOf("Hill repeats", "Long run"), cardTitles(openTab(), 2))

        // A walk uploaded and the long run deleted: the server lists them so.
        put("v7.1/workout/", page(workout("4", "Lunch walk"), workout("3", "Hill repeats")))
        (URL(server.baseUrl() + "v7.1/workout/2/").openConnection() as HttpURLConnection).apply { requestMethod = "DELETE" }.responseCode
        assertEquals(listOf("Lunch walk", "Hill repeats"), cardTitles(openTab(), 2))
    }

    @Test
    fun theNextPageFollowsAtTheEndOfTheList() {
        put("v7.1/workout/", page(workout("3", "Hill repeats"), next = "/v7.1/workout/page/2/"))
        put("v7.1/workout/page/2/", page(workout("2", "Long run")))
        val host = openTab()

        // The first page is too short to fill the screen, so its end is in sight at once.
        assertEquals(listOf("Hill repeats", "Long run"), cardTitles(host, 2))
    }

    @Test
    fun aPullToRefreshListsTheServersWorkoutsInAListThatTakesTapsAgain() {
        put("v7.1/workout/", page(workout("3", "Hill repeats")))
        val host = openTab()
        assertEquals(listOf("Hill repeats"), cardTitles(host, 1))

        // The member pulls the list down: the layout shows its spinner and calls its listener.
        put("v7.1/workout/", page(workout("4", "Lunch walk"), workout("3", "Hill repeats")))
        val refresh = host.findViewById<SwipeRefreshLayout>(R.id.training_workouts_refresh_layout)
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        assertEquals(listOf("Lunch walk", "Hill repeats"), cardTitles(host, 2))
        assertFalse(refresh.isRefreshing)
        assertTrue(host.findViewById<RecyclerView>(R.id.training_workouts_list).isEnabled)
    }

    @Test
    fun aMemberWithoutWorkoutsIsAskedToRecordOne() {
        put("v7.1/workout/", page())
        val host = openTab()
        val emptyState = host.findViewById<UAMessageView>(R.id.workouts_empty_state_view)
        val end = System.currentTimeMillis() + 10_000
        while (emptyState.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, emptyState.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.training_workouts_refresh_layout).visibility)
    }

    @Test
    fun aLongPressSelectsAWorkoutThatTheDeleteItemDeletesOnTheServer() {
        put("v7.1/workout/", page(workout("3", "Hill repeats"), workout("2", "Long run")))
        put("v7.1/workout/3/", workout("3", "Hill repeats"))
        val host = openTab()
        assertEquals(2, cardTitles(host, 2).size)
        val tab = host.contentFragment as WorkoutsTabFragment

        val list = host.findViewById<RecyclerView>(R.id.training_workouts_list)
        assertTrue((list.getChildAt(0) as ListItemCard).root.findViewById<View>(R.id.card_item).performLongClick())
        assertTrue(shadowOf(host).clickMenuItem(WorkoutsTabFragment.OVERFLOW_DELETE_ID))
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val workoutUrl = URL(server.baseUrl() + "v7.1/workout/3/")
        val end = System.currentTimeMillis() + 10_000
        while ((workoutUrl.openConnection() as HttpURLConnection).responseCode != 404 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(404, (workoutUrl.openConnection() as HttpURLConnection).responseCode)
        // Selection ends with the delete.
        assertFalse(tab.workoutsAdapter.workoutsTabList.any { (it as WorkoutListItem).isSelected })
    }
}
