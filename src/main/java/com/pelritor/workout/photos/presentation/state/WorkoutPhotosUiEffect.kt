package com.pelritor.workout.photos.presentation.state

import androidx.annotation.StringRes
import com.pelritor.workout.photos.presentation.result.WorkoutPhotosResultPayload

/**
 * Transient UI effects emitted by [WorkoutPhotosViewModel] that the screen host
 * reacts to outside the regular unidirectional data flow (resource resolution,
 * activity-bound launches, host callbacks).
 */
sealed class WorkoutPhotosUiEffect {
    /**
     * Surface a snackbar with a resolved string resource id.
     */
    data class ShowSnackbar(@StringRes val messageResId: Int) : WorkoutPhotosUiEffect()

    /** Surface a short, transient toast. */
    data class ShowToast(@StringRes val messageResId: Int) : WorkoutPhotosUiEffect()

    /**
     * Signal the host to finish the screen with the given [payload].
     */
    data class Finish(val payload: WorkoutPhotosResultPayload) : WorkoutPhotosUiEffect()

    /**
     * Signal the host to launch the photo picker, capped at [remainingSlots]
     * selections.
     */
    data class LaunchPhotoPicker(val remainingSlots: Int) : WorkoutPhotosUiEffect()

    /**
     * Signal the host to launch the camera capture flow.
     */
    data object LaunchCamera : WorkoutPhotosUiEffect()
}
