package com.velvadex.android.dal.notificationsettings;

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
 * Room's implementation of {@link NotificationSettingsDatabase} at schema version 2: the settings
 * (notification_settings), each keyed by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationSettingsDatabase_Impl extends NotificationSettingsDatabase {
  private final Lazy<NotificationSettingsDao> _notificationSettingsDao = LazyKt.lazy(() -> {
    return new NotificationSettingsDao_Impl(NotificationSettingsDatabase_Impl.this);
  });

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "8c5176e97132aeac90833685a002c215", "9d61ec92d11d64e9ab64c9fb0954a25c") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notification_settings` (`name` TEXT NOT NULL, `subscribed` INTEGER NOT NULL, `subscription_id` TEXT, PRIMARY KEY(`name`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c5176e97132aeac90833685a002c215')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notification_settings`");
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
        final Map<String, TableInfo.Column> _columnsNotificationSettings = new LinkedHashMap<String, TableInfo.Column>();
        _columnsNotificationSettings.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNotificationSettings = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesNotificationSettings = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoNotificationSettings = new TableInfo("notification_settings", _columnsNotificationSettings, _foreignKeysNotificationSettings, _indicesNotificationSettings);
        final TableInfo _existingNotificationSettings = TableInfo.Companion.read(connection, "notification_settings");
        if (!_infoNotificationSettings.equals(_existingNotificationSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "notification_settings(com.velvadex.android.dal.notificationsettings.NotificationSettingEntity).\n"
                  + " Expected:\n" + _infoNotificationSettings + "\n"
                  + " Found:\n" + _existingNotificationSettings);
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
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "notification_settings");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "notification_settings");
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
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(NotificationSettingsDao.class), NotificationSettingsDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public NotificationSettingsDao getNotificationSettingsDao() {
    return _notificationSettingsDao.getValue();
  }
}
