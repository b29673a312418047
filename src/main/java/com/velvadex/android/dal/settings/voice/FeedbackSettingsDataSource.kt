/*
 * Migrates the legacy feedbackSettings SQLite table to the current column set, and reads and
 * writes the feedback settings record through FeedbackSettingsDao. onLegacyUpgrade runs, in
 * ascending order, each schema step whose version gate the old version falls below, so later steps
 * rely on columns that earlier ones added. For old versions up to 23 it then checks the result
 * against INITIAL_FEEDBACK_SETTINGS_ROOM_TABLE_COLUMNS. An exception at any point on that path
 * lands in one catch, which replaces the table with an empty one in the latest schema. The
 * instance methods only convert between FeedbackSettings and DBFeedbackSettings around DAO calls.
 */
package com.velvadex.android.dal.settings.voice

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.SupportSQLiteDatabase

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.SettingsDatasource
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.util.Convert

import javax.inject.Inject

/**
 * Its own code keeps no copy of the settings: refreshData and insert each call the DAO directly.
 */
class FeedbackSettingsDataSource @Inject constructor(private val feedbackSettingsDao: FeedbackSettingsDao) : SettingsDatasource<FeedbackSettings>() {

    /**
     * Companion members take the database as a parameter and need no instance or DAO, so the
     * upgrade runs against a bare SupportSQLiteDatabase.
     * INITIAL_FEEDBACK_SETTINGS_ROOM_TABLE_COLUMNS lists 21 columns and omits
     * hasDisabledStrideLengthAndCadenceSplits, so the verification step does not require that
     * column.
     */
    companion object {

        /**
         * This should be a complete list of Room column names for Room [DBFeedbackSettings] and the SQLLite [DBFeedbackSettings]
         */
        val INITIAL_FEEDBACK_SETTINGS_ROOM_TABLE_COLUMNS = arrayOf(
            "type",
            "goalDistanceMeters",
            "goalDurationSec",
            "distanceEnabled",
            "durationEnabled",
            "caloriesEnabled",
            "averagePaceEnabled",
            "currentPaceEnabled",
            "averageSpeedEnabled",
            "currentSpeedEnabled",
            "timeOfDayEnabled",
            "currentHeartRateEnabled",
            "splitsEnabled",
            "recordEventsEnabled",
            "_id",
            "createDate",
            "updateDate",
            "avgPaceSpeedEnabled",
            "currPaceSpeedEnabled",
            "currCadenceEnabled",
            "currStrideLengthEnabled"
        )

        /**
         * Each gate is tested on its own, not as else-if, so an old version runs every step above
         * it. oldVersion 0 creates the table, adds the pace, cadence and stride columns, rebuilds,
         * adds the splits flag and verifies. oldVersion 22 only rebuilds, adds the flag and
         * verifies. oldVersion 25 only adds the flag and skips verification. 27 or above changes
         * nothing. newVersion appears only in log and error text.
         */
        fun onLegacyUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            MmfLogger.info("FeedSettingsDao onUpgrade  " + oldVersion + "->" + newVersion)
            try {
                // Version 0 starts from the oldest schema: the table is created and seeded with
                // one default row before the later steps alter it.
                if (oldVersion < 1) {
                    oldDBFeedbackSettingsSchemaBTable(db)
                }

                // Each ALTER ... ADD COLUMN fails if the column already exists, so a table that
                // already has these columns must not enter this gate; such an error falls into the
                // catch below.
                if (oldVersion < 8) {
                    updateSchemaPace3to8(db)
                }
                if (oldVersion < 21) {
                    updateTable9to21(db)
                }

                // The rebuild selects the pace, cadence and stride columns from the renamed table,
                // so it depends on the two steps above having run first.
                if (oldVersion < 23) {
                    updateTableTo24(db)
                }

                if (oldVersion < 27) {
                    // Existing rows get NULL in this column, because no default is given.
                    db.execSQL("ALTER TABLE `feedbackSettings` ADD COLUMN `hasDisabledStrideLengthAndCadenceSplits` SMALLINT ")
                }

                // Verify that the migrated table has every expected column
                if (oldVersion <= 23) {
                    // Even on an empty table the cursor reports the full column list, because
                    // column names come from the statement and not from the rows.
                    val feedbackQuery = "SELECT * from feedbackSettings LIMIT 1"
                    db.query(feedbackQuery).use { cursor ->
                    for (tableColumn in INITIAL_FEEDBACK_SETTINGS_ROOM_TABLE_COLUMNS) {
                        // Extra columns are allowed and only a missing one fails. For example, a
                        // table still lacking currStrideLengthEnabled throws here and triggers the
                        // drop and recreate.
                        if (!cursor.columnNames.contains(tableColumn)) {
                            throw IllegalStateException("FeedbackSettings Database column: $tableColumn not found in migrated column name tables: ${cursor.columnNames}")
                        }
                    }
                    }
                }
            } catch (ex: Exception) {
                MmfLogger.reportError(
                    FeedbackSettingsDataSource::class.java, "Failed to upgrade feedback settings table from version: $oldVersion to $newVersion", ex,
                    LogTags.DATABASE
                )
                // Recovery discards all stored feedback settings. It drops the live table and any
                // feedbackSettings_old left behind by a rebuild that failed after its rename.
                // Unlike the version 0 path, it inserts no default row, so the table starts empty.
                db.execSQL("DROP TABLE IF EXISTS `feedbackSettings`")
                db.execSQL("DROP TABLE IF EXISTS `feedbackSettings_old`")
                val sql =
                    "CREATE TABLE `feedbackSettings` (`type` VARCHAR , `goalDistanceMeters` DOUBLE , `goalDurationSec` INTEGER , `distanceEnabled` SMALLINT , `durationEnabled` SMALLINT , `caloriesEnabled` SMALLINT , `averagePaceEnabled` SMALLINT , `currentPaceEnabled` SMALLINT , `averageSpeedEnabled` SMALLINT , `currentSpeedEnabled` SMALLINT , `timeOfDayEnabled` SMALLINT , `currentHeartRateEnabled` SMALLINT , `splitsEnabled` SMALLINT , `recordEventsEnabled` SMALLINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , `avgPaceSpeedEnabled` SMALLINT, `currPaceSpeedEnabled` SMALLINT, `currCadenceEnabled` SMALLINT, `currStrideLengthEnabled` SMALLINT,  `hasDisabledStrideLengthAndCadenceSplits` SMALLINT)"
                // This schema already contains hasDisabledStrideLengthAndCadenceSplits, the column
                // the version 27 step would otherwise add.
                db.execSQL(sql)
            }
        }

