/*
 * Ordered photo URIs plus a cover URI that defaults to the first entry, or null when there are
 * none.
 */
package com.pelritor.workout.photos.domain.model

data class PhotoSelection(
    val uris: List<String>,
    val coverUri: String? = uris.firstOrNull()
) {
    val size: Int get() = uris.size

    val isEmpty: Boolean get() = uris.isEmpty()

    companion object {
        val EMPTY = PhotoSelection(emptyList(), null)
    }
}
