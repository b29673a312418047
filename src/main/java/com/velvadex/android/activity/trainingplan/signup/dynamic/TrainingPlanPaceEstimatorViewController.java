/*
 * Runs the running-pace estimate step of the training plan signup. register takes an adapter from
 * its provider, tells it whether the user prefers imperial units, and attaches it to the recycler
 * view with a vertical linear layout. A click on the pace calculator layout asks the listener to
 * open the calculator screen. A click on next stores the adapter's selected fitness level in the
 * plans builder, moves the signup fragment forward and logs an analytics event. unregister clears
 * the two callback references.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.ui.widget.Button;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public class TrainingPlanPaceEstimatorViewController extends BaseController {
    @ForFragment
    @Inject Context context;
    /**
     * Injected as a provider, so the adapter is fetched when register runs rather than at
     * injection time.
     */
    @Inject Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider;
    @Inject AnalyticsManager analyticsManager;
    @Inject UserManager userManager;

    private RecyclerView recyclerView;
    private BaseTrainingPlanSignUpFragment trainingPlanBaseFragment;
    private TrainingPlanDistanceEstimateFragment.StartPaceCalculatorFragmentListener
            startPaceCalcFragmentListener;
    private TrainingPlanDistanceEstimateAdapter adapter;
    private DynamicPlanProgramsBuilder builder;
    private Button nextButton;


    @Inject
    TrainingPlanPaceEstimatorViewController(){}

    @Override
    public BaseController register() {
        adapter = adapterProvider.get();
        adapter.setIsImperial(userManager.getCurrentUser().getDisplayMeasurementSystem() ==
                MeasurementSystem.IMPERIAL);

        // setRecyclerView must be called before register, because the recycler view is used here
        // without a check.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        return this;
    }

    @Override
    public BaseController unregister() {
        trainingPlanBaseFragment = null;
        startPaceCalcFragmentListener = null;
        return this;
    }

    TrainingPlanPaceEstimatorViewController setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
        return this;
    }

    TrainingPlanPaceEstimatorViewController setTrainingPlanBaseFragment(
            BaseTrainingPlanSignUpFragment trainingPlanBaseFragment){
        this.trainingPlanBaseFragment = trainingPlanBaseFragment;
        return this;
    }

    TrainingPlanPaceEstimatorViewController setStartPaceCalcFragmentListener(
            TrainingPlanDistanceEstimateFragment.StartPaceCalculatorFragmentListener listener){
        this.startPaceCalcFragmentListener = listener;
        return this;
    }

    TrainingPlanPaceEstimatorViewController setPaceCalculatorView(LinearLayout layout) {
        // The layout itself is not kept; only its listener refers back to this controller.
        layout.setOnClickListener(new PaceOnClickListener());
        return this;
    }

    TrainingPlanPaceEstimatorViewController setNextButton(Button nextButton){
        this.nextButton = nextButton;
        this.nextButton.setOnClickListener(new MyNextButtonOnClickListener());
        return this;
    }

    TrainingPlanPaceEstimatorViewController setDynamicPlanProgramsBuilder(
            DynamicPlanProgramsBuilder dynamicPlanProgramsBuilder){
        this.builder = dynamicPlanProgramsBuilder;
        return this;
    }

    class MyNextButtonOnClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // The builder gets the level before the next fragment starts, so that fragment can
            // read it. This needs setDynamicPlanProgramsBuilder and register to have run, so that
            // builder and adapter exist.
            builder.setFitnessLevel(adapter.getSelectedFitnessLevel());
            trainingPlanBaseFragment.startNextFragment();
            // Reads the selected level a second time for the event, alongside a fixed screen name.
            analyticsManager.trackGenericEvent("training_plan_pace_estimate_submitted",
                    AnalyticsManager.mapOf("estimated_pace",
                    adapter.getSelectedFitnessLevel(),
                    "screen_name",
                    "training_plan_running_pace_estimate"));
        }
    }

    class PaceOnClickListener implements View.OnClickListener {
        public void onClick(View view){
            // Works only while the listener from setStartPaceCalcFragmentListener is still held;
            // unregister sets it to null.
            startPaceCalcFragmentListener.startPaceCalculatorFragment();
        }
    }
}