        /**
         * Builds the oldest layout, which names the heart rate column averageHeatRateEnabled;
         * updateTableTo24 later copies that column into currentHeartRateEnabled.
         */
        private fun oldDBFeedbackSettingsSchemaBTable(db: SupportSQLiteDatabase) {
            val table = "CREATE TABLE `feedbackSettings` (" +
                    "`type` VARCHAR , " +
                    "`goalDistanceMeters` DOUBLE , " +
                    "`goalDurationSec` INTEGER , " +
                    "`distanceEnabled` SMALLINT , " +
                    "`durationEnabled` SMALLINT , " +
                    "`caloriesEnabled` SMALLINT , " +
                    "`averagePaceEnabled` SMALLINT , " +
                    "`currentPaceEnabled` SMALLINT , " +
                    "`averageSpeedEnabled` SMALLINT , " +
                    "`currentSpeedEnabled` SMALLINT , " +
                    "`timeOfDayEnabled` SMALLINT , " +
                    "`averageHeatRateEnabled` SMALLINT , " +
                    "`splitsEnabled` SMALLINT , " +
                    "`recordEventsEnabled` SMALLINT , " +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    "`createDate` BIGINT , " +
                    "`updateDate` BIGINT ) "
            db.execSQL(table)
            val cv = ContentValues()
            cv.put("type", "DISTANCE")
            // The default goal is one mile expressed in meters, and goalDurationSec of 60 is one
            // minute.
            cv.put("goalDistanceMeters", Convert.mileToMeter(1.0))
            cv.put("goalDurationSec", 60)
            cv.put("distanceEnabled", true)
            cv.put("durationEnabled", true)
            cv.put("caloriesEnabled", false)
            cv.put("timeOfDayEnabled", false)
            cv.put("splitsEnabled", true)
            cv.put("recordEventsEnabled", true)
            cv.put("averagePaceEnabled", false)
            cv.put("currentPaceEnabled", false)
            cv.put("averageSpeedEnabled", false)
            cv.put("currentSpeedEnabled", false)
            cv.put("averageHeatRateEnabled", false)
            // _id is left out, so the AUTOINCREMENT key assigns it. Each date reads the clock
            // separately, so the two values may differ by a millisecond.
            cv.put("createDate", System.currentTimeMillis())
            cv.put("updateDate", System.currentTimeMillis())
            // A freshly created table has nothing to conflict with, so CONFLICT_REPLACE simply
            // adds the single default row.
            db.insert("feedbackSettings", SQLiteDatabase.CONFLICT_REPLACE, cv)
        }

