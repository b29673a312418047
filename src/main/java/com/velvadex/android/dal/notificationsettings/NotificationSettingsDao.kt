package com.velvadex.android.dal.notificationsettings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The device's copy of its notification settings, keyed by setting name: writing a setting
 * replaces the row of that name.
 */
@Dao
interface NotificationSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllSettings(settings: List<NotificationSettingEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateSetting(setting: NotificationSettingEntity)

    @Query("SELECT * FROM notification_settings")
    fun getAllSettings(): List<NotificationSettingEntity>

    @Query("DELETE FROM notification_settings")
    fun deleteAllSettings()
}
