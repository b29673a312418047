package com.velvadex.android.record

import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.RecordAnalyticsManager
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator
import com.velvadex.android.analytics.SessionStartedManager
import com.velvadex.android.common.CalorieCalculator
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.AppStartupBarrier
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dataconsumer.consumers.CountdownStatus
import com.velvadex.android.dataconsumer.consumers.DialogAction
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.record.prefs.ApplicationExitInfoStorage
import com.velvadex.android.record.prefs.AutoPauseSettingStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.sensor.HwSensorManager
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.sensor.gps.GpsStatusManager
import com.velvadex.android.sensor.gps.LocationManager
import com.velvadex.android.studio.config.StudioDataConsumer
import com.velvadex.android.studio.config.StudioDataListener
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.android.voice.VoiceFeedbackManager
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.studio.StudioManager
import io.uacf.studio.logging.EventLogHarness
import io.uacf.studio.storage.GpsStatsStorage
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

/**
 * Runs a recording from start to finish: the checks before it starts, the delayed-start
 * countdown, starting the clock, recovering a recording an earlier process left running, and
 * stopping it. The clock and pause state are [RecordTimer]'s; what happens is told to the screens
 * through [RecordEmitter].
 */
@Singleton
class RecordManager @Inject constructor() {

    @Inject lateinit var recordTimer: RecordTimer
    @Inject lateinit var mmfSystemTime: MmfSystemTime
    @Inject lateinit var ntpSystemTime: NtpSystemTime
    @Inject lateinit var systemSettings: SystemSettings
    @Inject lateinit var recordStatsStorage: RecordStatsStorage
    @Inject lateinit var recordSettingsStorage: RecordSettingsStorage
    @Inject lateinit var recordEmitter: RecordEmitter
    @Inject lateinit var vibrator: Vibrator
    @Inject lateinit var pendingWorkoutManager: PendingWorkoutManager
    @Inject lateinit var pendingWorkoutDataEmitter: PendingWorkoutDataEmitter
    @Inject lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var studioManager: StudioManager
    @Inject lateinit var locationManager: LocationManager
    @Inject lateinit var studioDataConsumer: StudioDataConsumer
    @Inject lateinit var notificationManager: RecordNotificationManager
    @Inject lateinit var voiceFeedbackManager: VoiceFeedbackManager
    /** The route the member loaded (its name goes with the recording's route). */
    @Inject lateinit var userRouteManager: UserRoutePreferenceManager
    /** Keeps the quality summary of a recording; a recording taken over from an earlier process restores it. */
    @Inject lateinit var recordQualityAnalyticsCoordinator: RecordQualityAnalyticsCoordinator
    // Set by the members injector; nothing on the record path calls them.
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var analytics: AnalyticsManager
    @Inject lateinit var appStartupBarrier: AppStartupBarrier
    @Inject lateinit var systemFeatures: SystemFeatures
    @Inject lateinit var gpsStatsStorage: GpsStatsStorage
    @Inject lateinit var hwSensorManager: HwSensorManager
    @Inject lateinit var eventLogHarness: EventLogHarness
    @Inject lateinit var gpsStatusManager: GpsStatusManager
    @Inject lateinit var statsDataManager: RecordDataManager
    @Inject lateinit var calorieCalculator: CalorieCalculator
    @Inject lateinit var selectedGearManager: SelectedGearManager
    @Inject lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject lateinit var sessionStartedManager: SessionStartedManager
    @Inject lateinit var autoPauseSettingStorage: AutoPauseSettingStorage
    @Inject lateinit var recordLiveTrackingManager: RecordLiveTrackingManager
    @Inject lateinit var recordEventAnalyticsManager: RecordAnalyticsManager
    @Inject lateinit var permissionsManager: PermissionsManager
    @Inject lateinit var sensorDataEmitter: SensorDataEmitter
    @Inject lateinit var applicationExitInfoStorage: ApplicationExitInfoStorage

    private val scope by lazy { CoroutineScope(SupervisorJob() + dispatcherProvider.main()) }

    private val _workoutRecoveredFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** true once a recording left by an earlier process has been taken over. */
    val workoutRecoveredFlow: SharedFlow<Boolean> = _workoutRecoveredFlow.asSharedFlow()

    /** Whether this process runs the stored recording (started it or recovered it). */
    private var recordingOwned = false

    private var countingDown = false

    private var studioPrepared = false

    /** The route the next recording follows, or null for none. */
    private var routeId: Long? = null

    /** The studio's distance is the recording's distance. */
    private val studioDataListener = object : StudioDataListener() {
        override fun updateDistance(distance: Float) {
            recordTimer.recordStatsManager.totalDistanceMeters = distance.toDouble()
        }
    }

    private var studioReady = false

