/*
 * Custom LinearLayout that shows one TrainingPlanCalendarMonth as a column of WeekView rows.
 * setDay and setMonth each rebuild every row, but nothing is drawn until both are non-null, so
 * they may be called in either order. setSelectionListener and setHighlightFirstDay do not
 * re-render, so their values take effect only at the next setDay or setMonth.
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

public class MonthView extends LinearLayout {

    private TrainingPlanCalendarMonth month;
    private DayView.DaySelectedListener daySelectedListener;
    private LocalDate day;
    private boolean highlightFirstDay;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setSelectionListener(DayView.DaySelectedListener daySelectedListener) {
        this.daySelectedListener = daySelectedListener;
    }

    public void setHighlightFirstDay(boolean highlightFirstDay) {
        this.highlightFirstDay = highlightFirstDay;
    }

    public void setDay(LocalDate day) {
        this.day = day;
        render();
    }

    public void setMonth(TrainingPlanCalendarMonth month) {
        this.month = month;
        render();
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views, including week_container, become children
        // of this view and render can find them with findViewById.
        inflater.inflate(R.layout.calendar_month_view, this, true);
    }

    private void render() {

        if ((day == null) || (month == null)) {
            return;
        }

        LinearLayout weekContainer = findViewById(R.id.week_container);
        // Clearing first makes a repeat render replace the rows instead of appending a second set.
        weekContainer.removeAllViews();

        // The month number passed to every WeekView comes from the second week, so month.weeks
        // needs at least two entries or get(1) throws IndexOutOfBoundsException.
        int monthIndex = month.weeks.get(1).month;
        int count = 1;
        boolean isFirst = false;
        boolean isLast = false;

        for (TrainingPlanCalendarWeek week : month.weeks) {

            // count is 1-based: with five weeks, week 1 is first, week 5 is last and weeks 2–4 are
            // neither; with a single week the first branch wins, so it is marked first but not
            // last.
            if (count == 1) {
                isFirst = true;
                isLast = false;
            } else if (count == month.weeks.size()) {
                isFirst = false;
                isLast = true;
            } else {
                isFirst = false;
                isLast = false;
            }

            WeekView weekView = new WeekView(getContext(), isFirst, isLast, daySelectedListener, highlightFirstDay, monthIndex, day);
            weekView.setWeek(week);
            weekContainer.addView(weekView);
            count++;
        }
    }
}
