package com.velvadex.android.activity.format;

import com.velvadex.android.R;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityType;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Format steps per minutes.
 */
@Singleton
public class CadenceFormat extends BaseFormat {

    /**
     * The check uses ==, so only an exact 0.0 or -0.0 gets the dash; 0.3 still formats as "0".
     */
    private static final double ZERO_CADENCE = 0.0;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    // ================================================
    // Constructor(s)
    // ================================================
    @Inject
    public CadenceFormat() {
    }

    /**
     * Format the cadence.
     *
     * @param speed The cadence to format.
     * @return The formatted cadence.
     */
    public String format(double speed, ActivityType activityType, boolean includeUnits) {
        // Passes displayZeroDec as false, so zero shows as a dash.
        return format(speed, activityType, includeUnits, false);
    }

    /**
     * Format the cadence.
     *
     * @param cadence        The cadence to format.
     * @param activityType   The activityType to use for formatting.
     * @param includeUnits   Whether or not we want to include the units.
     * @param displayZeroDec If true, and cadence is ZERO, display '0' instead of a dash
     * @return The formatted cadence.
     */
    public String format(double cadence, ActivityType activityType, boolean includeUnits, boolean displayZeroDec) {
        // return a dash if the cadence is zero
        if (cadence == ZERO_CADENCE && !displayZeroDec) {
            return getString(R.string.enDash);
        }
        // The zero check runs before the bike test, so the dash does not depend on activity type.
        if (activityTypeManagerHelper.isBike(activityType)) {
            return formatBike(cadence, includeUnits, displayZeroDec);
        }
        return formatRun(cadence, includeUnits, displayZeroDec);
    }

    /**
     * Format the cadence as a bike ride..
     *
     * @param cadence      The cadence to format
     * @param includeUnits Whether or not we want to include the units
     * @return The formatted bike cadence.
     */
    public String formatBike(double cadence, boolean includeUnits) {
        return formatBike(cadence, includeUnits, false);
    }

    /**
     * Format the cadence as a bike cadence.
     *
     * @param cadence        The cadence to format
     * @param includeUnits   Whether or not we want to include the units
     * @param displayZeroDec If true, and cadence is ZERO, display '0' instead of a dash
     * @return The formatted bike cadence.
     */
    public String formatBike(double cadence, boolean includeUnits, boolean displayZeroDec) {
        // return a dash if the cadence is zero
        if (cadence == ZERO_CADENCE && !displayZeroDec) {
            // The check is repeated because formatBike is public and can be called directly.
            return getString(R.string.enDash);
        }

        String formattedString;

        if (includeUnits) {
            // displayZeroDec also selects the long unit label, not only how zero is shown.
            if (displayZeroDec) {
                // Math.round returns a long, so the label receives an integer: 89.6 becomes 90.
                formattedString = String.format(res.getString(R.string.intUnitLabel),
                        Math.round(cadence), res.getString(R.string.revolutionsPerMinuteFull));
            } else {
                formattedString = String.format(res.getString(R.string.intUnitLabel),
                        Math.round(cadence), res.getString(R.string.revolutionsPerMinute));
            }
        } else {
            // Without units, the bare rounded integer is returned.
            formattedString = String.valueOf(Math.round(cadence));
        }

        return formattedString;
    }

    /**
     * Format the cadence as a running cadence.
     *
     * @param cadence      The cadence to format
     * @param includeUnits Whether or not we want to include the units
     * @return The formatted running cadence.
     */
    public String formatRun(double cadence, boolean includeUnits) {
        return formatRun(cadence, includeUnits, false);
    }

