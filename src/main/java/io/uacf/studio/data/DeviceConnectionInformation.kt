/*
 * Holds a sensor's connection status, identifiers, error code, and optional address and serial.
 */
package io.uacf.studio.data

class DeviceConnectionInformation (
    val status: Int,
    val sensorId: Int,
    val address: String? = null,
    val serialNumber: String? = null,
    val errorCode: Int
)
