/*
 * Shows a pace-estimate screen where the user picks one of three fitness levels. Each level is
 * labelled with a pace band in minutes per mile or per kilometre, depending on the current user's
 * measurement system. The plan builder arrives in the fragment arguments, and the three check-box
 * rows act as a single-choice group that records the level and enables the next button. Tapping
 * next writes the level into the builder, opens the program list with that same builder, and logs
 * an analytics event.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanCheckBoxItemView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

public class DynamicPlanEstimatePaceFragment extends BaseFragment {

    /**
     * Bundle key under which createArgs stores the plan builder and onCreateSafe reads it back.
     */
    public static final String ARG_DYNAMIC_PLAN_BUILDER = "ARG_DYNAMIC_PLAN_BUILDER";

    /**
     * Read only to get the display measurement system, which picks imperial or metric pace labels.
     */
    @ForApplication
    @Inject
    UserManager userManager;

    private DynamicPlanProgramsBuilder planBuilder;

    private TrainingPlanCheckBoxItemView lowView;
    private TrainingPlanCheckBoxItemView medView;
    private TrainingPlanCheckBoxItemView highView;
    private Button nextButton;
    /**
     * Null until one of the three rows is tapped; the next handler copies it into the builder.
     */
    private TrainingPlanFitnessLevel fitnessLevel;

    private boolean isImperial;

    /**
     * Builds the arguments this fragment expects, carrying the builder as a Parcelable.
     */
    public static Bundle createArgs(DynamicPlanProgramsBuilder planBuilder) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DYNAMIC_PLAN_BUILDER, planBuilder);
        return args;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are optional here, and only their builder entry is read.
        if (args != null) {
            planBuilder = args.getParcelable(ARG_DYNAMIC_PLAN_BUILDER);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tp_pace_estimate, container, false);

        // Read on each view creation, so a changed unit setting shows up the next time the view is
        // built.
        isImperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;

        getHostActivity().setContentTitle(getString(R.string.tp_pace_title));

        com.velvadex.android.ui.widget.TextView pickStartTxt = (com.velvadex.android.ui.widget.TextView) view.findViewById(R.id.tp_pace_estimate_desc);
        // The description string is parsed as HTML and stored as spannable so its markup renders
        // as styled text.
        pickStartTxt.setText(Html.fromHtml(getString(R.string.tp_pace_conversational_desc)), TextView.BufferType.SPANNABLE);

        lowView = (TrainingPlanCheckBoxItemView) view.findViewById(R.id.tp_conversational_low_view);
        lowView.setHeaderText(getStringForLevel(TrainingPlanFitnessLevel.LOW, isImperial));

        medView = (TrainingPlanCheckBoxItemView) view.findViewById(R.id.tp_conversational_med_view);
        medView.setHeaderText(getStringForLevel(TrainingPlanFitnessLevel.MEDIUM, isImperial));

        highView = (TrainingPlanCheckBoxItemView) view.findViewById(R.id.tp_conversational_high_view);
        highView.setHeaderText(getStringForLevel(TrainingPlanFitnessLevel.HIGH, isImperial));

        nextButton = (Button) view.findViewById(R.id.tp_button_next);

        // Each row handler checks its own row, clears the other two, records its level and enables
        // next, so at most one row is left checked by these handlers.
        lowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lowView.setChecked(true);
                medView.setChecked(false);
                highView.setChecked(false);
                fitnessLevel = TrainingPlanFitnessLevel.LOW;
                nextButton.setEnabled(true);
            }
        });

        medView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lowView.setChecked(false);
                medView.setChecked(true);
                highView.setChecked(false);
                fitnessLevel = TrainingPlanFitnessLevel.MEDIUM;
                nextButton.setEnabled(true);
            }
        });

        highView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lowView.setChecked(false);
                medView.setChecked(false);
                highView.setChecked(true);
                fitnessLevel = TrainingPlanFitnessLevel.HIGH;
                nextButton.setEnabled(true);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level is written before navigating so the program list receives a builder
                // that already holds it.
                planBuilder.setFitnessLevel(fitnessLevel);
                getHostActivity().show(DynamicPlanProgramListFragment.class, DynamicPlanProgramListFragment.createArgs(planBuilder), false);

                // Analytics failures are caught and logged so they cannot undo or interrupt the
                // navigation that already happened.
                try{
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "submit_pace_estimate", fitnessLevel.getValue());
                }catch (Exception ex){
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SUBMIT_PACE_ESTIMATE" + ex);
                }
            }
        });
        return view;
    }

    /**
     * Formats a level's header: LOW takes the slow pace, HIGH takes the medium pace, and MEDIUM
     * takes both as a range, each followed by the unit label. For an imperial user, MEDIUM passes
     * "9:00", "11:00" and the per-mile unit to its format string, while a metric user gets "5:30",
     * "7:00" and the per-kilometre unit.
     */
    private String getStringForLevel(TrainingPlanFitnessLevel level, boolean isImperial) {
        String minPerMile = getString(isImperial ? R.string.minPerMile : R.string.minPerKm);
        // Despite the KM in the names, these hold per-mile values when isImperial is true.
        String paceSlowKM = isImperial ? "11:00" : "7:00";
        String paceMedKM = isImperial ? "9:00" : "5:30";
        String stringToReturn = null;

        switch (level) {
            case LOW:
                stringToReturn = String.format(getString(R.string.tp_pace_conversational_low_desc), paceSlowKM,
                        minPerMile);
                break;

            case MEDIUM:
                stringToReturn = String.format(getString(R.string.tp_pace_conversational_medium_desc), paceMedKM,
                        paceSlowKM, minPerMile);
                break;

            case HIGH:
                stringToReturn = String.format(getString(R.string.tp_pace_conversational_high_desc), paceMedKM,
                        minPerMile);
                break;

            // Any other level leaves the result null.
            default:
                break;
        }

        return stringToReturn;
    }

    /**
     * Key naming this screen for analytics.
     */
    @Override
    public String getAnalyticsKey() {
        return "training_plan_running_pace_estimate";
    }
}
