/*
 * Builds one display string from a route's duration in seconds and its pace, such as "1:02:05,
 * 5:00 min/km". The injected provider chooses the pace unit on each call. Each part is left out
 * when its input is null or not positive.
 */
package com.pelritor.routes.presentation.ui

import com.pelritor.routes.presentation.util.UnitSystemProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RouteDurationSpeedFormatter @Inject constructor(
    private val unitSystemProvider: UnitSystemProvider
) {

    /**
     * Splits whole seconds into hours, minutes and seconds, so 3725 gives "1:02:05" and 125 leaves
     * out the hour and gives "2:05".
     */
    private fun formatDuration(duration: Int?): String {
        if (duration == null || duration <= 0) {
            return ""
        }
        val hours = duration / 3600
        val minutes = duration % 3600 / 60
        val seconds = duration % 60

        return if (hours > 0) {
            """%d:%02d:%02d""".format(Locale.getDefault(), hours, minutes, seconds)
        } else {
            """%d:%02d""".format(Locale.getDefault(), minutes, seconds)
        }
    }

    /**
     * Treats the pace as seconds per meter, so 0.3 times 1000 is 300 seconds per kilometre, shown
     * as "5:00 min/km"; any fraction of a second is cut off.
     */
    private fun formatPace(totalPace: Double?): String {
        if (totalPace == null || totalPace <= 0.0) {
            return ""
        }
        val isImperial = unitSystemProvider.isImperial()
        val convertDistance = if (isImperial) 1_609.344 else 1_000.0
        val paceInMetersPerSeconds = totalPace * convertDistance
        val paceMinutes = (paceInMetersPerSeconds / 60).toInt()
        val paceSeconds = (paceInMetersPerSeconds % 60).toInt()
        val unitName = if (isImperial) "min/mi" else "min/km"
        return """%d:%02d %s""".format(Locale.getDefault(), paceMinutes, paceSeconds, unitName)
    }

    fun format(duration: Int?, totalPace: Double?): String {
        val durationString = formatDuration(duration)
        val paceString = formatPace(totalPace)
        return when {
            durationString.isNotEmpty() && paceString.isNotEmpty() -> {
                "$durationString, $paceString"
            }
            // This branch also covers both parts being empty, which gives an empty string.
            durationString.isEmpty() -> paceString
            else -> durationString
        }
    }
}
