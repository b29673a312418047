package com.velvadex.android.device.calibration

import com.ua.qualevel.control.AtlasUnitConverter

/**
 * The calibration tool's arithmetic over a [ShoeCalibrationPayload]: the seek bar position is the
 * percentage offset from the payload's minimum, in whole units; a factor is a percent divided by
 * 100.
 */
object ShoeCalibrationUtil {

    /**
     * The percent at a seek bar position; 0 (invalid) past the payload's span.
     */
    fun getFactorFromPosition(progress: Int, payload: ShoeCalibrationPayload): Double =
        if (progress <= payload.maxFactor - payload.minFactor) {
            (progress + payload.minFactor).toDouble()
        } else {
            0.0
        }

    /**
     * The workout's distance, in the payload's units (km or mi), had it been recorded at [newFactor]
     * percent; 0 outside the payload's range.
     */
    fun getFactoredDistance(newFactor: Double, payload: ShoeCalibrationPayload?): Double {
        if (payload == null) return 0.0
        if (newFactor < payload.minFactor || newFactor > payload.maxFactor) return 0.0
        val metersPerFactor = payload.workoutDistance / convertToFactor(payload.calibrationPercent)
        val unitDistance = if (payload.isMetric) {
            AtlasUnitConverter.convertMetersToKilometers(metersPerFactor)
        } else {
            AtlasUnitConverter.convertMetersToMiles(metersPerFactor)
        }
        return unitDistance * convertToFactor(newFactor)
    }

    /**
     * The seek bar position of a percent, truncated to a whole position; 0 outside the payload's
     * range.
     */
    fun getPositionFromFactor(factor: Double, payload: ShoeCalibrationPayload): Int =
        if (payload.minFactor <= factor && factor <= payload.maxFactor) {
            (factor - payload.minFactor).toInt()
        } else {
            0
        }

    fun convertToFactor(percent: Double): Double = percent / 100

    fun convertToPercent(factor: Double): Double = factor * 100
}
