package com.velvadex.android.activity.trainingplan.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;
import com.ua.zenvenix.LocalDate;

/**
 * One day cell of the training plan calendar: its day of the month, a mark when it holds sessions,
 * greyed when it belongs to a neighbouring month. A tap highlights it, lets its week row highlight
 * itself and reports the day.
 */
public class DayView extends LinearLayout {
    private final boolean isFromPreviousMonth;
    private final boolean isFromNextMonth;
    private final DaySelectedListener daySelectedListener;
    private final SecondaryDaySelectedListener secondaryDaySelectedListener;
    private final boolean isFirstDayHighlighted;
    private final int monthNumber;
    private final LocalDate selectedDate;
    private TrainingPlanCalendarDay day;

    public DayView(Context context, boolean isFromPreviousMonth, boolean isFromNextMonth,
                   DaySelectedListener daySelectedListener, SecondaryDaySelectedListener secondaryDaySelectedListener,
                   boolean isFirstDayHighlighted, int monthNumber, LocalDate selectedDate) {
        super(context);
        this.isFromPreviousMonth = isFromPreviousMonth;
        this.isFromNextMonth = isFromNextMonth;
        this.daySelectedListener = daySelectedListener;
        this.secondaryDaySelectedListener = secondaryDaySelectedListener;
        this.isFirstDayHighlighted = isFirstDayHighlighted;
        this.monthNumber = monthNumber;
        this.selectedDate = selectedDate;
        LayoutInflater.from(context).inflate(R.layout.calendar_day_view, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setDay(TrainingPlanCalendarDay day) {
        this.day = day;
        TextView dayNumber = findViewById(R.id.calendar_day_number);
        dayNumber.setText(String.valueOf(day.date.getDayOfMonth()));
        dayNumber.setEnabled(!isFromPreviousMonth && !isFromNextMonth);
        findViewById(R.id.calendar_day_sessions).setVisibility(day.sessions.isEmpty() ? INVISIBLE : VISIBLE);
        boolean highlighted = isFirstDayHighlighted
                ? day.date.getDayOfMonth() == 1 && day.date.getMonth() == monthNumber
                : day.date.equals(selectedDate);
        if (highlighted) {
            setBackgroundColor(getResources().getColor(R.color.tpLightBlue));
        }
        setOnClickListener(v -> {
            if (daySelectedListener != null) {
                daySelectedListener.onDayClicked();
            }
            select();
        });
    }

    private void select() {
        setBackgroundColor(getResources().getColor(R.color.tpLightBlue));
        if (secondaryDaySelectedListener != null) {
            secondaryDaySelectedListener.onDaySelected();
        }
        if (daySelectedListener != null) {
            daySelectedListener.onDaySelected(day, this);
        }
    }

    public void clear() {
        setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public interface DaySelectedListener {
        void onWeekSelected(TrainingPlanCalendarWeek week, WeekView weekView);

        void onDaySelected(TrainingPlanCalendarDay day, DayView dayView);

        void onDayClicked();
    }

    /** Tells the week row that one of its days was selected. */
    public interface SecondaryDaySelectedListener {
        void onDaySelected();
    }
}
