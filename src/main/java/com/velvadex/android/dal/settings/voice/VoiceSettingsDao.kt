package com.velvadex.android.dal.settings.voice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VoiceSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settings: DBVoiceSettings)

    @Query("SELECT * FROM voiceSettings LIMIT 1")
    fun getVoiceSettings(): DBVoiceSettings?
}
