/*
 * Fans five emitter flows out to registered AtlasDataListeners, one callback per flow:
 * workout-sync address, paired gear, shoe-stats sync data, today's steps and firmware reads. All
 * five are consumed inside one coroutine started in the base scope, so cancelling that scope's job
 * ends them together.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.device.atlas.AtlasDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import kotlinx.coroutines.launch

class AtlasDataConsumer(
    provider: DispatcherProvider,
    private val atlasDataEmitter: AtlasDataEmitter
) : DataConsumer<AtlasDataListener>(provider) {

    override fun setupListeners() {
        // Passing this coroutine's own scope to each launchAndConsume ties every subscription to
        // this single parent job.
        scope.launch {
            atlasDataEmitter.atlasWorkoutSyncCompletedAddress.launchAndConsume(this) { address ->
                listeners.forEach { listener ->
                    listener.onAtlasWorkoutSyncCompleted(address)
                }
            }
            // Each dispatch iterates a snapshot of the copy-on-write listener list, so
            // registration changes made during a callback apply from the next value.
            atlasDataEmitter.atlasDevicePaired.launchAndConsume(this) { userGear ->
                listeners.forEach { listener ->
                    listener.onAtlasDevicePaired(userGear)
                }
            }
            atlasDataEmitter.atlasShoeStatsSyncData.launchAndConsume(this) { atlasData ->
                listeners.forEach { listener ->
                    listener.onAtlasSyncCompleted(atlasData)
                }
            }
            atlasDataEmitter.todaysSteps.launchAndConsume(this) { todaysSteps ->
                listeners.forEach { listener ->
                    listener.onTodaysStepsReceived(todaysSteps)
                }
            }
            atlasDataEmitter.firmwareRead.launchAndConsume(this) { firmwareRead ->
                listeners.forEach { listener ->
                    listener.onFirmwareRead(firmwareRead)
                }
            }
        }
    }
}
