/*
 * Forwards each legacy share UI effect from a flow to the activity's handleEffect, one at a time
 * in emission order.
 */
package com.pelritor.workout.share.presentation

import com.pelritor.workout.share.presentation.state.WorkoutShareUiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutShareLegacyEffectCollector(
    private val activity: WorkoutShareActivity,
) : FlowCollector<WorkoutShareUiEffect> {
    override suspend fun emit(value: WorkoutShareUiEffect) {
        activity.handleEffect(value)
    }
}
