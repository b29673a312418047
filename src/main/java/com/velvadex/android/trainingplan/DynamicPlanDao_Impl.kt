package com.velvadex.android.trainingplan

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.WeekDay
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS", "UNNECESSARY_SAFE_CALL", "UNNECESSARY_SAFE_CALL"])
@Generated(
    value = ["androidx.room.RoomProcessor"]
)
public class DynamicPlanDao_Impl(
    __db: RoomDatabase
) : DynamicPlanDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfDynamicPlanEntity: EntityInsertAdapter<DynamicPlanEntity>
    private val __trainingPlanTypeConverters: TrainingPlanTypeConverters =
        TrainingPlanTypeConverters()
    init {
        this.__db = __db
        this.__insertAdapterOfDynamicPlanEntity = object : EntityInsertAdapter<DynamicPlanEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `dynamic_plan` (`planId`,`notification_reminder_time`,`notification_reminder`,`start_date`,`end_date`,`long_day`,`offering_id`,`program_href`,`weekdays`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DynamicPlanEntity) {
                statement.bindLong(1, entity.planId)
                if (entity.notificationTime == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, entity.notificationTime)
                }
                val _tmp: Int = if (entity.hasNotificationReminder) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                val _tmp_1: Long =
                    __trainingPlanTypeConverters.localDateToLong(entity.startDate)
                statement.bindLong(4, _tmp_1)
                val _tmp_2: Long = __trainingPlanTypeConverters.localDateToLong(entity.endDate)
                statement.bindLong(5, _tmp_2)
                val _tmp_3: String? = __trainingPlanTypeConverters.weekDayToString(entity.longDay)
                if (_tmp_3 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmp_3)
                }
                statement.bindText(7, entity.offeringId)
                statement.bindText(8, entity.programHref)
                val _tmp_4: String? = __trainingPlanTypeConverters.fromArrayList(entity.weekdays)
                if (_tmp_4 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp_4)
                }
                statement.bindText(10, entity.name)
            }
        }
    }

    override fun insert(currentPlan: DynamicPlanEntity) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfDynamicPlanEntity.insert(_connection, currentPlan)
        }
    }

    override fun deletePlanWithId(planId: Long) {
        val _sql: String = "DELETE FROM dynamic_plan WHERE planId=?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, planId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override fun getAll(): DynamicPlanEntity? {
        val _sql: String = "SELECT `dynamic_plan`.`planId` AS `planId`, `dynamic_plan`.`notification_reminder_time` AS `notification_reminder_time`, `dynamic_plan`.`notification_reminder` AS `notification_reminder`, `dynamic_plan`.`start_date` AS `start_date`, `dynamic_plan`.`end_date` AS `end_date`, `dynamic_plan`.`long_day` AS `long_day`, `dynamic_plan`.`offering_id` AS `offering_id`, `dynamic_plan`.`program_href` AS `program_href`, `dynamic_plan`.`weekdays` AS `weekdays`, `dynamic_plan`.`name` AS `name` FROM dynamic_plan"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfPlanId: Int = 0
                val _columnIndexOfNotificationTime: Int = 1
                val _columnIndexOfHasNotificationReminder: Int = 2
                val _columnIndexOfStartDate: Int = 3
                val _columnIndexOfEndDate: Int = 4
                val _columnIndexOfLongDay: Int = 5
                val _columnIndexOfOfferingId: Int = 6
                val _columnIndexOfProgramHref: Int = 7
                val _columnIndexOfWeekdays: Int = 8
                val _columnIndexOfName: Int = 9
                val _result: DynamicPlanEntity?
                if (_stmt.step()) {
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
                    val _tmpLongDay: WeekDay
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfLongDay)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfLongDay)
                    }
                    _tmpLongDay = __trainingPlanTypeConverters.stringToWeekDay(_tmp_3)
                    val _tmpOfferingId: String
                    _tmpOfferingId = _stmt.getText(_columnIndexOfOfferingId)
                    val _tmpProgramHref: String
                    _tmpProgramHref = _stmt.getText(_columnIndexOfProgramHref)
                    val _tmpWeekdays: List<WeekDay>
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfWeekdays)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfWeekdays)
                    }
                    _tmpWeekdays = __trainingPlanTypeConverters.fromString(_tmp_4)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    _result = DynamicPlanEntity(_tmpPlanId, _tmpNotificationTime, _tmpHasNotificationReminder, _tmpStartDate, _tmpEndDate, _tmpLongDay, _tmpOfferingId, _tmpProgramHref, _tmpWeekdays, _tmpName)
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
