package com.velvadex.android.gymworkouts.workoutbuilder

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyCoachmarkDialogActivity
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyDialog
import com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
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
import org.robolectric.shadows.ShadowAlertDialog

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

    /** Signs the member in, opens the builder from the routines screen and adds the exercise picked in the search. */
    private fun openBuilderWithAnExercise(storeMember: Boolean = true): Triple<HostActivity, BuildGymWorkoutFragment, String> {
        val user = """{"id":"7","display_name":"Ada Lo","workout_privacy":{"id":0},"_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}"""
        if (storeMember) app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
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
        return Triple(host, reopened, exercise)
    }

    @Test
    fun theBuilderOpensFromTheRoutinesScreenAndAddsAnExercise() {
        val (_, reopened, exercise) = openBuilderWithAnExercise()
        val header = waitFor { reopened.requireView().findViewById<RecyclerView>(R.id.build_gym_workout).findViewById<TextView>(R.id.header_text) }
        assertEquals(exercise, header.text.toString())
        val routine = reopened.templateModelManager.fitnessSessionTemplateBuilder!!
        assertEquals(listOf(exercise), routine.segmentGroupSegments.map { it.getDisplayName() })
    }

    @Test
    fun theBuilderAddsAnExerciseBeforeTheMemberIsStoredOnTheDevice() {
        val (_, reopened, exercise) = openBuilderWithAnExercise(storeMember = false)
        assertEquals(listOf(exercise), reopened.templateModelManager.fitnessSessionTemplateBuilder!!.segmentGroupSegments.map { it.getDisplayName() })
    }

    @Test
    fun aSecondExerciseIsAddedFromTheBuildersAddExercise() {
        val (host, builder, _) = openBuilderWithAnExercise()
        waitFor { builder.requireView().findViewById<View>(R.id.addExerciseButton)?.takeIf { it.isShown } }.performClick()
        val search = waitFor { host.contentFragment as? ActivitiesSearchFragment }
        val exercises = search.requireView().findViewById<RecyclerView>(R.id.exercisesRecyclerSearch)
        val row = waitFor { exercises.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.txtExercisesRowItemTitle) }
        (row.parent as View).performClick()

        waitFor { (host.contentFragment as? BuildGymWorkoutFragment)?.view }
        waitFor { builder.templateModelManager.fitnessSessionTemplateBuilder!!.segmentGroupSegments.takeIf { it.size == 2 } }
    }

    /** Taps the builder's Done (the menu item the builder adds, id 64008). */
    private fun tapDone(host: HostActivity) {
        shadowOf(host).clickMenuItem(64008)
    }

    /** The privacy coachmark the builder opened for a result, shown and answered with one of its buttons. */
    private fun answerCoachmark(host: HostActivity, button: Int) {
        val started = waitFor { shadowOf(host).nextStartedActivityForResult }
        assertEquals(GymWorkoutsPrivacyCoachmarkDialogActivity::class.java.name, started.intent.component!!.className)
        val coachmark = Robolectric.buildActivity(GymWorkoutsPrivacyCoachmarkDialogActivity::class.java, started.intent).setup().get()
        coachmark.findViewById<View>(button).performClick()
        assertTrue(coachmark.isFinishing)
        shadowOf(host).receiveResult(started.intent, shadowOf(coachmark).resultCode, shadowOf(coachmark).resultIntent)
    }

    /**
     * The routine as the server keeps it, once the fitness-session SDK has sent it (the save gives
     * the routine being built its id; the routines screen then clears the model manager).
     */
    private fun savedOnServer(routine: UacfFitnessSessionTemplateBuilder): String {
        val id = waitFor { routine.id.ifBlank { null } }
        return waitFor {
            (URL(server.baseUrl() + "fitness/session-templates/$id").openConnection() as HttpURLConnection)
                .takeIf { it.responseCode == 200 }?.inputStream?.use { it.readBytes().decodeToString() }
        }
    }

    @Test
    fun theFirstSaveAsksAboutPrivacyAndContinueSavesTheRoutine() {
        val (host, builder, exercise) = openBuilderWithAnExercise()
        val routine = builder.templateModelManager.fitnessSessionTemplateBuilder!!
        tapDone(host)
        answerCoachmark(host, R.id.gym_workouts_privacy_coachmark_continue_button)

        // The save the coachmark held back goes on: the routine reaches the server and the builder
        // closes onto the routines screen.
        assertTrue(savedOnServer(routine).contains(exercise))
        waitFor { host.contentFragment as? WorkoutRoutinesFragment }
    }

    @Test
    fun theCoachmarksEditOpensThePrivacyPickerAndTheRoutineIsSavedWithTheLevelPicked() {
        val (host, builder, _) = openBuilderWithAnExercise()
        val routine = builder.templateModelManager.fitnessSessionTemplateBuilder!!
        tapDone(host)
        answerCoachmark(host, R.id.gym_workouts_privacy_coachmark_edit_privacy_button)

        // Edit saves nothing yet: it opens the privacy picker, where the member picks Everyone.
        val picker = waitFor { host.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? GymWorkoutsPrivacyDialog } }
        waitFor { picker.dialog?.findViewById<View>(R.id.gymWkosDialogItemPublic) }.performClick()
        assertTrue(host.contentFragment is BuildGymWorkoutFragment)

        // The coachmark has been seen, so the next Done saves at once, with the level picked.
        tapDone(host)
        assertEquals(null, shadowOf(host).nextStartedActivityForResult)
        assertTrue(savedOnServer(routine).contains("\"PUBLIC\""))
        waitFor { host.contentFragment as? WorkoutRoutinesFragment }
    }

    @Test
    fun backOnARoutineBeingBuiltAsksBeforeDiscardingIt() {
        val (host, builder, _) = openBuilderWithAnExercise()
        host.onBackPressedDispatcher.onBackPressed()

        // Cancel keeps the routine being built, with its exercise.
        val ask = waitFor { ShadowAlertDialog.getLatestDialog() as? AlertDialog }
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(host.contentFragment is BuildGymWorkoutFragment)
        assertEquals(1, builder.templateModelManager.fitnessSessionTemplateBuilder!!.segmentGroupSegments.size)

        // Discard closes the builder onto the routines screen, and the routine is not sent to the server.
        val routine = builder.templateModelManager.fitnessSessionTemplateBuilder!!
        host.onBackPressedDispatcher.onBackPressed()
        waitFor { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== ask } }
            .getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { host.contentFragment as? WorkoutRoutinesFragment }
        assertTrue(routine.id.isBlank() ||
            (URL(server.baseUrl() + "fitness/session-templates/${routine.id}").openConnection() as HttpURLConnection).responseCode == 404)
    }
}
