/*
 * Forwards sync events from a SyncDataEmitter to every registered SyncDataListener. setupListeners
 * launches one coroutine in the consumer's scope and starts three collectors under it, one per
 * emitter stream. Each received event is passed to each listener in turn.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.sync.engine.StartSyncData
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import kotlinx.coroutines.launch

class SyncDataConsumer(
    provider: DispatcherProvider,
    private val syncDataEmitter: SyncDataEmitter,
) : DataConsumer<SyncDataListener>(provider) {

    override fun setupListeners() {
        scope.launch {
            // Collectors run in the scope of this launched coroutine
            syncDataEmitter.mmfSyncFinished.launchAndConsume(this) { data: UacfScheduleFinishedInfo<MmfSyncGroup> ->
                listeners.forEach { it.mmfGroupSyncFinished(data) }
            }

            // Only the arrival of a schedule event matters here; its value is ignored.
            syncDataEmitter.scheduleSync.launchAndConsume(this) {
                listeners.forEach { it.onSchedulePeriodicSync() }
            }

            // StartSyncData is unpacked, so listeners get groups, callback and sync type as
            // separate arguments.
            syncDataEmitter.startSync.launchAndConsume(this) { data: StartSyncData ->
                listeners.forEach { it.startSync(data.groups, data.callback, data.startSyncType) }
            }
        }
    }

}
