/*
 * Keeps the single-row voiceSettings table in step with the settings layer: the companion migrates
 * a raw SQLite schema from any older version to the current shape, and the instance methods
 * convert between VoiceSettings and DBVoiceSettings through the injected DAO. Migration steps are
 * cumulative and guarded by ascending version thresholds, so older databases replay every later
 * step in order. A column check follows the steps, and any failure inside them falls back to an
 * empty table in the current shape.
 */
package com.velvadex.android.dal.settings.voice

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.SupportSQLiteDatabase

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.SettingsDatasource
import com.velvadex.core.logging.tags.LogTags

import javax.inject.Inject

class VoiceSettingsDataSource @Inject constructor(private val voiceSettingsDao: VoiceSettingsDao) :
    SettingsDatasource<VoiceSettings>() {
    companion object {
        /**
         * newVersion is only logged; the steps that run depend solely on oldVersion, e.g. 20 runs
         * the <23, <25 and <26 blocks plus the column check, while 25 runs only the <26 block.
         */
        fun onLegacyUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            MmfLogger.info(VoiceSettingsDataSource::class.java, "VoiceSettingsDao onUpgrade  $oldVersion->$newVersion", LogTags.DATABASE)
            try {
                if (oldVersion < 1) {
                    db.execSQL("CREATE TABLE `voiceSettings` (`feedbackEnabled` SMALLINT , `feedbackSettingsId` BIGINT NOT NULL , `volume` INTEGER , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ")

                    val cv = ContentValues()
                    cv.put("feedbackEnabled", false)
                    cv.put("volume", 5)
                    cv.put("createDate", System.currentTimeMillis())
                    cv.put("updateDate", System.currentTimeMillis())

                    // CONFLICT_REPLACE overwrites an existing row with the same key instead of
                    // failing.
                    db.insert("voiceSettings", SQLiteDatabase.CONFLICT_REPLACE, cv)
                }

                if (oldVersion < 5) {
                    db.execSQL("ALTER TABLE `voiceSettings` ADD COLUMN `coachingEnabled` SMALLINT ")
                    // Existing rows get coachingEnabled=1 so the new column is not left null for
                    // them.
                    db.execSQL("UPDATE voiceSettings SET coachingEnabled=1")
                }

                if (oldVersion < 23) {
                    // Rebuild pattern: rename, recreate in the new shape, copy the listed columns
                    // and drop the old table; feedbackSettingsId is left out of the copy and so
                    // removed, while _id values are kept.
                    db.execSQL("ALTER TABLE `voiceSettings` RENAME TO `voiceSettings_old` ")

                    db.execSQL("CREATE TABLE `voiceSettings` (`feedbackEnabled` SMALLINT , `volume` INTEGER , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , `coachingEnabled` SMALLINT)")
                    db.execSQL("INSERT INTO voiceSettings ( `_id` , `createDate` , `updateDate`, `feedbackEnabled` , `volume` , `coachingEnabled`) SELECT `_id` , `createDate` , `updateDate`, `feedbackEnabled` , `volume` , `coachingEnabled` FROM voiceSettings_old ")
                    db.execSQL("DROP TABLE `voiceSettings_old`")
                }

                if (oldVersion < 25) {
                    db.execSQL("ALTER TABLE `voiceSettings` ADD COLUMN `formCoachingEnabled` SMALLINT ")
                    db.execSQL("UPDATE voiceSettings SET formCoachingEnabled=1")
                }

                if (oldVersion < 26) {
                    // Rebuilds the table without the 'volume' column
                    db.execSQL("ALTER TABLE `voiceSettings` RENAME TO `voiceSettings_old` ")
                    db.execSQL("CREATE TABLE `voiceSettings` (`feedbackEnabled` SMALLINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , `coachingEnabled` SMALLINT , `formCoachingEnabled` SMALLINT)")
                    db.execSQL("INSERT INTO voiceSettings ( `_id` , `createDate` , `updateDate`, `feedbackEnabled` , `coachingEnabled`, `formCoachingEnabled`) SELECT `_id` , `createDate` , `updateDate`, `feedbackEnabled` , `coachingEnabled` , `formCoachingEnabled` FROM voiceSettings_old ")
                    db.execSQL("DROP TABLE IF EXISTS `voiceSettings_old`")
                }

                // Uses <= 23 rather than < 23, so a start from 23 is checked too; starts from 24
                // and above skip the check.
                if (oldVersion <= 23) {
                    // Checks that the migrated table has every column the current schema expects
                    db.query("SELECT * from voiceSettings LIMIT 1").use { cursor ->
                        for (colName in CURRENT_VOICE_ROOM_COLUMNS) {
                            if (!cursor.columnNames.contains(colName)) {
                                // Throwing here sends control to the catch block, which replaces
                                // the table.
                                throw IllegalStateException("VoiceSettings Database column: $colName not found in migrated column name tables: ${cursor.columnNames}")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Recovery drops both the live and the renamed table and recreates an empty one
                // matching CURRENT_VOICE_ROOM_COLUMNS, so stored voice settings are lost rather
                // than the upgrade aborting.
                MmfLogger.reportError(VoiceSettingsDataSource::class.java, "Failed to upgrade voice settings table from version: $oldVersion to $newVersion", e, LogTags.DATABASE)
                db.execSQL("DROP TABLE IF EXISTS `voiceSettings`")
                db.execSQL("DROP TABLE IF EXISTS `voiceSettings_old`")
                db.execSQL("CREATE TABLE `voiceSettings` (`feedbackEnabled` SMALLINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , `coachingEnabled` SMALLINT , `formCoachingEnabled` SMALLINT)")
            }
        }

        /**
         * Must list the same columns as the CREATE statements in the <26 step and the catch block;
         * order does not matter because the check uses contains.
         */
        val CURRENT_VOICE_ROOM_COLUMNS = arrayOf("feedbackEnabled", "formCoachingEnabled", "_id", "createDate", "updateDate", "coachingEnabled")
    }

    override fun insert(voiceSettings: VoiceSettings) {
        voiceSettingsDao.insert(DBVoiceSettings(voiceSettings))
    }

    override fun refreshData(): VoiceSettings? {
        // Yields null when the DAO has no row, otherwise wraps the DAO row in a VoiceSettings.
        return voiceSettingsDao.getVoiceSettings()?.let {
            VoiceSettings(it)
        }
    }

    override fun provideDefaultData(): VoiceSettings {
        // Builds a new instance with fixed values on each call.
        return VoiceSettings(true, false, true)
    }
}
