package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataListener
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.sync.engine.StartSyncType
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfSchedulerEngine

/**
 * Told what the [SyncDataConsumer] receives from the sync emitter; a listener overrides the
 * events it cares about.
 */
abstract class SyncDataListener : DataListener {
    open fun mmfGroupSyncFinished(uacfScheduleFinishedInfo: UacfScheduleFinishedInfo<MmfSyncGroup>) {}

    open fun onSchedulePeriodicSync() {}

    open fun startSync(
        groups: List<MmfSyncGroup>,
        callback: UacfSchedulerEngine.Callbacks<MmfSyncGroup>?,
        startSyncType: StartSyncType,
    ) {}
}
