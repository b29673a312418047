package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller

import android.os.Looper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.ClientId
import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutController
import com.velvadex.android.gymworkouts.workoutroutines.routineview.UserRoutinesListView
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkInitParams
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A routine made in the routine builder is saved by the builder's controller through the
 * fitness-session SDK to the (local) server, and the routines screen's "my routines" tab then
 * lists it for its owner.
 */
@RunWith(RobolectricTestRunner::class)
class BuiltRoutineListedTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @After
    fun stopServer() {
        server.close()
    }

    private fun Any.inject(field: String, value: Any) {
        var type: Class<*>? = javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == field }?.let {
                it.isAccessible = true
                it.set(this, value)
                return
            }
            type = type.superclass
        }
        throw NoSuchFieldException(field)
    }

    private fun statusOnceStored(path: String): Int {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val code = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).responseCode
            if (code != 404 || System.currentTimeMillis() > deadline) return code
            Thread.sleep(20)
        }
    }

    private fun sdkAsTheAppMakesIt(): FitnessSessionServiceSdk {
        val okHttpClient = OkHttpClient()
        val config = UacfSdkConfig(app, ClientId(), okHttpClient, EnvironmentAlignmentHelper(app), Provider<AnalyticsManager> { AnalyticsManager() })
            .setupUacfIdentitySdk()
        FitnessSessionServiceSdkManager.initializeSdk(FitnessSessionServiceSdkInitParams.Builder()
            .setAppId(UacfAppId.getUacfAppId())
            .setContext(app)
            .setAppVersion("26.9.0")
            .setUacfAuthProvider(config.generateUacfAuthProvider())
            .setDeviceIdProvider(config.deviceIdProvider)
            .setEnvironmentProvider(config.mobileBffEnvironment)
            .setOKHttpClient(okHttpClient)
            .build())
        return FitnessSessionServiceSdkManager.getInstance()
    }

    private val owner = Proxy.newProxyInstance(UacfAuthProvider::class.java.classLoader, arrayOf(UacfAuthProvider::class.java)) { _, m, _ ->
        when (m.name) {
            "getLongUacfUserId" -> 7L
            "getUacfUserId" -> "7"
            else -> null
        }
    } as UacfAuthProvider

    @Test
    fun aRoutineSavedInTheBuilderIsListedOnTheRoutinesTab() {
        val sdk = sdkAsTheAppMakesIt()
        val templates = GymWorkoutTemplateModelManager().apply { fitnessSessionServiceSdk = sdk }

        // The builder's routine: (a group without exercise sets; sets join the exercise
        // catalogue, whose seed asset is not in the tree).
        templates.initEmptyFitnessSessionTemplateBuilder("7")
        templates.fitnessSessionTemplateBuilder!!.apply { name = "Leg day" }
            .addChildSegmentGroup(UacfTemplateSegmentGroup(PURIBuilder.buildId(UacfTemplateSegmentGroup), "Warm-up", null, 300, emptyList()))
        val builder = BuildGymWorkoutController().apply {
            inject("templateModelManager", templates)
            inject("fitnessSessionServiceSdk", sdk)
        }
        val save = BuildGymWorkoutController::class.java.getDeclaredMethod("saveFitnessSessionTemplate").apply { isAccessible = true }
        assertEquals(true, save.invoke(builder))
        val routineId = templates.fitnessSessionTemplateBuilder!!.build().id
        // The builder saves to the device and then, in the background, to the server.
        assertEquals(200, statusOnceStored("fitness/session-templates/$routineId"))

        val analytics = AnalyticsManager()
        val tab = UserRoutinesListTabController(app).apply {
            routineListView = UserRoutinesListView(app)
            gymWorkoutsPreferences = GymWorkoutsPreferences().apply { context = app }
            gymWorkoutsRecyclerAdapterProvider = Provider {
                UserRoutinesRecyclerAdapter().apply {
                    inject("context", app)
                    inject("templateModelManager", templates)
                    inject("analyticsManager", analytics)
                }
            }
            gymWorkoutTemplateModelManager = templates
            fitnessSessionServiceSdk = sdk
            analyticsManager = analytics
            uacfAuthProvider = owner
            authProvider = owner
        }
        tab.loadData()
        val deadline = System.currentTimeMillis() + 10_000
        while (tab.routineListView.recyclerView.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val listed = tab.routineListView.recyclerView.adapter as UserRoutinesRecyclerAdapter
        assertEquals(1, listed.itemCount)
        val items = UserRoutinesRecyclerAdapter::class.java.getDeclaredField("gymWorkoutsAdapterData")
            .apply { isAccessible = true }.get(listed) as List<*>
        val routine = (items.single() as UserRoutinesRecyclerAdapter.RoutineItem).uacfFitnessSessionTemplate
        assertEquals(routineId, routine.id)
        assertEquals("Leg day", routine.name)
        assertTrue(tab.routineListView.actionsView.visibility == android.view.View.VISIBLE)
    }
}
