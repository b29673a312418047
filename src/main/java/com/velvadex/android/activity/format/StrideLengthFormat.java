package com.velvadex.android.activity.format;

import android.content.res.Resources;

import com.velvadex.android.R;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.util.Convert;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats stride lengths given in meters, as inches in imperial and centimeters otherwise.
 */
public class StrideLengthFormat extends BaseFormat {

    private final static String FORMATTER = "%.1f";

    /**
     * This field is separate from the base class user manager and is filled by its own provider.
     */
    @Inject UserManager userManager;

    @Inject
    public StrideLengthFormat() {
    }

    /**
     * Formats the stride length based on current units of measure preferences.
     *
     * @param stride    - The number representing the stride value to be formatted in meters.
     * @param withUnits - If the string output should include the units.
     * @param useSmall  - If the output without units should be rounded to a whole number.
     * @return The formatted stride length.
     */
    public String format(double stride, boolean withUnits, boolean useSmall) {
        return format(stride, withUnits, false, useSmall);
    }

    public String format(double stride, boolean withUnits, boolean useLongLabel, boolean useSmall) {

        // A zero stride shows a dash, except when a long label is asked for.
        if ((stride == 0D) && (!useLongLabel)) {
            return getString(R.string.enDash);
        }

        double formattedStrideValue = stride;
        String formattedStrideString;
        if (useImperialForDistance()) {
            formattedStrideValue = Convert.meterToInch(stride);
        } else {
            // Meters become centimeters, so for example 0.75 m shows as 75.
            formattedStrideValue = 100D * stride;
        }

        ///////////////// With units on ///////////////////
        if (withUnits) {
            ///////////////// Long label with label on ///////////////////
            if (useLongLabel) {
                // With units, the value is always rounded to a whole number, and useSmall has no
                // effect here.
                formattedStrideString = String.format(res.getString(R.string.intUnitLabel),
                                                      Math.round(formattedStrideValue),
                                                      getUnitsLong());
            }

            ///////////////// Short label with label on ///////////////////
            else {
                formattedStrideString = String.format(res.getString(R.string.intUnitLabel),
                                                      Math.round(formattedStrideValue),
                                                      getUnits());
            }
        }

        ///////////////// Without units ///////////////////
        else {
            if (useSmall) {
                formattedStrideString = String.valueOf(Math.round(formattedStrideValue));
            } else {
                // Without units and not small, the value keeps one decimal place, so 0.753 m shows
                // as 75.3.
                formattedStrideString = String.format(Locale.getDefault(),
                                                      FORMATTER,
                                                      formattedStrideValue);
            }
        }

        return formattedStrideString;

    }

    /**
     * Returns the same scale as format, so graph values and labels agree.
     */
    public float formatForGraph(double stride) {
        float formattedStrideValue;

        if (useImperialForDistance()) {
            formattedStrideValue = (float) Convert.meterToInch(stride);
        } else {
            formattedStrideValue = (float) (100D * stride);
        }

        return formattedStrideValue;
    }

    public String getAvgLabel(boolean coach) {

        if (coach) {
            return res.getString(R.string.coaching_avg_stride_length, getUnits());
        }
        return res.getString(R.string.avgStrideLengthWithUnit, getUnits());
    }

    public String getLabel() {
        return res.getString(R.string.strideLengthWithUnit, getUnits());
    }

    /**
     * @return The units of measurement
     */
    public String getUnits() {
        String unit;

        if (useImperialForDistance()) {
            unit = res.getString(R.string.inches);
        } else {
            unit = res.getString(R.string.centimeters);
        }
        return unit;
    }

    /**
     * @return Full units of measurement
     */
    public String getUnitsLong() {
        String unit;

        if (useImperialForDistance()) {
            unit = res.getString(R.string.inchesFull);
        } else {
            unit = res.getString(R.string.centimetersFull);
        }
        return unit;
    }

}
