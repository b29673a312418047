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

    public TrainingPlanCalendarWeek(Calendar dayInWeek, boolean weekStartsOnSunday) {
        super(weekStartsOnSunday);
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
}
