package com.pelritor.workout.photos.presentation

import kotlinx.coroutines.CoroutineScope

/** Forwards every UI effect emitted by the view model to the activity. */
internal class WorkoutPhotosActivityOnCreateClosure1x1x1x2x1x1(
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
