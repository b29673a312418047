/*
 * Mutable holder for GPS state: whether GPS is enabled, whether it has a fix, the accuracy value
 * and an optional accuracy grade.
 */
package com.velvadex.android.sensor.gps

import io.uacf.studio.sensor.gps.LocationAccuracyGrade

data class GpsStatusData(
    var gpsEnabled: Boolean = false,
    var gpsFix: Boolean = false,
    var accuracy: Float = 0f,
    var grade: LocationAccuracyGrade? = null
)
