/*
 * Declares the row shape of `tp_session`, one row per session keyed by `planId`. `@ColumnInfo`
 * maps four properties to differently named columns. The nullable properties are the ones stored
 * as SQL NULL.
 */
package com.velvadex.android.trainingplan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus

/**
 * Since `planId` is the primary key, an insert with an existing id replaces the earlier session.
 */
@Entity(tableName = "tp_session")
data class TrainingPlanSessionEntity(
    @PrimaryKey
    var planId: Long,
    @ColumnInfo(name = "status")
    val trainingPlanStatus: TrainingPlanSessionStatus,
    @ColumnInfo(name = "notification_reminder")
    val hasNotifications: Boolean?,
    @ColumnInfo(name = "notification_reminder_time")
    val notificationTime: String?,
    @ColumnInfo(name = "type")
    val trainingPlanType: TrainingPlanType,
    val title: String,
    val date: LocalDate,
    val time: String?,
    val workout: String?,
    val distance: Double,
    val duration: Double,
    val href: String,
)
