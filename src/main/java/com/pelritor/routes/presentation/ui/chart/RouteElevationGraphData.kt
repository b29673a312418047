/*
 * Turns elevation samples into data for a five-line chart. Nulls are dropped and values are
 * converted to feet when imperial. The series is then bucket-averaged and moving-averaged by
 * smooth, and stats gives the min, max and mean used to pad the bounds and space the axis labels.
 * Returns null when fewer than two samples remain.
 */
package com.pelritor.routes.presentation.ui.chart

import java.util.Locale
import kotlin.math.abs

data class RouteElevationGraphData(
    val points: List<Double>,
    val displayValues: List<String>,
    val minGraphValue: Double,
    val maxGraphValue: Double,
) {
    companion object {
        private const val METERS_TO_FEET = 3.2808399
        private const val AVERAGE_FACTOR = 10
        private const val BUCKET_TARGET = 320
        const val MAX_NUMBER_OF_LINES = 5

        fun build(points: List<Double?>, imperial: Boolean): RouteElevationGraphData? {
            val graphPoints = points
                .filterNotNull()
                .map { elevation ->
                    if (imperial) {
                        elevation * METERS_TO_FEET
                    } else {
                        elevation
                    }
                }
            if (graphPoints.size < 2) return null

            val smoothedPoints = smooth(graphPoints)
            val graphStats = stats(smoothedPoints) ?: return null
            val hardMax = graphStats.max + 0.5
            // Pads the top and bottom by a fifth of the max-to-average gap, with the bottom
            // clamped at zero. Example: min 100, max 199.5, avg 150 gives hardMax 200, topDiff 10
            // and bounds 90 to 210.
            val topDiff = abs(hardMax - graphStats.avg) / MAX_NUMBER_OF_LINES.toDouble()
            val maxGraphValue = hardMax + topDiff
            val bottomLimit = graphStats.min - topDiff
            val minGraphValue = if (bottomLimit < 0) 0.0 else bottomLimit
            // Label step is the span split into four gaps, truncated and at least 2; in the
            // example (210 - 90) / 4 = 30.
            val delta = (abs(maxGraphValue - minGraphValue) / (MAX_NUMBER_OF_LINES.toDouble() - 1))
                .toInt()
                .coerceAtLeast(2)

            var nextValue = maxGraphValue
            // Labels run downward from the top value, e.g. 210, 180, 150, 120, 90.
            val displayValues = List(MAX_NUMBER_OF_LINES) {
                val formatted = String.format(Locale.getDefault(), "%d", nextValue.toInt())
                nextValue -= delta
                formatted
            }

            // The bottom bound is recomputed from the integer step so the lowest label line sits
            // at the chart floor, less 0.5; here 210 - 120 - 0.5 = 89.5.
            return RouteElevationGraphData(
                points = smoothedPoints,
                displayValues = displayValues,
                minGraphValue = maxGraphValue - (delta * (MAX_NUMBER_OF_LINES.toDouble() - 1)) - 0.5,
                maxGraphValue = maxGraphValue,
            )
        }

        // Averages the points into buckets, then applies a moving average over AVERAGE_FACTOR points
        private fun smooth(points: List<Double>): List<Double> {
            // Integer division happens before adding 0.5, so bucketSize is just size / 330; 1000
            // points give 3, and fewer than 660 points skip resampling.
            val bucketSize = (points.size / (BUCKET_TARGET + 10) + 0.5).toInt()
            val resampled = if (bucketSize > 1) {
                buildList {
                    var start = 0
                    points.forEachIndexed { i, _ ->
                        val shouldIncrement = (i > 0 && i % bucketSize == 0) || i == points.lastIndex
                        if (shouldIncrement) {
                            val end = if (i == points.lastIndex) i + 1 else i
                            add(points.sum(start, end) / (end - start).toDouble())
                            start = i
                        }
                    }
                }
            } else {
                points.toMutableList()
            }

            return if (resampled.size < AVERAGE_FACTOR) {
                resampled
            } else {
                mutableListOf<Double>().apply {
                    // The first value averages the first ten points; each later step drops the
                    // oldest point and adds the newest, giving size - 9 outputs.
                    var avg = resampled.sum(0, AVERAGE_FACTOR) / AVERAGE_FACTOR.toDouble()
                    add(avg)
                    for (i in AVERAGE_FACTOR until resampled.size) {
                        avg = avg - (resampled[i - AVERAGE_FACTOR] / AVERAGE_FACTOR) +
                            (resampled[i] / AVERAGE_FACTOR)
                        add(avg)
                    }
                }
            }
        }

        private fun List<Double>.sum(start: Int, end: Int): Double {
            var total = 0.0
            for (i in start until end) {
                total += this[i]
            }
            return total
        }

        private fun stats(points: List<Double>): Stats? {
            if (points.isEmpty()) return null
            var min = Double.POSITIVE_INFINITY
            var max = 0.0
            var sum = 0.0

            for (point in points) {
                if (point < min) min = point
                if (point > max) max = point
                sum += point
            }

            return Stats(min = min, max = max, avg = sum / points.size)
        }

        data class Stats(
            val min: Double,
            val max: Double,
            val avg: Double,
        )
    }
}
