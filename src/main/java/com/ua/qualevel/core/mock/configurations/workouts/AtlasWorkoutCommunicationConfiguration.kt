/*
 * Sets up a mocked Atlas device for workout download tests. init reads the test parameters,
 * falling back to the companion defaults, and builds a MockWorkout from them. configure then
 * registers GATT responses on the device's mock communication layer. The two calls must run in
 * that order, because deviceAddress and mockWorkout are lateinit and configure reads both. The
 * registered responses cover service discovery, the file download characteristic (which serves the
 * built workout) and the file notification characteristic.
 */
package com.ua.qualevel.core.mock.configurations.workouts

import com.ua.qualevel.core.mock.MockWorkout
import com.ua.qualevel.core.mock.responses.oobe.AtlasOobeServicesResponse
import com.ua.qualevel.core.mock.responses.workouts.AtlasWorkoutDownloadResponse
import com.ua.qualevel.core.mock.responses.workouts.AtlasWorkoutNotificationResponse
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.qualevel.core.util.AtlasBleSpecUtil
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.ScanningLayerQueue

import java.io.Serializable

class AtlasWorkoutCommunicationConfiguration : EnvironmentConfiguration {

    /**
     * Zero means no start time was given; init then replaces it with a start time derived from the
     * current clock.
     */
    private var startTime = 0
    private var distance: Int = DEFAULT_DISTANCE
    private var duration: Short = DEFAULT_DURATION
    private var strides: Short = DEFAULT_STRIDES
    private var calibration: Byte = DEFAULT_CALIBRATION
    private var timeSeriesInterval: Byte = DEFAULT_TIME_SERIES_INTERVAL
    private var isV2X = true
    private var isUntethered = true
    private var isRun = true

    private lateinit var deviceAddress: String
    lateinit var mockWorkout: MockWorkout

    override fun configure(map: CommunicationLayerMap, queue: ScanningLayerQueue) {
        val mockBleDevice = map.getCommunicationLayer(deviceAddress)
        // When no layer exists yet for the address, the whole configuration is parked as pending
        // for that address and nothing is registered in this call.
        if (mockBleDevice == null) {
            map.addPendingConfig(deviceAddress, this)
            return
        }

        // Each characteristic UUID comes from its assigned number in the companion, and the
        // responses are keyed by that UUID's string form.
        val downloadFeatureUuid = AtlasBleSpecUtil.generateUuid(V2_FILE_DOWNLOAD_ASSIGNED_NUM)
        val notificationFeatureUuid = AtlasBleSpecUtil.generateUuid(V2_FILE_NOTIFICATION_ASSIGNED_NUM)

        // Discover Services
        val atlasServicesResponse = AtlasOobeServicesResponse(0x2)
        (mockBleDevice as MockGattWrapper).registerResponse("SERVICE", atlasServicesResponse)

        val atlasWorkoutDownloadResponse = AtlasWorkoutDownloadResponse(mockWorkout)
        mockBleDevice.registerResponse(downloadFeatureUuid.toString(), atlasWorkoutDownloadResponse)

        val atlasWorkoutNotificationResponse = AtlasWorkoutNotificationResponse()
        mockBleDevice.registerResponse(notificationFeatureUuid.toString(), atlasWorkoutNotificationResponse)
    }

    override fun init(map: Map<String, Serializable>) {
        deviceAddress = MockAtlasUtil.getStringFromParam(map, "deviceAddress", "00:00:00:00:00:00")
        startTime = MockAtlasUtil.getIntFromParam(map, "startTime", 0)
        distance = MockAtlasUtil.getIntFromParam(map, "distance", DEFAULT_DISTANCE)
        // Values are read as Int and then narrowed, so out-of-range input wraps: a duration of
        // 40000 becomes -25536, and a calibration of 200 becomes -56.
        duration = MockAtlasUtil.getIntFromParam(map, "duration", DEFAULT_DURATION.toInt()).toShort()
        strides = MockAtlasUtil.getIntFromParam(map, "strides", DEFAULT_STRIDES.toInt()).toShort()
        calibration = MockAtlasUtil.getIntFromParam(map, "calibration", DEFAULT_CALIBRATION.toInt()).toByte()
        timeSeriesInterval = MockAtlasUtil.getIntFromParam(map, "timeSeriesInterval", DEFAULT_TIME_SERIES_INTERVAL.toInt()).toByte()
        isV2X = MockAtlasUtil.getBooleanFromParam(map, "isV2X", true)
        isUntethered = MockAtlasUtil.getBooleanFromParam(map, "isUntethered", true)
        isRun = MockAtlasUtil.getBooleanFromParam(map, "isRun", true)

        // Back-dates the start so the workout ends now: at 1,000,000 seconds since the epoch with
        // a duration of 600, startTime becomes 999,400.
        if (startTime == 0) {
            val currentTime = System.currentTimeMillis() / 1000L
            startTime = (currentTime - duration).toInt()
        }

        mockWorkout = MockWorkout.Builder()
            .setStartTime(startTime)
            .setDistance(distance)
            .setDuration(duration)
            .setStrides(strides)
            .setCalibration(calibration)
            .setTimeSeriesInterval(timeSeriesInterval)
            .setIsV2X(isV2X)
            .setUntethered(isUntethered)
            .setIsRun(isRun)
            .build()
    }

    companion object {
        const val V2_FILE_DOWNLOAD_ASSIGNED_NUM = 0x4006
        const val V2_FILE_NOTIFICATION_ASSIGNED_NUM = 0x4005

        private const val DEFAULT_DISTANCE = 321869
        private const val DEFAULT_DURATION: Short = 600
        private const val DEFAULT_STRIDES: Short = 2000
        private const val DEFAULT_CALIBRATION: Byte = 100
        private const val DEFAULT_TIME_SERIES_INTERVAL: Byte = 5
    }
}
