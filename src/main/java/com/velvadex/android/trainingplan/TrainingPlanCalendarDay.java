package com.velvadex.android.trainingplan;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of a training plan calendar, with the sessions planned on it.
 */
public class TrainingPlanCalendarDay {

    public final LocalDate date;
    public final List<TrainingPlanSession> sessions = new ArrayList<>();

    public TrainingPlanCalendarDay(LocalDate date) {
        this.date = date;
    }

    public void addSession(TrainingPlanSession session) {
        sessions.add(session);
    }

    /**
     * True when this day is the given day or comes after it.
     */
    public boolean isSameOrFuture(LocalDate other) {
        return date.compareTo(other) >= 0;
    }
}
