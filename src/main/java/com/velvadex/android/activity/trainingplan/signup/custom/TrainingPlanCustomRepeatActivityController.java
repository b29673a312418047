package com.velvadex.android.activity.trainingplan.signup.custom;

import android.view.View;

import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;

import java.util.List;

import javax.inject.Inject;

/**
 * The repeat of a custom plan's activity as the member sets it: how often it repeats, on which
 * days of the week (Sunday first, through the weekday selector) and until when.
 */
public class TrainingPlanCustomRepeatActivityController {

    @Inject
    TrainingPlanWeekdaySelectorController weekdaySelectorController;

    private TrainingPlanRepetitionFrequency frequency;

    private LocalDate endDate;

    @Inject
    public TrainingPlanCustomRepeatActivityController() {
    }

    /** Shows the days marked in weekDays (Sunday first) on the selector's layout. */
    public TrainingPlanCustomRepeatActivityController setUpWeekdays(View layout, boolean[] weekDays) {
        weekdaySelectorController.setLayout(layout).setUpView(weekDays);
        return this;
    }

    /** The days the member has checked, Sunday first. */
    public boolean[] getWeekDays() {
        List<WeekDay> checked = weekdaySelectorController.getWeekDayArray();
        boolean[] weekDays = new boolean[TrainingPlanWeekdaySelectorController.weekDayMap.length];
        for (int i = 0; i < weekDays.length; i++) {
            weekDays[i] = checked.contains(TrainingPlanWeekdaySelectorController.weekDayMap[i]);
        }
        return weekDays;
    }

    public TrainingPlanRepetitionFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(TrainingPlanRepetitionFrequency frequency) {
        this.frequency = frequency;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }
}
