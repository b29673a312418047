/*
 * Implements VoiceSettingsDao over the voiceSettings table using Room's blocking connection
 * helpers. insert binds a DBVoiceSettings into an INSERT OR REPLACE statement through a reusable
 * insert adapter, and getVoiceSettings reads at most one row back into a DBVoiceSettings. Both
 * directions share one SettingsConverters instance for converting between Date and millisecond
 * timestamps. Both map nullable Booleans to 1, 0 or SQL NULL, so a stored NULL comes back as null
 * rather than false.
 */
package com.velvadex.android.dal.settings.voice

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.velvadex.android.dal.SettingsConverters

import java.util.Date

import kotlin.reflect.KClass

@Suppress("ktlint:standard:filename")
class VoiceSettingsDao_Impl(
  __db: RoomDatabase,
) : VoiceSettingsDao {
  private val __db: RoomDatabase

  /**
   * Created here rather than supplied from outside, which is why getRequiredConverters reports
   * none.
   */
  private val __settingsConverters: SettingsConverters = SettingsConverters()

  init {
    this.__db = __db
  }

  /**
   * Placeholders 1 to 6 follow the column list in createQuery. bind must use the same positions,
   * so reordering the column list requires matching bind indices.
   */
  private val __insertAdapterOfDBVoiceSettings: EntityInsertAdapter<DBVoiceSettings> =
      object : EntityInsertAdapter<DBVoiceSettings>() {
        protected override fun createQuery(): String  =
            "INSERT OR REPLACE INTO `voiceSettings` (`feedbackEnabled`,`coachingEnabled`,`formCoachingEnabled`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?)"

        // Each nullable value becomes either bindNull or a long: true becomes 1 and false becomes
        // 0. Dates go through dateToTimestamp, and a null result from it is stored as NULL.
        protected override fun bind(statement: SQLiteStatement, entity: DBVoiceSettings) {
          val _tmp: Int?
          val _tmpFeedbackEnabled: Boolean? = entity.feedbackEnabled
          if (_tmpFeedbackEnabled == null) {
            statement.bindNull(1)
          } else {
            _tmp = (if (_tmpFeedbackEnabled) 1 else 0)
            statement.bindLong(1, _tmp.toLong())
          }
          val _tmp_1: Int?
          val _tmpCoachingEnabled: Boolean? = entity.coachingEnabled
          if (_tmpCoachingEnabled == null) {
            statement.bindNull(2)
          } else {
            _tmp_1 = (if (_tmpCoachingEnabled) 1 else 0)
            statement.bindLong(2, _tmp_1.toLong())
          }
          val _tmp_2: Int?
          val _tmpFormCoachingEnabled: Boolean? = entity.formCoachingEnabled
          if (_tmpFormCoachingEnabled == null) {
            statement.bindNull(3)
          } else {
            _tmp_2 = (if (_tmpFormCoachingEnabled) 1 else 0)
            statement.bindLong(3, _tmp_2.toLong())
          }
          if (entity.id == null) {
            statement.bindNull(4)
          } else {
            // The entity's Int id is widened to Long for binding.
            statement.bindLong(4, entity.id!!.toLong())
          }
          val _tmpUpdateDate: Long? = __settingsConverters.dateToTimestamp(entity.updateDate)
          if (_tmpUpdateDate == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpUpdateDate)
          }
          val _tmpCreateDate: Long? = __settingsConverters.dateToTimestamp(entity.createDate)
          if (_tmpCreateDate == null) {
            statement.bindNull(6)
          } else {
            statement.bindLong(6, _tmpCreateDate)
          }
        }
      }

  /**
   * Runs on a writable connection inside a transaction. INSERT OR REPLACE means a row that clashes
   * on a unique key is replaced instead of raising an error.
   */
  public override fun insert(settings: DBVoiceSettings) {
    performBlocking(__db, false, true, { _connection ->
        __insertAdapterOfDBVoiceSettings.insert(_connection, settings)
    })
  }

  public override fun getVoiceSettings(): DBVoiceSettings? {
    val _sql: String =
        "SELECT `voiceSettings`.`feedbackEnabled` AS `feedbackEnabled`, `voiceSettings`.`coachingEnabled` AS `coachingEnabled`, `voiceSettings`.`formCoachingEnabled` AS `formCoachingEnabled`, `voiceSettings`.`_id` AS `_id`, `voiceSettings`.`updateDate` AS `updateDate`, `voiceSettings`.`createDate` AS `createDate` FROM voiceSettings LIMIT 1"
    // Runs read-only and without a transaction. The finally block closes the statement whether
    // mapping succeeds or throws.
    return performBlocking(__db, true, false, { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Indices are fixed to the SELECT's column order rather than looked up by name, so the
          // query text and these six values must change together.
          val _columnIndexOfFeedbackEnabled: Int = 0
          val _columnIndexOfCoachingEnabled: Int = 1
          val _columnIndexOfFormCoachingEnabled: Int = 2
          val _columnIndexOfId: Int = 3
          val _columnIndexOfUpdateDate: Int = 4
          val _columnIndexOfCreateDate: Int = 5
          val _result: DBVoiceSettings?
          if (_stmt.step()) {
            val _tmpFeedbackEnabled: Boolean?
            val _tmp: Int? = if (_stmt.isNull(_columnIndexOfFeedbackEnabled)) null else _stmt.getLong(_columnIndexOfFeedbackEnabled).toInt()
            // Any non-zero value reads as true (for example, 2 gives true), and NULL stays null.
            _tmpFeedbackEnabled = if (_tmp == null) null else _tmp != 0
            val _tmpCoachingEnabled: Boolean?
            val _tmp_1: Int? = if (_stmt.isNull(_columnIndexOfCoachingEnabled)) null else _stmt.getLong(_columnIndexOfCoachingEnabled).toInt()
            _tmpCoachingEnabled = if (_tmp_1 == null) null else _tmp_1 != 0
            val _tmpFormCoachingEnabled: Boolean?
            val _tmp_2: Int? = if (_stmt.isNull(_columnIndexOfFormCoachingEnabled)) null else _stmt.getLong(_columnIndexOfFormCoachingEnabled).toInt()
            _tmpFormCoachingEnabled = if (_tmp_2 == null) null else _tmp_2 != 0
            _result = DBVoiceSettings(_tmpFeedbackEnabled, _tmpCoachingEnabled,
                _tmpFormCoachingEnabled)
            if (_stmt.isNull(_columnIndexOfId)) {
              _result.id = null
            } else {
              // The id is read as a Long and narrowed to Int.
              _result.id = _stmt.getLong(_columnIndexOfId).toInt()
            }
            val _tmpUpdateDate: Date?
            val _tmp_3: Long? = if (_stmt.isNull(_columnIndexOfUpdateDate)) null else _stmt.getLong(_columnIndexOfUpdateDate)
            _tmpUpdateDate = __settingsConverters.fromTimestamp(_tmp_3)
            _result.updateDate = _tmpUpdateDate
            val _tmpCreateDate: Date?
            val _tmp_4: Long? = if (_stmt.isNull(_columnIndexOfCreateDate)) null else _stmt.getLong(_columnIndexOfCreateDate)
            _tmpCreateDate = __settingsConverters.fromTimestamp(_tmp_4)
            _result.createDate = _tmpCreateDate
          } else {
            _result = null
          }
          return@performBlocking _result
        } finally {
          _stmt.close()
        }
    })
  }

  public companion object {
    /**
     * Empty because SettingsConverters is constructed directly in this class rather than provided
     * from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
