/*
 * Carries out notification actions in the background: liking or commenting on an activity story,
 * and accepting or declining a friend request. The broadcast receiver queues work here through
 * enqueueWork. onHandleWork first cancels the notification that sent the action, then reads that
 * action's extras and calls the matching helper with a callback. Each callback shows a success or
 * error toast by posting to a Handler, and logs failures. The helpers, user manager, analytics and
 * NotificationManager are set by Hilt in onCreate before any work is handled.
 */
package com.velvadex.android.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.JobIntentService;
import androidx.core.app.RemoteInput;

import com.velvadex.android.R;
import com.velvadex.android.activity.social.FriendshipHelper;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.friendship.Friendship;
import com.ua.zenvenix.friendship.FriendshipRef;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

public class NotificationActionIntentService extends Hilt_NotificationActionIntentService {

    /**
     * These action strings are compared against intent.getAction() in onHandleWork. Senders must
     * use exactly these values, or the intent falls through to the default branch.
     */
    public static final String LIKE_ACTIVITY_STORY_INTENT = "like_activity_story";
    public static final String COMMENT_ACTIVITY_STORY_INTENT = "comment_activity_story";
    public static final String ACCEPT_FRIEND_REQUEST_INTENT = "accept_friend_request";
    public static final String DECLINE_FRIEND_REQUEST_INTENT = "decline_friend_request";

    /**
     * Key under which the inline reply text is read from the RemoteInput results.
     */
    public static final String KEY_TEXT_REPLY = "key_text_reply";

    @Inject
    UserManager userManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    LikeCommentHelper likeCommentHelper;
    @Inject
    FriendshipHelper friendshipHelper;
    @Inject
    NotificationManager notificationManager;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the service, so
     * toasts posted through it run on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Enqueues work for this service under job id 1000.
     */
    public static void enqueueWork(Context context, Intent work) {
        // Every call uses job id 1000. JobIntentService expects one fixed id for each service
        // class, so all actions share that queue.
        JobIntentService.enqueueWork(context, NotificationActionIntentService.class, 1000, work);
    }

