package com.pelritor.workout.share.domain.model

/**
 * The pages offered in the share image carousel.
 */
sealed interface ShareImagePage {
    /** One of the user's own photos from the workout. */
    data class Photo(
        val url: String,
    ) : ShareImagePage

    /** The route drawn onto a plain map. */
    data object PlainMap : ShareImagePage

    /** The route drawn onto a styled map. */
    data object StyledMap : ShareImagePage

    /** A page for adding a photo. */
    data object AddPhoto : ShareImagePage
}
