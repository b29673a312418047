/*
 * Drives a coaching calculator card that turns a pace into a target stride length or cadence range
 * and lets the user nudge that pace up or down. Fluent setters wire in the views and data type;
 * setUserSpeedMetersPerSecond then writes the user's pace into the pace view and computes the
 * first range. The pace view's text is the running state. Each plus or minus click re-reads it,
 * shifts it by PACE_DELTA through GaitCoachingHelper, recomputes the range with the simplified or
 * legacy model as the rollout flag selects, writes the new pace back and logs an analytics event.
 */
package com.velvadex.android.workout.coaching;

import static com.velvadex.android.workout.coaching.GaitCoachingHelper.DataType.STRIDE_LENGTH;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.coaching.GaitCoachingHelper.DataType;
import com.velvadex.android.workout.coaching.GaitCoachingHelper.TargetRange;

import javax.inject.Inject;

public class GaitCoachingCalculatorController extends BaseController {
    @Inject
    CadenceFormat cadenceFormat;
    @Inject
    GaitCoachingHelper gaitCoachingHelper;
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    RolloutManager rolloutManager;
    @ForFragment
    @Inject
    Context context;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Step handed to the helper on each button press: +15 for plus, -15 for minus. Its unit is
     * whatever calculatePaceFromString applies to its adjust argument.
     */
    private static final int PACE_DELTA = 15;
    private TextView paceTextView;
    private TextView targetRangeTextView;
    /**
     * Stride length is chosen when this equals STRIDE_LENGTH; every other value is treated as
     * cadence. It must be set before setHeaderTextView or setTargetRangeHeader, which call equals
     * on it.
     */
    private DataType insightDataType;
    private String analyticsKey;

    @Inject
    public GaitCoachingCalculatorController() {
    }

    public GaitCoachingCalculatorController setInsightDataType(DataType insightDataType) {
        this.insightDataType = insightDataType;
        return this;
    }

    /**
     * The listeners are inner classes, so a click acts on this controller's views and data type as
     * they stand at click time.
     */
    public GaitCoachingCalculatorController setPlusButton(ImageView plusButton) {
        plusButton.setOnClickListener(new PlusButtonClickListener());
        return this;
    }

    public GaitCoachingCalculatorController setMinusButton(View minusButton) {
        minusButton.setOnClickListener(new MinusButtonClickListener());
        return this;
    }

    public GaitCoachingCalculatorController setPaceTextView(TextView pace) {
        this.paceTextView = pace;
        return this;
    }

    public GaitCoachingCalculatorController setTargetRangeTextView(TextView targetRange) {
        this.targetRangeTextView = targetRange;
        return this;
    }

    GaitCoachingCalculatorController setHeaderTextView(TextView headerTextView) {
        if (insightDataType.equals(STRIDE_LENGTH)) {
            headerTextView.setText(R.string.stridelength_calculator_card_header);
        } else {
            headerTextView.setText(R.string.cadence_calculator_card_header);
        }
        return this;
    }

    GaitCoachingCalculatorController setTargetRangeHeader(TextView targetRangeHeader) {
        if (insightDataType.equals(STRIDE_LENGTH)) {
            targetRangeHeader.setText(context.getString(R.string.coaching_target_range, strideLengthFormat.getUnits()));
        } else {
            targetRangeHeader.setText(context.getString(R.string.coaching_target_range, context.getString(R.string.stepsPerMinute)));
        }
        return this;
    }

    /**
     * Acts only once setPaceTextView has run. setTargetRangeTextView and setInsightDataType must
     * come first too, because the range computation writes to that view. The reciprocal of speed
     * gives time per metre; a speed of 0 yields positive infinity rather than an exception.
     */
    public GaitCoachingCalculatorController setUserSpeedMetersPerSecond(double speedMetersPerSecond) {
        if (paceTextView != null) {
            double paceMinutesPerMeter = 1 / speedMetersPerSecond;

            // Set user's average pace for this activity
            paceTextView.setText(paceSpeedFormat.getPaceForGaitCoachingCalculator(paceMinutesPerMeter));

            // Calculate and set cadence or stride length
            updatePaceAndTargetRange(0);
        }
        return this;
    }

    public GaitCoachingCalculatorController setLocalizedPace(TextView paceBase, int resourceID) {
        paceBase.setText(context.getString(resourceID, paceSpeedFormat.getPaceUnits()));

        return this;
    }

    public GaitCoachingCalculatorController setAnalyticsKey(String key) {
        analyticsKey = key;
        return this;
    }

    private void updatePaceAndTargetRange(int paceAdjust) {
        // The base pace is parsed back out of the displayed text, so whatever the last update
        // showed becomes the starting point for the next adjustment.
        double targetPaceMinutesPerMeter = gaitCoachingHelper.calculatePaceFromString(paceTextView.getText().toString(), paceAdjust);
        double targetSpeedMetersPerSecond = 1 / targetPaceMinutesPerMeter;
        TargetRange range;
        // The simplified model takes speed while the legacy model takes pace, which is why both
        // derived values are kept.
        if (rolloutManager.shouldUseSimplifiedGaitCoachingModel()) {
            range = gaitCoachingHelper.calculateTargetRange(targetSpeedMetersPerSecond, insightDataType);
        }
        else {
            range = gaitCoachingHelper.calculateTargetRangeLegacy(targetPaceMinutesPerMeter, insightDataType);
        }
        // A zero in value, min or max leaves both views untouched. The pace text is then not
        // rewritten, so repeated clicks keep adjusting from the same base instead of accumulating.
        if (range.value != 0 && range.min != 0 && range.max != 0) {
            if (insightDataType.equals(STRIDE_LENGTH)) {
                targetRangeTextView.setText(context.getString(R.string.coaching_target_range_format,
                        strideLengthFormat.format(range.min, false, true),
                        strideLengthFormat.format(range.max, false, true)));
            } else {
                // The int cast truncates cadence bounds, so a min of 171.8 is shown as 171.
                targetRangeTextView.setText(context.getString(R.string.coaching_target_range_format,
                        cadenceFormat.formatRun((int) range.min, false), 
                        cadenceFormat.formatRun((int) range.max, false)));
            }

            // Writing the adjusted pace back is what lets consecutive clicks build on each other,
            // e.g. two plus presses apply +15 twice.
            paceTextView.setText(paceSpeedFormat.getPace(targetPaceMinutesPerMeter, false));
        }
    }

    /**
     * analyticsKey is the event name, so it comes from setAnalyticsKey and is read at click time.
     */
    private void buildAndSendAnalytics(String desc) {
        analyticsManager.trackGenericEvent(analyticsKey, AnalyticsManager.mapOf("pace_adjusted", desc));
    }

    private class PlusButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            updatePaceAndTargetRange(PACE_DELTA);
            // The event is logged after the update, even when the update left the views unchanged.
            buildAndSendAnalytics("slower");
        }
    }

    private class MinusButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            updatePaceAndTargetRange(-PACE_DELTA);
            buildAndSendAnalytics("faster");
        }
    }

    @Override
    public BaseController register() {
        return this;
    }

    @Override
    public BaseController unregister() {
        return this;
    }
}
