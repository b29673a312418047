package com.velvadex.android.workout.photo

import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.PhotoAttachment

/**
 * Returns the large URL when it is non-empty, else a custom-sized URL for width by height. An
 * empty large string counts as absent. Null only when the attachment has no image URL.
 */
fun PhotoAttachment.getBestDisplayUrl(width: Int, height: Int): String? {
    val imageUrl = imageUrl ?: return null
    return imageUrl.large?.takeIf { it.isNotEmpty() } ?: imageUrl.getCustom(width, height)
}

/**
 * Keeps attachments typed PHOTO that are PhotoAttachment instances, have status READY and have
 * an image URL. Story order is kept, and a story without attachments yields an empty list.
 */
fun ActivityStory.getReadyPhotoAttachments(): List<PhotoAttachment> =
    (0 until attachmentCount).map { getAttachment(it) }
        .filter { it.type == Attachment.Type.PHOTO }
        .mapNotNull { it as? PhotoAttachment }
        .filter { it.status == Attachment.Status.READY && it.imageUrl != null }

/**
 * Counts every PHOTO-typed attachment, whatever its status, so this can exceed the size of
 * getReadyPhotoAttachments.
 */
fun ActivityStory.photoAttachmentCount(): Int =
    (0 until attachmentCount).count { getAttachment(it).type == Attachment.Type.PHOTO }
