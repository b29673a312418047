/*
 * A workout photo entry wraps either a remote PhotoAttachment or a pending URI string.
 */
package com.pelritor.workout.photos.domain.model

import com.ua.zenvenix.activitystory.PhotoAttachment

sealed class WorkoutPhotoEntry {
    data class Remote(val attachment: PhotoAttachment) : WorkoutPhotoEntry()
    data class Pending(val uri: String) : WorkoutPhotoEntry()
}
