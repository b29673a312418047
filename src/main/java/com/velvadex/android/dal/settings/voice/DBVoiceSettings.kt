/*
 * Room row holding three nullable voice toggles, with table and column names taken from
 * VoiceSettingActivatedCueTypeDatasource constants. Feedback and form coaching default to true and
 * coaching to false. The secondary constructor copies all three from a VoiceSettings.
 */
package com.velvadex.android.dal.settings.voice

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.velvadex.android.dal.settings.SettingsRoomEntity
import java.io.Serializable

/**
 * Entity which is used to create a database row for VoiceSettings data in Room Database
 */
@Entity(tableName = VoiceSettingActivatedCueTypeDatasource.DB_TABLE_NAME)
data class DBVoiceSettings (
    @ColumnInfo(name = VoiceSettingActivatedCueTypeDatasource.DB_COLUMN_NAME_FEEDBACK_ENABLED) var feedbackEnabled: Boolean? = true,
    @ColumnInfo(name = VoiceSettingActivatedCueTypeDatasource.DB_COLUMN_NAME_COACHING_ENABLED) var coachingEnabled: Boolean? = false,
    @ColumnInfo(name = VoiceSettingActivatedCueTypeDatasource.DB_COLUMN_NAME_FORM_COACHING_ENABLED) var formCoachingEnabled: Boolean? = true
) : SettingsRoomEntity(), Serializable {

    /**
     * Copies each flag as is, so a null in VoiceSettings stays null and does not take the default.
     */
    constructor(voiceSettings: VoiceSettings) : this(
            feedbackEnabled = voiceSettings.feedbackEnabled,
            coachingEnabled = voiceSettings.coachingEnabled,
            formCoachingEnabled = voiceSettings.formCoachingEnabled)
}
