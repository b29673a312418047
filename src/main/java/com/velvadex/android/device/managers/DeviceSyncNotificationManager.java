/*
 * Posts a notification giving the number of staged Atlas workouts, which opens HostActivity on the
 * workouts deep link when tapped. Its application context, notification manager and channel helper
 * are field-injected after the empty constructor runs, so createSyncNotification must be called
 * only on an injected instance.
 */
package com.velvadex.android.device.managers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.messaging.NotificationChannelHelper;

import javax.inject.Inject;

public class DeviceSyncNotificationManager {
    /**
     * The workouts deep link is parsed once and set as the data of every intent this class builds.
     */
    private static final String DEEPLINK_WORKOUTS_URL = DeepLinkLocation.DeeplinkPrefix + "workouts";
    private static final Uri URI_WORKOUTS = Uri.parse(DEEPLINK_WORKOUTS_URL);

    @Inject
    @ForApplication
    BaseApplication appContext;

    @Inject
    @ForApplication
    NotificationManager notificationManager;

    @Inject
    NotificationChannelHelper notificationChannelHelper;

    @Inject
    public DeviceSyncNotificationManager() { /** dagger **/ }

    /**
     * Create the notification for staged workouts from Atlas.
     * @param atlasSyncCount The number of staged Atlas workouts
     */
    public void createSyncNotification(int atlasSyncCount) {
        //when a user selects a notification that was related to workouts, take them to the workout list
        Intent workoutsNotifIntent = new Intent(appContext, HostActivity.class);
        workoutsNotifIntent.setData(URI_WORKOUTS);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
        // its extras instead of adding a new one.
        PendingIntent workoutsNotifPendingIntent = PendingIntent.getActivity(appContext,
                0, workoutsNotifIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // A zero count posts nothing and leaves any notification already shown in place.
        if (atlasSyncCount == 0) {
            return;
        }

        // The count both picks the plural form and fills the text, so 1 and 5 give different
        // wording.
        String notifString = appContext.getResources().getQuantityString(R.plurals.sync_atlas_notification_text, atlasSyncCount, atlasSyncCount);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "miscellaneous_notification_channel")
                .setSmallIcon(R.drawable.common_ic_notification)
                .setContentTitle(notifString)
                .setContentText(appContext.getString(R.string.sync_atlas_notification_sub))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(workoutsNotifPendingIntent)
                .setGroup("miscellaneous_notification_channel");
        notificationChannelHelper.setNotificationChannel(builder, "miscellaneous_notification_channel");
        // Tag plus id 6 identify the notification, so each new post replaces the previous sync
        // notification rather than stacking.
        notificationManager.notify("miscellaneous_notification_channel", 6, builder.build());
    }
}
