package com.velvadex.android.dal.notificationsettings

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class NotificationSettingsDao_Impl(
  __db: RoomDatabase,
) : NotificationSettingsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNotificationSettingEntity: EntityInsertAdapter<NotificationSettingEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfNotificationSettingEntity =
        object : EntityInsertAdapter<NotificationSettingEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `notification_settings` (`name`,`subscribed`,`subscription_id`) VALUES (?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: NotificationSettingEntity) {
            statement.bindText(1, entity.name)
            val _tmp: Int = if (entity.subscribed) 1 else 0
            statement.bindLong(2, _tmp.toLong())
            val _tmpSubscriptionId: String? = entity.subscriptionId
            if (_tmpSubscriptionId == null) {
              statement.bindNull(3)
            } else {
              statement.bindText(3, _tmpSubscriptionId)
            }
          }
        }
  }

  public override fun insertAllSettings(settings: List<NotificationSettingEntity>): Unit =
      performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfNotificationSettingEntity.insert(_connection, settings)
  }

  public override fun updateSetting(setting: NotificationSettingEntity): Unit = performBlocking(__db,
      false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfNotificationSettingEntity.insert(_connection, setting)
  }

  public override fun getAllSettings(): List<NotificationSettingEntity> = performBlocking(__db, true,
      false) { _connection: SQLiteConnection ->
    val _sql: String = "SELECT * FROM notification_settings"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSubscribed: Int = getColumnIndexOrThrow(_stmt, "subscribed")
      val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscription_id")
      val _result: MutableList<NotificationSettingEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: NotificationSettingEntity
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpSubscribed: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfSubscribed).toInt()
        _tmpSubscribed = _tmp != 0
        val _tmpSubscriptionId: String?
        if (_stmt.isNull(_columnIndexOfSubscriptionId)) {
          _tmpSubscriptionId = null
        } else {
          _tmpSubscriptionId = _stmt.getText(_columnIndexOfSubscriptionId)
        }
        _item = NotificationSettingEntity(_tmpName, _tmpSubscribed, _tmpSubscriptionId)
        _result.add(_item)
      }
      _result
    }
  }

  public override fun deleteAllSettings(): Unit = performBlocking(__db, false, true) {
      _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM notification_settings"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
