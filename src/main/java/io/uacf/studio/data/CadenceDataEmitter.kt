/*
 * Publishes cadence figures to collectors through separate shared flows, one per statistic, plus a
 * stream of cadence voice-feedback events. Callers push values with the suspending update methods.
 * Each statistic flow keeps its latest value, so a collector that subscribes later gets it at
 * once. clearCache drops those retained values, and the feedback flow keeps none.
 */
package io.uacf.studio.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CadenceDataEmitter {

    /**
     * Replay 1 with no extra buffer: with no subscribers, emit just replaces the stored value;
     * with active subscribers, it can suspend until slow ones take the previous value.
     */
    private val mutableMaxCadenceFlow = MutableSharedFlow<Double>(replay = 1)
    val maxCadenceFlow: SharedFlow<Double> = mutableMaxCadenceFlow.asSharedFlow()
    private val mutableMinCadenceFlow = MutableSharedFlow<Double>(replay = 1)
    val minCadenceFlow: SharedFlow<Double> = mutableMinCadenceFlow.asSharedFlow()
    private val mutableRunCadenceFlow = MutableSharedFlow<Double>(replay = 1)
    val runCadenceFlow: SharedFlow<Double> = mutableRunCadenceFlow.asSharedFlow()
    private val mutableMedianCadenceFlow = MutableSharedFlow<Double>(replay = 1)
    val medianCadenceFlow: SharedFlow<Double> = mutableMedianCadenceFlow.asSharedFlow()
    private val mutableMedCadenceFlow = MutableSharedFlow<Double>(replay = 1)
    val medCadenceFlow: SharedFlow<Double> = mutableMedCadenceFlow.asSharedFlow()
    private val mutableAverageCadenceFlow = MutableSharedFlow<Double>(replay = 1)
    val averageCadenceFlow: SharedFlow<Double> = mutableAverageCadenceFlow.asSharedFlow()

    /**
     * No replay, so feedback emitted while nobody collects is lost rather than delivered later.
     */
    private val mutableCadenceVoiceFeedbackFlow = MutableSharedFlow<VoiceFeedbackData>()
    val cadenceVoiceFeedbackFlow: SharedFlow<VoiceFeedbackData> = mutableCadenceVoiceFeedbackFlow.asSharedFlow()

    /**
     * Only the replayed statistic flows need resetting; afterwards, new collectors see nothing
     * until the next update.
     */
    fun clearCache() {
        mutableMaxCadenceFlow.resetReplayCache()
        mutableMinCadenceFlow.resetReplayCache()
        mutableRunCadenceFlow.resetReplayCache()
        mutableMedianCadenceFlow.resetReplayCache()
        mutableMedCadenceFlow.resetReplayCache()
        mutableAverageCadenceFlow.resetReplayCache()
    }

    suspend fun updateMaxCadence(maxCadence: Double) {
        mutableMaxCadenceFlow.emit(maxCadence)
    }

    suspend fun updateMinCadence(minCadence: Double) {
        mutableMinCadenceFlow.emit(minCadence)
    }

    suspend fun updateRunCadence(runCadence: Double) {
        mutableRunCadenceFlow.emit(runCadence)
    }

    suspend fun updateMedianCadence(medianCadence: Double) {
        mutableMedianCadenceFlow.emit(medianCadence)
    }

    suspend fun updateMedCadence(medCadence: Double) {
        mutableMedCadenceFlow.emit(medCadence)
    }

    suspend fun updateAvgCadence(avgCadence: Double) {
        mutableAverageCadenceFlow.emit(avgCadence)
    }

    /**
     * The per-minute value is truncated toward zero, so 2.9 becomes 2 and -1.5 becomes -1, while
     * null passes through as null.
     */
    suspend fun updateCadenceVoiceFeedback(message: String, percentage: Int, percentagePerMinute: Double?) {
        mutableCadenceVoiceFeedbackFlow.emit(
            VoiceFeedbackData(
                message,
                percentage,
                percentagePerMinute?.toInt()
            )
        )
    }
}
