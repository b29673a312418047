/*
 * Brings the workout database's tables (workouts, timeSeries, pendingWorkouts,
 * pendingWorkoutPhotoUris and recentActivities) from an older schema version to the current one,
 * with one upgrade function per table. Each function takes the old version number and applies, in
 * order, every step whose threshold is above it: a database older than version 6 replays the whole
 * chain, while a recent one runs only the last steps. SQLite's ALTER TABLE cannot express some
 * changes, so those are done by renaming the table to a *_old name, creating the new shape,
 * copying the rows across and dropping the old table. For databases at version 32 or below, each
 * function then checks the table against one of the INITIAL_ROOM_COLUMNS_* arrays through
 * verifyTableColumnsAfterUpgradeFromOrmLite. If any step throws, the catch block logs the error,
 * drops the table and its *_old copy, and recreates the table empty at its latest layout, so that
 * table's rows are lost instead of the upgrade failing.
 */
package com.velvadex.android.dal.workouts

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.PendingWorkoutState
import com.velvadex.core.logging.tags.LogTags

/**
 * Throws IllegalStateException naming the table, the first name from actualColumnNames that the
 * cursor lacks and every column the cursor does have. It returns normally when all names are
 * present. Only presence is checked: extra cursor columns, column order and column types are
 * ignored, and an empty array always passes. Only column metadata is read, so a cursor with no
 * rows works as well.
 */
fun verifyTableColumnsAfterUpgradeFromOrmLite(
        actualColumnNames: Array<String>,
        cursor: Cursor,
        tableName: String
) {
    for (actual in actualColumnNames) {
        // Matching uses Kotlin String equality, so it is case-sensitive even though SQLite column
        // names are not; a column created as `StartTime` would fail a check for `startTime`.
        if (!cursor.columnNames.contains(actual)) {
            throw IllegalStateException("$tableName Database column: $actual not found in migrated column names: ${cursor.columnNames.joinToString(",")}")
        }
    }
}

// "Press fill" the recent activities table with the default activities when it is empty
fun fillRecentActivityTable(
        database: SupportSQLiteDatabase,
        context: Context
) {
    // SELECT * is used only to learn whether any row exists. use{} closes the cursor even if an
    // insert inside the block throws.
    val miscCursor = database.query(SimpleSQLiteQuery("SELECT * FROM recentActivities"))
    miscCursor.use {
        // Only fill the recent activities table if no data has been added to it yet
        if(!it.moveToFirst()) {
            // index counts up from 0 as the ids are visited, so each row gets a lastused value one
            // lower than the row before it.
            var index = 0
            // The ids come from an integer array resource, and their order decides the ranking
            // they are given.
            val activityIds = context.resources.getIntArray(R.array.recentActivities_pressfill)
            val amount = activityIds.size
            activityIds.forEach { dbId ->
                val insertValues = ContentValues()
                insertValues.put("_id", dbId)
                // lastused = amount - index, so the first id gets the highest value. Example:
                // three ids [a, b, c] give lastused 3, 2 and 1. Because of the post-increment,
                // index is read before it grows.
                insertValues.put("lastused", amount - index++)
                // With CONFLICT_REPLACE, a repeated id in the resource replaces the earlier row
                // when the table has the UNIQUE (`_id`) constraint created in
                // upgradeRecentActivityTable. That id then keeps the later, lower lastused value.
                database.insert("recentActivities", CONFLICT_REPLACE, insertValues)
            }
        }
    }
}
/**
 * Columns that timeSeries must have after an upgrade from version 32 or below.
 * upgradeTimeSeriesTable checks them after all of its steps. Only presence is checked, so this
 * list may be shorter than the real table.
 */
val INITIAL_ROOM_COLUMNS_TIME_SERIES = arrayOf(
        "_id",
        "createDate",
        "updateDate",
        "localId",
        "timestamp",
        "timeOffset",
        "distance",
        "speed",
        "heartRate",
        "cyclingCadence",
        "strideCadence",
        "strideLength",
        "power",
        "steps",
        "longitude",
        "latitude",
        "altitude",
        "groundContactTime",
        "footStrikeAngle"

)
/**
 * Columns that workouts must contain once the version-32 rebuild in upgradeWorkoutInfoTable is
 * done. The check runs before the version 34 and 36 column additions, which is why those columns
 * are not listed.
 */
val INITIAL_ROOM_COLUMNS_WORKOUT_INFO = arrayOf(
        "localId",
        "userId",
        "serverCreateDate",
        "workoutId",
        "name",
        "activityId",
        "routeId",
        "routeName",
        "startTime",
        "endTime",
        "timeSeconds",
        "distanceMiles",
        "calories",
        "mets",
        "notes",
        "shoeId",
        "repetitions",
        "steps",
        "weight",
        "effort",
        "quality",
        "heartRateMin",
        "heartRateAvg",
        "heartRateMax",
        "paceMin",
        "paceAvg",
        "paceMax",
        "speedMin",
        "speedAvg",
        "speedMax",
        "powerMin",
        "powerAvg",
        "powerMax",
        "cadenceAvg",
        "privacy",
        "_id",
        "createDate",
        "updateDate",
        "willpower",
        "userGearId",
        "attributions",
        "cadenceMax",
        "cadenceMin",
        "isDefaultName",
        "extension",
        "contexts"
)
/**
 * Columns that pendingWorkouts must contain after its version-30 rebuild and version-32 index. The
 * check runs before workoutState and cadencePercentInRange are added at versions 35 and 37, so
 * neither is listed.
 */
val INITIAL_ROOM_COLUMNS_PENDING_WORKOUTS = arrayOf(
        "workoutInfoId","userId","photoInfo","source","ready", "fatalError","gpsAvgAccuracy","gpsFilterPass" ,
        "eventLogFilePath" ,"dataTableFilePath","_id","createDate", "updateDate"
)

