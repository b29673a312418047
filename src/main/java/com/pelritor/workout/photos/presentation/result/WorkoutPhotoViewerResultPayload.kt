/*
 * Holds the photo viewer's outcome, where a null story or feedPosition means there is nothing to
 * report.
 */
package com.pelritor.workout.photos.presentation.result

import com.ua.zenvenix.activitystory.ActivityStory

data class WorkoutPhotoViewerResultPayload(
    val updatedActivityStory: ActivityStory?,
    val feedPosition: Int?,
    val privacyUpdated: Boolean,
    val allPhotosRemoved: Boolean,
)
