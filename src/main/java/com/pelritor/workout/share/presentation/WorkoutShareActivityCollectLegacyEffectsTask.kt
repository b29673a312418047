package com.pelritor.workout.share.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends collecting legacy effects until the enclosing scope is cancelled.
 */
internal class WorkoutShareActivityCollectLegacyEffectsTask(
    private val activity: WorkoutShareActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.legacyViewModel.uiEffect.collect(WorkoutShareLegacyEffectCollector(activity))
    }
}
