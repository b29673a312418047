package com.velvadex.android.workout.coaching;

/**
 * Coefficients for the target range legacy equation
 */
public class GaitCoachingTargetRangeCoefficientsLegacy {

    /**
     * Terms of a linear model: intercept plus each coefficient times its input, with PACE_SQUARE
     * applied to pace squared. The input units and encodings must match those the coefficients
     * were fitted with.
     */
    static class StrideLength {

        // The intercept value
        static final double INTERCEPT = 0.48;
        // The height coefficient
        static final double HEIGHT = 0.503411635934335;
        // The weight coefficient
        static final double WEIGHT = 0.000661545040572334;
        // The average pace coefficient
        static final double PACE = -12.0195413571003;
        // The average pace squared coefficient
        static final double PACE_SQUARE = 10.1929101450289;
        // The gender coefficient
        static final double GENDER = -0.0135254389333505;
        // The birth year coefficient
        static final double BIRTH_YEAR = 0.00178527730810473;

        // The confidence interval
        static final double CONFIDENCE = 0.11;
    }

    /**
     * Same model form as StrideLength. PACE_SQUARE is zero, so cadence is linear in pace.
     */
    static class Cadence {

        // The intercept value
        static final double INTERCEPT = 305.000000000000;
        // The height coefficient
        static final double HEIGHT = -21.12818705;
        // The weight coefficient
        static final double WEIGHT = -0.019318724;
        // The average pace coefficient
        static final double PACE = -56.90352821;
        // The average pace squared coefficient
        static final double PACE_SQUARE = 0.000000000000;
        // The gender coefficient
        static final double GENDER = 0.077158071;
        // The birth year coefficient
        static final double BIRTH_YEAR =  -0.079936312;

        // The confidence interval
        static final double CONFIDENCE = 3.823;
    }
}
