/*
 * Shared counts and time spans for jump-test baselining: how many tests a baseline needs, and how
 * long baselines, pending tests and windows last, in days or milliseconds.
 */
package com.ua.qualevel.control.jumptest.baseline;

public class AtlasBaselineConstants {
    public static final float ERROR = -1;
    public static final int NUM_OF_JUMP_TESTS_TO_BASELINE = 3;
    public static final int NUM_OF_JUMPS_TO_BASELINE = 12;
    public static final int NUM_OF_PREVIOUS_JUMPS_TO_TREND = 2;

    public static final long SECONDS_IN_A_MINUTE = 60L;
    public static final long MINUTES_IN_A_HOUR = 60L;
    public static final long HOURS_IN_A_DAY = 24L;
    /**
     * SECONDS_IN_A_MINUTE is used for both the hour-to-minute and the minute-to-second step; both
     * are 60, so this is 24 × 60 × 60 × 1000 = 86,400,000.
     */
    public static final long MILLISECONDS_IN_A_DAY = HOURS_IN_A_DAY * SECONDS_IN_A_MINUTE * SECONDS_IN_A_MINUTE * 1000;
    public static final long BASELINE_EXPIRATION_DAYS = 14L;
    public static final long BASELINE_EXPIRATION_LIMIT_IN_MILLISECONDS = BASELINE_EXPIRATION_DAYS * MILLISECONDS_IN_A_DAY;
    public static final long BASELINE_WINDOW_IN_MILLISECONDS =  6 * MILLISECONDS_IN_A_DAY;

    public static final long BASELINE_JUMPTEST_EXPIRATION_DAYS = 7L;
    public static final long BASELINE_JUMPTEST_EXPIRATION_LIMIT_IN_MILLISECONDS = BASELINE_JUMPTEST_EXPIRATION_DAYS * MILLISECONDS_IN_A_DAY;

    public static final long MIN_DAYS_LEFT_TO_BASELINE_WITH_ONE_JUMP = 6L;
}
