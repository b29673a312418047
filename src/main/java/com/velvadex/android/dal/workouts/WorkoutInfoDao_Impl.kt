/*
 * Stores, loads and deletes rows of the workouts table as WorkoutInfo objects through a
 * RoomDatabase, turning each object property into a column value and back. Writes use one insert
 * adapter. Its SQL names 49 columns, and its bind step fills the 49 placeholders in that same
 * order. Single-entity deletes go to a separate delete adapter. Each public method does its work
 * inside performBlocking: it prepares a statement on the connection it is given, binds arguments
 * from index 1, steps the statement and closes it in a finally block. Privacy values and dates
 * pass through one shared WorkoutConverters instance on both the write path and the read path, so
 * the two directions have to stay mirror images of each other.
 */
package com.velvadex.android.dal.workouts

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.dal.WorkoutConverters
import java.util.Date
import kotlin.reflect.KClass

/**
 * The constructor parameter has the same name as the field it fills, which is what NAME_SHADOWING
 * covers. The class keeps no state from one call to the next: each method prepares its own
 * statement and closes it itself.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
public class WorkoutInfoDao_Impl(
  __db: RoomDatabase,
) : WorkoutInfoDao {
  /**
   * The database handed to performBlocking by every method. It is assigned once in init and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * A single converter instance shared by the insert adapter and both row readers. It maps
   * WorkoutPrivacy to and from text, and Date to and from Long. Because the same instance serves
   * both directions, the write and read conversions must match.
   */
  private val __workoutConverters: WorkoutConverters = WorkoutConverters()

  /**
   * Writes a WorkoutInfo as a complete row with INSERT OR REPLACE. It is built in init and used
   * only by saveWorkoutInfo.
   */
  private val __insertAdapterOfWorkoutInfo: EntityInsertAdapter<WorkoutInfo>

  /**
   * Handles deleteWorkoutInfo only. The adapter alone decides which column a row is matched on.
   */
  private val __deleteAdapterOfWorkoutInfo: EntityDeleteOrUpdateAdapter<WorkoutInfo>

  init {
    // The parameter hides the field inside init, so the this. prefix is what directs the
    // assignment to the field.
    this.__db = __db
    // An anonymous EntityInsertAdapter. The adapter takes its SQL from createQuery and calls bind
    // with each entity it inserts.
    this.__insertAdapterOfWorkoutInfo = object : EntityInsertAdapter<WorkoutInfo>() {
      // With OR REPLACE, a row that would break a UNIQUE or PRIMARY KEY constraint is deleted and
      // the new row is inserted instead, so the insert does not fail. The new row takes every
      // column from the entity, so a property that is null there stores NULL rather than keeping
      // the old value. Column count and placeholder count are both 49 and must stay equal.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `workouts` (`localId`,`userId`,`workoutId`,`name`,`routeName`,`mets`,`notes`,`shoeId`,`repetitions`,`willpower`,`userGearId`,`privacy`,`extension`,`isDefaultName`,`routeId`,`activityId`,`attributions`,`serverCreateDate`,`startTime`,`endTime`,`timeSeconds`,`distanceMiles`,`calories`,`steps`,`weight`,`effort`,`quality`,`heartRateMin`,`heartRateAvg`,`heartRateMax`,`paceMin`,`paceAvg`,`paceMax`,`speedMin`,`speedAvg`,`speedMax`,`powerMin`,`powerAvg`,`powerMax`,`cadenceMin`,`cadenceAvg`,`cadenceMax`,`contexts`,`footStrikeAngleAvg`,`groundContactTimeAvg`,`strideLengthAvg`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indices start at 1 and follow the column list exactly: localId is 1, privacy
      // is 12, isDefaultName is 14, _id is 47 and createDate is 49. Adding or moving a column
      // means changing the SQL, the placeholder count and these indices together. Otherwise values
      // land in the wrong columns with no error. Each nullable property is checked first, so null
      // becomes SQL NULL and never reaches the !! unwrap.
      protected override fun bind(statement: SQLiteStatement, entity: WorkoutInfo) {
        // localId is bound as text. This is the column that getWorkoutInfoByLocalId searches and
        // getWorkoutInfoLocalIds lists.
        if (entity.localId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.localId!!)
        }
        if (entity.userId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.userId!!)
        }
        if (entity.workoutId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.workoutId!!)
        }
        if (entity.name == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.name!!)
        }
        if (entity.routeName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.routeName!!)
        }
        // mets is already a Double, so it goes into the REAL slot unchanged.
        if (entity.mets == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, entity.mets!!)
        }
        if (entity.notes == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.notes!!)
        }
        // Int properties widen to Long for bindLong. The readers narrow them back with toInt(), so
        // the round trip is exact for values written here.
        if (entity.shoeId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.shoeId!!.toLong())
        }
        if (entity.repetitions == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.repetitions!!.toLong())
        }
        // willpower is a Float and is widened to Double. Widening is exact: 1.1f is stored as
        // 1.100000023841858 and becomes 1.1f again when the reader narrows it.
        if (entity.willpower == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, entity.willpower!!.toDouble())
        }
        if (entity.userGearId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.userGearId!!)
        }
        // Privacy is bound from the converter's result, not from the property itself. Whatever
        // workoutPrivacyToString returns for a given value, null or text, decides between NULL and
        // text in column 12.
        val _tmp: String? = __workoutConverters.workoutPrivacyToString(entity.privacy)
        if (_tmp == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp)
        }
        if (entity.extension == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, entity.extension!!)
        }
        // The nullable Boolean keeps three states in an integer column: true becomes 1, false
        // becomes 0, and null stays NULL. The readers reverse this rule.
        val _tmp_1: Int? = if (entity.defaultName == null) {
          null
        } else {
          if (entity.defaultName!!) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_1.toLong())
        }
        // routeId is already a Long, so it is bound with no conversion. The readers keep it as
        // Long without narrowing.
        if (entity.routeId == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.routeId!!)
        }
        // The property activityTypeId feeds the column named activityId. The readers use the same
        // name pair, so renaming one side means renaming both.
        if (entity.activityTypeId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, entity.activityTypeId!!)
        }
        // _attributions is stored as plain text in the attributions column. No conversion happens
        // here.
        if (entity._attributions == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, entity._attributions!!)
        }
        // Dates go through dateToTimestamp and are bound from the converter's nullable Long. The
        // same steps repeat for startTime, endTime, updateDate and createDate at indices 19, 20,
        // 48 and 49.
        val _tmp_2: Long? = __workoutConverters.dateToTimestamp(entity.serverCreateDate)
        if (_tmp_2 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_2)
        }
        val _tmp_3: Long? = __workoutConverters.dateToTimestamp(entity.startDateTime)
        if (_tmp_3 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_3)
        }
        val _tmp_4: Long? = __workoutConverters.dateToTimestamp(entity.endDateTime)
        if (_tmp_4 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmp_4)
        }
        // timeTaken is stored in the timeSeconds column.
        if (entity.timeTaken == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, entity.timeTaken!!.toLong())
        }
        // distance is stored in distanceMiles. The value is bound as given, with no unit
        // conversion here.
        if (entity.distance == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, entity.distance!!)
        }
        if (entity.caloriesBurned == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, entity.caloriesBurned!!.toLong())
        }
        if (entity.stepsNumber == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, entity.stepsNumber!!.toLong())
        }
        // weightLbs is stored in the column named weight, as a Double with no conversion.
        if (entity.weightLbs == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, entity.weightLbs!!)
        }
        if (entity.effortLevel == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, entity.effortLevel!!.toLong())
        }
        if (entity.qualityLevel == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, entity.qualityLevel!!.toLong())
        }
        if (entity.minHr == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, entity.minHr!!.toLong())
        }
        if (entity.avgHr == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, entity.avgHr!!.toLong())
        }
        if (entity.maxHr == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, entity.maxHr!!.toLong())
        }
        // Each pace, speed, power and cadence triple follows the same pattern. The Float is
        // widened to Double at consecutive indices 31 to 42 in min, avg, max order, and read back
        // into Float.
        if (entity.minPace == null) {
          statement.bindNull(31)
        } else {
          statement.bindDouble(31, entity.minPace!!.toDouble())
        }
        if (entity.avgPace == null) {
          statement.bindNull(32)
        } else {
          statement.bindDouble(32, entity.avgPace!!.toDouble())
        }
        if (entity.maxPace == null) {
          statement.bindNull(33)
        } else {
          statement.bindDouble(33, entity.maxPace!!.toDouble())
        }
        if (entity.minSpeed == null) {
          statement.bindNull(34)
        } else {
          statement.bindDouble(34, entity.minSpeed!!.toDouble())
        }
        if (entity.avgSpeed == null) {
          statement.bindNull(35)
        } else {
          statement.bindDouble(35, entity.avgSpeed!!.toDouble())
        }
        if (entity.maxSpeed == null) {
          statement.bindNull(36)
        } else {
          statement.bindDouble(36, entity.maxSpeed!!.toDouble())
        }
        if (entity.minPower == null) {
          statement.bindNull(37)
        } else {
          statement.bindDouble(37, entity.minPower!!.toDouble())
        }
        if (entity.avgPower == null) {
          statement.bindNull(38)
        } else {
          statement.bindDouble(38, entity.avgPower!!.toDouble())
        }
        if (entity.maxPower == null) {
          statement.bindNull(39)
        } else {
          statement.bindDouble(39, entity.maxPower!!.toDouble())
        }
        if (entity.minCadence == null) {
          statement.bindNull(40)
        } else {
          statement.bindDouble(40, entity.minCadence!!.toDouble())
        }
        if (entity.avgCadence == null) {
          statement.bindNull(41)
        } else {
          statement.bindDouble(41, entity.avgCadence!!.toDouble())
        }
        if (entity.maxCadence == null) {
          statement.bindNull(42)
        } else {
          statement.bindDouble(42, entity.maxCadence!!.toDouble())
        }
        // _contexts goes into the contexts column as text at index 43, between the cadence group
        // and the running-form averages.
        if (entity._contexts == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, entity._contexts!!)
        }
        if (entity.avgFootstrikeAngle == null) {
          statement.bindNull(44)
        } else {
          statement.bindDouble(44, entity.avgFootstrikeAngle!!.toDouble())
        }
        if (entity.avgGroundContactTime == null) {
          statement.bindNull(45)
        } else {
          statement.bindDouble(45, entity.avgGroundContactTime!!.toDouble())
        }
        if (entity.avgStrideLength == null) {
          statement.bindNull(46)
        } else {
          statement.bindDouble(46, entity.avgStrideLength!!.toDouble())
        }
        // The Int id is widened to Long for the _id column at index 47, near the end of the list
        // rather than first.
        if (entity.id == null) {
          statement.bindNull(47)
        } else {
          statement.bindLong(47, entity.id!!.toLong())
        }
        // The update date is converted and bound at 48, just before the create date at 49.
        val _tmp_5: Long? = __workoutConverters.dateToTimestamp(entity.updateDate)
        if (_tmp_5 == null) {
          statement.bindNull(48)
        } else {
          statement.bindLong(48, _tmp_5)
        }
        // createDate is the last placeholder. A new column added after it must take index 50 and
        // add a fiftieth ? to the SQL.
        val _tmp_6: Long? = __workoutConverters.dateToTimestamp(entity.createDate)
        if (_tmp_6 == null) {
          statement.bindNull(49)
        } else {
          statement.bindLong(49, _tmp_6)
        }
      }
    }
    // The delete adapter is built separately in WorkoutInfoDaoImplDeleteAdapter; only the insert
    // adapter's SQL and bindings are defined in this file.
    this.__deleteAdapterOfWorkoutInfo = WorkoutInfoDaoImplDeleteAdapter()
  }

  /**
   * Deletes every workouts row whose _id is not in ids and reports no count. For ids = [4, 9] the
   * SQL becomes DELETE FROM workouts where _id NOT IN (?,?), so only rows 4 and 9 survive. SQLite
   * allows an empty list: an empty ids gives NOT IN (), which is true for every row and clears the
   * table. A row with a NULL _id is kept when the list is non-empty, because NULL NOT IN (...)
   * evaluates to NULL, not true.
   */
  public override fun deleteNotInPendingWorkouts(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The statement text depends on how many ids there are, so it is rebuilt on each call instead
    // of being held as a constant.
    _stringBuilder.append("DELETE FROM workouts where _id NOT IN (")
    val _inputSize: Int = ids.size
    // appendPlaceholders writes one ? per id, separated by commas. Three ids give ?,?,?, and zero
    // ids give nothing between the parentheses.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The flags request a writable connection (isReadOnly false) and a transaction (inTransaction
    // true). All matching rows are removed together or none are.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding starts at 1 because SQLite parameters are 1-based. Each id goes to the
        // placeholder at its position in the list.
        var _argIndex: Int = 1
        // Ids are bound in list order. A repeated id only fills another placeholder and changes
        // nothing.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A DELETE returns no rows, so a single step runs it, and the returned flag is not needed.
        _stmt.step()
      } finally {
        // The statement is closed in finally, so it is released even if a bind or the step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Inserts or replaces one row built from workoutInfo and returns the row id reported for the
   * insert, inside a write transaction. Nothing here copies that id back into workoutInfo.id, so a
   * caller that needs the new id must use the returned Long.
   */
  public override fun saveWorkoutInfo(workoutInfo: WorkoutInfo): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfWorkoutInfo.insertAndReturnId(_connection, workoutInfo)
    _result
  }

  /**
   * Deletes the row that the delete adapter matches for workoutInfo and returns the number of rows
   * changed, so 0 means nothing matched. It runs on a writable connection inside a transaction.
   */
  public override fun deleteWorkoutInfo(workoutInfo: WorkoutInfo): Int = performBlocking(__db, false,
      true) { _connection ->
    var _result: Int = 0
    // The counter starts at 0 and adds a single handle result, so it equals that result.
    _result += __deleteAdapterOfWorkoutInfo.handle(_connection, workoutInfo)
    _result
  }

  /**
   * Returns the localId of every workouts row, using a read-only connection outside a transaction.
   * An empty table gives an empty list. A localId that appears in several rows appears in the list
   * once per row.
   */
  public override fun getWorkoutInfoLocalIds(): List<String> {
    // The query has no ORDER BY, so callers should not depend on the order of the list.
    val _sql: String = "SELECT localId FROM workouts"
    // The flags here are the reverse of the writes: isReadOnly true and inTransaction false,
    // because only one SELECT runs.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        // step() returns true once per row and false after the last one, so the loop adds one
        // entry per row.
        while (_stmt.step()) {
          val _item: String
          val _tmp: String
          // Column 0 is localId, the only column selected. It is read with getText and no isNull
          // check, unlike the full-row readers.
          _tmp = _stmt.getText(0)
          _item = _tmp
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the first row whose localId equals id and builds a WorkoutInfo from all 49 columns, or
   * returns null when no row matches. It runs read-only, outside a transaction.
   */
  public override fun getWorkoutInfoByLocalId(id: String): WorkoutInfo? {
    // LIMIT 1 stops after the first match. With no ORDER BY, if several rows share a localId,
    // which one is returned is not fixed.
    val _sql: String = "SELECT * FROM workouts where localId=? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // id is bound as text at the single placeholder, so its value is never pasted into the SQL
        // string.
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name before stepping, so SELECT * works in any column
        // order. getColumnIndexOrThrow throws when a column is missing, so a schema mismatch fails
        // here instead of producing wrong values later.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRouteName: Int = getColumnIndexOrThrow(_stmt, "routeName")
        val _columnIndexOfMets: Int = getColumnIndexOrThrow(_stmt, "mets")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfShoeId: Int = getColumnIndexOrThrow(_stmt, "shoeId")
        val _columnIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _columnIndexOfWillpower: Int = getColumnIndexOrThrow(_stmt, "willpower")
        val _columnIndexOfUserGearId: Int = getColumnIndexOrThrow(_stmt, "userGearId")
        val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "privacy")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        // isDefaultName fills the property defaultName. This pair, like activityId and
        // activityTypeId below, is where column and property names differ.
        val _columnIndexOfDefaultName: Int = getColumnIndexOrThrow(_stmt, "isDefaultName")
        val _columnIndexOfRouteId: Int = getColumnIndexOrThrow(_stmt, "routeId")
        // activityId maps to activityTypeId, matching the name pair used at bind index 16.
        val _columnIndexOfActivityTypeId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfAttributions: Int = getColumnIndexOrThrow(_stmt, "attributions")
        val _columnIndexOfServerCreateDate: Int = getColumnIndexOrThrow(_stmt, "serverCreateDate")
        val _columnIndexOfStartDateTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndDateTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTimeTaken: Int = getColumnIndexOrThrow(_stmt, "timeSeconds")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distanceMiles")
        val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfStepsNumber: Int = getColumnIndexOrThrow(_stmt, "steps")
        val _columnIndexOfWeightLbs: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfEffortLevel: Int = getColumnIndexOrThrow(_stmt, "effort")
        val _columnIndexOfQualityLevel: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfMinHr: Int = getColumnIndexOrThrow(_stmt, "heartRateMin")
        val _columnIndexOfAvgHr: Int = getColumnIndexOrThrow(_stmt, "heartRateAvg")
        val _columnIndexOfMaxHr: Int = getColumnIndexOrThrow(_stmt, "heartRateMax")
        val _columnIndexOfMinPace: Int = getColumnIndexOrThrow(_stmt, "paceMin")
        val _columnIndexOfAvgPace: Int = getColumnIndexOrThrow(_stmt, "paceAvg")
        val _columnIndexOfMaxPace: Int = getColumnIndexOrThrow(_stmt, "paceMax")
        val _columnIndexOfMinSpeed: Int = getColumnIndexOrThrow(_stmt, "speedMin")
        val _columnIndexOfAvgSpeed: Int = getColumnIndexOrThrow(_stmt, "speedAvg")
        val _columnIndexOfMaxSpeed: Int = getColumnIndexOrThrow(_stmt, "speedMax")
        val _columnIndexOfMinPower: Int = getColumnIndexOrThrow(_stmt, "powerMin")
        val _columnIndexOfAvgPower: Int = getColumnIndexOrThrow(_stmt, "powerAvg")
        val _columnIndexOfMaxPower: Int = getColumnIndexOrThrow(_stmt, "powerMax")
        val _columnIndexOfMinCadence: Int = getColumnIndexOrThrow(_stmt, "cadenceMin")
        val _columnIndexOfAvgCadence: Int = getColumnIndexOrThrow(_stmt, "cadenceAvg")
        val _columnIndexOfMaxCadence: Int = getColumnIndexOrThrow(_stmt, "cadenceMax")
        val _columnIndexOfContexts: Int = getColumnIndexOrThrow(_stmt, "contexts")
        val _columnIndexOfAvgFootstrikeAngle: Int = getColumnIndexOrThrow(_stmt,
            "footStrikeAngleAvg")
        val _columnIndexOfAvgGroundContactTime: Int = getColumnIndexOrThrow(_stmt,
            "groundContactTimeAvg")
        val _columnIndexOfAvgStrideLength: Int = getColumnIndexOrThrow(_stmt, "strideLengthAvg")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "updateDate")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "createDate")
        // Declared without a value so that each branch below assigns it exactly once: a built
        // object when a row exists, or null.
        val _result: WorkoutInfo?
        if (_stmt.step()) {
          // Text columns become String? directly. Every text property repeats this null check.
          val _tmpLocalId: String?
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null
          } else {
            _tmpLocalId = _stmt.getText(_columnIndexOfLocalId)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpWorkoutId: String?
          if (_stmt.isNull(_columnIndexOfWorkoutId)) {
            _tmpWorkoutId = null
          } else {
            _tmpWorkoutId = _stmt.getText(_columnIndexOfWorkoutId)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpRouteName: String?
          if (_stmt.isNull(_columnIndexOfRouteName)) {
            _tmpRouteName = null
          } else {
            _tmpRouteName = _stmt.getText(_columnIndexOfRouteName)
          }
          val _tmpMets: Double?
          if (_stmt.isNull(_columnIndexOfMets)) {
            _tmpMets = null
          } else {
            _tmpMets = _stmt.getDouble(_columnIndexOfMets)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          // Integer columns come back as Long and narrow with toInt(). A value written from an Int
          // round-trips exactly. A larger stored number keeps only its low 32 bits, so 4294967297
          // reads as 1.
          val _tmpShoeId: Int?
          if (_stmt.isNull(_columnIndexOfShoeId)) {
            _tmpShoeId = null
          } else {
            _tmpShoeId = _stmt.getLong(_columnIndexOfShoeId).toInt()
          }
          val _tmpRepetitions: Int?
          if (_stmt.isNull(_columnIndexOfRepetitions)) {
            _tmpRepetitions = null
          } else {
            _tmpRepetitions = _stmt.getLong(_columnIndexOfRepetitions).toInt()
          }
          // REAL columns come back as Double and narrow to Float for Float properties. A stored
          // 1.100000023841858 becomes 1.1f again.
          val _tmpWillpower: Float?
          if (_stmt.isNull(_columnIndexOfWillpower)) {
            _tmpWillpower = null
          } else {
            _tmpWillpower = _stmt.getDouble(_columnIndexOfWillpower).toFloat()
          }
          val _tmpUserGearId: String?
          if (_stmt.isNull(_columnIndexOfUserGearId)) {
            _tmpUserGearId = null
          } else {
            _tmpUserGearId = _stmt.getText(_columnIndexOfUserGearId)
          }
          // The raw text, or null for SQL NULL, is always passed to stringToWorkoutPrivacy. That
          // converter alone decides the resulting enum value, including in the null case.
          val _tmpPrivacy: WorkoutPrivacy?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPrivacy)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPrivacy)
          }
          _tmpPrivacy = __workoutConverters.stringToWorkoutPrivacy(_tmp)
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          // Any non-zero integer reads as true, so a stored 2 gives true. 0 gives false and NULL
          // stays null, which mirrors the 1/0/NULL encoding in bind.
          val _tmpDefaultName: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfDefaultName)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDefaultName).toInt()
          }
          _tmpDefaultName = if (_tmp_1 == null) {
            null
          } else {
            _tmp_1 != 0
          }
          // routeId stays a Long when read, because bind wrote it as a Long with no narrowing.
          val _tmpRouteId: Long?
          if (_stmt.isNull(_columnIndexOfRouteId)) {
            _tmpRouteId = null
          } else {
            _tmpRouteId = _stmt.getLong(_columnIndexOfRouteId)
          }
          val _tmpActivityTypeId: String?
          if (_stmt.isNull(_columnIndexOfActivityTypeId)) {
            _tmpActivityTypeId = null
          } else {
            _tmpActivityTypeId = _stmt.getText(_columnIndexOfActivityTypeId)
          }
          val _tmpAttributions: String?
          if (_stmt.isNull(_columnIndexOfAttributions)) {
            _tmpAttributions = null
          } else {
            _tmpAttributions = _stmt.getText(_columnIndexOfAttributions)
          }
          // Date columns are read as nullable Long and passed to fromTimestamp, the counterpart of
          // dateToTimestamp in bind. For a NULL column the converter receives null.
          val _tmpServerCreateDate: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfServerCreateDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfServerCreateDate)
          }
          _tmpServerCreateDate = __workoutConverters.fromTimestamp(_tmp_2)
          val _tmpStartDateTime: Date?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfStartDateTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfStartDateTime)
          }
          _tmpStartDateTime = __workoutConverters.fromTimestamp(_tmp_3)
          val _tmpEndDateTime: Date?
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfEndDateTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEndDateTime)
          }
          _tmpEndDateTime = __workoutConverters.fromTimestamp(_tmp_4)
          // timeSeconds fills timeTaken as an Int, so it narrows the same way as the other integer
          // columns.
          val _tmpTimeTaken: Int?
          if (_stmt.isNull(_columnIndexOfTimeTaken)) {
            _tmpTimeTaken = null
          } else {
            _tmpTimeTaken = _stmt.getLong(_columnIndexOfTimeTaken).toInt()
          }
          val _tmpDistance: Double?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          }
          val _tmpCaloriesBurned: Int?
          if (_stmt.isNull(_columnIndexOfCaloriesBurned)) {
            _tmpCaloriesBurned = null
          } else {
            _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
          }
          val _tmpStepsNumber: Int?
          if (_stmt.isNull(_columnIndexOfStepsNumber)) {
            _tmpStepsNumber = null
          } else {
            _tmpStepsNumber = _stmt.getLong(_columnIndexOfStepsNumber).toInt()
          }
          val _tmpWeightLbs: Double?
          if (_stmt.isNull(_columnIndexOfWeightLbs)) {
            _tmpWeightLbs = null
          } else {
            _tmpWeightLbs = _stmt.getDouble(_columnIndexOfWeightLbs)
          }
          val _tmpEffortLevel: Int?
          if (_stmt.isNull(_columnIndexOfEffortLevel)) {
            _tmpEffortLevel = null
          } else {
            _tmpEffortLevel = _stmt.getLong(_columnIndexOfEffortLevel).toInt()
          }
          val _tmpQualityLevel: Int?
          if (_stmt.isNull(_columnIndexOfQualityLevel)) {
            _tmpQualityLevel = null
          } else {
            _tmpQualityLevel = _stmt.getLong(_columnIndexOfQualityLevel).toInt()
          }
          val _tmpMinHr: Int?
          if (_stmt.isNull(_columnIndexOfMinHr)) {
            _tmpMinHr = null
          } else {
            _tmpMinHr = _stmt.getLong(_columnIndexOfMinHr).toInt()
          }
          val _tmpAvgHr: Int?
          if (_stmt.isNull(_columnIndexOfAvgHr)) {
            _tmpAvgHr = null
          } else {
            _tmpAvgHr = _stmt.getLong(_columnIndexOfAvgHr).toInt()
          }
          val _tmpMaxHr: Int?
          if (_stmt.isNull(_columnIndexOfMaxHr)) {
            _tmpMaxHr = null
          } else {
            _tmpMaxHr = _stmt.getLong(_columnIndexOfMaxHr).toInt()
          }
          val _tmpMinPace: Float?
          if (_stmt.isNull(_columnIndexOfMinPace)) {
            _tmpMinPace = null
          } else {
            _tmpMinPace = _stmt.getDouble(_columnIndexOfMinPace).toFloat()
          }
          val _tmpAvgPace: Float?
          if (_stmt.isNull(_columnIndexOfAvgPace)) {
            _tmpAvgPace = null
          } else {
            _tmpAvgPace = _stmt.getDouble(_columnIndexOfAvgPace).toFloat()
          }
          val _tmpMaxPace: Float?
          if (_stmt.isNull(_columnIndexOfMaxPace)) {
            _tmpMaxPace = null
          } else {
            _tmpMaxPace = _stmt.getDouble(_columnIndexOfMaxPace).toFloat()
          }
          val _tmpMinSpeed: Float?
          if (_stmt.isNull(_columnIndexOfMinSpeed)) {
            _tmpMinSpeed = null
          } else {
            _tmpMinSpeed = _stmt.getDouble(_columnIndexOfMinSpeed).toFloat()
          }
          val _tmpAvgSpeed: Float?
          if (_stmt.isNull(_columnIndexOfAvgSpeed)) {
            _tmpAvgSpeed = null
          } else {
            _tmpAvgSpeed = _stmt.getDouble(_columnIndexOfAvgSpeed).toFloat()
          }
          val _tmpMaxSpeed: Float?
          if (_stmt.isNull(_columnIndexOfMaxSpeed)) {
            _tmpMaxSpeed = null
          } else {
            _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed).toFloat()
          }
          val _tmpMinPower: Float?
          if (_stmt.isNull(_columnIndexOfMinPower)) {
            _tmpMinPower = null
          } else {
            _tmpMinPower = _stmt.getDouble(_columnIndexOfMinPower).toFloat()
          }
          val _tmpAvgPower: Float?
          if (_stmt.isNull(_columnIndexOfAvgPower)) {
            _tmpAvgPower = null
          } else {
            _tmpAvgPower = _stmt.getDouble(_columnIndexOfAvgPower).toFloat()
          }
          val _tmpMaxPower: Float?
          if (_stmt.isNull(_columnIndexOfMaxPower)) {
            _tmpMaxPower = null
          } else {
            _tmpMaxPower = _stmt.getDouble(_columnIndexOfMaxPower).toFloat()
          }
          val _tmpMinCadence: Float?
          if (_stmt.isNull(_columnIndexOfMinCadence)) {
            _tmpMinCadence = null
          } else {
            _tmpMinCadence = _stmt.getDouble(_columnIndexOfMinCadence).toFloat()
          }
          val _tmpAvgCadence: Float?
          if (_stmt.isNull(_columnIndexOfAvgCadence)) {
            _tmpAvgCadence = null
          } else {
            _tmpAvgCadence = _stmt.getDouble(_columnIndexOfAvgCadence).toFloat()
          }
          val _tmpMaxCadence: Float?
          if (_stmt.isNull(_columnIndexOfMaxCadence)) {
            _tmpMaxCadence = null
          } else {
            _tmpMaxCadence = _stmt.getDouble(_columnIndexOfMaxCadence).toFloat()
          }
          val _tmpContexts: String?
          if (_stmt.isNull(_columnIndexOfContexts)) {
            _tmpContexts = null
          } else {
            _tmpContexts = _stmt.getText(_columnIndexOfContexts)
          }
          val _tmpAvgFootstrikeAngle: Float?
          if (_stmt.isNull(_columnIndexOfAvgFootstrikeAngle)) {
            _tmpAvgFootstrikeAngle = null
          } else {
            _tmpAvgFootstrikeAngle = _stmt.getDouble(_columnIndexOfAvgFootstrikeAngle).toFloat()
          }
          val _tmpAvgGroundContactTime: Float?
          if (_stmt.isNull(_columnIndexOfAvgGroundContactTime)) {
            _tmpAvgGroundContactTime = null
          } else {
            _tmpAvgGroundContactTime =
                _stmt.getDouble(_columnIndexOfAvgGroundContactTime).toFloat()
          }
          val _tmpAvgStrideLength: Float?
          if (_stmt.isNull(_columnIndexOfAvgStrideLength)) {
            _tmpAvgStrideLength = null
          } else {
            _tmpAvgStrideLength = _stmt.getDouble(_columnIndexOfAvgStrideLength).toFloat()
          }
          // _id comes back as Long and narrows to the Int property id, undoing the toLong() at
          // bind index 47.
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpUpdateDate: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfUpdateDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdateDate)
          }
          _tmpUpdateDate = __workoutConverters.fromTimestamp(_tmp_5)
          val _tmpCreateDate: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreateDate)
          }
          _tmpCreateDate = __workoutConverters.fromTimestamp(_tmp_6)
          // The object is created with its no-argument constructor, then every property is set,
          // nulls included. Any default value WorkoutInfo gives a property is therefore replaced
          // by the column's contents.
          _result = WorkoutInfo()
          _result.localId = _tmpLocalId
          _result.userId = _tmpUserId
          _result.workoutId = _tmpWorkoutId
          _result.name = _tmpName
          _result.routeName = _tmpRouteName
          _result.mets = _tmpMets
          _result.notes = _tmpNotes
          _result.shoeId = _tmpShoeId
          _result.repetitions = _tmpRepetitions
          _result.willpower = _tmpWillpower
          _result.userGearId = _tmpUserGearId
          _result.privacy = _tmpPrivacy
          _result.extension = _tmpExtension
          _result.defaultName = _tmpDefaultName
          _result.routeId = _tmpRouteId
          _result.activityTypeId = _tmpActivityTypeId
          _result._attributions = _tmpAttributions
          _result.serverCreateDate = _tmpServerCreateDate
          _result.startDateTime = _tmpStartDateTime
          _result.endDateTime = _tmpEndDateTime
          _result.timeTaken = _tmpTimeTaken
          _result.distance = _tmpDistance
          _result.caloriesBurned = _tmpCaloriesBurned
          _result.stepsNumber = _tmpStepsNumber
          _result.weightLbs = _tmpWeightLbs
          _result.effortLevel = _tmpEffortLevel
          _result.qualityLevel = _tmpQualityLevel
          _result.minHr = _tmpMinHr
          _result.avgHr = _tmpAvgHr
          _result.maxHr = _tmpMaxHr
          _result.minPace = _tmpMinPace
          _result.avgPace = _tmpAvgPace
          _result.maxPace = _tmpMaxPace
          _result.minSpeed = _tmpMinSpeed
          _result.avgSpeed = _tmpAvgSpeed
          _result.maxSpeed = _tmpMaxSpeed
          _result.minPower = _tmpMinPower
          _result.avgPower = _tmpAvgPower
          _result.maxPower = _tmpMaxPower
          _result.minCadence = _tmpMinCadence
          _result.avgCadence = _tmpAvgCadence
          _result.maxCadence = _tmpMaxCadence
          _result._contexts = _tmpContexts
          _result.avgFootstrikeAngle = _tmpAvgFootstrikeAngle
          _result.avgGroundContactTime = _tmpAvgGroundContactTime
          _result.avgStrideLength = _tmpAvgStrideLength
          _result.id = _tmpId
          _result.updateDate = _tmpUpdateDate
          _result.createDate = _tmpCreateDate
        } else {
          // No row matched, so the result is null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // The statement is closed even if a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Loads the row whose _id equals id and maps it exactly as getWorkoutInfoByLocalId does. After
   * the bind the two bodies are line-for-line the same, so any change to the column mapping has to
   * be made in both. Returns null when no row has that _id.
   */
  public override fun getWorkoutById(id: Long): WorkoutInfo? {
    // _id is compared with a Long argument even though the entity's id property is an Int. LIMIT 1
    // stops the scan at the first match.
    val _sql: String = "SELECT * FROM workouts where _id=? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Long id is bound as a 64-bit integer at the query's only placeholder.
        _stmt.bindLong(_argIndex, id)
        // Same name-based lookups as in getWorkoutInfoByLocalId. A missing column throws before
        // any row is read.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRouteName: Int = getColumnIndexOrThrow(_stmt, "routeName")
        val _columnIndexOfMets: Int = getColumnIndexOrThrow(_stmt, "mets")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfShoeId: Int = getColumnIndexOrThrow(_stmt, "shoeId")
        val _columnIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _columnIndexOfWillpower: Int = getColumnIndexOrThrow(_stmt, "willpower")
        val _columnIndexOfUserGearId: Int = getColumnIndexOrThrow(_stmt, "userGearId")
        val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "privacy")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfDefaultName: Int = getColumnIndexOrThrow(_stmt, "isDefaultName")
        val _columnIndexOfRouteId: Int = getColumnIndexOrThrow(_stmt, "routeId")
        val _columnIndexOfActivityTypeId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfAttributions: Int = getColumnIndexOrThrow(_stmt, "attributions")
        val _columnIndexOfServerCreateDate: Int = getColumnIndexOrThrow(_stmt, "serverCreateDate")
        val _columnIndexOfStartDateTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndDateTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTimeTaken: Int = getColumnIndexOrThrow(_stmt, "timeSeconds")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distanceMiles")
        val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfStepsNumber: Int = getColumnIndexOrThrow(_stmt, "steps")
        val _columnIndexOfWeightLbs: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfEffortLevel: Int = getColumnIndexOrThrow(_stmt, "effort")
        val _columnIndexOfQualityLevel: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfMinHr: Int = getColumnIndexOrThrow(_stmt, "heartRateMin")
        val _columnIndexOfAvgHr: Int = getColumnIndexOrThrow(_stmt, "heartRateAvg")
        val _columnIndexOfMaxHr: Int = getColumnIndexOrThrow(_stmt, "heartRateMax")
        val _columnIndexOfMinPace: Int = getColumnIndexOrThrow(_stmt, "paceMin")
        val _columnIndexOfAvgPace: Int = getColumnIndexOrThrow(_stmt, "paceAvg")
        val _columnIndexOfMaxPace: Int = getColumnIndexOrThrow(_stmt, "paceMax")
        val _columnIndexOfMinSpeed: Int = getColumnIndexOrThrow(_stmt, "speedMin")
        val _columnIndexOfAvgSpeed: Int = getColumnIndexOrThrow(_stmt, "speedAvg")
        val _columnIndexOfMaxSpeed: Int = getColumnIndexOrThrow(_stmt, "speedMax")
        val _columnIndexOfMinPower: Int = getColumnIndexOrThrow(_stmt, "powerMin")
        val _columnIndexOfAvgPower: Int = getColumnIndexOrThrow(_stmt, "powerAvg")
        val _columnIndexOfMaxPower: Int = getColumnIndexOrThrow(_stmt, "powerMax")
        val _columnIndexOfMinCadence: Int = getColumnIndexOrThrow(_stmt, "cadenceMin")
        val _columnIndexOfAvgCadence: Int = getColumnIndexOrThrow(_stmt, "cadenceAvg")
        val _columnIndexOfMaxCadence: Int = getColumnIndexOrThrow(_stmt, "cadenceMax")
        val _columnIndexOfContexts: Int = getColumnIndexOrThrow(_stmt, "contexts")
        val _columnIndexOfAvgFootstrikeAngle: Int = getColumnIndexOrThrow(_stmt,
            "footStrikeAngleAvg")
        val _columnIndexOfAvgGroundContactTime: Int = getColumnIndexOrThrow(_stmt,
            "groundContactTimeAvg")
        val _columnIndexOfAvgStrideLength: Int = getColumnIndexOrThrow(_stmt, "strideLengthAvg")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "updateDate")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "createDate")
        // Assigned once below: a mapped object if step() finds a row, null otherwise.
        val _result: WorkoutInfo?
        if (_stmt.step()) {
          val _tmpLocalId: String?
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null
          } else {
            _tmpLocalId = _stmt.getText(_columnIndexOfLocalId)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpWorkoutId: String?
          if (_stmt.isNull(_columnIndexOfWorkoutId)) {
            _tmpWorkoutId = null
          } else {
            _tmpWorkoutId = _stmt.getText(_columnIndexOfWorkoutId)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpRouteName: String?
          if (_stmt.isNull(_columnIndexOfRouteName)) {
            _tmpRouteName = null
          } else {
            _tmpRouteName = _stmt.getText(_columnIndexOfRouteName)
          }
          val _tmpMets: Double?
          if (_stmt.isNull(_columnIndexOfMets)) {
            _tmpMets = null
          } else {
            _tmpMets = _stmt.getDouble(_columnIndexOfMets)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpShoeId: Int?
          if (_stmt.isNull(_columnIndexOfShoeId)) {
            _tmpShoeId = null
          } else {
            _tmpShoeId = _stmt.getLong(_columnIndexOfShoeId).toInt()
          }
          val _tmpRepetitions: Int?
          if (_stmt.isNull(_columnIndexOfRepetitions)) {
            _tmpRepetitions = null
          } else {
            _tmpRepetitions = _stmt.getLong(_columnIndexOfRepetitions).toInt()
          }
          val _tmpWillpower: Float?
          if (_stmt.isNull(_columnIndexOfWillpower)) {
            _tmpWillpower = null
          } else {
            _tmpWillpower = _stmt.getDouble(_columnIndexOfWillpower).toFloat()
          }
          val _tmpUserGearId: String?
          if (_stmt.isNull(_columnIndexOfUserGearId)) {
            _tmpUserGearId = null
          } else {
            _tmpUserGearId = _stmt.getText(_columnIndexOfUserGearId)
          }
          // Privacy text is handed to stringToWorkoutPrivacy even when it is null, as in the other
          // reader.
          val _tmpPrivacy: WorkoutPrivacy?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfPrivacy)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfPrivacy)
          }
          _tmpPrivacy = __workoutConverters.stringToWorkoutPrivacy(_tmp)
          val _tmpExtension: String?
          if (_stmt.isNull(_columnIndexOfExtension)) {
            _tmpExtension = null
          } else {
            _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          }
          // Non-zero integers give true and 0 gives false. NULL keeps defaultName null.
          val _tmpDefaultName: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfDefaultName)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDefaultName).toInt()
          }
          _tmpDefaultName = if (_tmp_1 == null) {
            null
          } else {
            _tmp_1 != 0
          }
          val _tmpRouteId: Long?
          if (_stmt.isNull(_columnIndexOfRouteId)) {
            _tmpRouteId = null
          } else {
            _tmpRouteId = _stmt.getLong(_columnIndexOfRouteId)
          }
          val _tmpActivityTypeId: String?
          if (_stmt.isNull(_columnIndexOfActivityTypeId)) {
            _tmpActivityTypeId = null
          } else {
            _tmpActivityTypeId = _stmt.getText(_columnIndexOfActivityTypeId)
          }
          val _tmpAttributions: String?
          if (_stmt.isNull(_columnIndexOfAttributions)) {
            _tmpAttributions = null
          } else {
            _tmpAttributions = _stmt.getText(_columnIndexOfAttributions)
          }
          // Date columns go through fromTimestamp, mirroring dateToTimestamp in bind.
          val _tmpServerCreateDate: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfServerCreateDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfServerCreateDate)
          }
          _tmpServerCreateDate = __workoutConverters.fromTimestamp(_tmp_2)
          val _tmpStartDateTime: Date?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfStartDateTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfStartDateTime)
          }
          _tmpStartDateTime = __workoutConverters.fromTimestamp(_tmp_3)
          val _tmpEndDateTime: Date?
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfEndDateTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfEndDateTime)
          }
          _tmpEndDateTime = __workoutConverters.fromTimestamp(_tmp_4)
          val _tmpTimeTaken: Int?
          if (_stmt.isNull(_columnIndexOfTimeTaken)) {
            _tmpTimeTaken = null
          } else {
            _tmpTimeTaken = _stmt.getLong(_columnIndexOfTimeTaken).toInt()
          }
          val _tmpDistance: Double?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          }
          val _tmpCaloriesBurned: Int?
          if (_stmt.isNull(_columnIndexOfCaloriesBurned)) {
            _tmpCaloriesBurned = null
          } else {
            _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
          }
          val _tmpStepsNumber: Int?
          if (_stmt.isNull(_columnIndexOfStepsNumber)) {
            _tmpStepsNumber = null
          } else {
            _tmpStepsNumber = _stmt.getLong(_columnIndexOfStepsNumber).toInt()
          }
          val _tmpWeightLbs: Double?
          if (_stmt.isNull(_columnIndexOfWeightLbs)) {
            _tmpWeightLbs = null
          } else {
            _tmpWeightLbs = _stmt.getDouble(_columnIndexOfWeightLbs)
          }
          val _tmpEffortLevel: Int?
          if (_stmt.isNull(_columnIndexOfEffortLevel)) {
            _tmpEffortLevel = null
          } else {
            _tmpEffortLevel = _stmt.getLong(_columnIndexOfEffortLevel).toInt()
          }
          val _tmpQualityLevel: Int?
          if (_stmt.isNull(_columnIndexOfQualityLevel)) {
            _tmpQualityLevel = null
          } else {
            _tmpQualityLevel = _stmt.getLong(_columnIndexOfQualityLevel).toInt()
          }
          val _tmpMinHr: Int?
          if (_stmt.isNull(_columnIndexOfMinHr)) {
            _tmpMinHr = null
          } else {
            _tmpMinHr = _stmt.getLong(_columnIndexOfMinHr).toInt()
          }
          val _tmpAvgHr: Int?
          if (_stmt.isNull(_columnIndexOfAvgHr)) {
            _tmpAvgHr = null
          } else {
            _tmpAvgHr = _stmt.getLong(_columnIndexOfAvgHr).toInt()
          }
          val _tmpMaxHr: Int?
          if (_stmt.isNull(_columnIndexOfMaxHr)) {
            _tmpMaxHr = null
          } else {
            _tmpMaxHr = _stmt.getLong(_columnIndexOfMaxHr).toInt()
          }
          val _tmpMinPace: Float?
          if (_stmt.isNull(_columnIndexOfMinPace)) {
            _tmpMinPace = null
          } else {
            _tmpMinPace = _stmt.getDouble(_columnIndexOfMinPace).toFloat()
          }
          val _tmpAvgPace: Float?
          if (_stmt.isNull(_columnIndexOfAvgPace)) {
            _tmpAvgPace = null
          } else {
            _tmpAvgPace = _stmt.getDouble(_columnIndexOfAvgPace).toFloat()
          }
          val _tmpMaxPace: Float?
          if (_stmt.isNull(_columnIndexOfMaxPace)) {
            _tmpMaxPace = null
          } else {
            _tmpMaxPace = _stmt.getDouble(_columnIndexOfMaxPace).toFloat()
          }
          val _tmpMinSpeed: Float?
          if (_stmt.isNull(_columnIndexOfMinSpeed)) {
            _tmpMinSpeed = null
          } else {
            _tmpMinSpeed = _stmt.getDouble(_columnIndexOfMinSpeed).toFloat()
          }
          val _tmpAvgSpeed: Float?
          if (_stmt.isNull(_columnIndexOfAvgSpeed)) {
            _tmpAvgSpeed = null
          } else {
            _tmpAvgSpeed = _stmt.getDouble(_columnIndexOfAvgSpeed).toFloat()
          }
          val _tmpMaxSpeed: Float?
          if (_stmt.isNull(_columnIndexOfMaxSpeed)) {
            _tmpMaxSpeed = null
          } else {
            _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed).toFloat()
          }
          val _tmpMinPower: Float?
          if (_stmt.isNull(_columnIndexOfMinPower)) {
            _tmpMinPower = null
          } else {
            _tmpMinPower = _stmt.getDouble(_columnIndexOfMinPower).toFloat()
          }
          val _tmpAvgPower: Float?
          if (_stmt.isNull(_columnIndexOfAvgPower)) {
            _tmpAvgPower = null
          } else {
            _tmpAvgPower = _stmt.getDouble(_columnIndexOfAvgPower).toFloat()
          }
          val _tmpMaxPower: Float?
          if (_stmt.isNull(_columnIndexOfMaxPower)) {
            _tmpMaxPower = null
          } else {
            _tmpMaxPower = _stmt.getDouble(_columnIndexOfMaxPower).toFloat()
          }
          val _tmpMinCadence: Float?
          if (_stmt.isNull(_columnIndexOfMinCadence)) {
            _tmpMinCadence = null
          } else {
            _tmpMinCadence = _stmt.getDouble(_columnIndexOfMinCadence).toFloat()
          }
          val _tmpAvgCadence: Float?
          if (_stmt.isNull(_columnIndexOfAvgCadence)) {
            _tmpAvgCadence = null
          } else {
            _tmpAvgCadence = _stmt.getDouble(_columnIndexOfAvgCadence).toFloat()
          }
          val _tmpMaxCadence: Float?
          if (_stmt.isNull(_columnIndexOfMaxCadence)) {
            _tmpMaxCadence = null
          } else {
            _tmpMaxCadence = _stmt.getDouble(_columnIndexOfMaxCadence).toFloat()
          }
          val _tmpContexts: String?
          if (_stmt.isNull(_columnIndexOfContexts)) {
            _tmpContexts = null
          } else {
            _tmpContexts = _stmt.getText(_columnIndexOfContexts)
          }
          val _tmpAvgFootstrikeAngle: Float?
          if (_stmt.isNull(_columnIndexOfAvgFootstrikeAngle)) {
            _tmpAvgFootstrikeAngle = null
          } else {
            _tmpAvgFootstrikeAngle = _stmt.getDouble(_columnIndexOfAvgFootstrikeAngle).toFloat()
          }
          val _tmpAvgGroundContactTime: Float?
          if (_stmt.isNull(_columnIndexOfAvgGroundContactTime)) {
            _tmpAvgGroundContactTime = null
          } else {
            _tmpAvgGroundContactTime =
                _stmt.getDouble(_columnIndexOfAvgGroundContactTime).toFloat()
          }
          val _tmpAvgStrideLength: Float?
          if (_stmt.isNull(_columnIndexOfAvgStrideLength)) {
            _tmpAvgStrideLength = null
          } else {
            _tmpAvgStrideLength = _stmt.getDouble(_columnIndexOfAvgStrideLength).toFloat()
          }
          // _id narrows from Long to the Int id.
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpUpdateDate: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfUpdateDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfUpdateDate)
          }
          _tmpUpdateDate = __workoutConverters.fromTimestamp(_tmp_5)
          val _tmpCreateDate: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreateDate)
          }
          _tmpCreateDate = __workoutConverters.fromTimestamp(_tmp_6)
          // Built with the no-argument constructor and filled property by property, nulls
          // included, the same as the localId reader.
          _result = WorkoutInfo()
          _result.localId = _tmpLocalId
          _result.userId = _tmpUserId
          _result.workoutId = _tmpWorkoutId
          _result.name = _tmpName
          _result.routeName = _tmpRouteName
          _result.mets = _tmpMets
          _result.notes = _tmpNotes
          _result.shoeId = _tmpShoeId
          _result.repetitions = _tmpRepetitions
          _result.willpower = _tmpWillpower
          _result.userGearId = _tmpUserGearId
          _result.privacy = _tmpPrivacy
          _result.extension = _tmpExtension
          _result.defaultName = _tmpDefaultName
          _result.routeId = _tmpRouteId
          _result.activityTypeId = _tmpActivityTypeId
          _result._attributions = _tmpAttributions
          _result.serverCreateDate = _tmpServerCreateDate
          _result.startDateTime = _tmpStartDateTime
          _result.endDateTime = _tmpEndDateTime
          _result.timeTaken = _tmpTimeTaken
          _result.distance = _tmpDistance
          _result.caloriesBurned = _tmpCaloriesBurned
          _result.stepsNumber = _tmpStepsNumber
          _result.weightLbs = _tmpWeightLbs
          _result.effortLevel = _tmpEffortLevel
          _result.qualityLevel = _tmpQualityLevel
          _result.minHr = _tmpMinHr
          _result.avgHr = _tmpAvgHr
          _result.maxHr = _tmpMaxHr
          _result.minPace = _tmpMinPace
          _result.avgPace = _tmpAvgPace
          _result.maxPace = _tmpMaxPace
          _result.minSpeed = _tmpMinSpeed
          _result.avgSpeed = _tmpAvgSpeed
          _result.maxSpeed = _tmpMaxSpeed
          _result.minPower = _tmpMinPower
          _result.avgPower = _tmpAvgPower
          _result.maxPower = _tmpMaxPower
          _result.minCadence = _tmpMinCadence
          _result.avgCadence = _tmpAvgCadence
          _result.maxCadence = _tmpMaxCadence
          _result._contexts = _tmpContexts
          _result.avgFootstrikeAngle = _tmpAvgFootstrikeAngle
          _result.avgGroundContactTime = _tmpAvgGroundContactTime
          _result.avgStrideLength = _tmpAvgStrideLength
          _result.id = _tmpId
          _result.updateDate = _tmpUpdateDate
          _result.createDate = _tmpCreateDate
        } else {
          // No row has this _id, so null is returned.
          _result = null
        }
        _result
      } finally {
        // The statement is released in finally on every path.
        _stmt.close()
      }
    }
  }

  /**
   * Holds the static helper that reports converter requirements for this class.
   */
  public companion object {
    /**
     * Returns an empty list. The converter this class uses is created in its own field
     * initializer, so nothing has to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
  }
}
