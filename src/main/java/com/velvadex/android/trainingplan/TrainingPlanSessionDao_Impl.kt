/*
 * Stores training-plan sessions in the `tp_session` table and reads them back as
 * `TrainingPlanSessionEntity` objects. The constructor builds one insert adapter, and `insert`
 * reuses it to bind an entity's twelve fields to statement placeholders. The two queries step
 * through a prepared statement and build one entity per row. Both the writes and the reads go
 * through the same converter field, so status, type and date values come back as they were stored
 * only if each to/from converter pair reverses the other. Each method runs its work through
 * `performBlocking` on the database passed in.
 */
package com.velvadex.android.trainingplan

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length")
class TrainingPlanSessionDao_Impl(
    database: RoomDatabase,
) : TrainingPlanSessionDao {
    /**
     * Each method passes this database to `performBlocking`. No method uses it directly.
     */
    private val __db: RoomDatabase

    /**
     * Built once in `init` and reused by every `insert` call, so the SQL text and the binding
     * logic are set up a single time.
     */
    private val __insertAdapterOfTrainingPlanSessionEntity: EntityInsertAdapter<TrainingPlanSessionEntity>

    /**
     * One instance serves both `bind` and the row readers. Changing a
     * `...ToString`/`localDateToLong` method without changing its reverse breaks reading of rows
     * that are already stored.
     */
    private val __trainingPlanTypeConverters: TrainingPlanTypeConverters = TrainingPlanTypeConverters()

    init {
        this.__db = database
        this.__insertAdapterOfTrainingPlanSessionEntity =
            object : EntityInsertAdapter<TrainingPlanSessionEntity>() {
                // Because of `OR REPLACE`, inserting an entity whose `planId` (the primary key)
                // already exists overwrites that row and does not fail. Two inserts with `planId`
                // 5 leave one row that holds the second entity's values. The column order here
                // must match bind positions 1–12 below.
                override fun createQuery(): String = "INSERT OR REPLACE INTO `tp_session` (`planId`,`status`,`notification_reminder`,`notification_reminder_time`,`type`,`title`,`date`,`time`,`workout`,`distance`,`duration`,`href`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: TrainingPlanSessionEntity,
                ) {
                    statement.bindLong(1, entity.planId)
                    statement.bindText(2, __trainingPlanTypeConverters.trainingPlanSessionStatusToString(entity.trainingPlanStatus))
                    // The nullable Boolean becomes an integer: true→1 and false→0. Null stays null
                    // and is written as SQL NULL, so "unset" stays different from false.
                    val _tmp: Int? = entity.hasNotifications?.let { if (it) 1 else 0 }
                    if (_tmp == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, _tmp.toLong())
                    }
                    val _tmpNotificationTime: String? = entity.notificationTime
                    if (_tmpNotificationTime == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpNotificationTime)
                    }
                    statement.bindText(5, __trainingPlanTypeConverters.trainingPlanTypeToString(entity.trainingPlanType))
                    statement.bindText(6, entity.title)
                    // The date is stored as the Long that the converter produces. The range query
                    // in `getTrainingPlanSessionToday` compares against this stored number.
                    statement.bindLong(7, __trainingPlanTypeConverters.localDateToLong(entity.date))
                    val _tmpTime: String? = entity.time
                    if (_tmpTime == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpTime)
                    }
                    val _tmpWorkout: String? = entity.workout
                    if (_tmpWorkout == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpWorkout)
                    }
                    // Distance and duration are non-null Doubles, so they are bound with no null
                    // branch.
                    statement.bindDouble(10, entity.distance)
                    statement.bindDouble(11, entity.duration)
                    statement.bindText(12, entity.href)
                }
            }
    }

    override fun insert(trainingPlanSessionEntity: TrainingPlanSessionEntity) {
        // The flags select a writable connection (not read-only) and wrap the insert in a
        // transaction.
        performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfTrainingPlanSessionEntity.insert(_connection, trainingPlanSessionEntity)
        }
    }

    /**
     * `BETWEEN` includes both ends. With from=19000 and to=19000 it returns rows whose stored date
     * is exactly 19000. With from greater than to it matches nothing and returns an empty list.
     */
    override fun getTrainingPlanSessionToday(
        fromEpochDay: Long,
        toEpochDay: Long,
    ): List<TrainingPlanSessionEntity> =
        performBlocking(
            __db,
            true,
            false,
        ) { _connection ->
            val _sql: String = "SELECT * FROM tp_session WHERE date BETWEEN ? AND ?"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindLong(1, fromEpochDay)
                _stmt.bindLong(2, toEpochDay)
                // `SELECT *` leaves column positions to the table layout, so each index is looked
                // up by name. A missing column throws before any row is read.
                val _columnIndexOfPlanId: Int = getColumnIndexOrThrow(_stmt, "planId")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfHasNotifications: Int = getColumnIndexOrThrow(_stmt, "notification_reminder")
                val _columnIndexOfNotificationTime: Int = getColumnIndexOrThrow(_stmt, "notification_reminder_time")
                val _columnIndexOfTrainingPlanType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfWorkout: Int = getColumnIndexOrThrow(_stmt, "workout")
                val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfHref: Int = getColumnIndexOrThrow(_stmt, "href")
                val _result: MutableList<TrainingPlanSessionEntity> = mutableListOf()
                // `step()` moves to the next row and returns false when the rows run out. With no
                // matches the loop never runs and the method returns an empty list.
                while (_stmt.step()) {
                    val _item: TrainingPlanSessionEntity
                    val _tmpPlanId: Long
                    _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
                    val _tmpStatus: TrainingPlanSessionStatus
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfStatus)
                    // Status, type, title, date and href are read without a null check because the
                    // entity declares them non-null.
                    _tmpStatus = this.__trainingPlanTypeConverters.stringToTrainingPlanSessionStatus(_tmp)
                    val _tmpHasNotifications: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfHasNotifications)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfHasNotifications).toInt()
                    }
                    // Any non-zero integer becomes true (for example 2→true), 0 becomes false, and
                    // NULL becomes null. This reverses the 1/0/NULL encoding used in `bind`.
                    _tmpHasNotifications = if (_tmp_1 == null) null else _tmp_1 != 0
                    val _tmpNotificationTime: String?
                    if (_stmt.isNull(_columnIndexOfNotificationTime)) {
                        _tmpNotificationTime = null
                    } else {
                        _tmpNotificationTime = _stmt.getText(_columnIndexOfNotificationTime)
                    }
                    val _tmpTrainingPlanType: TrainingPlanType
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTrainingPlanType)
                    _tmpTrainingPlanType = this.__trainingPlanTypeConverters.stringToTrainingPlanType(_tmp_2)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpDate: LocalDate
                    val _tmp_3: Long
                    _tmp_3 = _stmt.getLong(_columnIndexOfDate)
                    _tmpDate = this.__trainingPlanTypeConverters.longToLocalDate(_tmp_3)
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpWorkout: String?
                    if (_stmt.isNull(_columnIndexOfWorkout)) {
                        _tmpWorkout = null
                    } else {
                        _tmpWorkout = _stmt.getText(_columnIndexOfWorkout)
                    }
                    val _tmpDistance: Double
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    val _tmpDuration: Double
                    _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
                    val _tmpHref: String
                    _tmpHref = _stmt.getText(_columnIndexOfHref)
                    _item =
                        TrainingPlanSessionEntity(
                            _tmpPlanId,
                            _tmpStatus,
                            _tmpHasNotifications,
                            _tmpNotificationTime,
                            _tmpTrainingPlanType,
                            _tmpTitle,
                            _tmpDate,
                            _tmpTime,
                            _tmpWorkout,
                            _tmpDistance,
                            _tmpDuration,
                            _tmpHref,
                        )
                    _result.add(_item)
                }
                // The list is the value of the `use` block, so the statement is closed before the
                // list is returned.
                _result
            }
        }

    /**
     * Returns every row with no filter. There is no `ORDER BY`, so the row order is whatever
     * SQLite produces.
     */
    override fun getAll(): List<TrainingPlanSessionEntity> =
        performBlocking(
            __db,
            true,
            false,
        ) { _connection ->
            val _sql: String = "SELECT `tp_session`.`planId` AS `planId`, `tp_session`.`status` AS `status`, `tp_session`.`notification_reminder` AS `notification_reminder`, `tp_session`.`notification_reminder_time` AS `notification_reminder_time`, `tp_session`.`type` AS `type`, `tp_session`.`title` AS `title`, `tp_session`.`date` AS `date`, `tp_session`.`time` AS `time`, `tp_session`.`workout` AS `workout`, `tp_session`.`distance` AS `distance`, `tp_session`.`duration` AS `duration`, `tp_session`.`href` AS `href` FROM tp_session"
            _connection.prepare(_sql).use { _stmt ->
                // Column positions follow the SELECT list above.
                val _columnIndexOfPlanId: Int = 0
                // These fixed positions are not checked against column names. Reordering or
                // removing an item in the SELECT list without changing these numbers would read
                // the wrong column.
                val _columnIndexOfStatus: Int = 1
                val _columnIndexOfHasNotifications: Int = 2
                val _columnIndexOfNotificationTime: Int = 3
                val _columnIndexOfTrainingPlanType: Int = 4
                val _columnIndexOfTitle: Int = 5
                val _columnIndexOfDate: Int = 6
                val _columnIndexOfTime: Int = 7
                val _columnIndexOfWorkout: Int = 8
                val _columnIndexOfDistance: Int = 9
                val _columnIndexOfDuration: Int = 10
                val _columnIndexOfHref: Int = 11
                val _result: MutableList<TrainingPlanSessionEntity> = mutableListOf()
                // Each row is decoded the same way as in `getTrainingPlanSessionToday`, including
                // the NULL checks on the four nullable columns.
                while (_stmt.step()) {
                    val _item: TrainingPlanSessionEntity
                    val _tmpPlanId: Long
                    _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
                    val _tmpStatus: TrainingPlanSessionStatus
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfStatus)
                    _tmpStatus = this.__trainingPlanTypeConverters.stringToTrainingPlanSessionStatus(_tmp)
                    val _tmpHasNotifications: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfHasNotifications)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfHasNotifications).toInt()
                    }
                    // Same mapping as the other query: non-zero→true, 0→false, NULL→null.
                    _tmpHasNotifications = if (_tmp_1 == null) null else _tmp_1 != 0
                    val _tmpNotificationTime: String?
                    if (_stmt.isNull(_columnIndexOfNotificationTime)) {
                        _tmpNotificationTime = null
                    } else {
                        _tmpNotificationTime = _stmt.getText(_columnIndexOfNotificationTime)
                    }
                    val _tmpTrainingPlanType: TrainingPlanType
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTrainingPlanType)
                    _tmpTrainingPlanType = this.__trainingPlanTypeConverters.stringToTrainingPlanType(_tmp_2)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpDate: LocalDate
                    val _tmp_3: Long
                    _tmp_3 = _stmt.getLong(_columnIndexOfDate)
                    _tmpDate = this.__trainingPlanTypeConverters.longToLocalDate(_tmp_3)
                    val _tmpTime: String?
                    if (_stmt.isNull(_columnIndexOfTime)) {
                        _tmpTime = null
                    } else {
                        _tmpTime = _stmt.getText(_columnIndexOfTime)
                    }
                    val _tmpWorkout: String?
                    if (_stmt.isNull(_columnIndexOfWorkout)) {
                        _tmpWorkout = null
                    } else {
                        _tmpWorkout = _stmt.getText(_columnIndexOfWorkout)
                    }
                    val _tmpDistance: Double
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    val _tmpDuration: Double
                    _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
                    val _tmpHref: String
                    _tmpHref = _stmt.getText(_columnIndexOfHref)
                    _item =
                        TrainingPlanSessionEntity(
                            _tmpPlanId,
                            _tmpStatus,
                            _tmpHasNotifications,
                            _tmpNotificationTime,
                            _tmpTrainingPlanType,
                            _tmpTitle,
                            _tmpDate,
                            _tmpTime,
                            _tmpWorkout,
                            _tmpDistance,
                            _tmpDuration,
                            _tmpHref,
                        )
                    _result.add(_item)
                }
                _result
            }
        }

    public companion object {
        /**
         * Returns an empty list because this class creates its own `TrainingPlanTypeConverters`
         * instance in a field.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
