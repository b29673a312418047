package com.pelritor.workout.photos.presentation.screen

import com.pelritor.workout.photos.domain.model.WorkoutPhotoEntry

/**
 * Lazy-list key for the photo entry at an index.
 */
class WorkoutPhotoListScreenPhotoRowKey(
    private val key: (Int, WorkoutPhotoEntry) -> Any,
    private val items: List<WorkoutPhotoEntry>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
