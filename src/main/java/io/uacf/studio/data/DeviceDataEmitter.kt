/*
 * Publishes device connection information, DeviceRscMeasurement values and averaged foot-strike
 * and ground-contact values to collectors as hot shared flows, each exposed read-only. The suspend
 * updaters emit in the caller's coroutine. The connection and measurement updaters launch the emit
 * in an internal scope, so callers need not suspend. No flow replays, so a value emitted while no
 * collector is active is lost.
 */
package io.uacf.studio.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DeviceDataEmitter(
    dispatcher: CoroutineDispatcher
) {
    /**
     * Owns the coroutines started by the non-suspending updaters and runs them on the injected
     * dispatcher.
     */
    private val coroutineScope = CoroutineScope(Job() + dispatcher)

    private val mutableDeviceConnectionFlow = MutableSharedFlow<DeviceConnectionInformation>()
    val deviceConnectionFlow = mutableDeviceConnectionFlow.asSharedFlow()

    private val mutableRscDataFlow = MutableSharedFlow<DeviceRscMeasurement>()
    val rscDataFlow = mutableRscDataFlow.asSharedFlow()

    private val mutableAvgFootStrikeAngleFlow = MutableSharedFlow<String>()
    val avgFootStrikeAngleFlow = mutableAvgFootStrikeAngleFlow.asSharedFlow()

    private val mutableAvgGroundContactTimeFlow = MutableSharedFlow<Float>()
    val avgGroundContactTimeFlow = mutableAvgGroundContactTimeFlow.asSharedFlow()

    /**
     * With no replay or extra buffer, this suspends until every current collector has taken the
     * value.
     */
    suspend fun updateAvgFootstrikeAngle(avgFootstrikeAngle: String) {
        mutableAvgFootStrikeAngleFlow.emit(avgFootstrikeAngle)
    }

    suspend fun updateAvgGroundContactTime(avgGroundContactTime: Float) {
        mutableAvgGroundContactTimeFlow.emit(avgGroundContactTime)
    }

    /**
     * Returns at once; how launched emits are ordered depends on the dispatcher.
     */
    fun updateDeviceConnectionData(information: DeviceConnectionInformation) {
        coroutineScope.launch {
            mutableDeviceConnectionFlow.emit(information)
        }
    }

    fun updateRscData(measurement: DeviceRscMeasurement) {
        coroutineScope.launch {
            mutableRscDataFlow.emit(measurement)
        }
    }
}
