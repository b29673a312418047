package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The dynamic plan sign-up's distance screen: the race distance of a plan of one's own distance
 * (createArgs(true, builder)), or the distance the member runs a week (createArgs(false, builder)).
 * Its controller shows the picker and, on Next, puts the distance in the plan and opens the next screen.
 */
@AndroidEntryPoint(BaseTrainingPlanSignUpFragment.class)
public class TrainingPlanChooseDistanceFragment extends Hilt_TrainingPlanChooseDistanceFragment {

    @Inject
    TrainingPlanChooseDistanceViewController trainingPlanChooseDistanceViewController;

    private boolean isCustomDistance;

    private Button nextButton;

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_plan_choose_distance, container, false);
        isCustomDistance = getArguments().getBoolean(ARG_IS_CUSTOM_DISTANCE);
        DynamicPlanProgramsBuilder builder = getArguments().getParcelable(ARG_PLAN_BUILDER);
        nextButton = view.findViewById(R.id.next_button);
        trainingPlanChooseDistanceViewController
                .setIsCustomDistance(isCustomDistance)
                .setDistanceTextView((TextView) view.findViewById(R.id.training_plan_distance))
                .setDistanceViewHolder((LinearLayout) view.findViewById(R.id.training_plan_distance_holder))
                .setNextButton(nextButton)
                .setPlanBuilder(builder)
                .init();
        return view;
    }

    @Override
    public String getAnalyticsKey() {
        return isCustomDistance ? "training_plan_custom_distance" : "training_plan_weekly_distance";
    }

    /** The controller's Next: it puts the distance in the plan and opens the screen that follows. */
    @Override
    public void startNextFragment() {
        nextButton.performClick();
    }
}
