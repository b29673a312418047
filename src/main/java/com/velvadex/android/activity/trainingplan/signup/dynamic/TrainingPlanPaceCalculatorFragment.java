package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.ui.widget.TextView;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The dynamic plan sign-up's race screen: the member gives the distance and time of a race they
 * ran (its controller keeps and shows them), which the plan's fitness starts from; Next opens the
 * programs for the plan's goal.
 */
@AndroidEntryPoint(BaseTrainingPlanSignUpFragment.class)
public class TrainingPlanPaceCalculatorFragment extends Hilt_TrainingPlanPaceCalculatorFragment {

    @Inject
    TrainingPlanPaceCalculatorViewController trainingPlanPaceCalculatorViewController;

    private DynamicPlanProgramsBuilder builder;

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_plan_pace_calculator, container, false);
        builder = getArguments().getParcelable(ARG_PLAN_BUILDER);
        TextView distance = view.findViewById(R.id.training_plan_race_distance);
        TextView duration = view.findViewById(R.id.training_plan_race_duration);
        trainingPlanPaceCalculatorViewController.register();
        trainingPlanPaceCalculatorViewController.setDistanceTextView(distance).setDurationTextView(duration);
        distance.setOnClickListener(v -> showDistancePicker());
        duration.setOnClickListener(v -> showDurationPicker());
        view.findViewById(R.id.next_button).setOnClickListener(v -> {
            builder.setFitnessRace(trainingPlanPaceCalculatorViewController.getRaceDistance(),
                    trainingPlanPaceCalculatorViewController.getRaceDuration());
            startNextFragment();
        });
        return view;
    }

    private void showDistancePicker() {
        DistancePickerDialogFragment picker = new DistancePickerDialogFragment();
        picker.setArguments(createDistanceDialogAttributes(trainingPlanPaceCalculatorViewController.getRaceDistance(),
                trainingPlanPaceCalculatorViewController.isImperial()));
        picker.setListener(new DistancePickerDialogFragment.OnDistanceSetListener() {
            @Override
            public void distanceSet(String valueText, double valueMeters, boolean changed) {
                trainingPlanPaceCalculatorViewController.updateDistanceText(valueMeters);
            }

            @Override
            public void dialogCanceled() {
            }
        });
        picker.show(getParentFragmentManager(), PACE_DIALOG);
    }

    private void showDurationPicker() {
        DurationPickerDialogFragment picker = new DurationPickerDialogFragment();
        picker.setArguments(createDurationDialogAttributes(trainingPlanPaceCalculatorViewController.getRaceDuration()));
        picker.setListener(new DurationPickerDialogFragment.OnDurationSetListener() {
            @Override
            public void durationSet(long duration) {
                trainingPlanPaceCalculatorViewController.updateDurationText(duration);
            }

            @Override
            public void dialogCanceled() {
            }
        });
        picker.show(getParentFragmentManager(), PACE_DIALOG);
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_pace_calculator";
    }

    @Override
    public void startNextFragment() {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.show(TrainingPlanSelectionFragment.class,
                    TrainingPlanSelectionFragment.createArgs(builder, TrainingPlanSelectionFragment.CHOOSE_PLAN_SCREEN), false);
        }
    }
}
