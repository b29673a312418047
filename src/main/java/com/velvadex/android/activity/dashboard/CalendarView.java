package com.velvadex.android.activity.dashboard;

import android.content.Context;
import android.util.AttributeSet;

import com.velvadex.android.activity.trainingplan.calendar.view.DayView;
import com.velvadex.android.activity.trainingplan.calendar.view.TrainingPlanCalendarView;

/**
 * The training tab's calendar: the training plan calendar view, with a day listener that is set
 * in a chain of calls.
 */
public class CalendarView extends TrainingPlanCalendarView {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CalendarView setDaySelectedListener(DayView.DaySelectedListener daySelectedListener) {
        setSelectionListener(daySelectedListener);
        return this;
    }
}
