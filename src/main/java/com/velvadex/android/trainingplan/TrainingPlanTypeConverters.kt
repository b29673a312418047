package com.velvadex.android.trainingplan

import androidx.room.TypeConverter
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.WeekDay
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus

/**
 * Room type converters of the training plan database: a day is kept as its epoch day (so the
 * session DAO can ask for a range of days), enums by their names, and a weekday list as the
 * names joined by commas.
 */
class TrainingPlanTypeConverters {
    @TypeConverter
    fun localDateToLong(date: LocalDate): Long =
        java.time.LocalDate.of(date.year, date.month + 1, date.dayOfMonth).toEpochDay()

    @TypeConverter
    fun longToLocalDate(epochDay: Long): LocalDate {
        val day = java.time.LocalDate.ofEpochDay(epochDay)
        return LocalDate(day.year, day.monthValue - 1, day.dayOfMonth)
    }

    @TypeConverter
    fun weekDayToString(weekDay: WeekDay?): String? = weekDay?.name

    @TypeConverter
    fun stringToWeekDay(value: String?): WeekDay = WeekDay.valueOf(value!!)

    @TypeConverter
    fun fromArrayList(weekdays: List<WeekDay>?): String? = weekdays?.joinToString(",") { it.name }

    @TypeConverter
    fun fromString(value: String?): List<WeekDay> =
        if (value.isNullOrEmpty()) emptyList() else value.split(",").map { WeekDay.valueOf(it) }

    @TypeConverter
    fun trainingPlanSessionStatusToString(status: TrainingPlanSessionStatus): String = status.name

    @TypeConverter
    fun stringToTrainingPlanSessionStatus(value: String): TrainingPlanSessionStatus =
        TrainingPlanSessionStatus.valueOf(value)

    @TypeConverter
    fun trainingPlanTypeToString(type: TrainingPlanType): String = type.name

    @TypeConverter
    fun stringToTrainingPlanType(value: String): TrainingPlanType = TrainingPlanType.valueOf(value)
}
