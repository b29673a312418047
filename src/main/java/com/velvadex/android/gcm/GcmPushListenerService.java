/*
 * Turns incoming push messages into system notifications, choosing actions, group and channel from
 * the category carried in the payload's JSON extras. onMessageReceived parses the extras, builds
 * one NotificationCompat.Builder with a back-stacked deep-link intent, then adds category-specific
 * actions and usually posts at once. For workout-related categories it defers posting: a
 * MyFetchWorkoutTask fetches the activity story and route thumbnail into a
 * MyWorkoutNotificationModel, and onPostExecute posts either a custom expanded view or the plain
 * builder. Each notification is posted under its group ID as tag and a random numeric ID, and
 * every action intent carries both values.
 */
package com.velvadex.android.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.Injector;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.notification.NotificationActionBroadcastReceiver;
import com.velvadex.android.notification.NotificationActionIntentService;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryHighlight;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.notifications.NotificationCategory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public class GcmPushListenerService extends GcmListenerService {
    // Push payload keys
    public static final String USER_ID = "user_id";
    /**
     * Keys read from the JSON map in the extras string, except ALERT_KEY and EXTRAS_KEY, which are
     * read straight from the push Bundle.
     */
    public static final String URL_KEY = "url";
    public static final String ACTIVITY_STORY_ID = "activity_story_id";
    public static final String FRIEND_REQUEST_FRIEND_REF_ID = "friend_request_friend_ref_id";
    public static final String EXTRAS_KEY = "extras";
    public static final String CATEGORY_KEY = "category";
    public static final String ALERT_KEY = "alert";

    private static final String TAG = "GcmPushListenerService";

    /**
     * Extra names set on the action intents built here; NotificationActionIntentService reads the
     * typed reply under KEY_TEXT_REPLY through RemoteInput.
     */
    public static final String ACTIVITY_STORY_REF_ID = "activity_story_ref_id";
    public static final String FOCUS_COMMENT_PARAM = "focus_comment";
    public static final String KEY_TEXT_REPLY = "key_text_reply";


    //Notification IDs
    public static final String NOTIFICATION_GROUP_ID = "notification_group_id";
    /**
     * NOTIFICATION_GROUP_ID and NOTIFICATION_ID carry the tag and id that sendNotification posts
     * under, so an action handler can name this exact notification.
     */
    public static final String NOTIFICATION_ID = "notification_id";

    /**
     * Highlight keys compared against ActivityStoryHighlight.getKey(); only route is used while
     * fetching, the rest pick slots in the expanded workout view.
     */
    private static final String TYPE_DISTANCE = "distance";
    private static final String TYPE_ROUTE = "route";
    private static final String TYPE_DURATION = "duration";
    private static final String TYPE_STEPS = "steps";
    private static final String TYPE_PACE = "avg_pace";
    private static final String TYPE_ENERGY = "energy_burned";
    private static final String TYPE_SPEED = "avg_speed";
    private static final String TYPE_CADENCE = "cadence";

    /**
     * Injected in onCreate; the formatters are used only when building the expanded workout view.
     */
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    @Inject PaceSpeedFormat paceSpeedFormat;
    @Inject CaloriesFormat caloriesFormat;
    @Inject AnalyticsManager analyticsManager;
    @Inject NotificationManager notificationManager;
    @Inject NotificationChannelHelper notificationChannelHelper;
    @Inject ActivityStoryManager activityStoryManager;

    /**
     * Injection runs before super.onCreate so every injected field is set before any message
     * arrives; the application context must implement Injector or the cast throws.
     */
    @Override
    public void onCreate() {
        ((Injector)getApplicationContext()).getObjectGraph().inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // All parsing and building sits in one try block, so any failure, such as missing extras
        // or an unparsable payload, ends in the catch at the bottom, which reports the error and
        // posts nothing.
        String title;
        String alert;
        String deepLink;
        NotificationCompat.Builder builder;
        NotificationCategory category;
        String notifyTime;
        // Set only for the workout-related categories, where the background task posts the
        // notification instead of this method.
        boolean waitForNetwork = false;

        int mNotificationId;
        // Stays null for UNKNOWN, so that notification is posted with a null tag.
        String groupId = null;

        try {
            title = getResources().getString(R.string.app_name);
            alert = data.getString(ALERT_KEY);
            // Captured once so the collapsed and expanded custom views show the same receipt time.
            notifyTime = getCurrentTime();
            Gson gson = new Gson();

            String intentExtra = data.getString(EXTRAS_KEY);

            MmfLogger.info("GcmPushListenerService received push. " + intentExtra);

            // The extras string is a JSON object of string to string; Gson needs the TypeToken to
            // keep the generic map type.
            Map<String, String> dataMap = gson.fromJson(intentExtra, new TypeToken<HashMap<String, String>>() {}.getType());
            deepLink = dataMap.get(URL_KEY);
            category = NotificationCategory.parse(dataMap.get(CATEGORY_KEY));

            // Drawn before any intent is built because it serves as the request code for every
            // PendingIntent and as the notify id.
            mNotificationId = createNotificationId();

            // The category is stored by its value and the id travels too, so HostActivity receives
            // the same alert, category and id that were logged to analytics.
            Intent resultIntent = new Intent(this, HostActivity.class)
                    .setAction(Intent.ACTION_VIEW)
                    .setData(Uri.parse(deepLink))
                    .putExtra(ALERT_KEY, alert)
                    .putExtra(CATEGORY_KEY, category.getValue())
                    .putExtra(NOTIFICATION_ID, mNotificationId);

            // Built our back stack so the user can navigate us when we open
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

            // Adds the parents declared for HostActivity, so pressing back after opening the deep
            // link goes up into the app rather than out of it.
            stackBuilder.addParentStack(HostActivity.class);

            stackBuilder.addNextIntent(resultIntent);

            // The notification ID as request code gives each push its own content PendingIntent
            // slot, so a newer push does not replace the extras and deep link of one still showing.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            mNotificationId,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );

            // Kept in a local because the comment case below changes its text after it has been
            // handed to the builder.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(alert);

            builder = new NotificationCompat.Builder(this)
                    // Build our defaults from the OS defaults
                    // Lights flash (DEFAULT_LIGHTS)
                    // Vibrates (DEFAULT_VIBRATE)
                    // Beeps or uses ringtone (DEFAULT_SOUND)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.common_ic_notification)
                    .setContentTitle(title)
                    .setContentText(alert)
                    .setStyle(bigTextStyle)
                    .setContentIntent(resultPendingIntent)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));

            // Wear Extender
            NotificationCompat.WearableExtender wearExtender =  new NotificationCompat.WearableExtender();
            // Used only where a case calls builder.extend(wearExtender); the other categories
            // never attach it.
            Bitmap bg = BitmapFactory.decodeResource(getResources(),R.drawable.tour_bg);
            wearExtender.setBackground(bg);

            // Tracked for every parsed push, including UNKNOWN and those whose posting later
            // fails.
            analyticsManager.trackGenericEvent("push_notification_viewed", AnalyticsManager.mapOf("content", alert, "category", category.getValue()));

            // Each known case sets the group and channel; only friend requests, friend activity
            // and likes or comments add actions.
            switch (category) {
                case FRIEND_REQUEST_RECEIVED:
                    groupId = "friend_request_channel";
                    builder.setGroup("friend_request_channel");
                    notificationChannelHelper.setNotificationChannel(builder, "friend_request_channel");
                    String friend_user_id = dataMap.get(USER_ID);

                    // Accept and decline share the request code but have different actions, so the
                    // system keeps them as two separate PendingIntents instead of merging them.
                    Intent acceptFriendReqIntent = new Intent("accept_friend_request", null, this, NotificationActionBroadcastReceiver.class);
                    acceptFriendReqIntent.putExtra(FRIEND_REQUEST_FRIEND_REF_ID, friend_user_id);
                    acceptFriendReqIntent.putExtra(NOTIFICATION_GROUP_ID, groupId);
                    acceptFriendReqIntent.putExtra(NOTIFICATION_ID, mNotificationId);
                    // FLAG_ONE_SHOT lets each button fire once, so a second tap cannot send the
                    // same friend-request answer twice.
                    PendingIntent acceptReqPI = PendingIntent.getBroadcast(this, mNotificationId, acceptFriendReqIntent, PendingIntent.FLAG_ONE_SHOT);

                    builder.addAction(
                            R.drawable.ic_notification_accept,
                            getString(R.string.notification_accept),
                            acceptReqPI);

                    wearExtender.addAction(new NotificationCompat.Action(
                            R.drawable.ic_notification_accept_wear, getString(R.string.notification_accept), acceptReqPI));

                    Intent declineFriendReqIntent = new Intent("decline_friend_request", null, this, NotificationActionBroadcastReceiver.class);
                    declineFriendReqIntent.putExtra(FRIEND_REQUEST_FRIEND_REF_ID, friend_user_id);
                    declineFriendReqIntent.putExtra(NOTIFICATION_GROUP_ID, groupId);
                    declineFriendReqIntent.putExtra(NOTIFICATION_ID, mNotificationId);
                    PendingIntent declineReqPI = PendingIntent.getBroadcast(this, mNotificationId, declineFriendReqIntent, PendingIntent.FLAG_ONE_SHOT);

                    builder.addAction(
                            R.drawable.ic_notification_cancel,
                            getString(R.string.notification_decline),
                            declineReqPI);

                    wearExtender.addAction(new NotificationCompat.Action(
                            R.drawable.ic_notification_cancel_wear, getString(R.string.notification_decline), declineReqPI));

                    // Attached after both actions are added, so the wearable sees accept and
                    // decline alongside the phone buttons.
                    builder.extend(wearExtender);
                    break;
                case FRIEND_REQUEST_ACCEPTED:
                case ACTIVITY_STORY_PUBLISHED:
                case FRIEND_WORKOUT:
                    groupId = "friend_activity_channel";
                    builder.setGroup("friend_activity_channel");
                    notificationChannelHelper.setNotificationChannel(builder, "friend_activity_channel");
                    // The same story ID is stored on the model for the fetch and is used for the
                    // like action.
                    String story_id = dataMap.get(ACTIVITY_STORY_ID);

                    // Like and comment are added only to the wearable here; the phone gets them as
                    // buttons in the custom expanded view once the workout loads.
                    PendingIntent likeActivityStoryPI = createLikePendingIntent(groupId, mNotificationId, story_id);
                    PendingIntent commentActivityStoryPI = createCommentPendingIntent(groupId, mNotificationId, deepLink);

                    wearExtender.addAction(new NotificationCompat.Action(
                            R.drawable.ic_notification_like_wear, getString(R.string.like), likeActivityStoryPI));

                    wearExtender.addAction(new NotificationCompat.Action(
                            R.drawable.ic_notification_comment_wear, getString(R.string.comment), commentActivityStoryPI));

                    builder.extend(wearExtender);

                    // The model carries everything the task needs to finish and post the
                    // notification later.
                    MyWorkoutNotificationModel notificationModel = new MyWorkoutNotificationModel();
                    notificationModel.notificationBuilder = builder;
                    notificationModel.notificationId = mNotificationId;
                    notificationModel.groupId = groupId;
                    notificationModel.deepLink = deepLink;
                    notificationModel.alertMessage = alert;
                    notificationModel.notifyTime = notifyTime;
                    notificationModel.storyId = story_id;

                    // Tells the code after the switch not to post; the task must post instead, or
                    // no notification appears.
                    waitForNetwork = true;
                    // The collapsed custom view is set now so it is present even if the fetch
                    // finds no workout.
                    builder.setContent(createSmallView(alert, notifyTime));

                    MyFetchWorkoutTask task = new MyFetchWorkoutTask(notificationModel);
                    task.execute();

                    break;
                case ACTIVITY_STORY_LIKED:
                case ACTIVITY_STORY_COMMENTED_ON:
                case ACTIVITY_STORY_THREAD_REPLIED:
                    groupId = "likes_comments_mentions_channel";
                    builder.setGroup("likes_comments_mentions_channel");
                    notificationChannelHelper.setNotificationChannel(builder, "likes_comments_mentions_channel");
                    // Read straight from the map with a literal key; null when the push has no
                    // comment text, in which case the plain alert stays as the big text.
                    String comment_text = dataMap.get("comment_text");

                    if (comment_text != null) {
                        // The builder holds this same style object, so changing its text here
                        // still reaches the built notification, e.g. an alert of "Sam commented"
                        // and text "Nice run" shows Sam commented: "Nice run".
                        bigTextStyle.bigText(alert + ": \"" + comment_text + "\"");
                    }

                    // If a user is on android 7.0 or greater, allow them to reply from the push drawer
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Inline reply needs Android 7.0 (N); the typed text reaches the service
                        // under KEY_TEXT_REPLY.
                        RemoteInput remoteInput = new RemoteInput.Builder(KEY_TEXT_REPLY)
                                .setLabel(getString(R.string.reply))
                                .build();

                        // An explicit service intent, so the reply is sent without opening the
                        // app.
                        Intent commentIntent = new Intent("comment_activity_story", null, this, NotificationActionIntentService.class);
                        String activityStoryRefId = dataMap.get(ACTIVITY_STORY_ID);
                        commentIntent.putExtra(ACTIVITY_STORY_REF_ID, activityStoryRefId);
                        commentIntent.putExtra(NOTIFICATION_GROUP_ID, groupId);
                        commentIntent.putExtra(NOTIFICATION_ID, mNotificationId);
                        // One shot per notification id, so a single reply PendingIntent serves
                        // both the phone action and the wearable action.
                        PendingIntent commentPendingIntent = PendingIntent.getService(this, mNotificationId, commentIntent, PendingIntent.FLAG_ONE_SHOT);

                        NotificationCompat.Action action =
                                new NotificationCompat.Action.Builder(R.drawable.ic_notification_reply,
                                        getString(R.string.reply), commentPendingIntent)
                                        .addRemoteInput(remoteInput)
                                        .build();

                        builder.addAction(action);

                        wearExtender.addAction(action);

                        builder.extend(wearExtender);
                    } else {
                        // Below N there is no inline reply, so the action instead opens the deep
                        // link with FOCUS_COMMENT_PARAM set, asking the screen to focus its
                        // comment field.
                        Intent commentIntent = new Intent(Intent.ACTION_VIEW);
                        commentIntent.setData(Uri.parse(deepLink));
                        commentIntent.putExtra(FOCUS_COMMENT_PARAM, true);
                        commentIntent.putExtra(NOTIFICATION_GROUP_ID, groupId);
                        commentIntent.putExtra(NOTIFICATION_ID, mNotificationId);

                        PendingIntent commentedPendingIntent = PendingIntent.getActivity(this, mNotificationId, commentIntent, PendingIntent.FLAG_ONE_SHOT);

                        builder.addAction(R.drawable.ic_notification_reply, getString(R.string.notification_reply), commentedPendingIntent);

                        wearExtender.addAction(new NotificationCompat.Action(
                                R.drawable.ic_notification_reply_wear, getString(R.string.notification_reply), commentedPendingIntent));

                        builder.extend(wearExtender);
                    }
                    break;
                // Live tracking gets only a group and channel: no actions and no wearable
                // extender.
                case FRIEND_LIVE:
                    groupId = "friend_live_tracking_channel";
                    builder.setGroup("friend_live_tracking_channel");
                    notificationChannelHelper.setNotificationChannel(builder, "friend_live_tracking_channel");
                    break;
                case FRIEND_STATUS_PUBLISHED:
                case FRIEND_REPOST_PUBLISHED:
                case FRIEND_MEDIA_STATUS_PUBLISHED:
                case FACEBOOK_FRIEND_JOINED:
                case FOLLOWED_PAGE_PUBLISHED:

                    // Challenge notification
                case FRIEND_CHALLENGE_INVITE:
                case FRIEND_CHALLENGE_NEW_MEMBER:
                case FRIEND_CHALLENGE_START:
                case FRIEND_CHALLENGE_UPDATE:
                case FRIEND_CHALLENGE_END:
                case FRIEND_CHALLENGE_RESTARTING:
                    // All of these share the friend activity channel with no added actions, unlike
                    // the workout categories that also use it.
                    groupId = "friend_activity_channel";
                    builder.setGroup("friend_activity_channel");
                    notificationChannelHelper.setNotificationChannel(builder, "friend_activity_channel");

                    break;
                case GAIT_COACHING_INSIGHT:
                    groupId = "miscellaneous_notification_channel";
                    builder.setGroup("miscellaneous_notification_channel");
                    notificationChannelHelper.setNotificationChannel(builder, "miscellaneous_notification_channel");

                    break;
                // The notification is still posted below with the generic title and alert but no
                // group, channel or actions.
                case UNKNOWN:
                    MmfLogger.error("GcmPushListenerService unknown push category key. " + dataMap.get(CATEGORY_KEY));
                    break;
            }

            // Workout categories skip this; for all others the builder is complete here.
            if (!waitForNetwork) {
                Notification notification = builder.build();


                sendNotification(groupId, mNotificationId, notification);
            }


        } catch (Exception e) {
            // Logs the whole Bundle, not just the extras, to help reproduce the failure.
            MmfLogger.reportError("MyGcmListenerService.onMessageReceived unable to be processed. Abort. Message = " + data, e);
        }
    }

    /**
     * Mutable holder handed from onMessageReceived to MyFetchWorkoutTask; workout and routeImage
     * are filled during the fetch and stay null if it fails.
     */
    private static class MyWorkoutNotificationModel {
        NotificationCompat.Builder notificationBuilder;
        ActivityStoryWorkoutObject workout;
        Bitmap routeImage;
        String alertMessage;
        String notifyTime;
        String storyId;
        String deepLink;

        int notificationId;
        String groupId;
    }

    /**
     * Non-static so it can reach the injected activityStoryManager and the posting helpers of the
     * service.
     */
    private class MyFetchWorkoutTask extends ExecutorTask<Void, Void, Void> {

        private MyWorkoutNotificationModel model;

        public MyFetchWorkoutTask(MyWorkoutNotificationModel model) {
            this.model = model;
        }

        /**
         * Fetches the story by ID and records it only when its object is a workout; every
         * exception is logged and swallowed, so onPostExecute still gets to post something.
         */
        @Override
        protected Void onExecute(Void... params) {
            try {
                // Wraps the story ID from the push as a reference; the second argument is left
                // null.
                EntityRef<ActivityStory> activityStoryEntityRef = new LinkEntityRef<>(model.storyId, null);
                ActivityStory story = activityStoryManager.fetchActivityStory(activityStoryEntityRef);

                // Does this object exist and is it a Workout type?
                if (story != null && story.getObject().getType() == ActivityStoryObject.Type.WORKOUT) {

                    // Assigned before the highlight loop, so if an exception follows, workout
                    // stays set and the custom view is still built, just without a route image.
                    model.workout = (ActivityStoryWorkoutObject)story.getObject();
                    List<ActivityStoryHighlight> highlights = model.workout.getHighlights();

                    // Only the route highlight matters here; the other keys are read later when
                    // the view is built.
                    for (ActivityStoryHighlight highlight : highlights) {
                        switch (highlight.getKey()) {
                            case TYPE_ROUTE:
                                String imgUrl = highlight.getThumbnailUrl();
                                URL url;
                                try {
                                    // The thumbnail is downloaded synchronously inside this task;
                                    // a malformed URL is an IOException and is caught below.
                                    url = new URL(imgUrl);
                                    InputStream in = url.openConnection().getInputStream();
                                    Bitmap bmp;
                                    try {
                                        bmp = BitmapFactory.decodeStream(in);
                                    } finally {
                                        in.close();
                                    }
                                    // decodeStream gives null for undecodable data, which
                                    // createWorkoutCustomView treats the same as no image.
                                    model.routeImage = bmp;
                                } catch (IOException e) {
                                    // A failed download leaves routeImage null, so the route panel
                                    // simply stays hidden.
                                    MmfLogger.error("GcmPushListenerService failed to download route image for custom workout notification.", e);
                                }
                                break;
                        }
                    }

                }

            } catch (Exception ex) {
                // Reached by fetch failures and non-IO errors; the notification then falls back to
                // the plain builder unless workout was already set.
                MmfLogger.error("GcmPushListenerService failed to construct custom workout notification.", ex);

            }
            return null;
        }

        /**
         * Whichever path was taken, this posts exactly one notification, which is what the
         * waitForNetwork skip relies on.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            // Without a workout the builder still has its wearable like and comment actions and
            // the collapsed custom view.
            if (model.workout != null) {
                sendNotificationForWorkout(model);
            } else {
                sendNotification(model.groupId, model.notificationId, model.notificationBuilder.build());
            }
        }
    }

    /**
     * Broadcast to NotificationActionBroadcastReceiver with the story reference; one shot, keyed
     * by notification id, so each notification has its own like intent.
     */
    private PendingIntent createLikePendingIntent(String groupId, int id, String storyId) {
        Intent likeActivityStoryIntent = new Intent("like_activity_story", null, this, NotificationActionBroadcastReceiver.class);
        likeActivityStoryIntent.putExtra(ACTIVITY_STORY_REF_ID, storyId);
        likeActivityStoryIntent.putExtra(NOTIFICATION_GROUP_ID, groupId);
        likeActivityStoryIntent.putExtra(NOTIFICATION_ID, id);
        return PendingIntent.getBroadcast(this, id, likeActivityStoryIntent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Opens the story's deep link with FOCUS_COMMENT_PARAM; an activity PendingIntent cannot
     * collide with the like broadcast even though both use the same request code.
     */
    private PendingIntent createCommentPendingIntent(String groupId, int id, String deepLink) {
        Intent commentActivityStoryIntent = new Intent(Intent.ACTION_VIEW);
        commentActivityStoryIntent.setData(Uri.parse(deepLink));
        commentActivityStoryIntent.putExtra(FOCUS_COMMENT_PARAM, true);
        commentActivityStoryIntent.putExtra(NOTIFICATION_GROUP_ID, groupId);
        commentActivityStoryIntent.putExtra(NOTIFICATION_ID, id);
        return PendingIntent.getActivity(this, id, commentActivityStoryIntent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Layout for the collapsed state, showing the alert and the receipt time.
     */
    private RemoteViews createSmallView(String alert, String notifyTime) {
        // Collapsed
        RemoteViews remoteViewSmall = new RemoteViews(getPackageName(), R.layout.notification_activity_story_small);
        remoteViewSmall.setTextViewText(R.id.main_text_small, alert);
        remoteViewSmall.setTextViewText(R.id.time_view_small, notifyTime);
        return remoteViewSmall;
    }

    /**
     * Formats the current device time as a 12-hour clock with AM/PM, e.g. 3:07 PM; Locale.US keeps
     * the AM/PM text fixed whatever the device language.
     */
    private String getCurrentTime() {
        DateFormat df = new SimpleDateFormat("h:mm a", Locale.US);
        String time = df.format(new Date());
        return time;
    }

    /**
     * nextInt(61438 - 255 + 1) gives 0 to 61183, plus 255 gives an inclusive range of 255 to
     * 61438; e.g. a draw of 1000 gives id 1255.
     */
    private int createNotificationId() {
        int floor = 255;
        int max = 61438;
        return new Random().nextInt((max - floor) + 1) + floor;
    }

    /**
     * The group ID is used as the notify tag, so a notification is identified by the pair of tag
     * and id.
     */
    private void sendNotification(String groupId, int mNotificationId, Notification notification) {
        notificationManager.notify(groupId, mNotificationId, notification);
        MmfLogger.info("GcmPushListenerService created notification" + notification);
    }

    /**
     * Called only from onPostExecute once a workout was found; it fills in the expanded view and
     * posts.
     */
    private void sendNotificationForWorkout(MyWorkoutNotificationModel model) {
        //Collapsed
        model.notificationBuilder.setContent(createSmallView(model.alertMessage, model.notifyTime));

        // The like action here targets the same story ID used for the like action added to the
        // wearable extender earlier.
        String storyId = model.storyId;

        // These phone buttons reuse the request codes of the wearable actions; with the same
        // intent and FLAG_ONE_SHOT the system may hand back the same PendingIntent.
        PendingIntent likePendingIntent = createLikePendingIntent(model.groupId, model.notificationId, storyId);
        PendingIntent commentPendingIntent = createCommentPendingIntent(model.groupId, model.notificationId, model.deepLink);

        // The like and comment buttons are wired after the view is built, since
        // createWorkoutCustomView only fills in text and images.
        RemoteViews bigView = createWorkoutCustomView(model);
        bigView.setOnClickPendingIntent(R.id.notification_like_button, likePendingIntent);
        bigView.setOnClickPendingIntent(R.id.notification_comment_button, commentPendingIntent);

        // Custom big view replaces the BigTextStyle content when expanded; the collapsed view
        // stays the small layout.
        model.notificationBuilder.setCustomBigContentView(bigView);

        Notification notification = model.notificationBuilder.build();

        sendNotification(model.groupId, model.notificationId, notification);
        MmfLogger.info("GcmPushListenerService created notification" + notification);
    }

    /**
     * Fills a left slot (duration or distance) and a middle slot (pace, speed, energy, steps or
     * cadence) from the story's highlights, plus the route image on the right.
     */
    private RemoteViews createWorkoutCustomView(MyWorkoutNotificationModel model) {
        ActivityStoryWorkoutObject workout = model.workout;

        // Expanded
        RemoteViews remoteViewBig = new RemoteViews(getPackageName(), R.layout.notification_activity_story);

        // Toolbar
        remoteViewBig.setTextViewText(R.id.main_text_small, model.alertMessage);
        remoteViewBig.setTextViewText(R.id.time_view_small, model.notifyTime);

        // Track whether any highlight wrote into the left or middle slot, so that only slots with
        // content are made visible after the loop.
        boolean left = false;
        boolean middle = false;

        // When two highlights target the same slot, the one later in the list overwrites the
        // earlier, e.g. duration then distance leaves distance showing.
        List<ActivityStoryHighlight> highlights = workout.getHighlights();

        for (ActivityStoryHighlight highlight : highlights) {
            switch (highlight.getKey()) {
                case TYPE_DURATION:
                    remoteViewBig.setImageViewResource(R.id.left_icon, R.drawable.duration_icon);
                    remoteViewBig.setTextViewText(R.id.left_text, getString(R.string.feed_workout_highlight_duration));
                    // The cast to int drops any fractional part before formatting.
                    remoteViewBig.setTextViewText(R.id.left_value, durationFormat.formatShort((int) workout.getDuration()));
                    left = true;
                    break;
                case TYPE_DISTANCE:
                    remoteViewBig.setImageViewResource(R.id.left_icon, R.drawable.distance_icon);
                    remoteViewBig.setTextViewText(R.id.left_text, getString(R.string.feed_workout_highlight_distance));
                    // Value and unit are joined with a space, with the unit text taken from the
                    // injected distance format.
                    remoteViewBig.setTextViewText(R.id.left_value, distanceFormat.format(workout.getDistance().doubleValue()) + " " + distanceFormat.getUnits());
                    left = true;
                    break;
                case TYPE_PACE:
                    remoteViewBig.setImageViewResource(R.id.center_icon, R.drawable.avgpace_icon);
                    remoteViewBig.setTextViewText(R.id.center_text, getString(R.string.feed_workout_highlight_pace));
                    remoteViewBig.setTextViewText(R.id.center_value, paceSpeedFormat.getPace(workout.getAveragePace(), true));
                    middle = true;
                    break;
                case TYPE_SPEED:
                    remoteViewBig.setImageViewResource(R.id.center_icon, R.drawable.avgpace_icon);
                    remoteViewBig.setTextViewText(R.id.center_text, getString(R.string.feed_workout_highlight_speed));
                    remoteViewBig.setTextViewText(R.id.center_value, paceSpeedFormat.getSpeed(workout.getAveragePace()) + " " + paceSpeedFormat.getSpeedUnits());
                    middle = true;
                    break;
                case TYPE_ENERGY:
                    remoteViewBig.setImageViewResource(R.id.center_icon, R.drawable.calories_icon);
                    remoteViewBig.setTextViewText(R.id.center_text, getString(R.string.feed_workout_highlight_energy));
                    // Energy is handed over in joules as an int; CaloriesFormat turns it into the
                    // displayed figure.
                    remoteViewBig.setTextViewText(R.id.center_value, caloriesFormat.formatFromJoules(workout.getEnergyBurned().intValue(), false, false));
                    middle = true;
                    break;
                case TYPE_STEPS:
                    remoteViewBig.setImageViewResource(R.id.center_icon, R.drawable.steps_icon);
                    remoteViewBig.setTextViewText(R.id.center_text, getString(R.string.feed_workout_highlight_steps));
                    remoteViewBig.setTextViewText(R.id.center_value, workout.getSteps().toString());
                    middle = true;
                    break;
                case TYPE_CADENCE:
                    remoteViewBig.setImageViewResource(R.id.center_icon, R.drawable.cadence_icon);
                    remoteViewBig.setTextViewText(R.id.center_text, getString(R.string.feed_workout_highlight_cadence));
                    remoteViewBig.setTextViewText(R.id.center_value, workout.getSteps().toString());
                    middle = true;
                    break;
                // The right panel is shown only when a thumbnail was downloaded; a route highlight
                // without an image leaves it hidden.
                case TYPE_ROUTE:
                    if (model.routeImage != null) {
                        remoteViewBig.setViewVisibility(R.id.story_right, View.VISIBLE);
                        remoteViewBig.setImageViewBitmap(R.id.route_image, model.routeImage);
                    }
                    break;
                // Unrecognised keys are logged and skipped, leaving the slots as they were.
                default:
                    MmfLogger.warn("GcmPushListenerService ActivityStoryHighlight did't match any case: " + highlight.getKey());
            }
        }

        // The slot panels are only ever made visible here, so a slot without a matching highlight
        // does not appear.
        if (left) {
            remoteViewBig.setViewVisibility(R.id.story_left, View.VISIBLE);
        }
        if (middle) {
            remoteViewBig.setViewVisibility(R.id.story_middle, View.VISIBLE);
        }

        return remoteViewBig;
    }
}
