package com.velvadex.android.device.atlas.shoehome

import androidx.room.Room
import com.google.gson.JsonParser
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.gear.user.UserGearRef
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserRef
import com.ua.zenvenix.workout.WorkoutJsonParser
import com.ua.zenvenix.workout.WorkoutJsonWriter
import com.ua.zenvenix.workout.WorkoutListJsonParser
import com.ua.zenvenix.workout.WorkoutManagerImpl
import com.ua.zenvenix.workout.WorkoutService
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager_Factory
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import dagger.internal.Provider
import java.lang.reflect.Proxy
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A shoe's workouts: the shoe home asks the fetch task for the workouts recorded with the shoe; it
 * lists the user's workouts on the server and the pending ones not yet sent whose gear is the
 * shoe's, each once, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class AtlasFetchWorkoutsTaskTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer
    private lateinit var db: WorkoutDatabase
    private lateinit var sdkWorkouts: WorkoutManagerImpl
    private lateinit var pending: PendingWorkoutManager
    private lateinit var converter: WorkoutConverter
    private var userRef: UserRef? = UserRef.getBuilder().setId("42").build()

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
        server = LocalApiServer.start()
        db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
            .allowMainThreadQueries().build()
        val dispatchers = DispatcherProvider()
        sdkWorkouts = WorkoutManagerImpl(
            CacheSettings(CachePolicy.NETWORK_ONLY, 0L), Cache(), null,
            WorkoutService(OkHttpClient(), auth, UrlBuilderImpl(),
                WorkoutJsonParser(), WorkoutJsonWriter(), WorkoutListJsonParser()),
            Executors.newSingleThreadExecutor(),
        )
        converter = WorkoutConverter()   // reading server workouts needs no builder
        val user = fake<User> { if (it == "getId") "42" else null }
        val users = fake<UserManager> { if (it == "getCurrentUser") user else null }
        val dataSource = WorkoutDataSource(
            db.getPendingWorkoutDao(), db.getWorkoutInfoDao(), db.getTimeSeriesDao(), db.getRecentActivityDao(),
            db.getPendingWorkoutPhotoUriDao(), fake<RecentlyDeletedDao>(), converter,
            MmfSystemTime(NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app })),
        )
        pending = PendingWorkoutManager_Factory.create(
            Provider { dataSource },
            Provider { CreatePendingWorkoutTask(dispatchers, dataSource, SyncDataEmitter(dispatchers)) },
            Provider { DeletePendingWorkout(dispatchers, dataSource) },
            Provider { DeleteAllCompletePendingWorkoutTask(dispatchers, dataSource) },
            Provider { PendingWorkoutProcessor() },
            Provider { users },
            Provider { RecordStatsStorage(app) },
            Provider { dispatchers },
        ).get()
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
        app.deleteDatabase(WorkoutDatabase.WORKOUT_DATABASE_NAME)
    }

    private fun info(localId: String, gear: String, start: Long) = WorkoutInfo().apply {
        this.localId = localId
        name = "Run $localId"
        defaultName = false
        activityTypeId = "16"
        privacy = WorkoutPrivacy.FRIENDS
        startDateTime = Date(start)
        timeTaken = 1500
        distanceMeters = 5000.0
        userGearId = gear
    }

    /** A workout the user sent earlier, kept by the server; the server's workout list holds them all. */
    private fun sent(vararg workouts: WorkoutInfo) {
        val bodies = workouts.map { w ->
            val built = sdkWorkouts.getWorkoutBuilderCreate()
                .setName(w.name)
                .setStartTime(w.startDateTime)
                .setTimeZone(TimeZone.getTimeZone("UTC"))
                .setActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(w.activityTypeId).build())
                .setTotalDistance(w.distanceMeters!!)
                .setTotalTime(1500.0, 1500.0)
                .setReferenceKey(w.localId)
                .setUserGear(UserGearRef.getBuilder().setGearId(w.userGearId).build())
                .build()
            val id = sdkWorkouts.createWorkout(built).ref.id
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v7.1/workout/$id/").build()).execute()
                .use { JsonParser.parseString(it.body!!.string()) }
        }
        val list = """{"_embedded":{"workouts":[${bodies.joinToString(",")}]},"total_count":${bodies.size}}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v7.1/workout/")
            .put(list.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun pendingWorkout(w: WorkoutInfo) {
        val p = pending.createPendingWorkoutFromWorkoutInfo(w, PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE)
        p.ready = true
        pending.savePendingWorkoutInDatabaseSynchronous(p, w)
    }

    private class Result(val workouts: List<AtlasShoeWorkout>, val error: Exception?)

    private fun fetch(gearId: String?): Result {
        val helper = ActivityTypeManagerHelper(app, fake<ActivityTypeManager>(),
            WorkoutDataSource(db.getPendingWorkoutDao(), db.getWorkoutInfoDao(), db.getTimeSeriesDao(),
                db.getRecentActivityDao(), db.getPendingWorkoutPhotoUriDao(), fake<RecentlyDeletedDao>(), converter,
                MmfSystemTime(NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app }))))
        val delegate = AtlasFetchWorkoutTaskDelegateImpl(sdkWorkouts, converter, helper, fake<ActivityTypeManager>(),
            pending, fake<UserManager> { if (it == "getCurrentUserRef") userRef else null }, WorkoutNameFormat())
        var result: Result? = null
        val shoe = AtlasShoeData().apply { userGearId = gearId }
        AtlasFetchWorkoutsTask(delegate, DispatcherProvider()).init(object : AtlasShoeWorkoutCallback {
            override fun onShoeStatsRetrieved(shoe: AtlasShoeData?, exception: Exception?) {}
            override fun onShoeWorkoutsRetrieved(shoe: AtlasShoeData?, workouts: List<AtlasShoeWorkout>, exception: Exception?) {
                result = Result(workouts, exception)
            }
        }, CachePolicy.NETWORK_ONLY).execute(shoe)
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return checkNotNull(result) { "the task never called back" }
    }

    @Test
    fun aShoesWorkoutsAreTheSentAndPendingOnesWithItsGearEachOnceNewestFirst() {
        sent(info("rec-1", "g-7", 1_000_000L), info("rec-2", "g-9", 2_000_000L), info("rec-3", "g-7", 3_000_000L))
        pendingWorkout(info("rec-1", "g-7", 1_000_000L))     // sent already, still in the pending table
        pendingWorkout(info("rec-4", "g-7", 4_000_000L))     // not sent yet
        pendingWorkout(info("rec-5", "g-9", 5_000_000L))     // another shoe's

        val result = fetch("g-7")

        assertEquals(null, result.error)
        assertEquals(listOf("rec-4", "rec-3", "rec-1"), result.workouts.map { it.localId })
        assertEquals(listOf(4_000_000L, 3_000_000L, 1_000_000L), result.workouts.map { it.date })
        assertEquals("Run rec-3", result.workouts[1].name)
        assertEquals(1.0, result.workouts[0].calibrationFactor, 0.0)   // the shoe wrote no calibration
    }

    @Test
    fun aShoeWithoutGearHasNoWorkoutsAndWithNobodySignedInTheCallbackGetsTheError() {
        sent(info("rec-1", "g-7", 1_000_000L))
        assertEquals(emptyList<String>(), fetch(null).workouts.map { it.localId })

        userRef = null
        val result = fetch("g-7")
        assertTrue(result.error != null)
        assertEquals(emptyList<AtlasShoeWorkout>(), result.workouts)
    }
}
