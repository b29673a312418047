/*
 * Shows an upload-error notification whose action button sends a broadcast to
 * WorkoutPhotoUploadRetryReceiver, and can also re-queue an upload directly. showRetryNotification
 * packs the workout id, reference key, URI string and attachment index into that broadcast. retry
 * takes the same four values and hands them to the scheduler's enqueueSingle.
 */
package com.velvadex.android.workout.photo;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.velvadex.android.R;
import com.velvadex.android.messaging.NotificationChannelHelper;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class WorkoutPhotoUploadRetryNotificationHelper {
    public static final int $stable = 8;
    private final Context appContext;
    private final NotificationChannelHelper notificationChannelHelper;
    private final NotificationManager notificationManager;
    private final WorkoutPhotoUploadScheduler scheduler;

    @Inject
    public WorkoutPhotoUploadRetryNotificationHelper(@ApplicationContext Context appContext, NotificationManager notificationManager, NotificationChannelHelper notificationChannelHelper, WorkoutPhotoUploadScheduler scheduler) {
        this.appContext = appContext;
        this.notificationManager = notificationManager;
        this.notificationChannelHelper = notificationChannelHelper;
        this.scheduler = scheduler;
    }

    public final void retry(String workoutId, String workoutReferenceKey, Uri uri, int attachmentIndex) {
        this.scheduler.enqueueSingle(workoutId, workoutReferenceKey, uri, attachmentIndex);
    }

    public final void showRetryNotification(String workoutId, String workoutReferenceKey, Uri uri, int attachmentIndex) {
        Intent intent = new Intent(this.appContext, WorkoutPhotoUploadRetryReceiver.class);
        intent.putExtra("workout_id", workoutId);
        intent.putExtra("workout_reference_key", workoutReferenceKey);
        // The URI is stored as a string, so the receiving side has to parse it back. A null uri
        // throws here, before anything is posted.
        intent.putExtra("uri", uri.toString());
        intent.putExtra("attachment_index", attachmentIndex);
        // The URI's hash is the request code, so each image gets its own pending intent. A later
        // notification for the same URI replaces the extras of the earlier one through
        // FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE stops the intent from being filled in by whoever
        // fires the action.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.appContext, uri.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder group = new NotificationCompat.Builder(this.appContext, "miscellaneous_notification_channel").setSmallIcon(R.drawable.common_ic_notification).setContentTitle(this.appContext.getString(R.string.error_image_upload)).setAutoCancel(true).setContentText(this.appContext.getString(R.string.upload_retry)).setGroup("miscellaneous_notification_channel");
        group.addAction(0, this.appContext.getString(R.string.upload_retry), broadcast);
        this.notificationChannelHelper.setNotificationChannel(group, "miscellaneous_notification_channel");
        // The tag and id are fixed, so posting a new retry notification replaces the one already
        // shown, even for a different image. Only the latest retry action stays visible.
        this.notificationManager.notify("miscellaneous_notification_channel", 5, group.build());
    }
}
