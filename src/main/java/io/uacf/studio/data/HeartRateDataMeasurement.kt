/*
 * Value record for one heart-rate sample, compared and copied field by field.
 */
package io.uacf.studio.data

data class HeartRateDataMeasurement(
    val heartRate: Int,
    val timestamp: Long,
    val energyExpended: Long,
    val typeId: Int
)
