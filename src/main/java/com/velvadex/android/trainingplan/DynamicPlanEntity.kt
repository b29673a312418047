/*
 * Maps one training plan to a row of dynamic_plan, keyed by planId. The dates, long day and
 * weekday list are stored through TrainingPlanTypeConverters.
 */
package com.velvadex.android.trainingplan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.WeekDay

/**
 * The DAO inserts with INSERT OR REPLACE, so saving a plan whose planId already exists overwrites
 * that row, and getAll returns only the first row.
 */
@Entity(tableName = "dynamic_plan")
data class DynamicPlanEntity(
    @PrimaryKey
    var planId: Long,
    @ColumnInfo(name = "notification_reminder_time")
    val notificationTime: String?,
    @ColumnInfo(name = "notification_reminder")
    val hasNotificationReminder: Boolean,
    @ColumnInfo(name = "start_date")
    val startDate: LocalDate,
    @ColumnInfo(name = "end_date")
    val endDate: LocalDate,
    @ColumnInfo(name = "long_day")
    val longDay: WeekDay,
    @ColumnInfo(name = "offering_id")
    val offeringId: String,
    @ColumnInfo(name = "program_href")
    val programHref: String,
    @ColumnInfo(name = "weekdays")
    val weekdays: List<WeekDay>,
    @ColumnInfo(name = "name")
    val name: String,
)
