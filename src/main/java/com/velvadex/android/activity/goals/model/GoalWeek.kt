package com.velvadex.android.activity.goals.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlin.jvm.JvmStatic

object GoalWeek {

    private const val DAYS_IN_WEEK = 7
    // Thu, Fri, Sat
    private val DEFAULTS_TO_NEXT_WEEK = setOf(
            java.time.DayOfWeek.THURSDAY,
            java.time.DayOfWeek.FRIDAY,
            java.time.DayOfWeek.SATURDAY
    )

    // region static methods

    @JvmStatic
    fun daysLeftInGoalWeek(today: LocalDate = LocalDate.now()): Int {
        // Sunday gives 7 and Saturday gives 1, since the week starts on Sunday.
        return DAYS_IN_WEEK - ChronoUnit.DAYS.between(thisWeekStart(today), today).toInt()
    }

    @JvmStatic
    fun defaultStartsThisWeek(today: LocalDate = LocalDate.now()): Boolean {
        // Sunday through Wednesday start this week.
        return !DEFAULTS_TO_NEXT_WEEK.contains(today.dayOfWeek)
    }

    /**
     * @param date Date to check whether in the [today] week
     * @return `true` if [date] is on or after [thisWeekStart] of this week, and before the goal start of next week
     */
    @JvmStatic
    fun isInCurrentWeek(date: Date, zone: ZoneId = ZoneId.systemDefault(), today: LocalDate = LocalDate.now(zone)): Boolean {
        // The date is converted in the same zone as today so both compare as local calendar days.
        val dateOfDate = date.toInstant().atZone(zone).toLocalDate()

        val startOfWeek = thisWeekStart(today)
        val isAfterStart = !dateOfDate.isBefore(startOfWeek)
        // The end is exclusive: the following Sunday already belongs to next week.
        val isBeforeEnd = dateOfDate.isBefore(startOfWeek.plusWeeks(1))

        return isAfterStart && isBeforeEnd
    }

    /**
     * Date to start this week or next week: the start of the goal week containing [today],
     * or the start of the following goal week.
     *
     * @param startsThisWeek Whether the goal starts this week or next week
     * @param zone          The zone of [today]
     * @param today         The date to use today. This will be converted within [zone].
     */
    @JvmStatic
    fun startDate(startsThisWeek: Boolean, zone: ZoneId = ZoneId.systemDefault(), today: LocalDate = LocalDate.now(zone)): Date {
        val weekStart = thisWeekStart(today)
        val date = if (startsThisWeek) weekStart else weekStart.plusWeeks(1)
        // Midnight of the Sunday in the given zone, so the instant differs between zones for the
        // same calendar day.
        return Date.from(date.atStartOfDay(zone).toInstant())
    }

    /**
     * Standardize the start of a goal week to Sunday
     */
    @JvmStatic
    fun thisWeekStart(today: LocalDate = LocalDate.now()): LocalDate {
        // A Sunday maps to itself; any other day maps back to the most recent Sunday.
        return today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
    }
    // endregion
}
