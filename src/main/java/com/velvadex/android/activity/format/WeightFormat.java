package com.velvadex.android.activity.format;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats a weight given in kilograms, as pounds for users who see imperial weight (imperial and
 * hybrid) and as kilograms otherwise.
 */
public class WeightFormat extends BaseFormat {

    @Inject
    public WeightFormat() {
        super();
    }

    /**
     * One decimal, rounded: 70 kg gives "70.0 kg" metric, "154.3 lbs" imperial. A missing weight
     * counts as 0.
     */
    public String format(Double weightInKg, boolean includeUnits) {
        String value = getWeight(weightInKg == null ? 0 : weightInKg);
        return includeUnits ? value + " " + getUnits() : value;
    }

    /**
     * The number alone, with one decimal or, with noDecimals, rounded to a whole number.
     */
    public String formatWithoutUnits(double weightInKg, boolean noDecimals) {
        return noDecimals ? getWeightWithoutDecimals(weightInKg) : getWeight(weightInKg);
    }

    /**
     * One decimal in the user's unit, without units.
     */
    public String getWeight(double weightInKg) {
        return String.format(Locale.getDefault(), "%.1f", toUserUnits(weightInKg));
    }

    /**
     * A whole number in the user's unit, rounded half up, without units.
     */
    public String getWeightWithoutDecimals(double weightInKg) {
        return String.format(Locale.getDefault(), "%d", Math.round(toUserUnits(weightInKg)));
    }

    /**
     * A whole number with grouping marks, and the unit in lower case when includeUnits: a lifted
     * volume of 2,000 kg gives "2,000 kg" or "4,409 lbs".
     */
    public String formatWithoutDecimalLowerCase(double weightInKg, boolean includeUnits) {
        String value = String.format(Locale.getDefault(), "%,d", Math.round(toUserUnits(weightInKg)));
        return includeUnits ? value + " " + getUnits().toLowerCase(Locale.getDefault()) : value;
    }

    /**
     * "lbs" or "kg".
     */
    public String getUnits() {
        return getString(useImperialForWeight() ? R.string.lbs : R.string.kg);
    }

    private double toUserUnits(double weightInKg) {
        return useImperialForWeight() ? Utils.kilosToLbs(weightInKg) : weightInKg;
    }
}
