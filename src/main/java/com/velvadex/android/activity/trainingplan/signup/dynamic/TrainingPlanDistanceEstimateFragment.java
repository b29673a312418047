package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.ui.widget.Button;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The dynamic plan sign-up's fitness screen for a member without recent runs: they pick the pace
 * they run at an easy effort (its controller's list), or give a race they ran (the pace calculator);
 * Next opens the programs for the plan's goal.
 */
@AndroidEntryPoint(BaseTrainingPlanSignUpFragment.class)
public class TrainingPlanDistanceEstimateFragment extends Hilt_TrainingPlanDistanceEstimateFragment {

    @Inject
    TrainingPlanPaceEstimatorViewController trainingPlanPaceViewController;

    private DynamicPlanProgramsBuilder builder;

    /** Opens the pace calculator, where the member gives a race instead. */
    public interface StartPaceCalculatorFragmentListener {
        void startPaceCalculatorFragment();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_plan_distance_estimate, container, false);
        builder = getArguments().getParcelable(ARG_PLAN_BUILDER);
        trainingPlanPaceViewController
                .setRecyclerView((RecyclerView) view.findViewById(R.id.training_plan_pace_estimate_list))
                .setTrainingPlanBaseFragment(this)
                .setStartPaceCalcFragmentListener(new MyStartPaceCalculatorFragmentListener())
                .setPaceCalculatorView((LinearLayout) view.findViewById(R.id.training_plan_pace_calculator))
                .setNextButton((Button) view.findViewById(R.id.next_button))
                .setDynamicPlanProgramsBuilder(builder)
                .register();
        return view;
    }

    @Override
    public void onDestroySafe() {
        trainingPlanPaceViewController.unregister();
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_running_pace_estimate";
    }

    @Override
    public void startNextFragment() {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.show(TrainingPlanSelectionFragment.class,
                    TrainingPlanSelectionFragment.createArgs(builder, TrainingPlanSelectionFragment.CHOOSE_PLAN_SCREEN), false);
        }
    }

    private class MyStartPaceCalculatorFragmentListener implements StartPaceCalculatorFragmentListener {
        @Override
        public void startPaceCalculatorFragment() {
            HostActivity hostActivity = getHostActivity();
            if (hostActivity != null) {
                hostActivity.show(TrainingPlanPaceCalculatorFragment.class, createArgs(builder), false);
            }
        }
    }
}
