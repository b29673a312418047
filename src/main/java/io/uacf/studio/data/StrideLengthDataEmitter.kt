/*
 * Publishes three stride-length values (per-stride, average and median) as hot shared flows. Each
 * flow replays its last value, so a collector that subscribes after an update gets that value at
 * once. The update functions suspend on emit, so they must run in a coroutine.
 */
package io.uacf.studio.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StrideLengthDataEmitter {

    // cache the last stride value emitted
    private val mutableStrideLengthFlow = MutableSharedFlow<Float>(replay = 1)
    /**
     * Read-only view, so collectors can observe the stride length but not emit into it.
     */
    val strideLengthFlow = mutableStrideLengthFlow.asSharedFlow()

    // cache the last avg stride length emitted
    private val mutableAverageStrideLengthFlow = MutableSharedFlow<Float>(replay = 1)
    val averageStrideLengthFlow = mutableAverageStrideLengthFlow.asSharedFlow()

    // cache the last med stride length emitted
    private val mutableMedStrideLengthFlow = MutableSharedFlow<Float>(replay = 1)
    val medStrideLengthFlow = mutableMedStrideLengthFlow.asSharedFlow()


    /**
     * Empties only the replay caches; existing collectors stay subscribed, and the next update
     * fills each cache again.
     */
    fun clearCache() {
        mutableMedStrideLengthFlow.resetReplayCache()
        mutableAverageStrideLengthFlow.resetReplayCache()
        mutableStrideLengthFlow.resetReplayCache()
    }
    suspend fun updateAvgStrideLength(length: Float) { mutableAverageStrideLengthFlow.emit(length) }

    suspend fun updateMedStrideLength(length: Float) { mutableMedStrideLengthFlow.emit(length) }

    suspend fun updateStrideLength(length: Float) { mutableStrideLengthFlow.emit(length) }
}
