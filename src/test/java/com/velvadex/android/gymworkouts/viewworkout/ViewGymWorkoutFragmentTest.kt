package com.velvadex.android.gymworkouts.viewworkout

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.UserRoutinesListView
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * A routine opened from a link ("routine?id="), deleted from its view: the view shows the
 * member's routines list, then finishes, and the list stays in its place.
 */
@RunWith(RobolectricTestRunner::class)
class ViewGymWorkoutFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @Before
    fun signIn() {
        // A member of their own: the fitness-session SDK keeps a member's routines across tests in one JVM.
        // The first screen the host shows sets up the identity SDK from the component.
        val log = host(Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, LogGymWorkoutFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, LogGymWorkoutFragment.createArgs(0)))
            .contentFragment!!.field("logGymWorkoutController") as LogGymWorkoutController
        put("users/search", """[{"userId":8,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":8},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        put("v7.2/user/self/", """{"id":"8","display_name":"Ada Lo","workout_privacy":{"id":0},"_links":{"self":[{"href":"/v7.2/user/8/","id":"8"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        var fetched: Result<Any?>? = null
        Thread { fetched = runCatching { log.userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) } }.start()
        waitFor("the member") { fetched }.getOrThrow()
        // The view asks for the routine under the id the link's id makes.
        val template = """{"id":"$ROUTINE","last_touched":"2026-01-01T10:00:00Z","owner_id":"8","privacy":"PRIVATE",
            "segment_tree":{"id":"s0","name":"Leg day","user_estimated_duration_seconds":300,"children":[]}}"""
        put("fitness/session-templates/$ROUTINE", """{"fitness_session_template":$template}""")
        put("fitness/session-templates/by-owner/8", """{"fitness_session_templates":[$template]}""")
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private companion object {
        const val ROUTINE = "acmefit:fitness-session-template:t0"
        const val ROUTINE_WITH_EXERCISE = "acmefit:fitness-session-template:t1"
    }

    private fun Any.field(name: String): Any {
        var type: Class<*>? = javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(this@field) }
            type = type.superclass
        }
        throw NoSuchFieldException(name)
    }

    private fun host(intent: Intent): HostActivity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    private fun put(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .put(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** Waits for the routine's view with the routine's name, deletes the routine from its menu and confirms. */
    private fun deleteTheShownRoutine(host: HostActivity) {
        waitFor("the routine's view with its name") {
            (host.contentFragment as? ViewGymWorkoutFragment)?.view?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Leg day" }
        }
        shadowOf(host).clickMenuItem(64009)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aRoutineFromALinkDeletedShowsTheRoutinesListInItsPlace() {
        val host = host(Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://routine?id=t0")).setClass(app, HostActivity::class.java))
        val under = waitFor("the routine's view over the screen before it") { host.supportFragmentManager.backStackEntryCount.takeIf { it > 0 } }
        deleteTheShownRoutine(host)

        waitFor("the routines list in the routine's place") {
            (host.contentFragment as? WorkoutRoutinesFragment)?.view?.takeIf {
                host.supportFragmentManager.fragments.none { it is ViewGymWorkoutFragment }
            }
        }
        // The list took the routine's place: back from it returns to the screen before the routine.
        assertEquals(under, host.supportFragmentManager.backStackEntryCount)
        assertFalse(host.isFinishing)
    }

    @Test
    fun aRoutineTheServerLacksClosesToTheListAsTheHostsOnlyScreen() {
        // A gym screen opened from outside a host gets a host of its own, with it as its only screen.
        val host = host(HostActivity.createHostActivityIntent(app, ViewGymWorkoutFragment::class.java,
            ViewGymWorkoutFragment.createArgs("t9"), false))

        waitFor("the routines list as the host's only screen") {
            (host.contentFragment as? WorkoutRoutinesFragment)?.view?.takeIf {
                host.supportFragmentManager.fragments.none { it is ViewGymWorkoutFragment }
            }
        }
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
        assertFalse(host.isFinishing)
    }

    @Test
    fun sharingAPrivateRoutineMakesItPublicOnceTheMemberAgrees() {
        val host = host(HostActivity.createHostActivityIntent(app, ViewGymWorkoutFragment::class.java,
            ViewGymWorkoutFragment.createArgs("t0"), false))
        waitFor("the routine's view with its name") {
            (host.contentFragment as? ViewGymWorkoutFragment)?.view?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Leg day" }
        }
        shadowOf(host).clickMenuItem(64011)

        // A private routine is not shared as it is: the member is asked to make it public first.
        assertNull(shadowOf(host).nextStartedActivity)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val share = waitFor("the share sheet") { shadowOf(host).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Leg day"))
        waitFor("the routine made public on the server") {
            URL(server.baseUrl() + "fitness/session-templates/$ROUTINE").readText().takeIf { it.contains("\"PUBLIC\"") }
        }
    }

    @Test
    fun aRoutineEditedFromItsViewIsSavedAndTheViewShowsTheChange() {
        // The member has seen the privacy coachmark before, so Done saves at once.
        app.getSharedPreferences("GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS", Context.MODE_PRIVATE).edit()
            .putBoolean("COACHMARK_HAS_BEEN_SHOWN", true).commit()
        val host = host(HostActivity.createHostActivityIntent(app, ViewGymWorkoutFragment::class.java,
            ViewGymWorkoutFragment.createArgs("t0"), false))
        waitFor("the routine's view with its name") {
            (host.contentFragment as? ViewGymWorkoutFragment)?.view?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Leg day" }
        }
        // Edit opens the builder on the routine; the member renames it, adds an exercise and taps Done.
        shadowOf(host).clickMenuItem(11)
        val name = waitFor("the builder with the routine's name") {
            (host.contentFragment as? BuildGymWorkoutFragment)?.view?.all()?.filterIsInstance<EditText>()?.firstOrNull { it.text.toString() == "Leg day" }
        }
        name.setText("Push day")
        host.findViewById<View>(R.id.empty_state_add_exercise_button).performClick()
        val exercise = waitFor("the exercise search's first exercise") {
            (host.contentFragment as? ActivitiesSearchFragment)?.view?.all()?.firstOrNull { it.id == R.id.txtExercisesRowItemTitle } as TextView?
        }
        val exerciseName = exercise.text.toString()
        (exercise.parent as View).performClick()
        waitFor("the builder again") { host.contentFragment as? BuildGymWorkoutFragment }
        shadowOf(host).clickMenuItem(64008)

        // The routine is saved and the builder closes back onto the routine's view, which shows the change.
        waitFor("the routine renamed on the server") {
            URL(server.baseUrl() + "fitness/session-templates/$ROUTINE").readText().takeIf { it.contains("Push day") }
        }
        waitFor("the routine's view with the new name") {
            (host.contentFragment as? ViewGymWorkoutFragment)?.view?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Push day" }
        }
        // The view lists the exercise with its set.
        val rows = (host.contentFragment as ViewGymWorkoutFragment).requireView().all()
        assertTrue(rows.filterIsInstance<TextView>().any { it.id == R.id.header_text && it.text.toString() == exerciseName })
        assertTrue(rows.any { it.id == R.id.llSetDetails && (it as ViewGroup).childCount > 0 })
        assertTrue(host.supportFragmentManager.fragments.none { it is BuildGymWorkoutFragment })
        assertFalse(host.isFinishing)

        // Once the device's copy has gone to the server (as the list's sync sends it), the
        // routines list, opened again, lists the routine under its new name.
        var synced: Result<Unit>? = null
        Thread { synced = runCatching { FitnessSessionServiceSdkManager.getInstance().saveUnsyncedFitnessSessionTemplates("8") } }.start()
        waitFor("the device's copies sent") { synced }.getOrThrow()
        val list = host(HostActivity.createHostActivityIntent(app, WorkoutRoutinesFragment::class.java,
            WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.MY_ROUTINES), false))
        waitFor("the list with the new name") {
            list.contentFragment?.view?.all()?.filterIsInstance<UserRoutinesListView>()?.firstOrNull()?.recyclerView?.takeIf { it.adapter != null }?.let { rows ->
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                rows.layout(0, 0, 1080, 1920)
                rows.all().filterIsInstance<TextView>().filter { it.id == R.id.txtRoutineRowItemTitle }.map { it.text.toString() }
            }?.takeIf { it == listOf("Push day") }
        }
    }

    @Test
    fun aWorkoutLoggedFromARoutinesViewClosesBackOntoTheView() {
        // The member's routine with an exercise, so the builder's Done is on.
        val plank = """{"id":"acmefit:fitness-session-segment-group-template:g1","name":"Plank","children":[{"id":"acmefit:fitness-session-segment-template:s1","activity_id":"plank",
            "activity":{"id":"plank","rank":"10","names":[{"name":"Plank","is_primary_name":true}],"ordered_stat_fields":[{"field":"ACTIVE_TIME","rank":"1","default":true,"field_separator":" @ "}]},"name":"Plank"}]}"""
        put("fitness/session-templates/$ROUTINE_WITH_EXERCISE", """{"fitness_session_template":{"id":"$ROUTINE_WITH_EXERCISE",
            "last_touched":"2026-01-02T10:00:00Z","owner_id":"8","privacy":"PRIVATE","segment_tree":{"id":"s1","name":"Core","children":[$plank]}}}""")
        val host = host(HostActivity.createHostActivityIntent(app, ViewGymWorkoutFragment::class.java,
            ViewGymWorkoutFragment.createArgs("t1"), false))
        waitFor("the routine's view with its name") {
            (host.contentFragment as? ViewGymWorkoutFragment)?.view?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Core" }
        }
        // Log opens the routine in the builder, whose Done opens the log screen; the member saves the log.
        host.findViewById<View>(R.id.logWorkoutButton).performClick()
        waitFor("the builder") { host.contentFragment as? BuildGymWorkoutFragment }
        shadowOf(host).clickMenuItem(64008)
        waitFor("the log screen") { host.contentFragment as? LogGymWorkoutFragment }
        host.findViewById<View>(R.id.log_gym_workout_save).performClick()

        // The log and the builder close, back onto the routine's view, which still shows the routine.
        waitFor("the routine's view again with its name") {
            (host.contentFragment as? ViewGymWorkoutFragment)?.takeIf { host.supportFragmentManager.fragments.none { it is BuildGymWorkoutFragment || it is LogGymWorkoutFragment } }
                ?.view?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.id == R.id.workout_name && it.text.toString() == "Core" }
        }
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
    }
}
