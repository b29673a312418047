/*
 * Holds two fixed sets of coefficients, one for cadence and one for stride length, each in its own
 * nested singleton class. Both sets use the same eight names: birth year, confidence, gender,
 * height, intercept, pace, pace squared and weight. Because the getters are identical, code
 * reading them can switch between the sets without other changes. The values are private static
 * constants, so the getters on each INSTANCE are the only way to read them from outside.
 */
package com.velvadex.android.workout.coaching;

public final class FormCoachingTargetRangeCoefficientsLegacy {
  public static final int $stable = 0;

  /**
   * The private constructor together with INSTANCE makes this the only Cadence object. Read values
   * as Cadence.INSTANCE.getX().
   */
  public static final class Cadence {
    public static final int $stable = 0;

    public static final Cadence INSTANCE = new Cadence();

    private static final double BIRTH_YEAR = -0.079936312;

    private static final double CONFIDENCE = 3.823;

    private static final double GENDER = 0.077158071;

    private static final double HEIGHT = -21.12818705;

    private static final double INTERCEPT = 305;

    private static final double PACE = -56.90352821;

    /**
     * This value is zero in the cadence set, so any product with it is zero. StrideLength's
     * PACE_SQUARE is non-zero.
     */
    private static final double PACE_SQUARE = 0;

    private static final double WEIGHT = -0.019318724;

    private Cadence() {
    }

    public final double getBIRTH_YEAR() {
      return BIRTH_YEAR;
    }

    public final double getCONFIDENCE() {
      return CONFIDENCE;
    }

    public final double getGENDER() {
      return GENDER;
    }

    public final double getHEIGHT() {
      return HEIGHT;
    }

    public final double getINTERCEPT() {
      return INTERCEPT;
    }

    public final double getPACE() {
      return PACE;
    }

    public final double getPACE_SQUARE() {
      return PACE_SQUARE;
    }

    public final double getWEIGHT() {
      return WEIGHT;
    }
  }

  /**
   * Same eight names and getters as Cadence, with different values. Here every constant,
   * PACE_SQUARE included, is non-zero.
   */
  public static final class StrideLength {
    public static final int $stable = 0;

    /**
     * As with Cadence, the private constructor leaves this field as the only StrideLength object.
     */
    public static final StrideLength INSTANCE = new StrideLength();

    private static final double BIRTH_YEAR = 0.00178527730810473;

    private static final double CONFIDENCE = 0.11;

    private static final double GENDER = -0.0135254389333505;

    private static final double HEIGHT = 0.503411635934335;

    private static final double INTERCEPT = 0.48;

    private static final double PACE = -12.0195413571003;

    private static final double PACE_SQUARE = 10.1929101450289;

    private static final double WEIGHT = 0.000661545040572334;

    private StrideLength() {
    }

    public final double getBIRTH_YEAR() {
      return BIRTH_YEAR;
    }

    public final double getCONFIDENCE() {
      return CONFIDENCE;
    }

    public final double getGENDER() {
      return GENDER;
    }

    public final double getHEIGHT() {
      return HEIGHT;
    }

    public final double getINTERCEPT() {
      return INTERCEPT;
    }

    public final double getPACE() {
      return PACE;
    }

    public final double getPACE_SQUARE() {
      return PACE_SQUARE;
    }

    public final double getWEIGHT() {
      return WEIGHT;
    }
  }
}
