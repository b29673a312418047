/*
 * Holds mutable stale-queue and stale-GPS counters and durations, GPS accuracy and timing
 * readings, and connection and start/end flags, with every property defaulted so a no-argument
 * instance starts at zero, false, null or ConnectionType.NA.
 */
package com.velvadex.android.analytics

/**
 * The nullable accuracy and elapsed-time properties stay null until set, so "no reading yet" is
 * distinct from a real 0.
 */
data class RecordAnalyticsSummary(

    var staleEventQueueCount: Int = 0,

    var backgroundStaleEventQueueCount: Int = 0,

    var staleEventQueueMaxDuration: Long = 0,

    var staleEventQueueAverageDuration: Long = 0,

    var staleGpsCount: Int = 0,

    var backgroundStaleGpsCount: Int = 0,

    var staleGpsMaxDuration: Long = 0,

    var staleGpsAverageDuration: Long = 0,

    var initialGpsAccuracy: Float? = null,

    var averageGpsAccuracy: Float? = null,

    var firstGpsElapsedTime: Long? = null,

    var gpsBeforeStart: Boolean = false,

    var internetAtGPSStart: Boolean = false,

    var internetConnectionType: ConnectionType = ConnectionType.NA,

    var updatedFirstLocation: Boolean = false,

    var autoEnd: Boolean = false

)
