/*
 * Drives the training plan distance screen in one of two modes: asking for a target race distance
 * (custom mode) or for the current weekly distance. raceDistance holds the choice in meters and is
 * shared by init(), the picker listener and the Next handler. The user changes it through a
 * distance picker dialog, and Next reports it to analytics, stores it on the
 * DynamicPlanProgramsBuilder and moves the host to the next screen. Every setter must run before
 * init(), which writes to the views they supply and reads the builder.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.scope.ForFragment;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

public class TrainingPlanChooseDistanceViewController
{
    /**
     * Picker minimums, chosen by the user's display measurement system. The maximums below are
     * chosen both by that system and by custom or weekly mode; for example, imperial weekly mode
     * sends a range of 3 to 120.
     */
    private static final int LOWER_BOUND_METRIC = 5;
    private static final int LOWER_BOUND_IMPERIAL = 3;
    private static final int UPPER_BOUND_METRIC_WEEKLY_DISTANCE = 200;
    private static final int UPPER_BOUND_IMPERIAL_WEEKLY_DISTANCE = 120;
    private static final int UPPER_BOUND_METRIC = 200;
    private static final int UPPER_BOUND_IMPERIAL = 120;

    /**
     * Threshold in meters for the weekly distance found in the workout stats; init() only uses
     * that weekly distance when it is strictly above this value.
     */
    private static final int FIVE_KILOMETERS_IN_METERS = 5000;

    @ForFragment
    @Inject Context context;

    @Inject UserManager userManager;
    @Inject DistanceFormat distanceFormat;
    @Inject AnalyticsManager analyticsManager;

    private LinearLayout distanceViewHolder;
    private TextView distanceTextView;
    private TextView distanceHeader;
    private TextView distanceSubHeader;
    private Button nextButton;
    private double raceDistance = 0;
    private boolean isCustomDistance;
    private DynamicPlanProgramsBuilder planBuilder;

    @Inject
    TrainingPlanChooseDistanceViewController()
    {

    }

    /**
     * Takes a boxed Boolean and unboxes it on assignment, so passing null throws a
     * NullPointerException.
     */
    public TrainingPlanChooseDistanceViewController setIsCustomDistance(Boolean isCustomDistance)
    {
        this.isCustomDistance = isCustomDistance;

        return this;
    }

    public TrainingPlanChooseDistanceViewController setDistanceTextView(TextView distanceTextView)
    {
        this.distanceTextView = distanceTextView;

        return this;
    }

    public TrainingPlanChooseDistanceViewController setDistanceViewHolder(LinearLayout distanceViewHolder)
    {
        this.distanceViewHolder = distanceViewHolder;
        this.distanceViewHolder.setOnClickListener(new DistanceClickListener());
        // The header and subheader are looked up inside this holder, so this setter must run
        // before init(), which writes to both.
        distanceHeader = (TextView) this.distanceViewHolder.findViewById(R.id.training_plan_distance_header);
        distanceSubHeader = (TextView) this.distanceViewHolder.findViewById(R.id.training_plan_distance_subheader);

        return this;
    }

    public TrainingPlanChooseDistanceViewController setNextButton(Button nextButton)
    {
        this.nextButton = nextButton;
        this.nextButton.setOnClickListener(new NextButtonClickListener());

        return this;
    }

    public TrainingPlanChooseDistanceViewController setPlanBuilder(DynamicPlanProgramsBuilder planBuilder)
    {
        this.planBuilder = planBuilder;

        return this;
    }

    /**
     * Requires planBuilder, distanceTextView and the header views to be set, since each is
     * dereferenced here without a null check.
     */
    public TrainingPlanChooseDistanceViewController init()
    {
        if(isCustomDistance)
        {
            distanceHeader.setText(R.string.what_distance_do_you_want_to_train_for);
            distanceSubHeader.setVisibility(View.GONE);
        }
        else
        {
            distanceHeader.setText(R.string.how_far_do_you_currently_run);
            distanceSubHeader.setText(R.string.tp_weekly_distance_description);
        }

        // Default race distance is five kilometers or three miles
        raceDistance = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL ? Utils.milesToMeters(3) : Utils.kmToMeters(5);

        // In both modes a recorded weekly distance can replace the default. It is rounded first:
        // 12345.6 becomes 12346 and is used, while 4999.6 rounds to 5000, which is not above the
        // threshold, so the default stays.
        if(planBuilder.getTrainingPlanWorkoutStats() != null && planBuilder.getTrainingPlanWorkoutStats().getWeeklyDistance() != null)
        {
            float  weeklyDistance = Math.round(planBuilder.getTrainingPlanWorkoutStats().getWeeklyDistance());

            if(weeklyDistance > FIVE_KILOMETERS_IN_METERS)
            {
                raceDistance = weeklyDistance;
            }
        }

        updateDistance();

        return this;
    }

    private void updateDistance()
    {
        distanceTextView.setText(distanceFormat.formatNoDecimal(raceDistance, true));
    }

    private void showDistancePicker()
    {
        DistancePickerDialogFragment distancePicker = new DistancePickerDialogFragment();
        Boolean isImperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
        Bundle args = new Bundle();
        args.putDouble("ARG_INITIAL_DISTANCE", raceDistance);
        args.putInt("ARG_MIN_VALUE", isImperial ? LOWER_BOUND_IMPERIAL : LOWER_BOUND_METRIC);
        // Custom mode gets the race maximums and weekly mode the weekly maximums; the decimal part
        // of the picker is turned off.
        args.putInt("ARG_MAX_VALUE", isCustomDistance ? (isImperial ? UPPER_BOUND_IMPERIAL : UPPER_BOUND_METRIC) : (isImperial ? UPPER_BOUND_IMPERIAL_WEEKLY_DISTANCE : UPPER_BOUND_METRIC_WEEKLY_DISTANCE));
        args.putBoolean("ARG_DECIMAL_PART_VISIBLE", false);
        distancePicker.setArguments(args);
        distancePicker.setListener(new DistancePickerListener());

        // The dialog is shown only when the context is a HostActivity, whose fragment manager
        // hosts it; otherwise nothing appears.
        if(context != null && context instanceof HostActivity)
        {
            try
            {
                distancePicker.show(((HostActivity) context).getSupportFragmentManager(), "distance");
            }
            catch (IllegalStateException e)
            {
                // Showing a dialog after the host has saved its state throws
                // IllegalStateException. Here it is only logged, so no picker appears and
                // raceDistance stays as it was.
                MmfLogger.error("Error showing distance picker: " + e.toString());
            }
        }
    }

    private class DistancePickerListener implements DistancePickerDialogFragment.OnDistanceSetListener
    {
        @Override
        public void distanceSet(String valueText, double valueMeters, boolean changed)
        {
            // Uses the meter value and ignores the display text and the changed flag, so the
            // distance is stored and redrawn even when the user kept the same value.
            raceDistance = valueMeters;
            updateDistance();
        }

        @Override
        public void dialogCanceled() {}
    }

    private class NextButtonClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            if(isCustomDistance)
            {
                // Analytics gets the distance rounded to the nearest meter, while the builder
                // below gets it truncated. For example, 4828.6 meters is reported as 4829 but
                // stored as 4828.
                analyticsManager.trackGenericEvent("custom_distance_selected",
                    AnalyticsManager.mapOf("custom_distance", Math.round(raceDistance),
                            "screen_name", "training_plan_custom_distance"));
            }
            else
            {
                analyticsManager.trackGenericEvent("training_plan_weekly_distance_selected",
                        AnalyticsManager.mapOf("weekly_distance", Math.round(raceDistance),
                                "screen_name", "training_plan_weekly_distance"));
            }

            if(planBuilder != null)
            {
                if(isCustomDistance)
                {
                    planBuilder.setTargetDistance((int) raceDistance);
                }
                else
                {
                    planBuilder.setWeeklyDistance((int) raceDistance);
                }
            }

            // Navigation happens only when the context is a HostActivity. Custom mode goes to plan
            // selection. Weekly mode goes to the recent workout screen when the stats list at
            // least one fitness workout, and to the distance estimate screen otherwise.
            if(context instanceof HostActivity)
            {
                if(isCustomDistance)
                {
                    Bundle bundle = TrainingPlanSelectionFragment.createArgs(planBuilder, "chooseGoalScreen");
                    ((HostActivity)context).show(TrainingPlanSelectionFragment.class, bundle, false);
                }
                else if(planBuilder.getTrainingPlanWorkoutStats() != null && !planBuilder.getTrainingPlanWorkoutStats().getTrainingPlanFitnessWorkouts().isEmpty())
                {
                    Bundle args = BaseTrainingPlanSignUpFragment.createArgs(planBuilder);
                    ((HostActivity)context).show(TrainingPlanRecentWorkoutFragment.class, args, false);
                }
                else
                {
                    Bundle extras = TrainingPlanChooseDistanceFragment.createArgs(false, planBuilder);
                    ((HostActivity) context).show(TrainingPlanDistanceEstimateFragment.class, extras, false);
                }
            }
        }
    }

    /**
     * Opens the picker on any tap on the distance holder.
     */
    private class DistanceClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            showDistancePicker();
        }
    }
}
