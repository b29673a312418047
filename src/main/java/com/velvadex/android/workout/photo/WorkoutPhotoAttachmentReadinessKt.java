/*
 * Helper functions that pick photo attachments out of an activity story and choose a URL to
 * display for one. getReadyPhotoAttachments and photoAttachmentCount both walk attachments by
 * index from 0 to getAttachmentCount() - 1. The first keeps only PHOTO-typed attachments that are
 * PhotoAttachment instances, have READY status and have an image URL. The second counts every
 * PHOTO-typed attachment whatever its status.
 */
package com.velvadex.android.workout.photo;

import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutPhotoAttachmentReadinessKt {
    /**
     * Prefers the large URL and treats an empty large string as absent. For example, an empty
     * large value with a 200 by 100 request falls through to getCustom(200, 100). Returns null
     * when there is no ImageUrl.
     */
    public static final String getBestDisplayUrl(PhotoAttachment photoAttachment, int width, int height) {
        ImageUrl imageUrl = photoAttachment.getImageUrl();
        String large = imageUrl != null ? imageUrl.getLarge() : null;
        if (large != null) {
            if (large.length() == 0) {
                large = null;
            }
            if (large != null) {
                return large;
            }
        }
        if (imageUrl != null) {
            return imageUrl.getCustom(width, height);
        }
        return null;
    }

    public static final List<PhotoAttachment> getReadyPhotoAttachments(ActivityStory activityStory) {
        ArrayList<PhotoAttachment> readyAttachments = new ArrayList<>();
        int attachmentCount = activityStory.getAttachmentCount();
        for (int i = 0; i < attachmentCount; i++) {
            Attachment attachment = activityStory.getAttachment(i);
            if (attachment.getType() == Attachment.Type.PHOTO) {
                PhotoAttachment photoAttachment = attachment instanceof PhotoAttachment ? (PhotoAttachment) attachment : null;
                if (photoAttachment != null && photoAttachment.getStatus() == Attachment.Status.READY) {
                    ImageUrl imageUrl = photoAttachment.getImageUrl();
                    if (imageUrl != null) {
                        readyAttachments.add(photoAttachment);
                    }
                }
            }
        }
        return readyAttachments;
    }

    /**
     * Can be larger than the size of the list from getReadyPhotoAttachments, because photos that
     * are not READY or have no URL still count here.
     */
    public static final int photoAttachmentCount(ActivityStory activityStory) {
        int attachmentCount = activityStory.getAttachmentCount();
        int count = 0;
        for (int index = 0; index < attachmentCount; index++) {
            Attachment attachment = activityStory.getAttachment(index);
            if (attachment.getType() == Attachment.Type.PHOTO) {
                count++;
            }
        }
        return count;
    }
}
