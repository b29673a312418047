/*
 * Groups constants for two models, stride length and cadence, each with an intercept, one
 * coefficient per input named by its field (weight, height, birth year, gender, pace, pace
 * squared) and a confidence value.
 */
package com.velvadex.android.workout.coaching;

public class GaitCoachingTargetRangeCoefficients {

    static class StrideLength {
        static final double INTERCEPT = 0.48;
        static final double WEIGHT = 0.000661545040572334;
        static final double HEIGHT = 0.503411635934335;
        static final double BIRTH_YEAR = 0.00178527730810473;
        static final double GENDER = -0.0135254389333505;
        static final double PACE = -12.0195413571003;
        static final double PACE_SQUARE = 10.1929101450289;

        static final double CONFIDENCE = 0.11;
    }

    static class Cadence {
        static final double INTERCEPT = 305.0;
        static final double WEIGHT = -0.019318724;
        static final double HEIGHT = -21.12818705;
        static final double BIRTH_YEAR = -0.079936312;
        static final double GENDER = 0.077158071;
        static final double PACE = -56.90352821;
        /**
         * Cadence's squared-pace coefficient is zero, so that term adds nothing for cadence.
         */
        static final double PACE_SQUARE = 0;

        static final double CONFIDENCE = 3.823;
    }

}
