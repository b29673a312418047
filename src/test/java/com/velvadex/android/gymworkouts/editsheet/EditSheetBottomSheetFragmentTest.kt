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
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The set editor as the member reaches it: in the routine builder (opened from the routines
 * screen), a tap on an exercise's set opens the edit sheet, whose list shows the exercise's sets;
 * a tap on the open set closes it and a second tap opens it again; the add button adds a set.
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

    /** The builder, opened from the routines screen, with the exercise picked in the search; its set's tap opens the sheet. */
    private fun openSheet(): EditSheetBottomSheetFragment {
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

        return waitFor("the edit sheet") { host.supportFragmentManager.findFragmentByTag(EditSheetBottomSheetFragment::class.java.name) as? EditSheetBottomSheetFragment }
    }

    /** The sheet's list laid out at a phone's size (only a layout manager lays out its rows), and its row at [position]. */
    private fun EditSheetBottomSheetFragment.row(position: Int): View {
        val sets = requireView().findViewById<RecyclerView>(R.id.routine_bottom_sheet_recycler)
        return waitFor("row $position of the sheet's list") {
            sets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            sets.layout(0, 0, 1080, 1920)
            sets.findViewHolderForAdapterPosition(position)?.itemView
        }
    }

    private fun View.expanded() = findViewById<View>(R.id.itemContent).visibility == View.VISIBLE

    @Test
    fun aTappedSetOpensTheSheetWhoseRowsShowAndToggleOnATap() {
        val sheet = openSheet()
        assertEquals(1, sheet.requireView().findViewById<RecyclerView>(R.id.routine_bottom_sheet_recycler).adapter!!.itemCount)
        // The set tapped in the builder opens expanded; a tap closes it, another opens it.
        assertTrue(sheet.row(0).expanded())
        sheet.row(0).performClick()
        waitFor("the set closed") { sheet.row(0).takeIf { !it.expanded() } }
        sheet.row(0).performClick()
        waitFor("the set open again") { sheet.row(0).takeIf { it.expanded() } }
    }

    @Test
    fun theAddButtonAddsASetToTheRoutineAndOpensItAlone() {
        val sheet = openSheet()
        sheet.requireView().findViewById<View>(R.id.fabAddItem).performClick()

        // The new set is a copy of the last, added to the routine being built, and the only open row.
        waitFor("the added set's row") { sheet.row(1).takeIf { it.expanded() } }
        assertFalse(sheet.row(0).expanded())
        val exercise = sheet.templateModelManager.fitnessSessionTemplateBuilder!!.segmentGroupSegments.single()
        assertEquals(2, exercise.childrenSegmentGroup.filterIsInstance<UacfTemplateSegment>().size)
    }
}
