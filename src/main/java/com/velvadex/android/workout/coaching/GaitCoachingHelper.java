/*
 * Turns the current user's body data and a running speed into target ranges for stride length or
 * cadence. It has two formulas: a simplified one that needs only height, and a legacy regression
 * that needs height, weight, birth year and gender. Profile values are read lazily from the user
 * manager and kept in instance fields. When height or weight is missing, the calculate methods
 * fall back to locally stored values. A rollout flag decides which model userHasRequiredInfo
 * checks and where getHeadline places the first name, and further helpers parse an "MM:SS" pace
 * into seconds per meter, fill the first-name placeholder and find an insight by data type.
 */
package com.velvadex.android.workout.coaching;

import androidx.annotation.NonNull;

import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.workout.Insight;

import java.util.List;

import javax.inject.Inject;

/**
 * Calculates the recommended stride length and cadence target ranges from the user's data and
 * pre-calculated coefficients, with a simplified model and a legacy model.
 */
public class GaitCoachingHelper {

    /**
     * Result holder. When a calculation cannot run it is returned untouched, so min, max and value
     * all stay 0.0.
     */
    public class TargetRange {
        public double min;
        public double max;
        public double value;
    }

    private static final double HEIGHT_COEFFICIENT = 0.53411162_42244337;
    private static final double SPEED_COEFFICIENT = 0.54979873_77250938;
    private static final double INTERCEPT = -0.41866127_62961186;
    private static final double CONVERSION_FACTOR = 120.0;
    private static final double ADJUSTMENT_FACTOR = 12.0;
    /**
     * Subtracted from and added to the target stride length, so a stride range is always 0.2 wide.
     */
    private static final double STRIDE_LENGTH_CONFIDENCE = 0.1;
    /**
     * The same margin for cadence in steps per minute: 14 wide in steps, which becomes 7 wide once
     * halved to strides.
     */
    private static final double CADENCE_CONFIDENCE = 7.0;
    private static final String NAME_PLACEHOLDER = "{{first_name}}";
    /**
     * Codes for the gender term of the legacy formula: MALE gives 1 and every other gender gives
     * 0.
     */
    private static final int GENDER_MALE_CODE = 1;
    private static final int GENDER_FEMALE_CODE = 0;


    public enum Result {
        IN_RANGE, OUT_OF_RANGE, ABOVE_RANGE, BELOW_RANGE
    }

    /**
     * Each constant carries the string that insights use as their data type id, and getInsight and
     * the insight card match on getType.
     */
    public enum DataType {
        STRIDE_LENGTH("stride_length"),
        STRIDE_CADENCE("stride_cadence");

        private final String type;

        DataType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    PaceSpeedFormat paceSpeedFormat;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    UserHeightWeightStorage userHeightWeightStorage;

    /**
     * Cached profile values. Each getter below fills its field on the first non-null read from the
     * current user and never re-reads it for the life of this helper, while a null result is
     * fetched again on the next call.
     */
    private Double userHeight;
    private LocalDate userBirthdate;
    private Gender userGender;
    private Double userWeight;

    @Inject
    public GaitCoachingHelper() {
    }

    /**
     * String.replace swaps every occurrence of the placeholder, and with the rollout flag on the
     * name goes inline.
     */
    String getHeadline(String insightHeadline, String fName) {
        if (rolloutManager.shouldShowPostWorkoutFormCoachingGauge()) {
            insightHeadline = insightHeadline.replace(NAME_PLACEHOLDER, fName);
        } else {
            // Put the first name on its own line.
            insightHeadline = insightHeadline.replace(NAME_PLACEHOLDER, "\n" + fName);
        }
        return insightHeadline;
    }

    private Double getUserHeight() {
        if (userHeight == null) {
            userHeight = userManager.getCurrentUser().getHeight();
        }
        return userHeight;
    }

    private Double getUserWeight() {
        if (userWeight == null) {
            userWeight = userManager.getCurrentUser().getWeight();
        }
        return userWeight;
    }

    private LocalDate getUserBirthDate() {
        if (userBirthdate == null) {
            userBirthdate = userManager.getCurrentUser().getBirthdate();
        }
        return userBirthdate;
    }

