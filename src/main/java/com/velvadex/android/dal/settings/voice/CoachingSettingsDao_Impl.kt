/*
 * Saves and loads the coaching settings as rows of the SQLite table `coachingSettings` through
 * Room. insert passes a DBCoachingSettings to a reusable insert adapter, which fills the 29
 * placeholders of an INSERT OR REPLACE statement from the entity's fields. getCoachingSettings
 * reads the first row and rebuilds an entity from it, or returns null when the table is empty.
 * Both paths share one SettingsConverters instance. It turns the coaching type and audio type into
 * text and dates into Long timestamps, and back again. Column order matters: the INSERT list, the
 * bind positions, the SELECT list and the read indices must all stay aligned.
 */
package com.velvadex.android.dal.settings.voice

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.velvadex.android.dal.SettingsConverters

import kotlin.reflect.KClass

/**
 * Implements CoachingSettingsDao by running blocking statements on the RoomDatabase passed to the
 * constructor; the class keeps no state of its own beyond the three fields below.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class CoachingSettingsDao_Impl(
  __db: RoomDatabase,
) : CoachingSettingsDao {
  /**
   * The database that every call runs against; init assigns it from the constructor parameter of
   * the same name, and performBlocking receives it on both the write and the read path.
   */
  private val __db: RoomDatabase

  /**
   * Created here, not obtained from the database, so the writes in bind and the reads in
   * getCoachingSettings use the same instance; any change to its text or timestamp formats changes
   * both directions together.
   */
  private val __settingsConverters: SettingsConverters = SettingsConverters()

  /**
   * Built once in init and reused by every insert call; it holds both the SQL text and the logic
   * that maps each entity field to a placeholder.
   */
  private val __insertAdapterOfDBCoachingSettings: EntityInsertAdapter<DBCoachingSettings>

  init {
    this.__db = __db
    this.__insertAdapterOfDBCoachingSettings = object : EntityInsertAdapter<DBCoachingSettings>() {
      // With OR REPLACE, a new row that clashes with an existing row on a unique or primary-key
      // constraint deletes the old row first, so saving the same key twice leaves one row. The 29
      // columns are listed in the order that bind uses for its 1-based positions; `_id`, for
      // example, is 27th and so bound at 27.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `coachingSettings` (`type`,`goalDistanceMeters`,`goalDurationSec`,`intervalWarmupSec`,`intervalOnSec`,`intervalOffSec`,`frequencySec`,`frequencyMeters`,`goalSpeedMetersPerSecond`,`intervalRepetitions`,`intervalCooldownSec`,`audioType`,`calorieCoachingGoal`,`heartRateZoneCoachingGoal`,`goal_training_plan_frequencySec`,`goal_training_plan_enable_short_halfway_mark`,`goal_training_plan_enable_halfway_mark`,`goal_training_plan_enable_short_remaining_duration`,`goal_training_plan_enable_remaining_duration`,`goal_training_plan_enable_short_split_pace`,`goal_training_plan_enable_split_pace`,`goal_training_plan_enable_short_heart_rate`,`goal_training_plan_enable_heart_rate`,`goal_training_plan_enable_total_distance`,`goal_training_plan_enable_total_duration`,`goal_training_plan_enable_interval_distance`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds each field at its fixed position: a null value becomes SQL NULL through bindNull,
      // and anything else goes through the typed setter that matches its column. Inserting,
      // renaming or reordering a column in createQuery needs the same change to every position
      // below.
      protected override fun bind(statement: SQLiteStatement, entity: DBCoachingSettings) {
        // The enum-like type is stored as text made by the shared converter; if the converter
        // returns null, the column gets NULL rather than an empty string.
        val _tmp_1: String? = __settingsConverters.coachingTypeToString(entity.type)
        if (_tmp_1 == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmp_1)
        }
        if (entity.goalDistanceMeters == null) {
          statement.bindNull(2)
        } else {
          // Double fields are bound with bindDouble; the !! holds because the null case was
          // handled one line above.
          statement.bindDouble(2, entity.goalDistanceMeters!!)
        }
        if (entity.goalDurationSec == null) {
          statement.bindNull(3)
        } else {
          // Int fields are widened to Long for bindLong; widening never loses a value, so a stored
          // 1800 reads back as 1800.
          statement.bindLong(3, entity.goalDurationSec!!.toLong())
        }
        if (entity.intervalWarmupSec == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.intervalWarmupSec!!.toLong())
        }
        if (entity.intervalOnSec == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.intervalOnSec!!.toLong())
        }
        if (entity.intervalOffSec == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.intervalOffSec!!.toLong())
        }
        if (entity.frequencySec == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.frequencySec!!.toLong())
        }
        if (entity.frequencyMeters == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, entity.frequencyMeters!!)
        }
        if (entity.goalSpeedMetersPerSecond == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, entity.goalSpeedMetersPerSecond!!)
        }
        if (entity.intervalRepetitions == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.intervalRepetitions!!.toLong())
        }
        if (entity.intervalCooldownSec == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.intervalCooldownSec!!.toLong())
        }
        // Audio type follows the same text-through-converter path as the coaching type at position
        // 1, using the converter's audio methods.
        val _tmp_2: String? = __settingsConverters.audioTypeToString(entity.audioType)
        if (_tmp_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_2)
        }
        if (entity.calorieCoachingGoal == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, entity.calorieCoachingGoal!!)
        }
        if (entity.heartRateZoneCoachingGoal == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, entity.heartRateZoneCoachingGoal!!.toLong())
        }
        if (entity.goalTrainingPlanFrequencySec == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, entity.goalTrainingPlanFrequencySec!!.toLong())
        }
        // Nullable Booleans are stored as integers: true becomes 1 and false becomes 0. Null stays
        // null, so all three states survive a save; for example, an unset flag is written as NULL,
        // not 0.
        val _tmp_3: Int?
        val _tmp_4 = entity.isGoalTrainingPlanEnableShortHalfwayMark
        _tmp_3 = if (_tmp_4 == null) {
          null
        } else if (_tmp_4) {
          1
        } else {
          0
        }
        if (_tmp_3 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_3.toLong())
        }
        // Same three-way Boolean mapping, bound at 17; positions 16 to 26 hold the eleven
        // training-plan flags in the order of the INSERT list.
        val _tmp_5: Int?
        val _tmp_6 = entity.isGoalTrainingPlanEnableHalfwayMark
        _tmp_5 = if (_tmp_6 == null) {
          null
        } else if (_tmp_6) {
          1
        } else {
          0
        }
        if (_tmp_5 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_5.toLong())
        }
        val _tmp_7: Int?
        val _tmp_8 = entity.isGoalTrainingPlanEnableShortRemainingDuration
        _tmp_7 = if (_tmp_8 == null) {
          null
        } else if (_tmp_8) {
          1
        } else {
          0
        }
        if (_tmp_7 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_7.toLong())
        }
        val _tmp_9: Int?
        val _tmp_10 = entity.isGoalTrainingPlanEnableRemainingDuration
        _tmp_9 = if (_tmp_10 == null) {
          null
        } else if (_tmp_10) {
          1
        } else {
          0
        }
        if (_tmp_9 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_9.toLong())
        }
        val _tmp_11: Int?
        val _tmp_12 = entity.isGoalTrainingPlanEnableShortSplitPace
        _tmp_11 = if (_tmp_12 == null) {
          null
        } else if (_tmp_12) {
          1
        } else {
          0
        }
        if (_tmp_11 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmp_11.toLong())
        }
        val _tmp_13: Int?
        val _tmp_14 = entity.isGoalTrainingPlanEnableSplitPace
        _tmp_13 = if (_tmp_14 == null) {
          null
        } else if (_tmp_14) {
          1
        } else {
          0
        }
        if (_tmp_13 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_13.toLong())
        }
        // Heart-rate flags: the short variant is bound at 22 and the full one at 23, mirroring the
        // column pair in the INSERT list.
        val _tmp_15: Int?
        val _tmp_16 = entity.isGoalTrainingPlanEnableShortHeartRate
        _tmp_15 = if (_tmp_16 == null) {
          null
        } else if (_tmp_16) {
          1
        } else {
          0
        }
        if (_tmp_15 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_15.toLong())
        }
        val _tmp_17: Int?
        val _tmp_18 = entity.isGoalTrainingPlanEnableHeartRate
        _tmp_17 = if (_tmp_18 == null) {
          null
        } else if (_tmp_18) {
          1
        } else {
          0
        }
        if (_tmp_17 == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmp_17.toLong())
        }
        val _tmp_19: Int?
        val _tmp_20 = entity.isGoalTrainingPlanEnableTotalDistance
        _tmp_19 = if (_tmp_20 == null) {
          null
        } else if (_tmp_20) {
          1
        } else {
          0
        }
        if (_tmp_19 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_19.toLong())
        }
        val _tmp_21: Int?
        val _tmp_22 = entity.isGoalTrainingPlanEnableTotalDuration
        _tmp_21 = if (_tmp_22 == null) {
          null
        } else if (_tmp_22) {
          1
        } else {
          0
        }
        if (_tmp_21 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_21.toLong())
        }
        // Last of the eleven flags, bound at 26, right before the id column.
        val _tmp_23: Int?
        val _tmp_24 = entity.isGoalTrainingPlanEnableIntervalDistance
        _tmp_23 = if (_tmp_24 == null) {
          null
        } else if (_tmp_24) {
          1
        } else {
          0
        }
        if (_tmp_23 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_23.toLong())
        }
        // The id is bound at 27 and may be NULL; how the table treats a NULL id depends on its
        // schema, not on this method.
        if (entity.id == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, entity.id!!.toLong())
        }
        // Dates are turned into Long timestamps by dateToTimestamp; a null date, or a null result
        // from the converter, is stored as NULL at 28, and the create date follows at 29.
        val _tmp_25: java.util.Date? = entity.updateDate
        val _tmp_26: Long? = __settingsConverters.dateToTimestamp(_tmp_25)
        if (_tmp_26 == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmp_26)
        }
        val _tmp_27: java.util.Date? = entity.createDate
        val _tmp_28: Long? = __settingsConverters.dateToTimestamp(_tmp_27)
        if (_tmp_28 == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmp_28)
        }
      }
    }
  }

  /**
   * Runs the insert as a writing call inside a transaction on __db and blocks the calling thread
   * until it finishes; the adapter prepares and binds a statement on the connection it is given.
   */
  public override fun insert(settings: DBCoachingSettings): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfDBCoachingSettings.insert(_connection, settings)
  }

  /**
   * Returns the first row that the query yields, or null when the table has no rows. LIMIT 1 has
   * no ORDER BY, so if the table ever holds several rows, SQLite chooses which one comes back.
   */
  public override fun getCoachingSettings(): DBCoachingSettings? {
    // Every column is aliased to its own name, and the list follows the INSERT order, so column i
    // here corresponds to bind position i + 1.
    val _sql: String =
        "SELECT `coachingSettings`.`type` AS `type`, `coachingSettings`.`goalDistanceMeters` AS `goalDistanceMeters`, `coachingSettings`.`goalDurationSec` AS `goalDurationSec`, `coachingSettings`.`intervalWarmupSec` AS `intervalWarmupSec`, `coachingSettings`.`intervalOnSec` AS `intervalOnSec`, `coachingSettings`.`intervalOffSec` AS `intervalOffSec`, `coachingSettings`.`frequencySec` AS `frequencySec`, `coachingSettings`.`frequencyMeters` AS `frequencyMeters`, `coachingSettings`.`goalSpeedMetersPerSecond` AS `goalSpeedMetersPerSecond`, `coachingSettings`.`intervalRepetitions` AS `intervalRepetitions`, `coachingSettings`.`intervalCooldownSec` AS `intervalCooldownSec`, `coachingSettings`.`audioType` AS `audioType`, `coachingSettings`.`calorieCoachingGoal` AS `calorieCoachingGoal`, `coachingSettings`.`heartRateZoneCoachingGoal` AS `heartRateZoneCoachingGoal`, `coachingSettings`.`goal_training_plan_frequencySec` AS `goal_training_plan_frequencySec`, `coachingSettings`.`goal_training_plan_enable_short_halfway_mark` AS `goal_training_plan_enable_short_halfway_mark`, `coachingSettings`.`goal_training_plan_enable_halfway_mark` AS `goal_training_plan_enable_halfway_mark`, `coachingSettings`.`goal_training_plan_enable_short_remaining_duration` AS `goal_training_plan_enable_short_remaining_duration`, `coachingSettings`.`goal_training_plan_enable_remaining_duration` AS `goal_training_plan_enable_remaining_duration`, `coachingSettings`.`goal_training_plan_enable_short_split_pace` AS `goal_training_plan_enable_short_split_pace`, `coachingSettings`.`goal_training_plan_enable_split_pace` AS `goal_training_plan_enable_split_pace`, `coachingSettings`.`goal_training_plan_enable_short_heart_rate` AS `goal_training_plan_enable_short_heart_rate`, `coachingSettings`.`goal_training_plan_enable_heart_rate` AS `goal_training_plan_enable_heart_rate`, `coachingSettings`.`goal_training_plan_enable_total_distance` AS `goal_training_plan_enable_total_distance`, `coachingSettings`.`goal_training_plan_enable_total_duration` AS `goal_training_plan_enable_total_duration`, `coachingSettings`.`goal_training_plan_enable_interval_distance` AS `goal_training_plan_enable_interval_distance`, `coachingSettings`.`_id` AS `_id`, `coachingSettings`.`updateDate` AS `updateDate`, `coachingSettings`.`createDate` AS `createDate` FROM coachingSettings LIMIT 1"
    // A read-only call without a transaction; the value of the lambda becomes the return value of
    // this method.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement on every exit, including an exception
      // thrown by a converter or a getter.
      try {
        // Column positions follow the SELECT list above
        val _columnIndexOfType: Int = 0
        val _columnIndexOfGoalDistanceMeters: Int = 1
        val _columnIndexOfGoalDurationSec: Int = 2
        val _columnIndexOfIntervalWarmupSec: Int = 3
        val _columnIndexOfIntervalOnSec: Int = 4
        val _columnIndexOfIntervalOffSec: Int = 5
        val _columnIndexOfFrequencySec: Int = 6
        val _columnIndexOfFrequencyMeters: Int = 7
        val _columnIndexOfGoalSpeedMetersPerSecond: Int = 8
        val _columnIndexOfIntervalRepetitions: Int = 9
        val _columnIndexOfIntervalCooldownSec: Int = 10
        val _columnIndexOfAudioType: Int = 11
        val _columnIndexOfCalorieCoachingGoal: Int = 12
        val _columnIndexOfHeartRateZoneCoachingGoal: Int = 13
        val _columnIndexOfGoalTrainingPlanFrequencySec: Int = 14
        val _columnIndexOfIsGoalTrainingPlanEnableShortHalfwayMark: Int = 15
        val _columnIndexOfIsGoalTrainingPlanEnableHalfwayMark: Int = 16
        val _columnIndexOfIsGoalTrainingPlanEnableShortRemainingDuration: Int = 17
        val _columnIndexOfIsGoalTrainingPlanEnableRemainingDuration: Int = 18
        val _columnIndexOfIsGoalTrainingPlanEnableShortSplitPace: Int = 19
        val _columnIndexOfIsGoalTrainingPlanEnableSplitPace: Int = 20
        val _columnIndexOfIsGoalTrainingPlanEnableShortHeartRate: Int = 21
        val _columnIndexOfIsGoalTrainingPlanEnableHeartRate: Int = 22
        val _columnIndexOfIsGoalTrainingPlanEnableTotalDistance: Int = 23
        val _columnIndexOfIsGoalTrainingPlanEnableTotalDuration: Int = 24
        val _columnIndexOfIsGoalTrainingPlanEnableIntervalDistance: Int = 25
        // Read indices are 0-based while bind positions are 1-based, which is why the id read here
        // at 26 was written at position 27.
        val _columnIndexOfId: Int = 26
        val _columnIndexOfUpdateDate: Int = 27
        val _columnIndexOfCreateDate: Int = 28
        val _result: DBCoachingSettings?
        if (_stmt.step()) {
          val _tmpType: CoachingType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // The converter also receives null when the column is NULL; what it returns in that case
          // is up to the converter.
          _tmpType = __settingsConverters.stringToCoachingType(_tmp)
          val _tmpGoalDistanceMeters: Double?
          if (_stmt.isNull(_columnIndexOfGoalDistanceMeters)) {
            _tmpGoalDistanceMeters = null
          } else {
            _tmpGoalDistanceMeters = _stmt.getDouble(_columnIndexOfGoalDistanceMeters)
          }
          val _tmpGoalDurationSec: Int?
          if (_stmt.isNull(_columnIndexOfGoalDurationSec)) {
            _tmpGoalDurationSec = null
          } else {
            // The stored integer is read as a Long and narrowed with toInt, which keeps only the
            // low 32 bits; a stored 4294967297 would read back as 1. Values written by insert come
            // from Int fields, so they fit.
            _tmpGoalDurationSec = _stmt.getLong(_columnIndexOfGoalDurationSec).toInt()
          }
          val _tmpIntervalWarmupSec: Int?
          if (_stmt.isNull(_columnIndexOfIntervalWarmupSec)) {
            _tmpIntervalWarmupSec = null
          } else {
            _tmpIntervalWarmupSec = _stmt.getLong(_columnIndexOfIntervalWarmupSec).toInt()
          }
          val _tmpIntervalOnSec: Int?
          if (_stmt.isNull(_columnIndexOfIntervalOnSec)) {
            _tmpIntervalOnSec = null
          } else {
            _tmpIntervalOnSec = _stmt.getLong(_columnIndexOfIntervalOnSec).toInt()
          }
          val _tmpIntervalOffSec: Int?
          if (_stmt.isNull(_columnIndexOfIntervalOffSec)) {
            _tmpIntervalOffSec = null
          } else {
            _tmpIntervalOffSec = _stmt.getLong(_columnIndexOfIntervalOffSec).toInt()
          }
          val _tmpFrequencySec: Int?
          if (_stmt.isNull(_columnIndexOfFrequencySec)) {
            _tmpFrequencySec = null
          } else {
            _tmpFrequencySec = _stmt.getLong(_columnIndexOfFrequencySec).toInt()
          }
          val _tmpFrequencyMeters: Double?
          if (_stmt.isNull(_columnIndexOfFrequencyMeters)) {
            _tmpFrequencyMeters = null
          } else {
            _tmpFrequencyMeters = _stmt.getDouble(_columnIndexOfFrequencyMeters)
          }
          val _tmpGoalSpeedMetersPerSecond: Double?
          if (_stmt.isNull(_columnIndexOfGoalSpeedMetersPerSecond)) {
            _tmpGoalSpeedMetersPerSecond = null
          } else {
            _tmpGoalSpeedMetersPerSecond = _stmt.getDouble(_columnIndexOfGoalSpeedMetersPerSecond)
          }
          val _tmpIntervalRepetitions: Int?
          if (_stmt.isNull(_columnIndexOfIntervalRepetitions)) {
            _tmpIntervalRepetitions = null
          } else {
            _tmpIntervalRepetitions = _stmt.getLong(_columnIndexOfIntervalRepetitions).toInt()
          }
          val _tmpIntervalCooldownSec: Int?
          if (_stmt.isNull(_columnIndexOfIntervalCooldownSec)) {
            _tmpIntervalCooldownSec = null
          } else {
            _tmpIntervalCooldownSec = _stmt.getLong(_columnIndexOfIntervalCooldownSec).toInt()
          }
          val _tmpAudioType: AudioType?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfAudioType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAudioType)
          }
          // Same pattern as the type column: the text or null is handed to the converter, which
          // produces the AudioType.
          _tmpAudioType = __settingsConverters.stringToAudioType(_tmp_1)
          val _tmpCalorieCoachingGoal: Double?
          if (_stmt.isNull(_columnIndexOfCalorieCoachingGoal)) {
            _tmpCalorieCoachingGoal = null
          } else {
            _tmpCalorieCoachingGoal = _stmt.getDouble(_columnIndexOfCalorieCoachingGoal)
          }
          val _tmpHeartRateZoneCoachingGoal: Int?
          if (_stmt.isNull(_columnIndexOfHeartRateZoneCoachingGoal)) {
            _tmpHeartRateZoneCoachingGoal = null
          } else {
            // Read the same way as the other Int columns: NULL becomes null, and anything else is
            // narrowed from Long.
            _tmpHeartRateZoneCoachingGoal =
                _stmt.getLong(_columnIndexOfHeartRateZoneCoachingGoal).toInt()
          }
          val _tmpGoalTrainingPlanFrequencySec: Int?
          if (_stmt.isNull(_columnIndexOfGoalTrainingPlanFrequencySec)) {
            _tmpGoalTrainingPlanFrequencySec = null
          } else {
            _tmpGoalTrainingPlanFrequencySec =
                _stmt.getLong(_columnIndexOfGoalTrainingPlanFrequencySec).toInt()
          }
          val _tmpIsGoalTrainingPlanEnableShortHalfwayMark: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableShortHalfwayMark)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableShortHalfwayMark).toInt()
          }
          // Any nonzero integer counts as true, so a stored 2 also reads as true; 0 reads as false
          // and NULL as null. insert only ever writes 0 or 1.
          _tmpIsGoalTrainingPlanEnableShortHalfwayMark = _tmp_2?.let{ it != 0 }
          val _tmpIsGoalTrainingPlanEnableHalfwayMark: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableHalfwayMark)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableHalfwayMark).toInt()
          }
          _tmpIsGoalTrainingPlanEnableHalfwayMark = _tmp_3?.let{ it != 0 }
          val _tmpIsGoalTrainingPlanEnableShortRemainingDuration: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableShortRemainingDuration)) {
            _tmp_4 = null
          } else {
            _tmp_4 =
                _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableShortRemainingDuration).toInt()
          }
          // Same nonzero-means-true rule; the pairs of short and full flags are read in the order
          // they were written.
          _tmpIsGoalTrainingPlanEnableShortRemainingDuration = _tmp_4?.let{ it != 0 }
          val _tmpIsGoalTrainingPlanEnableRemainingDuration: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableRemainingDuration)) {
            _tmp_5 = null
          } else {
            _tmp_5 =
                _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableRemainingDuration).toInt()
          }
          _tmpIsGoalTrainingPlanEnableRemainingDuration = _tmp_5?.let{ it != 0 }
          val _tmpIsGoalTrainingPlanEnableShortSplitPace: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableShortSplitPace)) {
            _tmp_6 = null
          } else {
            _tmp_6 =
                _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableShortSplitPace).toInt()
          }
          _tmpIsGoalTrainingPlanEnableShortSplitPace = _tmp_6?.let{ it != 0 }
          val _tmpIsGoalTrainingPlanEnableSplitPace: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableSplitPace)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableSplitPace).toInt()
          }
          _tmpIsGoalTrainingPlanEnableSplitPace = _tmp_7?.let{ it != 0 }
          val _tmpIsGoalTrainingPlanEnableShortHeartRate: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableShortHeartRate)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableShortHeartRate).toInt()
          }
          _tmpIsGoalTrainingPlanEnableShortHeartRate = _tmp_8?.let{ it != 0 }
          val _tmpIsGoalTrainingPlanEnableHeartRate: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableHeartRate)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableHeartRate).toInt()
          }
          _tmpIsGoalTrainingPlanEnableHeartRate = _tmp_9?.let{ it != 0 }
          val _tmpIsGoalTrainingPlanEnableTotalDistance: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableTotalDistance)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableTotalDistance).toInt()
          }
          // The eleven flag reads run from index 15 to 25, one below their bind positions 16 to
          // 26.
          _tmpIsGoalTrainingPlanEnableTotalDistance = _tmp_10?.let{ it != 0 }
          val _tmpIsGoalTrainingPlanEnableTotalDuration: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableTotalDuration)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableTotalDuration).toInt()
          }
          _tmpIsGoalTrainingPlanEnableTotalDuration = _tmp_11?.let{ it != 0 }
          val _tmpIsGoalTrainingPlanEnableIntervalDistance: Boolean?
          val _tmp_12: Int?
          if (_stmt.isNull(_columnIndexOfIsGoalTrainingPlanEnableIntervalDistance)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfIsGoalTrainingPlanEnableIntervalDistance).toInt()
          }
          _tmpIsGoalTrainingPlanEnableIntervalDistance = _tmp_12?.let{ it != 0 }
          // The constructor receives the 26 values before the id, as positional arguments in
          // column order; swapping two arguments of the same type would still compile but load the
          // wrong values.
          _result =
              DBCoachingSettings(_tmpType,_tmpGoalDistanceMeters,_tmpGoalDurationSec,_tmpIntervalWarmupSec,_tmpIntervalOnSec,_tmpIntervalOffSec,_tmpFrequencySec,_tmpFrequencyMeters,_tmpGoalSpeedMetersPerSecond,_tmpIntervalRepetitions,_tmpIntervalCooldownSec,_tmpAudioType,_tmpCalorieCoachingGoal,_tmpHeartRateZoneCoachingGoal,_tmpGoalTrainingPlanFrequencySec,_tmpIsGoalTrainingPlanEnableShortHalfwayMark,_tmpIsGoalTrainingPlanEnableHalfwayMark,_tmpIsGoalTrainingPlanEnableShortRemainingDuration,_tmpIsGoalTrainingPlanEnableRemainingDuration,_tmpIsGoalTrainingPlanEnableShortSplitPace,_tmpIsGoalTrainingPlanEnableSplitPace,_tmpIsGoalTrainingPlanEnableShortHeartRate,_tmpIsGoalTrainingPlanEnableHeartRate,_tmpIsGoalTrainingPlanEnableTotalDistance,_tmpIsGoalTrainingPlanEnableTotalDuration,_tmpIsGoalTrainingPlanEnableIntervalDistance)
          // id, updateDate and createDate are set as mutable properties after construction, not
          // passed to the constructor.
          _result.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUpdateDate: java.util.Date?
          val _tmp_13: Long?
          if (_stmt.isNull(_columnIndexOfUpdateDate)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfUpdateDate)
          }
          // The timestamp is turned back into a Date by the converter that wrote it; a NULL column
          // goes in as null.
          _tmpUpdateDate = __settingsConverters.fromTimestamp(_tmp_13)
          _result.updateDate = _tmpUpdateDate
          val _tmpCreateDate: java.util.Date?
          val _tmp_14: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfCreateDate)
          }
          // Create date is restored last and in the same way as the update date, which completes
          // the row.
          _tmpCreateDate = __settingsConverters.fromTimestamp(_tmp_14)
          _result.createDate = _tmpCreateDate
        } else {
          // Reached only when step() found no row, meaning the table is empty.
          _result = null
        }
        // The label returns from the performBlocking lambda, not from getCoachingSettings, so the
        // finally block still closes the statement.
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports no converter classes that must be supplied from outside; the one converter this
     * class uses is the SettingsConverters instance it creates in __settingsConverters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
