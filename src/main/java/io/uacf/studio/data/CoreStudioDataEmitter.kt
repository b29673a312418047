/*
 * Shares live workout figures such as distance, steps, form coaching, energy and workout time with
 * collectors through shared flows, and broadcasts a signal to clear studio stats. Some updates
 * suspend the caller until emitted; others are fire-and-forget, launched in an owned scope on the
 * IO dispatcher. Flows with replay hold the latest value for new collectors until clearCache
 * resets them.
 */
package io.uacf.studio.data

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CoreStudioDataEmitter(
    dispatcherProvider: DispatcherProvider
) {

    /**
     * Its own Job keeps launched emissions independent of the caller's coroutine. Each launch is a
     * separate coroutine, so emissions from two calls may reach a flow in either order.
     */
    private val scope = CoroutineScope(Job() + dispatcherProvider.io())
    private val mutableDistanceFlow = MutableSharedFlow<Float>(replay = 1)
    val distanceFlow: SharedFlow<Float> = mutableDistanceFlow.asSharedFlow()
    private val mutableRunStepsFlow = MutableSharedFlow<Int>(replay = 1)
    val runStepsFlow: SharedFlow<Int> = mutableRunStepsFlow.asSharedFlow()
    /**
     * No replay: only collectors active at that moment receive the clear signal.
     */
    private val mutableClearStudioStats = MutableSharedFlow<Boolean>()
    val clearStudioStats: SharedFlow<Boolean> = mutableClearStudioStats.asSharedFlow()

    /**
     * The positional argument is replay, so the latest stats are kept like the other replayed
     * flows.
     */
    private val mutableFormCoachingUpdatedFlow = MutableSharedFlow<StudioFormCoachingStats>(1)
    val formCoachingUpdatedFlow: SharedFlow<StudioFormCoachingStats> = mutableFormCoachingUpdatedFlow.asSharedFlow()

    private val mutableEnergyExpendedFlow = MutableSharedFlow<Float>(replay = 1)
    val energyExpended: SharedFlow<Float> = mutableEnergyExpendedFlow.asSharedFlow()

    private val mutableWorkoutTime = MutableSharedFlow<WorkoutTimeData>()
    val workoutTime: SharedFlow<WorkoutTimeData> = mutableWorkoutTime.asSharedFlow()
    fun clearCache() {
        mutableDistanceFlow.resetReplayCache()
        mutableRunStepsFlow.resetReplayCache()
        mutableFormCoachingUpdatedFlow.resetReplayCache()
        mutableEnergyExpendedFlow.resetReplayCache()
    }

    fun formCoachingStatsUpdated(formCoachingStats: StudioFormCoachingStats) {
        scope.launch {
            mutableFormCoachingUpdatedFlow.emit(formCoachingStats)
        }
    }

    fun clearStudioStats() {
        scope.launch {
            mutableClearStudioStats.emit(true)
        }
    }

    suspend fun updateDistance(distance: Float) {
        mutableDistanceFlow.emit(distance)
    }

    fun updateRunSteps(runSteps: Int) {
        scope.launch {
            mutableRunStepsFlow.emit(runSteps)
        }
    }

    /**
     * A null value emits nothing and leaves the previously replayed energy in place.
     */
    suspend fun updateEnergyExpended(energyExpended: Float?) {
        energyExpended?.let {
            mutableEnergyExpendedFlow.emit(it)
        }
    }

    suspend fun updateWorkoutTime(
        liveElapsedWorkoutTime: Long,
        totalHybridElapsedWorkoutTime: Long,
        liveMovingTime: Long,
        totalHybridMovingTime: Long
    ) {
        mutableWorkoutTime.emit(
            WorkoutTimeData(liveElapsedWorkoutTime,
                totalHybridElapsedWorkoutTime,
                liveMovingTime,
                totalHybridMovingTime)
        )
    }

}
