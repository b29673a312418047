package com.velvadex.android.activity.workout.edit

import android.os.Looper
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.WorkoutJsonParser
import com.ua.zenvenix.workout.WorkoutJsonWriter
import com.ua.zenvenix.workout.WorkoutListJsonParser
import com.ua.zenvenix.workout.WorkoutManagerImpl
import com.ua.zenvenix.workout.WorkoutService
import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter
import com.velvadex.android.activity.format.DistanceFormat_Factory
import com.velvadex.android.activity.format.FormatProviders
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.format.WorkoutNameFormat_Factory
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.cache.WorkoutMemoryCache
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
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.internal.Provider
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The workout edit screen's save: a workout logged by hand with the name and duration the user
 * typed is stored as a pending workout in the app's workout database (the pending-workout chain
 * then uploads it); an empty name takes the default name; a delete without a server workout does
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutEditViewModelTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
        .allowMainThreadQueries().build()

    private inline fun <reified T> fake(handler: InvocationHandler): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), handler) as T

    /** The activity-type service is offline: every lookup fails, as the SDK reports it. */
    private val offlineActivityTypes = fake<ActivityTypeManager> { _, _, _ -> throw UaException("offline") }
    private val user = fake<User> { _, m, _ -> if (m.name == "getId") "42" else null }
    private val userManager = fake<UserManager> { _, m, _ -> if (m.name == "getCurrentUser") user else null }

    /** Sets a field that the app's injection fills (package-private in these classes). */
    private fun Any.inject(field: String, value: Any) =
        javaClass.getDeclaredField(field).apply { isAccessible = true }.set(this, value)

    private val dispatchers = DispatcherProvider()
    private val sdkWorkoutManager = WorkoutManagerImpl(
        CacheSettings(CachePolicy.NETWORK_ONLY, 0L), Cache(), null,
        WorkoutService(OkHttpClient(), fake<AuthenticationManager> { _, _, _ -> null }, UrlBuilderImpl("http://localhost/"),
            WorkoutJsonParser(), WorkoutJsonWriter(), WorkoutListJsonParser()),
        Executors.newSingleThreadExecutor(),
    )
    private val converter = WorkoutConverter().apply { inject("workoutManager", sdkWorkoutManager) }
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

    private val nameFormat = WorkoutNameFormat().apply { inject("activityTypeManager", offlineActivityTypes) }
    private val infoCache = WorkoutInfoMemoryCache()
    private val viewModel = WorkoutEditViewModelOld_Factory.newInstance(
        WorkoutEditRepository(
            dispatchers, offlineActivityTypes, ActivityTypeManagerHelper(app, offlineActivityTypes, dataSource),
            fake<TrainingPlanSessionManager> { _, _, _ -> null }, sdkWorkoutManager, converter,
        ),
        AnalyticsManager().apply {
            context = app
            pendingAmplitudeEventStore = PendingAmplitudeEventStore(app)
            firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        },
        nameFormat,
        userManager,
        pendingWorkouts,
        infoCache,
        converter,
        ActivityFeedAnalyticsHelper(),
        WorkoutMemoryCache(),
        TrainingPlanSettings.getInstance(app),
    ).also { WorkoutEditViewModelOld_MembersInjector.injectActivityFeedSyncEmitter(it, ActivityFeedSyncEmitter(dispatchers)) }

    @After
    fun tearDown() {
        db.close()
        app.deleteDatabase(WorkoutDatabase.WORKOUT_DATABASE_NAME)
    }

    /** A workout logged by hand, with what the user typed on the edit screen. */
    private fun loggedWorkout(name: String?, seconds: Int) = WorkoutEditModel().apply {
        isCreateNew = true
        workoutInfo = WorkoutInfo().apply {
            this.name = name
            timeTaken = seconds
            distanceMeters = 5000.0
            activityTypeId = "16"
            privacy = WorkoutPrivacy.FRIENDS
            startDateTime = Date(1_700_000_000_000L)
        }
    }

    /** Saves and waits until the view model reports the save's end. */
    private fun save(model: WorkoutEditModel): WorkoutEditSavedModel {
        val states = mutableListOf<WorkoutEditSavedModel?>()
        viewModel.createPendingWorkoutState.observeForever { states += it }
        viewModel.saveWorkout(model)
        val deadline = System.currentTimeMillis() + 10_000
        while (states.none { it?.state == WorkoutEditWorkoutSaveState.COMPLETE || it?.state == WorkoutEditWorkoutSaveState.FAILED } &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(WorkoutEditWorkoutSaveState.IN_PROGRESS, states.filterNotNull().first().state)
        return states.filterNotNull().last()
    }

    @Test
    fun aWorkoutLoggedWithANameAndDurationIsSavedToTheWorkoutStore() {
        val model = loggedWorkout("Lunch tempo", 1800)
        val saved = save(model)

        assertEquals(WorkoutEditWorkoutSaveState.COMPLETE, saved.state)
        val localId = model.workoutInfo!!.localId!!
        val stored = dataSource.getWorkoutInfoByLocalId(localId)!!
        assertEquals("Lunch tempo", stored.name)
        assertEquals(1800, stored.timeTaken)
        assertFalse(stored.defaultName == true)
        val pending = pendingWorkouts.getPendingWorkoutByReferenceKey(localId)!!
        assertEquals(PendingWorkoutSource.MANUAL, pending.source)
        assertEquals(true, pending.ready)
        assertEquals(1L, pendingWorkouts.readyPendingWorkoutCount)
        // The edit screen hands the workout on by its memory-cache key and its local ref.
        assertEquals(model.workoutInfo, infoCache.get(saved.workoutInfoId))
        assertEquals(localId, saved.workoutRef!!.id)
    }

    @Test
    fun aWorkoutWithARouteButNoDistanceIsNamedByItsDistance() {
        val p = FormatProviders(MeasurementSystem.METRIC)
        val names = WorkoutNameFormat_Factory.create(p.context, p.resources, p.users, p.creation,
            Provider { offlineActivityTypes }, Provider { null },
            Provider { ActivityTypeManagerHelper(app, offlineActivityTypes, dataSource) }, Provider { null },
            Provider { DistanceFormat_Factory.create(p.context, p.resources, p.users, p.creation).get() }).get()
        val run = fake<ActivityType> { _, m, _ -> if (m.name == "getName") "Run" else null }

        assertEquals("0.00 km Run", names.getLocalizedWorkoutName(null, 600, run, true))
    }

    @Test
    fun anEmptyNameIsSavedAsTheDefaultNameAndADeleteWithoutAServerWorkoutDoesNothing() {
        val model = loggedWorkout("", 600)
        assertEquals(WorkoutEditWorkoutSaveState.COMPLETE, save(model).state)
        // The default name comes from the activity type, whose lookup is offline here.
        assertEquals(true, model.workoutInfo!!.defaultName)

        val statuses = mutableListOf<WorkoutDeleteStatus?>()
        viewModel.workoutDeleteStatus.observeForever { statuses += it }
        viewModel.deleteWorkout(model)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(statuses.filterNotNull().isEmpty())
    }
}
