/*
 * Draws one calendar week as a row of DayView children inside the inflated day container. setWeek
 * marks each day as coming from the previous or next month, using the first-week and last-week
 * flags from the constructor. It gives each day the shared DaySelectedListener plus its own
 * secondary listener. When a day reports selection through the secondary listener, the whole row
 * is tinted and the week and this view go to the DaySelectedListener; clear() removes the tint.
 */
package com.velvadex.android.activity.trainingplan.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;
import com.ua.zenvenix.LocalDate;

public class WeekView extends LinearLayout {
    private Context context;
    private LocalDate selectedDate;
    private LinearLayout dayContainer;
    private TrainingPlanCalendarWeek week;
    private boolean isFirstWeek; // the first week of the month is being rendered
    private boolean isLastWeek; // the last week of the month is being rendered
    private DayView.DaySelectedListener daySelectedListener;
    private boolean isFirstDayHighlighted;
    private int monthNumber;

    /**
     * Constructors that take an AttributeSet leave both edge flags false, monthNumber at 0 and the
     * listener null, so setWeek marks no day as from another month.
     */
    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public WeekView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public WeekView(Context context, boolean isFirstWeek, boolean isLastWeek, DayView.DaySelectedListener daySelectedListener,
                    boolean isFirstDayHighlighted, int monthNumber, LocalDate day) {
        super(context);
        this.context = context;
        this.isFirstWeek = isFirstWeek;
        this.isLastWeek = isLastWeek;
        this.daySelectedListener = daySelectedListener;
        this.isFirstDayHighlighted = isFirstDayHighlighted;
        this.monthNumber = monthNumber;
        this.selectedDate = day;
        init();
    }

    private void init() {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.calendar_week_view, this, true);
        dayContainer = (LinearLayout) findViewById(R.id.day_container);
    }

    public void clear() {
        dayContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public void setWeek(TrainingPlanCalendarWeek week) {
        this.week = week;
        boolean isFromNextMonth;
        // Days are added to dayContainer without removing earlier children, so each call adds
        // another full set of days.
        for (TrainingPlanCalendarDay day : week.days) {
            isFromNextMonth = false;
            boolean isFromPreviousMonth = false;
            // In the first week, a day is from the previous month when its month is below the last
            // day's month; for example, with the last day in month 3, a day in month 2 is
            // previous.
            if (isFirstWeek) {
                // Month 11 is handled on its own because it is the highest value: when the week
                // ends in month 0, month-11 days pass 11 > 0 and are marked previous, which the
                // less-than test would miss.
                if (day.date.getMonth() == 11) {
                    isFromPreviousMonth = day.date.getMonth() > week.days.get(week.days.size() - 1).date.getMonth();
                } else if (day.date.getMonth() < week.days.get(week.days.size() - 1).date.getMonth()) {
                    isFromPreviousMonth = true;
                }
            } else if (isLastWeek) {
                // The last week mirrors this against the first day: month-0 days count as next
                // only when the week starts in a higher month such as 11, and otherwise a month
                // above the first day's is next.
                if (day.date.getMonth() == 0) {
                    isFromNextMonth = day.date.getMonth() < week.days.get(0).date.getMonth();
                } else if (day.date.getMonth() > week.days.get(0).date.getMonth()) {
                    isFromNextMonth = true;
                }
            }
            DayView dayView = new DayView(context, isFromPreviousMonth, isFromNextMonth, daySelectedListener,
                    new MySecondaryDaySelectedListener(), isFirstDayHighlighted, monthNumber, selectedDate);
            dayView.setDay(day);
            dayContainer.addView(dayView);
        }
    }

    /**
     * Each DayView gets its own instance, but every instance tints and reports this same WeekView
     * and its current week.
     */
    public class MySecondaryDaySelectedListener implements DayView.SecondaryDaySelectedListener {
        @Override
        public void onDaySelected() {
            // The tint stays until clear() resets the container to transparent.
            dayContainer.setBackgroundColor(getResources().getColor(R.color.tpLightBlue));
            if (daySelectedListener != null) {
                daySelectedListener.onWeekSelected(week, WeekView.this);
            }
        }
    }

}
