/*
 * Reads and writes the single set of coaching settings through the injected DAO and holds the
 * schema upgrade for the coachingSettings table. Reads wrap the DAO's stored row in a
 * CoachingSettings and writes wrap the settings in a DBCoachingSettings, so this class only
 * converts between the two forms. onLegacyUpgrade applies version steps in ascending order on one
 * open database, checks the resulting columns against INITIAL_ROOM_COACHING_SETTINGS_COLUMNS, and
 * on any exception replaces the table with an empty one in the full current schema.
 */
package com.velvadex.android.dal.settings.voice

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.settings.SettingsDatasource
import com.velvadex.core.logging.tags.LogTags
import javax.inject.Inject

/**
 * Manages Coaching settings data
 */
class CoachingSettingsDataSource @Inject constructor(
        private val coachingSettingsDao: CoachingSettingsDao
) : SettingsDatasource<CoachingSettings>() {

    /**
     * Fresh CoachingSettings built with its own constructor defaults, used when nothing has been
     * stored.
     */
    override fun provideDefaultData() = CoachingSettings()

    /**
     * Returns null when the DAO finds no stored row, otherwise a CoachingSettings built from that
     * row.
     */
    override fun refreshData(): CoachingSettings? {
        coachingSettingsDao.getCoachingSettings()?.let {
            return CoachingSettings(it)
        }

        return null
    }

    override fun insert(data: CoachingSettings) {
        // Converts to the Room entity before handing it to the DAO.
        coachingSettingsDao.insert(DBCoachingSettings(data))
    }

    companion object {
        /**
         * Columns that must exist once the steps for versions 5, 17 and 28 have run; the two
         * columns added at version 29 are not listed, so the check does not cover them.
         */
        val INITIAL_ROOM_COACHING_SETTINGS_COLUMNS =  arrayOf(
                "type",
                "goalDistanceMeters",
                "goalDurationSec",
                "goalSpeedMetersPerSecond",
                "intervalWarmupSec",
                "intervalOnSec",
                "intervalOffSec",
                "intervalRepetitions",
                "intervalCooldownSec",
                "audioType",
                "frequencySec",
                "frequencyMeters",
                "_id",
                "createDate",
                "updateDate",
                "goal_training_plan_frequencySec",
                "goal_training_plan_enable_short_halfway_mark",
                "goal_training_plan_enable_halfway_mark",
                "goal_training_plan_enable_short_remaining_duration",
                "goal_training_plan_enable_remaining_duration",
                "goal_training_plan_enable_short_split_pace",
                "goal_training_plan_enable_split_pace",
                "goal_training_plan_enable_short_heart_rate",
                "goal_training_plan_enable_heart_rate",
                "goal_training_plan_enable_total_duration",
                "goal_training_plan_enable_total_distance",
                "goal_training_plan_enable_interval_distance"
        )

        fun onLegacyUpgrade(database: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Three and five minutes in seconds, used as the default on/off and warmup/cooldown
            // interval lengths below.
            val shortIntervalSeconds = 3 * 60
            val longIntervalSeconds = 5 * 60
            MmfLogger.info(CoachingSettingsDataSource::class.java, "CoachingSettingsDao onUpgrade  $oldVersion->$newVersion", LogTags.DATABASE)
            try {
                if (oldVersion < 5) {
                    // Any table from before version 5 is dropped with its data, then recreated
                    // with the fifteen base columns and one default row.
                    database.execSQL("DROP TABLE IF EXISTS `coachingSettings`")
                    database.execSQL("CREATE TABLE `coachingSettings` (`type` VARCHAR , `goalDistanceMeters` DOUBLE PRECISION , `goalDurationSec` INTEGER , `goalSpeedMetersPerSecond` DOUBLE PRECISION , `intervalWarmupSec` INTEGER , `intervalOnSec` INTEGER , " +
                            "`intervalOffSec` INTEGER , `intervalRepetitions` INTEGER , `intervalCooldownSec` INTEGER , `audioType` VARCHAR , `frequencySec` INTEGER , `frequencyMeters` DOUBLE PRECISION , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , " +
                            "`updateDate` BIGINT )")
                    // The table was just created empty, so the replace conflict mode never
                    // triggers here and _id is assigned automatically.
                    database.insert("coachingSettings", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                        put("type", "INTERVAL_DURATION")
                        put("intervalWarmupSec", longIntervalSeconds)
                        put("intervalOnSec", shortIntervalSeconds)
                        put("intervalOffSec", shortIntervalSeconds)
                        put("intervalRepetitions", 3)
                        put("intervalCooldownSec", longIntervalSeconds)
                        put("audioType", "TTS")
                        put("frequencySec", 60)
                        put("frequencyMeters", Utils.milesToMeters(.25))
                        put("goalDistanceMeters", Utils.milesToMeters(3.0))
                        put("goalDurationSec", 30 * 60)
                        // Ten minutes per mile is converted to seconds per meter and then inverted
                        // to meters per second.
                        put("goalSpeedMetersPerSecond",
                                Utils.secondsPerMeterToMetersPerSecond(Utils.minPerMileToSecondsPerMeter(10.0)))
                        put("createDate", System.currentTimeMillis())
                        put("updateDate", System.currentTimeMillis())
                    })
                }
                if (oldVersion < 17) {
                    // Added columns are null on existing rows, so the UPDATEs that follow give
                    // every row a value: a 300 second frequency, remaining duration and split pace
                    // on, the other five off.
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN `goal_training_plan_frequencySec` INTEGER ")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_halfway_mark' SMALLINT ")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_remaining_duration' SMALLINT ")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_split_pace' SMALLINT ")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_heart_rate' SMALLINT ")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_total_duration' SMALLINT ")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_total_distance' SMALLINT ")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_interval_distance' SMALLINT ")

                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_frequencySec=300")
                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_halfway_mark=0")
                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_remaining_duration=1")
                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_split_pace=1")
                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_heart_rate=0")
                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_total_duration=0")
                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_total_distance=0")
                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_interval_distance=0")
                }

                if (oldVersion < 28) {
                    // Short variants of four cues, each seeded with the same on/off value as its
                    // long counterpart set in the version 17 step.
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_short_halfway_mark' SMALLINT ")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_short_remaining_duration' SMALLINT ")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_short_split_pace' SMALLINT ")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN 'goal_training_plan_enable_short_heart_rate' SMALLINT ")

                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_short_halfway_mark=0")
                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_short_remaining_duration=1")
                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_short_split_pace=1")
                    database.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_short_heart_rate=0")
                }

                if (oldVersion < 29) {
                    // These columns carry DEFAULT clauses, so SQLite fills existing rows and no
                    // UPDATE is needed.
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN `calorieCoachingGoal` DOUBLE PRECISION DEFAULT 400.0")
                    database.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN `heartRateZoneCoachingGoal` INTEGER DEFAULT 4")
                }
                // Runs after every ALTER above. For example, oldVersion 20 skips the version 5 and
                // 17 steps, runs the version 28 and 29 steps, then this check; oldVersion 25 runs
                // the same steps without the check. LIMIT 1 still yields the cursor's column names
                // when the table is empty.
                if (oldVersion <= 23) {
                    database.query("SELECT * from coachingSettings LIMIT 1").use { db ->
                    INITIAL_ROOM_COACHING_SETTINGS_COLUMNS.forEach { column ->
                        if (!db.columnNames.contains(column)) {
                            // Throwing sends control to the catch block, which rebuilds the table.
                            throw IllegalStateException("CoachingSettings Database column: $column not found in migrated column name tables: ${db.columnNames}")
                        }
                    }
                    }
                }
            } catch (exception: Exception) {
                // Reached by a failure in any step, including a failed ALTER or the column check.
                // The exception is logged and not rethrown, so the caller's upgrade continues with
                // a rebuilt table.
                MmfLogger.reportError(CoachingSettingsDataSource::class.java, "Failed to upgrade coaching settings table from version: $oldVersion to $newVersion", exception, LogTags.DATABASE)
                // The rebuilt table gets no default row, so afterwards it is empty and refreshData
                // returns null until a row is inserted.
                database.execSQL("DROP TABLE IF EXISTS coachingSettings" )
                // Same column set as all steps combined, but declared as DOUBLE instead of DOUBLE
                // PRECISION and with no DEFAULT on the two version 29 columns.
                database.execSQL("CREATE TABLE `coachingSettings` (" +
                        "`type` VARCHAR , " +
                        "`goalDistanceMeters` DOUBLE , " +
                        "`goalDurationSec` INTEGER , " +
                        "`goalSpeedMetersPerSecond` DOUBLE  , " +
                        "`intervalWarmupSec` INTEGER , " +
                        "`intervalOnSec` INTEGER , " +
                        "`intervalOffSec` INTEGER , " +
                        "`intervalRepetitions` INTEGER , " +
                        "`intervalCooldownSec` INTEGER , " +
                        "`audioType` VARCHAR , " +
                        "`frequencySec` INTEGER , " +
                        "`frequencyMeters` DOUBLE , " +
                        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT , " +
                        "`createDate` BIGINT , " +
                        "`updateDate` BIGINT , " +
                        "`goal_training_plan_frequencySec` INTEGER, " +
                        "'goal_training_plan_enable_short_halfway_mark' SMALLINT, " +
                        "'goal_training_plan_enable_halfway_mark' SMALLINT, " +
                        "'goal_training_plan_enable_short_remaining_duration' SMALLINT, " +
                        "'goal_training_plan_enable_remaining_duration' SMALLINT, " +
                        "'goal_training_plan_enable_short_split_pace' SMALLINT, " +
                        "'goal_training_plan_enable_split_pace' SMALLINT, " +
                        "'goal_training_plan_enable_short_heart_rate' SMALLINT, " +
                        "'goal_training_plan_enable_heart_rate' SMALLINT, " +
                        "'goal_training_plan_enable_total_duration' SMALLINT, " +
                        "'goal_training_plan_enable_total_distance' SMALLINT, " +
                        "'goal_training_plan_enable_interval_distance' SMALLINT, " +
                        "`calorieCoachingGoal` DOUBLE, " +
                        "`heartRateZoneCoachingGoal` INTEGER)")

            }
        }
    }

}
