package com.velvadex.android.gymworkouts.editsheet

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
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
 * The set editor as the member reaches it: in the routine builder (opened from the routines
 * screen), a tap on an exercise's set opens the edit sheet, whose list shows the exercise's sets;
 * a tap on the open set closes it and a second tap opens it again.
 */
@RunWith(RobolectricTestRunner::class)
class EditSheetBottomSheetFragmentTest {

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

    private fun <T> waitFor(what: String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            find()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    @Test
    fun aTappedSetOpensTheSheetWhoseRowsShowAndToggleOnATap() {
        val user = """{"id":"9","display_name":"Ada Lo","workout_privacy":{"id":0},"_links":{"self":[{"href":"/v7.2/user/9/","id":"9"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutRoutinesFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.MY_ROUTINES))
        // The first host sets up the identity SDK from the component; the member then signs in.
        Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        put("users/search", """[{"userId":9,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":9},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        waitFor("a build button") { listOf(R.id.btnRoutinesBuildWorkout, R.id.btnRoutinesBuild).map { host.findViewById<View>(it) }.firstOrNull { it.isShown } }.performClick()
        val builder = waitFor("the builder") { host.contentFragment as? BuildGymWorkoutFragment }
        waitFor("the add exercise button") { builder.requireView().findViewById<View>(R.id.empty_state_add_exercise_button) }.performClick()
        val search = waitFor("the exercise search") { host.contentFragment as? ActivitiesSearchFragment }
        val exercises = search.requireView().findViewById<RecyclerView>(R.id.exercisesRecyclerSearch)
        val exercise = waitFor("an exercise") { (0 until (exercises.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { exercises.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.txtExercisesRowItemTitle) } }
        (exercise.parent as View).performClick()

        // The exercise's one set, in the builder's list.
        val built = waitFor("the builder again") { host.contentFragment as? BuildGymWorkoutFragment }
        waitFor("the exercise's set") { built.view?.findViewById<RecyclerView>(R.id.build_gym_workout)?.findViewById<View>(R.id.llSetDetails) }.let { it.parent as View }.performClick()

        val sheet = waitFor("the edit sheet") { host.supportFragmentManager.findFragmentByTag(EditSheetBottomSheetFragment::class.java.name) as? EditSheetBottomSheetFragment }
        val sets = waitFor("the sheet's list") { sheet.view?.findViewById<RecyclerView>(R.id.routine_bottom_sheet_recycler) }
        // The list laid out at a phone's size: only a layout manager lays out its rows.
        fun setContent() = waitFor("the set's row (${sets.adapter?.itemCount} rows)") {
            sets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            sets.layout(0, 0, 1080, 1920)
            sets.findViewHolderForAdapterPosition(0)?.itemView
        }
        assertEquals(1, sets.adapter!!.itemCount)
        // The set tapped in the builder opens expanded; a tap closes it, another opens it.
        assertEquals(View.VISIBLE, setContent().findViewById<View>(R.id.itemContent).visibility)
        setContent().performClick()
        waitFor("the set closed") { setContent().findViewById<View>(R.id.itemContent).takeIf { it.visibility == View.GONE } }
        setContent().performClick()
        waitFor("the set open again") { setContent().findViewById<View>(R.id.itemContent).takeIf { it.visibility == View.VISIBLE } }
    }
}
