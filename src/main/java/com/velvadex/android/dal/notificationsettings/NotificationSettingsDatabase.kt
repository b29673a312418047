package com.velvadex.android.dal.notificationsettings

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The notification settings kept on the device. Version 2 keeps each setting's subscription id.
 */
@Database(entities = [NotificationSettingEntity::class], version = 2)
abstract class NotificationSettingsDatabase : RoomDatabase() {
    abstract fun getNotificationSettingsDao(): NotificationSettingsDao

    companion object {
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `notification_settings` ADD COLUMN `subscription_id` TEXT")
            }
        }
    }
}
