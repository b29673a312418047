package com.pelritor.workout.photos.domain.service

import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerHeader
import com.ua.zenvenix.workout.WorkoutRef

/**
 * Gateway for workout header data.
 */
interface WorkoutHeaderGateway {
    /**
     * A header fetch failure arrives as a failed Result.
     */
    suspend fun fetchHeader(workoutRef: WorkoutRef?): Result<WorkoutPhotoViewerHeader>
}
