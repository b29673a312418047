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

import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionTemplateDao;
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionTemplateDao_FitnessSessionTemplateDatabase_Impl;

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
public final class FitnessSessionTemplateDatabase_Impl extends FitnessSessionTemplateDatabase {
  // The DAO is created on first use and then reused for this database instance.
  private final Lazy<FitnessSessionTemplateDao> _fitnessSessionTemplateDao = LazyKt.lazy(() -> {
    return FitnessSessionTemplateDatabase_Impl.newFitnessSessionTemplateDao(FitnessSessionTemplateDatabase_Impl.this);
  });

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Version 4 matches the last of the template migrations, 3 to 4; the identity hash must equal
    // the value stored in room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "ebc5692edb6da505df5acc36f2d3b2d1", "6fdb99a0f21244697925b8383c99ccf2") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Column order here differs from the table built by the 2 to 3 migration plus ALTER, but
        // validation compares columns by name, so both layouts pass.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fitnessSessionTemplate` (`id` TEXT NOT NULL, `created` TEXT, `updated` TEXT, `original_template_id` TEXT, `last_touched` TEXT, `owner_id` TEXT NOT NULL, `privacy` TEXT NOT NULL, `segment_tree` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash checked on each open; a stale value makes Room reject
        // the database.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebc5692edb6da505df5acc36f2d3b2d1')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fitnessSessionTemplate`");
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
        // FTS sync triggers are removed before migrations touch the tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The expected columns must agree with every migration's result as well as the CREATE
        // statement, because upgraded and fresh installs are both validated against this map.
        final Map<String, TableInfo.Column> _columnsFitnessSessionTemplate = new LinkedHashMap<String, TableInfo.Column>();
        _columnsFitnessSessionTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // original_template_id is nullable, consistent with the ALTER TABLE in the 3 to 4
        // migration, which adds it with no NOT NULL.
        _columnsFitnessSessionTemplate.put("original_template_id", new TableInfo.Column("original_template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("last_touched", new TableInfo.Column("last_touched", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("segment_tree", new TableInfo.Column("segment_tree", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFitnessSessionTemplate = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFitnessSessionTemplate = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFitnessSessionTemplate = new TableInfo("fitnessSessionTemplate", _columnsFitnessSessionTemplate, _foreignKeysFitnessSessionTemplate, _indicesFitnessSessionTemplate);
        final TableInfo _existingFitnessSessionTemplate = TableInfo.Companion.read(connection, "fitnessSessionTemplate");
        // Any difference fails validation with both layouts in the message, which is how a
        // migration producing the wrong schema shows up.
        if (!_infoFitnessSessionTemplate.equals(_existingFitnessSessionTemplate)) {
          return new RoomOpenDelegate.ValidationResult(false, "fitnessSessionTemplate(io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity).\n"
                  + " Expected:\n" + _infoFitnessSessionTemplate + "\n"
                  + " Found:\n" + _existingFitnessSessionTemplate);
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
    // Only fitnessSessionTemplate is tracked for change notifications.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "fitnessSessionTemplate");
  }

  @Override
  public void clearAllTables() {
    // Removes all template rows but keeps the table and the stored identity hash.
    super.performClear(false, "fitnessSessionTemplate");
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
    // Lists the DAO's required converters so Room can check them when the database is built.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FitnessSessionTemplateDao.class), FitnessSessionTemplateDao_FitnessSessionTemplateDatabase_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  public static FitnessSessionTemplateDao_FitnessSessionTemplateDatabase_Impl newFitnessSessionTemplateDao(
      FitnessSessionTemplateDatabase_Impl $this) {
    return new FitnessSessionTemplateDao_FitnessSessionTemplateDatabase_Impl($this);
  }

  @NonNull
  @Override
  public FitnessSessionTemplateDao fitnessSessionTemplateDao() {
    return _fitnessSessionTemplateDao.getValue();
  }
}
