package com.pelritor.workout.photos.presentation

import kotlinx.coroutines.CoroutineScope

/** Forwards every UI effect emitted by the view model to the activity. */
internal class WorkoutPhotosActivityCollectEffectsTask(
    private val activity: WorkoutPhotosActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the flow completes or the calling coroutine is cancelled, so each
     * effect is handled in emission order.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.uiEffect.collect { effect ->
            activity.handleEffect(effect)
        }
    }
}
