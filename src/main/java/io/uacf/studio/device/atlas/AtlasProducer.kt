/*
 * Turns connection updates and RSC measurements from a device emitter into produced studio events
 * for one hardware sensor id. onStart subscribes to both emitter flows inside a scope it owns, and
 * onStop cancels that scope. The connection flow yields disconnect and info events and can clear
 * state after a long silence. The measurement flow builds one data point map per measurement. Both
 * collectors share previousTimeStamp and previousDistance, which onReset clears and which decide
 * whether a measurement is treated as the first, second or a later one.
 */
package io.uacf.studio.device.atlas

import com.velvadex.core.ext.launchAndConsume

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.Distance
import io.uacf.datapoint.generated.FootStrikeAngle
import io.uacf.datapoint.generated.GroundContactTime
import io.uacf.datapoint.generated.Speed
import io.uacf.datapoint.generated.StrideCadence
import io.uacf.datapoint.generated.StrideLength
import io.uacf.studio.DataPointMap
import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.DeviceConnectionInformation
import io.uacf.studio.data.DeviceDataEmitter
import io.uacf.studio.data.DeviceRscMeasurement
import io.uacf.studio.datapoint.atlas.AtlasActivity
import io.uacf.studio.datapoint.atlas.AtlasDisconnect
import io.uacf.studio.datapoint.atlas.AtlasInfo
import io.uacf.studio.datapoint.atlas.AtlasStrides
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.ProduceEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class AtlasProducer constructor(
        private val hwSensorId: Int,
        studioId: String,
        private val dispatcher: CoroutineDispatcher,
        private val deviceDataEmitter: DeviceDataEmitter,
        private val studioSystemCoordinator: StudioSystemCoordinator,
        private val studioEventQueueCoordinator: StudioEventQueueCoordinator
) : Producer() {
    /**
     * When true, measurements not flagged as playback are dropped and the reported distance is the
     * raw total instead of a difference.
     */
    private var isStudioPlayback: Boolean = false
    /**
     * Total distance from the last accepted measurement after the first; the next distance is
     * computed as a difference from it.
     */
    private var previousDistance: Double? = null
    /**
     * Timestamp of the last accepted measurement; null means no measurement has arrived since
     * creation or the last reset.
     */
    private var previousTimeStamp: Long? = null

    companion object {
        const val DISTANCE_PRIORITY_BUFFER_SIZE = 35
        /**
         * Compared in isPastThreshold against systemTime minus previousTimeStamp, so both are read
         * as milliseconds.
         */
        const val DISTANCE_PRIORITY_TIMEOUT_THRESHOLD_MILLIS = 30000
    }

    private var producerScope: CoroutineScope? = null

    init {
        this.studioId = studioId
    }

    fun setIsStudioPlayback(isStudioPlayback: Boolean) {
        this.isStudioPlayback = isStudioPlayback
    }

    override fun getEventQueueCoordinator(): StudioEventQueueCoordinator {
        return studioEventQueueCoordinator
    }

    override suspend fun onReset() {
        previousDistance = null
        previousTimeStamp = null
    }

    override fun onStart() {
        super.onStart()

        // Repeated onStart calls keep the existing collectors instead of subscribing twice.
        if (producerScope == null) {
            // A fresh Job makes this scope independent, so cancelling it in onStop ends both
            // collectors together.
            val scope = CoroutineScope(Job() + dispatcher)

            deviceDataEmitter.deviceConnectionFlow.launchAndConsume(scope) {
                if (it.sensorId != hwSensorId) return@launchAndConsume

                val disconnectionKey = extractDisconnectionKey(it)

                if (disconnectionKey != null) {
                    onProduce(ProduceEvent(studioSystemCoordinator.systemTime(), StudioDataType.ATLAS_DISCONNECT, AtlasDisconnect(disconnectionKey)))
                }
                // The disconnect event is produced before any reset, so getDisconnectStatusKey
                // still sees the old timestamp; the info event is always produced last.
                if (it.status == 2 && isPastThreshold()) {
                    onReset()
                }
                onProduce(ProduceEvent(studioSystemCoordinator.systemTime(), StudioDataType.ATLAS_INFO, AtlasInfo(it.status, it.address ?: "")))
            }

            deviceDataEmitter.rscDataFlow.launchAndConsume(scope) {
                if (it.sensorId != hwSensorId) return@launchAndConsume
                if (isStudioPlayback && !it.isStudioPlayback) return@launchAndConsume

                // The first measurement after a reset produces no event and only records its
                // timestamp, so later intervals have a start.
                if (previousTimeStamp != null) {
                    val dataPointMap = pairsForAtlasProducer(it)
                    if (it.footStrikePresent) {
                        dataPointMap[DataType.FOOT_STRIKE_ANGLE] = FootStrikeAngle().apply {
                            angle = it.footStrikeValue.toFloat()
                        }
                    }
                    // Distance needs two earlier measurements; for example, totals 100, 120 and
                    // 150 yield no distance, then 20? No: the second measurement only stores 120,
                    // and the third reports 150 minus 120, which is 30.
                    if (null != previousDistance) {
                        val currentDistance = previousDistance!!.toDouble()
                        if (it.totalDistancePresent && (it.totalDistance > 0)) {
                            dataPointMap[DataType.DISTANCE] = Distance().apply {
                                distance = if (isStudioPlayback) it.totalDistance.toFloat() else (it.totalDistance - currentDistance).toFloat()
                            }
                        }
                    }
                    // Stored even when totalDistancePresent is false, so the next difference uses
                    // whatever total this measurement carried.
                    previousDistance = it.totalDistance
                    onProduce(ProduceEvent(it.timeStamp, dataPointMap))
                }
                previousTimeStamp = it.timeStamp
            }

            producerScope = scope
        }
    }

    /**
     * True only when a measurement has been seen and at least 30000 ms have passed; for example,
     * last 1000 and now 31000 gives true.
     */
    private fun isPastThreshold(): Boolean {
        previousTimeStamp?.let {
            if (studioSystemCoordinator.systemTime() - it >= DISTANCE_PRIORITY_TIMEOUT_THRESHOLD_MILLIS) return true
        }
        return false
    }

    override fun onStop() {
        super.onStop()
        // Setting the scope back to null lets a later onStart subscribe again.
        producerScope?.cancel()
        producerScope = null
    }

    private fun pairsForAtlasProducer(lastDataPoint: DeviceRscMeasurement): DataPointMap {
        val dataPointMap = DataPointMap()
        val speedDataPoint = lastDataPoint
        val timeStamp = speedDataPoint.timeStamp
        // Falls back to the current timestamp, which would give a zero-length interval.
        val previousTimestamp = previousTimeStamp ?: timeStamp
        val sensorId = speedDataPoint.sensorId
        val cadence = speedDataPoint.instantaneousCadence
        // Sensor 350 reports the full set of stride metrics
        if (sensorId == 350) {
            dataPointMap[StudioDataType.INTERVAL] = Interval(previousTimestamp, timeStamp)
            dataPointMap[DataType.STRIDE_CADENCE] = StrideCadence().apply { this.cadence = cadence.toFloat() }
            dataPointMap[DataType.SPEED] = Speed().apply { this.speed = speedDataPoint.instantaneousSpeed.toFloat() }
            dataPointMap[DataType.STRIDE_LENGTH] = StrideLength().apply { length = speedDataPoint.instantaneousStride.toFloat() }
            dataPointMap[DataType.GROUND_CONTACT_TIME] = GroundContactTime().apply { time = speedDataPoint.groundContactTime.toFloat() }
            dataPointMap[StudioDataType.ATLAS_STRIDES] = AtlasStrides(speedDataPoint.totalStrides)
            speedDataPoint.exerciseType?.run {
                dataPointMap[StudioDataType.ATLAS_MOTION_ACTIVITY] = AtlasActivity(this)
            }
        } else {
            // Other sensors get a zero-length interval and only cadence and speed.
            dataPointMap[StudioDataType.INTERVAL] = Interval(timeStamp, timeStamp)
            dataPointMap[DataType.STRIDE_CADENCE] = StrideCadence().apply { this.cadence = cadence.toFloat() }
            dataPointMap[DataType.SPEED] = Speed().apply { this.speed = speedDataPoint.instantaneousSpeed.toFloat() }
        }
        return dataPointMap
    }

    internal fun extractDisconnectionKey(information: DeviceConnectionInformation): StudioField? {
        // Statuses 2 and 3, or an error code of 0, produce no disconnect key.
        return if (information.status != 2 &&
                information.status != 3 &&
                information.errorCode != 0)
            getDisconnectStatusKey(information.errorCode, previousTimeStamp != null) else null
    }

    // Error codes are GATT status values: 8 connection timeout, 19 terminated by peer, 133 generic error
    internal fun getDisconnectStatusKey(errorCode: Int, hasPreviousTimeStamp: Boolean): StudioField {
        return when (errorCode) {
            8 -> StudioField.OUT_OF_RANGE_DISCONNECTIONS
            19 -> StudioField.DEVICE_ASLEEP_DISCONNECTIONS
            // Code 133 counts as a failed connection attempt only if no measurement has been
            // received since the last reset.
            133 -> if (hasPreviousTimeStamp) StudioField.UNKNOWN_REASON_DISCONNECTIONS else StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS
            else -> StudioField.UNKNOWN_REASON_DISCONNECTIONS
        }
    }
}
