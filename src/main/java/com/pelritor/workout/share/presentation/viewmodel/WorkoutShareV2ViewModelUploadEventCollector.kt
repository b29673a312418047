package com.pelritor.workout.share.presentation.viewmodel

import com.pelritor.workout.share.domain.service.PhotoUploadEvent
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEffect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles photo upload events for the workout whose upload is pending in the viewmodel: clears the
 * pending workout id, then requests a reload when the upload succeeded or reports a load failure
 * when it did not.
 */
internal class WorkoutShareV2ViewModelUploadEventCollector(
    private val viewModel: WorkoutShareV2ViewModel,
) : FlowCollector<PhotoUploadEvent> {
    override suspend fun emit(value: PhotoUploadEvent) {
        // Events for any other workout are ignored and leave the pending id untouched.
        if (value.workoutId != viewModel.pendingUploadWorkoutId) return
        // The id is cleared before branching, so a later event for the same workout is ignored
        // whichever outcome this one had.
        viewModel.pendingUploadWorkoutId = null
        if (value.success) {
            viewModel.emit(WorkoutShareV2UiEffect.RequestReload)
        } else {
            // A null argument reports the failure without an underlying cause.
            viewModel.onLoadFailed(null)
        }
    }
}
