/*
 * Forwards an existing story and a photo index to the repository's removePhotoAttachment and
 * returns its Result unchanged.
 */
package com.pelritor.workout.photos.domain.usecase

import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject

/**
 * Removes the attachment at photoIndex from an existing ActivityStory.
 */
class RemovePhotoAtIndexUseCase @Inject constructor(
    private val repository: WorkoutPhotosRepository,
) {
    /**
     * The index is passed on without any range check here.
     */
    suspend operator fun invoke(existing: ActivityStory, photoIndex: Int): Result<ActivityStory?> =
        repository.removePhotoAttachment(existing, photoIndex)
}
