/*
 * Shows a training-plan calendar as either a full month or a single week by filling one week
 * container with WeekView rows. setMonth and setDay redraw the month from the stored month and
 * day, while setWeek draws only the given week. Each render clears the container first. The
 * highlight flag and the selection listener are only stored and then handed to the next WeekViews
 * built, so they must be set before rendering to take effect.
 */
package com.velvadex.android.activity.trainingplan.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.trainingplan.TrainingPlanCalendarMonth;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;
import com.ua.zenvenix.LocalDate;

public class TrainingPlanCalendarView extends LinearLayout {
    private TrainingPlanCalendarMonth month;
    private TrainingPlanCalendarWeek week;
    private LocalDate day;
    private DayView.DaySelectedListener daySelectedListener;
    private boolean highlightFirstDay;

    public TrainingPlanCalendarView(Context context) {
        this(context, null);
    }

    public TrainingPlanCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainingPlanCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.calendar_month_view, this, true);
    }

    public TrainingPlanCalendarView setHighlightFirstDay(boolean highlightFirstDay) {
        this.highlightFirstDay = highlightFirstDay;
        return this;
    }
    public void setSelectionListener(DayView.DaySelectedListener daySelectedListener) {
        this.daySelectedListener = daySelectedListener;
    }

    public void setMonth(TrainingPlanCalendarMonth month, LocalDate day) {
        this.month = month;
        this.day = day;
        renderMonth();
    }

    /**
     * Redraws the stored month with the new day and returns this for chaining; until a month has
     * been set, nothing is drawn.
     */
    public TrainingPlanCalendarView setDay(LocalDate day) {
        this.day = day;
        renderMonth();
        return this;
    }

    public void setWeek(TrainingPlanCalendarWeek week, LocalDate day) {
        this.week = week;
        this.day = day;
        renderWeek();
    }

    private void renderMonth() {
        boolean isFirstWeek = false;
        boolean isLastWeek = false;
        // Both the month and the day must be set; otherwise the existing rows are left in place.
        if (day != null && month != null) {
            LinearLayout weekContainer = (LinearLayout) findViewById(R.id.week_container);
            weekContainer.removeAllViews();
            // The month number comes from the second week, since the first week may start in the
            // previous month, as WeekView's first-week check allows; this needs at least two
            // weeks.
            int monthNumber = month.weeks.get(1).month;
            int weekCounter = 1;
            // Flags each row by position: with five weeks, row 1 is first, row 5 is last and rows
            // 2 to 4 are neither, which lets WeekView mark days from the adjacent months.
            for (TrainingPlanCalendarWeek week : month.weeks) {
                if (weekCounter == 1) {
                    isFirstWeek = true;
                    isLastWeek = false;
                } else if (weekCounter == month.weeks.size()) {
                    isLastWeek = true;
                    isFirstWeek = false;
                } else {
                    isFirstWeek = false;
                    isLastWeek = false;
                }
                WeekView weekView = new WeekView(getContext(), isFirstWeek, isLastWeek, daySelectedListener, highlightFirstDay, monthNumber, day);
                weekView.setWeek(week);
                weekContainer.addView(weekView);
                weekCounter++;
            }
        }
    }

    private void renderWeek() {
        LinearLayout weekContainer = (LinearLayout) findViewById(R.id.week_container);
        weekContainer.removeAllViews();
        // Both edge flags are false, so no day in this single week is marked as belonging to
        // another month.
        WeekView weekView = new WeekView(getContext(), false, false, daySelectedListener, highlightFirstDay, 2, day);
        weekView.setWeek(week);
        weekContainer.addView(weekView);
    }
}
