/*
 * Broadcasts heart-rate statistics, per-sample measurements and wearable heart-rate values to
 * collectors through hot shared flows. The max, min, current, average and intensity flows replay
 * their latest value to late subscribers, and clearCache empties those replays. The measurement
 * and wear flows keep nothing, so their values reach only collectors present at the time of
 * emission. Their updaters launch the emit in an internal scope and return without suspending.
 */
package io.uacf.studio.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class HeartRateDataEmitter(
    dispatcher: CoroutineDispatcher
) {
    private val coroutineScope = CoroutineScope(Job() + dispatcher)

    /**
     * With a replay of 1, a collector that subscribes after updateMaxHeartRate(150) still receives
     * 150 first, until a later emit or clearCache replaces it.
     */
    private val mutableMaxHeartRateFlow = MutableSharedFlow<Int>(1)
    val maxHeartRateFlow = mutableMaxHeartRateFlow.asSharedFlow()

    private val mutableMinHeartRateFlow = MutableSharedFlow<Int>(1)
    val minHeartRateFlow = mutableMinHeartRateFlow.asSharedFlow()

    private val mutableHeartRateFlow = MutableSharedFlow<Int>(1)
    val heartRateFlow = mutableHeartRateFlow.asSharedFlow()

    private val mutableAverageHeartRateFlow = MutableSharedFlow<Int>(1)
    val averageHeartRateFlow = mutableAverageHeartRateFlow.asSharedFlow()

    private val mutableIntensityPercentageFlow = MutableSharedFlow<String>(1)
    val intensityPercentageFlow = mutableIntensityPercentageFlow.asSharedFlow()

    /**
     * Has no replay or buffer, so each record reaches only the collectors active when it is
     * emitted.
     */
    private val mutableHeartRateDataMeasurementFlow = MutableSharedFlow<HeartRateDataMeasurement>()
    val heartRateDataMeasurementFlow = mutableHeartRateDataMeasurementFlow.asSharedFlow()

    private val mutableWearHeartRateFlow = MutableSharedFlow<Float>()
    val wearHeartRateFlow = mutableWearHeartRateFlow.asSharedFlow()

    /**
     * Touches only the replaying flows. Collectors already subscribed keep receiving new values,
     * and the next subscriber gets nothing until the next emit.
     */
    fun clearCache() {
        mutableMaxHeartRateFlow.resetReplayCache()
        mutableMinHeartRateFlow.resetReplayCache()
        mutableHeartRateFlow.resetReplayCache()
        mutableHeartRateFlow.resetReplayCache()
        mutableAverageHeartRateFlow.resetReplayCache()
        mutableIntensityPercentageFlow.resetReplayCache()
    }

    suspend fun updateAvgHeartRate(avgHeartRate: Int) {
        mutableAverageHeartRateFlow.emit(avgHeartRate)
    }

    /**
     * Writes into the one-slot replay buffer and can suspend while a slow collector has not yet
     * taken the previous value.
     */
    suspend fun updateHeartRate(heartRate: Int) {
        mutableHeartRateFlow.emit(heartRate)
    }

    /**
     * Builds the record from the four arguments and emits it from the internal scope, so the
     * caller never suspends.
     */
    fun updateHeartRateDataMeasurement(heartRate: Int, timestamp: Long, energyExpended: Long, typeId: Int) {
        coroutineScope.launch {
            mutableHeartRateDataMeasurementFlow.emit(
                HeartRateDataMeasurement(
                    heartRate = heartRate,
                    timestamp = timestamp,
                    energyExpended = energyExpended,
                    typeId = typeId
                )
            )
        }
    }

    suspend fun updateIntensityPercentage(intensityPercentage: String) {
        mutableIntensityPercentageFlow.emit(intensityPercentage)
    }

    suspend fun updateMaxHeartRate(maxHeartRate: Int) {
        mutableMaxHeartRateFlow.emit(maxHeartRate)
    }

    suspend fun updateMinHeartRate(minHeartRate: Int) {
        mutableMinHeartRateFlow.emit(minHeartRate)
    }

    /**
     * Launched like the measurement update; the value is dropped if no collector is active.
     */
    fun updateWearHeartRate(hearRate: Float) {
        coroutineScope.launch {
            mutableWearHeartRateFlow.emit(hearRate)
        }
    }
}
