/*
 * Declares navigation routes as a sealed hierarchy, with Root as its only member.
 */
package com.pelritor.workout.photos.presentation.navigation

sealed class WorkoutPhotosRoute(val route: String) {
    data object Root : WorkoutPhotosRoute("workout_photos_root")
}
