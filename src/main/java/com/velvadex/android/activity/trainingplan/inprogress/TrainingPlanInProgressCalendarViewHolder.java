/*
 * Holds the calendar row of the plan list. The constructor inflates the calendar layout and looks
 * up the month-year label, the previous and next arrows, the month container, the calendar view
 * and the sponsor image. Callers wire clicks through the chaining setters, set the calendar up
 * once with setupCalendar, then refresh it with updateCalendarWithCalendar and one of the two
 * header updates. Both calendar calls choose week or month display by the runtime type of the
 * calendar passed in.
 */
package com.velvadex.android.activity.trainingplan.inprogress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.velvadex.android.R;
import com.velvadex.android.activity.dashboard.CalendarView;
import com.velvadex.android.activity.trainingplan.calendar.view.DayView;
import com.velvadex.android.trainingplan.AbstractTrainingPlanCalendarBase;
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay;
import com.velvadex.android.trainingplan.TrainingPlanCalendarMonth;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;
import com.velvadex.android.trainingplan.TrainingPlanCalendarYearMonth;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.LocalDate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TrainingPlanInProgressCalendarViewHolder extends TrainingPlanInProgressViewHolder {

    private CalendarView calendarView;
    private TextView calendarMonthYear;
    private View prevMonth;
    private View nextMonth;
    private LinearLayout calendarMonthContainer;
    private ImageView sponsorAd;

    public TrainingPlanInProgressCalendarViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, as a RecyclerView item view must be, because the list
        // attaches it itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_training_plan_calendar, parent, false));

        this.prevMonth = itemView.findViewById(R.id.calendar_prev_month);
        this.nextMonth = itemView.findViewById(R.id.calendar_next_month);
        this.calendarMonthYear = itemView.findViewById(R.id.calendar_month_year);
        NestedScrollView nestedScrollView = (NestedScrollView) itemView.findViewById(R.id.session_scroll_view);
        // Overscroll effects show only when the scroll view's content is taller than the view.
        nestedScrollView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);

        calendarView = itemView.findViewById(R.id.calendar_view);
        calendarMonthContainer = itemView.findViewById(R.id.calendar_month_container);
        sponsorAd = itemView.findViewById(R.id.sponsor_ad);
    }

    public ImageView getSponsorAd() {
        return sponsorAd;
    }

    /**
     * The null check lets a layout without this container pass; the call then does nothing. It
     * returns this so the setters can be chained.
     */
    public TrainingPlanInProgressCalendarViewHolder setCalendarMonthContainerOnClickListener(View.OnClickListener listener) {
        if (calendarMonthContainer == null) {
            return this;
        }

        calendarMonthContainer.setOnClickListener(listener);

        return this;
    }

    /**
     * Same null-tolerant, chainable pattern as the month container setter.
     */
    public TrainingPlanInProgressCalendarViewHolder setNextMonthOnClickListener(View.OnClickListener listener) {
        if (nextMonth == null) {
            return this;
        }

        nextMonth.setOnClickListener(listener);

        return this;
    }

    public TrainingPlanInProgressCalendarViewHolder setPreviousMonthOnClickListener(View.OnClickListener listener) {
        if (prevMonth == null) {
            return this;
        }

        prevMonth.setOnClickListener(listener);

        return this;
    }

    // updates header date
    public void updateCalHeader(final TrainingPlanCalendarYearMonth yearMonth) {
        // Shows the whole month and replaces any week range written by updateCalHeaderWithWeek.
        calendarMonthYear.setText(yearMonth.toMonthYearString());
    }

    // updates weekly range header
    public void updateCalHeaderWithWeek(TrainingPlanCalendarWeek week) {
        // The pattern gives the full month name and a two-digit day in the device locale.
        DateFormat format = new SimpleDateFormat("MMMM dd", Locale.getDefault());
        // The week must hold at least seven days: index 0 is its first day and index 6 its last.
        TrainingPlanCalendarDay day1 = week.days.get(0);
        TrainingPlanCalendarDay day7 = week.days.get(6);

        // The month value is passed straight to GregorianCalendar, whose months count from zero.
        Calendar cal1 = new GregorianCalendar(day1.date.getYear(),
                day1.date.getMonth(),
                day1.date.getDayOfMonth());

        Calendar cal2 = new GregorianCalendar(day7.date.getYear(),
                day7.date.getMonth(),
                day7.date.getDayOfMonth());

        // Both ends are formatted with the same pattern, so a week that spans two months shows
        // each end's own month name.
        calendarMonthYear.setText(format.format(cal1.getTime()) + " - " + format.format(cal2.getTime()));
    }

    public TrainingPlanInProgressCalendarViewHolder updateCalendarWithCalendar(
            AbstractTrainingPlanCalendarBase calendar, @NonNull final LocalDate date) {
        // Any calendar that is not a week is cast to a month.
        if (calendar instanceof TrainingPlanCalendarWeek) {
            calendarView.setWeek((TrainingPlanCalendarWeek) calendar, date);
        } else {
            calendarView.setMonth((TrainingPlanCalendarMonth) calendar, date);
        }
        return this;
    }

    public TrainingPlanInProgressCalendarViewHolder setupCalendar(boolean highlightFirstDay, AbstractTrainingPlanCalendarBase calendar, DayView.DaySelectedListener daySelectedListener, @NonNull final LocalDate date) {
        // The listener, the first-day highlight and the selected day are applied before the week
        // or month is loaded, and the view is made visible.
        calendarView
                .setDaySelectedListener(daySelectedListener)
                .setHighlightFirstDay(highlightFirstDay)
                .setDay(date)
                .setVisibility(View.VISIBLE);

        // Same week-or-month choice as updateCalendarWithCalendar; the difference is the setup of
        // calendarView above.
        if (calendar instanceof TrainingPlanCalendarWeek) {
            calendarView.setWeek((TrainingPlanCalendarWeek) calendar, date);
        } else {
            calendarView.setMonth((TrainingPlanCalendarMonth) calendar, date);
        }

        return this;
    }
}
