/*
 * Lets the user choose whether a training plan should make them go longer or go faster. The view
 * describes the go-longer option from the builder's goal type and target distance.
 * fetchWorkoutStats then either wires the click listener at once, when the builder already holds
 * workout stats, or fetches the stats behind a loading spinner and wires the listener in the
 * callback. A tap records the motivation in the builder, logs an analytics event, and opens the
 * distance chooser with the same builder. A failed fetch reports the error and backs out of the
 * screen.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.TrainingPlanChooseDistanceFragment;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanSelectListItemView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStats;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.zenvenix.premium.user.UserManager;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class DynamicPlanMotivationFragment extends BaseFragment {

    /**
     * Has the same key text as the builder argument key of the pace fragment.
     */
    public static final String ARG_DYNAMIC_PLAN_BUILDER = "ARG_DYNAMIC_PLAN_BUILDER";
    /**
     * Key for the request code stored by the calendar variant of createArgs.
     */
    public static final String ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR = "ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR";

    @ForApplication
    @Inject
    UserManager userManager;

    @ForApplication
    @Inject
    TrainingPlanWorkoutStatsManager trainingPlanWorkoutStatsManager;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    UaExceptionHandler exceptionHandler;

    /**
     * Read from the arguments in onCreateSafe; it collects the workout stats and motivation here
     * and is passed on to the distance chooser.
     */
    private DynamicPlanProgramsBuilder planBuilder;
    private boolean isImperial;
    /**
     * Formats custom distances with at most two decimals and no trailing zeros, so 6.2137 becomes
     * "6.21" and 10.0 becomes "10".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    private TrainingPlanSelectListItemView goLonger;
    private TrainingPlanSelectListItemView goFaster;

    /**
     * Created once and shared by both rows, so repeated wiring reuses the same instance.
     */
    private View.OnClickListener myListener;

    public static Bundle createArgs(DynamicPlanProgramsBuilder planBuilder) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DYNAMIC_PLAN_BUILDER, planBuilder);
        return args;
    }

    /**
     * Calendar variant that stores the request code and the selected date under their own keys and
     * puts no builder in the bundle.
     */
    public static Bundle createArgs(int requestCreatePlanFromCalendar, LocalDate localDate) {
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR, requestCreatePlanFromCalendar);
        args.putParcelable("ARG_SELECTED_DATE", localDate);

        return args;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            planBuilder = args.getParcelable(ARG_DYNAMIC_PLAN_BUILDER);
        }
        // Captured once at creation and used to choose units for a custom distance.
        isImperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getHostActivity().setContentTitle(getString(R.string.tp_goal));

        View view = inflater.inflate(R.layout.fragment_training_plan_motivation, container, false);

        goLonger = (TrainingPlanSelectListItemView) view.findViewById(R.id.go_longer);
        goFaster = (TrainingPlanSelectListItemView) view.findViewById(R.id.go_faster);

        // Only the go-longer description depends on the goal: 5K and 10K show the formatted target
        // distance, the half and full marathon show their names, and a custom goal shows its
        // converted distance.
        switch (planBuilder.getTrainingPlanGoalType()) {
            case DISTANCE_5KM:
                goLonger.setDescriptionText(String.format(getString(R.string.tp_go_the_distance_description),
                        distanceFormat.formatNoDecimal(planBuilder.getTargetDistance(), true)));
                break;
            case DISTANCE_10KM:
                goLonger.setDescriptionText(String.format(getString(R.string.tp_go_the_distance_description),
                        distanceFormat.formatNoDecimal(planBuilder.getTargetDistance(), true)));

                break;
            case DISTANCE_HALF_MARATHON:
                goLonger.setDescriptionText(String.format(getString(R.string.tp_go_the_distance_description),
                    getString(R.string.tp_half_marathon)));
                break;
            case DISTANCE_MARATHON:
                goLonger.setDescriptionText(String.format(getString(R.string.tp_go_the_distance_description),
                    getString(R.string.tp_marathon)));
                break;
            case DISTANCE_CUSTOM:
                // Converts the target meters to miles or kilometres by the user's system before
                // applying the two-decimal format, then appends the unit label.
                String distance = isImperial ? String.valueOf(decimalFormat.format(Utils.metersToMiles(planBuilder
                        .getTargetDistance()))) : String.valueOf(decimalFormat.format(Utils.metersToKM(planBuilder
                        .getTargetDistance())));

                distance += isImperial ? getString(R.string.mi) : getString(R.string.km);
                goLonger.setDescriptionText(String.format(getString(R.string.tp_go_the_distance_description),
                        distance));
                break;
            default:
                break;
        }

        // Click handling on the two rows is attached only through this call, either immediately or
        // when the fetch completes.
        fetchWorkoutStats();

        return view;
    }

    private void fetchWorkoutStats() {
        // Fetch the workout stats only when the builder doesn't carry them yet

        if (planBuilder.getTrainingPlanWorkoutStats() == null) {
            // The callback clears this spinner on both success and failure, but only while the
            // fragment is still added.
            getHostActivity().showToolbarLoadingSpinner(true);
            trainingPlanWorkoutStatsManager.fetchWorkoutStats(
                    new TrainingPlanWorkoutStatsRef(TrainingPlanUtil.getTrainingPlanWorkoutStatsUrl()),
                    new MyFetchWorkoutStatsCallback());
        } else {
            // No request is made on this path, so the spinner is never shown.
            wireListeners();
        }
    }

    private void wireListeners() {
        // The null check keeps one listener instance across calls to wireListeners.
        if (myListener == null) {
            myListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares ids rather than views; any view other than goFaster, which here
                    // means goLonger, counts as go longer.
                    if (v.getId() == goFaster.getId()) {
                        planBuilder.setMotivation(TrainingPlanMotivation.GO_FASTER);
                        // Analytics errors are logged and swallowed so navigation still happens.
                        try{
                            analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "select_training_plan_goal", TrainingPlanMotivation.GO_FASTER.getValue());
                        }catch (Exception ex){
                            MmfLogger.error("Error tracking AnalyticsKeys.ACTION_SELECT_TRAINING_PLAN_GOAL" + ex);
                        }
                    } else {
                        planBuilder.setMotivation(TrainingPlanMotivation.GO_LONGER);
                        try{
                            analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "select_training_plan_goal", TrainingPlanMotivation.GO_LONGER.getValue());
                        }catch (Exception ex){
                            MmfLogger.error("Error tracking AnalyticsKeys.ACTION_SELECT_TRAINING_PLAN_GOAL" + ex);
                        }
                    }

                    HostActivity hostActivity = getHostActivity();
                    // Skips navigation when no host activity is returned.
                    if (hostActivity != null) {
                        hostActivity.show(TrainingPlanChooseDistanceFragment.class, TrainingPlanChooseDistanceFragment.createArgs(false, planBuilder), false);
                    }
                }
            };
        }

        goFaster.setOnClickListener(myListener);
        goLonger.setOnClickListener(myListener);
    }

    /**
     * Key naming this screen for analytics.
     */
    @Override
    public String getAnalyticsKey() {
        return "training_plan_goal";
    }

    /**
     * Handles the asynchronous stats result, doing nothing once the fragment is no longer added so
     * it never touches the builder, views or host after removal.
     */
    private class MyFetchWorkoutStatsCallback implements FetchCallback<TrainingPlanWorkoutStats> {

        @Override
        public void onFetched(TrainingPlanWorkoutStats trainingPlanWorkoutStats, UaException e) {
            if (isAdded()) {
                if (e == null) {
                    wireListeners();
                    // Storing the stats means a later fetchWorkoutStats with this builder skips
                    // the request.
                    planBuilder.setTrainingPlanWorkoutStats(trainingPlanWorkoutStats);

                } else {
                    // Reports the failure with its exception before leaving the screen.
                    exceptionHandler.handleException("Workout Stats fetch failed", e);

                    // Leave this screen when the stats can't be loaded
                    getHostActivity().onBackPressed();
                }

                // Runs for both outcomes, balancing the spinner shown before the fetch.
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }
}
