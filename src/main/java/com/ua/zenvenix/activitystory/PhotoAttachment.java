package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;

/**
 * A photo attached to a story: the image the server serves in several sizes. It travels in intents
 * between the workout screens, so it is parcelable.
 */
public interface PhotoAttachment extends Attachment, Parcelable {

    /** The photo's sizes; null while the server has not processed the upload. */
    ImageUrl getImageUrl();

    /** The stats laid over the photo when it was composed, or null for a plain photo. */
    default AttachmentComposition getAttachmentComposition() {
        return null;
    }
}