/**
 * Columns expected in the table of photos belonging to pending workouts
 */
val INITIAL_ROOM_COLUMNS_PHOTO_URIS = arrayOf(
        "photoInfo",
        "workoutRef","_id",
        "createDate","updateDate"
)

/**
 * Columns expected in the table holding information about the most recently used activities
 */
val INITIAL_ROOM_COLUMNS_RECENT_ACTIVITIES = arrayOf(
        "id","_id","lastused"
)

/**
 * Upgrades pendingWorkoutPhotoUris. Below version 30 it creates the table; at 32 and below it
 * checks the columns; below 40 it rebuilds the table so that it keeps one row per workoutRef under
 * a unique index. Any exception drops the table and any leftover _old copy, then recreates the
 * table empty with the unique index, so its rows are discarded.
 */
fun upgradePendingPhotosTable(oldVersion: Int, db: SupportSQLiteDatabase) {
    try {
        if(oldVersion < 30) {
            // IF NOT EXISTS lets this run when the table is already present. In that case nothing
            // is created, and a table with the wrong columns is caught by the check below.
            db.execSQL("CREATE TABLE IF NOT EXISTS `pendingWorkoutPhotoUris` (`photoInfo` VARCHAR, `workoutRef` VARCHAR , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ")
        }

        // Verify the migrated table has the columns Room expects
        if(oldVersion <= 32) {
            // LIMIT 1 keeps the query cheap. Only the column names are inspected, so an empty
            // table passes as long as its columns are right.
            db.query("SELECT * from pendingWorkoutPhotoUris LIMIT 1").use { cursor ->
                verifyTableColumnsAfterUpgradeFromOrmLite(INITIAL_ROOM_COLUMNS_PHOTO_URIS, cursor,
                        "pendingWorkoutPhotoUris")
            }
        }

        if (oldVersion < 40) {
            // Remove duplicate photo uris.
            db.execSQL("ALTER TABLE `pendingWorkoutPhotoUris` RENAME TO `pendingWorkoutPhotoUris_old`")
            // The rename has freed the original name, so this CREATE really builds the new table;
            // IF NOT EXISTS does not skip it.
            db.execSQL("CREATE TABLE IF NOT EXISTS `pendingWorkoutPhotoUris` (`photoInfo` VARCHAR, `workoutRef` VARCHAR , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT )")
            // The unique index is built before any row is copied, so the insert below would fail
            // on a second row with the same workoutRef. The MAX(`_id`) filter keeps that from
            // happening.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pendingWorkoutPhotoUris_workoutRef` ON `pendingWorkoutPhotoUris` (`workoutRef`)")
            // For each non-null workoutRef, only the row with the largest `_id` is kept, and rows
            // whose workoutRef is null are not copied at all. Example: old rows (_id 3, ref a),
            // (_id 5, ref a), (_id 7, ref b) and (_id 9, ref null) leave two rows, from _id 5 and
            // 7. `_id` is not copied, so the kept rows get new ids.
            db.execSQL("INSERT INTO `pendingWorkoutPhotoUris`(`photoInfo`, `workoutRef`, `createDate`, `updateDate`) SELECT old.`photoInfo`, old.`workoutRef`, old.`createDate`, old.`updateDate` FROM `pendingWorkoutPhotoUris_old` old WHERE old.`_id` IN (SELECT MAX(`_id`) FROM `pendingWorkoutPhotoUris_old` WHERE `workoutRef` IS NOT NULL GROUP BY `workoutRef`)")
            db.execSQL("DROP TABLE IF EXISTS `pendingWorkoutPhotoUris_old`")
        }
    } catch (eUpgrading: Exception) {
        // The recovery below runs on whatever partial state the failed step left behind, which is
        // why both the table and its _old copy are dropped.
        MmfLogger.reportError(WorkoutDatabase::class.java, "Error upgrading pendingWorkoutPhotoUris table", eUpgrading, LogTags.DATABASE)
        db.execSQL("DROP TABLE IF EXISTS `pendingWorkoutPhotoUris`")
        db.execSQL("DROP TABLE IF EXISTS `pendingWorkoutPhotoUris_old`")
        // The table is rebuilt at the latest layout, including the unique index, so none of the
        // later version steps need to run after a failure.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pendingWorkoutPhotoUris` (`photoInfo` VARCHAR, `workoutRef` VARCHAR , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pendingWorkoutPhotoUris_workoutRef` ON `pendingWorkoutPhotoUris` (`workoutRef`)")
    }
}

/**
 * Upgrades the pending workout table through its whole history: pendingSaves for versions below
 * 21, then its replacement pendingWorkouts, a unique index at 32, a column check for 32 and below,
 * and finally the workoutState and cadencePercentInRange columns. On any exception, both tables
 * and their _old copies are dropped, and pendingWorkouts is recreated empty at the latest layout
 * with its unique index.
 */
