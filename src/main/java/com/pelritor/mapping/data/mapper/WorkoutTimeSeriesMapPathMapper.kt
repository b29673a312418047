/*
 * Converts a nullable time series of workout position entries into a MapPath. It collects every
 * entry that has both coordinates and returns an empty path when there are too few points or they
 * cover too small an area. Otherwise it hands the points to SimplifyMapPathUseCase to fit the
 * point budget.
 */
package com.pelritor.mapping.data.mapper

import com.pelritor.mapping.domain.model.MapCoordinate
import com.pelritor.mapping.domain.model.MapPath
import com.pelritor.mapping.domain.usecase.SimplifyMapPathUseCase
import com.ua.zenvenix.workout.TimeSeries
import com.ua.zenvenix.workout.WorkoutPositionEntry
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlin.math.min

/**
 * Turns the SDK's workout position entries into a budgeted
 * renderable polyline.
 */
@Singleton
class WorkoutTimeSeriesMapPathMapper @Inject constructor(
    private val simplify: SimplifyMapPathUseCase,
) {
    operator fun invoke(
        series: TimeSeries<WorkoutPositionEntry>?,
        pointBudget: Int = FEED_CARD_POINT_BUDGET,
    ): MapPath {
        if (series == null) return MapPath(emptyList())
        val points = ArrayList<MapCoordinate>()
        for (entry in series) {
            // Null entries and entries missing either coordinate are skipped rather than ending
            // the loop, so gaps in the series do not cut the path short.
            val latitude = entry?.latitude ?: continue
            val longitude = entry.longitude ?: continue
            points += MapCoordinate(latitude, longitude)
        }
        if (points.size < MIN_DRAWABLE_POINTS) return MapPath(emptyList())
        // The extent is the larger of the latitude and longitude spans, so points that all lie
        // within 0.0000005 degrees of each other give an empty path instead of a dot.
        if (extentInDegrees(points) < MIN_DRAWABLE_SPAN_DEGREES) return MapPath(emptyList())
        return MapPath(simplify(points, pointBudget))
    }

    private fun extentInDegrees(points: List<MapCoordinate>): Double {
        var minLat = Double.POSITIVE_INFINITY
        var maxLat = Double.NEGATIVE_INFINITY
        var minLon = Double.POSITIVE_INFINITY
        var maxLon = Double.NEGATIVE_INFINITY
        for (point in points) {
            minLat = min(minLat, point.latitude)
            maxLat = max(maxLat, point.latitude)
            minLon = min(minLon, point.longitude)
            maxLon = max(maxLon, point.longitude)
        }
        return max(maxLat - minLat, maxLon - minLon)
    }

    companion object {
        // Below this span no polyline is drawable.
        private const val MIN_DRAWABLE_SPAN_DEGREES = 1e-6
        private const val MIN_DRAWABLE_POINTS = 2
        /**
         * The default budget must be at least 2, because the simplifier rejects smaller budgets.
         */
        const val FEED_CARD_POINT_BUDGET = 1_000
    }
}
