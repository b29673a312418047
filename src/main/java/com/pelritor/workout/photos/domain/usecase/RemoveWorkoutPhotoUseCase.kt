/*
 * Calls removePhotoAttachment with the same arguments as the index-based removal use case, so the
 * two behave alike.
 */
package com.pelritor.workout.photos.domain.usecase

import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject

/**
 * Removes an existing photo attachment from an ActivityStory.
 */
class RemoveWorkoutPhotoUseCase @Inject constructor(
    private val repository: WorkoutPhotosRepository,
) {
    /**
     * photoIndex picks the attachment to remove, and no bounds check happens before the repository
     * call.
     */
    suspend operator fun invoke(existing: ActivityStory, photoIndex: Int): Result<ActivityStory?> =
        repository.removePhotoAttachment(existing, photoIndex)
}
