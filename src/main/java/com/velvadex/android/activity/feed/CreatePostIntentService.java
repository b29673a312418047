/*
 * Builds a social-feed status post from the CreatePostData parcelled into the work intent, creates
 * it through ActivityStoryManager, and then either announces success on the event bus or uploads
 * each photo separately against the new story's reference. The post is created in one call; photos
 * are attached afterwards through the inherited attachImage, and each uploadImage call posts its
 * own CreateStatusPostEvent. If creation throws, or photos were given but the builder holds none,
 * the user gets a failure notification instead. Privacy ids from the model are mapped to
 * Privacy.Level, and unknown ids become private.
 */
package com.velvadex.android.activity.feed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.PhotoUploadIntentService;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryBuilder;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This service is for creating and uploading a custom entry into the social feed. The post can be a
 * status or photo or both.
 */
@AndroidEntryPoint(PhotoUploadIntentService.class)
public class CreatePostIntentService extends Hilt_CreatePostIntentService {

    /**
     * Extra key under which callers must put the CreatePostData parcelable; without it
     * onHandleWork hands the intent to the superclass.
     */
    public static final String POST_DATA = "createPostData";

    /**
     * The injected fields are package-private so the members injector in this package can assign
     * them directly after construction.
     */
    @ForApplication
    @Inject
    BaseApplication appContext;

    @Inject
    MmfSystemTime mmfSystemTime;

    @Inject
    AppConfig appConfig;

    @ForApplication
    @Inject
    UserManager userManager;

    @ForApplication
    @Inject
    ActivityStoryManager activityStoryManager;

    /**
     * Overwritten at the start of each onHandleWork call, so it only reflects the intent currently
     * being handled.
     */
    private CreatePostData model;


    /**
     * Passes this service class and a fixed id to the inherited enqueueWork, so every caller
     * enqueues work for the same service under the same id.
     */
    public static void enqueueWork(@NonNull Context context, @NonNull Intent intent) {
        enqueueWork(context, CreatePostIntentService.class, 1003, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        model = intent.getParcelableExtra(POST_DATA);
        if (model == null) {
            // Intents without post data, including the retry intents built in
            // showRetryNotification, fall through to the superclass's handling.
            super.onHandleWork(intent);
            return;
        }

        try {
            SocialSettings socialSettings = SocialSettings.getBuilder().build();

            ActivityStoryBuilder entity = new ActivityStoryBuilder()
                    .setStatus(model.post, getPrivacyLevel(model.privacyLevel), socialSettings)
                    .setActor(userManager.getCurrentUserRef());

            // Ends up holding the same URIs as model.photoUris, or stays empty when that list is
            // null or empty, which selects the branch below.
            List<Uri> attributes = new ArrayList<>();
            if (model.photoUris != null && !model.photoUris.isEmpty()) {
                for (Uri uri : model.photoUris) {
                    entity.addImageAttachment(uri);
                    attributes.add(uri);
                }
            }

            ActivityStory response = activityStoryManager.createStatus(entity);

            // Photos were requested but the builder reports no images, so the created story is
            // left without them; the retry notification carries the first photo and the story
            // reference.
            if (model.photoUris != null && model.photoUris.size() > 0 && entity.getImages().isEmpty()) {
                showRetryNotification(model.photoUris.get(0), response.getRef());
            } else if (attributes.isEmpty()) {
                eventBus.postAsync(new CreateStatusPostEvent());
            } else {
                // Positions count up from 0 in list order, so with three photos attachImage
                // receives 0, 1 and 2.
                int i = 0;
                for (Uri uri : attributes) {
                    attachImage(uri, response.getRef(), i);
                    i++;
                }
            }

        } catch (UaException e) {
            // Both arguments are null here because no story exists yet, so the notification gets
            // no tap action and keeps the generic failure text.
            showRetryNotification(null, null);
            MmfLogger.error(CreatePostIntentService.class, "Error saving post", e);
        }
    }

    /**
     * Uploads one photo as media of the existing story at the given position and posts a
     * CreateStatusPostEvent after each upload, so N photos produce N events.
     */
    @Override
    protected void uploadImage(Uri photo, EntityRef acitivityStoryRef, int position) throws Exception {
        ActivityStoryBuilder entity = new ActivityStoryBuilder().addImageAttachment(photo);
        mediaUploadManager.uploadActivityStoryMedia(entity, acitivityStoryRef, position);
        eventBus.postAsync(new CreateStatusPostEvent());
    }

    @Override
    protected void showRetryNotification(Uri photo, EntityRef acitivityStoryRef) {
        // Create the intent for the notification. This will launch this service again.
        Intent intent = new Intent(this, CreatePostIntentService.class);
        // The retry intent carries only these two extras and no POST_DATA.
        intent.putExtra("uri", photo);
        intent.putExtra("entityRef", acitivityStoryRef);
        // Using the current time as the request code gives each PendingIntent its own slot, so
        // FLAG_UPDATE_CURRENT does not replace the extras of an earlier retry.
        PendingIntent pendingIntent = PendingIntent.getService(this, (int) mmfSystemTime.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Create and post the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "miscellaneous_notification_channel")
                .setSmallIcon(R.drawable.common_ic_notification)
                .setContentTitle(this.getString(R.string.notification_post_fail))
                .setAutoCancel(true)
                .setContentText(this.getString(R.string.create_post_failed))
                .setGroup("miscellaneous_notification_channel");

        // Only a failure tied to a photo gets the tap-to-retry intent and the retry text; other
        // failures show the plain failure message.
        if(photo != null) {
            builder.setContentIntent(pendingIntent)
                   .setContentText(this.getString(R.string.upload_retry));
        }
        notificationChannelHelper.setNotificationChannel(builder, "miscellaneous_notification_channel");
        // The same tag and id are used on every failure, so a newer failure notification replaces
        // the one already shown.
        notificationManager.notify("miscellaneous_notification_channel", 4, builder.build());
    }

    private Privacy.Level getPrivacyLevel(long privacyId) {
        // The long is truncated to int before matching, so 4294967299 (2^32 + 3) becomes 3 and
        // maps to PUBLIC.
        switch ((int) privacyId) {
            case 0: // Only me
                return Privacy.Level.PRIVATE;
            case 1: // Friends
                return Privacy.Level.FRIENDS;
            case 3:  // Public
                return Privacy.Level.PUBLIC;
            // Covers 2, negatives and every other unmatched id, for example 2 returns PRIVATE.
            default: // Anything else should always be private
                return Privacy.Level.PRIVATE;
        }
    }

}
