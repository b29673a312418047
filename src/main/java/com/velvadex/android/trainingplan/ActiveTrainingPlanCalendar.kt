/*
 * Makes a month calendar whose last visible day lies one year after the final day of its last
 * week.
 */
package com.velvadex.android.trainingplan

import java.util.Calendar
import java.util.GregorianCalendar

class ActiveTrainingPlanCalendar(month: TrainingPlanCalendarYearMonth, current: Boolean) :
    TrainingPlanCalendarMonth(month, current) {

    /**
     * Takes day index 6 of the last week, which must be a TrainingPlanCalendarWeek; the
     * time-of-day fields stay at the current time from the new GregorianCalendar.
     */
    override fun initLastVisibleDay(): java.util.GregorianCalendar {
        val lastDay =
            (weeks[weeks.size - 1] as TrainingPlanCalendarWeek).days[6]
        val gregorianCalendar = GregorianCalendar()
        gregorianCalendar[Calendar.YEAR] = lastDay.date.year + EXTRA_YEARS_AMOUNT
        gregorianCalendar[Calendar.MONTH] = lastDay.date.month
        gregorianCalendar[Calendar.DAY_OF_MONTH] = lastDay.date.dayOfMonth
        return gregorianCalendar
    }

    companion object {
        private const val EXTRA_YEARS_AMOUNT = 1
    }
}
