/*
 * Holds the race distance in meters and the race duration in seconds for a pace calculator screen,
 * and mirrors both values in two text views through the injected formatters. register picks the
 * default distance from the user's measurement system. It therefore needs to run before the text
 * views are set; otherwise the distance view shows zero.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.Utils;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

public class TrainingPlanPaceCalculatorViewController extends BaseController {
    @Inject UserManager userManager;
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;

    private boolean isImperial;
    private double raceDistance;
    /**
     * Defaults to 1500 seconds, which is 25 minutes.
     */
    private int raceDuration = 25*60;

    private TextView distanceTextView;
    private TextView durationTextView;

    @Inject
    TrainingPlanPaceCalculatorViewController(){
    }

    @Override
    public BaseController register() {
        isImperial = (userManager.getCurrentUser().getDisplayMeasurementSystem() ==
                MeasurementSystem.IMPERIAL);

        // Uses three miles converted to meters for imperial users and 5000 meters otherwise; this
        // overwrites any value given earlier by setIsImperial.
        raceDistance = isImperial ? Utils.milesToMeters(3) : 5000;

        return this;
    }

    @Override
    public BaseController unregister() {
        return this;
    }

    TrainingPlanPaceCalculatorViewController setDistanceTextView(TextView distanceTextView){
        this.distanceTextView = distanceTextView;
        this.distanceTextView.setText(distanceFormat.format(raceDistance));
        return this;
    }

    TrainingPlanPaceCalculatorViewController setDurationTextView(TextView durationTextView){
        this.durationTextView = durationTextView;
        this.durationTextView.setText(durationFormat.formatText(raceDuration));
        return this;
    }

    TrainingPlanPaceCalculatorViewController setIsImperial(boolean isImperial){
        this.isImperial = isImperial;
        return this;
    }

    void updateDistanceText(double distance){
        this.raceDistance = distance;
        this.distanceTextView.setText(distanceFormat.format(raceDistance));
    }

    void updateDurationText(long duration){
        // Takes milliseconds and keeps whole seconds, so 90,500 becomes 90.
        this.raceDuration = (int)duration/1000;
        this.durationTextView.setText(durationFormat.format(raceDuration));
    }

    double getRaceDistance(){
        return this.raceDistance;
    }

    int getRaceDuration(){
        return this.raceDuration;
    }

    boolean isImperial(){
        return isImperial;
    }

}
