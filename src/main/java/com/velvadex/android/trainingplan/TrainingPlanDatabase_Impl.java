package com.velvadex.android.trainingplan;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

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
 * Room's implementation of {@link TrainingPlanDatabase} at schema version 2: the plans' sessions
 * (tp_session), the dynamic plan and the recurring plans, each keyed by the plan's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingPlanDatabase_Impl extends TrainingPlanDatabase {
  private final Lazy<TrainingPlanSessionDao> _trainingPlanSessionDao = LazyKt.lazy(() -> {
    return new TrainingPlanSessionDao_Impl(TrainingPlanDatabase_Impl.this);
  });

  private final Lazy<DynamicPlanDao> _dynamicPlanDao = LazyKt.lazy(() -> {
    return new DynamicPlanDao_Impl(TrainingPlanDatabase_Impl.this);
  });

  private final Lazy<RecurringPlanDao> _recurringPlanDao = LazyKt.lazy(() -> {
    return new RecurringPlanDao_Impl(TrainingPlanDatabase_Impl.this);
  });

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "c8c71798ffd85ac808e2ddf58b95e55c", "2c5a28777370e1581cf7b5dabee4306f") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tp_session` (`planId` INTEGER NOT NULL, `status` TEXT NOT NULL, `notification_reminder` INTEGER, `notification_reminder_time` TEXT, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT, `workout` TEXT, `distance` REAL NOT NULL, `duration` REAL NOT NULL, `href` TEXT NOT NULL, PRIMARY KEY(`planId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dynamic_plan` (`planId` INTEGER NOT NULL, `notification_reminder_time` TEXT, `notification_reminder` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `long_day` TEXT NOT NULL, `offering_id` TEXT NOT NULL, `program_href` TEXT NOT NULL, `weekdays` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`planId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recurring_plan` (`planId` INTEGER NOT NULL, `notification_reminder_time` TEXT, `notification_reminder` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `weekdays` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`planId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8c71798ffd85ac808e2ddf58b95e55c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tp_session`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dynamic_plan`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recurring_plan`");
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
        final Map<String, TableInfo.Column> _columnsTpSession = new LinkedHashMap<String, TableInfo.Column>();
        _columnsTpSession.put("planId", new TableInfo.Column("planId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("notification_reminder", new TableInfo.Column("notification_reminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("notification_reminder_time", new TableInfo.Column("notification_reminder_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("workout", new TableInfo.Column("workout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpSession.put("href", new TableInfo.Column("href", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTpSession = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesTpSession = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoTpSession = new TableInfo("tp_session", _columnsTpSession, _foreignKeysTpSession, _indicesTpSession);
        final TableInfo _existingTpSession = TableInfo.Companion.read(connection, "tp_session");
        if (!_infoTpSession.equals(_existingTpSession)) {
          return new RoomOpenDelegate.ValidationResult(false, "tp_session(com.velvadex.android.trainingplan.TrainingPlanSessionEntity).\n"
                  + " Expected:\n" + _infoTpSession + "\n"
                  + " Found:\n" + _existingTpSession);
        }
        final Map<String, TableInfo.Column> _columnsDynamicPlan = new LinkedHashMap<String, TableInfo.Column>();
        _columnsDynamicPlan.put("planId", new TableInfo.Column("planId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicPlan.put("notification_reminder_time", new TableInfo.Column("notification_reminder_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicPlan.put("notification_reminder", new TableInfo.Column("notification_reminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicPlan.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicPlan.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicPlan.put("long_day", new TableInfo.Column("long_day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicPlan.put("offering_id", new TableInfo.Column("offering_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicPlan.put("program_href", new TableInfo.Column("program_href", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicPlan.put("weekdays", new TableInfo.Column("weekdays", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicPlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDynamicPlan = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesDynamicPlan = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoDynamicPlan = new TableInfo("dynamic_plan", _columnsDynamicPlan, _foreignKeysDynamicPlan, _indicesDynamicPlan);
        final TableInfo _existingDynamicPlan = TableInfo.Companion.read(connection, "dynamic_plan");
        if (!_infoDynamicPlan.equals(_existingDynamicPlan)) {
          return new RoomOpenDelegate.ValidationResult(false, "dynamic_plan(com.velvadex.android.trainingplan.DynamicPlanEntity).\n"
                  + " Expected:\n" + _infoDynamicPlan + "\n"
                  + " Found:\n" + _existingDynamicPlan);
        }
        final Map<String, TableInfo.Column> _columnsRecurringPlan = new LinkedHashMap<String, TableInfo.Column>();
        _columnsRecurringPlan.put("planId", new TableInfo.Column("planId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringPlan.put("notification_reminder_time", new TableInfo.Column("notification_reminder_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringPlan.put("notification_reminder", new TableInfo.Column("notification_reminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringPlan.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringPlan.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringPlan.put("weekdays", new TableInfo.Column("weekdays", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringPlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecurringPlan = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesRecurringPlan = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoRecurringPlan = new TableInfo("recurring_plan", _columnsRecurringPlan, _foreignKeysRecurringPlan, _indicesRecurringPlan);
        final TableInfo _existingRecurringPlan = TableInfo.Companion.read(connection, "recurring_plan");
        if (!_infoRecurringPlan.equals(_existingRecurringPlan)) {
          return new RoomOpenDelegate.ValidationResult(false, "recurring_plan(com.velvadex.android.trainingplan.RecurringPlanEntity).\n"
                  + " Expected:\n" + _infoRecurringPlan + "\n"
                  + " Found:\n" + _existingRecurringPlan);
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
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "tp_session", "dynamic_plan", "recurring_plan");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "tp_session", "dynamic_plan", "recurring_plan");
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
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(TrainingPlanSessionDao.class), TrainingPlanSessionDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(DynamicPlanDao.class), DynamicPlanDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RecurringPlanDao.class), RecurringPlanDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public TrainingPlanSessionDao trainingPlanSessionDao() {
    return _trainingPlanSessionDao.getValue();
  }

  @Override
  @NonNull
  public DynamicPlanDao dynamicPlanDao() {
    return _dynamicPlanDao.getValue();
  }

  @Override
  @NonNull
  public RecurringPlanDao recurringPlanDao() {
    return _recurringPlanDao.getValue();
  }
}
