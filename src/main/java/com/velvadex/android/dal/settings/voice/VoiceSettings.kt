package com.velvadex.android.dal.settings.voice

import com.velvadex.android.dal.settings.SettingsRoomEntity
import com.velvadex.android.voice.TextToSpeechManager

import java.io.Serializable

/**
 * Every flag defaults to true; these defaults apply whenever a stored value is NULL.
 */
class VoiceSettings(var feedbackEnabled: Boolean = true, var coachingEnabled: Boolean = true, var formCoachingEnabled: Boolean = true) : SettingsRoomEntity(),
        Serializable {

    constructor(voiceSettings: DBVoiceSettings) : this() {
        id = voiceSettings.id
        createDate = voiceSettings.createDate
        updateDate = voiceSettings.updateDate

        // A NULL column leaves the constructor default in place instead of overwriting it with
        // null.
        voiceSettings.feedbackEnabled?.let { feedbackEnabled = it }
        voiceSettings.coachingEnabled?.let { coachingEnabled= it }
        voiceSettings.formCoachingEnabled?.let { formCoachingEnabled = it }
    }

    /**
     * The level (1 to 10) the voice feedback screen speaks its sample at. The table has had no
     * volume column since version 26, so the level is not stored: it lasts as long as these loaded
     * settings, and voice feedback itself speaks at the full level.
     */
    var volumeLevel: Int = TextToSpeechManager.MAX_VOLUME_LEVEL

    override fun toString(): String {
        val sb = StringBuilder("Voice Settings = \n")
        sb.append("coachingEnabled = $coachingEnabled\n")
        sb.append("feedbackEnabled = $feedbackEnabled\n")
        sb.append("formCoachingEnabled = $formCoachingEnabled\n")
        return sb.toString()
    }
}
