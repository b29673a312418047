package com.velvadex.android.record

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.os.Vibrator
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.common.SystemSettings
import androidx.room.Room
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutDatabase
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager_Factory
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import java.lang.reflect.Proxy
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.time.NtpSystemTime
import io.uacf.studio.storage.GpsStatsStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import dagger.internal.Provider

/** The device clock of the record tests: Robolectric's elapsed time, which [idle] moves on. */
private const val CLOCK_BASE = 1_700_000_000_000L

/**
 * One app process of the record tests: the record manager and its clock wired as the app
 * components wire them, over the app's preferences (which outlive the process).
 */
fun newRecordProcess(context: Context, settings: RecordSettingsStorage, emitter: RecordEmitter): RecordManager {
    val timerStorage = RecordTimerStorage_Factory.provideInstance(Provider { context })
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    val timer = RecordTimer().apply {
        mmfSystemTime = object : MmfSystemTime(NtpSystemTime(context, timerStorage)) {
            override fun currentTimeMillis() = CLOCK_BASE + SystemClock.elapsedRealtime()
        }
        this.powerManager = powerManager
        recordStatsStorage = RecordStatsStorage(context)
        recordTimerStorage = timerStorage
        recordSettingsStorage = settings
        recordEmitter = emitter
        recordStatsManager = RecordStatsManager()
    }
    return RecordManager().apply {
        recordTimer = timer
        mmfSystemTime = timer.mmfSystemTime
        ntpSystemTime = NtpSystemTime(context, timerStorage)
        systemSettings = SystemSettings(
            context,
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            powerManager,
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        )
        recordStatsStorage = timer.recordStatsStorage
        recordSettingsStorage = settings
        recordEmitter = emitter
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The stopped recording is kept in a workout database of this process, for member 42.
        // Its work runs where it is started, so a test waiting on the stop needs no looper.
        val dispatchers = object : DispatcherProvider() { override fun main() = kotlinx.coroutines.Dispatchers.Unconfined }
        val db = Room.inMemoryDatabaseBuilder(context, WorkoutDatabase::class.java).allowMainThreadQueries().build()
        val dataSource = WorkoutDataSource(
            db.getPendingWorkoutDao(), db.getWorkoutInfoDao(), db.getTimeSeriesDao(), db.getRecentActivityDao(),
            db.getPendingWorkoutPhotoUriDao(), fake<RecentlyDeletedDao>(), WorkoutConverter(), timer.mmfSystemTime,
        )
        val user = fake<User> { if (it == "getId") "42" else null }
        pendingWorkoutManager = PendingWorkoutManager_Factory.create(
            Provider { dataSource },
            Provider { CreatePendingWorkoutTask(dispatchers, dataSource, SyncDataEmitter(dispatchers)) },
            Provider { DeletePendingWorkout(dispatchers, dataSource) },
            Provider { DeleteAllCompletePendingWorkoutTask(dispatchers, dataSource) },
            Provider { PendingWorkoutProcessor() },
            Provider { fake<UserManager> { if (it == "getCurrentUser") user else null } },
            Provider { timer.recordStatsStorage },
            Provider { dispatchers },
        ).get()
        pendingWorkoutDataEmitter = PendingWorkoutDataEmitter(dispatchers)
        activityTypeManagerHelper = ActivityTypeManagerHelper(context as BaseApplication, fake<ActivityTypeManager>(), dataSource)
        dispatcherProvider = dispatchers
        // The studio, its data consumer and the GPS as the app's component makes them.
        val component = (context as BaseApplication).generatedComponent()
        fun <T> fromApp(provider: String): T {
            val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            return (field.get(component) as javax.inject.Provider<T>).get()
        }
        studioManager = fromApp("studioManagerProvider")
        locationManager = fromApp("locationManagerProvider")
        studioDataConsumer = fromApp("studioDataConsumerProvider")
        // The recording's notification as the app's component makes it.
        notificationManager = fromApp("recordNotificationManagerProvider")
        // The recording's voice feedback as the app's component makes it.
        voiceFeedbackManager = fromApp("voiceFeedbackManagerProvider")
        // The recording's quality summary, which a takeover restores, as the app's component makes it.
        recordQualityAnalyticsCoordinator = fromApp("providesRecordQualityAnalyticsCoordinatorProvider")
        // The selected gear the stopped recording is kept with, as the app's component makes it.
        selectedGearManager = fromApp("selectedGearManagerProvider")
    }
}

private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

/** The next value of [flow] that matches, collected from now on. */
fun <T> nextOf(flow: Flow<T>, match: (T) -> Boolean = { true }): Deferred<T> =
    CoroutineScope(Dispatchers.Unconfined).async { flow.first(match) }

fun <T> Deferred<T>.awaitValue(): T = runBlocking { withTimeout(30_000) { await() } }

fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/**
 * Runs [handOn], which hands a fix to the phone's GPS, and waits (30 s at most, running the main
 * thread) until the app's studio has taken that fix in: its GPS chain counts every fix it takes.
 * So each fix reaches the studio, after the one before, before the next is made.
 */
fun handFixToStudio(context: Context, handOn: () -> Unit) {
    val component = (context as BaseApplication).generatedComponent()
    val field = component.javaClass.getDeclaredField("gpsStatsStorageProvider").apply { isAccessible = true }
    val stats = (field.get(component) as javax.inject.Provider<*>).get() as GpsStatsStorage
    val taken = stats.numPointsEncountered
    handOn()
    val deadline = System.currentTimeMillis() + 30_000
    while (stats.numPointsEncountered == taken) {
        assertTrue("the studio took no fix in 30 s", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
