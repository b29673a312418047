package com.pelritor.workout.photos.domain.model

import com.ua.zenvenix.activitystory.ActivityStory

/**
 * Payload for the photo-list screen.
 */
data class WorkoutPhotoListInput(
    val activityStory: ActivityStory?,
    val header: WorkoutPhotoListHeader,
    val entries: List<WorkoutPhotoEntry>,
)
