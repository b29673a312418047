package com.velvadex.android.dal.workouts.pendingphotouri

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.velvadex.android.dal.WorkoutConverters
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["unchecked", "deprecation", "removal"])
public class PendingWorkoutPhotoUriDao_Impl(
    __db: RoomDatabase,
) : PendingWorkoutPhotoUriDao {
  private val db: RoomDatabase

  private val __insertAdapterOfPendingWorkoutPhotoUri:
      EntityInsertAdapter<PendingWorkoutPhotoUri>

  private val __workoutConverters: WorkoutConverters = WorkoutConverters()

  init {
    this.db = __db
    this.__insertAdapterOfPendingWorkoutPhotoUri = object :
        EntityInsertAdapter<PendingWorkoutPhotoUri>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pendingWorkoutPhotoUris` (`workoutRef`,`photoInfo`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PendingWorkoutPhotoUri) {
        val _tmpWorkoutRef: String? = entity.workoutRef
        if (_tmpWorkoutRef == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpWorkoutRef)
        }
        val _tmpPhotoInfo: String? = entity.photoInfo
        if (_tmpPhotoInfo == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPhotoInfo)
        }
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpId.toLong())
        }
        val _tmpUpdateDate: java.util.Date? = entity.updateDate
        val _tmpUpdateTimestamp: Long? = __workoutConverters.dateToTimestamp(_tmpUpdateDate)
        val _tmpUpdateValue: Long? = _tmpUpdateTimestamp
        if (_tmpUpdateValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpUpdateValue)
        }
        val _tmpCreateDate: java.util.Date? = entity.createDate
        val _tmpCreateTimestamp: Long? = __workoutConverters.dateToTimestamp(_tmpCreateDate)
        val _tmpCreateValue: Long? = _tmpCreateTimestamp
        if (_tmpCreateValue == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCreateValue)
        }
      }
    }
  }

  public override fun insert(photo: PendingWorkoutPhotoUri): Unit = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfPendingWorkoutPhotoUri.insert(_connection, photo)
  }

  public override fun getPendingPhoto(workoutRef: String): PendingWorkoutPhotoUri? {
    val _sql: String = "SELECT * FROM pendingWorkoutPhotoUris where workoutRef=? ORDER BY updateDate DESC, _id DESC LIMIT 1"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, workoutRef)
        val _columnIndexOfWorkoutRef: Int = getColumnIndexOrThrow(_stmt, "workoutRef")
        val _columnIndexOfPhotoInfo: Int = getColumnIndexOrThrow(_stmt, "photoInfo")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "updateDate")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "createDate")
        val _result: PendingWorkoutPhotoUri?
        if (_stmt.step()) {
          _result = PendingWorkoutPhotoUri()
          if (_stmt.isNull(_columnIndexOfWorkoutRef)) {
            _result.workoutRef = null
          } else {
            _result.workoutRef = _stmt.getText(_columnIndexOfWorkoutRef)
          }
          if (_stmt.isNull(_columnIndexOfPhotoInfo)) {
            _result.photoInfo = null
          } else {
            _result.photoInfo = _stmt.getText(_columnIndexOfPhotoInfo)
          }
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.id = null
          } else {
            _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpUpdateDate: Long?
          if (_stmt.isNull(_columnIndexOfUpdateDate)) {
            _tmpUpdateDate = null
          } else {
            _tmpUpdateDate = _stmt.getLong(_columnIndexOfUpdateDate)
          }
          _result.updateDate = __workoutConverters.fromTimestamp(_tmpUpdateDate)
          val _tmpCreateDate: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmpCreateDate = null
          } else {
            _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          }
          _result.createDate = __workoutConverters.fromTimestamp(_tmpCreateDate)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPendingPhotoCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM pendingWorkoutPhotoUris"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(0).toInt()
          _result = _tmpCount
        } else {
          _result = 0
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
