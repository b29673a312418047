/*
 * Stores, deletes and lists recurring training plans in the `recurring_plan` table through Room. A
 * single insert adapter binds an entity's seven fields to an upsert, `deletePlanWithId` runs one
 * parameterized DELETE, and `getAll` maps every row back into an entity. Each call runs in
 * `performBlocking` on the given database: the two writes are not read-only and run in a
 * transaction, while the read is read-only and runs outside one. Dates and weekday lists go
 * through one shared `TrainingPlanTypeConverters` instance in both directions, so the write and
 * read encodings must stay in step.
 */
package com.velvadex.android.trainingplan

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.WeekDay

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class RecurringPlanDao_Impl(
  __db: RoomDatabase,
) : RecurringPlanDao {
  private val __db: RoomDatabase

  /**
   * The same converter instance serves `bind` and `getAll`, so a date written by `localDateToLong`
   * is read back by `longToLocalDate`.
   */
  private val __trainingPlanTypeConverters: TrainingPlanTypeConverters = TrainingPlanTypeConverters()

  /**
   * Built once in `init` and reused for every `insert` call.
   */
  private val __insertAdapterOfRecurringPlanEntity: EntityInsertAdapter<RecurringPlanEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfRecurringPlanEntity =
        object : EntityInsertAdapter<RecurringPlanEntity>() {
          // OR REPLACE means a row whose planId already exists is replaced instead of raising a
          // conflict. Placeholders 1 to 7 follow the binding order in `bind`.
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `recurring_plan` (`planId`,`notification_reminder_time`,`notification_reminder`,`start_date`,`end_date`,`weekdays`,`name`) VALUES (?,?,?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: RecurringPlanEntity) {
            statement.bindLong(1, entity.planId)
            val _tmpNotificationTime: String? = entity.notificationTime
            // A null reminder time is stored as SQL NULL, and `getAll` turns it back into null
            // through `isNull`.
            if (_tmpNotificationTime == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmpNotificationTime)
            }
            // The Boolean is stored as 1 or 0, and `getAll` reads any nonzero value as true.
            val _tmp: Int = if (entity.hasNotificationReminder) 1 else 0
            statement.bindLong(3, _tmp.toLong())
            val _tmpStartDate: Long = __trainingPlanTypeConverters.localDateToLong(entity.startDate)
            statement.bindLong(4, _tmpStartDate)
            val _tmpEndDate: Long = __trainingPlanTypeConverters.localDateToLong(entity.endDate)
            statement.bindLong(5, _tmpEndDate)
            // The converter may return null for the list, in which case column 6 gets NULL.
            val _tmpWeekdays: String? =
                __trainingPlanTypeConverters.fromArrayList(entity.weekdays)
            if (_tmpWeekdays == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpWeekdays)
            }
            statement.bindText(7, entity.name)
          }
        }
  }

  /**
   * The call is not read-only and runs in a transaction (`false`, `true`).
   */
  public override fun insert(planEntity: RecurringPlanEntity): Unit = performBlocking(__db, false,
      true) { _connection: SQLiteConnection ->
    __insertAdapterOfRecurringPlanEntity.insert(_connection, planEntity)
  }

  /**
   * The DELETE affects only rows whose planId matches, and it changes nothing if no row matches.
   */
  public override fun deletePlanWithId(planId: Long): Unit = performBlocking(__db, false, true) {
      _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM recurring_plan WHERE planId=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, planId)
      // A single `step` runs the DELETE, and its Boolean result is ignored.
      _stmt.step()
    }
  }

  /**
   * The call is read-only and runs without a transaction (`true`, `false`). It returns an empty
   * list when the table has no rows.
   */
  public override fun getAll(): List<RecurringPlanEntity> = performBlocking(__db, true, false)
      { _connection: SQLiteConnection ->
    val _sql: String =
        "SELECT `recurring_plan`.`planId` AS `planId`, `recurring_plan`.`notification_reminder_time` AS `notification_reminder_time`, `recurring_plan`.`notification_reminder` AS `notification_reminder`, `recurring_plan`.`start_date` AS `start_date`, `recurring_plan`.`end_date` AS `end_date`, `recurring_plan`.`weekdays` AS `weekdays`, `recurring_plan`.`name` AS `name` FROM recurring_plan"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfPlanId: Int = 0
      val _columnIndexOfNotificationTime: Int = 1
      val _columnIndexOfHasNotificationReminder: Int = 2
      val _columnIndexOfStartDate: Int = 3
      val _columnIndexOfEndDate: Int = 4
      val _columnIndexOfWeekdays: Int = 5
      val _columnIndexOfName: Int = 6
      val _result: MutableList<RecurringPlanEntity> = mutableListOf()
      // `step` returns true for each row and false once the rows run out.
      while (_stmt.step()) {
        val _item: RecurringPlanEntity
        val _tmpPlanId: Long
        _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
        val _tmpNotificationTime: String?
        if (_stmt.isNull(_columnIndexOfNotificationTime)) {
          _tmpNotificationTime = null
        } else {
          _tmpNotificationTime = _stmt.getText(_columnIndexOfNotificationTime)
        }
        val _tmpHasNotificationReminder: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHasNotificationReminder).toInt()
        _tmpHasNotificationReminder = _tmp != 0
        val _tmpStartDate: LocalDate
        val _tmp_1: Long
        _tmp_1 = _stmt.getLong(_columnIndexOfStartDate)
        _tmpStartDate = __trainingPlanTypeConverters.longToLocalDate(_tmp_1)
        val _tmpEndDate: LocalDate
        val _tmp_2: Long
        _tmp_2 = _stmt.getLong(_columnIndexOfEndDate)
        _tmpEndDate = __trainingPlanTypeConverters.longToLocalDate(_tmp_2)
        val _tmpWeekdays: List<WeekDay>
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfWeekdays)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfWeekdays)
        }
        _tmpWeekdays = __trainingPlanTypeConverters.fromString(_tmp_3)
        val _tmpName: String
        // The name is read without a null check because the entity field is non-null.
        _tmpName = _stmt.getText(_columnIndexOfName)
        _item = RecurringPlanEntity(_tmpPlanId, _tmpNotificationTime, _tmpHasNotificationReminder,
            _tmpStartDate, _tmpEndDate, _tmpWeekdays, _tmpName)
        _result.add(_item)
      }
      _result
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no type converters are reported as required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
