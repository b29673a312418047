/*
 * Collects the v2 view model's UI effects until cancelled, passing each one to the activity
 * through a WorkoutShareV2EffectCollector.
 */
package com.pelritor.workout.share.presentation

import kotlinx.coroutines.CoroutineScope

internal class WorkoutShareActivityCollectV2EffectsTask(
    private val activity: WorkoutShareActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.v2ViewModel.uiEffect.collect(WorkoutShareV2EffectCollector(activity))
    }
}
