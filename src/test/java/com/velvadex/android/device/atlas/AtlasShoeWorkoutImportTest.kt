package com.velvadex.android.device.atlas

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import androidx.room.Room
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.ble.BleDevice
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager_Factory
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.device.atlas.v2.AtlasV2WorkoutVisitor
import com.velvadex.android.device.managers.DeviceSyncNotificationManager
import com.velvadex.android.device.managers.DeviceSyncNotificationManager_MembersInjector
import com.velvadex.android.messaging.NotificationChannelHelper
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.core.coroutines.DispatcherProvider
import java.lang.reflect.Proxy
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A shoe's workout file, once read, is imported: each workout the shoe recorded untethered and long
 * enough becomes a stored pending workout with the shoe's gear, the user is told how many, and the
 * shoe reports its sync done.
 */
@RunWith(RobolectricTestRunner::class)
class AtlasShoeWorkoutImportTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var db: WorkoutDatabase
    private lateinit var dataSource: WorkoutDataSource

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Suppress("UNCHECKED_CAST")
    private fun <T> none(): Provider<T> = Provider { null as T }

    /** A collaborator this path does not reach, made without running its constructor. */
    private inline fun <reified T> untouched(): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    @Before
    fun setUp() {
        db = Room.databaseBuilder(app, WorkoutDatabase::class.java, WorkoutDatabase.WORKOUT_DATABASE_NAME)
            .allowMainThreadQueries().build()
        dataSource = WorkoutDataSource(
            db.getPendingWorkoutDao(), db.getWorkoutInfoDao(), db.getTimeSeriesDao(), db.getRecentActivityDao(),
            db.getPendingWorkoutPhotoUriDao(), fake<RecentlyDeletedDao>(), WorkoutConverter(),
            MmfSystemTime(NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app })),
        )
    }

    @After
    fun tearDown() {
        db.close()
        app.deleteDatabase(WorkoutDatabase.WORKOUT_DATABASE_NAME)
    }

    /** What the workout file parser hands the visitor for one workout. */
    private fun AtlasV2WorkoutVisitor.workout(startSec: Long, durationSec: Long, distanceMm: Long, autoStarted: Boolean) {
        onBeginWorkoutParse()
        onReadWorkoutType(1)
        onReadStartTime(startSec)
        onReadAutoStarted(autoStarted)
        onReadTotalDuration(durationSec * 1000)
        onReadTotalDistance(distanceMm)
        onReadTotalStrideCount(2000)
        onReadDistanceTimeSeries(60, 200_000)
        onEndWorkoutParse()
    }

    @Test
    fun aShoesWorkoutsAreImportedAsPendingWorkoutsWithItsGear() {
        val dispatchers = DispatcherProvider()
        val user = fake<User> { if (it == "getId") "42" else null }
        val users = fake<UserManager> { when (it) { "getCurrentUser" -> user; "hasCurrentUser" -> true; else -> null } }
        val pending = PendingWorkoutManager_Factory.create(
            Provider { dataSource },
            Provider { CreatePendingWorkoutTask(dispatchers, dataSource, SyncDataEmitter(dispatchers)) },
            Provider { DeletePendingWorkout(dispatchers, dataSource) },
            Provider { DeleteAllCompletePendingWorkoutTask(dispatchers, dataSource) },
            Provider { PendingWorkoutProcessor() },
            Provider { users },
            Provider { RecordStatsStorage(app) },
            Provider { dispatchers },
        ).get()
        val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = DeviceSyncNotificationManager().also {
            DeviceSyncNotificationManager_MembersInjector.injectAppContext(it, app)
            DeviceSyncNotificationManager_MembersInjector.injectNotificationManager(it, system)
            DeviceSyncNotificationManager_MembersInjector.injectNotificationChannelHelper(it, NotificationChannelHelper(app, system))
        }
        val atlasData = AtlasDataEmitter(dispatchers)
        val shoe = AtlasV2Shoe_Factory.create(
            Provider<Context> { app }, none(), none(), Provider { notifications }, Provider { pending },
            Provider { atlasData }, Provider { SyncDataEmitter(dispatchers) }, none(), none(), Provider { users },
            none(), none(), none(), Provider { untouched<SelectedGearManager>() }, none(), none(), Provider { dispatchers },
            Provider { ActivityTypeManagerHelper(app, fake<ActivityTypeManager>(), dataSource) }, none(),
        ).get()
        val address = "00:11:22:33:44:77"
        DeviceManager.Builder(app).build()   // the device SDK's analytics hook, as the app sets it up
        shoe.init(null, BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), address, "UA FP 2", -50))
        shoe.deviceWrapperCache.updateFromUserGear(fake<UserGear> {
            if (it == "getRef") UserGearRef.getBuilder().setGearId("gear-7").build() else null
        })

        val visitor = AtlasV2WorkoutVisitor().apply { setDeviceName("UA FP 2") }
        visitor.workout(startSec = 1_700_000_000, durationSec = 1800, distanceMm = 5_000_000, autoStarted = true)
        visitor.workout(startSec = 1_700_010_000, durationSec = 30, distanceMm = 80_000, autoStarted = true)   // too short
        visitor.workout(startSec = 1_700_020_000, durationSec = 1200, distanceMm = 3_000_000, autoStarted = false)   // tethered

        val done = CoroutineScope(Dispatchers.Default).async { withTimeout(10_000) { atlasData.atlasWorkoutSyncCompletedAddress.first() } }
        Thread.sleep(50)   // the collector subscribes before the import reports
        shoe.AtlasV2WorkoutSyncReadCallback(visitor).onComplete(null)
        val end = System.currentTimeMillis() + 10_000
        while (!done.isCompleted && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(address, runBlocking { done.await() })

        val stored = dataSource.getAllReadyPendingSaveWithWorkoutInfo()
        assertEquals(1, stored.size)
        val workout = stored.single()
        assertEquals(PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE, workout.source)
        assertEquals("gear-7", workout.workoutInfo!!.userGearId)
        assertEquals(1_700_000_000_000L, workout.workoutInfo!!.startDateTime!!.time)
        assertEquals(5000.0, workout.workoutInfo!!.distanceMeters!!, 0.0)
        assertEquals(1, shadowOf(system).allNotifications.size)
        assertEquals(1_700_021_200_000L, shoe.deviceWrapperCache.lastWorkoutReadDate)   // the last workout's end, so the next read starts there
    }
}
