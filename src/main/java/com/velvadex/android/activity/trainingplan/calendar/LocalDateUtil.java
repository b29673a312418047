package com.velvadex.android.activity.trainingplan.calendar;

import com.ua.zenvenix.LocalDate;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Date steps for the training plan calendar: the first and last day of a date's month and the same
 * weekday a week later or earlier.
 */
public class LocalDateUtil {

    @Inject
    public LocalDateUtil() {
    }

    public LocalDate getFirstDayOfMonth(LocalDate date) {
        return new LocalDate(date.getYear(), date.getMonth(), 1);
    }

    public LocalDate getLastDayOfMonth(LocalDate date) {
        Calendar calendar = date.toCalendar();
        return new LocalDate(date.getYear(), date.getMonth(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public LocalDate getNextWeek(LocalDate date) {
        return addDays(date, 7);
    }

    public LocalDate getPreviousWeek(LocalDate date) {
        return addDays(date, -7);
    }

    private LocalDate addDays(LocalDate date, int days) {
        Calendar calendar = date.toCalendar();
        calendar.add(Calendar.DATE, days);
        return LocalDate.fromCalendar(calendar);
    }
}
