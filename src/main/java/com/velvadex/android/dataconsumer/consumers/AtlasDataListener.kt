package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataListener
import com.velvadex.android.device.atlas.AtlasShoeStatsSyncData
import com.velvadex.android.device.atlas.AtlasShoeStepTodayData
import com.velvadex.android.device.atlas.FirmwareRead
import com.ua.zenvenix.gear.user.UserGear

/**
 * Told what the [AtlasDataConsumer] receives from the shoe emitter: a shoe paired, its workouts
 * synced, its life stats and today's steps read, its firmware read.
 */
abstract class AtlasDataListener : DataListener {
    open fun onAtlasWorkoutSyncCompleted(deviceAddress: String) {}

    open fun onAtlasDevicePaired(userGear: UserGear) {}

    open fun onAtlasSyncCompleted(syncData: AtlasShoeStatsSyncData) {}

    open fun onTodaysStepsReceived(todaysStepData: AtlasShoeStepTodayData) {}

    open fun onFirmwareRead(firmwareRead: FirmwareRead) {}
}
