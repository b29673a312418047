package com.ua.qualevel.ui.shoehome.attributeCards.workout;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasCard;
import com.ua.qualevel.ui.shoehome.utils.AtlasShoeHomeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implementation of an {@link AtlasCard}. This is a Last workout card.
 */
public class AtlasWorkoutCard extends AtlasCard {

    /**
     * Durations are formatted as UTC dates from the epoch, so no time zone offset is added to the
     * elapsed time.
     */
    private static final String UTC_TIME_ZONE_STRING = "UTC";
    private static final String MINUTE_MAX_FORMAT = "m:ss";
    private static final String HOUR_MAX_FORMAT = "H:mm:ss";

    /**
     * One hour is 3,600,000 ms. At or above this, the hour field is added to the format.
     */
    private static final long HOUR_IN_MILLISECONDS = 1 * 1000 * 60 * 60;
    private static final int ONE_SEC_IN_MILLIS = 1000;
    private boolean isLoading = true;

    @Nullable
    private AtlasShoeWorkout atlasShoeWorkout;
    private boolean isMetric;

    /**
     * Constructs an empty workout card.
     */
    public AtlasWorkoutCard() {
        this.atlasShoeWorkout = null;
        this.isMetric = false;
    }

    /**
     * Constructor which takes in a last workout.
     *
     * @param atlasShoeWorkout the last workout of a shoe
     */
    public AtlasWorkoutCard(@Nullable AtlasShoeWorkout atlasShoeWorkout, boolean isMetric) {
        this.atlasShoeWorkout = atlasShoeWorkout;
        this.isMetric = isMetric;
    }

    /**
     * A boolean indicating whether this card represents an empty state
     *
     * @return true if this card should be displayed in the empty state, false otherwise
     */
    public boolean isEmpty() {
        return atlasShoeWorkout == null;
    }

    /**
     * A boolean indicating whether this card represents a loading state
     *
     * @return true if this card should be displayed in the loading state, false otherwise
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Sets the loading state of this card
     *
     * @param loading the loading state to set
     */
    public void setIsLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Helper method to get the duration string.
     *
     * @return The duration of the workout in a formatted string.
     */
    public String getDurationString() {
        if (atlasShoeWorkout != null) {
            // The time is in seconds. For example 3725 s becomes 3,725,000 ms, which is formatted
            // as "1:02:05".
            Long timeMillis = Long.valueOf(atlasShoeWorkout.getTime()) * 1000L;
            // With format "H", the hour field counts up to 23, so 13 h shows as "13:00:00"; 24 hours
            // or more wraps around.
            if (timeMillis >= HOUR_IN_MILLISECONDS) {
                return getTimeStringForFormat(HOUR_MAX_FORMAT, new Date(timeMillis));
            }

            return getTimeStringForFormat(MINUTE_MAX_FORMAT, new Date(timeMillis));
        }

        return null;
    }

    private String getTimeStringForFormat(String format, Date date) {
        TimeZone utc = TimeZone.getTimeZone(UTC_TIME_ZONE_STRING);
        // A new formatter is made on each call, because SimpleDateFormat keeps state.
        SimpleDateFormat timeFormat = new SimpleDateFormat(format, Locale.getDefault());
        timeFormat.setTimeZone(utc);

        return timeFormat.format(date);
    }

    /**
     * Helper method to get the name string.
     *
     * @return The name of the workout.
     */
    public String getNameString(@NonNull Context context) {
        if (isEmpty()) {
            return context.getString(R.string.atlas_shoe_home_workout_empty_state_text);
        }

        // The label pattern takes the distance first and the date second.
        String units = isMetric ? context.getString(R.string.atlas_shoe_home_workout_main_label_metric) :
                context.getString(R.string.atlas_shoe_home_workout_main_label_imperial);

        // The distance always has two decimals, with the default locale's decimal mark.
        return String.format(units,
                String.format(Locale.getDefault(), "%.2f", getTotalDistanceInUnits()),
                getDateString(context));
    }

    /**
     * Helper method to get the pace string.
     *
     * @return The pace of the workout.
     */
    public String getPaceString(@NonNull Context context) {
        if (atlasShoeWorkout != null) {
            double distance = AtlasShoeHomeUtil.convertMeters(isMetric, atlasShoeWorkout.getTotalDistance());
            // A zero or negative distance leaves the pace at 0, which shows as "0:00" and avoids
            // dividing by zero.
            double pace = 0;
            if (distance > 0) {
                // Pace is milliseconds per unit of distance. For example 1800 s over 5.0 units
                // gives 360,000 ms, shown as "6:00".
                pace = (Long.valueOf(atlasShoeWorkout.getTime()).intValue() * 1000.0) / distance;
            }
            String paceInTimeFormat;
            // The cast to long truncates, so any fraction of a millisecond is dropped.
            long ceilMillis = (long) pace;
            if (pace >= HOUR_IN_MILLISECONDS) {
                paceInTimeFormat = getTimeStringForFormat(HOUR_MAX_FORMAT, new Date(ceilMillis));
            } else {
                paceInTimeFormat = getTimeStringForFormat(MINUTE_MAX_FORMAT, new Date(ceilMillis));
            }

            if (isMetric) {
                return String.format(context.getString(R.string.atlas_shoe_home_workout_pace_units_label_metric), paceInTimeFormat);
            }

            return String.format(context.getString(R.string.atlas_shoe_home_workout_pace_units_label_imperial), paceInTimeFormat);
        }
        return null;
    }

    /**
     * Helper method to get the cadence string.
     *
     * @return The cadence of the workout.
     */
    public String getCadenceString(@NonNull Context context) {
        if (atlasShoeWorkout != null) {
            // The stored cadence is doubled before it is shown. For example a stored 85 shows as
            // 170.
            return String.format(context.getString(R.string.atlas_shoe_home_workout_cadence_units_label), String.valueOf(atlasShoeWorkout.getCadence() * 2));
        }

        return null;
    }

    /**
     * Helper method to get the total distance in either kilometers or miles.
     *
     * @return The distance of the workout in kilometers or miles, or -1 if there is no workout.
     */
    private double getTotalDistanceInUnits() {
        if (atlasShoeWorkout != null) {
            return AtlasShoeHomeUtil.convertMeters(isMetric, atlasShoeWorkout.getTotalDistance());
        } else {
            // -1 only appears if this is called with no workout, and getNameString returns early
            // before that can happen.
            return -1.0;
        }
    }

    /**
     * Helper method to get the date string
     *
     * @param context The context used to format the date
     * @return The formatted last known update string given the context
     */
    private String getDateString(Context context) {
        if (atlasShoeWorkout != null) {
            // The workout date is passed in epoch milliseconds and shown as a numeric date that
            // includes the year.
            return DateUtils.formatDateTime(context, atlasShoeWorkout.getDate(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_YEAR);
        }
        return null;
    }

    /**
     * @return The card type of this card
     */
    @Override
    public int getCardType() {
        // 1 is the type number that identifies this card among the other card types.
        return 1;
    }

}
