package com.velvadex.android.dal.workouts.recentactivity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["unchecked", "deprecation", "removal"])
public class RecentActivityDao_Impl(
    __db: RoomDatabase,
) : RecentActivityDao {
  private val db: RoomDatabase

  private val __insertAdapterOfRecentActivity: EntityInsertAdapter<RecentActivity>

  init {
    this.db = __db
    this.__insertAdapterOfRecentActivity = object : EntityInsertAdapter<RecentActivity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recentActivities` (`_id`,`lastused`,`id`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentActivity) {
        statement.bindLong(1, entity.workoutActivityId)
        statement.bindLong(2, entity.lastUsed)
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpId)
        }
      }
    }
  }

  public override fun insert(recentActivity: RecentActivity): Unit = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfRecentActivity.insert(_connection, recentActivity)
  }

  public override fun getRecentActivity(id: Long): RecentActivity? {
    val _sql: String = "SELECT * FROM recentActivities where _id=? LIMIT 1"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfWorkoutActivityId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfLastUsed: Int = getColumnIndexOrThrow(_stmt, "lastused")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: RecentActivity?
        if (_stmt.step()) {
          _result = RecentActivity(_stmt.getLong(_columnIndexOfWorkoutActivityId),
              _stmt.getLong(_columnIndexOfLastUsed))
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null
          } else {
            _result.id = _stmt.getLong(_columnIndexOfId)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteRecentActivity(id: Long) {
    val _sql: String = "DELETE FROM recentActivities where _id=?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun fetchRecentActivities(simpleSQLiteQuery: SupportSQLiteQuery): List<RecentActivity> {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(simpleSQLiteQuery).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<RecentActivity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentActivity
          _item = __entityStatementConverter_comVelvadexAndroidDalWorkoutsRecentactivityRecentActivity(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Raw queries may omit columns, so missing ones fall back to defaults.
  private fun __entityStatementConverter_comVelvadexAndroidDalWorkoutsRecentactivityRecentActivity(statement: SQLiteStatement): RecentActivity {
    val _entity: RecentActivity
    val _columnIndexOfWorkoutActivityId: Int = getColumnIndex(statement, "_id")
    val _columnIndexOfLastUsed: Int = getColumnIndex(statement, "lastused")
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _tmpWorkoutActivityId: Long
    if (_columnIndexOfWorkoutActivityId == -1) {
      _tmpWorkoutActivityId = 0
    } else {
      _tmpWorkoutActivityId = statement.getLong(_columnIndexOfWorkoutActivityId)
    }
    val _tmpLastUsed: Long
    if (_columnIndexOfLastUsed == -1) {
      _tmpLastUsed = 0
    } else {
      _tmpLastUsed = statement.getLong(_columnIndexOfLastUsed)
    }
    _entity = RecentActivity(_tmpWorkoutActivityId, _tmpLastUsed)
    if (_columnIndexOfId != -1) {
      if (statement.isNull(_columnIndexOfId)) {
        _entity.id = null
      } else {
        _entity.id = statement.getLong(_columnIndexOfId)
      }
    }
    return _entity
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
