package com.velvadex.android.activity.settings.workoutsettings

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypesFragment
import com.velvadex.android.activity.coaching.CoachingSetupFragment
import com.velvadex.android.activity.settings.DelayTimerSettingFragment
import com.velvadex.android.activity.settings.VoiceFeedbackFragment
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.prefs.AutoPauseSettingStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.workout.FragmentLaunchParams
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.studio.data.DeviceDataEmitter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The workout settings screen's rows, in [WorkoutSettingsUiObject] under fixed keys: the record
 * activity type, voice feedback, coaching (premium; otherwise the upsell), start delay, auto pause
 * (kept in [RecordSettingsStorage], where the record timer reads it) and the remembered devices.
 * Their taps open the settings screens the record settings open, with the screen's request codes.
 */
@HiltViewModel
class WorkoutSettingsViewModel @Inject constructor(
    private val workoutSettingsRepository: WorkoutSettingsRepository,
    private val autoPauseSettingStorage: AutoPauseSettingStorage,
    private val recordSettingsStorage: RecordSettingsStorage,
    private val recordTimer: RecordTimer,
    private val sensorDataEmitter: SensorDataEmitter,
    private val deviceDataEmitter: DeviceDataEmitter,
    private val premiumManager: PremiumManager
) : ViewModel() {

    private val uiObject = WorkoutSettingsUiObject()
    private val uiObjectLiveData = MutableLiveData<WorkoutSettingsUiObject>()
    private var voiceSettings: VoiceSettings? = null
    private var initialized = false

    fun getWorkoutSettingsUiObject(): LiveData<WorkoutSettingsUiObject> = uiObjectLiveData

    fun isInitialized(): Boolean = initialized

    fun init() {
        updateRecentActivitiesModule(null)
        updateFeedbackSettingsModules()
        updateDelayTimerModule()
        updateAutoPauseModule()
        loadDevices()
        initialized = true
    }

    /** A picked type (null: none) becomes the record activity type; the row shows the record type. */
    fun updateRecentActivitiesModule(activityType: ActivityType?) {
        viewModelScope.launch {
            if (activityType != null) {
                workoutSettingsRepository.setRecordActivityType(activityType)
            }
            put(KEY_ACTIVITY, WorkoutSettingsModel(R.string.activity,
                value = workoutSettingsRepository.fetchRecordActivityName(),
                command = WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND,
                data = FragmentLaunchParams(ActivityTypesFragment::class.java, ActivityTypesFragment.createArgs(true, false),
                    WorkoutSettingsFragment.REQUEST_ALL_ACTIVITIES)))
        }
    }

    fun updateFeedbackSettingsModules() {
        viewModelScope.launch {
            val voice = workoutSettingsRepository.fetchVoiceSettings()
            val coaching = workoutSettingsRepository.fetchCoachingSettings()
            voiceSettings = voice
            put(KEY_VOICE_FEEDBACK, WorkoutSettingsModel(R.string.voiceFeedback,
                valueRes = if (voice.feedbackEnabled) R.string.on else R.string.off,
                command = WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND,
                data = FragmentLaunchParams(VoiceFeedbackFragment::class.java, VoiceFeedbackFragment.createArgs(),
                    WorkoutSettingsFragment.REQUEST_VOICE_FEEDBACK)))
            put(KEY_COACHING, if (premiumManager.isPremiumFeatureEnabled()) {
                WorkoutSettingsModel(R.string.coachingSetup, voiceSettings = voice, coachingSettings = coaching,
                    command = WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND,
                    data = FragmentLaunchParams(CoachingSetupFragment::class.java, CoachingSetupFragment.createArgs(voice.coachingEnabled),
                        WorkoutSettingsFragment.REQUEST_COACHING))
            } else {
                WorkoutSettingsModel(R.string.coachingSetup, valueRes = R.string.upgradeToPremium,
                    command = WorkoutSettingsFragment.LAUNCH_PREMIUM_UPSELL_COMMAND,
                    data = PremiumUpgradeArgBuilder.getBuilder().setIsRoot(false).setIsNag(false).setEntryPoint("coaching").build())
            })
        }
    }

    fun updateDelayTimerModule() {
        put(KEY_DELAY_TIMER, WorkoutSettingsModel(R.string.delayStart,
            delayStartMs = recordSettingsStorage.delayStartMs,
            command = WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND,
            data = FragmentLaunchParams(DelayTimerSettingFragment::class.java, DelayTimerSettingFragment.createArgs(),
                WorkoutSettingsFragment.REQUEST_DELAY_TIMER)))
    }

    private fun updateAutoPauseModule() {
        put(KEY_AUTO_PAUSE, WorkoutSettingsModel(R.string.autoPause, command = COMMAND_AUTO_PAUSE,
            isToggle = true, isChecked = recordSettingsStorage.isUseAutoPause))
    }

    fun loadDevices() {
        val names = workoutSettingsRepository.getRememberedDeviceNames()
        put(KEY_DEVICES, if (names.isEmpty()) {
            WorkoutSettingsModel(R.string.workout_devices, valueRes = R.string.noDevices)
        } else {
            WorkoutSettingsModel(R.string.workout_devices, value = names.joinToString(", "))
        })
    }

    fun saveVoiceSettings() {
        val voice = voiceSettings ?: return
        viewModelScope.launch { workoutSettingsRepository.saveVoiceSettings(voice) }
    }

    fun onInteraction(code: Int, tag: String, data: Any?) {
        if (tag == COMMAND_AUTO_PAUSE && data is Boolean) {
            recordSettingsStorage.isUseAutoPause = data
            updateAutoPauseModule()
        }
    }

    private fun put(key: Int, model: WorkoutSettingsModel) {
        uiObject.workoutSettingsModelList.put(key, model)
        uiObjectLiveData.value = uiObject
    }

    companion object {
        const val COMMAND_AUTO_PAUSE = "autoPause"

        private const val KEY_ACTIVITY = 0
        private const val KEY_VOICE_FEEDBACK = 1
        private const val KEY_COACHING = 2
        private const val KEY_DELAY_TIMER = 3
        private const val KEY_AUTO_PAUSE = 4
        private const val KEY_DEVICES = 5
    }
}
