package com.velvadex.android.gymworkouts.workoutlog

import android.os.Looper
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.WorkoutJsonParser
import com.ua.zenvenix.workout.WorkoutJsonWriter
import com.ua.zenvenix.workout.WorkoutListJsonParser
import com.ua.zenvenix.workout.WorkoutManagerImpl
import com.ua.zenvenix.workout.WorkoutService
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.auth.ClientId
import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager_Factory
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import dagger.internal.Provider
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkInitParams
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.concurrent.Executors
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
 * Logging a workout from a routine: the routine's sets are saved as a fitness session on the
 * (local) server, and the workout, with the time, duration and calories the member gave, the
 * gym-workout attribution and the session's context, is stored for the pending-workout processor
 * to upload.
 */
@RunWith(RobolectricTestRunner::class)
class LogGymWorkoutControllerTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()
    private val db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
        .allowMainThreadQueries().build()

    private inline fun <reified T> fake(handler: InvocationHandler): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), handler) as T

    private val offlineActivityTypes = fake<ActivityTypeManager> { _, _, _ -> throw UaException("offline") }
    private val user = fake<User> { _, m, _ -> if (m.name == "getId") "42" else null }
    private val userManager = fake<UserManager> { _, m, _ ->
        when (m.name) {
            "getCurrentUser" -> user
            "hasCurrentUser" -> true
            else -> null
        }
    }

    private fun Any.inject(field: String, value: Any) =
        javaClass.getDeclaredField(field).apply { isAccessible = true }.set(this, value)

    private val dispatchers = DispatcherProvider()
    private val converter = WorkoutConverter().apply {
        inject("workoutManager", WorkoutManagerImpl(
            CacheSettings(CachePolicy.NETWORK_ONLY, 0L), Cache(), null,
            WorkoutService(OkHttpClient(), fake<AuthenticationManager> { _, _, _ -> null }, UrlBuilderImpl("http://localhost/"),
                WorkoutJsonParser(), WorkoutJsonWriter(), WorkoutListJsonParser()),
            Executors.newSingleThreadExecutor(),
        ))
    }
    private val dataSource = WorkoutDataSource(
        db.getPendingWorkoutDao(), db.getWorkoutInfoDao(), db.getTimeSeriesDao(), db.getRecentActivityDao(),
        db.getPendingWorkoutPhotoUriDao(), fake<RecentlyDeletedDao> { _, _, _ -> null }, converter,
        MmfSystemTime(NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app })),
    )
    private val pendingWorkouts: PendingWorkoutManager = PendingWorkoutManager_Factory.create(
        Provider { dataSource },
        Provider { CreatePendingWorkoutTask(dispatchers, dataSource, SyncDataEmitter(dispatchers)) },
        Provider { DeletePendingWorkout(dispatchers, dataSource) },
        Provider { DeleteAllCompletePendingWorkoutTask(dispatchers, dataSource) },
        Provider { PendingWorkoutProcessor() },
        Provider { userManager },
        Provider { RecordStatsStorage(app) },
        Provider { dispatchers },
    ).get()

    private fun sdkAsTheAppMakesIt(): FitnessSessionServiceSdk {
        val okHttpClient = OkHttpClient()
        val config = UacfSdkConfig(app, ClientId(), okHttpClient, EnvironmentAlignmentHelper(app), javax.inject.Provider<AnalyticsManager> { AnalyticsManager() })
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

    private val templates = GymWorkoutTemplateModelManager().apply { fitnessSessionServiceSdk = sdkAsTheAppMakesIt() }

    private val controller = LogGymWorkoutController().apply {
        context = app
        userManager = this@LogGymWorkoutControllerTest.userManager
        pendingWorkoutManager = pendingWorkouts
        analyticsManager = AnalyticsManager().apply {
            context = app
            pendingAmplitudeEventStore = PendingAmplitudeEventStore(app)
            firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        }
        activityTypeManagerHelper = ActivityTypeManagerHelper(app, offlineActivityTypes, dataSource)
        gymWorkoutManager = templates
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
        app.deleteDatabase(WorkoutDatabase.WORKOUT_DATABASE_NAME)
    }

    @Test
    fun aWorkoutLoggedFromARoutineIsSavedWithItsFitnessSession() {
        // (A group without exercise sets: sets join the exercise catalogue, whose seed asset is
        // not in the tree.)
        val warmUp = UacfTemplateSegmentGroup(PURIBuilder.buildId(UacfTemplateSegmentGroup), "Warm-up", null, 300, emptyList())
        templates.fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder().apply {
            ownerId = "42"
            name = "Leg day"
        }.addChildSegmentGroup(warmUp)
        templates.setWorkoutDate(com.velvadex.android.common.DateTime(1_700_000_000_000L))

        controller.init()
        controller.durationSeconds = 2700
        controller.calories = 310

        val stored = mutableListOf<PendingWorkout>()
        val failures = mutableListOf<Throwable>()
        val logging = Thread {
            controller.logWorkout(object : PendingWorkoutManager.CreatePendingWorkoutCallback {
                override fun onSuccess(pendingWorkout: PendingWorkout) { stored += pendingWorkout }
                override fun onFailed(t: Throwable) { failures += t }
            })
        }
        logging.start()
        val deadline = System.currentTimeMillis() + 10_000
        while ((logging.isAlive || stored.isEmpty() && failures.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(emptyList<Throwable>(), failures)

        val sessionId = templates.fitnessSessionBuilder!!.id
        // The session goes to the device and then, in the background, to the server.
        var session = URL(server.baseUrl() + "fitness/sessions/$sessionId").openConnection() as HttpURLConnection
        val sessionDeadline = System.currentTimeMillis() + 10_000
        while (session.responseCode == 404 && System.currentTimeMillis() < sessionDeadline) {
            Thread.sleep(20)
            session = URL(server.baseUrl() + "fitness/sessions/$sessionId").openConnection() as HttpURLConnection
        }
        assertEquals(200, session.responseCode)
        val sessionJson = session.inputStream.bufferedReader().use { it.readText() }
        assertTrue(sessionJson, sessionJson.contains(templates.fitnessSessionTemplateBuilder!!.build().id))

        val info = dataSource.getWorkoutInfoByLocalId(stored.single().workoutInfo!!.localId!!)!!
        assertEquals("Leg day", info.name)
        assertEquals(2700, info.timeTaken)
        assertEquals(310, info.caloriesBurned)
        assertEquals(Date(1_700_000_000_000L), info.startDateTime)
        assertEquals(listOf(WorkoutAttributionHelper.GYM_WORKOUT), info.attributions)
        assertEquals(templates.fitnessSessionBuilder!!.contextIds, info.contexts)
        assertEquals(PendingWorkoutSource.MANUAL, stored.single().source)
    }
}
