/*
 * Formats an elevation in meters as whole feet or whole meters, as chosen by the unit system
 * provider, and returns "--" when the value is absent. units() gives the matching suffix.
 */
package com.pelritor.routes.presentation.ui

import com.pelritor.routes.presentation.util.UnitSystemProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
class RouteElevationFormatter @Inject constructor(
    private val unitSystemProvider: UnitSystemProvider,
) {
    fun safe(meters: Double?, includeUnits: Boolean = false): String {
        if (meters == null) return "--"
        val value = if (unitSystemProvider.isImperial()) {
            // Meters per foot
            (meters / 0.3048).toInt()
        } else {
            // Metric rounds to nearest while imperial truncates, so 1.5 m shows 2 m, but 1.5 /
            // 0.3048 ≈ 4.92 ft shows 4.
            meters.roundToInt()
        }
        val formatted = String.format(Locale.getDefault(), "%d", value)
        return if (includeUnits) {
            "$formatted ${units()}"
        } else {
            formatted
        }
    }

    fun units(): String = if (unitSystemProvider.isImperial()) {
        "ft"
    } else {
        "m"
    }
}
