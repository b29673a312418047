package com.velvadex.android.trainingplan;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A week, named by one of its days (year, month from 0, day of month).
 */
public class TrainingPlanCalendarYearWeek {

    public final int year;
    public final int month;
    public final int day;

    /** The current week, named by today. */
    public TrainingPlanCalendarYearWeek() {
        this(Calendar.getInstance());
    }

    public TrainingPlanCalendarYearWeek(int year, int month, int day) {
        Calendar calendar = new GregorianCalendar(year, month, day);
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private TrainingPlanCalendarYearWeek(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** The week seven days on. */
    public TrainingPlanCalendarYearWeek getNextWeek() {
        return new TrainingPlanCalendarYearWeek(year, month, day + 7);
    }
}
