/*
 * Holds one sensor reading with its timestamp and sensor id; two Boolean flags accompany
 * totalDistance and footStrikeValue.
 */
package io.uacf.studio.data

class DeviceRscMeasurement(
    val instantaneousSpeed: Double,
    val instantaneousCadence: Int,
    val instantaneousStride: Double,
    val totalDistance: Double,
    val groundContactTime: Int,
    val footStrikeValue: Int,
    val totalStrides: Long,
    val exerciseType: String,
    val timeStamp: Long,
    val totalDistancePresent: Boolean,
    val footStrikePresent: Boolean,
    val isStudioPlayback: Boolean = false,
    val sensorId: Int
) {
}
