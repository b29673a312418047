/*
 * Room database for four settings tables: voice, gear, coaching and feedback. Its open delegate
 * creates the tables along with a master row that records the schema hash, and drops the four
 * tables on a destructive rebuild. It also hooks the invalidation tracker on each open and checks
 * each live table against the expected layout in a fixed order, stopping at the first mismatch.
 * Each DAO is built on first use by a static factory method that receives this database, then
 * cached for the life of the instance. No auto-migrations are declared, and each DAO's required
 * type converters are reported per DAO class.
 */
package com.velvadex.android.dal.settings;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.gear.GearSettingsDao_Impl;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao_Impl;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao_Impl;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SettingsDatabase_Impl extends SettingsDatabase {
   /**
    * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls to a getter
    * share one DAO instance instead of building two.
    */
   private final Lazy<GearSettingsDao> _gearSettingsDao = LazyKt.lazy(() -> {
      return SettingsDatabase_Impl.createGearSettingsDao(this);
   });
   private final Lazy<VoiceSettingsDao> _voiceSettingsDao = LazyKt.lazy(() -> {
      return SettingsDatabase_Impl.createVoiceSettingsDao(this);
   });
   private final Lazy<CoachingSettingsDao> _coachingSettingsDao = LazyKt.lazy(() -> {
      return SettingsDatabase_Impl.createCoachingSettingsDao(this);
   });
   private final Lazy<FeedbackSettingsDao> _feedbackSettingsDao = LazyKt.lazy(() -> {
      return SettingsDatabase_Impl.createFeedbackSettingsDao(this);
   });
   public static final int $stable = 8;

   @Override
   public void clearAllTables() {
      // This table list must match the four tables created below. A table added to the schema but
      // left out here would keep its rows after a clear.
      super.performClear(false, new String[]{"voiceSettings", "gearSettings", "coachingSettings", "feedbackSettings"});
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps stay empty because the schema has no shadow-table or view mappings. The tracker
      // watches only the four named tables, which must match the created tables.
      LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<>();
      LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<>();
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"voiceSettings", "gearSettings", "coachingSettings", "feedbackSettings"});
   }

   @Override
   public RoomOpenDelegate createOpenDelegate() {
      // Version 29 equals SETTINGS_DATABASE_VERSION. The first hash string is also written into
      // room_master_table below, and Room compares the two on open, so a schema change must update
      // both places together.
      RoomOpenDelegate _openDelegate = new RoomOpenDelegate(29, "16ac7faf0a67a1a2cca44dc7d44d8d2e", "bfcf2b2b342ced30f270878b12123a61") {
         @Override
         public void createAllTables(SQLiteConnection connection) {
            // Every column is nullable. `_id` is a single INTEGER primary key, which SQLite treats
            // as the rowid, so inserting a null `_id` gets a new id assigned. IF NOT EXISTS keeps
            // the statement from failing when the table is already there.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `voiceSettings` (`feedbackEnabled` INTEGER, `coachingEnabled` INTEGER, `formCoachingEnabled` INTEGER, `_id` INTEGER, `updateDate` INTEGER, `createDate` INTEGER, PRIMARY KEY(`_id`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `gearSettings` (`userGearId` TEXT, `gearId` TEXT, `gearThumbnailUrl` TEXT, `gearDeviceAddress` TEXT, `_id` INTEGER, `updateDate` INTEGER, `createDate` INTEGER, PRIMARY KEY(`_id`))");
            // coachingSettings and feedbackSettings both have type, goalDistanceMeters and
            // goalDurationSec columns, but they are separate tables with no foreign key between
            // them.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `coachingSettings` (`type` TEXT, `goalDistanceMeters` REAL, `goalDurationSec` INTEGER, `intervalWarmupSec` INTEGER, `intervalOnSec` INTEGER, `intervalOffSec` INTEGER, `frequencySec` INTEGER, `frequencyMeters` REAL, `goalSpeedMetersPerSecond` REAL, `intervalRepetitions` INTEGER, `intervalCooldownSec` INTEGER, `audioType` TEXT, `calorieCoachingGoal` REAL, `heartRateZoneCoachingGoal` INTEGER, `goal_training_plan_frequencySec` INTEGER, `goal_training_plan_enable_short_halfway_mark` INTEGER, `goal_training_plan_enable_halfway_mark` INTEGER, `goal_training_plan_enable_short_remaining_duration` INTEGER, `goal_training_plan_enable_remaining_duration` INTEGER, `goal_training_plan_enable_short_split_pace` INTEGER, `goal_training_plan_enable_split_pace` INTEGER, `goal_training_plan_enable_short_heart_rate` INTEGER, `goal_training_plan_enable_heart_rate` INTEGER, `goal_training_plan_enable_total_distance` INTEGER, `goal_training_plan_enable_total_duration` INTEGER, `goal_training_plan_enable_interval_distance` INTEGER, `_id` INTEGER, `updateDate` INTEGER, `createDate` INTEGER, PRIMARY KEY(`_id`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `feedbackSettings` (`type` TEXT, `goalDistanceMeters` REAL, `goalDurationSec` INTEGER, `distanceEnabled` INTEGER, `durationEnabled` INTEGER, `caloriesEnabled` INTEGER, `timeOfDayEnabled` INTEGER, `splitsEnabled` INTEGER, `recordEventsEnabled` INTEGER, `avgPaceSpeedEnabled` INTEGER, `currPaceSpeedEnabled` INTEGER, `currCadenceEnabled` INTEGER, `currStrideLengthEnabled` INTEGER, `currentHeartRateEnabled` INTEGER, `hasDisabledStrideLengthAndCadenceSplits` INTEGER, `averagePaceEnabled` INTEGER, `currentPaceEnabled` INTEGER, `averageSpeedEnabled` INTEGER, `currentSpeedEnabled` INTEGER, `_id` INTEGER, `updateDate` INTEGER, `createDate` INTEGER, PRIMARY KEY(`_id`))");
            // The hash row uses a fixed id, so INSERT OR REPLACE overwrites that same row on every
            // create and the table never holds more than one hash.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16ac7faf0a67a1a2cca44dc7d44d8d2e')");
         }

         @Override
         public void dropAllTables(SQLiteConnection connection) {
            // Only the four entity tables are dropped. room_master_table stays, and its hash row
            // is overwritten when createAllTables runs again.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `voiceSettings`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `gearSettings`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `coachingSettings`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `feedbackSettings`");
         }

         @Override
         public void onCreate(SQLiteConnection connection) {
         }

         @Override
         public void onOpen(SQLiteConnection connection) {
            // This runs on every open, not only after creation, so that change observers of the
            // four tables are wired to the current connection.
            SettingsDatabase_Impl.this.internalInitInvalidationTracker(connection);
         }

         @Override
         public void onPreMigrate(SQLiteConnection connection) {
            // Removes any full-text-search sync triggers before migration steps alter tables.
            DBUtil.dropFtsSyncTriggers(connection);
         }

         @Override
         public void onPostMigrate(SQLiteConnection connection) {
         }

         @Override
         public ValidationResult onValidateSchema(SQLiteConnection connection) {
            // The arguments are column name, type affinity, notNull flag, primary key position (0
            // when the column is not a key) and default value. Here only `_id` has position 1, and
            // no column is NOT NULL or has a default.
            Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
            columns.put("feedbackEnabled", new TableInfo.Column("feedbackEnabled", "INTEGER", false, 0, null, 1));
            columns.put("coachingEnabled", new TableInfo.Column("coachingEnabled", "INTEGER", false, 0, null, 1));
            columns.put("formCoachingEnabled", new TableInfo.Column("formCoachingEnabled", "INTEGER", false, 0, null, 1));
            columns.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
            columns.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, 1));
            columns.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
            // Empty sets mean the table must have no foreign keys and no indices. An index created
            // in SQL but not listed here would make the comparison fail.
            Set<TableInfo.ForeignKey> foreignKeys = new LinkedHashSet<>();
            Set<TableInfo.Index> indices = new LinkedHashSet<>();
            TableInfo expected = new TableInfo("voiceSettings", columns, foreignKeys, indices);
            TableInfo.Companion tableInfoCompanion = TableInfo.Companion;
            // Reads the table's actual layout from the open connection, so the check sees what is
            // on disk rather than what the CREATE statements intended.
            TableInfo existing = tableInfoCompanion.read(connection, "voiceSettings");
            if (!expected.equals(existing)) {
               // Returns at the first mismatching table, so later tables are not checked. The
               // message names the entity class and prints both the expected and the found layout.
               return new ValidationResult(false, "voiceSettings(com.velvadex.android.dal.settings.voice.DBVoiceSettings).\n Expected:\n" + expected + "\n Found:\n" + existing);
            } else {
               // Fresh collections are built for each table. Reusing the voiceSettings map would
               // carry its columns into the gearSettings comparison and make it fail.
               columns = new LinkedHashMap<>();
               columns.put("userGearId", new TableInfo.Column("userGearId", "TEXT", false, 0, null, 1));
               columns.put("gearId", new TableInfo.Column("gearId", "TEXT", false, 0, null, 1));
               columns.put("gearThumbnailUrl", new TableInfo.Column("gearThumbnailUrl", "TEXT", false, 0, null, 1));
               columns.put("gearDeviceAddress", new TableInfo.Column("gearDeviceAddress", "TEXT", false, 0, null, 1));
               columns.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
               columns.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, 1));
               columns.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
               foreignKeys = new LinkedHashSet<>();
               indices = new LinkedHashSet<>();
               expected = new TableInfo("gearSettings", columns, foreignKeys, indices);
               existing = tableInfoCompanion.read(connection, "gearSettings");
               if (!expected.equals(existing)) {
                  return new ValidationResult(false, "gearSettings(com.velvadex.android.dal.settings.gear.GearSettings).\n Expected:\n" + expected + "\n Found:\n" + existing);
               } else {
                  columns = new LinkedHashMap<>();
                  // Meters, speed and calorie goals are REAL, while second counts and on/off flags
                  // are INTEGER. The expected types must repeat those exact affinities from the
                  // CREATE statement.
                  columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                  columns.put("goalDistanceMeters", new TableInfo.Column("goalDistanceMeters", "REAL", false, 0, null, 1));
                  columns.put("goalDurationSec", new TableInfo.Column("goalDurationSec", "INTEGER", false, 0, null, 1));
                  columns.put("intervalWarmupSec", new TableInfo.Column("intervalWarmupSec", "INTEGER", false, 0, null, 1));
                  columns.put("intervalOnSec", new TableInfo.Column("intervalOnSec", "INTEGER", false, 0, null, 1));
                  columns.put("intervalOffSec", new TableInfo.Column("intervalOffSec", "INTEGER", false, 0, null, 1));
                  columns.put("frequencySec", new TableInfo.Column("frequencySec", "INTEGER", false, 0, null, 1));
                  columns.put("frequencyMeters", new TableInfo.Column("frequencyMeters", "REAL", false, 0, null, 1));
                  columns.put("goalSpeedMetersPerSecond", new TableInfo.Column("goalSpeedMetersPerSecond", "REAL", false, 0, null, 1));
                  columns.put("intervalRepetitions", new TableInfo.Column("intervalRepetitions", "INTEGER", false, 0, null, 1));
                  columns.put("intervalCooldownSec", new TableInfo.Column("intervalCooldownSec", "INTEGER", false, 0, null, 1));
                  columns.put("audioType", new TableInfo.Column("audioType", "TEXT", false, 0, null, 1));
                  columns.put("calorieCoachingGoal", new TableInfo.Column("calorieCoachingGoal", "REAL", false, 0, null, 1));
                  columns.put("heartRateZoneCoachingGoal", new TableInfo.Column("heartRateZoneCoachingGoal", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_frequencySec", new TableInfo.Column("goal_training_plan_frequencySec", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_short_halfway_mark", new TableInfo.Column("goal_training_plan_enable_short_halfway_mark", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_halfway_mark", new TableInfo.Column("goal_training_plan_enable_halfway_mark", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_short_remaining_duration", new TableInfo.Column("goal_training_plan_enable_short_remaining_duration", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_remaining_duration", new TableInfo.Column("goal_training_plan_enable_remaining_duration", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_short_split_pace", new TableInfo.Column("goal_training_plan_enable_short_split_pace", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_split_pace", new TableInfo.Column("goal_training_plan_enable_split_pace", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_short_heart_rate", new TableInfo.Column("goal_training_plan_enable_short_heart_rate", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_heart_rate", new TableInfo.Column("goal_training_plan_enable_heart_rate", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_total_distance", new TableInfo.Column("goal_training_plan_enable_total_distance", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_total_duration", new TableInfo.Column("goal_training_plan_enable_total_duration", "INTEGER", false, 0, null, 1));
                  columns.put("goal_training_plan_enable_interval_distance", new TableInfo.Column("goal_training_plan_enable_interval_distance", "INTEGER", false, 0, null, 1));
                  // Insertion order in the column map does not affect the comparison, since map
                  // equality ignores order, but every column name and type must match exactly.
                  columns.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                  columns.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, 1));
                  columns.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
                  foreignKeys = new LinkedHashSet<>();
                  indices = new LinkedHashSet<>();
                  expected = new TableInfo("coachingSettings", columns, foreignKeys, indices);
                  existing = tableInfoCompanion.read(connection, "coachingSettings");
                  if (!expected.equals(existing)) {
                     return new ValidationResult(false, "coachingSettings(com.velvadex.android.dal.settings.voice.DBCoachingSettings).\n Expected:\n" + expected + "\n Found:\n" + existing);
                  } else {
                     columns = new LinkedHashMap<>();
                     columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                     columns.put("goalDistanceMeters", new TableInfo.Column("goalDistanceMeters", "REAL", false, 0, null, 1));
                     columns.put("goalDurationSec", new TableInfo.Column("goalDurationSec", "INTEGER", false, 0, null, 1));
                     columns.put("distanceEnabled", new TableInfo.Column("distanceEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("durationEnabled", new TableInfo.Column("durationEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("caloriesEnabled", new TableInfo.Column("caloriesEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("timeOfDayEnabled", new TableInfo.Column("timeOfDayEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("splitsEnabled", new TableInfo.Column("splitsEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("recordEventsEnabled", new TableInfo.Column("recordEventsEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("avgPaceSpeedEnabled", new TableInfo.Column("avgPaceSpeedEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("currPaceSpeedEnabled", new TableInfo.Column("currPaceSpeedEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("currCadenceEnabled", new TableInfo.Column("currCadenceEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("currStrideLengthEnabled", new TableInfo.Column("currStrideLengthEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("currentHeartRateEnabled", new TableInfo.Column("currentHeartRateEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("hasDisabledStrideLengthAndCadenceSplits", new TableInfo.Column("hasDisabledStrideLengthAndCadenceSplits", "INTEGER", false, 0, null, 1));
                     columns.put("averagePaceEnabled", new TableInfo.Column("averagePaceEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("currentPaceEnabled", new TableInfo.Column("currentPaceEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("averageSpeedEnabled", new TableInfo.Column("averageSpeedEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("currentSpeedEnabled", new TableInfo.Column("currentSpeedEnabled", "INTEGER", false, 0, null, 1));
                     columns.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                     columns.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, 1));
                     columns.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
                     foreignKeys = new LinkedHashSet<>();
                     indices = new LinkedHashSet<>();
                     expected = new TableInfo("feedbackSettings", columns, foreignKeys, indices);
                     existing = tableInfoCompanion.read(connection, "feedbackSettings");
                     // Success is returned only when all four layouts matched. A false result
                     // carries the mismatch text, and Room refuses to open the database instead of
                     // running on a mismatched schema.
                     return !expected.equals(existing) ? new ValidationResult(false, "feedbackSettings(com.velvadex.android.dal.settings.voice.DBFeedbackSettings).\n Expected:\n" + expected + "\n Found:\n" + existing) : new ValidationResult(true, null);
                  }
               }
            }
         }
      };
      return _openDelegate;
   }

   @Override
   public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecsMap) {
      // No auto-migrations are declared, so upgrading from an older version gets no automatic
      // steps from this class.
      List<Migration> migrations = new ArrayList<>();
      return migrations;
   }

   @Override
   public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
      // No AutoMigrationSpec classes are required, which matches the empty migration list above.
      Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new LinkedHashSet<>();
      return _autoMigrationSpecsSet;
   }

   @Override
   public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
      // A raw map keyed by each DAO's Kotlin class. Each value is the list of converter classes
      // that DAO's implementation says it needs, and Room checks these against the converters
      // supplied to the builder.
      Map _typeConvertersMap = new LinkedHashMap();
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(GearSettingsDao.class), GearSettingsDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(VoiceSettingsDao.class), VoiceSettingsDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(CoachingSettingsDao.class), CoachingSettingsDao_Impl.Companion.getRequiredConverters());
      _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FeedbackSettingsDao.class), FeedbackSettingsDao_Impl.Companion.getRequiredConverters());
      return _typeConvertersMap;
   }

   @Override
   public GearSettingsDao getGearSettingsDao() {
      // The first call runs createGearSettingsDao through the lazy holder, and every later call
      // returns that same cached DAO.
      return this._gearSettingsDao.getValue();
   }

   @Override
   public VoiceSettingsDao getVoiceSettingsDao() {
      // This follows the same build-once, cached pattern as the gear DAO getter above.
      return this._voiceSettingsDao.getValue();
   }

   @Override
   public CoachingSettingsDao getCoachingSettingsDao() {
      return this._coachingSettingsDao.getValue();
   }

   @Override
   public FeedbackSettingsDao getFeedbackSettingsDao() {
      return this._feedbackSettingsDao.getValue();
   }

   /**
    * Static so the lazy initializer can build the DAO, passing in the database instance it belongs
    * to. Each factory builds a new implementation on every call, so the caching comes only from
    * the lazy fields.
    */
   public static GearSettingsDao_Impl createGearSettingsDao(SettingsDatabase_Impl database) {
      return new GearSettingsDao_Impl(database);
   }

   public static VoiceSettingsDao_Impl createVoiceSettingsDao(SettingsDatabase_Impl database) {
      return new VoiceSettingsDao_Impl(database);
   }

   public static CoachingSettingsDao_Impl createCoachingSettingsDao(SettingsDatabase_Impl database) {
      return new CoachingSettingsDao_Impl(database);
   }

   public static FeedbackSettingsDao_Impl createFeedbackSettingsDao(SettingsDatabase_Impl database) {
      return new FeedbackSettingsDao_Impl(database);
   }
}