fun upgradePendingWorkoutsTable(oldVersion: Int, db: SupportSQLiteDatabase) {
    try {
        if (oldVersion < 6) {
            db.execSQL("DROP TABLE IF EXISTS `pendingSaves`")
            // DROP IF EXISTS comes first so the CREATE succeeds even if a table with this name is
            // left from an earlier schema; that table's rows are lost.
            db.execSQL("CREATE TABLE `pendingSaves` (`workoutInfoId` BIGINT NOT NULL , `saveUser` VARCHAR NOT NULL , `savePassword` VARCHAR NOT NULL , `savedRouteId` INTEGER , `savedRouteKey` VARCHAR , `routeType` INTEGER , `privacy` INTEGER , `photoInfo` VARCHAR , `lastAttempt` BIGINT , `failureLocation` INTEGER DEFAULT 0 , `failureType` INTEGER DEFAULT 0 , `uploadAttemps` INTEGER DEFAULT 0 ,  `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ")
        }
        if (oldVersion < 8) {
            // ADD COLUMN throws if the column already exists, so these steps depend on oldVersion
            // being accurate. A throw here sends the whole table to the catch rebuild.
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `manual` SMALLINT ")
        }
        if (oldVersion < 9) {
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `notes` VARCHAR ")
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `runRating` VARCHAR ")
        }
        if (oldVersion < 10) {
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `shareTwitter` SMALLINT ")
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `shareFacebook` SMALLINT ")
        }
        // This step reads the `workouts` table, so that table must exist with an `_id` column when
        // it runs. Otherwise the statement throws and the catch rebuilds pendingWorkouts empty.
        if (oldVersion < 14) {

            // Remove pending saved that have no associated workout in the workouts table
            db.execSQL("DELETE FROM `pendingSaves` WHERE  `workoutInfoId` NOT IN (SELECT `_id` FROM `workouts`)")

        }
        if (oldVersion < 15) {
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `complete` SMALLINT ")
        }
        if (oldVersion < 16) {
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `sponsoredActivityCampaign` VARCHAR ")
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `sponsoredActivityRating` SMALLINT ")
            // Copies runRating into the new rating column and sets a fixed campaign value. The IS
            // NULL condition limits this to rows with no campaign, which right after the ADD
            // COLUMN above means every row.
            db.execSQL("UPDATE pendingSaves SET sponsoredActivityCampaign='Brooks', sponsoredActivityRating = runRating WHERE sponsoredActivityCampaign IS NULL")
        }
        if (oldVersion < 19) {
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `ratingBadgeRef` VARCHAR ")
        }
        if (oldVersion < 21) {

            // Captured once so that every migrated row gets the same createDate and updateDate. It
            // is concatenated into the SQL as a literal millisecond count.
            val nowDate = System.currentTimeMillis()

            // Rename the old table
            db.execSQL("ALTER TABLE `pendingSaves` RENAME TO `pendingSaves_old` ")

            // Create the new table
            db.execSQL("DROP TABLE IF EXISTS `pendingWorkouts`")
            // Most pendingSaves columns, such as the route, failure, notes and rating columns, are
            // not carried over. In the copy below, userId becomes 0, source becomes null, ready
            // takes the old complete flag, fatalError becomes 0, and both dates get nowDate.
            db.execSQL("CREATE TABLE `pendingWorkouts` (`workoutInfoId` BIGINT NOT NULL , `userId` VARCHAR, `shareTwitter` SMALLINT , `shareFacebook` SMALLINT , `photoInfo` VARCHAR , `ratingBadgeRef` VARCHAR , `source` VARCHAR , `ready` SMALLINT , `fatalError` SMALLINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ")

            // Migrate the data from the old table to the new
            db.execSQL("INSERT INTO pendingWorkouts ( `_id` , `workoutInfoId` , `userId` , `shareTwitter` , `shareFacebook` , `photoInfo` , `ratingBadgeRef` , `source`   , `ready`    , `fatalError` , `createDate` , `updateDate` ) SELECT        `_id` , `workoutInfoId` , 0        , `shareTwitter` , `shareFacebook` , `photoInfo` , `ratingBadgeRef` , null , `complete` , 0            , " + nowDate + "            , " + nowDate + " FROM pendingSaves_old ")
            // Marks every migrated row with the same source, replacing the null written by the
            // insert.
            db.execSQL("UPDATE `pendingWorkouts` SET source='RECORDER'")

            // Delete the old table
            db.execSQL("DROP TABLE `pendingSaves_old` ")
        }
        if (oldVersion < 24) {
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `gpsAvgAccuracy` FLOAT ")
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `gpsFilterPass` FLOAT ")
        }
        if (oldVersion < 25) {
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `eventLogFilePath` VARCHAR ")
        }
        if (oldVersion < 26) {
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `dataTableFilePath` VARCHAR ")
        }
        // Rebuilt to drop the sharing and rating badge columns. Every remaining column, including
        // `_id` and both dates, is copied unchanged.
        if (oldVersion < 30) {

            // Rename the old table
            db.execSQL("ALTER TABLE `pendingWorkouts` RENAME TO `pendingWorkouts_old` ")

            // Create the new table
            db.execSQL("CREATE TABLE `pendingWorkouts` (`workoutInfoId` BIGINT NOT NULL , `userId` VARCHAR, `photoInfo` VARCHAR , `source` VARCHAR , `ready` SMALLINT , `fatalError` SMALLINT , `gpsAvgAccuracy` FLOAT, `gpsFilterPass` FLOAT, `eventLogFilePath` VARCHAR, `dataTableFilePath` VARCHAR , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ")

            // Migrate the data from the old table to the new
            db.execSQL("INSERT INTO pendingWorkouts ( `_id` , `workoutInfoId` , `userId` ,  `photoInfo` , `source`   , `ready`    , `fatalError` , `gpsAvgAccuracy` ,  `gpsFilterPass` , `eventLogFilePath` , `dataTableFilePath` , `createDate` , `updateDate` ) SELECT        `_id` , `workoutInfoId` , `userId`        ,  `photoInfo` , `source` , `ready` , `fatalError` , `gpsAvgAccuracy`,  `gpsFilterPass` , `eventLogFilePath` , `dataTableFilePath` , `createDate`            , `updateDate` FROM pendingWorkouts_old ")

            // Delete the old table
            db.execSQL("DROP TABLE `pendingWorkouts_old` ")
        }
        // Creating a unique index fails if two rows share a workoutInfoId. That throw sends the
        // table to the catch rebuild, and its rows are lost.
        if (oldVersion < 32) {
            // Create the unique index on workoutInfoId
            db.execSQL("CREATE UNIQUE INDEX index_pendingWorkouts_workoutInfoId " +
                    "ON pendingWorkouts (workoutInfoId)")
        }
        // Verify the migrated table has the columns Room expects
        if(oldVersion <= 32) {
            // Runs after the index step, so the check sees the final version-32 shape. An
            // IllegalStateException from the check is caught below like any other failure.
            db.query("SELECT * from pendingWorkouts LIMIT 1").use { cursor ->
                verifyTableColumnsAfterUpgradeFromOrmLite(INITIAL_ROOM_COLUMNS_PENDING_WORKOUTS, cursor,
                        "pendingWorkouts")
            }
        }
        if (oldVersion < 35) {
            // Added after the column check. Existing rows have no state yet, so the next statement
            // sets every row to PREPARED.
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `workoutState` VARCHAR ")
            // The enum constant is written through its string form inside a quoted SQL literal, so
            // renaming that constant changes what is stored here.
            db.execSQL("UPDATE `pendingWorkouts` SET `workoutState` = '${PendingWorkoutState.PREPARED}'")
        }
        if(oldVersion < 37) {
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `cadencePercentInRange` REAL")
        }
    } catch (eUpgrading: Exception) {
        // The recovery runs for SQL errors and column-check failures alike, and it discards every
        // pending workout row.
        MmfLogger.reportError(WorkoutDatabase::class.java, "Error upgrading pending workouts database", eUpgrading, LogTags.DATABASE)
        db.execSQL("DROP TABLE IF EXISTS `pendingWorkouts`")
        db.execSQL("DROP TABLE IF EXISTS `pendingSaves`")
        db.execSQL("DROP TABLE IF EXISTS `pendingWorkouts_old` ")
        db.execSQL("DROP TABLE IF EXISTS `pendingSaves_old` ")
        // This layout already includes the columns from versions 35 and 37, so nothing needs to be
        // replayed after a failure.
        db.execSQL("CREATE TABLE `pendingWorkouts` (`workoutInfoId` BIGINT NOT NULL , `userId` VARCHAR, `photoInfo` VARCHAR , `source` VARCHAR , `ready` SMALLINT , `fatalError` SMALLINT , `gpsAvgAccuracy` FLOAT, `gpsFilterPass` FLOAT, `eventLogFilePath` VARCHAR, `dataTableFilePath` VARCHAR , `workoutState` VARCHAR , `cadencePercentInRange` REAL ,`_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ")
        db.execSQL("CREATE UNIQUE INDEX index_pendingWorkouts_workoutInfoId ON pendingWorkouts (workoutInfoId)")
    }
}

