/*
 * Reduces a coordinate list to at most a given number of points while keeping its shape. invoke
 * searches tolerances between zero and the bounding-box diagonal and runs a full simplify pass at
 * each step, keeping the fitting result with the smallest tolerance tried. simplify marks kept
 * indices by working through a stack of index ranges. perpendicularDistance measures deviation in
 * raw degrees, treating longitude and latitude as flat axes.
 */
package com.pelritor.mapping.domain.usecase

import com.pelritor.mapping.domain.model.MapCoordinate
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.collections.ArrayDeque
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * Budgeted Ramer–Douglas–Peucker simplification. Bisects the tolerance so
 * that the simplified path fits within the point budget.
 */
@Singleton
class SimplifyMapPathUseCase @Inject constructor() {
    operator fun invoke(points: List<MapCoordinate>, maxPoints: Int): List<MapCoordinate> {
        require(maxPoints >= MIN_BUDGET) { "maxPoints must be at least $MIN_BUDGET" }
        // Paths already within budget are returned as the same list, unsimplified.
        if (points.size <= maxPoints) return points

        // No interior point can deviate by more than the diagonal, so the first pass keeps only
        // the two end points, a result that always fits because the budget is at least 2.
        var highTolerance = initialTolerance(points)
        var kept = simplify(points, highTolerance)
        var lowTolerance = 0.0
        // The loop stops after 20 halvings or once the bounds meet; for example, a diagonal of
        // 0.01 degrees narrows to about 0.01 / 2^20, roughly 9.5e-9.
        for (step in 0 until BISECTION_STEPS) {
            if (highTolerance - lowTolerance < TOLERANCE_EPSILON) break
            val midTolerance = (lowTolerance + highTolerance) / 2.0
            val candidate = simplify(points, midTolerance)
            // Too many points means the tolerance is too fine, so the lower bound rises; otherwise
            // this fitting result is kept and the upper bound falls toward it.
            if (candidate.size > maxPoints) {
                lowTolerance = midTolerance
            } else {
                highTolerance = midTolerance
                kept = candidate
            }
        }
        return kept
    }

    /** Bounding-box diagonal: an upper bound for any point's deviation. */
    private fun initialTolerance(points: List<MapCoordinate>): Double {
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
        val span = hypot(maxLon - minLon, maxLat - minLat)
        return max(span, TOLERANCE_EPSILON)
    }

    private fun simplify(points: List<MapCoordinate>, epsilon: Double): List<MapCoordinate> {
        // Two or fewer points have no interior point to drop.
        if (points.size < 3) return points
        val keep = BooleanArray(points.size)
        keep[0] = true
        keep[points.lastIndex] = true

        // An explicit stack of ranges replaces recursion, so long paths do not deepen the call
        // stack.
        val ranges = ArrayDeque<Pair<Int, Int>>()
        ranges.addLast(0 to points.lastIndex)
        while (ranges.isNotEmpty()) {
            val (start, end) = ranges.removeLast()
            if (end <= start + 1) continue
            var farthest = -1
            var farthestDistance = 0.0
            for (index in start + 1 until end) {
                val distance = perpendicularDistance(points[index], points[start], points[end])
                if (distance > farthestDistance) {
                    farthest = index
                    farthestDistance = distance
                }
            }
            // Keep the farthest point only if it deviates more than the
            // tolerance, then split the range there.
            if (farthest >= 0 && farthestDistance > epsilon) {
                keep[farthest] = true
                ranges.addLast(start to farthest)
                ranges.addLast(farthest to end)
            }
        }

        // Filtering by flags keeps the chosen points in their original order.
        return points.filterIndexed { index, _ -> keep[index] }
    }

    private fun perpendicularDistance(
        point: MapCoordinate,
        start: MapCoordinate,
        end: MapCoordinate,
    ): Double {
        val segmentLongitude = end.longitude - start.longitude
        val segmentLatitude = end.latitude - start.latitude
        // A zero-length segment, such as a loop whose start and end coincide, falls back to plain
        // distance from the start point.
        return if (segmentLongitude == 0.0 && segmentLatitude == 0.0) {
            hypot(point.longitude - start.longitude, point.latitude - start.latitude)
        } else {
            val projection = (
                (point.longitude - start.longitude) * segmentLongitude +
                    (point.latitude - start.latitude) * segmentLatitude
                ) / (segmentLongitude * segmentLongitude + segmentLatitude * segmentLatitude)
            // Clamping measures distance to the nearest end point when the point lies beyond the
            // segment; for example, a projection of 1.4 becomes 1.0.
            val clamped = projection.coerceIn(0.0, 1.0)
            val nearestLongitude = start.longitude + segmentLongitude * clamped
            val nearestLatitude = start.latitude + segmentLatitude * clamped
            hypot(point.longitude - nearestLongitude, point.latitude - nearestLatitude)
        }
    }

    private companion object {
        const val BISECTION_STEPS = 20
        // A one-point result cannot form a segment, so the smallest budget
        // is a start/end pair.
        const val MIN_BUDGET = 2
        const val TOLERANCE_EPSILON = 1e-12
    }
}
