/*
 * Heading values for a workout's photo list, with the date held as text and the icon as a resource
 * id.
 */
package com.pelritor.workout.photos.domain.model

data class WorkoutPhotoListHeader(
    val workoutName: String,
    val workoutDate: String,
    val activityTypeIconRes: Int,
    val isCurrentUsersWorkout: Boolean
)
