/*
 * Fragment step in the dynamic training-plan flow that lets the user pick either a custom target
 * distance or a weekly distance on a DistancePicker. createArgs packs the mode flag and a
 * parcelable DynamicPlanProgramsBuilder, and onCreateSafe unpacks them and reads the user's
 * measurement system. onCreateViewSafe then uses both to set the title, header, picker bounds and
 * starting value. The button writes the picked distance into the builder and shows the next step,
 * passing the same builder along.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanFlowContainerLayout;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

public class DynamicPlanDistanceSelectorFragment extends BaseFragment {

    public static final String ARG_IS_CUSTOM_DISTANCE_FRAGMENT = "ARG_IS_CUSTOM_DISTANCE_FRAGMENT";
    public static final String ARG_DYNAMIC_PLAN_BUILDER = "ARG_DYNAMIC_PLAN_BUILDER";
    /**
     * Serves both as the metric starting value for a custom distance and as the floor for a
     * preselected weekly distance.
     */
    public static final int FIVE_KILOMETERS_IN_METERS = 5000;

    /**
     * Bounds passed to setMajorMinMax, chosen by measurement system: a custom distance ranges 3–30
     * imperial or 5–50 metric, and a weekly distance 0–120 imperial or 0–200 metric.
     */
    private static final int PICKER_UPPER_BOUND_IMPERIAL = 30;
    private static final int PICKER_UPPER_BOUND_METRIC = 50;
    private static final int PICKER_LOWER_BOUND_IMPERIAL = 3;
    private static final int PICKER_LOWER_BOUND_METRIC = 5;

    private static final int PICKER_UPPER_BOUND_METRIC_WEEKLY_DISTANCE = 200;
    private static final int PICKER_UPPER_BOUND_IMPERIAL_WEEKLY_DISTANCE = 120;

    private TrainingPlanFlowContainerLayout header;
    private DistancePicker distancePicker;
    private Button button;
    private LinearLayout descriptionContainer;
    private boolean isCustomDistanceFragment;
    private DynamicPlanProgramsBuilder planBuilder;
    private boolean isImperial;

    @ForApplication
    @Inject
    UserManager userManager;

    public static Bundle createArgs(boolean isCustomDistanceFragment, DynamicPlanProgramsBuilder dynamicPlanProgramsBuilder){
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_CUSTOM_DISTANCE_FRAGMENT, isCustomDistanceFragment);
        args.putParcelable(ARG_DYNAMIC_PLAN_BUILDER, dynamicPlanProgramsBuilder);

        return args;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {

        // Without arguments the fragment stays in weekly mode with a null planBuilder, which
        // onCreateViewSafe and the button both dereference, so a bundle from createArgs must be
        // present.
        if (getArguments() != null) {
            isCustomDistanceFragment = getArguments().getBoolean(ARG_IS_CUSTOM_DISTANCE_FRAGMENT, false);
            planBuilder = getArguments().getParcelable(ARG_DYNAMIC_PLAN_BUILDER);
        }

        // Read once here from the current user; the flag then drives the header, bounds and
        // starting value, and a later change to the user's setting is not picked up.
        isImperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(getString(isCustomDistanceFragment ? R.string.tp_custom : R.string.tp_weekly_distance));
        View layout = inflater.inflate(R.layout.fragment_training_plan_distance_selector, container, false);

        header = (TrainingPlanFlowContainerLayout) layout.findViewById(R.id.header);
        distancePicker = (DistancePicker) layout.findViewById(R.id.distance_picker);
        button = (Button) layout.findViewById(R.id.button);
        descriptionContainer = (LinearLayout) layout.findViewById(R.id.description_container);

        // Custom mode uses one header string, while weekly mode picks the miles or kilometres
        // variant.
        String headerText = isCustomDistanceFragment ? getString(R.string.tp_custom_distance_header) :
                getString(isImperial ? R.string.tp_weekly_distance_header_mi : R.string.tp_weekly_distance_header_km);

        header.setHeaderText(headerText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isCustomDistanceFragment){
                    // The int cast truncates, so a picker value of 4828.03 m is stored as 4828 m.
                    planBuilder.setTargetDistance((int) distancePicker.getValueMeters());
                }
                else{
                    planBuilder.setWeeklyDistance((int)distancePicker.getValueMeters());
                }

                // The builder is updated before the next step is shown, so the arguments built
                // from it already carry the chosen distance.
                if(isCustomDistanceFragment){
                    getHostActivity().show(DynamicPlanMotivationFragment.class, DynamicPlanMotivationFragment.createArgs(planBuilder), false);
                }
                else {
                    getHostActivity().show(DynamicPlanPaceFragment.class, DynamicPlanPaceFragment.createArgs(planBuilder), false);
                }

                // Analytics runs after navigation and only in weekly mode, sending the meters
                // value as text such as "12000.0"; any exception is logged and swallowed, so the
                // step already shown is unaffected.
                try{
                    if(!isCustomDistanceFragment) {
                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "set_weekly_distance",
                                "" + distancePicker.getValueMeters());
                    }
                }catch (Exception e){
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SET_WEEKLY_DISTANCE" + e);
                }

            }
        });

        // The picker shows whole numbers only, and its unit system is set before the bounds and
        // starting value are applied.
        distancePicker.showDecimalPart(false);
        distancePicker.setIsImperial(isImperial);

        //A custom distance starts at the lower bound, while the weekly distance range starts at 0
        if(isCustomDistanceFragment) {
            // In this branch both nested checks of isCustomDistanceFragment resolve to the custom
            // bounds: 3–30 imperial or 5–50 metric.
            distancePicker.setMajorMinMax(isImperial ? PICKER_LOWER_BOUND_IMPERIAL : PICKER_LOWER_BOUND_METRIC,
                    isImperial ? (isCustomDistanceFragment ? PICKER_UPPER_BOUND_IMPERIAL : PICKER_UPPER_BOUND_IMPERIAL_WEEKLY_DISTANCE) : (isCustomDistanceFragment ? PICKER_UPPER_BOUND_METRIC : PICKER_UPPER_BOUND_METRIC_WEEKLY_DISTANCE));
        }
        else{
            // Here the upper bound resolves to the weekly limit, 120 imperial or 200 metric.
            distancePicker.setMajorMinMax(0,
                    isImperial ? (isCustomDistanceFragment ? PICKER_UPPER_BOUND_IMPERIAL : PICKER_UPPER_BOUND_IMPERIAL_WEEKLY_DISTANCE) : (isCustomDistanceFragment ? PICKER_UPPER_BOUND_METRIC : PICKER_UPPER_BOUND_METRIC_WEEKLY_DISTANCE));
        }

        if (isCustomDistanceFragment) {
            // Custom mode hides the description and starts at 3 miles converted to meters, or at
            // 5000 m for metric users.
            header.setHeaderText(R.string.tp_custom_distance_header);
            descriptionContainer.setVisibility(View.GONE);
            float distanceInMeters = isImperial ? Utils.milesToMeters(3.0F) : FIVE_KILOMETERS_IN_METERS;
            distancePicker.setValueMeters(distanceInMeters);
        }
        else if (planBuilder.getTrainingPlanWorkoutStats() != null) {
            //The preselected weekly distance is never below five kilometers
            if(planBuilder.getTrainingPlanWorkoutStats().getWeeklyDistance() != null) {
                // Example: a stored 3200.6 m rounds to 3201 and is raised to 5000, while 12000.4 m
                // rounds to 12000 and is kept; with no stats or no weekly distance, no starting
                // value is set here.
                float distanceMeters = Math.round(planBuilder.getTrainingPlanWorkoutStats().getWeeklyDistance().doubleValue());
                float lowerMinInMeters = (float) (distanceMeters < FIVE_KILOMETERS_IN_METERS ? FIVE_KILOMETERS_IN_METERS : distanceMeters);
                distancePicker.setValueMeters(lowerMinInMeters);

            }

        }

        return layout;
    }

    @Override
    public String getAnalyticsKey() {
        // The same key is returned in both custom and weekly mode.
        return "training_plan_weekly_distance";
    }
}
