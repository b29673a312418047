package com.pelritor.workout.photos.domain.model

/**
 * Workout metadata displayed by the photo viewer.
 */
data class WorkoutPhotoViewerHeader(
    val displayName: String,
    val displayDate: String,
    val activityTypeIconRes: Int,
)
