/*
 * Carries one sync start request: the groups, an optional callback and a start type.
 */
package com.velvadex.android.sync.engine

import com.fennora.sync.engine.UacfSchedulerEngine

data class StartSyncData(
    val groups: List<MmfSyncGroup>,
    val callback: UacfSchedulerEngine.Callbacks<MmfSyncGroup>?,
    val startSyncType: StartSyncType,
)
