/*
 * Relays sync requests and sync-finished notifications to other components as shared flows they
 * collect. Each public method launches a coroutine on the main dispatcher that emits into a
 * private mutable flow, and the matching read-only view is exposed. These flows keep no replay or
 * buffer. With no collector an emission is dropped, and with collectors it suspends until each one
 * receives it.
 */
package com.velvadex.android.sync.engine

import com.velvadex.core.coroutines.DispatcherProvider
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfSchedulerEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SyncDataEmitter(dispatcherProvider: DispatcherProvider) {

    /**
     * The scope is never cancelled here, so launched emissions keep waiting on slow collectors for
     * as long as the emitter lives.
     */
    private val scope = CoroutineScope(dispatcherProvider.main() + Job())

    private val mutableMmfSyncFinished = MutableSharedFlow<UacfScheduleFinishedInfo<MmfSyncGroup>>()
    val mmfSyncFinished: SharedFlow<UacfScheduleFinishedInfo<MmfSyncGroup>> = mutableMmfSyncFinished.asSharedFlow()

    /**
     * This carries no data: each emission is a fresh Any() used only as a signal.
     */
    private val mutableScheduleSync = MutableSharedFlow<Any>()
    val scheduleSync: SharedFlow<Any> = mutableScheduleSync.asSharedFlow()

    private val mutableStartSync = MutableSharedFlow<StartSyncData>()
    val startSync: SharedFlow<StartSyncData> = mutableStartSync.asSharedFlow()

    fun scheduleSync() {
        scope.launch {
            mutableScheduleSync.emit(Any())
        }
    }

    /**
     * The arguments are bundled into one StartSyncData so that collectors receive the whole
     * request as a single value.
     */
    fun startSync(
        groups: List<MmfSyncGroup>,
        callback: UacfSchedulerEngine.Callbacks<MmfSyncGroup>?,
        startSyncType: StartSyncType,
    ) {
        scope.launch {
            mutableStartSync.emit(
                StartSyncData(
                    groups = groups,
                    callback = callback,
                    startSyncType = startSyncType,
                ),
            )
        }
    }

    fun updateMmfSyncFinished(mmfSyncFinished: UacfScheduleFinishedInfo<MmfSyncGroup>) {
        scope.launch {
            mutableMmfSyncFinished.emit(mmfSyncFinished)
        }
    }
}