    private Gender getUserGender() {
        if (userGender == null) {
            userGender = userManager.getCurrentUser().getGender();
        }
        return userGender;
    }

    /**
     * Uses the profile height first and then the stored height, where a stored 0.0 means no height
     * is known.
     */
    public TargetRange calculateTargetRange(double speed, DataType dataType) {
        TargetRange targetRange = new TargetRange();
        Double height = getUserHeight();
        if (height == null) {
            MmfLogger.info(GaitCoachingHelper.class, "User does not have their height set -- checking local cache");
            // If we do not have the user height then check our localStorage as a last resort
            height = userHeightWeightStorage.getHeight();
            // With no height anywhere, the empty range is returned with every field at 0.0.
            if (height == 0.0) {
                MmfLogger.info(GaitCoachingHelper.class, "User does not have their height set -- cannot generate target range");
                return targetRange;
            }
        }

        // Example: height 1.8 and speed 3.0 give 0.9614 + 1.6494 − 0.4187 ≈ 2.192 for the step
        // length.
        double stepLengthInMeters = (HEIGHT_COEFFICIENT * height) + (SPEED_COEFFICIENT * speed) + INTERCEPT;
        // Continuing the example: 120 × 3.0 / 2.192 + 12 ≈ 176.2 steps per minute.
        double cadenceInStepsPerMinute = CONVERSION_FACTOR * speed / stepLengthInMeters + ADJUSTMENT_FACTOR;

        // Continuing the example: 360 / 176.2 ≈ 2.043, so the stride range runs from 1.943 to
        // 2.143.
        double targetStrideLength = CONVERSION_FACTOR * speed / cadenceInStepsPerMinute;
        double minimumStrideLength = targetStrideLength - STRIDE_LENGTH_CONFIDENCE;
        double maximumStrideLength = targetStrideLength + STRIDE_LENGTH_CONFIDENCE;
        double minCadence = cadenceInStepsPerMinute - CADENCE_CONFIDENCE;
        double maxCadence = cadenceInStepsPerMinute + CADENCE_CONFIDENCE;
        // For cadence the example's step values 169.2 to 183.2 around 176.2 are halved to 84.6 to
        // 91.6 around 88.1 strides per minute.
        if (dataType == DataType.STRIDE_CADENCE) {
            targetRange.min = minCadence / 2; // divide by two because a stride is two steps
            targetRange.max = maxCadence / 2;
            targetRange.value = cadenceInStepsPerMinute / 2;
        } else {
            targetRange.min = minimumStrideLength;
            targetRange.max = maximumStrideLength;
            targetRange.value = targetStrideLength;
        }

        return targetRange;
    }

    public TargetRange calculateTargetRangeLegacy(double speed, DataType dataType) {
        TargetRange targetRange = new TargetRange();

        double speedSquared = speed * speed;
        Double height = getUserHeight();
        Double weight = getUserWeight();
        // If either profile value is null, both are replaced from local storage, so a profile
        // weight is dropped whenever the height is missing.
        if (height == null || weight == null) {
            MmfLogger.info(GaitCoachingHelper.class, "User does not have their height or weight set -- checking local cache");
            // If we do not have the user height or weight then check our localStorage as a last resort
            height = userHeightWeightStorage.getHeight();
            weight = userHeightWeightStorage.getWeight();
            if (height == 0.0 || weight == 0.0) {
                MmfLogger.info(GaitCoachingHelper.class, "User does not have their height or weight set -- cannot generate target range");
                return targetRange;
            }
        }
        // Birth date and gender have no local fallback, so a missing one returns the empty range
        // even when height and weight were found.
        if (getUserBirthDate() == null || getUserGender() == null) {
            MmfLogger.info(GaitCoachingHelper.class, "User does not have their birth date or gender set -- cannot generate target range");
            return targetRange;
        }

        double value;
        if (dataType == DataType.STRIDE_CADENCE) {
            // Only the birth year enters the formula, and gender enters as 1 or 0. The
            // squared-speed term adds nothing here, and the range is value ± 3.823.
            value = -21.12818705 * height + -0.019318724 * weight + -0.079936312 * getUserBirthDate().getYear() + 0.077158071 * calculateGenderValue(getUserGender()) + -56.90352821 * speed + 305.0 + (speedSquared * 0);
            targetRange.min = value - 3.823;
            targetRange.max = value + 3.823;
        } else {
            // Stride length is quadratic in speed here, and the range is value ± 0.11.
            value = 0.503411635934335 * height + 0.000661545040572334 * weight + 0.00178527730810473 * getUserBirthDate().getYear() + -0.0135254389333505 * calculateGenderValue(getUserGender()) + -12.0195413571003 * speed + 0.48 + (speedSquared * 10.1929101450289);
            targetRange.min = value - 0.11;
            targetRange.max = value + 0.11;
        }

        // Value is set only here, so both early returns leave it at 0.0.
        targetRange.value = value;

        return targetRange;
    }

