package com.velvadex.android.activity.trainingplan;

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

/**
 * Holds the custom plan's activity type, distance and duration. The activity type is loaded in the
 * background when the controller is registered.
 */
public class TrainingPlanCustomActivityController extends BaseController
{
    /**
     * Metric default of 8000 meters; imperial uses 5 miles converted to meters.
     */
    private static final int DEFAULT_CUSTOM_TRAINING_PLAN_DISTANCE_METRIC = 8000;
    @ForFragment
    @Inject
    Context context;

    @Inject UserManager userManager;
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;

    private MyActivityTypeFetcherTask activityTypeFetcherTask;

    private TextView activityTypeTextView;
    private TextView durationTextView;
    private TextView distanceTextView;

    private ActivityType selectedActivityType;
    private double customPlanDistance;
    /**
     * Duration is in seconds, as updateDurationText divides milliseconds by 1000. The default of
     * 5100 seconds is 1 h 25 min.
     */
    private long customPlanDuration = 5100;
    /**
     * Starts as true, but register() replaces it with the user's display system.
     */
    private boolean isImperial = true;

    @Inject
    TrainingPlanCustomActivityController()
    {

    }

    /**
     * Initializes the controller and kicks of the activityType fetcher.
     *
     * @return This
     */
    @Override
    public BaseController register()
    {
        // grab the activity type once on register
        if (null != activityTypeFetcherTask)
        {
            activityTypeFetcherTask.cancel();
            activityTypeFetcherTask = null;
        }
        activityTypeFetcherTask = new MyActivityTypeFetcherTask();

        activityTypeFetcherTask.execute();


        isImperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
        // The distance default is set here, so setDistanceTextView must be called after register()
        // or it shows 0.
        customPlanDistance = isImperial ? Utils.milesToMeters(5) : DEFAULT_CUSTOM_TRAINING_PLAN_DISTANCE_METRIC;

        return this;
    }

    /**
     * Cleans up any resources associated with the controller and stops the activityType fetcher
     * task.
     *
     * @return This
     */
    @Override
    public BaseController unregister()
    {
        if (null != activityTypeFetcherTask)
        {
            //try to stop the fetch task
            activityTypeFetcherTask.cancel();
            activityTypeFetcherTask = null;
        }
        return this;
    }

    /**
     * Injects the TextView used to display the activity type.
     *
     * @param activityTypeTextView TextView used to display the activity type
     * @return This
     */
    TrainingPlanCustomActivityController setActivityTypeTextView(TextView activityTypeTextView)
    {
        this.activityTypeTextView = activityTypeTextView;
        return this;
    }

    /**
     * Injects the TextView used to display the duration.
     *
     * @param durationTextView TextView used to display the duration
     * @return This
     */
    TrainingPlanCustomActivityController setDurationTextView(TextView durationTextView)
    {
        this.durationTextView = durationTextView;
        // This uses formatText, while updates use format, so the first and later renderings can
        // differ.
        this.durationTextView.setText(durationFormat.formatText((int) customPlanDuration));
        return this;
    }

    /**
     * Injects the TextView used to display the distance
     *
     * @param distanceTextView TextView used to display the distance
     * @return This
     */
    TrainingPlanCustomActivityController setDistanceTextView(TextView distanceTextView)
    {
        this.distanceTextView = distanceTextView;
        this.distanceTextView.setText(distanceFormat.format(customPlanDistance));
        return this;
    }

    /**
     * Specifies whether the App is configured in metric or standard measurement system.
     *
     * @param isImperial Used to specify if the App is metric or imperial
     * @return This
     */
    TrainingPlanCustomActivityController setIsImperial(boolean isImperial)
    {
        this.isImperial = isImperial;
        return this;
    }

    /**
     * Sets the activity type selected by the user.
     *
     * @param activityType ActivityType selected by the user
     */
    void setActivityType(ActivityType activityType)
    {
        selectedActivityType = activityType;
    }

    /**
     * Returns the current ActivityType that was selected by the user.
     *
     * @return ActivityType selected by the user
     */
    ActivityType getSelectedActivityType()
    {
        return selectedActivityType;
    }

    /**
     * Returns a boolean value specifying if the App is configured in metric or standard measurement
     * system
     *
     * @return boolean value indicating whether the App is metric or standard
     */
    boolean isImperial()
    {
        return isImperial;
    }

    /**
     * Updates the distance text TextView with the new distance that was entered by the user.
     *
     * @param newDistance double representing the distance to be used in the Training Plan
     */
    void updateDistanceText(double newDistance)
    {
        customPlanDistance = newDistance;
        distanceTextView.setText(distanceFormat.format(customPlanDistance));
    }

    /**
     * Updates the duration text TextView with the new duration that was entered by the user.
     *
     * @param newDuration long representing the duration to be used in the Training Plan
     */
    void updateDurationText(long newDuration)
    {
        // The cast happens before the division, so input above about 24.8 days in milliseconds
        // overflows int. For example, 3600000 ms becomes 3600 s.
        customPlanDuration = (int) newDuration / 1000;
        durationTextView.setText(durationFormat.format((int) customPlanDuration));
    }

    /**
     * Returns a double representing a user selected distance.
     *
     * @return double representing the User selected race distance
     */
    double getRaceDistance()
    {
        return customPlanDistance;
    }

    /**
     * Returns a long representing a user selected duration.
     *
     * @return long representing the User selected duration
     */
    long getRaceDuration()
    {
        return customPlanDuration;
    }

    /**
     * Task used to get the ActivityType that's currently selected for the User.
     */
    protected class MyActivityTypeFetcherTask extends ExecutorTask<Void, Void, ActivityType>
    {
        @Override
        protected ActivityType onExecute(Void... params)
        {
            return activityTypeManagerHelper.getSelectedRecordActivityType();
        }

        @Override
        protected void onPostExecute(ActivityType result)
        {
            // A null result leaves any type set earlier by setActivityType in place.
            if (null == result)
            {
                return;
            }
            selectedActivityType = result;
            // Assumes the activity type TextView is already set when the task finishes.
            activityTypeTextView.setText(activityTypeManagerHelper.getNameLocale(selectedActivityType));
        }
    }
}
