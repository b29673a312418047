/*
 * Formats energy amounts, given in kilocalories, as localized strings, showing kilojoules instead
 * when useJoules is set. Each format path first runs the value through getEnergyValue. It then
 * hands the number to NumberFormat's long or rollup formatting. When units are requested, it
 * inserts the kcal or kJ label through the numberUnitLabel pattern.
 */
package io.uacf.gymworkouts.ui.internal.util

import android.content.Context
import io.uacf.gymworkouts.ui.R

class CaloriesFormat(
    context: Context,
    system: MeasurementSystem,
    internal val useJoules: Boolean = false
) : NumberFormat(context, system) {

    private val caloriesLabel get() = if (useJoules) R.string.kilojoules else R.string.kcal
    /**
     * Converts kcal to kJ by going through joules, dividing by 1000 and truncating: 250 kcal
     * becomes 1,046,000 J, then 1046 kJ.
     */
    private fun getEnergyValue(value: Long): Long = if (useJoules) (Convert.caloriesToJoules(value.toDouble()) / 1000.0).toLong() else value

    /**
     * Input is joules, truncated to whole kcal first, so with useJoules on, 418400 J becomes 100
     * kcal and is shown as 418 kJ.
     */
    fun formatFromJoules(joules: Long, shortFormat: Boolean, includeUnits: Boolean) =
        (joules / JOULES_TO_KCAL).toLong().let { kcal ->
            if (shortFormat) formatShort(kcal, includeUnits, false) else formatLong(kcal, includeUnits, false)
        }

    fun formatLong(caloriesBurned: Long, units: Boolean, addDash: Boolean = false): String {
        return if (addDash && caloriesBurned == 0L) {
            context.getString(R.string.dash)
        } else if (units) {
            String.format(context.getString(R.string.numberUnitLabel), super.formatLong(getEnergyValue(caloriesBurned)), context.getString(caloriesLabel))
        } else {
            super.formatLong(getEnergyValue(caloriesBurned))
        }
    }

    fun formatShort(caloriesBurned: Long, units: Boolean, addDash: Boolean = false) = when {
        addDash && caloriesBurned == 0L -> context.getString(R.string.dash)
        else -> numberRollup(getEnergyValue(caloriesBurned), false).let {
            if (units) String.format(context.getString(R.string.numberUnitLabel), it, context.getString(caloriesLabel)) else it
        }
    }

    companion object {
        const val JOULES_TO_KCAL = 4184.0
    }
}
