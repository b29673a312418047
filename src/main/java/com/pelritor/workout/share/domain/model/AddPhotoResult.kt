/*
 * Closed set of outcomes; only Enqueued carries data, the workout id.
 */
package com.pelritor.workout.share.domain.model

sealed interface AddPhotoResult {
    /** Work enqueued for [workoutId]. */
    data class Enqueued(val workoutId: String) : AddPhotoResult
    data object NotEligible : AddPhotoResult
    data object Error : AddPhotoResult
}
