/*
 * Turns elevations given in meters into display strings, switching to feet when
 * useImperialForDistance() says so and appending a unit label from resources. All the whole-number
 * formats share one rule: feet are truncated toward zero after conversion, and meters are rounded
 * to the nearest whole number. formatSafe shows an en dash placeholder when the value is missing.
 * formatWithDecimalNoUnits keeps one decimal place.
 */
package com.velvadex.android.activity.format;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formatter class format an elevation
 */
public class ElevationFormat extends BaseFormat
{

    @Inject
    public ElevationFormat()
    {
        super();
    }

    @Deprecated
    public String format(double elevationInMeters)
    {
        String units = getUnits();
        // Example: 100.6 m in metric rounds to 101. In imperial, a converted value of 330.9 ft is
        // cast down to 330. Locale.getDefault() controls the digit style.
        String elevationStr = String.format(Locale.getDefault(), "%1$d",
                useImperialForDistance() ?
                        (int)Utils.metersToFt(elevationInMeters) :
                        (int)Math.round(elevationInMeters));

        return new StringBuilder(elevationStr).append(units).toString();
    }

    @Deprecated
    public String format(double elevationInMeters, boolean includeUnits)
    {
        String result;

        if (includeUnits) {
            String units = getUnits();

            String elevationStr = String.format(Locale.getDefault(), "%1$d",
                    useImperialForDistance() ?
                            (int)Utils.metersToFt(elevationInMeters) :
                            (int)Math.round(elevationInMeters));

            result =  new StringBuilder(elevationStr)
                    .append(units).toString();
        } else {
            result = String.format(Locale.getDefault(), "%1$d",
                    useImperialForDistance() ?
                            (int)Utils.metersToFt(elevationInMeters) :
                            (int)Math.round(elevationInMeters));
        }

        return result;
    }

    /**
     * Formats elevation and can handle invalid metrics (Double value of null)
     * @return a string of a valid elevation or EN_DASH
     */
    public String formatSafe(Double elevationInMeters, boolean includeUnits)
    {
        String result;

        // A null Double is shown as the en dash. With includeUnits the unit is still appended
        // after it.
        if (elevationInMeters == null) {
            //data not available to display
            result = res.getString(R.string.enDash);
        } else {
            // Unboxing happens only on this branch, after the null check above.
            result = String.format(Locale.getDefault(), "%1$d",
                    useImperialForDistance() ?
                            (int) Utils.metersToFt(elevationInMeters) :
                            (int) Math.round(elevationInMeters));
        }

        if (includeUnits) {
            result += getUnits();
        }

        return result;
    }

    public String formatWithDecimalNoUnits(double elevationInMeters)
    {
        // %.1f rounds to one decimal place, so 12.34 m gives 12.3. The decimal separator follows
        // the default locale, so some locales show a comma instead.
        String elevationStr = String.format(Locale.getDefault(), "%1$.1f",
                useImperialForDistance() ?
                        Utils.metersToFt(elevationInMeters) :
                        elevationInMeters);

        return elevationStr;
    }

    public String getLabelWithUnit()
    {
        String units = getUnits();

        // The unit string is passed as a format argument to the label resource, so the resource
        // decides where the unit appears.
        return res.getString(R.string.elevationGainWithUnit, units);
    }

    public String getUnits()
    {
        boolean isImperial = useImperialForDistance();
        // Reads the imperial flag on each call, so a change in the user's setting shows up without
        // rebuilding the formatter.
        String units = res.getString(isImperial ? R.string.feet : R.string.meter);

        return units;
    }
    
}
