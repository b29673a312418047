package com.velvadex.android.workout.model

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.internal.UaProviderInternalImpl
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.adapter.module.WorkoutDetailsMapAndPhotoModule
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.util.Date
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The workout details job: the details screen, opened in the host as the app opens it and injected
 * by the application's component, reads the workout named by its arguments from the server on this
 * machine through the details repository (with its activity type, story, gear, weather and splits)
 * and its view model builds the screen's rows, one module a position.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDetailsViewModelTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private val app: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        app.getSharedPreferences(RolloutOverridePreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit()
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** The server's activity types and an empty training plan day, then a run it keeps. */
    private fun serverWithARun(name: String = "Morning run", referenceKey: String? = null): Workout {
        val sdk = UaProviderInternalImpl("client", "secret", app, http, null)
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        // The member follows no training plan: the session list for the workout's day is empty.
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[]},"_links":{}}""")
        return sdk.workoutManager.createWorkout(sdk.workoutManager.workoutBuilderCreate
            .setName(name)
            .setReferenceKey(referenceKey)
            // The server answers each workout with is_default_name; the header row reads it.
            .setIsDefaultName(false)
            .setStartTime(Date(1_700_000_000_000L))
            .setTimeZone(TimeZone.getTimeZone("Europe/Berlin"))
            .setActivityType(ActivityTypeRef.getBuilder().setActivityTypeId("16").build())
            .setPrivacy(Privacy.Level.FRIENDS)
            .setTotalDistance(5000.0)
            .setTotalTime(1500.0, 1620.0)
            .setHasTimeSeries(false)
            .build())
    }

    private var signedIn = false

    /**
     * The details screen as the app opens it, on the rollout answer [mapPhotoVariant] (the map and
     * photo rows apart, "control", or joined); the test waits for its view model's rows.
     */
    private fun openDetails(mapPhotoVariant: String, workoutId: String): WorkoutDetailsViewModel {
        RolloutOverridePreferences(app).setOverride(RolloutManager.POST_WORKOUT_MAP_PHOTO, mapPhotoVariant)
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutDetailsFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS,
                WorkoutDetailsBundleBuilder().setWorkoutRef(WorkoutRef.getBuilder().setId(workoutId).build()).build())
        if (!signedIn) {
            // The first screen the host shows sets up the identity SDK from the component; the
            // member then signs in, and the screen opened after that reads the workout as them.
            Robolectric.buildActivity(HostActivity::class.java, intent).setup()
            put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
                "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
            UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
            signedIn = true
        }
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val viewModel = (host.contentFragment as WorkoutDetailsFragment).workoutDetailsViewModel
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.workoutDetailsUiObject.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun buildsTheRowsOfAWorkoutReadFromTheServer() {
        val viewModel = openDetails("control", serverWithARun().ref.id)

        assertEquals("Morning run", viewModel.workout.value!!.name)
        assertEquals("Run", viewModel.workoutDetailsModuleParams.activityType.name)
        val rows = viewModel.workoutDetailsUiObject.value!!.workoutDetailModelList
        val positions = (0 until rows.size()).map { WorkoutDetailsModulePosition.getModuleFromValue(rows.keyAt(it)) }
        assertTrue(positions.toString(), positions.containsAll(listOf(WorkoutDetailsModulePosition.PHOTO,
            WorkoutDetailsModulePosition.HEADER, WorkoutDetailsModulePosition.MAP, WorkoutDetailsModulePosition.STATS,
            WorkoutDetailsModulePosition.SOCIAL_BAR)))
        val header = rows.get(WorkoutDetailsModulePosition.HEADER.value) as WorkoutDetailsHeaderModel
        assertEquals(Privacy.Level.FRIENDS, header.privacyLevel)
    }

    @Test
    fun theMapAndPhotoRowFollowsTheRolloutAndAWorkoutTheServerLacksShowsNoRows() {
        val joined = openDetails("enabled", serverWithARun().ref.id)
        // Outside the control group the photos and the map share the first row.
        assertTrue(joined.workoutDetailModuleList.get(WorkoutDetailsModulePosition.MAP_AND_PHOTO.value) is WorkoutDetailsMapAndPhotoModule)
        assertNull(joined.workoutDetailModuleList.get(WorkoutDetailsModulePosition.MAP.value))

        val missing = openDetails("control", "404")
        assertNull(missing.workout.value)
        assertNull(missing.workoutDetailsUiObject.value)
    }

    @Test
    fun anotherWorkoutsFinishedSyncLeavesTheShownWorkout() {
        val viewModel = openDetails("control", serverWithARun(referenceKey = "run-1").ref.id)
        // Another run recorded on the phone reaches the server while this one is shown.
        viewModel.onPendingWorkoutProcessed(serverWithARun("Evening run", "run-2"), PendingWorkoutManager.Result.SUCCESS)
        val deadline = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("Morning run", viewModel.workout.value!!.name)
    }
}
