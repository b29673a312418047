package com.pelritor.workout.photos.presentation.screen.photos

/**
 * Content type provider for the thumbnail LazyRow; every item uses the default (null) content type.
 */
class SelectPhotosScreenPhotoThumbRowContentType(
    private val items: List<String>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // The lookup still runs, so an out-of-range index fails here as in the key provider.
        items[index]
        return null
    }
}
