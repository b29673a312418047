package com.velvadex.android.activity.trainingplan.signup.custom;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil;
import com.velvadex.android.common.Utils;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * How a custom plan's activity repeats: once, weekly or every two weeks, on which days of the
 * week (Sunday first) and until when (between the plan's start and the latest date given). Going
 * back hands the choice to the screen that opened it (ARG_WEEK_DAYS, ARG_FREQUENCY,
 * ARG_PLAN_END_DATE), as the first commit's older repeat screen does.
 */
@AndroidEntryPoint
public class TrainingPlanCustomRepeatActivityFragment extends Hilt_TrainingPlanCustomRepeatActivityFragment {
    public static final String ARG_PLAN_START_DATE = "ARG_PLAN_START_DATE";
    public static final String ARG_PLAN_END_DATE = "ARG_PLAN_END_DATE";
    public static final String ARG_PLAN_MAX_DATE = "ARG_PLAN_MAX_DATE";
    public static final String ARG_FREQUENCY = "ARG_FREQUENCY";
    public static final String ARG_WEEK_DAYS = "ARG_WEEK_DAYS";

    @Inject
    TrainingPlanCustomRepeatActivityController trainingPlanCustomScheduleController;

    private TextView endDateTextView;

    /**
     * The plan's start (the earliest end), its end, the latest end the member may pick, how often
     * it repeats and its week days (Sunday first); editing (an existing plan) changes nothing here.
     */
    public static Bundle createArgs(LocalDate startDate, LocalDate endDate, LocalDate maxDate,
            TrainingPlanRepetitionFrequency frequency, boolean[] weekDays, boolean editing) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAN_START_DATE, startDate);
        args.putParcelable(ARG_PLAN_END_DATE, endDate);
        args.putParcelable(ARG_PLAN_MAX_DATE, maxDate);
        args.putSerializable(ARG_FREQUENCY, frequency);
        args.putBooleanArray(ARG_WEEK_DAYS, weekDays);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_custom_repeat_activity";
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            trainingPlanCustomScheduleController.setFrequency((TrainingPlanRepetitionFrequency) args.getSerializable(ARG_FREQUENCY));
            trainingPlanCustomScheduleController.setEndDate(args.getParcelable(ARG_PLAN_END_DATE));
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.tp_repeat_activity));
        }
        View v = inflater.inflate(R.layout.fragment_training_plan_custom_repeat_activity, container, false);
        Bundle args = getArguments();
        boolean[] weekDays = args != null ? args.getBooleanArray(ARG_WEEK_DAYS) : null;
        trainingPlanCustomScheduleController.setUpWeekdays(v.findViewById(R.id.weekday_view),
                weekDays != null ? weekDays : new boolean[7]);

        RadioGroup frequencyGroup = v.findViewById(R.id.tp_repeat_frequency);
        TrainingPlanRepetitionFrequency frequency = trainingPlanCustomScheduleController.getFrequency();
        if (frequency == null) {
            trainingPlanCustomScheduleController.setFrequency(TrainingPlanRepetitionFrequency.WEEKLY);
        }
        frequencyGroup.check(frequency == TrainingPlanRepetitionFrequency.ONCE ? R.id.tp_repeat_once
                : frequency == TrainingPlanRepetitionFrequency.BI_WEEKLY ? R.id.tp_repeat_two_weeks
                : R.id.tp_repeat_weekly);
        frequencyGroup.setOnCheckedChangeListener((group, checkedId) -> trainingPlanCustomScheduleController.setFrequency(
                checkedId == R.id.tp_repeat_once ? TrainingPlanRepetitionFrequency.ONCE
                        : checkedId == R.id.tp_repeat_two_weeks ? TrainingPlanRepetitionFrequency.BI_WEEKLY
                        : TrainingPlanRepetitionFrequency.WEEKLY));

        endDateTextView = v.findViewById(R.id.tp_end_date);
        showEndDate();
        endDateTextView.setOnClickListener(new MyEndDateClickListener());

        return v;
    }

    /** Hands the choice back and closes the screen. */
    @Override
    public boolean onBackPressed() {
        Intent data = new Intent();
        if (trainingPlanCustomScheduleController.getFrequency() != null && trainingPlanCustomScheduleController.getEndDate() != null) {
            data.putExtra(ARG_WEEK_DAYS, trainingPlanCustomScheduleController.getWeekDays());
            data.putExtra(ARG_FREQUENCY, trainingPlanCustomScheduleController.getFrequency());
            data.putExtra(ARG_PLAN_END_DATE, trainingPlanCustomScheduleController.getEndDate());
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED, data);
        }
        finish();
        return true;
    }

    private void showEndDate() {
        LocalDate endDate = trainingPlanCustomScheduleController.getEndDate();
        endDateTextView.setText(endDate != null ? TrainingPlanUtil.formatCalendar(endDate) : null);
    }

    private class MyEndDateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Bundle args = getArguments();
            LocalDate startDate = args.getParcelable(ARG_PLAN_START_DATE);
            LocalDate maxDate = args.getParcelable(ARG_PLAN_MAX_DATE);
            LocalDate endDate = trainingPlanCustomScheduleController.getEndDate() != null
                    ? trainingPlanCustomScheduleController.getEndDate() : startDate;
            // LocalDate's month is zero-based, as the picker's is.
            DatePickerDialog dialog = new DatePickerDialog(requireActivity(), R.style.TrainingPlanDialog,
                    (view, year, month, dayOfMonth) -> {
                        trainingPlanCustomScheduleController.setEndDate(new LocalDate(year, month, dayOfMonth));
                        showEndDate();
                    }, endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());
            if (startDate != null) {
                dialog.getDatePicker().setMinDate(Utils.getCalendarFromLocalDate(startDate).getTimeInMillis());
            }
            if (maxDate != null) {
                dialog.getDatePicker().setMaxDate(Utils.getCalendarFromLocalDate(maxDate).getTimeInMillis());
            }
            dialog.show();
        }
    }
}
