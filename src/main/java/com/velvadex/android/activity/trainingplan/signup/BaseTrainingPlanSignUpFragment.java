package com.velvadex.android.activity.trainingplan.signup;

import android.os.Bundle;

import com.velvadex.android.config.BaseFragment;

/**
 * The base of the training plan sign-up screens: each one moves the member on to the next
 * screen of the sign-up, and builds the arguments of the distance and duration pickers it shows.
 */
public abstract class BaseTrainingPlanSignUpFragment extends BaseFragment {

    /** The tag the sign-up screens show their pickers under. */
    public static final String PACE_DIALOG = "PACE_DIALOG";

    /** Opens the next screen of the sign-up. */
    public abstract void startNextFragment();

    /**
     * The distance picker's arguments: it opens on the distance (in meters) and runs from 0 to
     * 200 miles or 300 kilometers.
     */
    protected Bundle createDistanceDialogAttributes(double distance, boolean isImperial) {
        Bundle args = new Bundle();
        args.putDouble("ARG_INITIAL_DISTANCE", distance);
        args.putInt("ARG_MIN_VALUE", 0);
        args.putInt("ARG_MAX_VALUE", isImperial ? 200 : 300);
        return args;
    }

    /** The duration picker's arguments: it opens on the duration, in seconds. */
    protected Bundle createDurationDialogAttributes(long duration) {
        Bundle args = new Bundle();
        args.putLong("ARG_INITIAL_DURATION", duration);
        return args;
    }
}
