package com.velvadex.android.trainingplan;

import com.ua.zenvenix.LocalDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The seven days of the week holding the given day, from Sunday or from Monday.
 */
public class TrainingPlanCalendarWeek extends AbstractTrainingPlanCalendarBase {

    public final List<TrainingPlanCalendarDay> days = new ArrayList<>(7);
    /** The month of the day the week was built around. */
    public final int month;

    public TrainingPlanCalendarWeek(Calendar dayInWeek, boolean weekStartsOnSunday) {
        super(weekStartsOnSunday);
        month = dayInWeek.get(Calendar.MONTH);
        Calendar day = new GregorianCalendar(dayInWeek.get(Calendar.YEAR),
                dayInWeek.get(Calendar.MONTH), dayInWeek.get(Calendar.DAY_OF_MONTH));
        moveToStartOfWeek(day, weekStartsOnSunday);
        for (int i = 0; i < 7; i++) {
            days.add(new TrainingPlanCalendarDay(LocalDate.fromCalendar(day)));
            day.add(Calendar.DATE, 1);
        }
        firstDateString = days.get(0).date.toString();
        lastDateString = days.get(6).date.toString();
    }

    /**
     * The week after this one (next), or the week before it.
     */
    public TrainingPlanCalendarWeek getNextWeek(boolean next, boolean weekStartsOnSunday) {
        LocalDate first = days.get(0).date;
        Calendar day = new GregorianCalendar(first.getYear(), first.getMonth(), first.getDayOfMonth());
        day.add(Calendar.DATE, next ? 7 : -7);
        return new TrainingPlanCalendarWeek(day, weekStartsOnSunday);
    }
}
