package com.velvadex.android.activity.trainingplan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The week's training days of a plan: a layout of seven day toggles in the order of
 * {@link #weekDayMap}. The member picks between the program's fewest and most days a week, and
 * the plan's long day stays a training day.
 */
public class TrainingPlanWeekdaySelectorController {

    /** The days in the order the selector shows them, Sunday first. */
    public static final WeekDay[] weekDayMap = {
            WeekDay.SUNDAY,
            WeekDay.MONDAY,
            WeekDay.TUESDAY,
            WeekDay.WEDNESDAY,
            WeekDay.THURSDAY,
            WeekDay.FRIDAY,
            WeekDay.SATURDAY
    };

    private ViewGroup layout;

    private TrainingPlanProgram program;

    private WeekDay longDay;

    private int weekdayInteractionCount;

    @Inject
    public TrainingPlanWeekdaySelectorController() {
    }

    public TrainingPlanWeekdaySelectorController setLayout(View layout) {
        this.layout = (ViewGroup) layout;
        return this;
    }

    public TrainingPlanWeekdaySelectorController setProgram(TrainingPlanProgram program) {
        this.program = program;
        return this;
    }

    public TrainingPlanWeekdaySelectorController setLongDay(WeekDay longDay) {
        this.longDay = longDay;
        return this;
    }

    /** Checks the days marked in selectedDays (by the index of weekDayMap) and listens to taps. */
    public void setUpView(boolean[] selectedDays) {
        for (int i = 0; i < weekDayMap.length; i++) {
            CompoundButton day = getDayView(i);
            day.setChecked(selectedDays[i]);
            day.setOnClickListener(new MyDayClickListener(i));
        }
    }

    /** The checked days, in the order of weekDayMap. */
    public List<WeekDay> getWeekDayArray() {
        List<WeekDay> days = new ArrayList<>();
        for (int i = 0; i < weekDayMap.length; i++) {
            if (getDayView(i).isChecked()) {
                days.add(weekDayMap[i]);
            }
        }
        return days;
    }

    /** The index of the day in weekDayMap. */
    public int getLongDayIndex(WeekDay day) {
        for (int i = 0; i < weekDayMap.length; i++) {
            if (weekDayMap[i] == day) {
                return i;
            }
        }
        return -1;
    }

    /** Makes the day the long day, and so a training day. */
    public void updateLongDay(WeekDay day) {
        longDay = day;
        int index = getLongDayIndex(day);
        if (layout != null && index >= 0) {
            getDayView(index).setChecked(true);
        }
    }

    /** How many times the member has tapped a day. */
    public int getWeekdayInteractionCount() {
        return weekdayInteractionCount;
    }

    private CompoundButton getDayView(int index) {
        return (CompoundButton) layout.getChildAt(index);
    }

    private class MyDayClickListener implements View.OnClickListener {
        private final int index;

        MyDayClickListener(int index) {
            this.index = index;
        }

        /**
         * The tap has already toggled the day: it is undone when it would take the week past the
         * program's most days, below its fewest, or take the long day off.
         */
        @Override
        public void onClick(View v) {
            weekdayInteractionCount++;
            CompoundButton day = (CompoundButton) v;
            int count = getWeekDayArray().size();
            boolean undo;
            if (day.isChecked()) {
                undo = program != null && program.getWeekDaysMax() != null && count > program.getWeekDaysMax();
            } else {
                undo = weekDayMap[index] == longDay
                        || (program != null && program.getWeekDaysMin() != null && count < program.getWeekDaysMin());
            }
            if (undo) {
                day.setChecked(!day.isChecked());
            }
        }
    }
}
