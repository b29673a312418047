package com.velvadex.android.trainingplan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The grid of whole weeks that shows a month: from the start of the week holding the month's first
 * day to the end of the week holding its last day. The sessions fetched for it run to the last
 * visible day, which a subclass may move further on.
 */
public class TrainingPlanCalendarMonth extends AbstractTrainingPlanCalendarBase {

    public final TrainingPlanCalendarYearMonth yearMonth;
    public final List<TrainingPlanCalendarWeek> weeks = new ArrayList<>();

    public TrainingPlanCalendarMonth(TrainingPlanCalendarYearMonth yearMonth, boolean weekStartsOnSunday) {
        super(weekStartsOnSunday);
        this.yearMonth = yearMonth;

        Calendar day = new GregorianCalendar(yearMonth.year, yearMonth.month, 1);
        moveToStartOfWeek(day, weekStartsOnSunday);
        // whole weeks until the next month has begun
        do {
            weeks.add(new TrainingPlanCalendarWeek(day, weekStartsOnSunday));
            day.add(Calendar.DATE, 7);
        } while (day.get(Calendar.YEAR) == yearMonth.year && day.get(Calendar.MONTH) == yearMonth.month);

        firstDateString = weeks.get(0).days.get(0).date.toString();
        lastDateString = getManualFormattedDate(initLastVisibleDay());
    }

    /**
     * The last day that the sessions are fetched for: the grid's last day.
     */
    protected GregorianCalendar initLastVisibleDay() {
        TrainingPlanCalendarDay lastDay = weeks.get(weeks.size() - 1).days.get(6);
        return new GregorianCalendar(lastDay.date.getYear(), lastDay.date.getMonth(), lastDay.date.getDayOfMonth());
    }
}
