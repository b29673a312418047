package com.velvadex.android.dal.workouts.timeseries

/**
 * Mutable collector for one time series sample: device readers set the values they read at one
 * time offset, then [build] makes the TimeSeries row.
 */
class TimeSeriesBuilder {
    var localId: String? = null
    var timestamp: Long = 0
    var timeOffset: Long = 0
    var distance: Double? = null
    var speed: Double? = null
    var heartRate: Int? = null
    var cyclingCadence: Double? = null
    var strideCadence: Double? = null
    var strideLength: Double? = null
    var groundContactTime: Int? = null
    var footStrikeAngle: Int? = null
    var power: Double? = null
    var steps: Int? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var altitude: Double? = null

    fun build(): TimeSeries = TimeSeries(this)
}
