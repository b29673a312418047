package com.velvadex.android.gymworkouts.workoutlog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.user.CurrentUserRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.DateTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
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
 * Logging a workout from a routine on the log screen (opened in the host and injected by the
 * application's component, against the local server): the routine's sets are saved as a fitness
 * session on the server, and the workout, with the time, duration and calories the member gave,
 * the gym-workout attribution and the session's context, is stored ready for the pending-workout
 * processor to upload.
 */
@RunWith(RobolectricTestRunner::class)
class LogGymWorkoutControllerTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @After
    fun tearDown() {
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

    private fun openLogScreen(): HostActivity = Robolectric.buildActivity(HostActivity::class.java,
        Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, LogGymWorkoutFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, LogGymWorkoutFragment.createArgs(1))).setup().get()

    private fun controllerOf(host: HostActivity) = (host.contentFragment as LogGymWorkoutFragment).logGymWorkoutController

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T> inBackground(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start() }
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    @Test
    fun aWorkoutLoggedFromARoutineIsSavedWithItsFitnessSession() {
        // The first screen sets up the identity SDK from the component; the member then signs in,
        // and the app's current user is theirs, from the server.
        val first = controllerOf(openLogScreen())
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":42},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        put("v7.2/user/self/", """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { first.userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }

        // The member's routine (a group without exercise sets) and its date, as the routines flow
        // hands them to the log screen through the app's one template model manager.
        val templates = first.gymWorkoutManager
        templates.initEmptyFitnessSessionTemplateBuilder("42")
        templates.fitnessSessionTemplateBuilder!!.apply { name = "Leg day" }
            .addChildSegmentGroup(UacfTemplateSegmentGroup(PURIBuilder.buildId(UacfTemplateSegmentGroup), "Warm-up", null, 300, emptyList()))
        templates.setWorkoutDate(DateTime(1_700_000_000_000L))
        val routineId = templates.fitnessSessionTemplateBuilder!!.build().id

        val host = openLogScreen()
        val controller = controllerOf(host)
        host.findViewById<EditText>(R.id.log_gym_workout_duration).setText("45")
        host.findViewById<EditText>(R.id.log_gym_workout_calories).setText("310")
        host.findViewById<View>(R.id.log_gym_workout_save).performClick()
        waitFor { host.isFinishing }

        val stored = inBackground { controller.pendingWorkoutManager.getReadyPendingWorkouts() }.single()
        val info = stored.workoutInfo!!
        assertEquals("Leg day", info.name)
        assertEquals(2700, info.timeTaken)
        assertEquals(310, info.caloriesBurned)
        assertEquals(Date(1_700_000_000_000L), info.startDateTime)
        assertEquals(listOf(WorkoutAttributionHelper.GYM_WORKOUT), info.attributions)
        assertEquals(PendingWorkoutSource.MANUAL, stored.source)

        // The session of the workout's context goes to the device and then, in the background,
        // to the server.
        val session = inBackground {
            templates.fitnessSessionServiceSdk.getFitnessSessionByContextId(info.contexts.first(), UacfCachePolicy.CACHE_ONLY)!!
        }
        waitFor { (URL(server.baseUrl() + "fitness/sessions/${session.id}").openConnection() as HttpURLConnection).responseCode != 404 }
        val sessionJson = URL(server.baseUrl() + "fitness/sessions/${session.id}").readText()
        assertTrue(sessionJson, sessionJson.contains(routineId))
    }
}
