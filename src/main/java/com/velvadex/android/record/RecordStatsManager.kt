package com.velvadex.android.record

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The live stats of the workout being recorded, kept in memory for the record screens, the
 * notification and voice feedback while the recording runs. [reset] clears them for a new one.
 */
@Singleton
class RecordStatsManager @Inject constructor() {

    var totalDistanceMeters: Double = 0.0
    var curSpeedMetersPerSec: Float = 0f
    var avgSpeedMetersPerSec: Float = 0f
    var maxSpeedMetersPerSec: Float = 0f
    var totalCalories: Double = 0.0
    var heartRateInit: String? = null
    var cadenceInit: Double = 0.0
    var curStrideLength: Float = 0f
    var medStrideLength: Float = 0f

    fun reset() {
        totalDistanceMeters = 0.0
        curSpeedMetersPerSec = 0f
        avgSpeedMetersPerSec = 0f
        maxSpeedMetersPerSec = 0f
        totalCalories = 0.0
        heartRateInit = null
        cadenceInit = 0.0
        curStrideLength = 0f
        medStrideLength = 0f
    }
}
