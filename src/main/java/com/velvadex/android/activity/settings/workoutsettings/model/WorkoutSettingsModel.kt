package com.velvadex.android.activity.settings.workoutsettings.model

import androidx.annotation.StringRes
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings

/**
 * One row of the workout settings list: its title and what its value is made of (a text, a
 * string resource, a start delay or the coaching settings, which the rows' helper words), and
 * what a tap sends to the screen (the command and its data); a toggle row sends its new state.
 */
data class WorkoutSettingsModel(
    @StringRes val titleRes: Int,
    val value: String? = null,
    @StringRes val valueRes: Int = 0,
    val delayStartMs: Long? = null,
    val voiceSettings: VoiceSettings? = null,
    val coachingSettings: CoachingSettings? = null,
    val command: String? = null,
    val data: Any? = null,
    val isToggle: Boolean = false,
    val isChecked: Boolean = false
)
