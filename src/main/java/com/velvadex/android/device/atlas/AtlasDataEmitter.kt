package com.velvadex.android.device.atlas

import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats
import com.ua.zenvenix.gear.user.UserGear
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AtlasDataEmitter(dispatcherProvider: DispatcherProvider) {
    /**
     * The Job lets every emission run on the io dispatcher independently of the caller; each
     * update launches its own coroutine, so emissions from separate calls are not guaranteed to
     * arrive in call order.
     */
    private val scope = CoroutineScope(dispatcherProvider.io() + Job())

    /**
     * These flows have no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and a value is lost to anyone who subscribes later.
     */
    private val mutableAtlasWorkoutSyncCompletedAddress = MutableSharedFlow<String>()
    val atlasWorkoutSyncCompletedAddress: SharedFlow<String> = mutableAtlasWorkoutSyncCompletedAddress.asSharedFlow()

    private val mutableAtlasDevicePaired = MutableSharedFlow<UserGear>()
    val atlasDevicePaired: SharedFlow<UserGear> = mutableAtlasDevicePaired.asSharedFlow()

    private val mutableAtlasShoeStatsSyncData = MutableSharedFlow<AtlasShoeStatsSyncData>()
    val atlasShoeStatsSyncData: SharedFlow<AtlasShoeStatsSyncData> = mutableAtlasShoeStatsSyncData.asSharedFlow()

    private val mutableTodaysSteps = MutableSharedFlow<AtlasShoeStepTodayData>()
    val todaysSteps: SharedFlow<AtlasShoeStepTodayData> = mutableTodaysSteps.asSharedFlow()

    private val mutableFirmwareRead = MutableSharedFlow<FirmwareRead>()
    val firmwareRead: SharedFlow<FirmwareRead> = mutableFirmwareRead.asSharedFlow()

    /**
     * Returns at once; the value reaches collectors later, from the launched coroutine.
     */
    fun updateAtlasDevicePaired(userGear: UserGear) {
        scope.launch {
            mutableAtlasDevicePaired.emit(userGear)
        }
    }

    fun updateAtlasShoeStatsSync(atlasLifeStats: AtlasLifeStats, deviceAddress: String, distance: Double) {
        scope.launch {
            mutableAtlasShoeStatsSyncData.emit(
                AtlasShoeStatsSyncData(
                    data = atlasLifeStats,
                    deviceAddress = deviceAddress,
                    totalDistance = distance
                )
            )
        }
    }

    /**
     * A missing step count is emitted as 0, while a null date and address pass through unchanged.
     */
    fun updateAtlasTodaysSteps(date: Date?, todaysSteps: Int?, deviceAddress: String?) {
        scope.launch {
            mutableTodaysSteps.emit(
                AtlasShoeStepTodayData(
                    date,
                    todaysSteps = todaysSteps ?: 0,
                    deviceAddress = deviceAddress
                )
            )
        }
    }

    fun updateAtlasWorkoutSyncCompleted(deviceAddress: String) {
        scope.launch {
            mutableAtlasWorkoutSyncCompletedAddress.emit(
                deviceAddress
            )
        }
    }

    fun updateFirmwareRead(firmwareRead: FirmwareRead) {
        scope.launch {
            mutableFirmwareRead.emit(
                firmwareRead
            )
        }
    }
}
