package com.velvadex.android.activity.format;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Formats a distance given in meters, in miles or kilometers by the user's measurement system.
 *
 * Decimals are cut, not rounded, so a distance is never shown as more than was covered: 4,999 m
 * shows "4.99" km, not "5.00".
 */
@Singleton
public class DistanceFormat extends BaseFormat {

    @Inject
    public DistanceFormat() {
        super();
    }

    /**
     * Two decimals in the user's unit, without units: 5,000 m gives "5.00" metric, "3.10" imperial.
     */
    public String format(double distanceInMeters) {
        return format(distanceInMeters, false);
    }

    /**
     * Two decimals in the user's unit, with the short unit after a space when includeUnits.
     */
    public String format(double distanceInMeters, boolean includeUnits) {
        return format(distanceInMeters, includeUnits, false);
    }

    /**
     * Two decimals in the user's unit. With trimZeros, trailing zeros of the decimals go, so a
     * whole 5 km shows "5" and 2.50 km shows "2.5".
     */
    public String format(double distanceInMeters, boolean includeUnits, boolean trimZeros) {
        String value = formatDecimals(toUserUnits(distanceInMeters), 2, trimZeros);
        return includeUnits ? withUnits(value, getUnits()) : value;
    }

    /**
     * Two decimals, with the full unit name when includeUnits: "3.10 miles".
     */
    public String formatLong(double distanceInMeters, boolean includeUnits) {
        return formatLong(distanceInMeters, includeUnits, true);
    }

    /**
     * With the full unit name when includeUnits. Without showDecimals the value is cut to a whole
     * number: 12,345 m gives "12 kilometers".
     */
    public String formatLong(double distanceInMeters, boolean includeUnits, boolean showDecimals) {
        double value = toUserUnits(distanceInMeters);
        int decimals = showDecimals ? 2 : 0;
        String text = formatDecimals(value, decimals, false);
        return includeUnits ? withUnits(text, getLongUnits(value, decimals)) : text;
    }

    /**
     * The full unit name always, one mile or kilometer in the singular: "1 mile", "2.50 miles".
     */
    public String formatLongWithCompleteLabel(double distanceInMeters) {
        double value = toUserUnits(distanceInMeters);
        return withUnits(formatDecimals(value, 2, true), getLongUnits(value, 2));
    }

    /**
     * One decimal in the user's unit: 5,678 m gives "5.6" metric.
     */
    public String formatShort(double distanceInMeters, boolean includeUnits) {
        String value = formatDecimals(toUserUnits(distanceInMeters), 1, false);
        return includeUnits ? withUnits(value, getUnits()) : value;
    }

    /**
     * A whole number in the user's unit, rounded half up: 42,195 m gives "42" metric, "26" imperial.
     */
    public String formatNoDecimal(double distanceInMeters) {
        return formatNoDecimal(distanceInMeters, false);
    }

    public String formatNoDecimal(double distanceInMeters, boolean includeUnits) {
        String value = String.format(Locale.getDefault(), "%d", Math.round(toUserUnits(distanceInMeters)));
        return includeUnits ? withUnits(value, getUnits()) : value;
    }

    /**
     * The short unit: "mi" or "km".
     */
    public String getUnits() {
        return res.getString(useImperialForDistance() ? R.string.mileText : R.string.kmText);
    }

    public String getUnitsUpperCase() {
        return getUnits().toUpperCase(Locale.getDefault());
    }

    /**
     * The distance label with the short unit: "Distance (mi)", or "DISTANCE (MI)" when upperCase.
     */
    public String getLabelWithUnits(boolean upperCase) {
        String label = res.getString(R.string.distanceWithUnit, getUnits());
        return upperCase ? label.toUpperCase(Locale.getDefault()) : label;
    }

    private String getLongUnits(double value, int decimals) {
        boolean singular = formatDecimals(value, decimals, true).equals(formatDecimals(1, decimals, true));
        if (useImperialForDistance()) {
            return res.getString(singular ? R.string.mile : R.string.miles);
        }
        return res.getString(singular ? R.string.kilometer : R.string.kilometers);
    }

    private double toUserUnits(double distanceInMeters) {
        return useImperialForDistance() ?
                Utils.metersToMiles(distanceInMeters) :
                Utils.metersToKM(distanceInMeters);
    }

    private static String withUnits(String value, String units) {
        return value + " " + units;
    }

    /**
     * Cuts the value to the given decimals (toward zero). A value that is not a number, or a
     * negative one, counts as 0.
     */
    private static String formatDecimals(double value, int decimals, boolean trimZeros) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value < 0) {
            value = 0;
        }
        // BigDecimal.valueOf keeps the shortest decimal form, so 4.99 is not cut to 4.98.
        BigDecimal cut = BigDecimal.valueOf(value).setScale(decimals, RoundingMode.DOWN);
        if (trimZeros) {
            cut = cut.stripTrailingZeros();
            if (cut.scale() < 0) {
                cut = cut.setScale(0);
            }
        }
        int scale = Math.max(cut.scale(), 0);
        return String.format(Locale.getDefault(), "%." + scale + "f", cut);
    }
}
