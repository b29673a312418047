package com.pelritor.workout.photos.domain.model

import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.workout.WorkoutRef

/**
 * Payload for the full-screen photo viewer.
 */
data class WorkoutPhotoViewerInput(
    val activityStory: ActivityStory?,
    val workoutRef: WorkoutRef?,
    val entries: List<WorkoutPhotoViewerEntry>,
    val editable: Boolean,
    val feedPosition: Int?,
    val header: WorkoutPhotoViewerHeader?,
)
