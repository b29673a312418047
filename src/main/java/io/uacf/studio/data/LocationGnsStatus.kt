/*
 * Pairs a status state with an optional GNSS snapshot and first-fix time.
 */
package io.uacf.studio.data

import androidx.core.location.GnssStatusCompat

data class LocationGnsStatus(
        val state: GnssStatusState,
        val status: GnssStatusCompat?,
        val timeToFirstFix: Int = 0
)
