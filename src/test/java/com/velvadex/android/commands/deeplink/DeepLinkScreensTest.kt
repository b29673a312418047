package com.velvadex.android.commands.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.device.connection.ConnectionFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.friend.FriendSearchFragment
import com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment
import com.velvadex.android.activity.settings.appsettings.SettingsFragment
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.android.workout.adapter.WorkoutDetailsDiffAdapter
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/**
 * Links to the app's own screens: the host, started with the link, shows the screen that the
 * claiming router (from the component's set) names.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkScreensTest {
    private val app = RuntimeEnvironment.getApplication()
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

    private fun hostStartedWith(link: String): HostActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HostActivity::class.java)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A member is signed in: the app holds them as its current user. */
    private fun signedIn() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
    }

    @Test
    fun anActivityFeedLinkOpensTheFeed() {
        signedIn()
        val host = hostStartedWith("mmapps://activity_feed")
        assertTrue(host.contentFragment.toString(), host.contentFragment is ActivityFeedFragment)
    }

    @Test
    fun aChallengesLinkOpensTheChallengeHome() {
        signedIn()
        val host = hostStartedWith("mmapps://challenges")
        assertTrue(host.contentFragment.toString(), host.contentFragment is ChallengeHomeFragment)
    }

    private fun put(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    private fun awaitUntil(host: HostActivity, what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what (showing ${host.contentFragment})")
    }

    private fun assertShows(screen: Class<out Fragment>, host: HostActivity) =
        assertTrue(host.contentFragment.toString(), screen.isInstance(host.contentFragment))

    @Test
    fun friendsAndOwnChallengesLinksOpenTheirScreens() {
        signedIn()
        assertShows(FriendSearchFragment::class.java, hostStartedWith("mmapps://friends"))
        assertShows(FriendChallengesFragment::class.java, hostStartedWith("mmapps://challenges/mine"))
    }

    @Test
    fun settingsAndConnectLinksOpenTheirScreens() {
        // The settings show the member's units.
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","display_measurement_system":"METRIC",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        assertShows(SettingsFragment::class.java, hostStartedWith("mmapps://settings"))
        assertShows(ConnectionFragment::class.java, hostStartedWith("mmapps://connect"))
    }

    @Test
    fun aStoryLinkOpensTheStorysPageWithTheServersStory() {
        signedIn()
        // The first host sets up the identity SDK from the component; the member signs in.
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        put("v7.0/activity_story/s1/", """{"id":"s1","verb":"post","published":"2026-12-01T08:00:00.000+00:00",
            "actor":{"type":"user","id":"7","title":"Grace"},"object":{"type":"status","text":"Morning swim done","privacy":{"id":3}},
            "comments":{"count":0},"_links":{"self":[{"href":"/v7.0/activity_story/s1/","id":"s1"}]}}""")
        put("v7.0/activity_story/s1/comments/", """{"_embedded":{"activity_stories":[]},"_links":{}}""")

        val host = hostStartedWith("mmapps://stories/s1")

        awaitUntil(host, "the story's page shows the server's story") {
            (host.contentFragment as? ActivityStoryFragment)?.view?.findViewById<TextView>(R.id.statusText)
                ?.text?.toString() == "Morning swim done"
        }
        // The loading screen that fetched the story is gone.
        assertFalse(host.supportFragmentManager.fragments.any { it is ActivityStoryFragment && it.requireArguments().containsKey("ref") })
    }

    @Test
    fun aPurchaseLinkWithoutItsPlanOpensTheWorkoutsTab() {
        signedIn()
        val host = hostStartedWith("mmapps://purchase")
        assertShows(DashboardFragment::class.java, host)
        assertEquals(DashboardTabType.WORKOUTS.index, (host.contentFragment as DashboardFragment).viewPager!!.currentItem)
    }

    @Test
    fun workoutLinksOpenTheWorkoutsTabTheServersWorkoutItsCommentsAndItsInsight() {
        signedIn()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        put("v7.2/activity_type/16/", """{"name":"Run","template":{"user_action_past":"ran"},
            "_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}""")
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run",
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[]},"_links":{}}""")
        put("v7.1/workout/7/", """{"name":"Hill repeats","is_default_name":false,
            "start_datetime":"2024-05-04T07:00:00.000+00:00","start_locale_timezone":"Europe/Berlin","has_time_series":false,
            "aggregates":{"distance_total":5000.0,"active_time_total":1500.0,"elapsed_time_total":1620.0},
            "_links":{"self":[{"href":"/v7.1/workout/7/","id":"7"}],"user":[{"href":"/v7.2/user/42/","id":"42"}],
            "activity_type":[{"href":"/v7.2/activity_type/16/","id":"16"}],"privacy":[{"href":"/v7.2/privacy_option/1/","id":"1"}]}}""")

        val details = hostStartedWith("mmapps://workouts/details?id=7")
        awaitUntil(details, "the details show the server's workout") {
            val rows = details.findViewById<RecyclerView>(R.id.workout_detail_recycler)?.adapter as? WorkoutDetailsDiffAdapter
            details.contentFragment is WorkoutDetailsFragment && rows?.currentData
                ?.filterIsInstance<WorkoutDetailsHeaderModel>()?.firstOrNull()?.workout?.name == "Hill repeats"
        }
        // The comments link opens the same workout on its comments.
        val comments = hostStartedWith("mmapps://workouts/details/comment?id=7")
        assertShows(WorkoutDetailsFragment::class.java, comments)
        assertTrue(comments.contentFragment!!.requireArguments().getBoolean(WorkoutDetailsBundleBuilder.FOCUS_ON_COMMENTS))
        // The insight link opens the same workout's details, entered from the insight; not claimed without an id.
        val insight = hostStartedWith("mmapps://workout/insight?id=7")
        awaitUntil(insight, "the insight's details show the server's workout") {
            val rows = insight.findViewById<RecyclerView>(R.id.workout_detail_recycler)?.adapter as? WorkoutDetailsDiffAdapter
            insight.contentFragment is WorkoutDetailsFragment && rows?.currentData
                ?.filterIsInstance<WorkoutDetailsHeaderModel>()?.firstOrNull()?.workout?.name == "Hill repeats"
        }
        assertTrue(insight.contentFragment!!.requireArguments().getBoolean(WorkoutDetailsBundleBuilder.ENTERED_FROM_INSIGHT_NOTIFICATION))
        assertFalse(insight.internalDeepLinkHandler.setupIntentData(insight, "mmapps://workout/insight").processDeepLink(insight))
        // Without a workout id, the details link opens the workouts tab, as "workouts" does.
        for (link in listOf("mmapps://workouts", "mmapps://workouts/details")) {
            val host = hostStartedWith(link)
            assertShows(DashboardFragment::class.java, host)
            assertEquals(link, DashboardTabType.WORKOUTS.index, (host.contentFragment as DashboardFragment).viewPager!!.currentItem)
        }
    }

    @Test
    fun aRoutineLinkOpensTheRoutineAndOneWithoutItsIdOpensNothing() {
        signedIn()
        // The routine is on the server (a routine the view cannot load closes it to the routines list).
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        put("fitness/session-templates/acmefit:fitness-session-template:FE8B1CE0", """{"fitness_session_template":
            {"id":"acmefit:fitness-session-template:FE8B1CE0","last_touched":"2026-01-01T10:00:00Z","owner_id":"42",
            "privacy":"PRIVATE","segment_tree":{"id":"s0","name":"Leg day","user_estimated_duration_seconds":300,"children":[]}}}""")
        val host = hostStartedWith("mmapps://routine?id=FE8B1CE0")
        awaitUntil(host, "the routine's view with its name") {
            (host.contentFragment as? ViewGymWorkoutFragment)?.view?.findViewById<TextView>(R.id.workout_name)?.text?.toString() == "Leg day"
        }
        assertShows(ViewGymWorkoutFragment::class.java, host)
        assertTrue((host.contentFragment as ViewGymWorkoutFragment).isRoutineFromDeepLink)
        assertEquals("FE8B1CE0", host.contentFragment!!.requireArguments().getString(ViewGymWorkoutFragment.ROUTINE_ID))

        assertFalse(host.internalDeepLinkHandler.setupIntentData(host, "mmapps://routine").processDeepLink(host))
        assertFalse(host.internalDeepLinkHandler.setupIntentData(host, "mmapps://workouts/details/comment").processDeepLink(host))
    }

    /** The member signs in at the server (the first host sets up the identity SDK from the component). */
    private fun signedInAtTheServer() {
        signedIn()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
    }

    @Test
    fun aWorkoutLogLinkOpensTheEditorOnANewWorkoutOfTheDefaultType() {
        signedInAtTheServer()
        // The app's default type (16), from the server's list of types.
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run",
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")

        val host = hostStartedWith("mmapps://workouts/log")

        awaitUntil(host, "the editor shows the new workout's type") {
            val shown = ArrayList<View>()
            (host.contentFragment as? WorkoutEditFragment)?.view?.findViewsWithText(shown, "Run", View.FIND_VIEWS_WITH_TEXT)
            shown.isNotEmpty()
        }
    }

    @Test
    fun aTrainingSessionsLinkOpensThePlanTabWhichOffersAPlanToAMemberWithout() {
        signedIn()
        val host = hostStartedWith("mmapps://training/sessions")
        // Only the dashboard's plan tab opens the create-a-plan screen, over the dashboard.
        awaitUntil(host, "the plan tab opens the create-a-plan screen") {
            host.contentFragment is TrainingPlanEmptyStateCreateFragment
        }
    }

    @Test
    fun aTrainingSessionLinkShowsTheServersSessionAndOneWithoutItsIdOpensNothing() {
        signedInAtTheServer()
        put("v7.2/training_plan_session/61/", """{"type":"recurring","date":"2026-06-02","title":"Tempo run",
            "description":"Twenty minutes at tempo","status":"planned","planned_workouts":[],
            "_links":{"self":[{"href":"/v7.2/training_plan_session/61/","id":"61"}],
              "plan":[{"href":"/v7.2/training/recurring_plan/7/","id":"7"}]}}""")

        // The id ends in a slash, as the first commit's test link's does.
        val host = hostStartedWith("mmapps://training/session?id=61/")

        awaitUntil(host, "the session's details show the server's session") {
            (host.contentFragment as? SessionDetailsFragment)?.view?.findViewById<TextView>(R.id.tp_session_description)
                ?.text?.toString() == "Twenty minutes at tempo"
        }
        assertFalse(host.internalDeepLinkHandler.setupIntentData(host, "mmapps://training/session").processDeepLink(host))
    }

    @Test
    fun aStoreLinkOpensTheShopForTheMember() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","gender":"F","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()

        hostStartedWith("mmapps://store")

        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any {
            it.action == Intent.ACTION_VIEW && it.data.toString() == "https://shop.example/womens/running?cid=app|nav|womens"
        })
    }

    @Test
    fun aNutritionLinkOpensMyFitnessPalsScreenReadyToConnect() {
        signedIn()
        val host = hostStartedWith("mmapps://nutrition")
        awaitUntil(host, "MyFitnessPal's screen offers to connect") {
            (host.contentFragment as? MyFitnessPalConnectFragment)?.view?.findViewById<View>(R.id.connect_button)?.visibility == View.VISIBLE
        }
    }

    @Test
    fun anExploreRoutinesLinkOpensTheRoutinesOnTheExploreTab() {
        signedIn()
        // The member last looked at their own routines.
        app.getSharedPreferences("workout_routine_storage", Context.MODE_PRIVATE).edit()
            .putInt("sticky-tab-id", WorkoutRoutineView.RoutinesType.MY_ROUTINES.value).commit()

        val host = hostStartedWith("mmapps://routines_explore?id=0E90F46B")

        assertShows(WorkoutRoutinesFragment::class.java, host)
        assertEquals(WorkoutRoutineView.RoutinesType.EXPLORE.value, host.tabLayout.selectedTabPosition)
    }
}
