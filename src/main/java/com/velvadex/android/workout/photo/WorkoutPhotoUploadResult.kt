/*
 * Outcome of one upload: Success, or a Failure with a type, an optional HTTP status and an
 * optional message.
 */
package com.velvadex.android.workout.photo

sealed class WorkoutPhotoUploadResult {
    data object Success : WorkoutPhotoUploadResult()
    data class Failure(
        val type: WorkoutPhotoUploadFailureType,
        val statusCode: Int? = null,
        val message: String? = null
    ) : WorkoutPhotoUploadResult()
}
