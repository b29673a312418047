/*
 * Holds one coaching insight that Gson fills from the JSON keys named in each @SerializedName
 * annotation. Nested classes hold the confidence bounds, the calculation coefficients and the
 * below/above/target interaction texts. Numeric values are stored as strings and parsed to double
 * only when their getter is called, so a missing or malformed value fails at that call rather than
 * during deserialization. The nested classes are non-static, so each instance belongs to an
 * enclosing InsightItem.
 */
package com.velvadex.android.workout.coaching;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsightItem {
    @SerializedName("id")
    String id;
    @SerializedName("data_type_id")
    String dataTypeId;
    @SerializedName("target_confidence")
    TargetConfidence targetConfidence;
    @SerializedName("target_calculation_coefficients")
    TargetCalculationCoefficients calculationCoefficients;
    @SerializedName("interactions")
    Interactions interactions;

    /**
     * getHeadline looks for this token in headline text and replaces it; the field is static but
     * not final.
     */
    private static String NAME_PLACEHOLDER = "{{user.first_name}}";

    // Following are the getter methods for member variables above

    public String getId() {
        return id;
    }

    public String getDataTypeId() {
        return dataTypeId;
    }

    public TargetConfidence getTargetConfidence() {
        return targetConfidence;
    }

    public TargetCalculationCoefficients getCalculationCoefficients() {
        return calculationCoefficients;
    }

    public Interactions getInteractions() {
        return interactions;
    }

    public class TargetConfidence {
        @SerializedName("lower")
        String lower;

        @SerializedName("upper")
        String upper;

        /**
         * Parses on every call. For example, "0.85" gives 0.85; a null field throws
         * NullPointerException and non-numeric text throws NumberFormatException.
         */
        public double getLower() {
            return Double.parseDouble(lower);
        }

        public double getUpper() {
            return Double.parseDouble(upper);
        }
    }

    /**
     * Any of the three variants is null when its key is absent from the JSON.
     */
    public class Interactions {
        @SerializedName("below")
        InteractionItem below;

        @SerializedName("above")
        InteractionItem above;

        @SerializedName("target")
        InteractionItem target;

        public InteractionItem getBelow() {
            return below;
        }

        public InteractionItem getAbove() {
            return above;
        }

        public InteractionItem getTarget() {
            return target;
        }
    }

    public class InteractionItem {
        @SerializedName("headline")
        String headline;

        @SerializedName("performance")
        String performance;

        @SerializedName("descriptions")
        List<String> descriptions;

        /**
         * Replaces every occurrence of the placeholder with a newline followed by the name. For
         * example, "Nice {{user.first_name}}" with "Sam" gives "Nice \nSam". A null firstName
         * inserts the text "null", and a null headline throws.
         */
        public String getHeadline(String firstName) {
            return headline.replace(NAME_PLACEHOLDER, "\n" + firstName);
        }

        public String getPerformance() {
            return performance;
        }

        public List<String> getDescriptions() {
            return descriptions;
        }
    }

    public class TargetCalculationCoefficients {
        @SerializedName("intercept")
        String intercept;

        @SerializedName("user_height")
        String userHeight;

        @SerializedName("user_weight")
        String userWeight;

        @SerializedName("user_birth_year")
        String userBirthYear;

        @SerializedName("user_gender")
        String userGender;

        @SerializedName("user_pace")
        String userPace;

        @SerializedName("user_pace_square")
        String userPaceSquare;

        /**
         * Each coefficient getter parses its string again on every call, with the same null and
         * format failures as the confidence bounds.
         */
        public double getIntercept() {
            return Double.parseDouble(intercept);
        }

        public double getUserHeight() {
            return Double.parseDouble(userHeight);
        }

        public double getUserWeight() {
            return Double.parseDouble(userWeight);
        }

        public double getUserBirthYear() {
            return Double.parseDouble(userBirthYear);
        }

        public double getUserGender() {
            return Double.parseDouble(userGender);
        }

        public double getUserPace() {
            return Double.parseDouble(userPace);
        }

        public double getUserPaceSquare() {
            return Double.parseDouble(userPaceSquare);
        }
    }
}
