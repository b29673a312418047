package com.pelritor.workout.share.domain.service

/**
 * Reports the outcome of a photo upload for the workout [workoutId]; [success] tells whether the upload succeeded.
 */
data class PhotoUploadEvent(
    val workoutId: String,
    val success: Boolean,
)