    /**
     * This must agree with whichever calculate method the caller picks. The simplified model needs
     * only height, the legacy model also needs weight, birth date and gender.
     */
    public boolean userHasRequiredInfo() {
        // With the simplified model only a profile height counts. The local-storage fallback used
        // by the calculate methods is not consulted, so this can return false where
        // calculateTargetRange would still give a range.
        if (rolloutManager.shouldUseSimplifiedGaitCoachingModel()) {
            return getUserHeight() != null;
        }

        Double height = getUserHeight();
        Double weight = getUserWeight();

        return height != null && weight != null && getUserBirthDate() != null && getUserGender() != null;
    }

    /**
     * Expects integers on both sides of the first colon. Otherwise Integer.valueOf throws
     * NumberFormatException, or a missing colon makes split[1] throw
     * ArrayIndexOutOfBoundsException.
     */
    public double calculatePaceFromString(String timeMMSS, int  carryOverSeconds) {
        String[] split = timeMMSS.split(":");
        // Example: "5:30" with carryOverSeconds 0 gives 330 seconds.
        double pacePerUnit = Integer.valueOf(split[0]) * 60 + Integer.valueOf(split[1]) + carryOverSeconds;
        pacePerUnit = formatPaceLimitsForCalculator(pacePerUnit);
        // Metric: 330 lies within 150 to 555, giving 330 / 1000 = 0.33 seconds per meter.
        // Imperial: "8:00" gives 480, within 240 to 900, and 480 / 1609.34 ≈ 0.298.
        return paceSpeedFormat.useImperialForDistance() ? convertSecPerMileToSecPerMeter(pacePerUnit) : pacePerUnit / 1000;
    }

    // Pins a pace outside the range the calculator can handle to the nearest limit
    private double formatPaceLimitsForCalculator(double rawPacePerUnit) {
        // measured in seconds
        double min = 150;
        double max = 555;
        // Imperial paces are per mile, so they get wider limits. As a metric example, "2:00" gives
        // 120, which is raised to 150.
        if (paceSpeedFormat.useImperialForDistance()) {
            min = 240;
            max = 900;
        }
        if (rawPacePerUnit < min) {
            rawPacePerUnit = min;
        } else if (rawPacePerUnit > max) {
            rawPacePerUnit = max;
        }
        return rawPacePerUnit;
    }

    public String formatDescriptionWithFirstName(String message, String firstName) {
        return message.replace(NAME_PLACEHOLDER, firstName);
    }

    /**
     * Gender must be non-null because equals is called on it, and the legacy method checks this
     * before calling.
     */
    private int calculateGenderValue(Gender gender) {
        if (gender.equals(Gender.MALE)) {
            return GENDER_MALE_CODE;
        }
        return GENDER_FEMALE_CODE;
    }

    /**
     * Returns the first insight whose data type id equals the enum's string, or null when the list
     * is null or nothing matches. Later matches are ignored.
     */
    public static Insight getInsight(List<Insight> insights, @NonNull DataType dataType) {
        Insight insight = null;
        if (insights == null) {
            return null;
        }
        for (Insight i : insights) {
            if (dataType.getType().equals(i.getDataTypeId())) {
                insight = i;
                break;
            }
        }
        return insight;
    }

    /**
     * Dividing by 1.60934 and then by 1000 equals dividing by 1609.34 meters per mile, which turns
     * seconds per mile into seconds per meter.
     */
    private double convertSecPerMileToSecPerMeter(double pacePerUnit) {
        double kilometersPerMile = 1.60934;
        return pacePerUnit / kilometersPerMile / 1000;
    }
}
