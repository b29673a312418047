package com.velvadex.android.workout.model

import android.content.Context
import android.os.Looper
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.internal.UaProviderInternalImpl
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.ClientId
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.configuration.ConfigurationManager
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.graphs.splits.SplitsGraphController
import com.velvadex.android.premium.PremiumManager_Factory
import com.velvadex.android.premium.PremiumNagManager_Factory
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.velvadex.android.user.UserHeightWeightStorage
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository
import io.uacf.configuration.sdk.UacfConfigurationSdk
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.rollout.RolloutManager_Factory
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.WorkoutDetailsRepository
import com.velvadex.android.workout.adapter.module.WorkoutDetailsMapAndPhotoModule
import com.velvadex.android.workout.WorkoutDetailsRepository_MembersInjector as Inject
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.rollouts.sdk.UacfVariantSdk
import io.uacf.rollouts.sdk.model.UacfVariant
import java.util.Date
import java.util.TimeZone
import javax.inject.Provider
import dagger.internal.Provider as DaggerProvider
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The workout details job: the details screen's view model, given the screen's arguments, reads
 * the workout from the server on this machine through the details repository (with its activity
 * type, story, gear, weather and splits) and builds the screen's rows, one module a position.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDetailsViewModelTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private val app: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() = server.close()

    private fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** The rollout service's answer: the map and photo rows apart ("control") or joined. */
    private fun rollouts(mapPhotoVariant: String?): RolloutManager {
        val variants = object : UacfVariantSdk {
            override fun getVariant(rolloutName: String): UacfVariant? =
                mapPhotoVariant?.let { UacfVariant(rolloutName, it, 1, 0, true) }
            override fun getVariants(): List<UacfVariant> = emptyList()
            override fun fetchVariants() {}
            override fun forceFetchVariants() {}
        }
        app.getSharedPreferences(RolloutOverridePreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit()
        return RolloutManager_Factory.create(DaggerProvider { app }, DaggerProvider { variants }, DaggerProvider { null },
            DaggerProvider { null }, DaggerProvider { null }, DaggerProvider { null },
            DaggerProvider { RolloutOverridePreferences(app) }).get()
    }

    /** The server's activity types and an empty training plan day, then a run it keeps. */
    private fun serverWithARun(sdk: UaProviderInternalImpl): String {
        put("v7.2/activity_type/", """{"total_count":1,"_embedded":{"activity_types":[{"name":"Run","has_steps":true,
            "template":{"user_action_past":"ran"},"_links":{"self":[{"href":"/v7.2/activity_type/16/","id":"16"}]}}]},"_links":{}}""")
        // The member follows no training plan: the session list for the workout's day is empty.
        put("v7.2/training_plan_session/", """{"_embedded":{"sessions":[]},"_links":{}}""")
        return sdk.workoutManager.createWorkout(sdk.workoutManager.workoutBuilderCreate
            .setName("Morning run")
            .setStartTime(Date(1_700_000_000_000L))
            .setTimeZone(TimeZone.getTimeZone("Europe/Berlin"))
            .setActivityType(ActivityTypeRef.getBuilder().setActivityTypeId("16").build())
            .setPrivacy(Privacy.Level.FRIENDS)
            .setTotalDistance(5000.0)
            .setTotalTime(1500.0, 1620.0)
            .setHasTimeSeries(false)
            .build()).ref.id
    }

    /**
     * The screen's view model as the component makes it, over the details repository with the
     * SDK's managers; it loads the workout named by [workoutId] and the test waits for its rows.
     */
    private fun openDetails(sdk: UaProviderInternalImpl, mapPhotoVariant: String, workoutId: String): WorkoutDetailsViewModel {
        val rolloutManager = rollouts(mapPhotoVariant)
        val activityTypes = ActivityTypeManagerHelper(app as BaseApplication, sdk.activityTypeManager, null)
        val attribution = WorkoutAttributionHelper().also {
            it.rolloutManager = rolloutManager
            it.activityTypeManagerHelper = activityTypes
        }
        val premiumManager = PremiumManager_Factory.create({ app }, { GoogleBillingHelper() }, PremiumNagManager_Factory.create { app }).get()
        val repository = WorkoutDetailsRepository().also {
            Inject.injectAppContext(it, app)
            Inject.injectDispatcherProvider(it, DispatcherProvider())
            Inject.injectWorkoutManager(it, sdk.workoutManager)
            Inject.injectActivityTypeManager(it, sdk.activityTypeManager)
            Inject.injectActivityStoryManager(it, sdk.activityStoryManager)
            Inject.injectRouteManager(it, sdk.routeManager)
            Inject.injectUserGearManagaer(it, sdk.userGearManager)
            Inject.injectUserManager(it, sdk.userManager)
            Inject.injectWeatherManager(it, sdk.weatherManager)
            Inject.injectWeatherAssociationManager(it, sdk.weatherAssociationManager)
            Inject.injectTrainingPlanSessionManager(it, sdk.trainingPlanSessionManager)
            Inject.injectWorkoutMemoryCache(it, WorkoutMemoryCache())
            Inject.injectWorkoutAttributionHelper(it, attribution)
            Inject.injectActivityTypeManagerHelper(it, activityTypes)
            Inject.injectEligibilityHelper(it, FormCoachingEligibilityHelper().also { helper -> helper.workoutAttributionHelper = attribution })
            Inject.injectRolloutManager(it, rolloutManager)
            Inject.injectPremiumManager(it, premiumManager)
            Inject.injectSplitsGraphController(it, SplitsGraphController())
            Inject.injectUacfAuthProvider(it, UacfSdkConfig(app, ClientId(), http, EnvironmentAlignmentHelper(app),
                Provider<AnalyticsManager> { AnalyticsManager() }).setupUacfIdentitySdk().generateUacfAuthProvider())
        }
        val formCoachingManager = FormCoachingManager().also {
            it.context = app
            it.resources = app.resources
            it.userHeightWeightStorage = UserHeightWeightStorage().also { storage -> storage.context = app }
        }
        val viewModel = WorkoutDetailsViewModel(attribution, ConfigurationManager(UacfConfigurationSdk { null }), premiumManager,
            formCoachingManager, RecentlyDeletedWorkoutRepository(), rolloutManager, WorkoutPhotoDeleteHelper(), ActivityFeedAnalyticsHelper())

        viewModel.init(repository, WorkoutDetailsBundleBuilder().setWorkoutRef(WorkoutRef.getBuilder().setId(workoutId).build()).build())
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.workoutDetailsUiObject.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun buildsTheRowsOfAWorkoutReadFromTheServer() {
        val sdk = UaProviderInternalImpl("client", "secret", app, http, null)
        val viewModel = openDetails(sdk, "control", serverWithARun(sdk))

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
        val sdk = UaProviderInternalImpl("client", "secret", app, http, null)
        val joined = openDetails(sdk, "enabled", serverWithARun(sdk))
        // Outside the control group the photos and the map share the first row.
        assertTrue(joined.workoutDetailModuleList.get(WorkoutDetailsModulePosition.MAP_AND_PHOTO.value) is WorkoutDetailsMapAndPhotoModule)
        assertNull(joined.workoutDetailModuleList.get(WorkoutDetailsModulePosition.MAP.value))

        val missing = openDetails(sdk, "control", "404")
        assertNull(missing.workout.value)
        assertNull(missing.workoutDetailsUiObject.value)
    }
}
