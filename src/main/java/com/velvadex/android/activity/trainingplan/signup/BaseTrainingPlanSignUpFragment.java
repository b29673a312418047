package com.velvadex.android.activity.trainingplan.signup;

import android.os.Bundle;

import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.config.BaseFragment;

/**
 * The base of the training plan sign-up screens: each one moves the member on to the next
 * screen of the sign-up, and builds the arguments of the distance and duration pickers it shows.
 */
public abstract class BaseTrainingPlanSignUpFragment extends BaseFragment {

    /** The tag the sign-up screens show their pickers under. */
    public static final String PACE_DIALOG = "PACE_DIALOG";

    /** The arguments' key of the plan builder the sign-up screens hand on. */
    public static final String ARG_PLAN_BUILDER = "ARG_PLAN_BUILDER";
    /** Whether the choose-distance screen asks for the race distance (else the weekly distance). */
    public static final String ARG_IS_CUSTOM_DISTANCE = "ARG_IS_CUSTOM_DISTANCE";

    /** A sign-up screen's arguments: the plan so far. */
    public static Bundle createArgs(DynamicPlanProgramsBuilder builder) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAN_BUILDER, builder);
        return args;
    }

    /** The choose-distance screen's arguments: which distance it asks for, and the plan so far. */
    public static Bundle createArgs(boolean isCustomDistance, DynamicPlanProgramsBuilder builder) {
        Bundle args = createArgs(builder);
        args.putBoolean(ARG_IS_CUSTOM_DISTANCE, isCustomDistance);
        return args;
    }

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
