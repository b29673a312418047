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

import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionDao;
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionDao_FitnessSessionDatabase_Impl;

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
public final class FitnessSessionDatabase_Impl extends FitnessSessionDatabase {
  // The DAO is built lazily once and shared by all callers of fitnessSessionDao.
  private final Lazy<FitnessSessionDao> _fitnessSessionDao = LazyKt.lazy(() -> {
    return FitnessSessionDatabase_Impl.newFitnessSessionDao(FitnessSessionDatabase_Impl.this);
  });

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Version 3; the identity hash here must match the one inserted into room_master_table below,
    // and any column change needs a new hash and version.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "1b85720acac12bd856be57b49a943b81", "32415292dee746d0db94dc08b62091d8") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Only id, owner_id, privacy, segment_tree and contexts are NOT NULL; the created, updated
        // and template id columns may hold null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fitnessSessions` (`id` TEXT NOT NULL, `created` TEXT, `updated` TEXT, `template_id` TEXT, `original_template_id` TEXT, `owner_id` TEXT NOT NULL, `privacy` TEXT NOT NULL, `segment_tree` TEXT NOT NULL, `contexts` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 holds the hash Room compares on every open to detect schema drift.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b85720acac12bd856be57b49a943b81')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fitnessSessions`");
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
        // FTS sync triggers are dropped before migrating so they cannot interfere with altered
        // tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each entry must mirror the CREATE statement above; a primary key position of 1 marks id
        // as the sole key column and 0 marks a non-key column.
        final Map<String, TableInfo.Column> _columnsFitnessSessions = new LinkedHashMap<String, TableInfo.Column>();
        _columnsFitnessSessions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("template_id", new TableInfo.Column("template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("original_template_id", new TableInfo.Column("original_template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The true flag means NOT NULL, matching owner_id in the CREATE statement; flipping either
        // side alone makes validation fail.
        _columnsFitnessSessions.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("segment_tree", new TableInfo.Column("segment_tree", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("contexts", new TableInfo.Column("contexts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFitnessSessions = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFitnessSessions = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFitnessSessions = new TableInfo("fitnessSessions", _columnsFitnessSessions, _foreignKeysFitnessSessions, _indicesFitnessSessions);
        final TableInfo _existingFitnessSessions = TableInfo.Companion.read(connection, "fitnessSessions");
        // A mismatch reports the entity, the expected layout and the found layout rather than
        // opening against a different schema.
        if (!_infoFitnessSessions.equals(_existingFitnessSessions)) {
          return new RoomOpenDelegate.ValidationResult(false, "fitnessSessions(io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity).\n"
                  + " Expected:\n" + _infoFitnessSessions + "\n"
                  + " Found:\n" + _existingFitnessSessions);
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
    // Only fitnessSessions is tracked for invalidation; there are no views or shadow tables.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "fitnessSessions");
  }

  @Override
  public void clearAllTables() {
    // Deletes all rows from fitnessSessions only; the table itself and room_master_table are kept.
    super.performClear(false, "fitnessSessions");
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
    // Registers the converters the DAO requires so Room can verify they were provided at build
    // time.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FitnessSessionDao.class), FitnessSessionDao_FitnessSessionDatabase_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  public static FitnessSessionDao_FitnessSessionDatabase_Impl newFitnessSessionDao(
      FitnessSessionDatabase_Impl $this) {
    return new FitnessSessionDao_FitnessSessionDatabase_Impl($this);
  }

  @NonNull
  @Override
  public FitnessSessionDao fitnessSessionDao() {
    return _fitnessSessionDao.getValue();
  }
}
