package com.velvadex.android.analytics

import com.velvadex.android.common.FusedLocationDeviceManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.config.AppStateManager
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.formcoaching.FormCoachingPreferences
import com.velvadex.android.record.prefs.AutoPauseSettingStorage
import com.velvadex.android.record.prefs.CoachingInsightStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.ScreenGlanceCountStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.voice.VoiceFeedbackManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.Workout
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Analytics of the workouts recorded: what the member did with a finished recording, and the
 * recording's quality summary ([RecordQualityAnalyticsCoordinator]).
 */
@Singleton
class RecordAnalyticsManager @Inject constructor() {

    @Inject lateinit var fusedLocationDeviceManager: FusedLocationDeviceManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var voiceSettingsDataSource: VoiceSettingsDataSource
    @Inject lateinit var feedbackSettingsDataSource: FeedbackSettingsDataSource
    @Inject lateinit var coachingSettingsDataSource: CoachingSettingsDataSource
    @Inject lateinit var recordSettingsStorage: RecordSettingsStorage
    @Inject lateinit var autoPauseSettingStorage: AutoPauseSettingStorage
    @Inject lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject lateinit var activityTypeManager: ActivityTypeManager
    @Inject lateinit var hwSensorController: HwSensorController
    @Inject lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject lateinit var appStateManager: AppStateManager
    @Inject lateinit var rolloutManager: RolloutManager
    @Inject lateinit var screenGlanceCountStorage: ScreenGlanceCountStorage
    @Inject lateinit var coachingInsightStorage: CoachingInsightStorage
    @Inject lateinit var voiceFeedbackManager: VoiceFeedbackManager
    @Inject lateinit var formCoachingPreferences: FormCoachingPreferences
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var permissionsManager: PermissionsManager
    @Inject lateinit var recordQualityAnalyticsCoordinator: RecordQualityAnalyticsCoordinator

    /** Set while the recording being tracked is driven from the watch; no event reads it yet. */
    private var fromWear = false

    private val scope by lazy { CoroutineScope(SupervisorJob() + dispatcherProvider.io()) }

    fun setFromWear() {
        fromWear = true
    }

    /**
     * The last argument is passed as false by its one caller (RemoteManager); no file says what
     * it stands for, so it is not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    fun trackWorkoutSaved(workout: Workout?, pendingWorkout: PendingWorkout?, workoutNameIsCustom: Boolean?,
                          source: String?, atlasState: String?, user: User?, unnamed: Boolean) {
        track("workout_saved", workout, pendingWorkout, source, atlasState) {
            it["workout_custom_name"] = workoutNameIsCustom
            it["workout_notes_added"] = !workout?.notes.isNullOrEmpty()
            it["workout_photos_added"] = pendingWorkout?.photoList?.size ?: 0
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun trackWorkoutDiscarded(workout: Workout?, pendingWorkout: PendingWorkout?, source: String?,
                              atlasState: String?, user: User?) {
        track("workout_discarded", workout, pendingWorkout, source, atlasState) {}
    }

    /**
     * Sends the event off the caller's thread, then the recording's quality summary, which is
     * reported once for each recording that is saved or discarded.
     */
    private fun track(event: String, workout: Workout?, pendingWorkout: PendingWorkout?, source: String?,
                      atlasState: String?, extra: (MutableMap<String, Any?>) -> Unit) {
        scope.launch {
            val properties = HashMap<String, Any?>()
            properties["screen_name"] = source
            try {
                activityTypeManagerHelper.selectedRecordActivityType?.let {
                    properties["activity_type"] = it.name
                }
            } catch (e: Exception) {
                MmfLogger.error(RecordAnalyticsManager::class.java, "Error getting activity type", e)
            }
            workout?.aggregates?.let {
                properties["workout_duration"] = it.activeTimeTotal
                properties["workout_distance"] = it.distanceTotal
                properties["workout_cadence"] = it.cadenceAvg
                properties["workout_heart_rate"] = it.heartRateAvg
                val speed = it.speedAvg
                properties["workout_pace"] = if (speed == null || speed == 0.0) 0.0 else 1 / speed
                properties["workout_speed"] = speed
            }
            properties["gps_accuracy"] = pendingWorkout?.gpsAvgAccuracy
            properties["atlas_state"] = atlasState
            extra(properties)
            analyticsManager.trackGenericEvent(event, properties)
            recordQualityAnalyticsCoordinator.sendRecordQualityEvent(workout, pendingWorkout, atlasState)
            fromWear = false
        }
    }
}
