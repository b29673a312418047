package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.ui.widget.Button;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Drives the recent workouts list: the member picks the run the plan's fitness starts from, and
 * Next hands its workout to the plan builder and moves on.
 */
public class TrainingPlanRecentWorkoutViewController extends BaseController {
    @ForFragment
    @Inject Context context;
    @Inject Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;

    private RecyclerView recyclerView;
    private BaseTrainingPlanSignUpFragment trainingPlanBaseFragment;
    private DynamicPlanProgramsBuilder planBuilder;
    private TrainingPlanRecentWorkoutAdapter adapter;

    @Inject
    public TrainingPlanRecentWorkoutViewController() {
    }

    @Override
    public BaseController register() {
        adapter = trainingPlanRecentWorkoutAdapterProvider.get().setPlanBuilder(planBuilder);
        adapter.populateAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        return this;
    }

    @Override
    public BaseController unregister() {
        trainingPlanBaseFragment = null;
        return this;
    }

    TrainingPlanRecentWorkoutViewController setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    TrainingPlanRecentWorkoutViewController setTrainingPlanBaseFragment(BaseTrainingPlanSignUpFragment trainingPlanBaseFragment) {
        this.trainingPlanBaseFragment = trainingPlanBaseFragment;
        return this;
    }

    TrainingPlanRecentWorkoutViewController setPlanBuilder(DynamicPlanProgramsBuilder planBuilder) {
        this.planBuilder = planBuilder;
        return this;
    }

    TrainingPlanRecentWorkoutViewController setNextButton(Button nextButton) {
        nextButton.setOnClickListener(new MyNextButtonOnClickListener());
        return this;
    }

    class MyNextButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            TrainingPlanRecentWorkoutRowItem rowItem = adapter.getCurrentSelectRowItem();
            if (rowItem != null) {
                planBuilder.setFitnessWorkout(rowItem.getFitnessWorkout().getWorkout());
                trainingPlanBaseFragment.startNextFragment();
            }
        }
    }
}
