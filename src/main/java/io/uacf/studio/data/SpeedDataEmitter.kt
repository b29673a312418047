package io.uacf.studio.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds each speed statistic in its own shared flow; max, median, pace and average replay their
 * last value, current speed does not.
 */
class SpeedDataEmitter {

    // cache the last speed value emitted
    private val mutableMaxSpeedFlow = MutableSharedFlow<Float>(replay = 1)
    val maxSpeedFlow = mutableMaxSpeedFlow.asSharedFlow()
    // cache the last speed value emitted
    private val mutableMedSpeedFlow = MutableSharedFlow<Float>(replay = 1)
    val medSpeedFlow = mutableMedSpeedFlow.asSharedFlow()
    // cache the last speed value emitted
    private val mutablePaceSpeedFlow = MutableSharedFlow<Float>(replay = 1)
    val paceSpeedFlow = mutablePaceSpeedFlow.asSharedFlow()
    // cache the last speed value emitted
    private val mutableAverageSpeedFlow = MutableSharedFlow<Float>(replay = 1)
    val averageSpeedFlow = mutableAverageSpeedFlow.asSharedFlow()

    // no replay: only live subscribers receive the current speed
    private val mutableCurrentSpeedFlow = MutableSharedFlow<Float>()
    val currentSpeedFlow = mutableCurrentSpeedFlow.asSharedFlow()

    /**
     * Empties the replay caches so new collectors get no stale value; current speed has no cache
     * to clear.
     */
    fun clearCache() {
        mutableMaxSpeedFlow.resetReplayCache()
        mutableMedSpeedFlow.resetReplayCache()
        mutablePaceSpeedFlow.resetReplayCache()
        mutableAverageSpeedFlow.resetReplayCache()
    }

    suspend fun updateAverageSpeed(speed: Float) { mutableAverageSpeedFlow.emit(speed) }

    /**
     * With no replay and no buffer, this suspends until every active collector has taken the
     * value, and is dropped if none exist.
     */
    suspend fun updateCurrentSpeed(speed: Float) { mutableCurrentSpeedFlow.emit(speed) }

    suspend fun updateMaxSpeed(speed: Float) { mutableMaxSpeedFlow.emit(speed) }

    suspend fun updateMedSpeed(speed: Float) { mutableMedSpeedFlow.emit(speed) }

    suspend fun updatePaceSpeed(speed: Float) { mutablePaceSpeedFlow.emit(speed) }
}
