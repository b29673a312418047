/*
 * Defines the Room database that holds five SQLite tables: pendingWorkouts, timeSeries, workouts,
 * recentActivities and pendingWorkoutPhotoUris. The open delegate builds these tables on a fresh
 * database, drops them when asked, and on each open checks the live schema column by column
 * against the expected layout. One DAO object per table area is created lazily and reused through
 * the getters. The same five table names appear in clearAllTables, the invalidation tracker,
 * createAllTables, dropAllTables and onValidateSchema, so a table added or renamed must be changed
 * in every one of those places together.
 */
package com.velvadex.android.dal.workouts;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao_Impl;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao_Impl;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao_Impl;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Concrete Room database that supplies the schema, validation, invalidation tracking and DAO
 * instances for the abstract WorkoutDatabase. Every DAO it hands out is constructed with this
 * instance, so all of them share its connections and its invalidation tracker.
 */
public final class WorkoutDatabase_Impl extends WorkoutDatabase {
    public static final int $stable = 8;
    /**
     * Each DAO sits behind a Kotlin Lazy, so a DAO is built only when its getter is first called.
     * Later calls get back the same instance.
     */
    private final Lazy<PendingWorkoutsDao> _pendingWorkoutsDao;
    private final Lazy<TimeSeriesDao> _timeSeriesDao;
    private final Lazy<WorkoutInfoDao> _workoutInfoDao;
    private final Lazy<RecentActivityDao> _recentActivityDao;
    private final Lazy<PendingWorkoutPhotoUriDao> _pendingWorkoutPhotoUriDao;

    /**
     * Only wires up the lazy initializers here; no DAO exists yet. The lambdas capture this, so
     * each DAO receives the fully constructed database when it is finally created.
     */
    public WorkoutDatabase_Impl() {
        this._pendingWorkoutsDao = LazyKt.lazy(() -> WorkoutDatabase_Impl.createPendingWorkoutsDao(this));
        this._timeSeriesDao = LazyKt.lazy(() -> WorkoutDatabase_Impl.createTimeSeriesDao(this));
        this._workoutInfoDao = LazyKt.lazy(() -> WorkoutDatabase_Impl.createWorkoutInfoDao(this));
        this._recentActivityDao = LazyKt.lazy(() -> WorkoutDatabase_Impl.createRecentActivityDao(this));
        this._pendingWorkoutPhotoUriDao = LazyKt.lazy(() -> WorkoutDatabase_Impl.createPendingWorkoutPhotoUriDao(this));
    }

    /**
     * Factory used by the matching lazy field. Each call returns a new DAO, so callers should go
     * through the getter to share one instance rather than call this directly.
     */
    public static WorkoutInfoDao_Impl createWorkoutInfoDao(WorkoutDatabase_Impl database) {
        return new WorkoutInfoDao_Impl(database);
    }

    public static RecentActivityDao_Impl createRecentActivityDao(WorkoutDatabase_Impl database) {
        return new RecentActivityDao_Impl(database);
    }

    public static PendingWorkoutPhotoUriDao_Impl createPendingWorkoutPhotoUriDao(WorkoutDatabase_Impl database) {
        return new PendingWorkoutPhotoUriDao_Impl(database);
    }

    public static TimeSeriesDao_Impl createTimeSeriesDao(WorkoutDatabase_Impl database) {
        return new TimeSeriesDao_Impl(database);
    }

    public static PendingWorkoutsDao_Impl createPendingWorkoutsDao(WorkoutDatabase_Impl database) {
        return new PendingWorkoutsDao_Impl(database);
    }

