/*
 * Joins a locale date, a formatted duration, a long-form distance and, in the second overload, a
 * speed into one comma-separated line. Both overloads convert the Date to the shared DateTime
 * type, ask it for a locale display date using the injected context, then delegate each remaining
 * part to the injected DurationFormat, DistanceFormat and PaceSpeedFormat. All four helpers must
 * be injected before either method is called.
 */
package com.velvadex.android.activity.format;

import android.content.Context;

import com.velvadex.android.common.DateTime;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.Date;

import javax.inject.Inject;

/**
 * Formats a date, duration, distance and optionally speed into one line.
 */
public class DateDurationDistanceSpeedFormat extends BaseFormat {

    // ================================================
    // Dependencies
    // ================================================
    @Inject
    Context context;

    /**
     * Supplies the duration part from a whole number of seconds.
     */
    @Inject
    DurationFormat durationFormat;

    /**
     * Supplies the distance part; formatLong receives meters together with a true flag.
     */
    @Inject
    DistanceFormat distanceFormat;

    /**
     * Supplies the optional fourth part, chosen per activity type.
     */
    @Inject
    PaceSpeedFormat speedFormat;

    // ================================================
    // Constructor(s)
    // ================================================
    @Inject
    public DateDurationDistanceSpeedFormat() {
    }

    // ================================================
    // Misc Methods
    // ================================================
    public String format(Date date, int timeInSeconds, double distanceInMeters) {
        // The Date is passed as epoch milliseconds, so a null date throws here before any
        // formatting happens.
        DateTime dt = new DateTime(date.getTime());

        // The parts appear in fixed order: date, duration, distance.
        return String.format("%s, %s,  %s",
                dt.getLocaleDisplayDate(context),
                durationFormat.format(timeInSeconds),
                distanceFormat.formatLong(distanceInMeters, true));
    }

    /**
     * Same line as the three-part overload, with a speed given in meters per second appended as
     * the last part.
     */
    public String format(Date date, int timeInSeconds, double distanceInMeters, double speedInMS, ActivityType activityType) {
        DateTime dt = new DateTime(date.getTime());

        // The first three parts are built exactly as in the other overload, so both lines begin
        // identically.
        return String.format("%s, %s,  %s, %s",
                dt.getLocaleDisplayDate(context),
                durationFormat.format(timeInSeconds),
                distanceFormat.formatLong(distanceInMeters, true),
                speedFormat.format(speedInMS, activityType));
    }
}
