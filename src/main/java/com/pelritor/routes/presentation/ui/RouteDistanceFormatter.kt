/*
 * Formats a distance given in meters as miles or kilometers, as chosen on each call by the unit
 * system provider, with two decimals and locale grouping. units() supplies the matching suffix.
 */
package com.pelritor.routes.presentation.ui

import android.content.Context
import com.pelritor.routes.presentation.util.UnitSystemProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RouteDistanceFormatter @Inject constructor(
    private val unitSystemProvider: UnitSystemProvider,
    @ApplicationContext private val context: Context,
) {
    /**
     * Example: 5000 m in imperial gives 5000 / 1609.344 ≈ 3.107, shown as 3.11 mi in an English
     * locale.
     */
    fun long(meters: Double, includeUnits: Boolean = true): String {
        // Meters per statute mile or per kilometer
        val distance = meters / if (unitSystemProvider.isImperial()) 1609.344 else 1000.0
        val formatted = String.format(Locale.getDefault(), "%,.2f", distance)
        return if (includeUnits) {
            "$formatted ${units()}"
        } else {
            formatted
        }
    }

    fun units(): String = if (unitSystemProvider.isImperial()) {
        "mi"
    } else {
        "km"
    }
}
