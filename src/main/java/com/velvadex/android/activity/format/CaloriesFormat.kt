package com.velvadex.android.activity.format

import com.velvadex.android.R
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToLong

/**
 * Formats energy as kilocalories, the unit shown in both measurement systems.
 *
 * withoutNumber leaves out the locale's grouping marks ("1234" instead of "1,234"); hideUnits
 * leaves out the unit.
 */
@Singleton
class CaloriesFormat
@Inject
constructor() : BaseFormat() {

    /**
     * Energy in joules, rounded to the nearest kilocalorie: 1,046,000 J gives "250 kcal". A
     * negative value counts as 0.
     */
    fun formatFromJoules(joules: Long, withoutNumber: Boolean, hideUnits: Boolean): String {
        val calories = (joules.coerceAtLeast(0L) / JOULES_PER_KILOCALORIE).roundToLong()
        return formatCalories(calories, withoutNumber, hideUnits)
    }

    /**
     * Energy already in kilocalories.
     */
    fun formatShort(calories: Int, withoutNumber: Boolean, hideUnits: Boolean): String {
        return formatCalories(calories.coerceAtLeast(0).toLong(), withoutNumber, hideUnits)
    }

    private fun formatCalories(calories: Long, withoutNumber: Boolean, hideUnits: Boolean): String {
        val number = String.format(Locale.getDefault(), if (withoutNumber) "%d" else "%,d", calories)
        return if (hideUnits) number else "$number ${getString(R.string.kcal)}"
    }

    companion object {
        private const val JOULES_PER_KILOCALORIE = 4184.0
    }
}
