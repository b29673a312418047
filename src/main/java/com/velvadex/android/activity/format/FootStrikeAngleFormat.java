package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * Formatter class format a foot strike angle value
 */
public final class FootStrikeAngleFormat extends BaseFormat
{
    /**
     * Injectable constructor
     */
    @Inject public FootStrikeAngleFormat() { }

    /**
     * Gets a "Foot Strike Angle" label
     * @return Foot Strike Angle text
     */
    public final String getLabel()
    {
        return res.getString(R.string.footStrikeAngle);
    }

    /**
     * Gets an "Average Foot Strike Angle" label
     * @return Average Foot Strike Angle text
     */
    public final String getAvgLabel()
    {
        return res.getString(R.string.avgFootStrikeAngle);
    }

    /**
     * Gets the text unit for the angle
     * @return value of degrees
     */
    public final String getUnits()
    {
        return res.getString(R.string.degrees);
    }

    /**
     * Builds a string of the truncated angle followed by its unit
     * @param value a double to be converted to a friendly string
     * @return String value in degrees and unit
     */
    public final String format(double value)
    {
        StringBuilder valueStringBuilder = new StringBuilder();
        // The cast drops the fraction toward zero, so 12.9 gives "12" and -3.7 gives "-3"; the
        // unit follows with no space.
        valueStringBuilder.append((int)value).append(getUnits());
        return valueStringBuilder.toString();
    }
}