        /**
         * Every existing row gets NULL in both new columns; no value is written, unlike in
         * updateTable9to21.
         */
        private fun updateSchemaPace3to8(db: SupportSQLiteDatabase) {
            val table_3 =
                "ALTER TABLE `feedbackSettings` ADD COLUMN `avgPaceSpeedEnabled` SMALLINT "
            db.execSQL(table_3)

            val table_4 =
                "ALTER TABLE `feedbackSettings` ADD COLUMN `currPaceSpeedEnabled` SMALLINT "
            db.execSQL(table_4)
        }

        private fun updateTable9to21(db: SupportSQLiteDatabase) {
            val sql1 = "ALTER TABLE `feedbackSettings` ADD COLUMN `currCadenceEnabled` SMALLINT "
            db.execSQL(sql1)

            val sql2 = "ALTER TABLE `feedbackSettings` ADD COLUMN `currStrideLengthEnabled` SMALLINT "
            db.execSQL(sql2)

            // The new columns start as NULL for existing rows. These updates store 0, so cadence
            // and stride length read as off rather than missing.
            val sql3 = "UPDATE feedbackSettings SET currCadenceEnabled=0"
            db.execSQL(sql3)

            val sql4 = "UPDATE feedbackSettings SET currStrideLengthEnabled=0"
            db.execSQL(sql4)
        }

