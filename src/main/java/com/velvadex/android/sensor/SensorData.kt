package com.velvadex.android.sensor

/**
 * Bus event of sensor data
 */
data class SensorData(
    var sensorType: Int = 0,
    var signalStrength: String? = null,
    var deviceId: String? = null,
    var deviceManufacturer: String? = null,
    var connectionType: String? = null,
    var dataLeftCell: String? = null,
    var dataMiddleCell: String? = null,
    var dataRightCell: String? = null,
    var dataLeftCellUnits: String? = null,
    var dataRightCellUnits: String? = null
)
