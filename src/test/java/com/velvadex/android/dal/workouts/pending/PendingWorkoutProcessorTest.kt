package com.velvadex.android.dal.workouts.pending

import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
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
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.android.trainingplan.TrainingPlanManager
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.internal.Provider
import io.uacf.studio.coordinator.LogHarnessCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.logging.EventLogHarness
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The pending-workout job: a finished recording is stored as a pending workout in the app's Room
 * database, the processor converts it to a server workout, uploads it to a workout server on this
 * machine and removes it from the pending table; a workout that is not ready stays, and one whose
 * upload fails on the server is kept for a later retry.
 */
@RunWith(RobolectricTestRunner::class)
class PendingWorkoutProcessorTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: HttpServer
    private val stored = ConcurrentHashMap<String, JsonObject>()
    @Volatile private var failWith: Int? = null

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
        // The workout endpoint: a POST is kept under a new id (its self link set), or answered with
        // the failure status the test asks for.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.1/workout/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val (status, answer) = when {
                failWith != null -> failWith!! to """{"error":"unavailable"}"""
                exchange.requestMethod == "POST" -> {
                    val workout = JsonParser.parseString(body).asJsonObject
                    val id = "${stored.size + 1}"
                    workout.getAsJsonObject("_links").add("self",
                        JsonParser.parseString("""[{"href":"/v7.1/workout/$id/","id":"$id"}]"""))
                    stored[id] = workout
                    201 to workout.toString()
                }
                else -> 404 to """{"error":"not found"}"""
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()

        db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
            .allowMainThreadQueries().build()
        settingsDb = Room.inMemoryDatabaseBuilder(app, SettingsDatabase::class.java)
            .allowMainThreadQueries().build()

        val dispatchers = DispatcherProvider()
        val sdkWorkoutManager = WorkoutManagerImpl(
            CacheSettings(CachePolicy.NETWORK_ONLY, 0L), Cache(), null,
            WorkoutService(OkHttpClient(), auth, UrlBuilderImpl("http://127.0.0.1:${server.address.port}/"),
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
        server.stop(0)
        db.close()
        settingsDb.close()
        app.deleteDatabase(WorkoutDatabase.WORKOUT_DATABASE_NAME)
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

        val sent = stored.getValue("1")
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
        failWith = 503

        assertEquals(PendingWorkoutManager.Result.RETRY_BACKOFF, manager.saveAllReadyPendingWorkouts())

        assertTrue(stored.isEmpty())
        assertEquals(1L, manager.notReadyPendingWorkoutCount)
        val kept = manager.getPendingWorkoutByReferenceKey("rec-2")!!
        assertEquals(PendingWorkoutState.FAILED_SYNC, kept.workoutState)
        assertEquals(false, kept.fatalError)
        assertEquals(1L, manager.readyPendingWorkoutCount)

        // Once the server is back, the kept workout goes up on the next run; the unfinished one stays.
        failWith = null
        assertEquals(PendingWorkoutManager.Result.SUCCESS, manager.saveAllReadyPendingWorkouts())
        assertEquals("rec-2", stored.getValue("1")["reference_key"].asString)
        assertEquals(0L, manager.readyPendingWorkoutCount)
        assertEquals(1L, manager.notReadyPendingWorkoutCount)
    }
}
