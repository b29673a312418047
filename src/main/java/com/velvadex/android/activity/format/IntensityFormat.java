package com.velvadex.android.activity.format;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Rounds a value to a whole number for display.
 */
public class IntensityFormat extends BaseFormat {

    @Inject
    public IntensityFormat() {
    }

    /**
     * Formats a double to a string using the default locale with no decimal places
     *
     * @param value The value that will be formatted
     * @return The formatted string, or an em dash if the value is not positive
     */
    public String format(double value) {
        // Zero, negative values and exactly 0.0 all show an em dash instead of a number. NaN is
        // not caught by this check, because NaN <= 0 is false.
        if(value <= 0.0) return String.format("\u2014");
        // The value is rounded, not truncated. For example, 2.5 becomes "3" under HALF_UP
        // rounding.
        return String.format(Locale.getDefault(), "%.0f", value);
    }

}
