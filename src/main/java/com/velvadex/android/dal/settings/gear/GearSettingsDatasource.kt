/*
 * Reads and writes the single gear settings row through the DAO, and upgrades the legacy
 * gearSettings table during the database migrations. The instance side follows the base class:
 * refreshData reads the row, provideDefaultData gives an all-null row with id 1, and insert hands
 * rows to the DAO. onLegacyUpgrade applies schema steps cumulatively by start version. On any
 * failure it recreates an empty table in the final shape.
 */
package com.velvadex.android.dal.settings.gear

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.SettingsDatasource
import com.velvadex.core.logging.tags.LogTags
import java.util.Date
import javax.inject.Inject

class GearSettingsDatasource @Inject constructor(
    private val gearSettingsDao: GearSettingsDao,
) : SettingsDatasource<GearSettings>() {

    /**
     * Sets data to the default so it can be read before the first refresh.
     */
    init {
        data = provideDefaultData()
    }

    override fun insert(entity: GearSettings) {
        gearSettingsDao.insert(entity)
    }

    override fun provideDefaultData(): GearSettings {
        return GearSettings()
    }

    override fun refreshData(): GearSettings? {
        return gearSettingsDao.getGearSetting()
    }

    /**
     * Writes a fresh default row with id 1 over the stored one, clearing every gear field.
     */
    fun resetAll() {
        save(provideDefaultData())
    }

    companion object {
        /**
         * Column names the migrated table must have; their order doesn't matter because the check
         * only tests membership.
         */
        @Suppress("SpellCheckingInspection")
        val GEAR_SETTINGS_ROOM_TABLE_COLUMNS = arrayOf(
            "userGearId",
            "gearId",
            "gearThumbnailUrl",
            "gearDeviceAddress",
            "_id",
            "createDate",
            "updateDate"
        )

        /**
         * The steps are not exclusive: a start version of 12 skips the rebuild below 10 but runs
         * the ones below 16 and 20 and the check, while 5 runs all four. newVersion is used only
         * in log messages.
         */
        fun onLegacyUpgrade(
            db: SupportSQLiteDatabase,
            oldVersion: Int,
            newVersion: Int,
        ) {
            MmfLogger.info("GearSettingsDao onUpgrade  $oldVersion->$newVersion")
            try {
                // Replaces whatever table existed with the earliest known schema plus one row of
                // null gear fields timestamped now.
                if (oldVersion < 10) {
                    db.execSQL("DROP TABLE IF EXISTS `gearSettings` ")
                    db.execSQL("CREATE TABLE `gearSettings` (`gearId` VARCHAR , `gearThumbnailUrl` VARCHAR, `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT)")
                    val defaultTime = Date().time
                    db.execSQL("INSERT INTO gearSettings (`gearId` , `gearThumbnailUrl`, `createDate` , `updateDate` ) VALUES (NULL , NULL , " + defaultTime + " , " + defaultTime + ")")
                }

                // Adds userGearId by renaming the table, creating the new shape and copying rows
                // across, keeping ids and dates and leaving the new column null.
                if (oldVersion < 16) {
                    db.execSQL("ALTER TABLE `gearSettings` RENAME TO `gearSettings_old` ")
                    db.execSQL("CREATE TABLE `gearSettings` (`userGearId` VARCHAR, `gearId` VARCHAR , `gearThumbnailUrl` VARCHAR, `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT)")
                    db.execSQL("INSERT INTO gearSettings ( `_id` , `createDate` , `updateDate`, `gearId` , `userGearId`, `gearThumbnailUrl` ) SELECT `_id` , `createDate` , `updateDate`, `gearId` , NULL , `gearThumbnailUrl` FROM gearSettings_old ")
                    db.execSQL("DROP TABLE `gearSettings_old` ")
                }

                // Same rebuild as above, this time adding gearDeviceAddress as null.
                if (oldVersion < 20) {
                    db.execSQL("ALTER TABLE `gearSettings` RENAME TO `gearSettings_old` ")
                    db.execSQL("CREATE TABLE `gearSettings` (`userGearId` VARCHAR, `gearId` VARCHAR , `gearThumbnailUrl` VARCHAR, `gearDeviceAddress` VARCHAR, `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT)")
                    db.execSQL("INSERT INTO gearSettings ( `_id` , `createDate` , `updateDate`, `gearId` , `userGearId` , `gearThumbnailUrl` , `gearDeviceAddress`) SELECT `_id` , `createDate` , `updateDate`, `gearId` , `userGearId` , `gearThumbnailUrl` , NULL FROM gearSettings_old ")
                    db.execSQL("DROP TABLE `gearSettings_old` ")
                }

                // Start versions 24 and up skip the check.
                if (oldVersion <= 23) {
                    // Verify that every expected column exists after the migration.
                    db.query("SELECT * from gearSettings LIMIT 1").use { cursor: Cursor ->
                        for (column in GEAR_SETTINGS_ROOM_TABLE_COLUMNS) {
                            if (!cursor.columnNames.contains(column)) {
                                throw IllegalStateException(
                                    "GearSettings Database column: " + column
                                            + " not found in migrated column name tables: " + cursor.columnNames
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure above, including a missing column, is reported and leaves a new
                // empty table with the final columns, so the stored settings are lost but the
                // schema matches the columns the DAO reads.
                MmfLogger.reportError(
                    GearSettingsDatasource::class.java,
                    "Failed to upgrade gear settings table from version: " + oldVersion + " to " + newVersion,
                    e,
                    LogTags.DATABASE,
                )
                db.execSQL("DROP TABLE IF EXISTS `gearSettings` ")
                db.execSQL("CREATE TABLE `gearSettings` (`userGearId` VARCHAR, `gearId` VARCHAR , `gearThumbnailUrl` VARCHAR, `gearDeviceAddress` VARCHAR, `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT)")
            }

        }
    }


}
