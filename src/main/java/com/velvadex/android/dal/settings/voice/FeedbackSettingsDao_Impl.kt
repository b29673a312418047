/*
 * Stores and reads one record of voice feedback settings in the `feedbackSettings` table of a Room
 * database, mapping each nullable field of DBFeedbackSettings to a column. Writes go through an
 * INSERT OR REPLACE adapter that binds 22 positional parameters. Reads run a LIMIT 1 SELECT and
 * rebuild the entity: 19 values go through its constructor, and the id and both dates are assigned
 * afterwards. Both directions share one SettingsConverters instance for the feedback type and the
 * dates. The column order in the two SQL strings, the 1-based bind indices and the 0-based read
 * indices must stay aligned, or values land in the wrong fields.
 */
package com.velvadex.android.dal.settings.voice

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.velvadex.android.dal.SettingsConverters

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
class FeedbackSettingsDao_Impl(
  database: RoomDatabase
) : FeedbackSettingsDao {
  /**
   * The database that both insert and getFeedbackSettings hand to performBlocking.
   */
  private val db: RoomDatabase

  /**
   * A single instance is created in init and used in both directions. feedbackTypeToString and
   * dateToTimestamp are used when writing; stringToFeedbackType and fromTimestamp are used when
   * reading. Each pair must invert the other for a row to read back as it was written.
   */
  private val settingsConverters: SettingsConverters

  /**
   * Built once in init and reused by every insert call, so the SQL text and the binding logic are
   * not recreated per write.
   */
  private val insertAdapterOfDBFeedbackSettings: EntityInsertAdapter<DBFeedbackSettings>

  init {
    this.db = database
    this.settingsConverters = SettingsConverters()
    this.insertAdapterOfDBFeedbackSettings = object : EntityInsertAdapter<DBFeedbackSettings>() {
      // Placeholders are filled by position, so the nth column name here is bind index n in bind
      // below. For example, `type` is 1, `_id` is 20 and `createDate` is 22. OR REPLACE means that
      // a row conflicting on a key or unique constraint is deleted and replaced instead of failing
      // the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `feedbackSettings` (`type`,`goalDistanceMeters`,`goalDurationSec`,`distanceEnabled`,`durationEnabled`,`caloriesEnabled`,`timeOfDayEnabled`,`splitsEnabled`,`recordEventsEnabled`,`avgPaceSpeedEnabled`,`currPaceSpeedEnabled`,`currCadenceEnabled`,`currStrideLengthEnabled`,`currentHeartRateEnabled`,`hasDisabledStrideLengthAndCadenceSplits`,`averagePaceEnabled`,`currentPaceEnabled`,`averageSpeedEnabled`,`currentSpeedEnabled`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every field is nullable, so each one follows the same pattern. A null value binds SQL
      // NULL; otherwise it is converted and bound with the typed binder that matches its column.
      protected override fun bind(statement: SQLiteStatement, entity: DBFeedbackSettings) {
        // The feedback type is stored as text produced by the converter. If the converter returns
        // null, whether for a null type or otherwise, the column gets NULL.
        val _tmp: String? = settingsConverters.feedbackTypeToString(entity.type)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmp)
        }
        val _tmpGoalDistanceMeters: Double? = entity.goalDistanceMeters
        if (_tmpGoalDistanceMeters == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, _tmpGoalDistanceMeters)
        }
        // The Int is widened to Long for bindLong without any change in value. A goal of 1800
        // seconds binds as 1800L at index 3.
        val _tmpGoalDurationSec: Int? = entity.goalDurationSec
        if (_tmpGoalDurationSec == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpGoalDurationSec.toLong())
        }
        // Booleans are stored as integers: true binds 1, false binds 0, and null binds NULL. The
        // same mapping is repeated for indices 4 through 19. A false distanceEnabled puts 0 at
        // index 4.
        val _tmp_1: Int? = entity.distanceEnabled?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1.toLong())
        }
        val _tmp_2: Int? = entity.durationEnabled?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2.toLong())
        }
        val _tmp_3: Int? = entity.caloriesEnabled?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_3.toLong())
        }
        val _tmp_4: Int? = entity.timeOfDayEnabled?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_4.toLong())
        }
        val _tmp_5: Int? = entity.splitsEnabled?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_5.toLong())
        }
        val _tmp_6: Int? = entity.recordEventsEnabled?.let { if (it) 1 else 0 }
        if (_tmp_6 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_6.toLong())
        }
        val _tmp_7: Int? = entity.avgPaceSpeedEnabled?.let { if (it) 1 else 0 }
        if (_tmp_7 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_7.toLong())
        }
        val _tmp_8: Int? = entity.currPaceSpeedEnabled?.let { if (it) 1 else 0 }
        if (_tmp_8 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_8.toLong())
        }
        val _tmp_9: Int? = entity.currCadenceEnabled?.let { if (it) 1 else 0 }
        if (_tmp_9 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_9.toLong())
        }
        val _tmp_10: Int? = entity.currStrideLengthEnabled?.let { if (it) 1 else 0 }
        if (_tmp_10 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_10.toLong())
        }
        val _tmp_11: Int? = entity.currentHeartRateEnabled?.let { if (it) 1 else 0 }
        if (_tmp_11 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_11.toLong())
        }
        // This flag is encoded exactly like the other Booleans; only the reader's interpretation
        // of the stored 1 or 0 differs.
        val _tmp_12: Int? = entity.hasDisabledStrideLengthAndCadenceSplits?.let { if (it) 1 else 0 }
        if (_tmp_12 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_12.toLong())
        }
        val _tmp_13: Int? = entity.averagePaceEnabled?.let { if (it) 1 else 0 }
        if (_tmp_13 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_13.toLong())
        }
        val _tmp_14: Int? = entity.currentPaceEnabled?.let { if (it) 1 else 0 }
        if (_tmp_14 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_14.toLong())
        }
        val _tmp_15: Int? = entity.averageSpeedEnabled?.let { if (it) 1 else 0 }
        if (_tmp_15 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_15.toLong())
        }
        // Index 19 is the last Boolean column. Any new Boolean column must take the next free
        // index and also be added to the column list in createQuery.
        val _tmp_16: Int? = entity.currentSpeedEnabled?.let { if (it) 1 else 0 }
        if (_tmp_16 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_16.toLong())
        }
        // The id is bound like an ordinary value at index 20, so a null id binds NULL and a set id
        // targets that row.
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpId.toLong())
        }
        // Both dates pass through dateToTimestamp. The Long? it returns, not the raw date, decides
        // whether NULL or a number is bound.
        val _tmpUpdateDate: Long? = settingsConverters.dateToTimestamp(entity.updateDate)
        if (_tmpUpdateDate == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpUpdateDate)
        }
        val _tmpCreateDate: Long? = settingsConverters.dateToTimestamp(entity.createDate)
        if (_tmpCreateDate == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpCreateDate)
        }
      }
    }
  }

  /**
   * performBlocking is called with isReadOnly false and inTransaction true, so the write runs
   * inside a write transaction on a connection from db. If binding or the insert throws, the
   * exception reaches the caller.
   */
  public override fun insert(settings: DBFeedbackSettings): Unit = performBlocking(db, false, true) { _connection ->
        insertAdapterOfDBFeedbackSettings.insert(_connection, settings)
    Unit
  }

  /**
   * Returns null when the table has no rows. Without ORDER BY, SQLite does not guarantee which row
   * LIMIT 1 picks if more than one exists.
   */
  public override fun getFeedbackSettings(): DBFeedbackSettings? {
    val _sql: String = "SELECT `feedbackSettings`.`type` AS `type`, `feedbackSettings`.`goalDistanceMeters` AS `goalDistanceMeters`, `feedbackSettings`.`goalDurationSec` AS `goalDurationSec`, `feedbackSettings`.`distanceEnabled` AS `distanceEnabled`, `feedbackSettings`.`durationEnabled` AS `durationEnabled`, `feedbackSettings`.`caloriesEnabled` AS `caloriesEnabled`, `feedbackSettings`.`timeOfDayEnabled` AS `timeOfDayEnabled`, `feedbackSettings`.`splitsEnabled` AS `splitsEnabled`, `feedbackSettings`.`recordEventsEnabled` AS `recordEventsEnabled`, `feedbackSettings`.`avgPaceSpeedEnabled` AS `avgPaceSpeedEnabled`, `feedbackSettings`.`currPaceSpeedEnabled` AS `currPaceSpeedEnabled`, `feedbackSettings`.`currCadenceEnabled` AS `currCadenceEnabled`, `feedbackSettings`.`currStrideLengthEnabled` AS `currStrideLengthEnabled`, `feedbackSettings`.`currentHeartRateEnabled` AS `currentHeartRateEnabled`, `feedbackSettings`.`hasDisabledStrideLengthAndCadenceSplits` AS `hasDisabledStrideLengthAndCadenceSplits`, `feedbackSettings`.`averagePaceEnabled` AS `averagePaceEnabled`, `feedbackSettings`.`currentPaceEnabled` AS `currentPaceEnabled`, `feedbackSettings`.`averageSpeedEnabled` AS `averageSpeedEnabled`, `feedbackSettings`.`currentSpeedEnabled` AS `currentSpeedEnabled`, `feedbackSettings`.`_id` AS `_id`, `feedbackSettings`.`updateDate` AS `updateDate`, `feedbackSettings`.`createDate` AS `createDate` FROM feedbackSettings LIMIT 1"
    // Read-only and without a transaction, because only a single SELECT is executed.
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These 0-based indices follow the order of the SELECT list. They are one lower than the
        // bind indices used by insert: `type` is column 0 here but parameter 1 in bind.
        val _columnIndexOfType: Int = 0
        val _columnIndexOfGoalDistanceMeters: Int = 1
        val _columnIndexOfGoalDurationSec: Int = 2
        val _columnIndexOfDistanceEnabled: Int = 3
        val _columnIndexOfDurationEnabled: Int = 4
        val _columnIndexOfCaloriesEnabled: Int = 5
        val _columnIndexOfTimeOfDayEnabled: Int = 6
        val _columnIndexOfSplitsEnabled: Int = 7
        val _columnIndexOfRecordEventsEnabled: Int = 8
        val _columnIndexOfAvgPaceSpeedEnabled: Int = 9
        val _columnIndexOfCurrPaceSpeedEnabled: Int = 10
        val _columnIndexOfCurrCadenceEnabled: Int = 11
        val _columnIndexOfCurrStrideLengthEnabled: Int = 12
        val _columnIndexOfCurrentHeartRateEnabled: Int = 13
        val _columnIndexOfHasDisabledStrideLengthAndCadenceSplits: Int = 14
        val _columnIndexOfAveragePaceEnabled: Int = 15
        val _columnIndexOfCurrentPaceEnabled: Int = 16
        val _columnIndexOfAverageSpeedEnabled: Int = 17
        val _columnIndexOfCurrentSpeedEnabled: Int = 18
        val _columnIndexOfId: Int = 19
        val _columnIndexOfUpdateDate: Int = 20
        val _columnIndexOfCreateDate: Int = 21
        var _result: DBFeedbackSettings? = null
        // step returns false on an empty result, which leaves _result null for the return below.
        if (_stmt.step()) {
          val _tmpType: FeedbackType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // stringToFeedbackType receives null for a NULL column and gives null back; the
          // entity's nullable type keeps that null.
          _tmpType = settingsConverters.stringToFeedbackType(_tmp)
          val _tmpGoalDistanceMeters: Double?
          if (_stmt.isNull(_columnIndexOfGoalDistanceMeters)) {
            _tmpGoalDistanceMeters = null
          } else {
            _tmpGoalDistanceMeters = _stmt.getDouble(_columnIndexOfGoalDistanceMeters)
          }
          // The Long read from the column is narrowed with toInt(). Values within Int range come
          // back unchanged, for example 1800 reads as 1800.
          val _tmpGoalDurationSec: Int?
          if (_stmt.isNull(_columnIndexOfGoalDurationSec)) {
            _tmpGoalDurationSec = null
          } else {
            _tmpGoalDurationSec = _stmt.getLong(_columnIndexOfGoalDurationSec).toInt()
          }
          val _tmpDistanceEnabled: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfDistanceEnabled)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDistanceEnabled).toInt()
          }
          // Any nonzero integer reads as true, 0 reads as false and NULL stays null. A stored 2
          // would read as true, although insert only writes 0 or 1.
          _tmpDistanceEnabled = _tmp_1?.let { it != 0 }
          val _tmpDurationEnabled: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfDurationEnabled)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDurationEnabled).toInt()
          }
          _tmpDurationEnabled = _tmp_2?.let { it != 0 }
          val _tmpCaloriesEnabled: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCaloriesEnabled)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCaloriesEnabled).toInt()
          }
          _tmpCaloriesEnabled = _tmp_3?.let { it != 0 }
          val _tmpTimeOfDayEnabled: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfTimeOfDayEnabled)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfTimeOfDayEnabled).toInt()
          }
          _tmpTimeOfDayEnabled = _tmp_4?.let { it != 0 }
          val _tmpSplitsEnabled: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfSplitsEnabled)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfSplitsEnabled).toInt()
          }
          _tmpSplitsEnabled = _tmp_5?.let { it != 0 }
          val _tmpRecordEventsEnabled: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfRecordEventsEnabled)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfRecordEventsEnabled).toInt()
          }
          _tmpRecordEventsEnabled = _tmp_6?.let { it != 0 }
          val _tmpAvgPaceSpeedEnabled: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfAvgPaceSpeedEnabled)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfAvgPaceSpeedEnabled).toInt()
          }
          _tmpAvgPaceSpeedEnabled = _tmp_7?.let { it != 0 }
          val _tmpCurrPaceSpeedEnabled: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfCurrPaceSpeedEnabled)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfCurrPaceSpeedEnabled).toInt()
          }
          _tmpCurrPaceSpeedEnabled = _tmp_8?.let { it != 0 }
          val _tmpCurrCadenceEnabled: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfCurrCadenceEnabled)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfCurrCadenceEnabled).toInt()
          }
          _tmpCurrCadenceEnabled = _tmp_9?.let { it != 0 }
          val _tmpCurrStrideLengthEnabled: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfCurrStrideLengthEnabled)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfCurrStrideLengthEnabled).toInt()
          }
          _tmpCurrStrideLengthEnabled = _tmp_10?.let { it != 0 }
          val _tmpCurrentHeartRateEnabled: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfCurrentHeartRateEnabled)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfCurrentHeartRateEnabled).toInt()
          }
          _tmpCurrentHeartRateEnabled = _tmp_11?.let { it != 0 }
          val _tmpHasDisabledStrideLengthAndCadenceSplits: Boolean?
          val _tmp_12: Int?
          if (_stmt.isNull(_columnIndexOfHasDisabledStrideLengthAndCadenceSplits)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfHasDisabledStrideLengthAndCadenceSplits).toInt()
          }
          _tmpHasDisabledStrideLengthAndCadenceSplits = _tmp_12?.let { it != 0 }
          val _tmpAveragePaceEnabled: Boolean?
          val _tmp_13: Int?
          if (_stmt.isNull(_columnIndexOfAveragePaceEnabled)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfAveragePaceEnabled).toInt()
          }
          _tmpAveragePaceEnabled = _tmp_13?.let { it != 0 }
          val _tmpCurrentPaceEnabled: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(_columnIndexOfCurrentPaceEnabled)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfCurrentPaceEnabled).toInt()
          }
          _tmpCurrentPaceEnabled = _tmp_14?.let { it != 0 }
          val _tmpAverageSpeedEnabled: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfAverageSpeedEnabled)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfAverageSpeedEnabled).toInt()
          }
          _tmpAverageSpeedEnabled = _tmp_15?.let { it != 0 }
          val _tmpCurrentSpeedEnabled: Boolean?
          val _tmp_16: Int?
          if (_stmt.isNull(_columnIndexOfCurrentSpeedEnabled)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfCurrentSpeedEnabled).toInt()
          }
          _tmpCurrentSpeedEnabled = _tmp_16?.let { it != 0 }
          // Arguments are passed by position in the order of the SELECT columns 0 through 18. The
          // id and both dates are not constructor arguments, so they are assigned to the new
          // object below and must be mutable properties of DBFeedbackSettings.
          _result = DBFeedbackSettings(_tmpType,_tmpGoalDistanceMeters,_tmpGoalDurationSec,_tmpDistanceEnabled,_tmpDurationEnabled,_tmpCaloriesEnabled,_tmpTimeOfDayEnabled,_tmpSplitsEnabled,_tmpRecordEventsEnabled,_tmpAvgPaceSpeedEnabled,_tmpCurrPaceSpeedEnabled,_tmpCurrCadenceEnabled,_tmpCurrStrideLengthEnabled,_tmpCurrentHeartRateEnabled,_tmpHasDisabledStrideLengthAndCadenceSplits,_tmpAveragePaceEnabled,_tmpCurrentPaceEnabled,_tmpAverageSpeedEnabled,_tmpCurrentSpeedEnabled)
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          // A NULL `_id` column leaves the id null on the returned entity.
          _result.id = _tmpId
          val _tmp_17: Long?
          if (_stmt.isNull(_columnIndexOfUpdateDate)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getLong(_columnIndexOfUpdateDate)
          }
          // fromTimestamp receives null for a NULL column. What it returns for that case is
          // assigned to the entity as is.
          _result.updateDate = settingsConverters.fromTimestamp(_tmp_17)
          val _tmp_18: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfCreateDate)
          }
          _result.createDate = settingsConverters.fromTimestamp(_tmp_18)
        }
        // As the last expression of the block, this is what performBlocking returns: the entity,
        // or null when there was no row.
        _result
      } finally {
        // Closing here also releases the statement when a conversion inside the try throws.
        _stmt.close()
      }
    }
  }

  /**
   * getRequiredConverters returns an empty list, so this DAO declares no converter classes that
   * the database must supply. The SettingsConverters it uses is constructed locally in init.
   */
  companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
