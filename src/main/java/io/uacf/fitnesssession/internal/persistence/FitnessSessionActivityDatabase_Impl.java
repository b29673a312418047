package io.uacf.fitnesssession.internal.persistence;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionActivityDao;
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionActivityDao_Impl;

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
 * Single-table Room database at schema version 1 holding the exercise catalogue, fitnessSessionActivity rows keyed by text id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FitnessSessionActivityDatabase_Impl extends FitnessSessionActivityDatabase {
  // The DAO is created once on first access and then reused for the life of this database
  // instance.
  private final Lazy<FitnessSessionActivityDao> _fitnessSessionActivityDao = LazyKt.lazy(() -> {
    return FitnessSessionActivityDatabase_Impl.newFitnessSessionActivityDao(FitnessSessionActivityDatabase_Impl.this);
  });

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Version 1 with identity and legacy hashes; the identity hash must equal the value written
    // into room_master_table, or opening fails as a schema mismatch.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "ca4c7bbce7ea8969f64712c00cdf82ed", "2361822b107941e92fe2cbc57ebd579d") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column but the id primary key may hold NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fitnessSessionActivity` (`id` TEXT NOT NULL, `rank` TEXT, `activity_names` TEXT, `related_activities` TEXT, `fields` TEXT, `muscle_groups` TEXT, `media` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the single fixed row Room reads back to compare the stored identity hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca4c7bbce7ea8969f64712c00cdf82ed')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fitnessSessionActivity`");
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
        // Any FTS sync triggers are removed before migrations run so they cannot fire against
        // tables being changed.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected columns must match the CREATE statement exactly in name, type, nullability and
        // primary key position, or validation fails.
        final Map<String, TableInfo.Column> _columnsFitnessSessionActivity = new LinkedHashMap<String, TableInfo.Column>();
        _columnsFitnessSessionActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("activity_names", new TableInfo.Column("activity_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("related_activities", new TableInfo.Column("related_activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("fields", new TableInfo.Column("fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("muscle_groups", new TableInfo.Column("muscle_groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFitnessSessionActivity = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFitnessSessionActivity = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFitnessSessionActivity = new TableInfo("fitnessSessionActivity", _columnsFitnessSessionActivity, _foreignKeysFitnessSessionActivity, _indicesFitnessSessionActivity);
        final TableInfo _existingFitnessSessionActivity = TableInfo.Companion.read(connection, "fitnessSessionActivity");
        // A mismatch returns a failure result whose message lists both expected and found layouts
        // instead of opening with a wrong schema.
        if (!_infoFitnessSessionActivity.equals(_existingFitnessSessionActivity)) {
          return new RoomOpenDelegate.ValidationResult(false, "fitnessSessionActivity(io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity).\n"
                  + " Expected:\n" + _infoFitnessSessionActivity + "\n"
                  + " Found:\n" + _existingFitnessSessionActivity);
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
    // Only fitnessSessionActivity is observed; no views or FTS shadow tables exist here.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "fitnessSessionActivity");
  }

  @Override
  public void clearAllTables() {
    // Passing false means no foreign key handling is requested while clearing, since the table
    // declares none.
    super.performClear(false, "fitnessSessionActivity");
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
    // Lists the converters the DAO needs so Room can check that they were supplied when the
    // database was built.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FitnessSessionActivityDao.class), FitnessSessionActivityDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  public static FitnessSessionActivityDao_Impl newFitnessSessionActivityDao(FitnessSessionActivityDatabase_Impl $this) {
    return new FitnessSessionActivityDao_Impl($this);
  }

  @NonNull
  @Override
  public FitnessSessionActivityDao fitnessSessionActivityDao() {
    return _fitnessSessionActivityDao.getValue();
  }
}
