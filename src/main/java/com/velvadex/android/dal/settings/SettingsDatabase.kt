/*
 * Builds the Room migrations that take a settings database at any version from 1 to 29 up to
 * version 29, and declares the four settings DAOs the database exposes. Each migration drops
 * tables no longer used. It then lets the gear, feedback, coaching and voice data sources rework
 * their own tables from the starting version. Last, it moves the feed privacy value out of SQLite
 * into the preferences store, a step guarded by tableExists.
 */
package com.velvadex.android.dal.settings

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velvadex.android.activity.feed.FeedPreferencesStore
import com.velvadex.android.dal.settings.gear.GearSettingsDao
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.ua.zenvenix.privacy.Privacy

abstract class SettingsDatabase : RoomDatabase() {
    abstract fun getCoachingSettingsDao(): CoachingSettingsDao
    abstract fun getFeedbackSettingsDao(): FeedbackSettingsDao
    abstract fun getVoiceSettingsDao(): VoiceSettingsDao
    abstract fun getGearSettingsDao(): GearSettingsDao

    companion object {

        const val SETTINGS_DATABASE_NAME = "settings.db"

        @JvmStatic
        fun buildLegacyMigrations(feedPreferencesStore: FeedPreferencesStore): Array<Migration> {
            val migrations = mutableListOf<Migration>()
            for (version in 1..<30) {
                migrations.add(object : Migration(version, 29) {
                    override fun migrate(db: SupportSQLiteDatabase) {
                        db.execSQL("DROP TABLE IF EXISTS recordAudioAd")
                        db.execSQL("DROP TABLE IF EXISTS premiumStatus")
                        db.execSQL("DROP TABLE IF EXISTS recordSettings")
                        db.execSQL("DROP TABLE IF EXISTS poiSettings")
                        db.execSQL("DROP TABLE IF EXISTS fitSettings")

                        // Passing the loop's start version, such as 12, lets each data source pick
                        // which of its own steps apply; for gear that means the steps below 16,
                        // below 20 and up to 23.
                        GearSettingsDatasource.onLegacyUpgrade(db, version, 29)

                        FeedbackSettingsDataSource.onLegacyUpgrade(db, version, 29)

                        CoachingSettingsDataSource.onLegacyUpgrade(db, version, 29)

                        VoiceSettingsDataSource.onLegacyUpgrade(db, version, 29)

                        // The feed privacy level moves from the old feedSettings table into the preferences store.
                        if (SettingsDatabase.tableExists(db, "feedSettings")) {
                            // The value is read before the table is dropped below; if there is no
                            // row, the store gets the public level's id instead.
                            val cursor = db.query("SELECT privacy FROM feedSettings LIMIT 1")
                            val privacy = if (cursor.moveToFirst()) {
                                cursor.getLong(0)
                            } else {
                                Privacy.Level.PUBLIC.id.toLong()
                            }
                            feedPreferencesStore.privacyLevel = privacy
                            cursor.close()
                            db.execSQL("DROP TABLE IF EXISTS feedSettings")
                        }
                    }
                })
            }
            return migrations.toTypedArray()
        }

        /**
         * Looks the name up in sqlite_sequence, so the answer is true only when that table has an
         * entry there; any exception, such as sqlite_sequence not existing, gives false rather
         * than failing the migration.
         */
        fun tableExists(database: SupportSQLiteDatabase, tableName: String): Boolean {
            try {
                val query = "SELECT COUNT(*) FROM sqlite_sequence WHERE name = ?"
                val cursor = database.query(query, arrayOf(tableName))
                return if (cursor.moveToFirst()) {
                    val tableCount = cursor.getInt(0)
                    cursor.close()
                    tableCount > 0
                } else {
                    cursor.close()
                    false
                }
            } catch (e: Exception) {
                return false
            }
        }
    }
}