/**
 * For versions below 6, recreates recentActivities empty; for 32 and below, checks its columns. If
 * either step throws, the table is dropped and recreated empty with the same layout. Rows removed
 * this way are not restored here; fillRecentActivityTable refills the table only when it is empty.
 */
fun upgradeRecentActivityTable(oldVersion: Int, db: SupportSQLiteDatabase) {
    try {
        if (oldVersion < 6) {
            db.execSQL("DROP TABLE IF EXISTS `recentActivities`")
            // `id` is the row key, while `_id` is UNIQUE. That constraint is what lets the
            // CONFLICT_REPLACE insert in fillRecentActivityTable replace an existing row with the
            // same `_id`.
            db.execSQL("CREATE TABLE `recentActivities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `_id` INTEGER NOT NULL , `lastused` BIGINT NOT NULL ,  UNIQUE (`_id`)) ")
        }
        // Verify the migrated table has the columns Room expects
        if(oldVersion <= 32) {
            db.query("SELECT * from recentActivities LIMIT 1").use { cursor ->
                verifyTableColumnsAfterUpgradeFromOrmLite(INITIAL_ROOM_COLUMNS_RECENT_ACTIVITIES, cursor,
                        "recentActivities")
            }
        }
    } catch (eUpgrading: Exception) {
        MmfLogger.reportError(WorkoutDatabase::class.java, "Error upgrading recent activities table", eUpgrading, LogTags.DATABASE)
        db.execSQL("DROP TABLE IF EXISTS `recentActivities`")
        db.execSQL("CREATE TABLE `recentActivities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `_id` INTEGER NOT NULL , `lastused` BIGINT NOT NULL ,  UNIQUE (`_id`)) ")
    }
}

/**
 * Upgrades the time series table through several rebuilds. At 13, `id` becomes `_id` and dates are
 * added; at 20 the single cadence column is split; at 29 groundContactTime and footStrikeAngle are
 * added; at 32 localId becomes text; at 39 empty rows are removed; and at 38 the cadence columns
 * become floating point. On any exception, every spelling of the table and its _old copy are
 * dropped, and timeSeries is recreated empty at the latest layout.
 */
