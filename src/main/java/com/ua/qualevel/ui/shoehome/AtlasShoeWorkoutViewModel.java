/*
 * Turns one shoe workout into display strings for the shoe home screen. Duration and pace are
 * formatted as clock times, and distance and pace follow the isMetric flag given at construction,
 * using kilometres or miles. Cadence and date strings come from string resources and the
 * platform's DateUtils.
 */
package com.ua.qualevel.ui.shoehome;

import android.content.Context;
import android.text.format.DateUtils;

import com.ua.qualevel.control.AtlasUnitConverter;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.ui.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AtlasShoeWorkoutViewModel {

    private boolean isMetric;
    private AtlasShoeWorkout atlasShoeWorkout;

    public static final int ONE_SEC_IN_MILLIS = 1000;
    public static final long HOUR_IN_MILLISECONDS = 60 * 60 * 1000;
    public static final String HOUR_MAX_FORMAT = "H:mm:ss";
    public static final String MINUTE_MAX_FORMAT = "m:ss";
    public static final String UTC_TIME_ZONE_STRING = "UTC";

    public AtlasShoeWorkoutViewModel(AtlasShoeWorkout workout, boolean isMetric) {
        this.atlasShoeWorkout = workout;
        this.isMetric = isMetric;
    }

    public AtlasShoeWorkout getAtlasShoeWorkout() {
        return atlasShoeWorkout;
    }

    /**
     * Seconds become milliseconds and are formatted as a Date in UTC, so the time past the epoch
     * reads as elapsed time. For example, 3725 s gives 3,725,000 ms, which is at least one hour,
     * so the result is "1:02:05"; 90 s gives "1:30".
     */
    public String getDurationString() {
        // Workout time is in seconds.
        Long duration = atlasShoeWorkout.getTime() * ONE_SEC_IN_MILLIS;

        if (duration >= HOUR_IN_MILLISECONDS) {
            return getTimeStringForFormat(HOUR_MAX_FORMAT, new Date(duration));
        }

        return getTimeStringForFormat(MINUTE_MAX_FORMAT, new Date(duration));
    }

    private String getTimeStringForFormat(String formatString, Date date) {
        // UTC stops the local zone offset from being added to the elapsed time.
        TimeZone tz = TimeZone.getTimeZone(UTC_TIME_ZONE_STRING);
        SimpleDateFormat df = new SimpleDateFormat(formatString);
        df.setTimeZone(tz);
        return df.format(date);
    }

    /**
     * Pace is milliseconds per kilometre or per mile. For example, 1800 s over 5 km gives
     * 1,800,000 / 5 = 360,000 ms, shown as "6:00". A zero or negative distance leaves pace at 0,
     * shown as "0:00". The hour format is chosen at one hour per unit, as in getDurationString.
     */
    public String getPaceString(Context context) {
        double pace = 0.0;

        double totalDisanceinUnits = convertMeters(atlasShoeWorkout.getTotalDistance());
        if(totalDisanceinUnits > 0) {
            pace = (int) atlasShoeWorkout.getTime() * (double) ONE_SEC_IN_MILLIS / totalDisanceinUnits;
        }

        String paceString;

        if (pace >= HOUR_IN_MILLISECONDS) {
            paceString = getTimeStringForFormat(HOUR_MAX_FORMAT, new Date((long) pace));
        } else {
            paceString = getTimeStringForFormat(MINUTE_MAX_FORMAT, new Date((long) pace));
        }

        if (isMetric) {
            paceString = String.format(context.getString(R.string.atlas_shoe_home_workout_pace_units_label_metric), paceString);
        } else {
            paceString = String.format(context.getString(R.string.atlas_shoe_home_workout_pace_units_label_imperial), paceString);
        }
        return paceString;
    }

    /**
     * The isMetric flag from the constructor picks kilometres or miles; getPaceString and
     * getTotalDistanceInUnits both rely on this, so their units always match.
     */
    private double convertMeters(double meters) {
        double convertedMeters;
        if (isMetric) {
            convertedMeters = AtlasUnitConverter.convertMetersToKilometers(meters);
        } else {
            convertedMeters = AtlasUnitConverter.convertMetersToMiles(meters);
        }

        return convertedMeters;
    }

    public double getTotalDistanceInUnits() {
        return convertMeters(atlasShoeWorkout.getTotalDistance());
    }

    public String getCadenceString(Context context) {
        // The stored cadence is doubled before it is put into the label.
        return String.format(context.getString(R.string.atlas_shoe_home_workout_cadence_units_label), String.valueOf(atlasShoeWorkout.getCadence() * 2));
    }
    public String getDateString(Context context) {
        // A numeric date that includes the year, laid out by the platform for the device's locale.
        return DateUtils.formatDateTime(context, atlasShoeWorkout.getDate(), DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }
}