    /**
     * Format the cadence as a running cadence.
     *
     * @param cadence        The cadence to format
     * @param includeUnits   Whether or not we want to include the units
     * @param displayZeroDec If true, and cadence is ZERO, display '0' instead of a dash
     * @return The formatted running cadence.
     */
    public String formatRun(double cadence, boolean includeUnits, boolean displayZeroDec) {
        // return a dash if the cadence is zero
        if (cadence == ZERO_CADENCE && !displayZeroDec) {
            return getString(R.string.enDash);
        }

        // the displayed running cadence is twice the given value
        cadence = cadence * 2;

        // Doubling happens before rounding: 85.4 becomes 170.8, shown as 171; rounding first would
        // give 170.
        String formattedString;

        if (includeUnits) {
            if (displayZeroDec) {
                formattedString = String.format(res.getString(R.string.intUnitLabel),
                        Math.round(cadence), res.getString(R.string.stepsPerMinuteFull));
            } else {
                formattedString = String.format(res.getString(R.string.intUnitLabel),
                        Math.round(cadence), res.getString(R.string.stepsPerMinute));
            }
        } else {
            formattedString = String.valueOf(Math.round(cadence));
        }

        return formattedString;
    }

    /**
     * Multiplies the graph value by 2, the same factor used for the displayed running cadence.
     *
     * @param graphValue The steps per minute to multiply by 2.
     * @return The graph value multiplied by 2.
     */
    public float formatRunForGraph(float graphValue) {
        // Uses the same factor as formatRun so graph values match the displayed numbers. No
        // rounding is done here.
        return graphValue * 2;
    }

    /**
     * Get the average cadence label.
     *
     * @return The avg cadence label.
     */
    public String getAvgLabel(ActivityType activityType, boolean newLine) {
        // newLine only picks the resource variant. The unit text always comes from getUnits, in
        // short form.
        String format;
        if (activityTypeManagerHelper.isBike(activityType)) {
            if (newLine) {
                format = res.getString(R.string.avgCadenceWithNewLineUnitBikeOnly, getUnits(activityType));
            } else {
                format = res.getString(R.string.avgCadenceWithUnitBikeOnly, getUnits(activityType));
            }
        } else {
            if (newLine) {
                format = res.getString(R.string.avgCadenceWithNewLineUnit, getUnits(activityType));
            } else {
                format = res.getString(R.string.avgCadenceWithUnit, getUnits(activityType));
            }
        }
        return format;
    }

    /**
     * Get the cadence label.
     *
     * @param activityType The activity type.
     * @return The cadence label.
     */
    public String getLabel(ActivityType activityType) {
        String format;
        if (activityTypeManagerHelper.isBike(activityType)) {
            format = res.getString(R.string.cadenceWithUnitBikeOnly, getUnits(activityType));
        } else {
            format = res.getString(R.string.cadenceWithUnit, getUnits(activityType));
        }
        return format;
    }

    /**
     * Get the MVP upsell header.
     *
     * @param activityType The activityType, for determining run or bike
     * @return The resource id of the header string.
     */
    public int getMvpHeader(ActivityType activityType) {
        // Returns a resource id, not text, so the caller resolves the string.
        int labelRes;
        if (activityTypeManagerHelper.isBike(activityType)) {
            labelRes = R.string.mvpBikeCadenceUpSaleTitle;
        } else {
            labelRes = R.string.mvpRunCadenceUpSaleTitle;
        }
        return labelRes;
    }

    /**
     * Get resource file value for this type.
     *
     * @param activityType The type of activity (run or bike).
     * @return The resource id of the string name.
     */
    public int getName(ActivityType activityType) {
        int nameRes;
        if (activityTypeManagerHelper.isBike(activityType)) {
            nameRes = R.string.bikeCadence;
        } else {
            nameRes = R.string.runCadence;
        }
        return nameRes;
    }

    /**
     * Get the units for the given cadence type
     *
     * @param activityType The type of activity (run or bike).
     * @return The units string.
     */
    public String getUnits(ActivityType activityType) {
        // Returns the short unit strings. The full forms come from getUnitsLong and are what
        // formatBike and formatRun use when displayZeroDec is set.
        if (activityTypeManagerHelper.isBike(activityType)) {
            return res.getString(R.string.revolutionsPerMinute);
        } else {
            return res.getString(R.string.stepsPerMinute);
        }
    }

    /**
     * Get the long units for the given cadency tpe
     *
     * @param activityType The type of activity (run or bike).
     * @return The long units string.
     */
    public String getUnitsLong(ActivityType activityType) {
        if (activityTypeManagerHelper.isBike(activityType)) {
            return res.getString(R.string.revolutionsPerMinuteFull);
        } else {
            return res.getString(R.string.stepsPerMinuteFull);
        }
    }
}
