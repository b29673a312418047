/*
 * Gathers workout-recording quality measurements into one in-memory summary, mirrors each value
 * into a Preferences DataStore, and later reports the whole summary as a single analytics event.
 * When it is built, one coroutine on its own IO scope hands each record-quality, raw-location and
 * max-record-time flow to a collector object built with this coordinator. Each internal update
 * method first changes a field of recordAnalyticsSummary and then saves the same value under a
 * fixed key, and restoreRecordAnalyticsSummary reads those keys back. sendRecordQualityEvent
 * builds a property map, tracks it, and then resets the summary and the store, on failure as well
 * as on success.
 */
package com.velvadex.android.analytics

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.AppStateManager
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.getBoolean
import com.velvadex.core.ext.getFloat
import com.velvadex.core.ext.getInt
import com.velvadex.core.ext.getLong
import com.velvadex.core.ext.getString
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.ext.saveBoolean
import com.velvadex.core.ext.saveFloat
import com.velvadex.core.ext.saveInt
import com.velvadex.core.ext.saveLong
import com.velvadex.core.ext.saveString
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.workout.Workout
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.data.RecordQualityDataEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Declared open, as is analyticsDataStore, so a subclass can supply another store; every read and
 * write of the summary's persisted fields goes through that property.
 */
open class RecordQualityAnalyticsCoordinator(
        private val dispatcherProvider: DispatcherProvider,
        internal val recordTimer: RecordTimer,
        private val activityTypeManager: ActivityTypeManager,
        private val voiceSettingsDataSource: VoiceSettingsDataSource,
        private val deviceManagerWrapper: DeviceManagerWrapper,
        private val permissionsManager: PermissionsManager,
        private val hwSensorController: HwSensorController,
        private val analyticsManager: AnalyticsManager,
        private val recordQualityDataEmitter: RecordQualityDataEmitter,
        private val context: BaseApplication,
        private val connectivityManager: ConnectivityManager,
        private val locationDataEmitter: LocationDataEmitter,
        private val appStateManager: AppStateManager,
        private val systemSettings: SystemSettings,
        private val recordEmitter: RecordEmitter
) {

    /**
     * The scope has its own Job on the IO dispatcher, so the collections started in init and the
     * store clear in resetRecordAnalytics are not tied to any caller's lifecycle. Because this is
     * a plain Job and not a SupervisorJob, an uncaught failure in one child cancels the scope and
     * its other children.
     */
    private val recordQualityScope: CoroutineScope = CoroutineScope(Job() + dispatcherProvider.io())
    /**
     * Shared mutable state for the current recording; a reset swaps in a new instance instead of
     * zeroing fields, and the send task reads whichever instance is current when it runs.
     */
    private var recordAnalyticsSummary: RecordAnalyticsSummary = RecordAnalyticsSummary()

    init {
        // All nine flows are wired inside this single launched coroutine, and each
        // launchAndConsume call is given this child's scope as its first argument.
        recordQualityScope.launch {
            recordQualityDataEmitter.avgStaleEventQueueFlow.launchAndConsume(this,
                RecordQualityAnalyticsCoordinatorAvgStaleEventQueueCollector(this@RecordQualityAnalyticsCoordinator))
            recordQualityDataEmitter.avgStaleGpsFlow.launchAndConsume(this,
                RecordQualityAnalyticsCoordinatorAvgStaleGpsCollector(this@RecordQualityAnalyticsCoordinator))
            recordQualityDataEmitter.horizontalAccuracyFlow.launchAndConsume(this,
                RecordQualityAnalyticsCoordinatorHorizontalAccuracyCollector(this@RecordQualityAnalyticsCoordinator))
            recordQualityDataEmitter.maxStaleEventQueueFlow.launchAndConsume(this,
                RecordQualityAnalyticsCoordinatorMaxStaleEventQueueCollector(this@RecordQualityAnalyticsCoordinator))
            recordQualityDataEmitter.maxStaleGpsFlow.launchAndConsume(this,
                RecordQualityAnalyticsCoordinatorMaxStaleGpsCollector(this@RecordQualityAnalyticsCoordinator))
            recordQualityDataEmitter.incrementStaleEventQueueFlow.launchAndConsume(this,
                RecordQualityAnalyticsCoordinatorStaleEventQueueCountCollector(this@RecordQualityAnalyticsCoordinator))
            recordQualityDataEmitter.incrementStaleGpsFlow.launchAndConsume(this,
                RecordQualityAnalyticsCoordinatorStaleGpsCountCollector(this@RecordQualityAnalyticsCoordinator))
            // Raw location fixes come from the location emitter, not the record-quality emitter,
            // but they are wired the same way.
            locationDataEmitter.rawLocationFlow.launchAndConsume(this,
                RecordQualityAnalyticsCoordinatorRawLocationCollector(this@RecordQualityAnalyticsCoordinator))
            recordEmitter.maxRecordTimeReached.launchAndConsume(this,
                RecordQualityAnalyticsCoordinatorMaxRecordTimeCollector(this@RecordQualityAnalyticsCoordinator))
        }
    }

    /**
     * The new summary takes effect at once, while the store edit runs later on the scope; until
     * that edit finishes, the store still holds the previous recording's values, and a restore in
     * that gap would read them back.
     */
    private fun resetRecordAnalytics() {
        recordAnalyticsSummary = RecordAnalyticsSummary()
        recordQualityScope.launch {
            // DataStore applies the transform passed to edit as one atomic read-modify-write of
            // the preferences.
            analyticsDataStore.edit(RecordQualityAnalyticsCoordinatorClearPreferences())
        }
    }

    /**
     * A key that is missing gives 0 or false for the counts, durations and flags. The two
     * accuracies and firstGpsElapsedTime take whatever the read returns, with no default. One try
     * covers every read, so an exception part way through leaves the earlier fields restored and
     * the later ones as they were.
     */
    suspend fun restoreRecordAnalyticsSummary() {
        try {
            recordAnalyticsSummary.staleEventQueueCount = analyticsDataStore.getInt("staleEventQueueCount") ?: 0
            // The key names here must match those in the save calls exactly, for example
            // staleBackgroundEventQueueCount, which differs from the field name.
            recordAnalyticsSummary.backgroundStaleEventQueueCount = analyticsDataStore.getInt("staleBackgroundEventQueueCount") ?: 0
            recordAnalyticsSummary.staleEventQueueMaxDuration = analyticsDataStore.getLong("staleEventQueueMaxDuration") ?: 0
            recordAnalyticsSummary.staleEventQueueAverageDuration = analyticsDataStore.getLong("staleEventQueueAvgDuration") ?: 0
            recordAnalyticsSummary.staleGpsCount = analyticsDataStore.getInt("staleGPSCount") ?: 0
            recordAnalyticsSummary.backgroundStaleGpsCount = analyticsDataStore.getInt("backgroundStaleGPSCount") ?: 0
            recordAnalyticsSummary.staleGpsMaxDuration = analyticsDataStore.getLong("staleGPSMaxDuration") ?: 0
            recordAnalyticsSummary.staleGpsAverageDuration = analyticsDataStore.getLong("staleGPSAvgDuration") ?: 0
            recordAnalyticsSummary.initialGpsAccuracy = analyticsDataStore.getFloat("initialGPSAccuracy")
            recordAnalyticsSummary.averageGpsAccuracy = analyticsDataStore.getFloat("avgGpsAccuracy")
            recordAnalyticsSummary.firstGpsElapsedTime = analyticsDataStore.getLong("gpsElapsedTime")
            recordAnalyticsSummary.gpsBeforeStart = analyticsDataStore.getBoolean("hasGpsBeforeWorkoutStart") ?: false
            recordAnalyticsSummary.internetAtGPSStart = analyticsDataStore.getBoolean("internetAtGPSStart") ?: false
            recordAnalyticsSummary.updatedFirstLocation = analyticsDataStore.getBoolean("updatedFirstLocation") ?: false
            recordAnalyticsSummary.autoEnd = analyticsDataStore.getBoolean("auto_end") ?: false
            // Only an exact match with the stored analyticsName of INTERNET or CELLULAR restores
            // that type; a missing key or any other text becomes NA.
            recordAnalyticsSummary.internetConnectionType = when (analyticsDataStore.getString("internetConnectionType")) {
                ConnectionType.INTERNET.analyticsName -> ConnectionType.INTERNET
                ConnectionType.CELLULAR.analyticsName -> ConnectionType.CELLULAR
                else -> ConnectionType.NA
            }
        } catch (ex: Exception) {
            MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Error restoring record quality summary", ex)
        }
    }

    /**
     * A new task is created and executed on each call, so the event reflects the summary as it
     * stands when doWork reads it, not as it stood at this call.
     */
    fun sendRecordQualityEvent(workout: Workout?, pendingWorkout: PendingWorkout?, atlasState: String?) {
        SendRecordQualityEventTask(workout, pendingWorkout, atlasState).execute()
    }

    /**
     * The getter calls context.getDataStore() on every access, so each save or read here asks the
     * application for the store again.
     */
    open val analyticsDataStore: DataStore<Preferences>
        get() = context.getDataStore()

    /**
     * Once gpsBeforeStart is true it stays true until a reset. Calls with false, true, false leave
     * it true, and the store receives false, then true, and then nothing.
     */
    internal suspend fun setGpsBeforeWorkoutStart(hasGPSBeforeWorkoutStart: Boolean) {
        when {
            recordAnalyticsSummary.gpsBeforeStart -> {
                //do nothing
            }
            else -> {
                recordAnalyticsSummary.gpsBeforeStart = hasGPSBeforeWorkoutStart
                try {
                    analyticsDataStore.saveBoolean("hasGpsBeforeWorkoutStart", hasGPSBeforeWorkoutStart)
                } catch (ex: Exception) {
                    MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Unable to update gps before workout start in datastore", ex)
                }
            }
        }
    }

    /**
     * Unlike gpsBeforeStart, this flag is overwritten by every call, so the last value wins.
     */
    internal suspend fun setRecordAutomaticallyStopped(isAutomaticallyStopped: Boolean) {
        recordAnalyticsSummary.autoEnd = isAutomaticallyStopped
        try {
            analyticsDataStore.saveBoolean("auto_end", isAutomaticallyStopped)
        } catch (ex: Exception) {
            MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Unable to update auto end in datastore", ex)
        }
    }

    /**
     * Integer division by 1000 truncates, so 2999 becomes 2. The divided value is kept and saved,
     * while the log message shows the undivided argument.
     */
    internal suspend fun updateAvgStaleEventQueue(avgDuration: Long) {
        recordAnalyticsSummary.staleEventQueueAverageDuration = avgDuration/1000
        try {
            analyticsDataStore.saveLong("staleEventQueueAvgDuration", recordAnalyticsSummary.staleEventQueueAverageDuration)
        } catch (ex: Exception) {
            MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Unable to save stale event queue average duration to datastore: $avgDuration", ex)
        }
    }

    /**
     * Same truncating division and save pattern as the event-queue average, stored under the GPS
     * key.
     */
    internal suspend fun updateAvgStaleGps(avgDuration: Long) {
        recordAnalyticsSummary.staleGpsAverageDuration = avgDuration/1000
        try {
            analyticsDataStore.saveLong("staleGPSAvgDuration", recordAnalyticsSummary.staleGpsAverageDuration)
        } catch (ex: Exception) {
            MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Unable to save stale GPS average duration to datastore: $avgDuration", ex)
        }
    }

    /**
     * Runs only while neither gpsBeforeStart nor updatedFirstLocation is set. Because
     * updateRecordingLocation sets updatedFirstLocation, the connection is captured only if this
     * method runs before the first location is recorded.
     */
    internal suspend fun updateGPSStartAnalytics() {

        when {
            recordAnalyticsSummary.gpsBeforeStart || recordAnalyticsSummary.updatedFirstLocation -> {
                //do nothing
            }
            else -> {
                val activeNetwork: Network? = connectivityManager.activeNetwork
                // When there is no active network, the capabilities are null and the when falls
                // through to NA.
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                // Wi-Fi is checked first, so a network that reports both Wi-Fi and cellular
                // transports counts as INTERNET.
                val connectionType = when {
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                        ConnectionType.INTERNET
                    }

                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                        ConnectionType.CELLULAR
                    }

                    else -> {
                        ConnectionType.NA
                    }
                }
                // internetAtGPSStart is true only for the Wi-Fi case; cellular sets the type but
                // leaves this false.
                recordAnalyticsSummary.internetAtGPSStart = connectionType == ConnectionType.INTERNET
                recordAnalyticsSummary.internetConnectionType = connectionType
                try {
                    // The two saves are separate writes; if the second one throws, the boolean is
                    // already stored while the connection type is not.
                    analyticsDataStore.saveBoolean("internetAtGPSStart", recordAnalyticsSummary.internetAtGPSStart)
                    analyticsDataStore.saveString("internetConnectionType", connectionType.analyticsName)
                } catch (ex: Exception) {
                    MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Unable to update gps before workout start in datastore", ex)
                }
            }
        }
    }

    /**
     * averageGpsAccuracy is simply overwritten by the latest reading; no averaging happens in this
     * method.
     */
    internal suspend fun updateHorizontalAccuracy(horizontalAccuracy: Float) {
        recordAnalyticsSummary.averageGpsAccuracy = horizontalAccuracy
        try {
            // only the first 30 seconds of a recording count as the initial accuracy
            if (recordTimer.isRecordingWorkout() && recordTimer.getTotalMsec() <= 30000L) {
                recordAnalyticsSummary.initialGpsAccuracy = horizontalAccuracy
                analyticsDataStore.saveFloat("initialGPSAccuracy", horizontalAccuracy)
            }
            analyticsDataStore.saveFloat("avgGpsAccuracy", horizontalAccuracy)
        } catch (ex: Exception) {
            MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Unable to save Horizontal accuracy to datastore: $horizontalAccuracy", ex)
        }
    }

    /**
     * Truncating division by 1000, as in the average methods; the log shows the raw argument.
     */
    internal suspend fun updateMaxStaleEventQueue(maxDuration: Long) {
        recordAnalyticsSummary.staleEventQueueMaxDuration = maxDuration/1000
        try {
            analyticsDataStore.saveLong("staleEventQueueMaxDuration", recordAnalyticsSummary.staleEventQueueMaxDuration)
        } catch (ex: Exception) {
            MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Unable to save stale event queue max duration to datastore: $maxDuration", ex)
        }
    }

    /**
     * Same truncating division and save as the event-queue maximum, stored under the GPS key.
     */
    internal suspend fun updateMaxStaleGps(maxDuration: Long) {
        recordAnalyticsSummary.staleGpsMaxDuration = maxDuration/1000
        try {
            analyticsDataStore.saveLong("staleGPSMaxDuration", recordAnalyticsSummary.staleGpsMaxDuration)
        } catch (ex: Exception) {
            MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Unable to save stale GPS max duration to datastore: $maxDuration", ex)
        }
    }

    /**
     * Records the first location only: total active time divided by 1000, truncated, is kept, and
     * the flag stops later calls from doing anything until the next reset.
     */
    internal suspend fun updateRecordingLocation() {
        when {
            recordAnalyticsSummary.updatedFirstLocation -> {
                //do nothing
            }
            else -> {
                val totalActiveTime = recordTimer.getTotalActiveTime() / 1000
                recordAnalyticsSummary.firstGpsElapsedTime = totalActiveTime
                // Setting this flag also makes updateGPSStartAnalytics skip from now on.
                recordAnalyticsSummary.updatedFirstLocation = true
                try {
                    analyticsDataStore.saveLong("gpsElapsedTime", totalActiveTime)
                    analyticsDataStore.saveBoolean("updatedFirstLocation", true)
                } catch (ex: Exception) {
                    MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Error saving elapsed time or first gps point")
                }
            }
        }
    }

    /**
     * The total is incremented for every call, and the background count only when the app is not
     * in the foreground, so the background count is a subset of the total. Three stale events in
     * the foreground and two in the background give a total of 5 and a background count of 2.
     */
    internal suspend fun updateStaleEventQueueCount() {
        // The increment happens before the try, so the in-memory count still advances when saving
        // fails.
        recordAnalyticsSummary.staleEventQueueCount++
        try {
            if (!appStateManager.isAppInForeground()) {
                recordAnalyticsSummary.backgroundStaleEventQueueCount++
                analyticsDataStore.saveInt("staleBackgroundEventQueueCount", recordAnalyticsSummary.backgroundStaleEventQueueCount)
            }
            analyticsDataStore.saveInt("staleEventQueueCount", recordAnalyticsSummary.staleEventQueueCount)
        } catch (ex: Exception) {
            MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Unable to save stale event queue count to datastore: ${recordAnalyticsSummary.staleEventQueueCount}", ex)
        }
    }

    /**
     * Same total and background counting as the event-queue method, applied to stale GPS fixes
     * under their own keys.
     */
    internal suspend fun updateStaleGpsCount() {
        recordAnalyticsSummary.staleGpsCount++
        try {
            if (!appStateManager.isAppInForeground()) {
                recordAnalyticsSummary.backgroundStaleGpsCount++
                analyticsDataStore.saveInt("backgroundStaleGPSCount", recordAnalyticsSummary.backgroundStaleGpsCount)
            }
            analyticsDataStore.saveInt("staleGPSCount", recordAnalyticsSummary.staleGpsCount)
        } catch (ex: Exception) {
            MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Unable to save stale GPS count to datastore: ${recordAnalyticsSummary.staleGpsCount}", ex)
        }
    }

    /**
     * Inner class, so it reads the coordinator's services and current summary directly. doWork
     * builds the property map, and onSuccess or onError finishes the cycle with a reset.
     */
    inner class SendRecordQualityEventTask internal constructor(private val workout: Workout?, private val pendingWorkout:
        PendingWorkout?, private val atlasState: String?) : CoroutineTask<Void, Map<String, Any?>>(dispatcherProvider) {
        override suspend fun doWork(aVoid: Void?): Map<String, Any?> {
            val properties: MutableMap<String, Any?> = HashMap()
            // The result of refresh is cast to VoiceSettings, and feedbackEnabled is sent as its
            // toString text rather than as the raw value.
            val voiceSettings = voiceSettingsDataSource.refresh() as VoiceSettings
            val feedbackType = voiceSettings.feedbackEnabled.toString()
            properties["voice_feedback"] = feedbackType
            // Without a pending workout, or without its info or time, the duration is reported as
            // 0.
            properties["workout_duration"] = pendingWorkout?.workoutInfo?.timeTaken ?: 0
            // Only the exact strings connected or selected count; null or any other state gives
            // false.
            val connectedFootwear = atlasState == "connected" || atlasState == "selected"
            properties["connected_footwear"] = connectedFootwear
            val phoneOn = permissionsManager.areActivityRecognitionPermissionsGranted()
            properties["pedometer"] = phoneOn
            // The power_save key is added only when power save mode is on, so it is absent rather
            // than false otherwise.
            if (systemSettings.isPowerSaveMode) {
                properties["power_save"] = systemSettings.isPowerSaveMode
            }
            val connectedSensors = hwSensorController.activeSensorsAnalytics
            // Heart rate is reported as on when at least one heart rate device is remembered
            // or an active sensor is listed as "heart_rate"; it is false when neither condition
            // holds.
            val hrOn = !deviceManagerWrapper.getRememberedDevices(HwSensorEnum.HEART_RATE).isEmpty() || connectedSensors.contains("heart_rate")
            properties["hr_sensor"] = hrOn
            // The workout's activity type id takes precedence over the pending workout's; when
            // both are null, neither activity key is added to the map.
            val activityTypeId = workout?.activityTypeRef?.id ?: pendingWorkout?.workoutInfo?.activityTypeId
            if (activityTypeId != null) {
                var activityType: ActivityType? = null
                // A failed fetch is logged and not rethrown, so activity_type_id is still sent and
                // location_workout falls back to false.
                try {
                    activityType = activityTypeManager.fetchActivityType(
                        ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeId).build()
                    )
                } catch (exception: Exception) {
                    MmfLogger.error(RecordAnalyticsManager::class.java, "Error fetching activity type", exception)
                }
                properties["activity_type_id"] = activityTypeId
                properties["location_workout"] = activityType?.isLocationAware ?: false
            }
            // These values are copied from the summary as it is at this moment; the reset in
            // onSuccess or onError replaces it afterwards.
            properties["stale_event_queue_count"] = recordAnalyticsSummary.staleEventQueueCount
            properties["background_stale_event_queue_count"] = recordAnalyticsSummary.backgroundStaleEventQueueCount
            properties["stale_event_queue_max_duration"] = recordAnalyticsSummary.staleEventQueueMaxDuration
            properties["stale_event_queue_avg_duration"] = recordAnalyticsSummary.staleEventQueueAverageDuration
            properties["stale_gps_location_count"] = recordAnalyticsSummary.staleGpsCount
            properties["background_stale_gps_location_count"] = recordAnalyticsSummary.backgroundStaleGpsCount
            properties["stale_gps_location_max_duration"] = recordAnalyticsSummary.staleGpsMaxDuration
            properties["stale_gps_location_avg_duration"] = recordAnalyticsSummary.staleGpsAverageDuration
            properties["initial_gps_accuracy"] = recordAnalyticsSummary.initialGpsAccuracy
            properties["gps_accuracy_average"] = recordAnalyticsSummary.averageGpsAccuracy
            properties["first_gps_elapsed_time"] = recordAnalyticsSummary.firstGpsElapsedTime
            properties["gps_before_start"] = recordAnalyticsSummary.gpsBeforeStart
            properties["internet_at_gps_start"] = recordAnalyticsSummary.internetAtGPSStart
            // The connection type is sent as its analyticsName text, the same text that
            // restoreRecordAnalyticsSummary matches.
            properties["internet_connection_type"] = recordAnalyticsSummary.internetConnectionType.analyticsName
            properties["auto_end"] = recordAnalyticsSummary.autoEnd
            return properties
        }

        override fun onSuccess(result: Map<String, Any?>) {
            //Send all the properties as a props to the event
            analyticsManager.trackGenericEvent("record_quality_summary", result)
            // Resetting only after tracking means the summary and the store are cleared once the
            // event has been handed to the analytics manager.
            resetRecordAnalytics()
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordQualityAnalyticsCoordinator::class.java, "Error sending the record quality event", exception)
            // A failed build also resets, so the collected summary and its stored copy are
            // discarded without any event being sent.
            resetRecordAnalytics()
        }
    }
}
