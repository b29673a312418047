package com.velvadex.android.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseIntentService;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.ua.zenvenix.EntityRef;

import javax.inject.Inject;

/**
 * A service that uploads photos onto an entity the server already holds, one at a time; a photo
 * that fails to upload gets a retry notification, whose intent (extras "uri" and "entityRef")
 * comes back here and uploads that photo again.
 */
public abstract class PhotoUploadIntentService extends BaseIntentService {

    @Inject
    protected MediaUploadManager mediaUploadManager;

    @Inject
    protected NotificationManager notificationManager;

    @Inject
    protected NotificationChannelHelper notificationChannelHelper;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Uri photo = intent.getParcelableExtra("uri");
        EntityRef entityRef = intent.getParcelableExtra("entityRef");
        if (photo != null && entityRef != null) {
            attachImage(photo, entityRef, 0);
        }
    }

    /** Uploads the photo as the entity's attachment at position; a failure posts the retry notification. */
    protected void attachImage(Uri photo, EntityRef entityRef, int position) {
        try {
            uploadImage(photo, entityRef, position);
        } catch (Exception e) {
            MmfLogger.error(PhotoUploadIntentService.class, "Error uploading photo", e);
            showRetryNotification(photo, entityRef);
        }
    }

    protected abstract void uploadImage(Uri photo, EntityRef entityRef, int position) throws Exception;

    protected abstract void showRetryNotification(Uri photo, EntityRef entityRef);
}
