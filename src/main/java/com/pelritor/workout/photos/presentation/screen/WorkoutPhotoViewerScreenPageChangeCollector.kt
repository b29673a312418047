/*
 * Turns a flow of page indexes into OnPageChanged viewer events, so collecting the flow reports
 * each page to onEvent.
 */
package com.pelritor.workout.photos.presentation.screen

import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected page index as a [WorkoutPhotoViewerUiEvent.OnPageChanged] event.
 */
internal class WorkoutPhotoViewerScreenPageChangeCollector(
    private val onEvent: (WorkoutPhotoViewerUiEvent) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Each value, repeats included, yields one event.
        onEvent(WorkoutPhotoViewerUiEvent.OnPageChanged(page = value))
    }
}
