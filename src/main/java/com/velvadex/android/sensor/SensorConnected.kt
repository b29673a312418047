package com.velvadex.android.sensor

/**
 * Data class for posting device connection state to UI
 */
data class SensorConnected(val sensorId: Int, val connectionState: HwSensorManager.ConnectionState)
