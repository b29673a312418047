package com.pelritor.workout.photos.presentation.screen.photos

/**
 * Key provider for the thumbnail LazyRow: maps an index to the key of the item at that index.
 */
class SelectPhotosScreenPhotoThumbRowKey(
    private val key: (index: Int, URI: String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException for an index outside items; returned keys must be unique
     * within the row.
     */
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