    /** The studio, its chains built and its data reaching the recording's stats on first use. */
    private fun readyStudio(): StudioManager {
        if (!studioReady) {
            studioReady = true
            studioManager.init()
            studioDataConsumer.register(studioDataListener)
            studioDataConsumer.initialize()
        }
        return studioManager
    }

    /** At app start: the studio is readied; a recording the system killed is taken over at once. */
    fun init() {
        readyStudio()
        checkRecovery()
    }

    /** A stored recording is running that this process has not taken over yet. */
    fun needRecovery(): Boolean = recordTimer.isRecordingWorkout() && !recordingOwned

    fun checkRecovery() {
        if (needRecovery()) {
            MmfLogger.info(RecordManager::class.java, "recovering workout")
            recordTimer.onRecoverWorkout()
            notificationManager.onRecoverWorkout()
            voiceFeedbackManager.reconnect()
            recordingOwned = true
            // The studio and GPS take the recording over as they run a new one.
            readyStudio()
            locationManager.startLocationUpdates()
            studioPrepared = true
            scope.launch { recordQualityAnalyticsCoordinator.restoreRecordAnalyticsSummary() }
            scope.launch { studioManager.onRestore() }
            _workoutRecoveredFlow.tryEmit(true)
        }
    }

    /**
     * Gets ready for the next recording while none runs: the stats left by the last one are
     * cleared, the studio is prepared and GPS starts (so it has a fix by the start). A running
     * recording is left as it is. The preparation lapses after [PREPARE_TIMEOUT_MILLIS] unless
     * renewed (the record screen renews it while it is shown).
     */
    fun prepareRecord() {
        if (!recordTimer.isRecordingWorkout() && !countingDown) {
            recordTimer.recordStatsManager.reset()
            readyStudio().onPrepare()
            locationManager.startLocationUpdates()
            studioPrepared = true
            prepareTimeoutHandler.removeCallbacks(prepareTimeout)
            prepareTimeoutHandler.postDelayed(prepareTimeout, PREPARE_TIMEOUT_MILLIS)
        }
    }

    private val prepareTimeoutHandler by lazy { Handler(Looper.getMainLooper()) }

    /** A preparation that no recording followed: GPS and the studio stop, and the screens are told. */
    private val prepareTimeout = Runnable {
        if (studioPrepared && !recordTimer.isRecordingWorkout() && !countingDown) {
            locationManager.stopLocationUpdates()
            studioPrepared = false
            readyStudio().onStop()
            recordEmitter.sendPrepareTimeoutEvent()
        }
    }

    fun isStudioPrepared(): Boolean = studioPrepared

    fun prepareRecordAndStart() {
        prepareRecord()
        startRecording()
    }

    fun setRouteIdForRecording(routeId: Long?) {
        this.routeId = routeId
    }

    fun getRouteIdForRecording(): Long? = routeId

    fun startRecording() {
        startRecording(false, false)
    }

    /**
     * Starts a recording.
     *
     * @param skipSettingChecks false first checks power save mode and the device clock and, when
     * one would spoil the recording, asks the user through a dialog action instead of starting;
     * the dialog's "not now" starts again with true.
     * @param skipCountdown true starts at once even when a start delay is set.
     */
    fun startRecording(skipSettingChecks: Boolean, skipCountdown: Boolean) {
        if (recordTimer.isRecordingWorkout()) {
            MmfLogger.info(RecordManager::class.java, "already recording")
            return
        }
        if (!skipSettingChecks) {
            if (systemSettings.isPowerSaveMode) {
                recordEmitter.updateDialogAction(DialogAction.POWER_SAVE_MODE)
                return
            }
            if (abs(ntpSystemTime.currentTimeDiffMillis()) > MAX_CLOCK_DIFF_MILLIS) {
                recordEmitter.updateDialogAction(DialogAction.SYSTEM_CLOCK_WRONG)
                return
            }
        }
        val delay = recordSettingsStorage.delayStartMs
        // The recording's notification shows from here (during a countdown, as the countdown's).
        notificationManager.onStartWorkout()
        if (!skipCountdown && delay > 0) {
            startCountdown(delay)
        } else {
            beginRecording()
        }
    }

    /** Msec left before a delayed start; 0 when no countdown runs. */
    fun getCountDownTimeLeft(): Long = if (countingDown) maxOf(recordTimer.countDownTime, 0L) else 0L

    /** Ends the countdown now and starts recording (the user chose to start at once). */
    fun stopCountDown() {
        if (countingDown) {
            finishCountdown()
            beginRecording()
        }
    }

    /** Drops the countdown; nothing is recorded. */
    fun cancelCountdown() {
        if (countingDown) {
            countingDown = false
            recordTimer.stopCountDown()
            notificationManager.onStopWorkout()
            recordEmitter.sendCountdownStatusEvent(CountdownStatus.CANCELLED)
        }
    }

