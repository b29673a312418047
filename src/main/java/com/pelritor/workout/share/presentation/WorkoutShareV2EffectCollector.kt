/*
 * Forwards each v2 share UI effect from a flow to the activity's handleV2Effect, suspending until
 * the handler returns.
 */
package com.pelritor.workout.share.presentation

import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutShareV2EffectCollector(
    private val activity: WorkoutShareActivity,
) : FlowCollector<WorkoutShareV2UiEffect> {
    override suspend fun emit(value: WorkoutShareV2UiEffect) {
        activity.handleV2Effect(value)
    }
}