    private CharSequence getMessageText(Intent intent) {
        // getResultsFromIntent returns null when the intent carries no remote-input results, for
        // example a tap with no typed reply. This method then returns null too.
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput == null) {
            return null;
        } else {
            return remoteInput.getCharSequence(KEY_TEXT_REPLY);
        }
    }

    private void showToast(int stringResource) {
        // Posting to the handler sends the toast to the handler's thread, whichever thread runs
        // the helper callback. The application context is used so the toast does not depend on
        // this service staying alive.
        handler.post(new MyShowToastRunnable(this.getApplicationContext(), stringResource));
    }

    public static class MyShowToastRunnable implements Runnable {
        private int messageResId;
        private Context context;

        public MyShowToastRunnable(Context context, int messageResId) {
            this.messageResId = messageResId;
            this.context = context;
        }

        @Override
        public void run() {
            Toast.makeText(context, context.getString(messageResId), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onHandleWork(Intent intent) {
        String intentAction = intent.getAction();
        String notificationGroup = intent.getStringExtra("notification_group_id");
        // A missing id falls back to -1. cancel() then targets tag notificationGroup with id -1.
        int notificationId = intent.getIntExtra("notification_id", -1);
        MmfLogger.info(NotificationActionIntentService.class, "onHandleWork:  notificationGroup=" + notificationGroup + " notificationId=" + notificationId + " action=" + intentAction);

        // The notification is cancelled before the action runs, so it disappears even when the
        // action later fails or is ignored.
        notificationManager.cancel(notificationGroup, notificationId);

        switch (intentAction) {
            case LIKE_ACTIVITY_STORY_INTENT:
                String likeActivityStoryRefId = intent.getStringExtra("activity_story_ref_id");
                // Only the id is set on the reference; the second argument is left null.
                LinkEntityRef<ActivityStory> likeActivityStoryRef = new LinkEntityRef<>(likeActivityStoryRefId, null);
                likeCommentHelper.createLike(likeActivityStoryRef,
                        new MyCreateLikeCommentCallback(R.string.story_like_success, R.string.story_like_error));
                analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.ACTIONABLE_NOTIFICATION, "like", null);
                break;
            case COMMENT_ACTIVITY_STORY_INTENT:
                CharSequence commentText = getMessageText(intent);
                // With no reply text, no comment is posted and no event is tracked, but the
                // notification is already cancelled.
                if (commentText != null) {
                    String commentActivityStoryRefId = intent.getStringExtra("activity_story_ref_id");
                    LinkEntityRef<ActivityStory> commentActivityStoryRef = new LinkEntityRef<>(commentActivityStoryRefId, null);
                    likeCommentHelper.createComment(commentText.toString(), commentActivityStoryRef,
                            new MyCreateLikeCommentCallback(R.string.story_comment_success, R.string.story_comment_error));
                    analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.ACTIONABLE_NOTIFICATION, "comment", null);
                }
                break;
            case ACCEPT_FRIEND_REQUEST_INTENT:
                String acceptFriendRequestFromRefId = intent.getStringExtra("friend_request_friend_ref_id");
                // The request was sent to the current user, so the current user is the "to" side
                // and the sender id from the extras is the "from" side. The decline branch below
                // builds the same reference.
                FriendshipRef acceptFriendshipRef = FriendshipRef.getBuilder()
                        .setToUser(userManager.getCurrentUserRef())
                        .setFromUser(acceptFriendRequestFromRefId)
                        .build();
                friendshipHelper.acceptFriendRequest(acceptFriendshipRef, new MyAcceptFriendRequestCallback());
                break;
            case DECLINE_FRIEND_REQUEST_INTENT:
                String declineFriendRequestFromRefId = intent.getStringExtra("friend_request_friend_ref_id");
                FriendshipRef declineFriendshipRef = FriendshipRef.getBuilder()
                        .setToUser(userManager.getCurrentUserRef())
                        .setFromUser(declineFriendRequestFromRefId)
                        .build();
                friendshipHelper.deleteOrDenyFriendRequest(declineFriendshipRef, new MyDenyFriendRequestCallback());
                break;
            // Unknown actions do nothing beyond cancelling the notification above.
            default:
                break;
        }
    }

    /**
     * On success or error, shows a toast saying whether accepting the request worked; errors are
     * also logged at warn level.
     */
    public class MyAcceptFriendRequestCallback implements SaveCallback<Friendship> {

        @Override
        public void onSaved(Friendship friendship, UaException aE) {
            if (aE != null) {
                NotificationActionIntentService.this.showToast(R.string.friendship_approve_error);
                MmfLogger.warn(NotificationActionIntentService.class, "NotificationActionIntentService friendShip SaveCallback", aE);
                return;
            }

            NotificationActionIntentService.this.showToast(R.string.friendship_approve_success);
        }
    }

    public class MyDenyFriendRequestCallback implements DeleteCallback<Reference> {

        @Override
        public void onDeleted(Reference reference, UaException aE) {
            if (aE != null) {
                NotificationActionIntentService.this.showToast(R.string.friendship_decline_error);
                MmfLogger.warn(NotificationActionIntentService.class, "NotificationActionIntentService friendShip DeleteCallback", aE);
                return;
            }

            NotificationActionIntentService.this.showToast(R.string.friendship_decline_success);
        }
    }

    public class MyCreateLikeCommentCallback implements CreateCallback<ActivityStory> {

        /**
         * String resource ids for the toasts. The same callback class serves likes and comments,
         * with different messages for each.
         */
        int success;
        int error;

        public MyCreateLikeCommentCallback(int success, int error) {
            this.success = success;
            this.error = error;
        }

        @Override
        public void onCreated(ActivityStory activityStory, UaException aE) {
            if (aE != null) {
                NotificationActionIntentService.this.showToast(error);
                MmfLogger.warn(NotificationActionIntentService.class, "NotificationActionIntentService activity createLike", aE);
                return;
            }

            NotificationActionIntentService.this.showToast(success);
        }
    }
}
