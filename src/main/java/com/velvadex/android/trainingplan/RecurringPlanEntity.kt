/*
 * Room row of the `recurring_plan` table, keyed by `planId`. The `@ColumnInfo` names set the
 * column names that the DAO's SQL uses, and the dates and weekdays need
 * `TrainingPlanTypeConverters` to be stored.
 */
package com.velvadex.android.trainingplan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.WeekDay

@Entity(tableName = "recurring_plan")
data class RecurringPlanEntity(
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
    @ColumnInfo
    val weekdays: List<WeekDay>,
    @ColumnInfo
    val name: String,
)
