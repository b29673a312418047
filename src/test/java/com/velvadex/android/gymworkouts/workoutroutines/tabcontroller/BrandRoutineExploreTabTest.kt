package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.BrandRoutineView
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.rollout.RolloutVariantKeys
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The routines screen's explore tab: the brand's collections kept on the server are listed, each
 * as its title and a pager of its routines' cards, the pager's row inside the list's height; a
 * card opens the routine's details.
 */
@RunWith(RobolectricTestRunner::class)
class BrandRoutineExploreTabTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = LocalApiServer.start()

    @After
    fun stopServer() {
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

    private fun <T> waitFor(what: String, state: () -> Any? = { null }, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            find()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (${state()})" }
            Thread.sleep(10)
        }
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** Opens the routines screen on its explore tab, with the brand's collection kept on the server. */
    private fun openExplore(): Pair<HostActivity, BrandRoutineView> {
        val user = """{"id":"9","display_name":"Ada Lo","workout_privacy":{"id":0},"_links":{"self":[{"href":"/v7.2/user/9/","id":"9"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        // The explore tab is shown when the workouts rollout is on.
        app.getSharedPreferences(RolloutOverridePreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(RolloutManager.WORKOUTS, RolloutVariantKeys.ENABLED).commit()
        val routine = """{"id":"b1","created":"2026-01-01","updated":"2026-01-01","equipment":{"description":"Dumbbells"},
            "images":{"urls":{}},"summary":{"title":"Upper body","short":"Arms and back","long":"Arms and back"},
            "estimated_duration_seconds":1800,"paid_access_level":[],"segment_tree":{"id":"s1","name":"Upper body","children":[]}}"""
        put("fitness/session-template-collections/by-brand/underarmour", """{"branded_fitness_session_template_collections":[{"id":"c1",
            "created":"2026-01-01","updated":"2026-01-01","summary":{"title":"Strength","long":"Lift more"},"templates":[$routine]}]}""")

        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutRoutinesFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.EXPLORE))
        // The first host sets up the identity SDK from the component; the member then signs in.
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        put("users/search", """[{"userId":9,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":9},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val tab = waitFor("the explore tab", { host.contentFragment?.view?.all()?.map { it.javaClass.simpleName } }) { host.contentFragment?.view?.all()?.filterIsInstance<BrandRoutineView>()?.singleOrNull() }
        val list = tab.brandRoutineRecyclerView
        waitFor("the collection's rows", { "${list.adapter?.itemCount} rows, error view ${tab.errorView.visibility}" }) { list.adapter?.itemCount?.takeIf { it == 3 } }
        return host to tab
    }

    private fun BrandRoutineView.cards(): ViewPager = waitFor("the collection's cards, laid out") {
        brandRoutineRecyclerView.findViewHolderForAdapterPosition(1)?.itemView?.let { it as ViewPager }?.takeIf { it.height > 0 && it.childCount > 0 }
    }

    @Test
    fun theBrandsCollectionsAreListedWithTheirRoutinesCardsInsideTheList() {
        val (_, tab) = openExplore()
        val header = waitFor("the collection's header") { tab.brandRoutineRecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.brand_routine_category_header) }
        assertEquals("Strength", header.text.toString())
        val pager = tab.cards()
        assertEquals("Upper body", pager.getChildAt(0).findViewById<TextView>(R.id.title_text).text.toString())
        // The pager's row is shorter than the list's screen, leaving room for the rows that follow.
        assertTrue("${pager.height} below ${tab.brandRoutineNestedScroll.height}", pager.height < tab.brandRoutineNestedScroll.height)
    }

    @Test
    fun aRoutinesCardOpensItsDetails() {
        val (host, tab) = openExplore()
        tab.cards().getChildAt(0).performClick()

        waitFor("the routine's details") { host.contentFragment as? BrandRoutineDetailsFragment }
        val title = waitFor("the routine's title in the details' header") { host.findViewById<TextView>(R.id.routine_title)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals("Upper body", title.text.toString())
        assertEquals("Arms and back", host.findViewById<TextView>(R.id.routine_description).text.toString())

        // Back on the routines screen, the details' header and save bar are gone.
        host.onBackPressedDispatcher.onBackPressed()
        waitFor("the routines screen") { host.contentFragment as? WorkoutRoutinesFragment }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, host.findViewById<View>(R.id.routine_title))
        assertEquals(null, host.findViewById<View>(R.id.brand_routine_save_button))
    }
}
