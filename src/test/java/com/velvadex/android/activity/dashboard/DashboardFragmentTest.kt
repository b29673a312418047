package com.velvadex.android.activity.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.onesignal.OneSignal
import com.fennora.baselayer.component.listitem.ListItemCard
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.LaunchActivity
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard, the home the host opens once the member has signed in: started from the app's
 * launcher, through the login intro and the login screen, with the member's workouts on the
 * server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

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

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun startedBy(activity: Activity): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next ?: throw AssertionError("${activity.javaClass.simpleName} started nothing")
    }

    @Test
    fun afterSignInTheHostShowsTheDashboardWhoseWorkoutsTabListsTheMembersWorkouts() {
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]},
            "password":"s3cret"}"""
        put("users/search", "[$identity]")
        put("users/42", identity)
        put("v7.2/user/self/", """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("v7.1/workout/", """{"_embedded":{"workouts":[{"name":"Long run","is_default_name":false,
            "start_datetime":"2024-05-02T07:00:00.000+00:00","start_locale_timezone":"Europe/Berlin",
            "aggregates":{"distance_total":5000.0,"active_time_total":1500.0,"elapsed_time_total":1620.0,"speed_avg":3.3},
            "_links":{"self":[{"href":"/v7.1/workout/2/","id":"2"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
            "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/1/","id":"1"}]}}]},
            "total_count":1,"_links":{}}""")

        val context = ApplicationProvider.getApplicationContext<Context>()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        // OneSignal's documented privacy switch: the SDK the start sets up sends nothing to its servers.
        OneSignal.consentRequired = true
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, launch).setup()
        val hostController = Robolectric.buildActivity(HostActivity::class.java, startedBy(launcher.get())).setup()
        val host = hostController.get()
        host.findViewById<View>(R.id.login_intro_log_in).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<EditText>(R.id.login_field_email).setText("ada@example.com")
        host.findViewById<EditText>(R.id.login_field_password).setText("s3cret")
        host.findViewById<View>(R.id.login_button_log_in).performClick()

        idleUntil { host.contentFragment is DashboardFragment }
        assertTrue(host.contentFragment.toString(), host.contentFragment is DashboardFragment)
        val tabs = host.tabLayout!!
        assertEquals(DashboardTabType.values().map { host.getString(it.titleId) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(DashboardTabType.WORKOUTS.index)!!.select()
        var titles = emptyList<String?>()
        idleUntil {
            val list = host.findViewById<RecyclerView>(R.id.training_workouts_list)
            titles = list?.let { l -> (0 until l.childCount).mapNotNull { (l.getChildAt(it) as? ListItemCard)?.getTitleText() } }.orEmpty()
            titles.isNotEmpty()
        }
        assertEquals(listOf("Long run"), titles)

        // The workout's details have a back button in the toolbar, back to the dashboard, whose
        // own button (the drawer's) opens the navigation drawer.
        val navButton = { (0 until host.toolbar.childCount).map { host.toolbar.getChildAt(it) }.single { it is ImageButton } }
        host.findViewById<RecyclerView>(R.id.training_workouts_list).getChildAt(0).findViewById<View>(R.id.card_item).performClick()
        idleUntil { host.contentFragment is WorkoutDetailsFragment }
        navButton().performClick()
        idleUntil { host.contentFragment is DashboardFragment }
        assertTrue(host.contentFragment.toString(), host.contentFragment is DashboardFragment)
        navButton().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The drawer slides in as it is drawn, which Robolectric does not do: its frame is run here.
        val drawer = host.findViewById<DrawerLayout>(R.id.host_drawer_layout).apply { computeScroll() }
        assertTrue(drawer.isDrawerVisible(GravityCompat.START))

        // The process leaves the foreground again (ProcessLifecycleOwner is process-wide).
        launcher.pause().stop().destroy()
        hostController.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
