package com.pelritor.workout.photos.presentation.state

import com.pelritor.workout.photos.presentation.result.WorkoutPhotoListResultPayload

// One-off effects of the photos list screen; Finish closes it with a result payload.
sealed class WorkoutPhotoListUiEffect {
    /**
     * Carries the payload handed back when the screen closes.
     */
    data class Finish(val payload: WorkoutPhotoListResultPayload) : WorkoutPhotoListUiEffect()
}
