/*
 * Holds one workout sample whose sensor values are nullable, where null means the value was not
 * recorded. Secondary constructors build a sample from another sample, from a TimeSeriesBuilder,
 * or from separate values plus an android Location. The list constructor merges many samples into
 * one. getLocation and the companion helper turn samples back into Location objects, which lets a
 * stored track be handed to location-based code.
 */
package com.velvadex.android.dal.workouts.timeseries

import android.location.Location
import com.velvadex.android.dal.AbstractRoomEntity

/**
 * Every primary-constructor parameter has a default, so the no-argument call used by the merging
 * constructor yields an empty sample with all optional values null.
 */
data class TimeSeries(
    var localId           : String  = "",
    var timestamp         : Long    = 0,
    var timeOffset        : Long    = 0,
    var distance          : Double? = null,
    var speed             : Double? = null,
    var heartRate         : Int?    = null,
    var cyclingCadence    : Double? = null,
    var strideCadence     : Double? = null,
    var strideLength      : Double? = null,
    var groundContactTime : Int?    = null,
    var footStrikeAngle   : Int?    = null,
    var power             : Double? = null,
    var steps             : Int?    = null,
    var longitude         : Double? = null,
    var latitude          : Double? = null,
    var altitude          : Double? = null,
    ) : AbstractRoomEntity() {

        companion object {

            @JvmStatic
            fun convertTimeSeriesToLocations(timeSeries: List<TimeSeries>?): List<Location>? {
                // A null input list returns null rather than an empty list, and the result can be
                // shorter than the input; for example, three samples where the middle one lacks
                // latitude give two locations.
                return timeSeries?.mapNotNull {
                    // Both coordinates must be present, but altitude may be missing, in which case
                    // getLocation leaves the Location's own altitude untouched.
                    if (it.longitude != null && it.latitude != null) it.getLocation("gps") else null
                }
            }
        }

        /**
         * Builds a new instance with every field of the source, so later writes to either object's
         * vars do not affect the other.
         */
        constructor(series: TimeSeries) : this(
            localId = series.localId,
            timestamp = series.timestamp,
            timeOffset = series.timeOffset,
            distance = series.distance,
            speed = series.speed,
            heartRate = series.heartRate,
            cyclingCadence = series.cyclingCadence,
            strideCadence = series.strideCadence,
            strideLength = series.strideLength,
            groundContactTime = series.groundContactTime,
            footStrikeAngle = series.footStrikeAngle,
            power = series.power,
            steps = series.steps,
            longitude = series.longitude,
            latitude = series.latitude,
            altitude = series.altitude
        )

        /**
         * A null builder localId becomes an empty string via orEmpty, and timestamp and timeOffset
         * go through toLong() to fit the Long fields; all other values pass through unchanged.
         */
        constructor(builder: TimeSeriesBuilder) : this(
            localId = builder.localId.orEmpty(),
            timestamp = builder.timestamp.toLong(),
            timeOffset = builder.timeOffset.toLong(),
            distance = builder.distance,
            speed = builder.speed,
            heartRate = builder.heartRate,
            cyclingCadence = builder.cyclingCadence,
            strideCadence = builder.strideCadence,
            strideLength = builder.strideLength,
            groundContactTime = builder.groundContactTime,
            footStrikeAngle = builder.footStrikeAngle,
            power = builder.power,
            steps = builder.steps,
            longitude = builder.longitude,
            latitude = builder.latitude,
            altitude = builder.altitude
        )

        /**
         * This form has no strideLength, groundContactTime or footStrikeAngle, so those stay null;
         * a null location leaves longitude, latitude and altitude null.
         */
        constructor(
            localId: String,
            timestamp: Long,
            timeOffset: Long,
            distance: Double?,
            speed: Double?,
            heartRate: Int?,
            cyclingCadence: Double?,
            strideCadence: Double?,
            power: Double?,
            steps: Int?,
            location: Location?
        ) : this(
            localId = localId,
            timestamp = timestamp,
            timeOffset = timeOffset,
            distance = distance,
            speed = speed,
            heartRate = heartRate,
            cyclingCadence = cyclingCadence,
            strideCadence = strideCadence,
            power = power,
            steps = steps,
            longitude = location?.longitude,
            latitude = location?.latitude,
            altitude = location?.altitude
        )

        /**
         * Same as the shorter location form but also carries the stride and foot-strike values.
         */
        constructor(
            localId: String,
            timestamp: Long,
            timeOffset: Long,
            distance: Double?,
            speed: Double?,
            heartRate: Int?,
            cyclingCadence: Double?,
            strideCadence: Double?,
            strideLength: Double?,
            groundContactTime: Int?,
            footStrikeAngle: Int?,
            power: Double?,
            steps: Int?,
            location: Location?
        ) : this(
            localId = localId,
            timestamp = timestamp,
            timeOffset = timeOffset,
            distance = distance,
            speed = speed,
            heartRate = heartRate,
            cyclingCadence = cyclingCadence,
            strideCadence = strideCadence,
            strideLength = strideLength,
            groundContactTime = groundContactTime,
            footStrikeAngle = footStrikeAngle,
            power = power,
            steps = steps,
            longitude = location?.longitude,
            latitude = location?.latitude,
            altitude = location?.altitude
        )

        // Merges samples: keeps the latest timestamp, sums distance and averages the other values.
        constructor(list: List<TimeSeries>) : this() {

            // Starts at 0, so only samples with a positive timestamp replace it; if none do, the
            // merged timestamp and timeOffset both stay 0.
            var timestamp = 0L
            var timeOffset = 0L

            var distance = 0.0

            var speed = 0.0
            var speedCount = 0

            var heartRate = 0
            var heartRateCount = 0

            var cyclingCadence = 0.0
            var cyclingCount = 0

            var strideCadence = 0.0
            var strideCount = 0
            var strideLength = 0.0
            var strideLengthCount = 0
            var groundContact = 0
            var groundContactCount = 0
            var footStrikeAngle = 0
            var footStrikeAngleCount = 0
            var power = 0.0
            var powerCount = 0
            var steps = 0
            var stepsCount = 0

            var longitude = 0.0
            var longitudeCount = 0
            var latitude = 0.0
            var latitudeCount = 0
            var altitude = 0.0
            var altitudeCount = 0

            list.forEach { series ->
                if (series.timestamp > timestamp) {
                    timestamp = series.timestamp
                    timeOffset = series.timeOffset
                }

                // Distance is summed with no count, so the merged distance is 0.0 rather than null
                // when no sample has one.
                series.distance?.apply {
                    distance += this
                }
                series.speed?.apply {
                    speed += this
                    speedCount++
                }
                // Heart rate is summed as Int and later divided by integer division, which
                // truncates; for example, 150 and 151 give 301 / 2 = 150.
                series.heartRate?.apply {
                    heartRate += this
                    heartRateCount++
                }
                series.cyclingCadence?.apply {
                    cyclingCadence += this
                    cyclingCount++
                }
                series.strideCadence?.apply {
                    strideCadence += this
                    strideCount++
                }
                series.strideLength?.apply {
                    strideLength += this
                    strideLengthCount++
                }
                series.groundContactTime?.apply {
                    groundContact += this
                    groundContactCount++
                }
                series.footStrikeAngle?.apply {
                    footStrikeAngle += this
                    footStrikeAngleCount++
                }
                series.power?.apply {
                    power += this
                    powerCount++
                }
                // Steps are averaged like the other fields, not summed; for example, samples with
                // 10, 20 and 30 steps merge to 20.
                series.steps?.apply {
                    steps += this
                    stepsCount++
                }
                // Each coordinate keeps its own count, so longitude, latitude and altitude can
                // each be averaged over a different set of samples.
                series.longitude?.apply {
                    longitude += this
                    longitudeCount++
                }
                series.latitude?.apply {
                    latitude += this
                    latitudeCount++
                }
                series.altitude?.apply {
                    altitude += this
                    altitudeCount++
                }
            }

            // The list must be non-empty: the loop above does nothing on an empty list, and this
            // index access then throws IndexOutOfBoundsException.
            localId = list[0].localId
            this.timestamp = timestamp
            this.timeOffset = timeOffset

            this.distance = distance
            // Each average divides only by the number of samples that had a value, so missing
            // values do not pull it toward zero; for example, speeds 2.0, null and 4.0 give 6.0 /
            // 2 = 3.0. A field with no values at all stays null.
            this.speed = if (speedCount > 0) speed / speedCount else null
            this.heartRate = if (heartRateCount > 0) heartRate / heartRateCount else null
            this.cyclingCadence = if (cyclingCount > 0) cyclingCadence / cyclingCount else null
            this.strideCadence = if (strideCount > 0) strideCadence / strideCount else null
            this.strideLength = if (strideLengthCount > 0) strideLength / strideLengthCount else null
            // Ground contact time and foot strike angle are also Int, so their averages truncate
            // the same way as heart rate.
            this.groundContactTime = if (groundContactCount > 0) groundContact / groundContactCount else null
            this.footStrikeAngle = if (footStrikeAngleCount > 0) footStrikeAngle / footStrikeAngleCount else null
            this.power = if (powerCount > 0) power / powerCount else null
            this.steps = if (stepsCount > 0) steps / stepsCount else null

            this.longitude = if (longitudeCount > 0) longitude / longitudeCount else null
            this.latitude = if (latitudeCount > 0) latitude / latitudeCount else null
            this.altitude = if (altitudeCount > 0) altitude / altitudeCount else null
        }

        /**
         * Creates a fresh Location for the given provider on every call, so changes to the
         * returned object do not touch this sample.
         */
        fun getLocation(
            provider: String
        ): Location = Location(provider).apply {
            // Values that are null here are skipped, so the Location keeps its own defaults for
            // them instead of receiving nulls.
            this@TimeSeries.longitude?.let {
                longitude = it
            }
            this@TimeSeries.latitude?.let {
                latitude = it
            }
            this@TimeSeries.altitude?.let {
                altitude = it
            }
            // The sample's timestamp is copied as-is into the Location time, whether or not any
            // coordinates were set.
            time = timestamp
        }
}
