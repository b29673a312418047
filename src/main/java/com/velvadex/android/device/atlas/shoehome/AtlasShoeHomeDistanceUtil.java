package com.velvadex.android.device.atlas.shoehome;

/**
 * A shoe's lifetime distance: what it measured in workout mode, plus the steps it counted outside
 * workouts at a step length estimated from the wearer's height.
 */
public final class AtlasShoeHomeDistanceUtil {

    /** Step length as a share of height, for women and for everyone else. */
    static final double FEMALE_STEP_TO_HEIGHT = 0.413;
    static final double MALE_STEP_TO_HEIGHT = 0.415;

    private AtlasShoeHomeDistanceUtil() {
    }

    /**
     * @param workoutDistance     meters measured in workout mode
     * @param lifetimeSteps       all steps the shoe counted
     * @param currentWorkoutSteps the steps among them taken in workout mode
     * @param height              the wearer's height in meters; 0 when unknown, so steps outside
     *                            workouts add no distance
     * @return the total distance in meters
     */
    public static double getTotalDistance(int workoutDistance, int lifetimeSteps, int currentWorkoutSteps,
                                          double height, boolean isFemale) {
        int stepsOutsideWorkouts = Math.max(0, lifetimeSteps - currentWorkoutSteps);
        double stepLength = height * (isFemale ? FEMALE_STEP_TO_HEIGHT : MALE_STEP_TO_HEIGHT);
        return workoutDistance + stepsOutsideWorkouts * stepLength;
    }
}
