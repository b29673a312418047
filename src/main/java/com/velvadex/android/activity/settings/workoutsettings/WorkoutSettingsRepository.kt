package com.velvadex.android.activity.settings.workoutsettings

import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Reads and keeps what the workout settings rows show: the voice and coaching settings (settings
 * database), the record activity type and the remembered devices, off the main thread.
 */
class WorkoutSettingsRepository @Inject constructor() {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var gearManager: GearManager

    @Inject
    lateinit var systemFeatures: SystemFeatures

    @Inject
    lateinit var exceptionHandler: UaExceptionHandler

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var voiceSettingsDataSource: VoiceSettingsDataSource

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var coachingSettingsDataSource: CoachingSettingsDataSource

    @Inject
    lateinit var feedbackSettingsDataSource: FeedbackSettingsDataSource

    suspend fun fetchVoiceSettings(): VoiceSettings = withContext(dispatcherProvider.io()) { voiceSettingsDataSource.refresh() }

    suspend fun fetchCoachingSettings(): CoachingSettings = withContext(dispatcherProvider.io()) { coachingSettingsDataSource.refresh() }

    suspend fun saveVoiceSettings(voiceSettings: VoiceSettings) = withContext(dispatcherProvider.io()) { voiceSettingsDataSource.save(voiceSettings) }

    suspend fun fetchRecordActivityName(): String? = withContext(dispatcherProvider.io()) {
        activityTypeManagerHelper.selectedRecordActivityType?.let { activityTypeManagerHelper.getNameLocale(it) }
    }

    suspend fun setRecordActivityType(activityType: ActivityType) = withContext(dispatcherProvider.io()) {
        activityTypeManagerHelper.setSelectedRecordActivityType(activityType)
    }

    /** The remembered devices' names, a connected one first. */
    fun getRememberedDeviceNames(): List<String> =
        deviceManagerWrapper.getRememberedDevices(null).values
            .sortedByDescending { it.isConnected }
            .mapNotNull { it.device?.name }
}
