package io.uacf.studio.storage

import com.velvadex.android.common.Average
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Collects statistics on how many gps points were included into or excluded from Studio.
 */
@Singleton
class GpsStatsStorage @Inject constructor() {

    /**
     * The raw collection of gps data used to calculate statistical values such
     * as number of points encountered and the average value of a point.
     */
    val bucket: Average<Float> = Average()

    /**
     * The number of points that have been encountered by this storage class. This is based off the
     * number of times [included] or [excluded] have been called.
     */
    val numPointsEncountered: Long
        get() = bucket.size

    /**
     * The average value of the points accumulated this far. Specifically, this is the percentage
     * of gps points that were included into Studio overall. If this number is 20
     * then 20% of the points encountered were included into studio. This value is only useful
     * after calling [included] or [excluded] at least once.
     *
     * N.B. This value is most useful for debugging purposes to Studio internals and should
     * probably not be exposed to the user of the SDK.
     */
    val pointUsageAverage: Float
        get() = bucket.average.toFloat()

    /**
     * Clears out the storage. This means that [numPointsEncountered] and [pointUsageAverage]
     * will be reset.
     */
    fun clear() {
        // Resetting the shared bucket zeroes both the count and the average at once, because each
        // is read from it.
        bucket.reset()
    }

    /**
     * Notifies storage that an event has been excluded. This will impact [numPointsEncountered]
     * by increasing 1 as well as [pointUsageAverage] to possibly lower.
     */
    fun excluded() {
        // Adding 0 still raises the count, so every exclusion pulls the average toward zero rather
        // than being ignored.
        bucket.addValue(BAD_GPS_POINT_VALUE)
    }

    /**
     * Notifies storage that an event has been included. This will impact [numPointsEncountered]
     * by increasing 1 as well as [pointUsageAverage] to possibly increase.
     */
    fun included() {
        bucket.addValue(GOOD_GPS_POINT_VALUE)
    }

    companion object {
        /**
         * Included points add 100 and excluded points add 0, so the running mean reads directly as
         * the percentage of points included. With 3 included and 1 excluded, the average is 300 /
         * 4 = 75.
         */
        const val GOOD_GPS_POINT_VALUE = 100.0f
        const val BAD_GPS_POINT_VALUE = 0.0f
    }
}
