package com.velvadex.android.dal.settings.voice

import com.velvadex.android.dal.settings.SettingsRoomEntity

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

    override fun toString(): String {
        val sb = StringBuilder("Voice Settings = \n")
        sb.append("coachingEnabled = $coachingEnabled\n")
        sb.append("feedbackEnabled = $feedbackEnabled\n")
        sb.append("formCoachingEnabled = $formCoachingEnabled\n")
        return sb.toString()
    }
}
