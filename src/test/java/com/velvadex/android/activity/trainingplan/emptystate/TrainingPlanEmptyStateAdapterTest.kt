package com.velvadex.android.activity.trainingplan.emptystate

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The training plans' empty state through the first commit's list adapter: the server's program
 * categories as carousels of plan cards; a card opens its plan's sign-up, after a warning when the
 * device holds that the member is already in a dynamic plan.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanEmptyStateAdapterTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        // The settings are one instance for the process: leave no plan behind for the next test.
        TrainingPlanSettings.getInstance(RuntimeEnvironment.getApplication()).hasActiveDynamicPlan = false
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

    /** Ada, signed in, with no plan, on the dashboard's plan tab; the server offers two plans. */
    private fun openEmptyState(): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val user = """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        put("v7.2/user/42/", user)
        put("v7.2/training/program_category/", """{"program_categories":[{"title":"Races","offerings":[
            {"slug":"HALF","name":"Half marathon plan","type":"distance_half_marathon","premium_required":false},
            {"slug":"OWN","name":"Own activities plan","type":"custom","premium_required":false}]}]}""")
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, DashboardFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, DashboardFragment.createArgs(DashboardTabType.MY_PLAN))
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        assertTrue(waitFor {
            host.contentFragment is TrainingPlanEmptyStateCreateFragment
                && viewsWithText(host.contentFragment?.view, "Own activities plan").isNotEmpty()
        })
        return host
    }

    /** Runs the main looper until the condition holds (20 s at most), and returns whether it did. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun viewsWithText(root: View?, text: String): List<View> {
        val shown = ArrayList<View>()
        root?.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT)
        return shown
    }

    /** Taps the card whose title is [title]. */
    private fun tapCard(host: HostActivity, title: String) =
        (viewsWithText(host.contentFragment?.view, title)[0].parent as View).performClick()

    @Test
    fun theServersPlansShowAsCardsAndACustomPlansCardOpensItsActivityScreen() {
        val host = openEmptyState()
        val list = host.contentFragment!!.requireView().findViewById<RecyclerView>(R.id.tp_empty_state_recycler)
        assertTrue(list.adapter is TrainingPlanEmptyStateRecyclerAdapter)
        assertTrue(viewsWithText(list, "Races").isNotEmpty()) // the carousel's title
        assertTrue(viewsWithText(list, "Half marathon plan").isNotEmpty())

        tapCard(host, "Own activities plan")

        assertTrue(waitFor { host.contentFragment is TrainingPlanCustomActivityFragment })
    }

    @Test
    fun aRoutineCollectionWhoseIdHasNoColonOpensTheRoutinesFilteredByIt() {
        val host = openEmptyState()
        val list = host.contentFragment!!.requireView().findViewById<RecyclerView>(R.id.tp_empty_state_recycler)
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent()
        @Suppress("UNCHECKED_CAST")
        (component.javaClass.getDeclaredField("gymWorkoutsProvider").apply { isAccessible = true }
            .get(component) as Provider<GymWorkouts>).get().initializeIfNeeded()

        TrainingPlanEmptyStateRecyclerAdapter.openBrandRoutinesAt(list.adapter as TrainingPlanEmptyStateRecyclerAdapter, "strength")

        val routines = shadowOf(host).nextStartedActivity.getBundleExtra(HostActivity.EXTRA_FRAGMENT_ARGS)!!
        assertEquals("strength", routines.getString("collection_id"))
    }

    @Test
    fun inADynamicPlanACardWarnsFirstCancelStaysAndContinueOpensTheGoals() {
        val host = openEmptyState()
        TrainingPlanSettings.getInstance(host).hasActiveDynamicPlan = true

        tapCard(host, "Half marathon plan")
        val warning = ShadowDialog.getLatestDialog()
        assertTrue(warning.isShowing)
        warning.findViewById<View>(R.id.negativeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(warning.isShowing)
        assertTrue(host.contentFragment is TrainingPlanEmptyStateCreateFragment)

        tapCard(host, "Half marathon plan")
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again !== warning && again.isShowing)
        again.findViewById<View>(R.id.positiveButton).performClick()

        assertTrue(waitFor { host.contentFragment is TrainingPlanSelectionFragment })
        assertFalse(again.isShowing)
    }
}
