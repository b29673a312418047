/*
 * This Room database holds the single muscleGroup table. On a new file, createAllTables builds the
 * table. On an older file, Room runs onPreMigrate, then the migrations, then onValidateSchema, and
 * refuses to open the database if the columns differ. After either path, onOpen prepares change
 * tracking, and writes to muscleGroup notify observers through the invalidation tracker.
 * muscleGroupDao and clearAllTables both work on that one table.
 */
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

import io.uacf.fitnesssession.internal.persistence.dao.MuscleGroupDao;
import io.uacf.fitnesssession.internal.persistence.dao.MuscleGroupDao_Impl;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MuscleGroupDatabase_Impl extends MuscleGroupDatabase {
  // The lambda runs on the first muscleGroupDao call only. Kotlin's default lazy is synchronized,
  // so callers racing on that first call share one DAO.
  private final Lazy<MuscleGroupDao> _muscleGroupDao = LazyKt.lazy(() -> {
    return MuscleGroupDatabase_Impl.newMuscleGroupDao(MuscleGroupDatabase_Impl.this);
  });

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The target schema version is 1. The first hash is written into room_master_table by
    // createAllTables, and Room compares it with the stored one when the file is opened later.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "00e04a9ba52458effcf628034b712d34", "99575b872fc90152c8c314924f960051") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // These columns must agree with the specs in onValidateSchema: id is NOT NULL and the
        // primary key, and names is nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `muscleGroup` (`id` TEXT NOT NULL, `names` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps a single master row, so recreating the tables
        // overwrites the stored hash instead of adding a row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00e04a9ba52458effcf628034b712d34')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped. room_master_table survives, and its row is rewritten
        // when createAllTables runs again.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `muscleGroup`");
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
        // This removes any full-text-search content sync triggers before migrations run. This
        // schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsMuscleGroup = new LinkedHashMap<String, TableInfo.Column>();
        // The arguments are name, declared type, NOT NULL flag, position in the primary key (1 for
        // the first key column, 0 for none), default value, and origin. Here id is NOT NULL with
        // key position 1.
        _columnsMuscleGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleGroup.put("names", new TableInfo.Column("names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMuscleGroup = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesMuscleGroup = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoMuscleGroup = new TableInfo("muscleGroup", _columnsMuscleGroup, _foreignKeysMuscleGroup, _indicesMuscleGroup);
        // The table is read as it exists on the connection. Equality compares column specs,
        // foreign keys and indices, so a retyped column, a NOT NULL change or an extra column
        // fails the check.
        final TableInfo _existingMuscleGroup = TableInfo.Companion.read(connection, "muscleGroup");
        if (!_infoMuscleGroup.equals(_existingMuscleGroup)) {
          // A false result makes Room abort the open with an error carrying this Expected/Found
          // text.
          return new RoomOpenDelegate.ValidationResult(false, "muscleGroup(io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity).\n"
                  + " Expected:\n" + _infoMuscleGroup + "\n"
                  + " Found:\n" + _existingMuscleGroup);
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
    // There are no shadow tables or views, so only writes to muscleGroup invalidate observers.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "muscleGroup");
  }

  @Override
  public void clearAllTables() {
    // Rows are deleted and the table is kept. false means no foreign-key handling, and the table
    // declares none.
    super.performClear(false, "muscleGroup");
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // No auto-migration specs are required, and createAutoMigrations likewise returns an empty
    // list.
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
    // The DAO type is mapped to the converter classes its implementation reports, and Room checks
    // these against the converters given when the database is built.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(MuscleGroupDao.class), MuscleGroupDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This is called only by the lazy field, and it binds the new DAO to this database.
  public static MuscleGroupDao_Impl newMuscleGroupDao(MuscleGroupDatabase_Impl $this) {
    return new MuscleGroupDao_Impl($this);
  }

  @NonNull
  @Override
  public MuscleGroupDao muscleGroupDao() {
    return _muscleGroupDao.getValue();
  }
}
