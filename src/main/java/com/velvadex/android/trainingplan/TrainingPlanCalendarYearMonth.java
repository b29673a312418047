package com.velvadex.android.trainingplan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A month of a year; the month counts from 0 as in {@link Calendar}.
 */
public class TrainingPlanCalendarYearMonth {

    public final int year;
    public final int month;

    /** The current month. */
    public TrainingPlanCalendarYearMonth() {
        this(Calendar.getInstance());
    }

    public TrainingPlanCalendarYearMonth(int year, int month) {
        Calendar calendar = new GregorianCalendar(year, month, 1);
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
    }

    private TrainingPlanCalendarYearMonth(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    public TrainingPlanCalendarYearMonth getNextYearMonth() {
        return new TrainingPlanCalendarYearMonth(year, month + 1);
    }

    public TrainingPlanCalendarYearMonth getPrevYearMonth() {
        return new TrainingPlanCalendarYearMonth(year, month - 1);
    }

    /** The month's name and year in the device's language, e.g. "March 2024". */
    public String toMonthYearString() {
        return new SimpleDateFormat("LLLL yyyy", Locale.getDefault())
                .format(new GregorianCalendar(year, month, 1).getTime());
    }
}
