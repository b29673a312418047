package com.velvadex.android.dal.settings.gear

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.velvadex.android.dal.SettingsConverters
import java.util.Date
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class GearSettingsDao_Impl(
  database: RoomDatabase,
) : GearSettingsDao {
  private val db: RoomDatabase

  private val insertAdapterOfGearSettings: EntityInsertAdapter<GearSettings>

  private val settingsConverters: SettingsConverters = SettingsConverters()
  init {
    this.db = database
    this.insertAdapterOfGearSettings = object : EntityInsertAdapter<GearSettings>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `gearSettings` (`userGearId`,`gearId`,`gearThumbnailUrl`,`gearDeviceAddress`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GearSettings) {
        val _tmpUserGearId: String? = entity.userGearId
        if (_tmpUserGearId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpUserGearId)
        }
        val _tmpGearId: String? = entity.gearId
        if (_tmpGearId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpGearId)
        }
        val _tmpGearThumbnailUrl: String? = entity.gearThumbnailUrl
        if (_tmpGearThumbnailUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpGearThumbnailUrl)
        }
        val _tmpGearDeviceAddress: String? = entity.gearDeviceAddress
        if (_tmpGearDeviceAddress == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpGearDeviceAddress)
        }
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId.toLong())
        }
        val _tmpUpdateDate: Date? = entity.updateDate
        val updateDateTimestamp: Long? = settingsConverters.dateToTimestamp(_tmpUpdateDate)
        if (updateDateTimestamp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, updateDateTimestamp)
        }
        val _tmpCreateDate: Date? = entity.createDate
        val createDateTimestamp: Long? = settingsConverters.dateToTimestamp(_tmpCreateDate)
        if (createDateTimestamp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, createDateTimestamp)
        }
      }
    }
  }

  public override fun insert(settings: GearSettings): Unit = performBlocking(db, false, true) {
      _connection ->
    insertAdapterOfGearSettings.insert(_connection, settings)
  }

  public override fun getGearSetting(): GearSettings? {
    val _sql: String = "SELECT `gearSettings`.`userGearId` AS `userGearId`, `gearSettings`.`gearId` AS `gearId`, `gearSettings`.`gearThumbnailUrl` AS `gearThumbnailUrl`, `gearSettings`.`gearDeviceAddress` AS `gearDeviceAddress`, `gearSettings`.`_id` AS `_id`, `gearSettings`.`updateDate` AS `updateDate`, `gearSettings`.`createDate` AS `createDate` FROM gearSettings LIMIT 1"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUserGearId: Int = 0
        val _columnIndexOfGearId: Int = 1
        val _columnIndexOfGearThumbnailUrl: Int = 2
        val _columnIndexOfGearDeviceAddress: Int = 3
        val _columnIndexOfId: Int = 4
        val _columnIndexOfUpdateDate: Int = 5
        val _columnIndexOfCreateDate: Int = 6
        val _result: GearSettings?
        if (_stmt.step()) {
          val _tmpUserGearId: String?
          if (_stmt.isNull(_columnIndexOfUserGearId)) {
            _tmpUserGearId = null
          } else {
            _tmpUserGearId = _stmt.getText(_columnIndexOfUserGearId)
          }
          val _tmpGearId: String?
          if (_stmt.isNull(_columnIndexOfGearId)) {
            _tmpGearId = null
          } else {
            _tmpGearId = _stmt.getText(_columnIndexOfGearId)
          }
          val _tmpGearThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfGearThumbnailUrl)) {
            _tmpGearThumbnailUrl = null
          } else {
            _tmpGearThumbnailUrl = _stmt.getText(_columnIndexOfGearThumbnailUrl)
          }
          val _tmpGearDeviceAddress: String?
          if (_stmt.isNull(_columnIndexOfGearDeviceAddress)) {
            _tmpGearDeviceAddress = null
          } else {
            _tmpGearDeviceAddress = _stmt.getText(_columnIndexOfGearDeviceAddress)
          }
          _result = GearSettings(_tmpUserGearId,_tmpGearId,_tmpGearThumbnailUrl,_tmpGearDeviceAddress)
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null
          } else {
            _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpUpdateDate: Date?
          val updateDateTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfUpdateDate)) {
            updateDateTimestamp = null
          } else {
            updateDateTimestamp = _stmt.getLong(_columnIndexOfUpdateDate)
          }
          _tmpUpdateDate = settingsConverters.fromTimestamp(updateDateTimestamp)
          _result.updateDate = _tmpUpdateDate
          val _tmpCreateDate: Date?
          val createDateTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            createDateTimestamp = null
          } else {
            createDateTimestamp = _stmt.getLong(_columnIndexOfCreateDate)
          }
          _tmpCreateDate = settingsConverters.fromTimestamp(createDateTimestamp)
          _result.createDate = _tmpCreateDate
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
