package com.velvadex.android.gymworkouts.workoutbuilder

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The routine builder as the member reaches it: the routines screen (my routines, none yet) in the
 * host opens the builder, whose "add exercise" opens the exercise search; the exercise picked there
 * is added to the routine being built and shown as its first exercise.
 */
@RunWith(RobolectricTestRunner::class)
class BuildGymWorkoutFragmentTest {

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

    private fun <T> waitFor(find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            find()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun theBuilderOpensFromTheRoutinesScreenAndAddsAnExercise() {
        val user = """{"id":"7","display_name":"Ada Lo","workout_privacy":{"id":0},"_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutRoutinesFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.MY_ROUTINES))
        // The first host sets up the identity SDK from the component; the member then signs in.
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        put("users/search", """[{"userId":7,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":7},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        // The my-routines tab's build button (the empty state's, or the list's once the member has
        // routines) opens the builder.
        waitFor { listOf(R.id.btnRoutinesBuildWorkout, R.id.btnRoutinesBuild).map { host.findViewById<View>(it) }.firstOrNull { it.isShown } }.performClick()
        val builder = waitFor { host.contentFragment as? BuildGymWorkoutFragment }
        waitFor { builder.requireView().findViewById<View>(R.id.empty_state_add_exercise_button) }.performClick()

        val search = waitFor { host.contentFragment as? ActivitiesSearchFragment }
        val exercises = search.requireView().findViewById<RecyclerView>(R.id.exercisesRecyclerSearch)
        val row = waitFor { (0 until (exercises.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { exercises.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.txtExercisesRowItemTitle) } }
        val exercise = row.text.toString()
        (row.parent as View).performClick()

        val reopened = waitFor { host.contentFragment as? BuildGymWorkoutFragment }
        assertEquals(builder, reopened)
        val header = waitFor { reopened.requireView().findViewById<RecyclerView>(R.id.build_gym_workout).findViewById<TextView>(R.id.header_text) }
        assertEquals(exercise, header.text.toString())
        val routine = reopened.templateModelManager.fitnessSessionTemplateBuilder!!
        assertEquals(listOf(exercise), routine.segmentGroupSegments.map { it.getDisplayName() })
    }
}
