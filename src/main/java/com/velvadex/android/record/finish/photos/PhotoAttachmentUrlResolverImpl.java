/*
 * Picks a display URL for a photo attachment at a requested pixel size by passing all three
 * arguments unchanged to the readiness helper, so the selection rule lives entirely in that
 * helper.
 */
package com.velvadex.android.record.finish.photos;

import com.velvadex.android.workout.photo.WorkoutPhotoAttachmentReadinessKt;
import com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver;
import com.ua.zenvenix.activitystory.PhotoAttachment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Production [PhotoAttachmentUrlResolver]. Thin delegate over
 * `WorkoutPhotoAttachmentReadinessKt.getBestDisplayUrl(attachment, int, int)`.
 *
 * Singleton — the function is pure, no state.
 */
@Singleton
public final class PhotoAttachmentUrlResolverImpl implements PhotoAttachmentUrlResolver {
    public static final int $stable = 0;

    @Inject
    public PhotoAttachmentUrlResolverImpl() {}

    @Override
    public String bestDisplayUrl(PhotoAttachment attachment, int widthPx, int heightPx) {
        // Width and height go through in pixels exactly as received, with no clamping or
        // validation here.
        return WorkoutPhotoAttachmentReadinessKt.getBestDisplayUrl(attachment, widthPx, heightPx);
    }
}
