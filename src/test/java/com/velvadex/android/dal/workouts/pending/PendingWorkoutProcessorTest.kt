package com.velvadex.android.dal.workouts.pending

import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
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
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.settings.SettingsDatabase
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.sync.engine.operation.PendingWorkoutOp
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.android.trainingplan.TrainingPlanManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import dagger.internal.Provider
import io.uacf.studio.coordinator.LogHarnessCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.logging.EventLogHarness
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The pending-workout job: a finished recording is stored as a pending workout in the app's Room
 * database, the processor converts it to a server workout, uploads it to the app's server
 * replacement (which gives it an id) and removes it from the pending table; a workout that is not
 * ready stays, and one whose upload can't reach the server is kept for a later retry.
 */
@RunWith(RobolectricTestRunner::class)
class PendingWorkoutProcessorTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer

    private lateinit var db: WorkoutDatabase
    private lateinit var settingsDb: SettingsDatabase
    private lateinit var manager: PendingWorkoutManager

    private val auth = object : AuthenticationManager {
        override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder =
            builder.header("Authorization", "Bearer user-token")
        override fun isAuthenticated() = true
        override fun onLogout() {}
        override fun refreshToken(unused: Long) {}
    }

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Before
    fun setUp() {
        // The app's server replacement: a posted workout is kept under a new id, its self link set.
        server = LocalApiServer.start()

        db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
            .allowMainThreadQueries().build()
        settingsDb = Room.inMemoryDatabaseBuilder(app, SettingsDatabase::class.java)
            .allowMainThreadQueries().build()

        val dispatchers = DispatcherProvider()
        val sdkWorkoutManager = WorkoutManagerImpl(
            CacheSettings(CachePolicy.NETWORK_ONLY, 0L), Cache(), null,
            WorkoutService(OkHttpClient(), auth, UrlBuilderImpl(),
                WorkoutJsonParser(), WorkoutJsonWriter(), WorkoutListJsonParser()),
            Executors.newSingleThreadExecutor(),
        )
        val converter = WorkoutConverter().apply { workoutManager = sdkWorkoutManager }
        val user = fake<User> { if (it == "getId") "42" else null }
        val userManager = fake<UserManager> { if (it == "getCurrentUser") user else null }
        val dataSource = WorkoutDataSource(
            db.getPendingWorkoutDao(), db.getWorkoutInfoDao(), db.getTimeSeriesDao(), db.getRecentActivityDao(),
            // The recently-deleted list is not on this path (its database has no Room build yet).
            db.getPendingWorkoutPhotoUriDao(), fake<RecentlyDeletedDao>(), converter,
            MmfSystemTime(NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app })),
        )
        val processor = PendingWorkoutProcessor().apply {
            workoutDataSource = dataSource
            this.userManager = userManager
            workoutManager = sdkWorkoutManager
            trainingPlanManager = TrainingPlanManager(app, VoiceSettingsDataSource(settingsDb.getVoiceSettingsDao()),
                CoachingSettingsDataSource(settingsDb.getCoachingSettingsDao()), dispatchers)
            workoutConverter = converter
            analytics = AnalyticsManager().apply {
                context = app
                pendingAmplitudeEventStore = PendingAmplitudeEventStore(app)
                firebaseAnalytics = FirebaseAnalytics.getInstance(app)
            }
            appContext = app
            userRoutePreferenceManager = UserRoutePreferenceManager()
            eventLogHarness = EventLogHarness(fake<StudioSystemCoordinator>(), fake<LogHarnessCoordinator>())
        }
        manager = PendingWorkoutManager_Factory.create(
            Provider { dataSource },
            Provider { CreatePendingWorkoutTask(dispatchers, dataSource, SyncDataEmitter(dispatchers)) },
            Provider { DeletePendingWorkout(dispatchers, dataSource) },
            Provider { DeleteAllCompletePendingWorkoutTask(dispatchers, dataSource) },
            Provider { processor },
            Provider { userManager },
            Provider { RecordStatsStorage(app) },
            Provider { dispatchers },
        ).get()
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
        settingsDb.close()
        app.deleteDatabase(WorkoutDatabase.WORKOUT_DATABASE_NAME)
    }

    /** The workout the server keeps under [id], or null. */
    private fun stored(id: String): JsonObject? {
        val response = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v7.1/workout/$id/").build()).execute()
        return response.use { if (it.code == 200) JsonParser.parseString(it.body!!.string()).asJsonObject else null }
    }

    /** A finished recording, stored as a pending workout the way the recorder's save does. */
    private fun storeRecording(localId: String, ready: Boolean = true): PendingWorkout {
        val info = WorkoutInfo().apply {
            this.localId = localId
            name = "Morning run"
            activityTypeId = "16"
            privacy = WorkoutPrivacy.FRIENDS
            startDateTime = Date(1_700_000_000_000L)
            timeTaken = 1500
            distanceMeters = 5000.0
        }
        val pending = manager.createPendingWorkoutFromWorkoutInfo(info, PendingWorkoutSource.RECORDER)
        pending.ready = ready
        manager.savePendingWorkoutInDatabaseSynchronous(pending, info)
        return pending
    }

    @Test
    fun aFinishedRecordingIsUploadedAndLeavesThePendingTable() {
        storeRecording("rec-1")
        assertEquals(1L, manager.readyPendingWorkoutCount)

        assertEquals(PendingWorkoutManager.Result.SUCCESS, manager.saveAllReadyPendingWorkouts())

        val sent = stored("1")!!
        assertEquals("Morning run", sent["name"].asString)
        assertEquals("rec-1", sent["reference_key"].asString)
        assertEquals("16", sent.getAsJsonObject("_links").getAsJsonArray("activity_type")[0].asJsonObject["id"].asString)
        assertEquals(5000.0, sent.getAsJsonObject("aggregates")["distance_total"].asDouble, 0.0)
        assertEquals(0L, manager.readyPendingWorkoutCount)
        assertEquals(null, manager.getPendingWorkoutByReferenceKey("rec-1"))
        assertEquals("1", manager.getHrefForReferenceKey("rec-1").id)
    }

    @Test
    fun aWorkoutNotReadyStaysAndAServerFailureIsKeptForRetry() {
        storeRecording("rec-unfinished", ready = false)
        storeRecording("rec-2")
        // The server is gone: the upload can't be made.
        val gone = server.baseUrl()
        server.close()
        System.setProperty(LocalApiServer.BASE_URL_PROPERTY, gone)

        assertEquals(PendingWorkoutManager.Result.RETRY, manager.saveAllReadyPendingWorkouts())

        assertEquals(1L, manager.notReadyPendingWorkoutCount)
        val kept = manager.getPendingWorkoutByReferenceKey("rec-2")!!
        assertEquals(PendingWorkoutState.FAILED_SYNC, kept.workoutState)
        assertEquals(false, kept.fatalError)
        assertEquals(1L, manager.readyPendingWorkoutCount)

        // Once the server is back, the kept workout goes up on the next run; the unfinished one stays.
        server = LocalApiServer.start()
        assertEquals(PendingWorkoutManager.Result.SUCCESS, manager.saveAllReadyPendingWorkouts())
        assertEquals("rec-2", stored("1")!!["reference_key"].asString)
        assertEquals(0L, manager.readyPendingWorkoutCount)
        assertEquals(1L, manager.notReadyPendingWorkoutCount)
    }

    @Test
    fun theSyncsPendingWorkoutOperationAsksForARetryUntilTheServerTakesTheWorkout() {
        storeRecording("rec-3")
        val op = PendingWorkoutOp(manager)
        val gone = server.baseUrl()
        server.close()
        System.setProperty(LocalApiServer.BASE_URL_PROPERTY, gone)

        val offline = op.sync(null, null)
        assertFalse(offline.isCompleted)
        assertTrue(offline.error != null)

        server = LocalApiServer.start()
        assertTrue(op.sync(null, null).isCompleted)
        assertEquals("rec-3", stored("1")!!["reference_key"].asString)
        assertEquals(0L, manager.readyPendingWorkoutCount)
    }
}
