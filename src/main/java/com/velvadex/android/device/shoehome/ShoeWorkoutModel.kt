package com.velvadex.android.device.shoehome

import android.content.Context
import android.text.format.DateUtils
import com.velvadex.android.R
import com.ua.qualevel.control.AtlasUnitConverter
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Model class to transform attributes of the [AtlasShoeWorkout] class into values that can be
 * directly used by a view
 */
class ShoeWorkoutModel(val atlasShoeWorkout: AtlasShoeWorkout,
                       var isSelected: Boolean = true,
                       private val isMetric: Boolean = false)
{

    /**
     * The unit is chosen by isMetric: kilometres when true, miles otherwise. Distance and pace
     * both go through here, so they always agree on the unit.
     */
    private fun convertMeters(meters: Double): Double {
        return if (isMetric) {
            AtlasUnitConverter.convertMetersToKilometers(meters)
        } else {
            AtlasUnitConverter.convertMetersToMiles(meters)
        }
    }

    /**
     * Get a time formatted String, in the format specified by timePattern.
     *
     * Possible formats are [MINUTE_MAX_FORMAT] for anything less than an hour and
     * [HOUR_MAX_FORMAT] for any times greater than an hour.
     */
    private fun getTimeStringForFormat(timePattern: String, date: Date): String {
        // Formatting in UTC makes a Date built from a raw millisecond count read as elapsed time,
        // with no local zone offset added to the hours or minutes.
        val timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE_STRING)
        val dateFormat = SimpleDateFormat(timePattern, Locale.getDefault())
        dateFormat.timeZone = timeZone
        return dateFormat.format(date)
    }

    /**
     * Get the cadence as a string formatted appropriately with the units label.
     */
    fun getCadenceString(context: Context): String {
        val cadenceLabel = context.getString(R.string.atlas_shoe_home_workout_cadence_units_label)
        // The shown value is twice the cadence reported by the workout.
        val stepCadence = atlasShoeWorkout.cadence * 2
        return String.format(cadenceLabel, stepCadence.toString())
    }

    /**
     * Get the date in a human-readable format.
     */
    fun getDateString(context: Context?): String {
        // The date flags give a numeric date that includes the year, laid out by the device
        // locale.
        return DateUtils.formatDateTime(context,
                                        atlasShoeWorkout.getDate(),
                                        DateUtils.FORMAT_SHOW_DATE
                                            or DateUtils.FORMAT_SHOW_YEAR
                                            or DateUtils.FORMAT_NUMERIC_DATE)
    }

    /**
     * Get the duration of the workout, as a string, in the format either `h:mm:ss` or `m:ss`,
     * depending on whether the workout lasted for more than an hour or not.
     */
    fun getDurationString(): String {
        // The workout time is in seconds, so it is scaled to milliseconds before it is wrapped in
        // a Date.
        val timeMillis = atlasShoeWorkout.time * 1000L
        // Example: a time of 3725 seconds gives 3,725,000 ms, which reaches the hour threshold and
        // formats as "1:02:05"; 600 seconds gives "10:00".
        return if (timeMillis >= HOUR_IN_MILLISECONDS) {
                   // Format to h:mm:ss
            getTimeStringForFormat(HOUR_MAX_FORMAT, Date(timeMillis))
        } else {
            getTimeStringForFormat(MINUTE_MAX_FORMAT, Date(timeMillis))
        }

    }

    /**
     * Get the average pace of the workout (per kilometer or mile), formatted as h:mm:ss or m:ss,
     * depending on whether the pace is more than an hour per unit or not.
     */
    fun getPaceString(context: Context): String {
        // Get distance in the appropriate units
        val totalDistanceInUnits = convertMeters(atlasShoeWorkout.totalDistance)

        // Format as m:ss or h:mm:ss
        val unitPaceMillis = if (totalDistanceInUnits > 0) atlasShoeWorkout.time * ONE_SEC_IN_MILLIS / totalDistanceInUnits else 0.0
        // Example: 1800 seconds over 5 units gives 1,800,000 / 5 = 360,000 ms per unit, which
        // formats as "6:00". Zero or negative distance gives a pace of 0, shown as "0:00", rather
        // than a division by zero.
        val unitPaceDate = if (unitPaceMillis >= HOUR_IN_MILLISECONDS) getTimeStringForFormat(HOUR_MAX_FORMAT, Date(unitPaceMillis.toLong()))
            else getTimeStringForFormat(MINUTE_MAX_FORMAT, Date(unitPaceMillis.toLong()))

        // Add units to our string
        val paceUnits: String
        // The pace label strings are expected to hold one placeholder that receives the formatted
        // time.
        if (isMetric) {
           val paceLabel = context.getString(R.string.atlas_shoe_home_workout_pace_units_label_metric)
           paceUnits = String.format(paceLabel, unitPaceDate)
       } else {
           val paceLabel = context.getString(R.string.atlas_shoe_home_workout_pace_units_label_imperial)
           paceUnits = String.format(paceLabel, unitPaceDate)
        }
        return paceUnits
    }

    /**
     * Returns kilometres or miles depending on isMetric, not metres.
     */
    fun getTotalDistanceInUnits(): Double {
        return convertMeters(atlasShoeWorkout.totalDistance)
    }

    companion object {
        const val ONE_SEC_IN_MILLIS = 1000
        const val HOUR_IN_MILLISECONDS = 3600000L
        const val HOUR_MAX_FORMAT = "H:mm:ss"
        const val MINUTE_MAX_FORMAT = "m:ss"
        const val UTC_TIME_ZONE_STRING = "UTC"
    }
}
