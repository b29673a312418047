package com.velvadex.android.trainingplan;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A span of calendar days shown for a training plan (a week or a month grid). The first and last
 * visible days, as "yyyy-MM-dd", bound the sessions fetched for it; the sessions planned for today
 * are kept apart, for the plan's popup.
 */
public abstract class AbstractTrainingPlanCalendarBase {

    public final boolean weekStartsOnSunday;
    public String firstDateString;
    public String lastDateString;

    private final List<TrainingPlanSessionImpl> sessionsToday = new ArrayList<>();

    protected AbstractTrainingPlanCalendarBase(boolean weekStartsOnSunday) {
        this.weekStartsOnSunday = weekStartsOnSunday;
    }

    /**
     * The calendar's day as the server's session queries take it, "yyyy-MM-dd".
     */
    public static String getManualFormattedDate(Calendar calendar) {
        return LocalDate.fromCalendar(calendar).toString();
    }

    /**
     * Moves the calendar back to the first day of its week.
     */
    protected static void moveToStartOfWeek(Calendar calendar, boolean weekStartsOnSunday) {
        int firstDay = weekStartsOnSunday ? Calendar.SUNDAY : Calendar.MONDAY;
        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDay) {
            calendar.add(Calendar.DATE, -1);
        }
    }

    public void addSessionToday(TrainingPlanSessionImpl session) {
        sessionsToday.add(session);
    }

    public boolean hasSessionToday() {
        return !sessionsToday.isEmpty();
    }

    public List<TrainingPlanSessionImpl> getSessionsToday() {
        return sessionsToday;
    }
}
