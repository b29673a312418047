/*
 * Pairs one photo upload's workout, optional reference key and URI with its outcome.
 */
package com.velvadex.android.workout.photo

data class WorkoutPhotoUploadEvent(
    val workoutId: String,
    val referenceKey: String?,
    val uri: String,
    val result: WorkoutPhotoUploadResult
)
