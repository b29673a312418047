package com.velvadex.android.device.shoehome.attributeCards.workout

import android.content.Context
import android.text.format.DateUtils
import com.velvadex.android.R
import com.velvadex.android.device.shoehome.CardType
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard
import com.velvadex.android.device.shoehome.utils.ShoeHomeUtil
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The shoe's last workout: its distance and date, duration, pace and step cadence, in the user's
 * units; empty while the shoe has none.
 */
class ShoeWorkoutCard : ShoeCard() {

    override val cardType: CardType = CardType.WORKOUT

    var atlasShoeWorkout: AtlasShoeWorkout? = null
    var isMetric: Boolean = false
    var isLoading: Boolean = true

    val iconRes: Int = R.drawable.ic_run

    fun isEmpty(): Boolean = atlasShoeWorkout == null

    fun getDurationString(): String? {
        val workout = atlasShoeWorkout ?: return null
        return formatTime(workout.time * ONE_SECOND_MILLIS)
    }

    fun getNameString(context: Context): String {
        val workout = atlasShoeWorkout ?: return context.getString(R.string.atlas_shoe_home_workout_empty_state_text)
        val units = context.getString(
            if (isMetric) R.string.atlas_shoe_home_workout_main_label_metric
            else R.string.atlas_shoe_home_workout_main_label_imperial
        )
        val distance = ShoeHomeUtil.convertMeters(isMetric, workout.totalDistance)
        return String.format(units, String.format(Locale.getDefault(), "%.2f", distance), getDateString(context))
    }

    fun getDateString(context: Context): String? {
        val workout = atlasShoeWorkout ?: return null
        return DateUtils.formatDateTime(
            context, workout.date,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR
        )
    }

    /** Time per kilometre or mile. */
    fun getPaceString(context: Context): String? {
        val workout = atlasShoeWorkout ?: return null
        val distance = ShoeHomeUtil.convertMeters(isMetric, workout.totalDistance)
        val paceMillis = if (distance > 0) (workout.time * ONE_SECOND_MILLIS / distance).toLong() else 0L
        val label = context.getString(
            if (isMetric) R.string.atlas_shoe_home_workout_pace_units_label_metric
            else R.string.atlas_shoe_home_workout_pace_units_label_imperial
        )
        return String.format(label, formatTime(paceMillis))
    }

    /** Steps per minute: the shoe counts strides, two steps each. */
    fun getCadenceString(context: Context): String? {
        val workout = atlasShoeWorkout ?: return null
        return String.format(context.getString(R.string.atlas_shoe_home_workout_cadence_units_label), (workout.cadence * 2).toString())
    }

    private fun formatTime(millis: Long): String {
        val format = SimpleDateFormat(if (millis >= HOUR_MILLIS) HOUR_MAX_FORMAT else MINUTE_MAX_FORMAT, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    private companion object {
        const val MINUTE_MAX_FORMAT = "m:ss"
        const val HOUR_MAX_FORMAT = "H:mm:ss"
        const val ONE_SECOND_MILLIS = 1000L
        const val HOUR_MILLIS = 60 * 60 * ONE_SECOND_MILLIS
    }
}
