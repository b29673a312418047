/*
 * Persists and reads workout time-series samples in the `timeSeries` table through Room's
 * statement API. One insert adapter, built at construction, binds every entity field to a fixed
 * placeholder position and writes batches with insert-or-replace inside a transaction. The two
 * delete methods bind their own SQL on a write connection. Reads run a caller-supplied raw query
 * and map each row by column name, so the projection may omit columns. The WorkoutConverters
 * instance turns dates into Long timestamps on write and back into Date on read.
 */
package com.velvadex.android.dal.workouts.timeseries

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import com.velvadex.android.dal.WorkoutConverters

import java.util.Date

import kotlin.reflect.KClass

import unnamed.IllegalStateThrowerD

/**
 * Holds the database and the insert adapter for its whole lifetime; every public method goes
 * through performBlocking, which runs the block synchronously on a connection taken from that
 * database.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TimeSeriesDao_Impl public constructor(
  __db: RoomDatabase,
) : TimeSeriesDao {
  /**
   * The same instance serves both directions, so a date written by bind is read back through the
   * matching fromTimestamp call in convertStatementToTimeSeries.
   */
  private val __workoutConverters: WorkoutConverters = WorkoutConverters()

  private val __db: RoomDatabase

  private val __insertAdapterOfTimeSeries: EntityInsertAdapter<TimeSeries>

  init {
    this.__db = __db
    // With INSERT OR REPLACE, a row that clashes with a key or unique constraint of the table is
    // deleted and the new row is written in its place, so saving an already stored sample
    // overwrites it instead of failing.
    this.__insertAdapterOfTimeSeries = object : EntityInsertAdapter<TimeSeries>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `timeSeries` (`localId`,`timestamp`,`timeOffset`,`distance`,`speed`,`heartRate`,`cyclingCadence`,`strideCadence`,`strideLength`,`groundContactTime`,`footStrikeAngle`,`power`,`steps`,`longitude`,`latitude`,`altitude`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each placeholder index must match the column order in createQuery: localId is 1, timestamp
      // 2, and so on through createDate at 19. Reordering either list without the other writes
      // values into the wrong columns.
      public override fun bind(statement: SQLiteStatement, entity: TimeSeries) {
        statement.bindText(1, entity.localId)
        statement.bindLong(2, entity.timestamp)
        statement.bindLong(3, entity.timeOffset)
        val _tmpDistance: Double? = entity.distance
        if (_tmpDistance == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpDistance)
        }
        val _tmpSpeed: Double? = entity.speed
        if (_tmpSpeed == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpSpeed)
        }
        // Int fields are widened to Long for bindLong; the reader narrows them back with
        // getLong().toInt().
        val _tmpHeartRate: Int? = entity.heartRate
        if (_tmpHeartRate == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpHeartRate.toLong())
        }
        val _tmpCyclingCadence: Double? = entity.cyclingCadence
        if (_tmpCyclingCadence == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpCyclingCadence)
        }
        val _tmpStrideCadence: Double? = entity.strideCadence
        if (_tmpStrideCadence == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpStrideCadence)
        }
        val _tmpStrideLength: Double? = entity.strideLength
        if (_tmpStrideLength == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpStrideLength)
        }
        val _tmpGroundContactTime: Int? = entity.groundContactTime
        if (_tmpGroundContactTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpGroundContactTime.toLong())
        }
        val _tmpFootStrikeAngle: Int? = entity.footStrikeAngle
        if (_tmpFootStrikeAngle == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpFootStrikeAngle.toLong())
        }
        val _tmpPower: Double? = entity.power
        if (_tmpPower == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpPower)
        }
        val _tmpSteps: Int? = entity.steps
        if (_tmpSteps == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpSteps.toLong())
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpLongitude)
        }
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpLatitude)
        }
        val _tmpAltitude: Double? = entity.altitude
        if (_tmpAltitude == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpAltitude)
        }
        // A null id binds SQL NULL at position 17 (`_id`), the same as every other nullable field
        // here.
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpId.toLong())
        }
        val _tmpUpdateDate: Date? = entity.updateDate
        // Dates are stored as the Long returned by dateToTimestamp; a null from the converter
        // becomes SQL NULL in column 18.
        val _tmp: Long? = __workoutConverters.dateToTimestamp(_tmpUpdateDate)
        if (_tmp == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp)
        }
        val _tmpCreateDate: Date? = entity.createDate
        val _tmp_1: Long? = __workoutConverters.dateToTimestamp(_tmpCreateDate)
        if (_tmp_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_1)
        }
      }
    }
  }

  /**
   * The flags ask for a write connection inside a transaction, so the whole list is written as one
   * unit; an empty list opens the transaction and inserts nothing.
   */
  public override fun saveTimeSeriesList(timeSeriesList: List<TimeSeries>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTimeSeries.insert(_connection, timeSeriesList)
  }

  /**
   * Deletes every row whose localId is neither in localIds nor equal to itemId, keeping only the
   * listed samples and the one named by itemId. For localIds ["a","b"] and itemId "x", the SQL
   * becomes DELETE FROM timeSeries WHERE localId NOT IN (?,?) AND localId != ? with a, b and x
   * bound at 1, 2 and 3.
   */
  public override fun deleteTimeSeries(itemId: String, localIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM timeSeries WHERE localId NOT IN (")
    val _inputSize: Int = localIds.size
    // One placeholder per list element; SQLite accepts an empty list, so with no localIds the NOT
    // IN test holds for every row and only the itemId row survives.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND localId != ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in localIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The excluded id follows the placeholders of the IN list
        var _argIndex_1: Int = 1 + _inputSize
        _stmt.bindText(_argIndex_1, itemId)
        // A single step executes the DELETE; it produces no rows to iterate.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when a bind or the step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row with this localId in one transaction; if no row matches, the statement
   * changes nothing.
   */
  public override fun deleteByLocalId(localId: String): Unit {
    val _sql: String = "DELETE FROM timeSeries WHERE localId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, localId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The caller supplies the full SQL and its arguments. It runs on a read-only connection outside
   * a transaction, and the rows are mapped by column name, so a query may select any subset of
   * columns as long as localId is among them.
   */
  public override fun getTimeSeries(query: SupportSQLiteQuery): List<TimeSeries> {
    // copyFrom takes over the SQL and the argument bindings of the caller's query so they can be
    // replayed on the statement prepared below.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the caller's arguments to the prepared statement before the first step; without
        // it, any placeholder in the query would have no value.
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<TimeSeries?> = mutableListOf()
        while (_stmt.step()) {
          _result.add(convertStatementToTimeSeries(_stmt))
        }
        // The list is built as nullable because the row mapper is declared to return TimeSeries?.
        _result as List<TimeSeries>
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getColumnIndex yields -1 for a column absent from the result, and each field then falls back:
   * timestamp and timeOffset to 0, the nullable measurements to null. The lookups run again for
   * every row, since getTimeSeries calls this once per step.
   */
  private fun convertStatementToTimeSeries(statement: SQLiteStatement): TimeSeries? {
    val _columnIndexOfLocalId: Int = getColumnIndex(statement, "localId")
    val _columnIndexOfTimestamp: Int = getColumnIndex(statement, "timestamp")
    val _columnIndexOfTimeOffset: Int = getColumnIndex(statement, "timeOffset")
    val _columnIndexOfDistance: Int = getColumnIndex(statement, "distance")
    val _columnIndexOfSpeed: Int = getColumnIndex(statement, "speed")
    val _columnIndexOfHeartRate: Int = getColumnIndex(statement, "heartRate")
    val _columnIndexOfCyclingCadence: Int = getColumnIndex(statement, "cyclingCadence")
    val _columnIndexOfStrideCadence: Int = getColumnIndex(statement, "strideCadence")
    val _columnIndexOfStrideLength: Int = getColumnIndex(statement, "strideLength")
    val _columnIndexOfGroundContactTime: Int = getColumnIndex(statement, "groundContactTime")
    val _columnIndexOfFootStrikeAngle: Int = getColumnIndex(statement, "footStrikeAngle")
    val _columnIndexOfPower: Int = getColumnIndex(statement, "power")
    val _columnIndexOfSteps: Int = getColumnIndex(statement, "steps")
    val _columnIndexOfLongitude: Int = getColumnIndex(statement, "longitude")
    val _columnIndexOfLatitude: Int = getColumnIndex(statement, "latitude")
    val _columnIndexOfAltitude: Int = getColumnIndex(statement, "altitude")
    val _columnIndexOfId: Int = getColumnIndex(statement, "_id")
    val _columnIndexOfUpdateDate: Int = getColumnIndex(statement, "updateDate")
    val _columnIndexOfCreateDate: Int = getColumnIndex(statement, "createDate")
    val _result: TimeSeries
    // A result without a localId column cannot fill the non-null first constructor argument, so
    // the missing column is reported through IllegalStateThrowerD, and null is returned if that
    // call comes back.
    if (_columnIndexOfLocalId == -1) {
      IllegalStateThrowerD.throwIllegalState("Missing value for a NON-NULL column 'localId', found NULL value instead.")
      return null
    } else {
      val _tmpLocalId: String
      // localId is read without an isNull check; the value is taken as stored.
      _tmpLocalId = statement.getText(_columnIndexOfLocalId)
      val _tmpTimestamp: Long
      if (_columnIndexOfTimestamp == -1) {
        _tmpTimestamp = 0
      } else {
        _tmpTimestamp = statement.getLong(_columnIndexOfTimestamp)
      }
      val _tmpTimeOffset: Long
      if (_columnIndexOfTimeOffset == -1) {
        _tmpTimeOffset = 0
      } else {
        _tmpTimeOffset = statement.getLong(_columnIndexOfTimeOffset)
      }
      val _tmpDistance: Double?
      if (_columnIndexOfDistance == -1) {
        _tmpDistance = null
      } else {
        if (statement.isNull(_columnIndexOfDistance)) {
          _tmpDistance = null
        } else {
          _tmpDistance = statement.getDouble(_columnIndexOfDistance)
        }
      }
      val _tmpSpeed: Double?
      if (_columnIndexOfSpeed == -1) {
        _tmpSpeed = null
      } else {
        if (statement.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = statement.getDouble(_columnIndexOfSpeed)
        }
      }
      val _tmpHeartRate: Int?
      if (_columnIndexOfHeartRate == -1) {
        _tmpHeartRate = null
      } else {
        if (statement.isNull(_columnIndexOfHeartRate)) {
          _tmpHeartRate = null
        } else {
          // Integer columns come back as Long and toInt keeps only the low 32 bits, so a stored
          // 4294967297 would read as 1.
          _tmpHeartRate = statement.getLong(_columnIndexOfHeartRate).toInt()
        }
      }
      val _tmpCyclingCadence: Double?
      if (_columnIndexOfCyclingCadence == -1) {
        _tmpCyclingCadence = null
      } else {
        if (statement.isNull(_columnIndexOfCyclingCadence)) {
          _tmpCyclingCadence = null
        } else {
          _tmpCyclingCadence = statement.getDouble(_columnIndexOfCyclingCadence)
        }
      }
      val _tmpStrideCadence: Double?
      if (_columnIndexOfStrideCadence == -1) {
        _tmpStrideCadence = null
      } else {
        if (statement.isNull(_columnIndexOfStrideCadence)) {
          _tmpStrideCadence = null
        } else {
          _tmpStrideCadence = statement.getDouble(_columnIndexOfStrideCadence)
        }
      }
      val _tmpStrideLength: Double?
      if (_columnIndexOfStrideLength == -1) {
        _tmpStrideLength = null
      } else {
        if (statement.isNull(_columnIndexOfStrideLength)) {
          _tmpStrideLength = null
        } else {
          _tmpStrideLength = statement.getDouble(_columnIndexOfStrideLength)
        }
      }
      val _tmpGroundContactTime: Int?
      if (_columnIndexOfGroundContactTime == -1) {
        _tmpGroundContactTime = null
      } else {
        if (statement.isNull(_columnIndexOfGroundContactTime)) {
          _tmpGroundContactTime = null
        } else {
          _tmpGroundContactTime = statement.getLong(_columnIndexOfGroundContactTime).toInt()
        }
      }
      val _tmpFootStrikeAngle: Int?
      if (_columnIndexOfFootStrikeAngle == -1) {
        _tmpFootStrikeAngle = null
      } else {
        if (statement.isNull(_columnIndexOfFootStrikeAngle)) {
          _tmpFootStrikeAngle = null
        } else {
          _tmpFootStrikeAngle = statement.getLong(_columnIndexOfFootStrikeAngle).toInt()
        }
      }
      val _tmpPower: Double?
      if (_columnIndexOfPower == -1) {
        _tmpPower = null
      } else {
        if (statement.isNull(_columnIndexOfPower)) {
          _tmpPower = null
        } else {
          _tmpPower = statement.getDouble(_columnIndexOfPower)
        }
      }
      val _tmpSteps: Int?
      if (_columnIndexOfSteps == -1) {
        _tmpSteps = null
      } else {
        if (statement.isNull(_columnIndexOfSteps)) {
          _tmpSteps = null
        } else {
          _tmpSteps = statement.getLong(_columnIndexOfSteps).toInt()
        }
      }
      val _tmpLongitude: Double?
      if (_columnIndexOfLongitude == -1) {
        _tmpLongitude = null
      } else {
        if (statement.isNull(_columnIndexOfLongitude)) {
          _tmpLongitude = null
        } else {
          _tmpLongitude = statement.getDouble(_columnIndexOfLongitude)
        }
      }
      val _tmpLatitude: Double?
      if (_columnIndexOfLatitude == -1) {
        _tmpLatitude = null
      } else {
        if (statement.isNull(_columnIndexOfLatitude)) {
          _tmpLatitude = null
        } else {
          _tmpLatitude = statement.getDouble(_columnIndexOfLatitude)
        }
      }
      val _tmpAltitude: Double?
      if (_columnIndexOfAltitude == -1) {
        _tmpAltitude = null
      } else {
        if (statement.isNull(_columnIndexOfAltitude)) {
          _tmpAltitude = null
        } else {
          _tmpAltitude = statement.getDouble(_columnIndexOfAltitude)
        }
      }
      // The constructor takes the first sixteen columns in schema order; id and the two dates are
      // assigned afterwards as properties and only when their column is present, otherwise they
      // keep whatever the constructor set.
      _result = TimeSeries(_tmpLocalId,_tmpTimestamp,_tmpTimeOffset,_tmpDistance,_tmpSpeed,_tmpHeartRate,_tmpCyclingCadence,_tmpStrideCadence,_tmpStrideLength,_tmpGroundContactTime,_tmpFootStrikeAngle,_tmpPower,_tmpSteps,_tmpLongitude,_tmpLatitude,_tmpAltitude)
      if (_columnIndexOfId != -1) {
        val _tmp: Int?
        if (statement.isNull(_columnIndexOfId)) {
          _tmp = null
        } else {
          _tmp = statement.getLong(_columnIndexOfId).toInt()
        }
        // A NULL `_id` is assigned as null rather than skipped, overriding any constructor value.
        _result.id = _tmp
      }
      if (_columnIndexOfUpdateDate != -1) {
        val _value: Long?
        if (statement.isNull(_columnIndexOfUpdateDate)) {
          _value = null
        } else {
          _value = statement.getLong(_columnIndexOfUpdateDate)
        }
        // The stored Long, or null for SQL NULL, goes back through fromTimestamp, the inverse of
        // the dateToTimestamp call used in bind.
        _result.updateDate = __workoutConverters.fromTimestamp(_value)
      }
      if (_columnIndexOfCreateDate != -1) {
        val _value_1: Long?
        if (statement.isNull(_columnIndexOfCreateDate)) {
          _value_1 = null
        } else {
          _value_1 = statement.getLong(_columnIndexOfCreateDate)
        }
        _result.createDate = __workoutConverters.fromTimestamp(_value_1)
      }
      return _result
    }
  }

  public companion object {
    /**
     * The empty list means the database is not asked to supply any converter instance;
     * WorkoutConverters is created directly in the field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
