package io.uacf.studio.kalman

import kotlin.math.sqrt

/**
 * A Kalman filter over a position that moves at an unknown speed: between two fixes the
 * position's uncertainty grows by [PROCESS_NOISE] m² a second, and each fix pulls the estimate
 * towards it as much as its accuracy (the fix's standard error in metres) allows.
 */
class UacfKalmanFilter {

    private var latitude = 0.0
    private var longitude = 0.0
    private var variance = -1.0
    private var lastTime = 0L

    val estimatedLatitude: Double get() = latitude
    val estimatedLongitude: Double get() = longitude
    val estimatedAccuracy: Float get() = sqrt(variance).toFloat()

    /** Takes in the fix made at [timeMillis]. */
    fun update(fixLatitude: Double, fixLongitude: Double, accuracy: Float, timeMillis: Long) {
        val measurementVariance = maxOf(accuracy, MIN_ACCURACY).toDouble().let { it * it }
        if (variance < 0) {
            latitude = fixLatitude
            longitude = fixLongitude
            variance = measurementVariance
        } else {
            val seconds = maxOf(timeMillis - lastTime, 0L) / 1000.0
            variance += PROCESS_NOISE * seconds
            val gain = variance / (variance + measurementVariance)
            latitude += gain * (fixLatitude - latitude)
            longitude += gain * (fixLongitude - longitude)
            variance *= 1 - gain
        }
        lastTime = timeMillis
    }

    fun reset() {
        variance = -1.0
        lastTime = 0L
    }

    private companion object {
        /** m² a second: about a runner's speed squared. */
        const val PROCESS_NOISE = 16.0
        const val MIN_ACCURACY = 1f
    }
}
