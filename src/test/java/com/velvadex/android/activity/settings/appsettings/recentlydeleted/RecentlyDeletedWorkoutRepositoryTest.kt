package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import androidx.room.Room
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.workout.WorkoutJsonParser
import com.ua.zenvenix.workout.WorkoutJsonWriter
import com.ua.zenvenix.workout.WorkoutListJsonParser
import com.ua.zenvenix.workout.WorkoutManagerImpl
import com.ua.zenvenix.workout.WorkoutService
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.RecentlyDeletedWorkoutsDatabase
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.core.coroutines.DispatcherProvider
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The recently deleted job: a workout the member deletes is kept in the recently deleted store
 * (its workout row, the deletion entry in its own Room database, built as the application module
 * builds it); restoring it creates it again on a workout server on this machine under a new local
 * id and clears the kept copy, while a restore the server refuses keeps it for another try.
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyDeletedWorkoutRepositoryTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: HttpServer
    private val stored = ConcurrentHashMap<String, JsonObject>()
    @Volatile private var failPostsWith: Int? = null

    private lateinit var db: WorkoutDatabase
    private lateinit var deletedDb: RecentlyDeletedWorkoutsDatabase
    private lateinit var sdkWorkoutManager: WorkoutManagerImpl
    private lateinit var converter: WorkoutConverter
    private lateinit var repository: RecentlyDeletedWorkoutRepository

    private val auth = object : AuthenticationManager {
        override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder =
            builder.header("Authorization", "Bearer user-token")
        override fun isAuthenticated() = true
        override fun onLogout() {}
        override fun refreshToken(unused: Long) {}
    }

    @Before
    fun setUp() {
        // The workout endpoint: a POST is kept under a new id (its self link set), a GET answers
        // the kept workout.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.1/workout/") { exchange ->
            val id = exchange.requestURI.path.removePrefix("/v7.1/workout/").trim('/')
            val (status, answer) = when {
                exchange.requestMethod == "POST" && failPostsWith != null -> failPostsWith!! to """{"error":"unavailable"}"""
                exchange.requestMethod == "POST" -> {
                    val workout = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
                    val newId = "${stored.size + 1}"
                    workout.getAsJsonObject("_links").add("self",
                        JsonParser.parseString("""[{"href":"/v7.1/workout/$newId/","id":"$newId"}]"""))
                    stored[newId] = workout
                    201 to workout.toString()
                }
                stored.containsKey(id) -> 200 to stored.getValue(id).toString()
                else -> 404 to """{"error":"not found"}"""
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()

        db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
            .allowMainThreadQueries().build()
        deletedDb = Room.databaseBuilder(app, RecentlyDeletedWorkoutsDatabase::class.java,
            RecentlyDeletedWorkoutsDatabase.RECENTLY_DELETED_WORKOUT_DATABASE_NAME)
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()

        sdkWorkoutManager = WorkoutManagerImpl(
            CacheSettings(CachePolicy.NETWORK_ONLY, 0L), Cache(), null,
            WorkoutService(OkHttpClient(), auth, UrlBuilderImpl("http://127.0.0.1:${server.address.port}/"),
                WorkoutJsonParser(), WorkoutJsonWriter(), WorkoutListJsonParser()),
            Executors.newSingleThreadExecutor(),
        )
        // The converter's manager is a package-private injected field.
        converter = WorkoutConverter().also { c ->
            WorkoutConverter::class.java.getDeclaredField("workoutManager").apply { isAccessible = true }.set(c, sdkWorkoutManager)
        }
        val dataSource = WorkoutDataSource(
            db.getPendingWorkoutDao(), db.getWorkoutInfoDao(), db.getTimeSeriesDao(), db.getRecentActivityDao(),
            db.getPendingWorkoutPhotoUriDao(), deletedDb.getRecentlyDeletedDao(), converter,
            MmfSystemTime(NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app })),
        )
        repository = RecentlyDeletedWorkoutRepository().apply {
            workoutDataSource = dataSource
            workoutManager = sdkWorkoutManager
            recentlyDeletedDao = deletedDb.getRecentlyDeletedDao()
            workoutInfoDao = db.getWorkoutInfoDao()
            workoutConverter = converter
            dispatcherProvider = DispatcherProvider()
        }
    }

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
        deletedDb.close()
        app.deleteDatabase(WorkoutDatabase.WORKOUT_DATABASE_NAME)
        app.deleteDatabase(RecentlyDeletedWorkoutsDatabase.RECENTLY_DELETED_WORKOUT_DATABASE_NAME)
    }

    /** A workout the member saved earlier: it is on the server, as the workout details screen shows it. */
    private fun workoutOnServer(localId: String) = sdkWorkoutManager.createWorkout(
        converter.toUaSdkWorkout(WorkoutInfo().apply {
            this.localId = localId
            name = "Morning run"
            activityTypeId = "16"
            privacy = WorkoutPrivacy.FRIENDS
            startDateTime = Date(1_700_000_000_000L)
            timeTaken = 1500
            distanceMeters = 5000.0
        }, PendingWorkout(), null)
    )

    private fun deletedIds() = deletedDb.getRecentlyDeletedDao().getAllRecentDeletedWorkouts().map { it.workoutInfoLocalId }

    @Test
    fun aDeletedWorkoutIsKeptInRecentlyDeletedAndRestored() {
        val workout = workoutOnServer("run-1")

        assertTrue(runBlocking { repository.saveWorkoutToRecentlyDeleted(workout) })

        assertEquals(listOf("run-1"), deletedIds())
        val kept = db.getWorkoutInfoDao().getWorkoutInfoByLocalId("run-1")!!
        assertEquals("Morning run", kept.name)
        assertEquals(5000.0, kept.distanceMeters!!, 0.001)

        val restoredId = runBlocking { repository.saveDeletedWorkoutToServer(kept) }

        assertNotEquals("", restoredId)
        assertNotEquals("run-1", restoredId)
        val created = stored.getValue("2")
        assertEquals("Morning run", created["name"].asString)
        assertEquals(restoredId, created["reference_key"].asString)
        assertEquals(5000.0, created.getAsJsonObject("aggregates")["distance_total"].asDouble, 0.0)
        assertTrue(deletedIds().isEmpty())
        assertNull(db.getWorkoutInfoDao().getWorkoutInfoByLocalId("run-1"))
    }

    @Test
    fun aRestoreTheServerRefusesKeepsTheWorkoutInRecentlyDeleted() {
        assertTrue(runBlocking { repository.saveWorkoutToRecentlyDeleted(workoutOnServer("run-2")) })
        val kept = db.getWorkoutInfoDao().getWorkoutInfoByLocalId("run-2")!!
        failPostsWith = 503

        assertEquals("", runBlocking { repository.saveDeletedWorkoutToServer(kept) })

        assertEquals(listOf("run-2"), deletedIds())
        assertNotNull(db.getWorkoutInfoDao().getWorkoutInfoByLocalId("run-2"))
        assertEquals(1, stored.size)
    }
}
