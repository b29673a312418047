/*
 * Converts energy, distance, pace and weight values, and builds a typed map from alternating key
 * and value arguments. Most energy and distance conversions return 0.0 for a null input. kgToLbs,
 * the two pace conversions and meterPerSecToSecPerMeter return null instead.
 */
package io.uacf.gymworkouts.ui.internal.util

import unnamed.IllegalStateThrowerD
import unnamed.StatsAttributeErrorThrower

internal object Convert {
    private const val ZERO = 0.0

    private const val HOURS_IN_DAY = 24L
    private const val MILLISECONDS_IN_DAY = HOURS_IN_DAY * 60 * 60 * 1000L
    private const val MILLISECONDS_IN_HOUR = 60 * 60 * 1000L
    private const val MILLISECONDS_IN_MINUTE = 60 * 1000L
    private const val MILLISECONDS_IN_SECOND = 1000L

    private const val METER_IN_KILOMETER = 1000.00
    private const val MILE_IN_KM = .621371
    private const val KCALORIES_IN_JOULE = 0.00023900573
    private const val JOULES_IN_KCALORIE = 4184.0
    private const val FEET_IN_METER = 3.28084

    private const val METER_IN_MILE = 1609.344

    private const val MINUTES_IN_HOUR = 60L
    private const val SECONDS_IN_MINUTE = 60L
    private const val SECONDS_IN_HOUR = SECONDS_IN_MINUTE * MINUTES_IN_HOUR

    // lbs <-> kg
    private const val LBS_IN_KG = 2.20462
    private const val INCH_IN_METER = 39.3701

    fun caloriesToJoules(calories: Double?) =
        if (calories != null) calories * JOULES_IN_KCALORIE else ZERO

    fun kgToLbs(weight: Double?) = if (weight == null) weight else weight * LBS_IN_KG

    fun joulesToCalories(joules: Double?): Double? =
        if (joules != null) joules * KCALORIES_IN_JOULE else ZERO

    fun kilometerToMeter(km: Double?): Double? = if (km != null) km * METER_IN_KILOMETER else ZERO

    fun meterToKM(meter: Double?): Double? = if (meter != null) meter / METER_IN_KILOMETER else ZERO

    fun meterToMile(meters: Double?): Double? = if (meters != null) meters / METER_IN_MILE else ZERO

    fun mileToMeter(mile: Double?): Double? = if (mile != null) mile * METER_IN_MILE else ZERO

    fun meterToKilometer(meters: Double?): Double? = if (meters != null) meters / METER_IN_KILOMETER else ZERO

    /**
     * A zero speed maps to 0.0 rather than an infinite pace; otherwise the result is the
     * reciprocal, so 4 m/s gives 0.25 s/m.
     */
    fun meterPerSecToSecPerMeter(meterPerSec: Double?) = when (meterPerSec) {
        0.0 -> ZERO
        null -> null
        else -> 1 / meterPerSec
    }

    /**
     * Scales seconds per meter to seconds per km, then to minutes, then divides by miles per km:
     * 0.3 s/m is 300 s/km, which is 5 min/km and about 8.05 min/mile.
     */
    fun secondsPerMeterToMinPerMile(secPerMeter: Double?) = if (secPerMeter != null) secPerMeter * METER_IN_KILOMETER / (SECONDS_IN_MINUTE * MILE_IN_KM) else null

    fun secPerMeterToMinPerKilometer(secPerMeter: Double?) = if (secPerMeter != null) secPerMeter * METER_IN_KILOMETER / SECONDS_IN_MINUTE else null

    /**
     * Arguments are read as key, value, key, value; an odd count is reported through
     * IllegalStateThrowerD and yields null.
     */
    inline fun <reified K, reified V> varargToMap(vararg pairs: Any): Map<K, V>? {
        return if (pairs.size % 2 != 0) {
            IllegalStateThrowerD.throwIllegalState("reportModifyStatsPromptViewed: can't convert stats attribute to Map. Stats count should be even")
            null
        } else {
            // Even indices are keys and the following index holds each key's value; a repeated key
            // keeps its last value, as mapOf does.
            mapOf(*(pairs.indices.filter { it % 2 == 0 }.map {
                val key = pairs[it]
                // Because map is inline, the return null here leaves varargToMap itself, so one
                // wrongly typed key or value reports its argument index and expected class and
                // discards the whole map.
                if (key !is K) {
                    StatsAttributeErrorThrower.throwStatsAttributeError(it, K::class.java)
                    return null
                }
                val value = pairs[it + 1]
                if (value !is V) {
                    StatsAttributeErrorThrower.throwStatsAttributeError(it + 1, V::class.java)
                    return null
                }
                key to value
            }).toTypedArray())
        }
    }
}
