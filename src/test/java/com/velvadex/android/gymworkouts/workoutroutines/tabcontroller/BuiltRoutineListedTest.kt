package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.user.CurrentUserRef
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A routine saved for the signed-in member through the fitness-session SDK to the (local) server
 * is listed on the routines screen's "my routines" tab (the screen opened in the host and injected,
 * with its tabs, by the application's component).
 */
@RunWith(RobolectricTestRunner::class)
class BuiltRoutineListedTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun Any.field(name: String): Any {
        var type: Class<*>? = javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(this@field) }
            type = type.superclass
        }
        throw NoSuchFieldException(name)
    }

    private fun open(fragment: Class<*>, args: Bundle): HostActivity = Robolectric.buildActivity(HostActivity::class.java,
        Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, fragment.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, args)).setup().get()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun put(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .put(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun <T> inBackground(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start() }
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    private fun View.lists(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).lists() }
        else -> emptyList()
    }

    /**
     * Signs the member in, saves the routine "Leg day" as the builder does and opens the routines
     * screen's "my routines" tab; gives the saved routine's id and the tab's list.
     */
    private fun listSavedRoutine(): Pair<String, RecyclerView> {
        // The first screen the host shows sets up the identity SDK from the component; the member
        // then signs in.
        val logScreen = open(LogGymWorkoutFragment::class.java, LogGymWorkoutFragment.createArgs(0)).contentFragment!!
            .field("logGymWorkoutController") as LogGymWorkoutController
        val userManager = logScreen.userManager
        put("users/search", """[{"userId":7,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],"profile":{"userId":7},
            "profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        put("v7.2/user/self/", """{"id":"7","display_name":"Ada Lo","workout_privacy":{"id":0},"_links":{"self":[{"href":"/v7.2/user/7/","id":"7"}]}}""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        inBackground { userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY) }

        // The member's routine, as the builder makes and saves it through the fitness-session SDK.
        val templates = logScreen.gymWorkoutManager
        templates.initEmptyFitnessSessionTemplateBuilder("7")
        templates.fitnessSessionTemplateBuilder!!.apply { name = "Leg day" }
            .addChildSegmentGroup(UacfTemplateSegmentGroup(PURIBuilder.buildId(UacfTemplateSegmentGroup), "Warm-up", null, 300, emptyList()))
        val routineId = templates.fitnessSessionServiceSdk.saveFitnessSessionTemplate(templates.fitnessSessionTemplateBuilder!!.build())!!.id
        // It is saved to the device and then, in the background, to the server.
        waitFor { (URL(server.baseUrl() + "fitness/session-templates/$routineId").openConnection() as HttpURLConnection).responseCode != 404 }

        val routines = open(WorkoutRoutinesFragment::class.java, WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.MY_ROUTINES))
        lateinit var list: RecyclerView
        waitFor {
            routines.contentFragment!!.requireView().lists().firstOrNull { it.adapter is UserRoutinesRecyclerAdapter }
                ?.also { list = it } != null
        }
        return routineId to list
    }

    @Test
    fun aRoutineSavedInTheBuilderIsListedOnTheRoutinesTab() {
        val (routineId, list) = listSavedRoutine()
        val listed = list.adapter as UserRoutinesRecyclerAdapter
        assertEquals(1, listed.itemCount)
        val items = listed.field("gymWorkoutsAdapterData") as List<*>
        val routine = (items.single() as UserRoutinesRecyclerAdapter.RoutineItem).uacfFitnessSessionTemplate
        assertEquals(routineId, routine.id)
        assertEquals("Leg day", routine.name)
    }

    @Test
    fun afterADuplicateIsAddedATappedRowOpensItsOwnRoutine() {
        val (_, list) = listSavedRoutine()
        val listed = list.adapter as UserRoutinesRecyclerAdapter
        val original = (listed.field("gymWorkoutsAdapterData") as List<*>).single() as UserRoutinesRecyclerAdapter.RoutineItem
        val copy = UacfFitnessSessionTemplateBuilder().init(original.uacfFitnessSessionTemplate, false)
            .apply { name = "Leg day copy" }.build()
        // The duplicate dialog hands the saved copy to the list, which puts it on top.
        UserRoutinesRecyclerAdapter::class.java.getDeclaredMethod("addItem", UacfFitnessSessionTemplate::class.java)
            .apply { isAccessible = true }.invoke(listed, copy)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = (listed.field("templateModelManager") as GymWorkoutTemplateModelManager).fitnessSessionTemplateBuilder!!
        assertEquals("Leg day", opened.name)
    }
}
