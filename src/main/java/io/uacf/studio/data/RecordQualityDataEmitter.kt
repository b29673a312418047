/*
 * Publishes record-quality measurements as shared flows: stale event queue and stale GPS averages
 * and maxima, horizontal accuracy, and stale counters. Producers call the suspending update and
 * increment methods, and collectors subscribe to the read-only flows. No flow here replays, so a
 * value emitted with no collector is lost and a late subscriber sees only later values.
 */
package io.uacf.studio.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RecordQualityDataEmitter constructor() {

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, so a slow collector holds up the caller.
     */
    private val mutableAvgStaleEventQueueFlow = MutableSharedFlow<Long>()
    val avgStaleEventQueueFlow = mutableAvgStaleEventQueueFlow.asSharedFlow()

    private val mutableMaxStaleEventQueueFlow = MutableSharedFlow<Long>()
    val maxStaleEventQueueFlow = mutableMaxStaleEventQueueFlow.asSharedFlow()

    private val mutableAvgStaleGpsFlow = MutableSharedFlow<Long>()
    val avgStaleGpsFlow = mutableAvgStaleGpsFlow.asSharedFlow()

    private val mutableMaxStaleGpsFlow = MutableSharedFlow<Long>()
    val maxStaleGpsFlow = mutableMaxStaleGpsFlow.asSharedFlow()

    private val mutableHorizontalAccuracyFlow = MutableSharedFlow<Float>()
    val horizontalAccuracyFlow = mutableHorizontalAccuracyFlow.asSharedFlow()

    /**
     * Carries a constant 1 per stale GPS event rather than a running total.
     */
    private val mutableIncrementStaleGpsFlow = MutableSharedFlow<Int>()
    val incrementStaleGpsFlow = mutableIncrementStaleGpsFlow.asSharedFlow()

    private val mutableIncrementStaleEventQueueFlow = MutableSharedFlow<Int>()
    val incrementStaleEventQueueFlow = mutableIncrementStaleEventQueueFlow.asSharedFlow()

    suspend fun updateAvgStaleEventQueueFlow(avgStaleMessage: Long) {
        mutableAvgStaleEventQueueFlow.emit(avgStaleMessage)
    }

    suspend fun updateMaxStaleEventQueueFlow(maxStaleMessage: Long) {
        mutableMaxStaleEventQueueFlow.emit(maxStaleMessage)
    }

    suspend fun updateAvgStaleGpsFlow(time: Long) {
        mutableAvgStaleGpsFlow.emit(time)
    }

    suspend fun updateMaxStaleGpsFlow(time: Long) {
        mutableMaxStaleGpsFlow.emit(time)
    }

    suspend fun incrementStaleGpsFlow() {
        mutableIncrementStaleGpsFlow.emit(1)
    }

    suspend fun incrementStaleEventQueueFlow() {
        mutableIncrementStaleEventQueueFlow.emit(1)
    }

    suspend fun updateHorizontalAccuracy(horizontalAccuracyInMeterPerSec: Float) {
        mutableHorizontalAccuracyFlow.emit(horizontalAccuracyInMeterPerSec)
    }
}
