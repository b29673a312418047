/*
 * Wraps one TrainingPlanCalendarDay in a public field so it travels as a single object.
 */
package com.velvadex.android.activity.trainingplan.calendar;

import com.velvadex.android.trainingplan.TrainingPlanCalendarDay;

public class DaySelectedEvent {

    public TrainingPlanCalendarDay day;

    public DaySelectedEvent(TrainingPlanCalendarDay day) {
        this.day = day;
    }
}