    /**
     * Stops the recording and keeps it as a pending workout that is not ready yet (the save screen
     * finishes it), then tells the screens, which go on to the save screen. Without a recording,
     * or when it can't be kept, the stop fails.
     */
    fun stopRecording() {
        if (!recordTimer.isRecordingWorkout()) {
            recordEmitter.sendStopEventFailed()
            return
        }
        val startTime = mmfSystemTime.currentTimeMillis() - recordTimer.getTotalElapsedMsec()
        recordTimer.stopWorkout()
        notificationManager.onStopWorkout()
        voiceFeedbackManager.onStopWorkout(activityTypeManagerHelper.selectedRecordActivityType)
        locationManager.stopLocationUpdates()
        recordingOwned = false
        studioPrepared = false
        scope.launch {
            val saved = try {
                withContext(dispatcherProvider.io()) { savePendingWorkout(startTime) }
                true
            } catch (e: Exception) {
                MmfLogger.error(RecordManager::class.java, "could not keep the stopped recording", e)
                false
            }
            // The studio stops and clears the recording's stats once they are kept.
            readyStudio().onStop()
            if (saved) {
                pendingWorkoutDataEmitter.onSavingPendingWorkout()
                recordEmitter.sendStopEvent()
            } else {
                recordEmitter.sendStopEventFailed()
            }
        }
    }

    /** The stopped recording's time and stats, kept as a pending workout not ready yet. */
    private fun savePendingWorkout(startTime: Long) {
        val stats = recordTimer.recordStatsManager
        val workoutInfo = WorkoutInfo().apply {
            // The recording's time series is kept under this id while it records.
            localId = PendingWorkoutManager.getRecordLocalId()
            activityTypeId = activityTypeManagerHelper.selectedRecordActivityType?.ref?.id
            startDateTime = Date(startTime)
            timeTaken = (recordTimer.getTotalActiveTime() / 1000L).toInt()
            distanceMeters = stats.totalDistanceMeters
            caloriesBurned = stats.totalCalories.toInt()
            // The route the recording followed (its name as the member loaded it).
            routeId = this@RecordManager.routeId
            routeName = if (routeId != null && userRouteManager.userRouteId == routeId) userRouteManager.userRouteName else null
            // The gear the member selected (the server gets it as the workout's user gear).
            userGearId = selectedGearManager.selectedGearUserGearId
            defaultName = true
        }
        val pendingWorkout = pendingWorkoutManager.createPendingWorkoutFromWorkoutInfo(workoutInfo, PendingWorkoutSource.RECORDER)
        pendingWorkout.ready = false
        pendingWorkoutManager.savePendingWorkoutInDatabaseSynchronous(pendingWorkout, workoutInfo)
    }

    private fun startCountdown(delay: Long) {
        countingDown = true
        recordTimer.startCountDown(delay, object : RecordTimer.CountDownTimerListener {
            override fun onCountDownStarted() {
                recordEmitter.sendCountdownStatusEvent(CountdownStatus.STARTED)
            }

            override fun onCountDownUpdate(millisRemaining: Long) {
                if (!countingDown) return
                recordEmitter.sendCountdownEvent(maxOf(millisRemaining, 0L))
                if (millisRemaining <= 0) {
                    finishCountdown()
                    beginRecording()
                }
            }
        })
    }

    private fun finishCountdown() {
        countingDown = false
        recordTimer.stopCountDown()
        recordEmitter.sendCountdownStatusEvent(CountdownStatus.FINISHED)
    }

    private fun beginRecording() {
        if (!studioPrepared) {
            prepareRecord()
        }
        recordStatsStorage.setWorkoutPhotoUrls("")
        PendingWorkoutManager.createRecordLocalId()
        recordTimer.onStartWorkout()
        readyStudio().onStart()
        voiceFeedbackManager.onStartWorkout()
        recordingOwned = true
        if (vibrator.hasVibrator()) {
            @Suppress("DEPRECATION")
            vibrator.vibrate(START_VIBRATE_MILLIS)
        }
        // A speed value tells the screens that recording began and whether to show speed or pace.
        recordEmitter.updateShowSpeed(recordSettingsStorage.isSpeedOverride)
    }

    companion object {
        /** A device clock further off the network time than this spoils the recorded times. */
        const val MAX_CLOCK_DIFF_MILLIS = 5L * 60L * 1000L
        /** How long a preparation keeps GPS and the studio on without a renewal (two of the record screen's renewals). */
        const val PREPARE_TIMEOUT_MILLIS = 60L * 1000L
        private const val START_VIBRATE_MILLIS = 200L
    }
}
