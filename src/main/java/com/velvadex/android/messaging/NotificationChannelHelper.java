package com.velvadex.android.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * Puts a notification on its channel, making the channel first where the system has none by that
 * id (Android 8 and later). The channels and the names the user sees in the system settings are
 * listed in {@link #channelName}.
 */
public class NotificationChannelHelper {

    Context context;

    NotificationManager notificationManager;

    @Inject
    public NotificationChannelHelper(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    public void setNotificationChannel(NotificationCompat.Builder builder, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(channelId) == null) {
            // The ongoing record notification updates every few seconds: it stays silent.
            int importance = "record_ongoing_notification_channel".equals(channelId)
                    ? NotificationManager.IMPORTANCE_LOW
                    : NotificationManager.IMPORTANCE_DEFAULT;
            notificationManager.createNotificationChannel(
                    new NotificationChannel(channelId, channelName(channelId), importance));
        }
        builder.setChannelId(channelId);
    }

    private CharSequence channelName(String channelId) {
        switch (channelId) {
            case "record_ongoing_notification_channel":
                return context.getString(R.string.notification_channel_record_ongoing);
            case "friend_request_channel":
                return context.getString(R.string.notification_channel_friend_request);
            case "friend_activity_channel":
                return context.getString(R.string.notification_channel_friend_activity);
            case "likes_comments_mentions_channel":
                return context.getString(R.string.notification_channel_likes_comments_mentions);
            case "friend_live_tracking_channel":
                return context.getString(R.string.notification_channel_friend_live_tracking);
            default:
                return context.getString(R.string.notification_channel_miscellaneous);
        }
    }
}
