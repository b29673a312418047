/*
 * Turns numbers into display strings. formatLong prints the full value with locale grouping.
 * numberRollup, reached directly or through formatShort, abbreviates values of at least one
 * thousand using resource suffixes and at most one decimal. The branches are checked by size,
 * millions first, and the thousands branch hands off to the millions branch when rounding would
 * reach 1000.
 */
package com.velvadex.android.activity.format;

import android.content.res.Configuration;

import com.velvadex.android.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats numbers and other number-related values
 */
public class NumberFormat extends BaseFormat {

    @Inject
    public NumberFormat() {
    }

    public String formatLong(long value) {
        // Grouping follows the default locale, so 1234567 prints as 1,234,567 in a US locale.
        return String.format(Locale.getDefault(), "%1$,d", value);
    }

    public String formatShort(long value) {
        return numberRollup(value);
    }

    public String numberRollup(double value) {
        return numberRollup(value, true);
    }

    public String numberRollup(double value, boolean decimal) {
        // millions
        if (value >= 1e6) {
            double roundValue = value / 1e6;
            DecimalFormatSymbols formatSym = DecimalFormatSymbols.getInstance();

            // Quoting the suffix makes DecimalFormat print it literally. For example, 2,345,678
            // becomes 2.345678 and prints as 2.3 followed by the suffix.
            String formatString = "#.#'" + res.getString(R.string.millionsRollup) + "'";
            Configuration config = res.getConfiguration();
            // For Japanese and Chinese resource locales, the first character of the suffix
            // replaces the decimal separator instead of following the number. The symbols
            // themselves still come from the default locale.
            if (config.locale.equals(Locale.JAPAN) || config.locale.equals(Locale.CHINA)) {
                formatSym.setDecimalSeparator(res.getString(R.string.millionsRollup).charAt(0));
                formatString = "#.#";
            }

            DecimalFormat format = new DecimalFormat(formatString, formatSym);
            return format.format(roundValue);
        }

        // thousands
        if (value >= 1e3) {
            // For example, 1500 becomes 1.5 and displays as "1.5" followed by the thousands
            // suffix. 999,999 becomes 999.999, which would round to "1000", so it is shown in the
            // millions form instead.
            double roundValue = value / 1e3;
            if (new BigDecimal(roundValue).setScale(1, RoundingMode.HALF_EVEN)
                    .compareTo(BigDecimal.valueOf(1000)) >= 0) {
                // 1e6 divided by 1e6 is 1.0, which prints as 1 followed by the millions suffix.
                return numberRollup(1e6, decimal);
            }
            DecimalFormatSymbols formatSym = DecimalFormatSymbols.getInstance();

            String formatString = "#.#'" + res.getString(R.string.thousandsRollup) + "'";
            Configuration config = res.getConfiguration();
            if (config.locale.equals(Locale.JAPAN) || config.locale.equals(Locale.CHINA)) {
                formatSym.setDecimalSeparator(res.getString(R.string.thousandsRollup).charAt(0));
                formatString = "#.#";
            }

            DecimalFormat format = new DecimalFormat(formatString, formatSym);
            return format.format(roundValue);
        }

        // below 1e3
        if (decimal) return String.format(Locale.getDefault(), "%1$,.1f", value);
        // The cast truncates toward zero, so 999.9 prints as 999. The decimal flag matters only in
        // this final step, and negative values never roll up.
        return String.format(Locale.getDefault(), "%1$,d", (int)value);
    }
}
