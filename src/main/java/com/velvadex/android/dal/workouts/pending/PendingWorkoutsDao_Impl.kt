/*
 * Stores PendingWorkout records in the pendingWorkouts table of a Room database and reads them
 * back. Writes go through two adapters built in init: the insert adapter binds every field to a
 * numbered placeholder, and the delete adapter binds only the id. Each DAO method borrows a
 * connection through performBlocking. Writes are marked non-read-only and run in a transaction;
 * reads are marked read-only and run outside one. One shared WorkoutConverters instance turns
 * sources, states and dates into stored text or numbers and back, while booleans travel as 1, 0 or
 * NULL.
 */
package com.velvadex.android.dal.workouts.pending

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import com.velvadex.android.dal.WorkoutConverters
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import java.util.Date
import kotlin.reflect.KClass

/**
 * Each field is assigned once in init from the constructor's database; the adapters and converter
 * are then reused by every call.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
class PendingWorkoutsDao_Impl(
  __db: RoomDatabase,
) : PendingWorkoutsDao {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so saving a workout that conflicts with an existing row on a key
   * replaces that row instead of failing.
   */
  private val __insertAdapterOfPendingWorkout: EntityInsertAdapter<PendingWorkout>

  /**
   * Deletes by _id alone; every other field of the passed workout is ignored.
   */
  private val __deleteAdapterOfPendingWorkout: EntityDeleteOrUpdateAdapter<PendingWorkout>

  /**
   * The one converter used for sources, states and dates, shared by writes and reads so both sides
   * map values the same way.
   */
  private val workoutConverters: WorkoutConverters = WorkoutConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfPendingWorkout = object : EntityInsertAdapter<PendingWorkout>() {
      // The fifteen placeholders are filled by position in bind, so the column order here and the
      // index numbers there must change together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `pendingWorkouts` (`workoutInfoId`,`userId`,`photoInfo`,`ready`,`source`,`fatalError`,`gpsAvgAccuracy`,`gpsFilterPass`,`eventLogFilePath`,`dataTableFilePath`,`workoutState`,`cadencePercentInRange`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PendingWorkout) {
        // workoutInfoId is a non-null Long and is bound as is; every later field is nullable and
        // binds NULL when absent.
        statement.bindLong(1, entity.workoutInfoId)
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserId)
        }
        val _tmpPhotoInfo: String? = entity.photoInfo
        if (_tmpPhotoInfo == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPhotoInfo)
        }
        // Booleans are stored as integers: true binds 1, false binds 0, and null binds NULL.
        val _tmp: Int? = entity.ready?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        // The converter gives the stored text for the source; a null result binds NULL.
        val _tmp_1: String? = workoutConverters.pendingWorkoutSourceToString(entity.source)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int? = entity.fatalError?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_2.toLong())
        }
        val _tmpGpsAvgAccuracy: Float? = entity.gpsAvgAccuracy
        if (_tmpGpsAvgAccuracy == null) {
          statement.bindNull(7)
        } else {
          // Floats are widened to Double for binding, so 0.5f is stored as 0.5.
          statement.bindDouble(7, _tmpGpsAvgAccuracy.toDouble())
        }
        val _tmpGpsFilterPass: Float? = entity.gpsFilterPass
        if (_tmpGpsFilterPass == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpGpsFilterPass.toDouble())
        }
        val _tmpEventLogFilePath: String? = entity.eventLogFilePath
        if (_tmpEventLogFilePath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpEventLogFilePath)
        }
        val _tmpDataTableFilePath: String? = entity.dataTableFilePath
        if (_tmpDataTableFilePath == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDataTableFilePath)
        }
        // The workout state goes through the converter like source, with a null result stored as
        // NULL.
        val _tmp_3: String? = workoutConverters.pendingWorkoutStateToString(entity.workoutState)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3)
        }
        val _tmpCadencePercentInRange: Double? = entity.cadencePercentInRange
        if (_tmpCadencePercentInRange == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpCadencePercentInRange)
        }
        // A null id binds NULL into _id; the id that insertAndReturnId then reports comes from the
        // database, not from this entity.
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpId.toLong())
        }
        val _tmpUpdateDate: Date? = entity.updateDate
        // Dates become timestamps through the converter, and a null date or null timestamp binds
        // NULL.
        val _tmp_4: Long? = workoutConverters.dateToTimestamp(_tmpUpdateDate)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_4)
        }
        val _tmpCreateDate: Date? = entity.createDate
        val _tmp_5: Long? = workoutConverters.dateToTimestamp(_tmpCreateDate)
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_5)
        }
      }
    }
    this.__deleteAdapterOfPendingWorkout = object : EntityDeleteOrUpdateAdapter<PendingWorkout>() {
      protected override fun createQuery(): String = "DELETE FROM `pendingWorkouts` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PendingWorkout) {
        val _tmpId: Int? = entity.id
        // A null id binds NULL, and `_id = NULL` is never true in SQL, so such a workout deletes
        // nothing.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
      }
    }
  }

  /**
   * Runs as a write in a transaction and returns the row id of the inserted or replacing row.
   */
  override fun savePendingWorkout(workout: PendingWorkout): Long = performBlocking(__db, false, true) {
      _connection ->
      __insertAdapterOfPendingWorkout.insertAndReturnId(_connection, workout)
  }

  /**
   * Returns the number of rows whose _id matched, 0 when none did.
   */
  override fun deletePendingWorkout(workout: PendingWorkout): Int = performBlocking(__db, false, true) {
      _connection ->
      __deleteAdapterOfPendingWorkout.handle(_connection, workout)
  }

  /**
   * Runs a caller-built query: it is copied into Room's raw form, its own arguments are bound, and
   * every row is mapped by the lenient converter, giving an empty list when nothing matches.
   */
  override fun getPendingWorkouts(query: SupportSQLiteQuery): List<PendingWorkout> {
    // Copying reads the SQL text and argument binder out of the caller's query once, before any
    // connection is taken.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // Reads run read-only and outside a transaction; use closes the statement even if mapping
    // throws.
    return performBlocking(__db, true, false) { _connection ->
        _connection.prepare(_sql).use { _stmt ->
            _rawQuery.getBindingFunction().invoke(_stmt)
            val _result: MutableList<PendingWorkout> = mutableListOf()
            // step returns false after the last row, ending the loop; each row gets a fresh
            // entity.
            while (_stmt.step()) {
                val _item: PendingWorkout
                _item = __entityStatementConverter_comVelvadexAndroidDalWorkoutsPendingPendingWorkout(_stmt)
                _result.add(_item)
            }
            _result
        }
    }
  }

  /**
   * Counts rows whose ready column equals the bound flag: networkRequired true binds 1 and false
   * binds 0, so rows with ready NULL are counted by neither call. Example: rows with ready 1, 0
   * and NULL give 1 for true and 1 for false.
   */
  override fun getPendingWorkoutCount(networkRequired: Boolean): Int {
    val _sql: String = "SELECT COUNT(_id) FROM pendingWorkouts where ready=?"
    return performBlocking(__db, true, false) { _connection ->
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            val _tmp: Int = if (networkRequired) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            val _result: Int
            // COUNT always returns one row, so the 0 fallback covers only a statement that yields
            // none.
            if (_stmt.step()) {
                val _tmp_1: Int
                // SQLite counts are 64-bit; the value is narrowed to Int.
                _tmp_1 = _stmt.getLong(0).toInt()
                _result = _tmp_1
            } else {
                _result = 0
            }
            _result
        }
    }
  }

  /**
   * Returns the first row with this workoutInfoId, or null; with no ORDER BY, which row comes back
   * when several share the id is not fixed by the query.
   */
  override fun getPendingSaveByWorkoutInfo(workoutInfoId: Int): PendingWorkout? {
    val _sql: String = "SELECT * FROM pendingWorkouts where workoutInfoId=? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, workoutInfoId.toLong())
            // SELECT * must supply every column, so a column missing from the table throws here
            // instead of leaving a field unset, unlike the raw-query converter.
            val _columnIndexOfWorkoutInfoId: Int = getColumnIndexOrThrow(_stmt, "workoutInfoId")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfPhotoInfo: Int = getColumnIndexOrThrow(_stmt, "photoInfo")
            val _columnIndexOfReady: Int = getColumnIndexOrThrow(_stmt, "ready")
            val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
            val _columnIndexOfFatalError: Int = getColumnIndexOrThrow(_stmt, "fatalError")
            val _columnIndexOfGpsAvgAccuracy: Int = getColumnIndexOrThrow(_stmt, "gpsAvgAccuracy")
            val _columnIndexOfGpsFilterPass: Int = getColumnIndexOrThrow(_stmt, "gpsFilterPass")
            val _columnIndexOfEventLogFilePath: Int = getColumnIndexOrThrow(_stmt, "eventLogFilePath")
            val _columnIndexOfDataTableFilePath: Int = getColumnIndexOrThrow(_stmt, "dataTableFilePath")
            val _columnIndexOfWorkoutState: Int = getColumnIndexOrThrow(_stmt, "workoutState")
            val _columnIndexOfCadencePercentInRange: Int = getColumnIndexOrThrow(_stmt, "cadencePercentInRange")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
            val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "updateDate")
            val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "createDate")
            val _result: PendingWorkout?
            if (_stmt.step()) {
                val _tmp: PendingWorkout
                _tmp = PendingWorkout()
                // Read without a null check; SQLite hands back 0 for a NULL integer column.
                _tmp.workoutInfoId = _stmt.getLong(_columnIndexOfWorkoutInfoId)
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmp.userId = null
                } else {
                    _tmp.userId = _stmt.getText(_columnIndexOfUserId)
                }
                if (_stmt.isNull(_columnIndexOfPhotoInfo)) {
                    _tmp.photoInfo = null
                } else {
                    _tmp.photoInfo = _stmt.getText(_columnIndexOfPhotoInfo)
                }
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfReady)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfReady).toInt()
                }
                // 0 maps to false, any other number to true (2 gives true), and NULL to null.
                _tmp.ready = _tmp_1?.let { it != 0 }
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfSource)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfSource)
                }
                // Parsing of the stored text, including null, is left to the converter.
                val _tmp_3: PendingWorkoutSource? =
                    workoutConverters.stringToPendingWorkoutSource(_tmp_2)
                _tmp.source = _tmp_3
                val _tmp_4: Int?
                if (_stmt.isNull(_columnIndexOfFatalError)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfFatalError).toInt()
                }
                // fatalError uses the same 0, nonzero, NULL mapping as ready.
                _tmp.fatalError = _tmp_4?.let { it != 0 }
                if (_stmt.isNull(_columnIndexOfGpsAvgAccuracy)) {
                    _tmp.gpsAvgAccuracy = null
                } else {
                    // Stored reals come back as Double and are narrowed to Float, so digits beyond
                    // Float precision are dropped.
                    _tmp.gpsAvgAccuracy = _stmt.getDouble(_columnIndexOfGpsAvgAccuracy).toFloat()
                }
                if (_stmt.isNull(_columnIndexOfGpsFilterPass)) {
                    _tmp.gpsFilterPass = null
                } else {
                    _tmp.gpsFilterPass = _stmt.getDouble(_columnIndexOfGpsFilterPass).toFloat()
                }
                if (_stmt.isNull(_columnIndexOfEventLogFilePath)) {
                    _tmp.eventLogFilePath = null
                } else {
                    _tmp.eventLogFilePath = _stmt.getText(_columnIndexOfEventLogFilePath)
                }
                if (_stmt.isNull(_columnIndexOfDataTableFilePath)) {
                    _tmp.dataTableFilePath = null
                } else {
                    _tmp.dataTableFilePath = _stmt.getText(_columnIndexOfDataTableFilePath)
                }
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfWorkoutState)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfWorkoutState)
                }
                val _tmp_6: PendingWorkoutState? =
                    workoutConverters.stringToPendingWorkoutState(_tmp_5)
                _tmp.workoutState = _tmp_6
                if (_stmt.isNull(_columnIndexOfCadencePercentInRange)) {
                    _tmp.cadencePercentInRange = null
                } else {
                    _tmp.cadencePercentInRange = _stmt.getDouble(_columnIndexOfCadencePercentInRange)
                }
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmp.id = null
                } else {
                    // The stored _id is read as Long and narrowed to fit the Int id field.
                    _tmp.id = _stmt.getLong(_columnIndexOfId).toInt()
                }
                val _tmp_7: Long?
                if (_stmt.isNull(_columnIndexOfUpdateDate)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.getLong(_columnIndexOfUpdateDate)
                }
                // Timestamps, or null, are turned back into Date by the same converter that wrote
                // them.
                _tmp.updateDate = workoutConverters.fromTimestamp(_tmp_7)
                val _tmp_8: Long?
                if (_stmt.isNull(_columnIndexOfCreateDate)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getLong(_columnIndexOfCreateDate)
                }
                _tmp.createDate = workoutConverters.fromTimestamp(_tmp_8)
                _result = _tmp
            } else {
                // No row with this workoutInfoId yields null rather than an exception.
                _result = null
            }
            _result
        }
    }
  }

  /**
   * Returns every stored workoutInfoId in whatever order SQLite yields, keeping duplicates, or an
   * empty list for an empty table.
   */
  override fun getPendingWorkoutIds(): List<Long> {
    val _sql: String = "SELECT workoutInfoId FROM pendingWorkouts"
    return performBlocking(__db, true, false) { _connection ->
        _connection.prepare(_sql).use { _stmt ->
            val _result: MutableList<Long> = mutableListOf()
            while (_stmt.step()) {
                val _item: Long
                _item = _stmt.getLong(0)
                _result.add(_item)
            }
            _result
        }
    }
  }

  // Raw queries may select any subset of columns, so each column is optional here.
  private fun __entityStatementConverter_comVelvadexAndroidDalWorkoutsPendingPendingWorkout(statement: SQLiteStatement): PendingWorkout {
    // getColumnIndex returns -1 when the result lacks a column; each field is set only when its
    // index is not -1, so absent columns leave PendingWorkout()'s initial values in place.
    val _entity: PendingWorkout
    val _columnIndexOfWorkoutInfoId: Int = getColumnIndex(statement, "workoutInfoId")
    val _columnIndexOfUserId: Int = getColumnIndex(statement, "userId")
    val _columnIndexOfPhotoInfo: Int = getColumnIndex(statement, "photoInfo")
    val _columnIndexOfReady: Int = getColumnIndex(statement, "ready")
    val _columnIndexOfSource: Int = getColumnIndex(statement, "source")
    val _columnIndexOfFatalError: Int = getColumnIndex(statement, "fatalError")
    val _columnIndexOfGpsAvgAccuracy: Int = getColumnIndex(statement, "gpsAvgAccuracy")
    val _columnIndexOfGpsFilterPass: Int = getColumnIndex(statement, "gpsFilterPass")
    val _columnIndexOfEventLogFilePath: Int = getColumnIndex(statement, "eventLogFilePath")
    val _columnIndexOfDataTableFilePath: Int = getColumnIndex(statement, "dataTableFilePath")
    val _columnIndexOfWorkoutState: Int = getColumnIndex(statement, "workoutState")
    val _columnIndexOfCadencePercentInRange: Int = getColumnIndex(statement, "cadencePercentInRange")
    val _columnIndexOfId: Int = getColumnIndex(statement, "_id")
    val _columnIndexOfUpdateDate: Int = getColumnIndex(statement, "updateDate")
    val _columnIndexOfCreateDate: Int = getColumnIndex(statement, "createDate")
    _entity = PendingWorkout()
    if (_columnIndexOfWorkoutInfoId != -1) {
      // As in the single-row read, a NULL here is read as 0.
      _entity.workoutInfoId = statement.getLong(_columnIndexOfWorkoutInfoId)
    }
    if (_columnIndexOfUserId != -1) {
      if (statement.isNull(_columnIndexOfUserId)) {
        _entity.userId = null
      } else {
        _entity.userId = statement.getText(_columnIndexOfUserId)
      }
    }
    if (_columnIndexOfPhotoInfo != -1) {
      if (statement.isNull(_columnIndexOfPhotoInfo)) {
        _entity.photoInfo = null
      } else {
        _entity.photoInfo = statement.getText(_columnIndexOfPhotoInfo)
      }
    }
    if (_columnIndexOfReady != -1) {
      val _tmp: Int?
      if (statement.isNull(_columnIndexOfReady)) {
        _tmp = null
      } else {
        _tmp = statement.getLong(_columnIndexOfReady).toInt()
      }
      // Same 1, 0, NULL to Boolean mapping as in getPendingSaveByWorkoutInfo.
      _entity.ready = _tmp?.let { it != 0 }
    }
    if (_columnIndexOfSource != -1) {
      val _tmp_1: String?
      if (statement.isNull(_columnIndexOfSource)) {
        _tmp_1 = null
      } else {
        _tmp_1 = statement.getText(_columnIndexOfSource)
      }
      val _tmp_2: PendingWorkoutSource? = workoutConverters.stringToPendingWorkoutSource(_tmp_1)
      _entity.source = _tmp_2
    }
    if (_columnIndexOfFatalError != -1) {
      val _tmp_3: Int?
      if (statement.isNull(_columnIndexOfFatalError)) {
        _tmp_3 = null
      } else {
        _tmp_3 = statement.getLong(_columnIndexOfFatalError).toInt()
      }
      _entity.fatalError = _tmp_3?.let { it != 0 }
    }
    if (_columnIndexOfGpsAvgAccuracy != -1) {
      if (statement.isNull(_columnIndexOfGpsAvgAccuracy)) {
        _entity.gpsAvgAccuracy = null
      } else {
        _entity.gpsAvgAccuracy = statement.getDouble(_columnIndexOfGpsAvgAccuracy).toFloat()
      }
    }
    if (_columnIndexOfGpsFilterPass != -1) {
      if (statement.isNull(_columnIndexOfGpsFilterPass)) {
        _entity.gpsFilterPass = null
      } else {
        _entity.gpsFilterPass = statement.getDouble(_columnIndexOfGpsFilterPass).toFloat()
      }
    }
    if (_columnIndexOfEventLogFilePath != -1) {
      if (statement.isNull(_columnIndexOfEventLogFilePath)) {
        _entity.eventLogFilePath = null
      } else {
        _entity.eventLogFilePath = statement.getText(_columnIndexOfEventLogFilePath)
      }
    }
    if (_columnIndexOfDataTableFilePath != -1) {
      if (statement.isNull(_columnIndexOfDataTableFilePath)) {
        _entity.dataTableFilePath = null
      } else {
        _entity.dataTableFilePath = statement.getText(_columnIndexOfDataTableFilePath)
      }
    }
    if (_columnIndexOfWorkoutState != -1) {
      val _tmp_4: String?
      if (statement.isNull(_columnIndexOfWorkoutState)) {
        _tmp_4 = null
      } else {
        _tmp_4 = statement.getText(_columnIndexOfWorkoutState)
      }
      // An absent state column is skipped entirely, but a present NULL still goes through the
      // converter.
      val _tmp_5: PendingWorkoutState? = workoutConverters.stringToPendingWorkoutState(_tmp_4)
      _entity.workoutState = _tmp_5
    }
    if (_columnIndexOfCadencePercentInRange != -1) {
      if (statement.isNull(_columnIndexOfCadencePercentInRange)) {
        _entity.cadencePercentInRange = null
      } else {
        _entity.cadencePercentInRange = statement.getDouble(_columnIndexOfCadencePercentInRange)
      }
    }
    if (_columnIndexOfId != -1) {
      if (statement.isNull(_columnIndexOfId)) {
        _entity.id = null
      } else {
        _entity.id = statement.getLong(_columnIndexOfId).toInt()
      }
    }
    if (_columnIndexOfUpdateDate != -1) {
      val _tmp_6: Long?
      if (statement.isNull(_columnIndexOfUpdateDate)) {
        _tmp_6 = null
      } else {
        _tmp_6 = statement.getLong(_columnIndexOfUpdateDate)
      }
      // Dates go through the converter only when the column exists; a NULL value still overwrites
      // the field with the converter's result for null.
      _entity.updateDate = workoutConverters.fromTimestamp(_tmp_6)
    }
    if (_columnIndexOfCreateDate != -1) {
      val _tmp_7: Long?
      if (statement.isNull(_columnIndexOfCreateDate)) {
        _tmp_7 = null
      } else {
        _tmp_7 = statement.getLong(_columnIndexOfCreateDate)
      }
      _entity.createDate = workoutConverters.fromTimestamp(_tmp_7)
    }
    return _entity
  }

  public companion object {
    /**
     * Returns no classes; WorkoutConverters is created by this class itself rather than supplied
     * from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
