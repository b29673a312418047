/*
 * Outcome of an attempt to add photos to a selection, from every photo added down to nothing
 * added.
 */
package com.pelritor.workout.photos.domain.model

sealed class PhotoAddResult {

    data class Added(
        val newSelection: PhotoSelection,
        val addedUris: List<String>
    ) : PhotoAddResult()

    data class PartiallyAdded(
        val newSelection: PhotoSelection,
        val addedUris: List<String>,
        val droppedCount: Int
    ) : PhotoAddResult()

    data object NoneAdded : PhotoAddResult()
}
