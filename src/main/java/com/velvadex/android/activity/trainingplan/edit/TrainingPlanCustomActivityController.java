/*
 * Holds the distance, duration and activity type chosen for a custom training plan and keeps three
 * TextViews showing them. register starts a background fetch of the selected record activity type
 * and sets the default distance from the current user's measurement system; unregister cancels
 * that fetch. Each view setter draws the current value as soon as the view is attached, and each
 * update method stores a value and redraws its view, so a view must be set before its update
 * method runs. Callers read the results back through getRaceDistance, getRaceDuration and
 * getSelectedActivityType.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

public class TrainingPlanCustomActivityController extends BaseController {

    /**
     * Default distance for non-imperial users, in the same metre units that Utils.milesToMeters
     * returns for the imperial default.
     */
    private static final int DEFAULT_CUSTOM_TRAINING_PLAN_DISTANCE_METRIC = 8000;

    @ForFragment
    @Inject
    Context context;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    DurationFormat durationFormat;

    @Inject
    UserManager userManager;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    /**
     * Holds the in-flight fetch so register and unregister can cancel it; onPostExecute writes to
     * activityTypeTextView, so that view must be attached before the fetch finishes.
     */
    private MyActivityTypeFetcherTask activityTypeFetcherTask;
    private ActivityType selectedActivityType;

    private TextView distanceTextView;
    private TextView durationTextView;
    private TextView activityTypeTextView;

    /**
     * Stays 0 until register runs, so attaching the distance view before register shows zero.
     */
    private double customPlanDistance;
    /**
     * Held in seconds, because updateDurationText divides its millisecond input by 1000; 5100 s is
     * 1 h 25 min.
     */
    private long customPlanDuration = 5100;
    private boolean isImperial = true;

    @Inject
    TrainingPlanCustomActivityController() {}

    @Override
    public BaseController register() {
        // Cancelling first keeps a second register from leaving two fetches that both write to the
        // activity type view.
        if (activityTypeFetcherTask != null) {
            activityTypeFetcherTask.cancel();
            activityTypeFetcherTask = null;
        }

        activityTypeFetcherTask = new MyActivityTypeFetcherTask();
        activityTypeFetcherTask.execute();

        // Reading the user's system here replaces any earlier setIsImperial value, and the next
        // line resets any distance set through updateDistanceText.
        isImperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
        customPlanDistance = isImperial ?
                Utils.milesToMeters(5) : DEFAULT_CUSTOM_TRAINING_PLAN_DISTANCE_METRIC;

        return this;
    }

    @Override
    public BaseController unregister() {
        if (activityTypeFetcherTask != null) {
            activityTypeFetcherTask.cancel();
            activityTypeFetcherTask = null;
        }

        return this;
    }

    protected class MyActivityTypeFetcherTask extends ExecutorTask<Void, Void, ActivityType> {
        @Override
        protected ActivityType onExecute(Void... params) {
            return activityTypeManagerHelper.getSelectedRecordActivityType();
        }

        @Override
        protected void onPostExecute(ActivityType activityType) {
            // A null result keeps whatever activity type was already selected.
            if(activityType != null){
                selectedActivityType = activityType;
                activityTypeTextView.setText(activityTypeManagerHelper.getNameLocale(selectedActivityType));
            }
        }
    }

    TrainingPlanCustomActivityController setActivityTypeTextView(TextView activityTypeTextView) {
        this.activityTypeTextView = activityTypeTextView;
        return this;
    }

    TrainingPlanCustomActivityController setDurationTextView(TextView durationText){
        this.durationTextView = durationText;
        durationTextView.setText(durationFormat.formatText((int)customPlanDuration));
        return this;
    }

    TrainingPlanCustomActivityController setDistanceTextView(TextView distanceText){
        this.distanceTextView = distanceText;
        distanceTextView.setText(distanceFormat.format(customPlanDistance, true, true));
        return this;
    }

    /**
     * Only flips the flag; the stored distance is neither converted nor redrawn.
     */
    TrainingPlanCustomActivityController setIsImperial(boolean isImperial){
        this.isImperial = isImperial;
        return this;
    }

    void setActivityType(ActivityType selectedActivityType) {
        this.selectedActivityType = selectedActivityType;
    }

    ActivityType getSelectedActivityType() {
        return selectedActivityType;
    }

    boolean isImperial() { return isImperial; }

    void updateDistanceText(double distance){
        customPlanDistance = distance;
        distanceTextView.setText(this.distanceFormat.format(customPlanDistance, true, true));
    }

    void updateDurationText(long duration) {
        // The int cast comes before the division, so 3,600,000 ms becomes 3600 s, while inputs
        // above Integer.MAX_VALUE ms wrap before dividing.
        customPlanDuration = ((int)duration)/1000;
        durationTextView.setText(this.durationFormat.format((int)customPlanDuration, true));
    }

    double getRaceDistance(){
        return customPlanDistance;
    }

    /**
     * In seconds, matching the unit stored by updateDurationText.
     */
    long getRaceDuration() { return customPlanDuration; }
}
