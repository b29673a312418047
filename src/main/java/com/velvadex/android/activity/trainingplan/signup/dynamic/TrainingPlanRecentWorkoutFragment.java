package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.ui.widget.Button;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The dynamic plan sign-up's fitness screen for a member with recent runs: they pick the run the
 * plan starts from (its controller's list); Next opens the programs for the plan's goal.
 */
@AndroidEntryPoint(BaseTrainingPlanSignUpFragment.class)
public class TrainingPlanRecentWorkoutFragment extends Hilt_TrainingPlanRecentWorkoutFragment {

    @Inject
    TrainingPlanRecentWorkoutViewController trainingPlanRecentWorkoutViewController;

    private DynamicPlanProgramsBuilder builder;

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_plan_recent_workout, container, false);
        builder = getArguments().getParcelable(ARG_PLAN_BUILDER);
        trainingPlanRecentWorkoutViewController
                .setRecyclerView((RecyclerView) view.findViewById(R.id.training_plan_recent_workout_list))
                .setTrainingPlanBaseFragment(this)
                .setPlanBuilder(builder)
                .setNextButton((Button) view.findViewById(R.id.next_button))
                .register();
        return view;
    }

    @Override
    public void onDestroySafe() {
        trainingPlanRecentWorkoutViewController.unregister();
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_recent_workouts";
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
