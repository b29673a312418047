/*
 * Turns distances given in meters into localized strings in miles or kilometers. The unit choice
 * comes from useImperialForDistance in NumberFormat. getDistance converts through Convert to match
 * it, and getUnits supplies the label that the unit-adding methods insert via the numberUnitLabel
 * pattern. The fixed-unit methods format with the default locale; if formatting throws, they log
 * the error and return a zero string instead.
 */
package io.uacf.gymworkouts.ui.internal.util

import android.content.Context
import android.util.Log
import io.uacf.gymworkouts.ui.R
import java.util.Locale

class DistanceFormat(context: Context, system: MeasurementSystem) : NumberFormat(context, system) {
    fun getUnits(): String = if (useImperialForDistance()) context.getString(R.string.mile) else context.getString(R.string.km)

    /**
     * The !! holds because these Convert functions return a number for any non-null input.
     */
    private fun getDistance(value: Double): Double =
        (if (useImperialForDistance()) Convert.meterToMile(value) else Convert.meterToKM(value))!!

    /**
     * Always two decimals without grouping or a unit label; the two-argument overload adds the
     * label.
     */
    fun format(value: Double)
        = if (useImperialForDistance()) formatMiles(value) else formatKilometers(value)

    fun format(value: Double, addUnits: Boolean): String = format(value).let {
        if (addUnits) String.format(context.getString(R.string.numberUnitLabel), it, getUnits()) else it
    }

    /**
     * Uses grouping separators and two decimals, or one when decimals is false: 12345.6 m in
     * metric gives 12.35, or 12.3.
     */
    @JvmOverloads
    fun formatLong(value: Double, addUnits: Boolean, decimals: Boolean = true): String =
        String.format(Locale.getDefault(), if (decimals) "%,.2f" else "%,.1f", getDistance(value)).let {
            if (addUnits) String.format(context.getString(R.string.numberUnitLabel), it, getUnits()) else it
        }

    fun formatShort(value: Double, addUnits: Boolean) = numberRollup(getDistance(value)).let {
        if (addUnits) String.format(context.getString(R.string.numberUnitLabel), it, getUnits()) else it
    }

    /**
     * Any exception while formatting is logged, and a zero string is returned in place of the
     * distance.
     */
    fun formatKilometers(value: Double): String = try {
        String.format(Locale.getDefault(), "%.2f", Convert.meterToKM(value))
    } catch (e: Exception) {
        Log.e(DistanceFormat::class.java.simpleName, "", e)
        String.format(Locale.getDefault(), "%1.02f", 0f)
    }

    fun formatMiles(value: Double): String = try {
        String.format(Locale.getDefault(), "%.2f", Convert.meterToMile(value))
    } catch (e: Exception) {
        Log.e(DistanceFormat::class.java.simpleName, "", e)
        String.format(Locale.getDefault(), "%02.02f", 0f)
    }

    /**
     * Rounds to whole miles with %.0f, so 2500 m (about 1.55 mi) prints as 2; the unit label, if
     * added, comes from getUnits.
     */
    fun formatMilesNoDecimal(value: Double, addUnits: Boolean): String {
        return try {
            val formattedString = String.format(Locale.getDefault(), "%.0f", Convert.meterToMile(value))
            return if (addUnits) String.format(context.getString(R.string.numberUnitLabel), formattedString, getUnits()) else formattedString
        } catch (e: Exception) {
            Log.e(DistanceFormat::class.java.simpleName, "Error formatting miles.", e)
            String.format(Locale.getDefault(), "%.0f", 0f)
        }
    }

    fun formatKilometersNoDecimal(value: Double, addUnits: Boolean): String {
        return try {
            val formattedString = String.format(Locale.getDefault(), "%.0f", Convert.meterToKM(value))
            return if (addUnits) String.format(context.getString(R.string.numberUnitLabel), formattedString, getUnits()) else formattedString
        } catch (e: Exception) {
            Log.e(DistanceFormat::class.java.simpleName, "Error formatting Kilometers.", e)
            String.format(Locale.getDefault(), "%.0f", 0f)
        }
    }
}
