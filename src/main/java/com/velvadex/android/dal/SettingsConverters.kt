/*
 * Converts the voice-settings enums for storage by their constant names, and reads them back
 * through enumValueOrNull. A null value, or a name that matches no constant, reads back as null,
 * so renaming a constant turns rows saved under the old name into null. Date conversion is
 * inherited from BaseConverters.
 */
package com.velvadex.android.dal

import com.velvadex.android.dal.settings.voice.AudioType
import com.velvadex.android.dal.settings.voice.CoachingType
import com.velvadex.android.dal.settings.voice.FeedbackType

class SettingsConverters : BaseConverters() {
    // CoachingType enum converters
    fun coachingTypeToString(type: CoachingType?): String? = type?.name

    fun stringToCoachingType(value: String?): CoachingType? = 
        enumValueOrNull<CoachingType>(value)

    // FeedbackType enum converters
    fun feedbackTypeToString(type: FeedbackType?): String? = type?.name

    fun stringToFeedbackType(value: String?): FeedbackType? = 
        enumValueOrNull<FeedbackType>(value)

    // AudioType enum converters
    fun audioTypeToString(type: AudioType?): String? = type?.name

    fun stringToAudioType(value: String?): AudioType? = 
        enumValueOrNull<AudioType>(value)
}
