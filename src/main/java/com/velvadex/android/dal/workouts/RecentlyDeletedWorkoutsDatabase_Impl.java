package com.velvadex.android.dal.workouts;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao_Impl;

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

/**
 * Single-table Room database at schema version 1 holding the RecentlyDeletedWorkout rows, one per
 * deleted workout's local id, with the time it was deleted.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyDeletedWorkoutsDatabase_Impl extends RecentlyDeletedWorkoutsDatabase {
  // The DAO is created once on first access and then reused for the life of this database
  // instance.
  private final Lazy<RecentlyDeletedDao> _recentlyDeletedDao = LazyKt.lazy(() -> {
    return RecentlyDeletedWorkoutsDatabase_Impl.newRecentlyDeletedDao(RecentlyDeletedWorkoutsDatabase_Impl.this);
  });

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Version 1 with identity and legacy hashes of the one entity; the identity hash must equal
    // the value written into room_master_table, or opening fails as a schema mismatch.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "bfca69a86f14f8d66546582d9b8855bb", "2eca70cae43531fa364de244aeea8dfb") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecentlyDeletedWorkout` (`workoutInfoId` TEXT NOT NULL, `deletedTime` INTEGER NOT NULL, PRIMARY KEY(`workoutInfoId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bfca69a86f14f8d66546582d9b8855bb')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecentlyDeletedWorkout`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsRecentlyDeletedWorkout = new LinkedHashMap<String, TableInfo.Column>();
        _columnsRecentlyDeletedWorkout.put("workoutInfoId", new TableInfo.Column("workoutInfoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyDeletedWorkout.put("deletedTime", new TableInfo.Column("deletedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecentlyDeletedWorkout = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesRecentlyDeletedWorkout = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoRecentlyDeletedWorkout = new TableInfo("RecentlyDeletedWorkout", _columnsRecentlyDeletedWorkout, _foreignKeysRecentlyDeletedWorkout, _indicesRecentlyDeletedWorkout);
        final TableInfo _existingRecentlyDeletedWorkout = TableInfo.Companion.read(connection, "RecentlyDeletedWorkout");
        if (!_infoRecentlyDeletedWorkout.equals(_existingRecentlyDeletedWorkout)) {
          return new RoomOpenDelegate.ValidationResult(false, "RecentlyDeletedWorkout(com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedWorkout).\n"
                  + " Expected:\n" + _infoRecentlyDeletedWorkout + "\n"
                  + " Found:\n" + _existingRecentlyDeletedWorkout);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final Map<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "RecentlyDeletedWorkout");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "RecentlyDeletedWorkout");
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<KClass<?>, List<KClass<?>>>();
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RecentlyDeletedDao.class), RecentlyDeletedDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  public static RecentlyDeletedDao_Impl newRecentlyDeletedDao(RecentlyDeletedWorkoutsDatabase_Impl $this) {
    return new RecentlyDeletedDao_Impl($this);
  }

  @NonNull
  @Override
  public RecentlyDeletedDao getRecentlyDeletedDao() {
    return _recentlyDeletedDao.getValue();
  }
}
