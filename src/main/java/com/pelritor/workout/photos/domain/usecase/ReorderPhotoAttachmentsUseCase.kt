/*
 * Passes an existing story and the requested photo order to the repository's
 * reorderPhotoAttachments and returns its Result as is.
 */
package com.pelritor.workout.photos.domain.usecase

import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject

/**
 * Reorders photo attachments in an existing ActivityStory.
 */
class ReorderPhotoAttachmentsUseCase @Inject constructor(
    private val repository: WorkoutPhotosRepository,
) {
    /**
     * photoUris is forwarded as given; nothing here checks it against the story's attachments.
     */
    suspend operator fun invoke(existing: ActivityStory, photoUris: List<String>): Result<ActivityStory?> =
        repository.reorderPhotoAttachments(existing, photoUris)
}