        /**
         * Renames the heart rate column by rebuilding the table: rename the old table, create the
         * new layout with currentHeartRateEnabled, copy the rows across, then drop the old table.
         * The copy reads feedbackSettings_old, so the drop has to come last.
         */
        private fun updateTableTo24(db: SupportSQLiteDatabase) {
            var sql: String?
            val table = "feedbackSettings"
            val table_1 = "feedbackSettings_old"

            //rename feedbackSettings table
            sql = "ALTER TABLE `$table` RENAME TO `$table_1` "
            db.execSQL(sql)

            //Create the new feedbackSettings table
            sql = (
                    "CREATE TABLE `feedbackSettings` (" +
                            "`type` VARCHAR , " +
                            "`goalDistanceMeters` DOUBLE , " +
                            "`goalDurationSec` INTEGER , " +
                            "`distanceEnabled` SMALLINT , " +
                            "`durationEnabled` SMALLINT , " +
                            "`caloriesEnabled` SMALLINT , " +
                            "`averagePaceEnabled` SMALLINT , " +
                            "`currentPaceEnabled` SMALLINT , " +
                            "`averageSpeedEnabled` SMALLINT , " +
                            "`currentSpeedEnabled` SMALLINT , " +
                            "`timeOfDayEnabled` SMALLINT , " +
                            "`currentHeartRateEnabled` SMALLINT , " +
                            "`splitsEnabled` SMALLINT , " +
                            "`recordEventsEnabled` SMALLINT , " +
                            "`_id` INTEGER PRIMARY KEY AUTOINCREMENT , " +
                            "`createDate` BIGINT , " +
                            "`updateDate` BIGINT , " +
                            "`avgPaceSpeedEnabled` SMALLINT, " +
                            "`currPaceSpeedEnabled` SMALLINT, " +
                            "`currCadenceEnabled` SMALLINT, " +
                            "`currStrideLengthEnabled` SMALLINT)"
                    )
            db.execSQL(sql)

            //Create the insert statement.
            sql = (
                    "INSERT INTO $table (" +
                            "`type`  , " +
                            "`goalDistanceMeters` , " +
                            "`goalDurationSec` , " +
                            "`distanceEnabled` , " +
                            "`durationEnabled` , " +
                            "`caloriesEnabled` , " +
                            "`averagePaceEnabled` , " +
                            "`currentPaceEnabled` , " +
                            "`averageSpeedEnabled` , " +
                            "`currentSpeedEnabled` , " +
                            "`timeOfDayEnabled` , " +
                            "`currentHeartRateEnabled` , " +
                            "`splitsEnabled` , " +
                            "`recordEventsEnabled` , " +
                            "`_id` , " +
                            "`createDate` , " +
                            "`updateDate` , " +
                            "`avgPaceSpeedEnabled` , " +
                            "`currPaceSpeedEnabled` , " +
                            "`currCadenceEnabled` , " +
                            "`currStrideLengthEnabled`" +
                            ") SELECT " +
                            "`type`  , " +
                            "`goalDistanceMeters` , " +
                            "`goalDurationSec` , " +
                            "`distanceEnabled` , " +
                            "`durationEnabled` , " +
                            "`caloriesEnabled` , " +
                            "`averagePaceEnabled` , " +
                            "`currentPaceEnabled` , " +
                            "`averageSpeedEnabled` , " +
                            "`currentSpeedEnabled` , " +
                            "`timeOfDayEnabled` , " +
                            "`averageHeatRateEnabled` , " +
                            "`splitsEnabled` , " +
                            "`recordEventsEnabled` , " +
                            "`_id` , " +
                            "`createDate` , " +
                            "`updateDate` , " +
                            "`avgPaceSpeedEnabled` , " +
                            "`currPaceSpeedEnabled` , " +
                            "`currCadenceEnabled` , " +
                            "`currStrideLengthEnabled` FROM $table_1 "
                    )

            // Columns pair up by position. The twelfth selected column, averageHeatRateEnabled,
            // fills currentHeartRateEnabled, and _id is copied, so existing row ids are kept.
            db.execSQL(sql)


            // remove old table
            sql = "DROP TABLE IF EXISTS `$table_1`"
            // If the copy throws, this drop is skipped and feedbackSettings_old remains; the catch
            // in onLegacyUpgrade removes it.
            db.execSQL(sql)
        }
    }

    /**
     * Returns a new object built from FeedbackSettings' own defaults; nothing is read from or
     * written to the database.
     */
    override fun provideDefaultData(): FeedbackSettings {
        return FeedbackSettings()
    }

    /**
     * Returns null when the DAO finds no stored row; otherwise wraps the row in a new
     * FeedbackSettings.
     */
    override fun refreshData(): FeedbackSettings? {
        val feedbackSettings = feedbackSettingsDao.getFeedbackSettings()
        return if (feedbackSettings != null) FeedbackSettings(feedbackSettings) else null
    }

    /**
     * Converts to the database entity before writing; how a clash with an existing row is handled
     * is up to the DAO's insert.
     */
    override fun insert(settings: FeedbackSettings) {
        feedbackSettingsDao.insert(DBFeedbackSettings(settings))
    }
}
