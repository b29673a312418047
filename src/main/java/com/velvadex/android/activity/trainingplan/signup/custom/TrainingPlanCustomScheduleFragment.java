package com.velvadex.android.activity.trainingplan.signup.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.common.MmfLogger;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilder;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurring;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringBuilder;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The custom plan's schedule, the last screen of its sign-up: the member picks the days of the
 * week the plan's workout repeats on (today's is picked at first, and stands when none is) and saves the plan, which runs
 * weekly from today for six months. Once the server has it, the host opens its home.
 */
@AndroidEntryPoint
public class TrainingPlanCustomScheduleFragment extends Hilt_TrainingPlanCustomScheduleFragment {
    private static final String ARG_PLAN = "ARG_PLAN";
    private static final String ARG_EXERCISE = "ARG_EXERCISE";
    private static final String ARG_TITLE = "ARG_TITLE";

    /** Monday first, as the plan's week days are sent. */
    private static final WeekDay[] WEEK_DAYS = WeekDay.values();
    private static final int[] CALENDAR_DAYS = {Calendar.MONDAY, Calendar.TUESDAY,
            Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    @Inject
    TrainingPlanRecurringManager trainingPlanRecurringManager;

    private final CheckBox[] dayBoxes = new CheckBox[WEEK_DAYS.length];
    private View saveButton;

    /**
     * The plan and its workout as the first screen filled their builders, and the plan's title
     * (the title of each of its sessions).
     */
    public static Bundle createArgs(TrainingPlanRecurringBuilder tpBuilder,
            TrainingPlanExerciseBuilder exerciseBuilder, String title) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAN, (android.os.Parcelable) tpBuilder.build());
        args.putParcelable(ARG_EXERCISE, exerciseBuilder.build());
        args.putString(ARG_TITLE, title);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "custom_plan_schedule";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(R.string.tp_schedule_training);
        }
        View view = inflater.inflate(R.layout.fragment_training_plan_custom_schedule, container, false);
        LinearLayout weekDays = view.findViewById(R.id.tp_week_days);
        String[] dayNames = DateFormatSymbols.getInstance().getWeekdays();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            CheckBox box = new CheckBox(inflater.getContext());
            box.setText(dayNames[CALENDAR_DAYS[i]]);
            box.setChecked(CALENDAR_DAYS[i] == today);
            weekDays.addView(box);
            dayBoxes[i] = box;
        }
        saveButton = view.findViewById(R.id.tp_save_button);
        saveButton.setOnClickListener(v -> startNextFragment());
        return view;
    }

    /** Saves the plan; the button waits until the server answers. */
    @Override
    public void startNextFragment() {
        List<WeekDay> days = new ArrayList<>();
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            if (dayBoxes[i].isChecked()) {
                days.add(WEEK_DAYS[i]);
            }
        }
        // With no day picked, the plan repeats on today's, as the first commit's plan creation does.
        if (days.isEmpty()) {
            int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            for (int i = 0; i < CALENDAR_DAYS.length; i++) {
                if (CALENDAR_DAYS[i] == today) {
                    days.add(WEEK_DAYS[i]);
                }
            }
        }

        Calendar endDate = new GregorianCalendar();
        endDate.add(Calendar.MONTH, 6);
        String title = getArguments().getString(ARG_TITLE);
        TrainingPlanExercise exercise = getArguments().getParcelable(ARG_EXERCISE);
        TrainingPlanRecurring signUp = getArguments().getParcelable(ARG_PLAN);
        TrainingPlanRecurring plan = trainingPlanRecurringManager.getBuilder()
                .setType(TrainingPlanType.RECURRING)
                .setName(signUp.getName())
                .setStartDate(LocalDate.fromCalendar(new GregorianCalendar()))
                .setEndDate(LocalDate.fromCalendar(endDate))
                .setWeekDays(days)
                .setRepeats(TrainingPlanRepetitionFrequency.WEEKLY)
                .setHasNotificationReminders(false)
                .setSessionTemplate(new TrainingPlanSessionBuilderImpl(false)
                        .setTitle(title)
                        .addExercise(exercise)
                        .build())
                .build();

        saveButton.setEnabled(false);
        trainingPlanRecurringManager.createTrainingPlanRecurring(plan, (created, e) -> {
            if (!isAdded()) {
                return;
            }
            if (e != null) {
                MmfLogger.error("Error creating the custom plan: " + e);
                saveButton.setEnabled(true);
                Toast.makeText(getContext(), R.string.error, Toast.LENGTH_SHORT).show();
                return;
            }
            HostActivity hostActivity = getHostActivity();
            if (hostActivity != null) {
                hostActivity.showDefaultHome();
            }
        });
    }
}
