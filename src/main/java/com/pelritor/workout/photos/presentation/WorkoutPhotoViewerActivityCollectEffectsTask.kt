package com.pelritor.workout.photos.presentation

import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel
import kotlinx.coroutines.CoroutineScope

/** Forwards every one-off UI effect from the view model to the activity. */
internal class WorkoutPhotoViewerActivityCollectEffectsTask(
    private val vm: WorkoutPhotoViewerViewModel,
    private val activity: WorkoutPhotoViewerActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the scope lives; effects are handled one at a time, in emission
     * order.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        vm.uiEffect.collect { effect -> activity.handleEffect(effect) }
    }
}
