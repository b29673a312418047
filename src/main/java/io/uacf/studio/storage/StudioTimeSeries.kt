package io.uacf.studio.storage

/**
 * A calculated set of data to be included/emitted into the studio output.
 */
data class StudioTimeSeries(
    var timestamp: Long = 0,
    var timeOffset: Long = 0,
    var distance: Double? = null,
    var speed: Double? = null,
    var heartRate: Int? = null,
    var cyclingCadence: Double? = null,
    var strideCadence: Double? = null,
    var strideLength: Double? = null,
    var groundContactTime: Int? = null,
    var footStrikeAngle: Int? = null,
    var power: Double? = null,
    var steps: Int? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var altitude: Double? = null
)
