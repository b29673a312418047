package com.pelritor.workout.photos.presentation.screen

import com.pelritor.workout.photos.domain.model.WorkoutPhotoEntry

/**
 * Lazy-list content type for the photo entry at an index; entries have no content type.
 */
class WorkoutPhotoListScreenPhotoRowContentType(private val items: List<WorkoutPhotoEntry>) : (Int) -> Any? {
    /**
     * The read exists only to keep the bounds check; every index returns null.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