    /**
     * Deletes every row from the five tables in the order given while keeping the tables
     * themselves. The false argument is passed as is, and none of the tables declares a foreign
     * key in onValidateSchema.
     */
    @Override
    public void clearAllTables() {
        super.performClear(false, "pendingWorkouts", "timeSeries", "workouts", "recentActivities", "pendingWorkoutPhotoUris");
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty because the schema has no FTS shadow tables and no views. The
        // tracker then watches only the plain tables named below.
        Map<String, String> shadowTablesMap = new LinkedHashMap<>();
        Map<String, Set<String>> viewTables = new LinkedHashMap<>();
        // The tracker watches these table names so that observers of a query are notified when one
        // of them changes. A table left out of this list would change without triggering any
        // notification.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "pendingWorkouts", "timeSeries", "workouts", "recentActivities", "pendingWorkoutPhotoUris");
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // The first argument is the schema version. The second is the identity hash, and
        // createAllTables writes the same string into room_master_table. On open, Room compares
        // the stored hash with this one to detect a schema that no longer matches the code.
        RoomOpenDelegate openDelegate = new RoomOpenDelegate(40, "5c781a15402ed58c013ca56f5a0cc240", "637521bdc0e074e915702ed2b3defbad") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // workoutInfoId is NOT NULL and gets a unique index on the next line, so each
                // workoutInfoId can have at most one pending row. An insert that repeats an
                // existing workoutInfoId breaks that index.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pendingWorkouts` (`workoutInfoId` INTEGER NOT NULL, `userId` TEXT, `photoInfo` TEXT, `ready` INTEGER, `source` TEXT, `fatalError` INTEGER, `gpsAvgAccuracy` REAL, `gpsFilterPass` REAL, `eventLogFilePath` TEXT, `dataTableFilePath` TEXT, `workoutState` TEXT, `cadencePercentInRange` REAL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT, `updateDate` INTEGER, `createDate` INTEGER)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_pendingWorkouts_workoutInfoId` ON `pendingWorkouts` (`workoutInfoId`)");
                // timeSeries has no index and no unique constraint on localId. Many sample rows
                // can therefore share a localId, and each row is told apart only by its
                // autoincrement _id.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `timeSeries` (`localId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `timeOffset` INTEGER NOT NULL, `distance` REAL, `speed` REAL, `heartRate` INTEGER, `cyclingCadence` REAL, `strideCadence` REAL, `strideLength` REAL, `groundContactTime` INTEGER, `footStrikeAngle` INTEGER, `power` REAL, `steps` INTEGER, `longitude` REAL, `latitude` REAL, `altitude` REAL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT, `updateDate` INTEGER, `createDate` INTEGER)");
                // localId is nullable, but the next statement puts a unique index on it. SQLite
                // treats NULLs as distinct in unique indexes, so several rows may have a NULL
                // localId, while two rows with the same non-null localId conflict.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `workouts` (`localId` TEXT, `userId` TEXT, `workoutId` TEXT, `name` TEXT, `routeName` TEXT, `mets` REAL, `notes` TEXT, `shoeId` INTEGER, `repetitions` INTEGER, `willpower` REAL, `userGearId` TEXT, `privacy` TEXT, `extension` TEXT, `isDefaultName` INTEGER, `routeId` INTEGER, `activityId` TEXT, `attributions` TEXT, `serverCreateDate` INTEGER, `startTime` INTEGER, `endTime` INTEGER, `timeSeconds` INTEGER, `distanceMiles` REAL, `calories` INTEGER, `steps` INTEGER, `weight` REAL, `effort` INTEGER, `quality` INTEGER, `heartRateMin` INTEGER, `heartRateAvg` INTEGER, `heartRateMax` INTEGER, `paceMin` REAL, `paceAvg` REAL, `paceMax` REAL, `speedMin` REAL, `speedAvg` REAL, `speedMax` REAL, `powerMin` REAL, `powerAvg` REAL, `powerMax` REAL, `cadenceMin` REAL, `cadenceAvg` REAL, `cadenceMax` REAL, `contexts` TEXT, `footStrikeAngleAvg` REAL, `groundContactTimeAvg` REAL, `strideLengthAvg` REAL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT, `updateDate` INTEGER, `createDate` INTEGER)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_workouts_localId` ON `workouts` (`localId`)");
                // In this table _id is an ordinary NOT NULL column and the autoincrement primary
                // key is id. This is the reverse of the other tables, where _id is the key.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recentActivities` (`_id` INTEGER NOT NULL, `lastused` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // workoutRef is nullable, and the index below keeps each non-null workoutRef to at
                // most one photo row.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pendingWorkoutPhotoUris` (`workoutRef` TEXT, `photoInfo` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT, `updateDate` INTEGER, `createDate` INTEGER)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_pendingWorkoutPhotoUris_workoutRef` ON `pendingWorkoutPhotoUris` (`workoutRef`)");
                // room_master_table keeps the identity hash that Room checks on open. INSERT OR
                // REPLACE with a fixed id means the table keeps one row, and running
                // createAllTables again overwrites that row instead of adding another.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c781a15402ed58c013ca56f5a0cc240')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pendingWorkouts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `timeSeries`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `workouts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recentActivities`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pendingWorkoutPhotoUris`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                WorkoutDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                Map _columnsPendingWorkouts = new LinkedHashMap();
                // The Column arguments are, in order: column name, declared type, NOT NULL flag,
                // position in the primary key (0 means not part of the key), and default value
                // (null here). These must mirror the CREATE TABLE text exactly, or equals fails.
                // For example, workoutInfoId is NOT NULL in the DDL, so the flag here is true.
                _columnsPendingWorkouts.put("workoutInfoId", new TableInfo.Column("workoutInfoId", "INTEGER", true, 0, null, 1));
                _columnsPendingWorkouts.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsPendingWorkouts.put("photoInfo", new TableInfo.Column("photoInfo", "TEXT", false, 0, null, 1));
                _columnsPendingWorkouts.put("ready", new TableInfo.Column("ready", "INTEGER", false, 0, null, 1));
                _columnsPendingWorkouts.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                _columnsPendingWorkouts.put("fatalError", new TableInfo.Column("fatalError", "INTEGER", false, 0, null, 1));
                _columnsPendingWorkouts.put("gpsAvgAccuracy", new TableInfo.Column("gpsAvgAccuracy", "REAL", false, 0, null, 1));
                _columnsPendingWorkouts.put("gpsFilterPass", new TableInfo.Column("gpsFilterPass", "REAL", false, 0, null, 1));
                _columnsPendingWorkouts.put("eventLogFilePath", new TableInfo.Column("eventLogFilePath", "TEXT", false, 0, null, 1));
                _columnsPendingWorkouts.put("dataTableFilePath", new TableInfo.Column("dataTableFilePath", "TEXT", false, 0, null, 1));
                _columnsPendingWorkouts.put("workoutState", new TableInfo.Column("workoutState", "TEXT", false, 0, null, 1));
                _columnsPendingWorkouts.put("cadencePercentInRange", new TableInfo.Column("cadencePercentInRange", "REAL", false, 0, null, 1));
                // _id is the only primary key column, so its key position is 1. Its NOT NULL flag
                // is false because the DDL declares it as INTEGER PRIMARY KEY AUTOINCREMENT
                // without an explicit NOT NULL.
                _columnsPendingWorkouts.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsPendingWorkouts.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, 1));
                _columnsPendingWorkouts.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
                // No foreign keys are expected, so the existing table must also have none for the
                // comparison to pass.
                Set _foreignKeysPendingWorkouts = new LinkedHashSet();
                Set _indicesPendingWorkouts = new LinkedHashSet();
                // The expected index must match the CREATE UNIQUE INDEX statement in name,
                // uniqueness, columns and ascending order. Renaming the index in only one of the
                // two places makes validation fail.
                _indicesPendingWorkouts.add(new TableInfo.Index("index_pendingWorkouts_workoutInfoId", true, CollectionsKt.listOf("workoutInfoId"), CollectionsKt.listOf("ASC")));
                TableInfo _infoPendingWorkouts = new TableInfo("pendingWorkouts", _columnsPendingWorkouts, _foreignKeysPendingWorkouts, _indicesPendingWorkouts);
                // The same companion reader is reused for every table check that follows.
                TableInfo.Companion companion = TableInfo.Companion;
                TableInfo _existingPendingWorkouts = companion.read(connection, "pendingWorkouts");
                if (!_infoPendingWorkouts.equals(_existingPendingWorkouts)) {
                    // The message names the table and the entity class it belongs to, followed by
                    // the expected and found layouts, so a mismatch can be traced to a specific
                    // column or index.
                    return new RoomOpenDelegate.ValidationResult(false, "pendingWorkouts(com.velvadex.android.dal.workouts.pending.PendingWorkout).\n Expected:\n" + _infoPendingWorkouts + "\n Found:\n" + _existingPendingWorkouts);
                }
                Map _columnsTimeSeries = new LinkedHashMap();
                _columnsTimeSeries.put("localId", new TableInfo.Column("localId", "TEXT", true, 0, null, 1));
                _columnsTimeSeries.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                _columnsTimeSeries.put("timeOffset", new TableInfo.Column("timeOffset", "INTEGER", true, 0, null, 1));
                _columnsTimeSeries.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
                _columnsTimeSeries.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, 1));
                _columnsTimeSeries.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0, null, 1));
                _columnsTimeSeries.put("cyclingCadence", new TableInfo.Column("cyclingCadence", "REAL", false, 0, null, 1));
                _columnsTimeSeries.put("strideCadence", new TableInfo.Column("strideCadence", "REAL", false, 0, null, 1));
                _columnsTimeSeries.put("strideLength", new TableInfo.Column("strideLength", "REAL", false, 0, null, 1));
                _columnsTimeSeries.put("groundContactTime", new TableInfo.Column("groundContactTime", "INTEGER", false, 0, null, 1));
                _columnsTimeSeries.put("footStrikeAngle", new TableInfo.Column("footStrikeAngle", "INTEGER", false, 0, null, 1));
                _columnsTimeSeries.put("power", new TableInfo.Column("power", "REAL", false, 0, null, 1));
                _columnsTimeSeries.put("steps", new TableInfo.Column("steps", "INTEGER", false, 0, null, 1));
                _columnsTimeSeries.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsTimeSeries.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsTimeSeries.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, 1));
                _columnsTimeSeries.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsTimeSeries.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, 1));
                _columnsTimeSeries.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
                Set _foreignKeysTimeSeries = new LinkedHashSet();
                Set _indicesTimeSeries = new LinkedHashSet();
                // No indices are expected for timeSeries, so an index added to this table in the
                // database but not listed here also counts as a mismatch.
                TableInfo _infoTimeSeries = new TableInfo("timeSeries", _columnsTimeSeries, _foreignKeysTimeSeries, _indicesTimeSeries);
                TableInfo _existingTimeSeries = companion.read(connection, "timeSeries");
                if (!_infoTimeSeries.equals(_existingTimeSeries)) {
                    return new RoomOpenDelegate.ValidationResult(false, "timeSeries(com.velvadex.android.dal.workouts.timeseries.TimeSeries).\n Expected:\n" + _infoTimeSeries + "\n Found:\n" + _existingTimeSeries);
                }
                Map _columnsWorkouts = new LinkedHashMap();
                _columnsWorkouts.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("workoutId", new TableInfo.Column("workoutId", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("routeName", new TableInfo.Column("routeName", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("mets", new TableInfo.Column("mets", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("shoeId", new TableInfo.Column("shoeId", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("repetitions", new TableInfo.Column("repetitions", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("willpower", new TableInfo.Column("willpower", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("userGearId", new TableInfo.Column("userGearId", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("isDefaultName", new TableInfo.Column("isDefaultName", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("routeId", new TableInfo.Column("routeId", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("activityId", new TableInfo.Column("activityId", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("attributions", new TableInfo.Column("attributions", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("serverCreateDate", new TableInfo.Column("serverCreateDate", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("timeSeconds", new TableInfo.Column("timeSeconds", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("distanceMiles", new TableInfo.Column("distanceMiles", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("calories", new TableInfo.Column("calories", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("steps", new TableInfo.Column("steps", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("effort", new TableInfo.Column("effort", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("quality", new TableInfo.Column("quality", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("heartRateMin", new TableInfo.Column("heartRateMin", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("heartRateAvg", new TableInfo.Column("heartRateAvg", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("heartRateMax", new TableInfo.Column("heartRateMax", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("paceMin", new TableInfo.Column("paceMin", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("paceAvg", new TableInfo.Column("paceAvg", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("paceMax", new TableInfo.Column("paceMax", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("speedMin", new TableInfo.Column("speedMin", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("speedAvg", new TableInfo.Column("speedAvg", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("speedMax", new TableInfo.Column("speedMax", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("powerMin", new TableInfo.Column("powerMin", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("powerAvg", new TableInfo.Column("powerAvg", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("powerMax", new TableInfo.Column("powerMax", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("cadenceMin", new TableInfo.Column("cadenceMin", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("cadenceAvg", new TableInfo.Column("cadenceAvg", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("cadenceMax", new TableInfo.Column("cadenceMax", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("contexts", new TableInfo.Column("contexts", "TEXT", false, 0, null, 1));
                _columnsWorkouts.put("footStrikeAngleAvg", new TableInfo.Column("footStrikeAngleAvg", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("groundContactTimeAvg", new TableInfo.Column("groundContactTimeAvg", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("strideLengthAvg", new TableInfo.Column("strideLengthAvg", "REAL", false, 0, null, 1));
                _columnsWorkouts.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsWorkouts.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, 1));
                _columnsWorkouts.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
                Set _foreignKeysWorkouts = new LinkedHashSet();
                Set _indicesWorkouts = new LinkedHashSet();
                // Mirrors the unique index on workouts.localId from createAllTables.
                _indicesWorkouts.add(new TableInfo.Index("index_workouts_localId", true, CollectionsKt.listOf("localId"), CollectionsKt.listOf("ASC")));
                TableInfo _infoWorkouts = new TableInfo("workouts", _columnsWorkouts, _foreignKeysWorkouts, _indicesWorkouts);
                TableInfo _existingWorkouts = companion.read(connection, "workouts");
                if (!_infoWorkouts.equals(_existingWorkouts)) {
                    return new RoomOpenDelegate.ValidationResult(false, "workouts(com.velvadex.android.dal.workouts.WorkoutInfo).\n Expected:\n" + _infoWorkouts + "\n Found:\n" + _existingWorkouts);
                }
                Map _columnsRecentActivities = new LinkedHashMap();
                // Here _id is NOT NULL with key position 0 and id carries key position 1, matching
                // the recentActivities DDL where id is the autoincrement key.
                _columnsRecentActivities.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, 1));
                _columnsRecentActivities.put("lastused", new TableInfo.Column("lastused", "INTEGER", true, 0, null, 1));
                _columnsRecentActivities.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                Set _foreignKeysRecentActivities = new LinkedHashSet();
                Set _indicesRecentActivities = new LinkedHashSet();
                TableInfo _infoRecentActivities = new TableInfo("recentActivities", _columnsRecentActivities, _foreignKeysRecentActivities, _indicesRecentActivities);
                TableInfo _existingRecentActivities = companion.read(connection, "recentActivities");
                if (!_infoRecentActivities.equals(_existingRecentActivities)) {
                    return new RoomOpenDelegate.ValidationResult(false, "recentActivities(com.velvadex.android.dal.workouts.recentactivity.RecentActivity).\n Expected:\n" + _infoRecentActivities + "\n Found:\n" + _existingRecentActivities);
                }
                Map _columnsPendingWorkoutPhotoUris = new LinkedHashMap();
                _columnsPendingWorkoutPhotoUris.put("workoutRef", new TableInfo.Column("workoutRef", "TEXT", false, 0, null, 1));
                _columnsPendingWorkoutPhotoUris.put("photoInfo", new TableInfo.Column("photoInfo", "TEXT", false, 0, null, 1));
                _columnsPendingWorkoutPhotoUris.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                _columnsPendingWorkoutPhotoUris.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, 1));
                _columnsPendingWorkoutPhotoUris.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
                Set _foreignKeysPendingWorkoutPhotoUris = new LinkedHashSet();
                Set _indicesPendingWorkoutPhotoUris = new LinkedHashSet();
                // Mirrors the unique index on workoutRef created in createAllTables.
                _indicesPendingWorkoutPhotoUris.add(new TableInfo.Index("index_pendingWorkoutPhotoUris_workoutRef", true, CollectionsKt.listOf("workoutRef"), CollectionsKt.listOf("ASC")));
                TableInfo _infoPendingWorkoutPhotoUris = new TableInfo("pendingWorkoutPhotoUris", _columnsPendingWorkoutPhotoUris, _foreignKeysPendingWorkoutPhotoUris, _indicesPendingWorkoutPhotoUris);
                TableInfo _existingPendingWorkoutPhotoUris = companion.read(connection, "pendingWorkoutPhotoUris");
                if (!_infoPendingWorkoutPhotoUris.equals(_existingPendingWorkoutPhotoUris)) {
                    return new RoomOpenDelegate.ValidationResult(false, "pendingWorkoutPhotoUris(com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri).\n Expected:\n" + _infoPendingWorkoutPhotoUris + "\n Found:\n" + _existingPendingWorkoutPhotoUris);
                }
                // Reached only when all five tables match their expected layouts, so the database
                // is accepted for use.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return openDelegate;
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // Returns an empty set because createAutoMigrations registers no automatic migrations that
        // would need spec classes.
        Set _autoMigrationSpecsSet = new LinkedHashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // Maps each DAO's Kotlin class to the type converter classes that DAO reports through its
        // companion. This lets Room check that every converter a DAO needs has been provided.
        Map _typeConvertersMap = new LinkedHashMap();
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PendingWorkoutsDao.class), PendingWorkoutsDao_Impl.Companion.getRequiredConverters());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(TimeSeriesDao.class), TimeSeriesDao_Impl.Companion.getRequiredConverters());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(WorkoutInfoDao.class), WorkoutInfoDao_Impl.Companion.getRequiredConverters());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RecentActivityDao.class), RecentActivityDao_Impl.Companion.getRequiredConverters());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PendingWorkoutPhotoUriDao.class), PendingWorkoutPhotoUriDao_Impl.Companion.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public WorkoutInfoDao getWorkoutInfoDao() {
        // The first call runs the lazy initializer and creates WorkoutInfoDao_Impl. Later calls
        // return that same instance. Kotlin's default lazy is synchronized, so threads that race
        // on the first call still get a single instance.
        return this._workoutInfoDao.getValue();
    }

    @Override
    public RecentActivityDao getRecentActivityDao() {
        // Returns the shared RecentActivityDao, creating it on first use.
        return this._recentActivityDao.getValue();
    }

    @Override
    public PendingWorkoutPhotoUriDao getPendingWorkoutPhotoUriDao() {
        // Returns the shared PendingWorkoutPhotoUriDao, creating it on first use.
        return this._pendingWorkoutPhotoUriDao.getValue();
    }

    @Override
    public PendingWorkoutsDao getPendingWorkoutDao() {
        // Backed by the _pendingWorkoutsDao lazy field, so it always returns the single
        // PendingWorkoutsDao_Impl built for this database.
        return this._pendingWorkoutsDao.getValue();
    }

    @Override
    public TimeSeriesDao getTimeSeriesDao() {
        // Returns the shared TimeSeriesDao, creating it on first use.
        return this._timeSeriesDao.getValue();
    }
}