fun upgradeTimeSeriesTable(oldVersion: Int, db: SupportSQLiteDatabase) {
    try {
        if (oldVersion < 6) {
            db.execSQL("DROP TABLE IF EXISTS `timeseries`")
            db.execSQL("CREATE TABLE `timeseries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `localId` BIGINT NOT NULL , `timestamp` BIGINT NOT NULL , `timeOffset` BIGINT NOT NULL , `distance` DOUBLE PRECISION , `speed` DOUBLE PRECISION , `heartRate` INTEGER , `cadence` INTEGER , `power` DOUBLE PRECISION , `longitude` DOUBLE PRECISION , `latitude` DOUBLE PRECISION , `altitude` DOUBLE PRECISION ) ")
        }
        if (oldVersion < 13) {
            // SQLite table names ignore case, so the table created as `timeseries` is the same one
            // that later steps call `timeSeries`. Renaming it first frees the name for the new
            // table.
            db.execSQL("ALTER TABLE `timeseries` RENAME TO `timeseries_old` ")
            db.execSQL("CREATE TABLE `timeSeries` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT, `localId` BIGINT NOT NULL , `timestamp` BIGINT NOT NULL , `timeOffset` BIGINT NOT NULL , `distance` DOUBLE , `speed` DOUBLE , `heartRate` INTEGER , `cadence` INTEGER , `power` DOUBLE , `steps` INTEGER , `longitude` DOUBLE , `latitude` DOUBLE , `altitude` DOUBLE ) ")
            // Old `id` values become `_id`, so row identity is kept. steps, createDate and
            // updateDate start as NULL.
            db.execSQL("INSERT INTO timeSeries ( `_id` , `localId` , `timestamp` , `timeOffset` , `distance` , `speed` , `heartRate` , `cadence` , `power` , `steps` , `longitude` , `latitude` , `altitude` , `createDate` , `updateDate` ) SELECT `id` , `localId` , `timestamp` , `timeOffset` , `distance` , `speed` , `heartRate` , `cadence` , `power` , NULL    , `longitude` , `latitude` , `altitude` ,  NULL        , NULL  FROM timeseries_old ")
            db.execSQL("DROP TABLE `timeseries_old` ")
        }
        if (oldVersion < 20) {
            db.execSQL("ALTER TABLE `timeSeries` RENAME TO `timeseries_old` ")
            db.execSQL("CREATE TABLE `timeSeries` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT, `localId` BIGINT NOT NULL , `timestamp` BIGINT NOT NULL , `timeOffset` BIGINT NOT NULL , `distance` DOUBLE PRECISION , `speed` DOUBLE PRECISION , `heartRate` INTEGER , `cyclingCadence` INTEGER , `strideCadence` INTEGER , 'strideLength' INTEGER , `power` DOUBLE PRECISION , `steps` INTEGER , `longitude` DOUBLE PRECISION , `latitude` DOUBLE PRECISION , `altitude` DOUBLE PRECISION ) ")
            // The old single cadence column goes into cyclingCadence. strideCadence and
            // strideLength are left NULL for migrated rows.
            db.execSQL("INSERT INTO timeSeries ( `_id` , `localId` , `timestamp` , `timeOffset` , `distance` , `speed` , `heartRate` , `cyclingCadence` , `power` , `steps` , `longitude` , `latitude` , `altitude` , `createDate` , `updateDate` ) SELECT        `_id` , `localId` , `timestamp` , `timeOffset` , `distance` , `speed` , `heartRate` , `cadence`        , `power` , `steps` , `longitude` , `latitude` , `altitude` , `createDate` , `updateDate`  FROM timeseries_old ")
            db.execSQL("DROP TABLE `timeseries_old` ")
        }
        if (oldVersion < 29) {
            db.execSQL("ALTER TABLE `timeSeries` ADD COLUMN `groundContactTime` FLOAT ")
            db.execSQL("ALTER TABLE `timeSeries` ADD COLUMN `footStrikeAngle` FLOAT ")
        }
        // Rebuilt to change localId from BIGINT to VARCHAR and strideLength from INTEGER to DOUBLE
        // PRECISION, because SQLite's ALTER TABLE cannot change a column's type.
        if (oldVersion < 32) {
            db.execSQL("ALTER TABLE `timeSeries` RENAME TO `timeseries_old` ")
            db.execSQL("CREATE TABLE `timeSeries` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT, `localId` VARCHAR NOT NULL , `timestamp` BIGINT NOT NULL , `timeOffset` BIGINT NOT NULL , `distance` DOUBLE PRECISION , `speed` DOUBLE PRECISION , `heartRate` INTEGER , `cyclingCadence` INTEGER , `strideCadence` INTEGER , 'strideLength' DOUBLE PRECISION , `power` DOUBLE PRECISION , `steps` INTEGER , `longitude` DOUBLE PRECISION , `latitude` DOUBLE PRECISION , `altitude` DOUBLE PRECISION , `groundContactTime` INTEGER, `footStrikeAngle` INTEGER)")
            db.execSQL("INSERT INTO timeSeries ( `_id` , `localId` , `timestamp` , `timeOffset` , `distance` , `speed` , `heartRate` , `cyclingCadence` , `strideCadence` ,`power` , `steps` , `longitude` , `latitude` , `altitude` , `createDate` , `updateDate`, `groundContactTime`, `footStrikeAngle`, `strideLength`) SELECT `_id` , `localId` , `timestamp` , `timeOffset` , `distance` , `speed` , `heartRate` , `cyclingCadence` , `strideCadence` , `power` , `steps` , `longitude` , `latitude` , `altitude` , `createDate` , `updateDate`, `groundContactTime` , `footStrikeAngle` , `strideLength` FROM timeseries_old ")
            db.execSQL("DROP TABLE timeseries_old")
        }
        // This block comes before the version-38 rebuild, so for versions below 38 the deletion
        // runs on the table as it is before that rebuild. Both layouts have every column this
        // block tests.
        if (oldVersion < 39) {
            // Deletes rows that carry no measurement: every sensor and location column is NULL,
            // and steps is either NULL or holds the text 'steps'. Example: a row with only
            // timestamp and timeOffset set is removed, while a row with just a heartRate is kept.
            db.execSQL("DELETE " +
                    "FROM `timeSeries` " +
                    "WHERE distance IS NULL AND " +
                    "speed IS NULL AND " +
                    "heartRate IS NULL AND " +
                    "cyclingCadence IS NULL AND " +
                    "strideCadence IS NULL AND " +
                    "strideLength IS NULL AND " +
                    "groundContactTime IS NULL AND " +
                    "footStrikeAngle IS NULL AND " +
                    "power IS NULL AND " +
                    "(steps IS NULL OR steps = 'steps') AND " +
                    "longitude IS NULL AND " +
                    "latitude IS NULL AND " +
                    "altitude IS NULL"
            )

            // Set steps to null where it still contains the placeholder value 'steps'
            db.execSQL( "UPDATE `timeSeries` " +
                    "SET steps = NULL WHERE steps = 'steps'")
        }
        // Rebuilt so that cyclingCadence and strideCadence are DOUBLE PRECISION instead of
        // INTEGER. Every column, including `_id`, is copied as it is.
        if (oldVersion < 38) {
            db.execSQL("ALTER TABLE `timeSeries` RENAME TO `timeseries_old` ")
            db.execSQL("CREATE TABLE " +
                    "`timeSeries` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    "`createDate` BIGINT , `updateDate` BIGINT, " +
                    "`localId` VARCHAR NOT NULL , " +
                    "`timestamp` BIGINT NOT NULL , " +
                    "`timeOffset` BIGINT NOT NULL , " +
                    "`distance` DOUBLE PRECISION , " +
                    "`speed` DOUBLE PRECISION , " +
                    "`heartRate` INTEGER , " +
                    "`cyclingCadence` DOUBLE PRECISION , " +
                    "`strideCadence` DOUBLE PRECISION , " +
                    "'strideLength' DOUBLE PRECISION , " +
                    "`power` DOUBLE PRECISION , " +
                    "`steps` INTEGER , " +
                    "`longitude` DOUBLE PRECISION , " +
                    "`latitude` DOUBLE PRECISION , " +
                    "`altitude` DOUBLE PRECISION , " +
                    "`groundContactTime` INTEGER, `footStrikeAngle` INTEGER)")

            db.execSQL("INSERT INTO timeSeries " +
                    "( `_id` , `localId` , " +
                    "`timestamp` , `timeOffset` , " +
                    "`distance` , `speed` , " +
                    "`heartRate` , `cyclingCadence` , " +
                    "`strideCadence` ,`power` , " +
                    "`steps` , `longitude` , " +
                    "`latitude` , `altitude` , " +
                    "`createDate` , `updateDate`, " +
                    "`groundContactTime`, `footStrikeAngle`, `strideLength`) " +
                    "SELECT `_id` , `localId` , " +
                    "`timestamp` , `timeOffset` , " +
                    "`distance` , `speed` , " +
                    "`heartRate` , `cyclingCadence` , " +
                    "`strideCadence` , `power` , " +
                    "`steps` , `longitude` , " +
                    "`latitude` , `altitude` , " +
                    "`createDate` , `updateDate`, " +
                    "`groundContactTime` , `footStrikeAngle` , " +
                    "`strideLength` " +
                    "FROM timeseries_old ")

            db.execSQL("DROP TABLE timeseries_old")
        }
        // Verify the migrated table has the columns Room expects
        if(oldVersion <= 32) {
            // Runs after every step above, so it checks the final shape. A missing column throws
            // IllegalStateException, which the catch below handles like any other failure.
            db.query("SELECT * from timeSeries LIMIT 1").use { cursor ->
                verifyTableColumnsAfterUpgradeFromOrmLite(INITIAL_ROOM_COLUMNS_TIME_SERIES, cursor,
                        "timeSeries")
            }
        }
    } catch (e: Exception) {
        MmfLogger.reportError(WorkoutDatabase::class.java, "Error upgrading timeSeries table", e, LogTags.DATABASE)
        // Both spellings name the same table, since SQLite ignores case in table names. Once the
        // first drop has removed it, IF EXISTS turns the second drop into a no-op.
        db.execSQL("DROP TABLE IF EXISTS `timeseries`")
        db.execSQL("DROP TABLE IF EXISTS `timeSeries`")
        db.execSQL("DROP TABLE IF EXISTS `timeseries_old`")
        db.execSQL("CREATE TABLE `timeSeries` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT, `localId` VARCHAR NOT NULL , `timestamp` BIGINT NOT NULL , `timeOffset` BIGINT NOT NULL , `distance` DOUBLE PRECISION , `speed` DOUBLE PRECISION , `heartRate` INTEGER , `cyclingCadence` DOUBLE PRECISION , `strideCadence` DOUBLE PRECISION , `strideLength` DOUBLE PRECISION , `power` DOUBLE PRECISION , `steps` INTEGER , `longitude` DOUBLE PRECISION , `latitude` DOUBLE PRECISION , `altitude` DOUBLE PRECISION , `groundContactTime` INTEGER, `footStrikeAngle` INTEGER)")
    }
}

