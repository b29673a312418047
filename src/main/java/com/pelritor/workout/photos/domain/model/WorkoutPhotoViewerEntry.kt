package com.pelritor.workout.photos.domain.model

import com.ua.zenvenix.activitystory.PhotoAttachment

/**
 * A single entry in the full-screen photo viewer.
 *
 *  - [RemoteAttachment]: a remote photo attachment.
 *  - [PrebuiltUrl]: a fully-qualified image URL.
 *  - [PendingUri]: a photo given by its URI.
 */
sealed class WorkoutPhotoViewerEntry {

    /**
     * Holds the attachment object itself, unlike the two string-based entries, which carry only a
     * URL or URI.
     */
    data class RemoteAttachment(val attachment: PhotoAttachment) : WorkoutPhotoViewerEntry()

    data class PrebuiltUrl(val url: String) : WorkoutPhotoViewerEntry()

    /**
     * The URI is kept as a plain string, not a parsed Uri.
     */
    data class PendingUri(val uri: String) : WorkoutPhotoViewerEntry()
}
