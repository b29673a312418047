package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.config.BaseFragment;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The dynamic plan sign-up's choice screens: on the goal screen ("chooseGoalScreen") the member
 * picks going longer or faster, while the screen fetches the member's recent workout stats, then
 * gives their weekly distance and fitness; the plan screen lists the server's programs for the
 * goal, and a program opens its details.
 */
@AndroidEntryPoint(BaseFragment.class)
public class TrainingPlanSelectionFragment extends Hilt_TrainingPlanSelectionFragment {

    public static final String ARG_PLAN_BUILDER = "ARG_PLAN_BUILDER";
    public static final String ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE";
    /** The screen that lists the programs; the controller treats any type but the goal screen's so. */
    public static final String CHOOSE_PLAN_SCREEN = "choosePlanScreen";

    @Inject
    TrainingPlanSelectionViewController trainingPlanSelectionViewController;

    private DynamicPlanProgramsBuilder builder;

    /** Whether the controller holds the programs (it keeps the first list it fetches). */
    private boolean programsLoaded = false;

    public static Bundle createArgs(DynamicPlanProgramsBuilder builder, String screenType) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAN_BUILDER, builder);
        args.putString(ARG_SCREEN_TYPE, screenType);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_select";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_plan_selection, container, false);
        builder = getArguments().getParcelable(ARG_PLAN_BUILDER);
        String screenType = getArguments().getString(ARG_SCREEN_TYPE);
        LinearLayout cards = view.findViewById(R.id.training_plan_selector_container);
        trainingPlanSelectionViewController
                .setTrainingPlanBackgroundImage((ImageView) view.findViewById(R.id.training_plan_background_image))
                .setChicletImage((ImageView) view.findViewById(R.id.training_plan_badge))
                .setTrainingPlanSelectorContainer(cards)
                .setLayoutInflater(inflater)
                .setViewGroupContainer(cards)
                .setTrainingPlanScreenType(screenType)
                .setTrainingPlanListener(new MyCardSelectedListener())
                .setTrainingPlanListener(new MyProgramSelectedListener())
                .setTrainingPlanLoadedListener(new MyProgramsLoadedListener())
                .setPlanBuilder(builder)
                .setUpLayout(view);
        // The goal cards are fixed; the program cards come with the first fetch, and from the programs
        // the controller keeps when the view is made again (back from a program).
        if ("chooseGoalScreen".equals(screenType) || programsLoaded) {
            trainingPlanSelectionViewController.setUpGoalCards();
        }
        return view;
    }

    @Override
    public void onStartSafe() {
        trainingPlanSelectionViewController.register();
    }

    @Override
    public void onDestroySafe() {
        trainingPlanSelectionViewController.unregister();
    }

    public enum TrainingPlanFetchResults {
        SUCCESS,
        EMPTY,
        ERROR
    }

    public interface TrainingPlanCardSelectedListener {
        void trainingPlanCardSelected(TrainingPlanMotivation motivation);
    }

    public interface TrainingPlanProgramSelectedListener {
        void trainingPlanProgramSelected(TrainingPlanProgram program);
    }

    public interface TrainingPlanProgramsLoaded {
        void trainingPlanProgramsLoaded(TrainingPlanFetchResults results);
    }

    /**
     * A goal picked: the weekly distance screen, once the member's workout stats are in the builder
     * (as the first commit's older goal screen opens it; its fitness screens then open the programs).
     */
    private class MyCardSelectedListener implements TrainingPlanCardSelectedListener {
        @Override
        public void trainingPlanCardSelected(TrainingPlanMotivation motivation) {
            HostActivity hostActivity = getHostActivity();
            if (hostActivity != null && trainingPlanSelectionViewController.hasReceivedRecentTrainingPlans()) {
                builder.setMotivation(motivation);
                hostActivity.show(TrainingPlanChooseDistanceFragment.class, TrainingPlanChooseDistanceFragment.createArgs(false, builder), false);
            }
        }
    }

    private class MyProgramSelectedListener implements TrainingPlanProgramSelectedListener {
        @Override
        public void trainingPlanProgramSelected(TrainingPlanProgram program) {
            HostActivity hostActivity = getHostActivity();
            if (hostActivity != null) {
                hostActivity.show(TrainingPlanViewProgramFragment.class, TrainingPlanViewProgramFragment.createArgs(program, builder), false);
            }
        }
    }

    private class MyProgramsLoadedListener implements TrainingPlanProgramsLoaded {
        @Override
        public void trainingPlanProgramsLoaded(TrainingPlanFetchResults results) {
            programsLoaded |= results != TrainingPlanFetchResults.ERROR;
            if (results == TrainingPlanFetchResults.ERROR && isAdded()) {
                Toast.makeText(getContext(), R.string.error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
