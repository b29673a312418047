/*
 * Forwards every UI event unchanged to the view model's handleEvent, giving the screen a plain
 * event callback backed by the view model.
 */
package com.pelritor.workout.photos.presentation.screen.root

import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiEvent
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotosViewModel

internal class WorkoutPhotosRootScreenEventHandler(private val viewModel: WorkoutPhotosViewModel) :
    (WorkoutPhotosUiEvent) -> Unit {
    override fun invoke(event: WorkoutPhotosUiEvent) {
        viewModel.handleEvent(event)
    }
}
