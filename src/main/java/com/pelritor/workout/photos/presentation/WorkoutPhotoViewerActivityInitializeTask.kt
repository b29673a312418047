package com.pelritor.workout.photos.presentation

import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerInput
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel
import kotlinx.coroutines.CoroutineScope

/** Hands the viewer input to the view model once the screen is composed. */
internal class WorkoutPhotoViewerActivityInitializeTask(
    private val vm: WorkoutPhotoViewerViewModel,
    private val input: WorkoutPhotoViewerInput,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs in the given scope, so initialization happens each time this block is started.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        vm.initialize(input)
    }
}