/**
 * Upgrades the workouts table. Below 6 it creates the table; below 12 it fills startTime and
 * endTime from `date`; it then adds columns one version at a time; below 32 it rebuilds the table
 * with text ids and a unique localId index; at 32 and below it checks the columns; and at 34 and
 * 36 it adds three average columns. Any exception drops the table and its _old copy, then
 * recreates it empty at the latest layout with the localId index.
 */
fun upgradeWorkoutInfoTable(oldVersion: Int, db: SupportSQLiteDatabase) {
    try {
        if (oldVersion < 6) {
            db.execSQL("DROP TABLE IF EXISTS `workouts`")
            db.execSQL("CREATE TABLE `workouts` (" +
                    "`localId` BIGINT , " +
                    "`userId` BIGINT , " +
                    "`servercCreateDate` VARCHAR , " +
                    "`workoutId` BIGINT , " +
                    "`name` VARCHAR , " +
                    "`date` BIGINT , `activityId` INTEGER , " +
                    "`routeId` INTEGER , " +
                    "`routeName` VARCHAR , " +
                    "`startTimeRaw` VARCHAR , " +
                    "`startTime` VARCHAR , " +
                    "`endTimeRaw` VARCHAR , " +
                    "`endTime` VARCHAR , " +
                    "`timeSeconds` INTEGER , " +
                    "`distanceMiles` DOUBLE PRECISION , " +
                    "`calories` INTEGER , " +
                    "`mets` DOUBLE PRECISION , " +
                    "`notes` VARCHAR , " +
                    "`shoeId` INTEGER , " +
                    "`repetitions` INTEGER , " +
                    "`steps` INTEGER , " +
                    "`weight` DOUBLE PRECISION , " +
                    "`effort` INTEGER , " +
                    "`quality` INTEGER , " +
                    "`heartRateMin` INTEGER , " +
                    "`heartRateAvg` INTEGER , " +
                    "`heartRateMax` INTEGER , " +
                    "`paceMin` FLOAT , " +
                    "`paceAvg` FLOAT , " +
                    "`paceMax` FLOAT , " +
                    "`speedMin` FLOAT , " +
                    "`speedAvg` FLOAT , " +
                    "`speedMax` FLOAT , " +
                    "`powerMin` FLOAT , " +
                    "`powerAvg` FLOAT , " +
                    "`powerMax` FLOAT , " +
                    "`cadenceAvg` FLOAT , " +
                    "`privacy` VARCHAR , " +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    "`createDate` BIGINT , " +
                    "`updateDate` BIGINT ) ")
        }
        if (oldVersion < 12) {
            // startTime and endTime both take the same `date` value, so each migrated workout
            // starts and ends at the same instant.
            db.execSQL("UPDATE `workouts` SET `startTime` = `date` ")
            db.execSQL("UPDATE `workouts` SET `endTime` = `date` ")
        }
        if (oldVersion < 17) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `willpower` FLOAT ")

        }
        if (oldVersion < 18) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `userGearId` BIGINT ")
        }
        if (oldVersion < 22) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `attributions` VARCHAR ")
        }
        if (oldVersion < 23) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `cadenceMax` BIGINT ")
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `cadenceMin` BIGINT ")
        }
        if (oldVersion < 27) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `isDefaultName` SMALLINT ")
        }
        if (oldVersion < 28) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `extension` VARCHAR ")
        }
        if (oldVersion < 31) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `contexts` TEXT ")
        }
        // The unique localId index created in this block fails on duplicate localId values, though
        // SQLite allows any number of NULLs in a unique column. A failure sends the table to the
        // catch rebuild, discarding every workout.
        if (oldVersion < 32) {
            // Move the old table aside and create the table with the new schema
            db.execSQL("ALTER TABLE `workouts` RENAME TO `workouts_old` ")
            // The rebuild drops the `date`, startTimeRaw and endTimeRaw columns. It declares
            // localId, userId, workoutId, activityId and userGearId as VARCHAR, and startTime,
            // endTime and serverCreateDate as INTEGER. The copy below reads serverCreateDate from
            // the old creation-date column under the spelling used in the version-6 layout.
            db.execSQL("CREATE TABLE `workouts` (`localId` VARCHAR , `userId` VARCHAR , `serverCreateDate` INTEGER , `workoutId` VARCHAR , `name` VARCHAR , `activityId` VARCHAR , `routeId` INTEGER , `routeName` VARCHAR , `startTime` INTEGER , `endTime` INTEGER , `timeSeconds` INTEGER , `distanceMiles` DOUBLE PRECISION , `calories` INTEGER , `mets` DOUBLE PRECISION , `notes` VARCHAR , `shoeId` INTEGER , `repetitions` INTEGER , `steps` INTEGER , `weight` DOUBLE PRECISION , `effort` INTEGER , `quality` INTEGER , `heartRateMin` INTEGER , `heartRateAvg` INTEGER , `heartRateMax` INTEGER , `paceMin` FLOAT , `paceAvg` FLOAT , `paceMax` FLOAT , `speedMin` FLOAT , `speedAvg` FLOAT , `speedMax` FLOAT , `powerMin` FLOAT , `powerAvg` FLOAT , `powerMax` FLOAT , `cadenceAvg` FLOAT , `privacy` VARCHAR , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , `willpower` FLOAT, `userGearId` VARCHAR, `attributions` VARCHAR, `cadenceMax` FLOAT, `cadenceMin` FLOAT, `isDefaultName` SMALLINT, `extension` VARCHAR, `contexts` TEXT)")

            // Copy the data from the old table into the new table
            db.execSQL("INSERT INTO `workouts` (" +
                    "`localId`, " +
                    "`userId`, " +
                    "`serverCreateDate`, " +
                    "`workoutId`, " +
                    "`name`, " +
                    "`activityId`, " +
                    "`routeId`, " +
                    "`routeName`, " +
                    "`startTime`, " +
                    "`endTime`, " +
                    "`timeSeconds`, " +
                    "`distanceMiles`, " +
                    "`calories`, " +
                    "`mets`, " +
                    "`notes`, " +
                    "`shoeId`, " +
                    "`repetitions`, " +
                    "`steps`, " +
                    "`weight`, " +
                    "`effort`, " +
                    "`quality`, " +
                    "`heartRateMin`, " +
                    "`heartRateAvg`, " +
                    "`heartRateMax`, " +
                    "`paceMin`, " +
                    "`paceAvg`, " +
                    "`paceMax`, " +
                    "`speedMin`, " +
                    "`speedAvg`, " +
                    "`speedMax`, " +
                    "`powerMin`, " +
                    "`powerAvg`, " +
                    "`powerMax`, " +
                    "`cadenceAvg`, " +
                    "`privacy`, " +
                    "`_id`, " +
                    "`createDate`, " +
                    "`updateDate`, " +
                    "`willpower`, " +
                    "`userGearId`, " +
                    "`attributions`, " +
                    "`cadenceMax`, " +
                    "`cadenceMin`, " +
                    "`isDefaultName`, " +
                    "`extension`, " +
                    "`contexts`" +
                    ") SELECT " +
                    "`localId`, " +
                    "`userId`, " +
                    "`servercCreateDate`, " +
                    "`workoutId`, " +
                    "`name`, " +
                    "`activityId`, " +
                    "`routeId`, " +
                    "`routeName`, " +
                    "`startTime`, " +
                    "`endTime`, " +
                    "`timeSeconds`, " +
                    "`distanceMiles`, " +
                    "`calories`, " +
                    "`mets`, " +
                    "`notes`, " +
                    "`shoeId`, " +
                    "`repetitions`, " +
                    "`steps`, " +
                    "`weight`, " +
                    "`effort`, " +
                    "`quality`, " +
                    "`heartRateMin`, " +
                    "`heartRateAvg`, " +
                    "`heartRateMax`, " +
                    "`paceMin`, " +
                    "`paceAvg`, " +
                    "`paceMax`, " +
                    "`speedMin`, " +
                    "`speedAvg`, " +
                    "`speedMax`, " +
                    "`powerMin`, " +
                    "`powerAvg`, " +
                    "`powerMax`, " +
                    "`cadenceAvg`, " +
                    "`privacy`, " +
                    "`_id`, " +
                    "`createDate`, " +
                    "`updateDate`, " +
                    "`willpower`, " +
                    "`userGearId`, " +
                    "`attributions`, " +
                    "`cadenceMax`, " +
                    "`cadenceMin`, " +
                    "`isDefaultName`, " +
                    "`extension`, " +
                    "`contexts` " +
                    "FROM `workouts_old`")

            // Create the unique index on the localId
            db.execSQL("CREATE UNIQUE INDEX index_workouts_localId " +
                    "ON workouts (localId)")

            // Delete the old table
            db.execSQL("DROP TABLE `workouts_old`")
        }
        // Verify the migrated table has the columns Room expects
        if(oldVersion <= 32) {
            // Checked before the version 34 and 36 additions, which is why
            // INITIAL_ROOM_COLUMNS_WORKOUT_INFO does not list those columns.
            db.query("SELECT * from workouts LIMIT 1").use { cursor ->
                verifyTableColumnsAfterUpgradeFromOrmLite(INITIAL_ROOM_COLUMNS_WORKOUT_INFO, cursor,
                        "workouts")
            }
        }
        // Plain ADD COLUMN steps need no rebuild; existing rows get NULL in the new columns.
        if (oldVersion < 34) {
            db.execSQL("ALTER TABLE `workouts` " +
                    "ADD COLUMN `footStrikeAngleAvg` FLOAT")
            db.execSQL("ALTER TABLE `workouts` " +
                    "ADD COLUMN `groundContactTimeAvg` FLOAT")
        }
        if (oldVersion < 36) {
            db.execSQL("ALTER TABLE `workouts` " +
                    "ADD COLUMN `strideLengthAvg` FLOAT")
        }
    } catch (eUpgrading: Exception) {
        // After logging, the table is dropped and rebuilt empty, discarding all workouts. This
        // happens for a column-check failure as well as for SQL errors.
        MmfLogger.reportError(WorkoutDatabase::class.java, "Error upgrading workouts db", eUpgrading, LogTags.DATABASE)
        db.execSQL("DROP TABLE IF EXISTS `workouts`")
        db.execSQL("DROP TABLE IF EXISTS `workouts_old`")
        // Includes footStrikeAngleAvg, groundContactTimeAvg and strideLengthAvg, so the rebuilt
        // table matches the end of the upgrade chain.
        db.execSQL("CREATE TABLE `workouts` (`localId` VARCHAR , `userId` VARCHAR , `serverCreateDate` INTEGER , `workoutId` VARCHAR , `name` VARCHAR , `activityId` VARCHAR , `routeId` INTEGER , `routeName` VARCHAR , `startTime` INTEGER , `endTime` INTEGER , `timeSeconds` INTEGER , `distanceMiles` DOUBLE PRECISION , `calories` INTEGER , `mets` DOUBLE PRECISION , `notes` VARCHAR , `shoeId` INTEGER , `repetitions` INTEGER , `steps` INTEGER , `weight` DOUBLE PRECISION , `effort` INTEGER , `quality` INTEGER , `heartRateMin` INTEGER , `heartRateAvg` INTEGER , `heartRateMax` INTEGER , `paceMin` FLOAT , `paceAvg` FLOAT , `paceMax` FLOAT , `speedMin` FLOAT , `speedAvg` FLOAT , `speedMax` FLOAT , `powerMin` FLOAT , `powerAvg` FLOAT , `powerMax` FLOAT , `cadenceAvg` FLOAT , `privacy` VARCHAR , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , `willpower` FLOAT, `userGearId` VARCHAR, `attributions` VARCHAR, `cadenceMax` FLOAT, `cadenceMin` FLOAT, `isDefaultName` SMALLINT, `extension` VARCHAR, `contexts` TEXT, `footStrikeAngleAvg` FLOAT, `groundContactTimeAvg` FLOAT, `strideLengthAvg` FLOAT)")
        db.execSQL("CREATE UNIQUE INDEX index_workouts_localId ON workouts (localId)")
    }
}
