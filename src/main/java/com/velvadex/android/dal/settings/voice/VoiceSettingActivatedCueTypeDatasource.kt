package com.velvadex.android.dal.settings.voice

/** Table and column names of the voiceSettings table. */
object VoiceSettingActivatedCueTypeDatasource {
    const val DB_TABLE_NAME = "voiceSettings"
    const val DB_COLUMN_NAME_FEEDBACK_ENABLED = "feedbackEnabled"
    const val DB_COLUMN_NAME_COACHING_ENABLED = "coachingEnabled"
    const val DB_COLUMN_NAME_FORM_COACHING_ENABLED = "formCoachingEnabled"
}
