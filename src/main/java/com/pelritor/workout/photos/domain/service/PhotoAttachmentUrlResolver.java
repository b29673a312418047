package com.pelritor.workout.photos.domain.service;

import com.ua.zenvenix.activitystory.PhotoAttachment;

/**
 * Abstracts photo URL resolution for [PhotoAttachment].
 */
public interface PhotoAttachmentUrlResolver {

    /**
     * Returns the best URL for the given [photo] rendered at [displayWidth] x [displayHeight].
     */
    String bestDisplayUrl(PhotoAttachment photo, int displayWidth, int displayHeight);
}
