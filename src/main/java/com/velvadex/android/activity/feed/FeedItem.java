/*
 * One row of an activity feed: it holds an ActivityStory and the injected helpers, binds the story
 * to a FeedItemViewHolder, and passes user actions to a FeedItemListener. init, setFeedType and
 * setPosition fill the fields that tracking and listener calls read, so they should run before any
 * action. initViewHolder must run before any method that touches viewHolder. Liking and unliking
 * go through LikeCommentHelper, whose callbacks update likedByUser and then refetch the story
 * through ActivityStoryManager. The refetched story replaces the field, rebinds the view holder
 * and is reported to the listener along with the item's position.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingSession;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryPageActor;
import com.ua.zenvenix.activitystory.ActivityStoryUserActor;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;

import java.util.Map;

import javax.inject.Inject;

/**
 * Subclasses pick their row layout through getViewType, and the Trackable contract is met by
 * toViewTrackingModel at the end of the class, which builds a view session from the same analytics
 * fields that trackEvent uses.
 */
public abstract class FeedItem implements Trackable {

    /**
     * Distinct row layout ids from 0 to 11; ViewType below lists every one of them, so a new
     * layout id must be added in both places.
     */
    static final int VIEW_TYPE_HIDDEN = 0;
    static final int VIEW_TYPE_WORKOUT_STORY = 1;
    static final int VIEW_TYPE_FRIENDSHIP_STORY = 2;
    static final int VIEW_TYPE_SUGGESTED_FRIENDS = 3;
    static final int VIEW_TYPE_AD = 4;
    static final int VIEW_TYPE_LOADING = 5;
    static final int VIEW_TYPE_STATUS = 6;
    static final int VIEW_TYPE_GROUP = 7;
    static final int VIEW_TYPE_GROUP_LEADERBOARD = 8;
    static final int VIEW_TYPE_SUGGESTED_CHALLENGE = 9;
    static final int VIEW_TYPE_PRODUCT_CAROUSEL = 10;
    static final int VIEW_TYPE_HEADER_COMMUNITY = 11;

    /**
     * Compared against the story source id; a match hides the generic source label in
     * shouldShowSource and lets sourceClicked launch another app.
     */
    private static final String RECORD_SOURCE_ID = "32";

    /**
     * Lets lint flag any getViewType result that is not one of the constants above.
     */
    @IntDef({VIEW_TYPE_HIDDEN, VIEW_TYPE_WORKOUT_STORY, VIEW_TYPE_FRIENDSHIP_STORY,
            VIEW_TYPE_SUGGESTED_FRIENDS, VIEW_TYPE_AD, VIEW_TYPE_LOADING, VIEW_TYPE_STATUS,
            VIEW_TYPE_GROUP, VIEW_TYPE_GROUP_LEADERBOARD, VIEW_TYPE_SUGGESTED_CHALLENGE,
            VIEW_TYPE_PRODUCT_CAROUSEL, VIEW_TYPE_HEADER_COMMUNITY})
    public @interface ViewType {
    }

    @ViewType
    public abstract int getViewType();

    /**
     * A client-canceled network failure returns early, with no log, no state change and no
     * refetch. Any other error is logged but still triggers refreshStory, so the row is redrawn
     * from server data. Success sets likedByUser to true before the refetch.
     */
    private class CreateLikeCallback implements CreateCallback {
        @Override
        public void onCreated(Resource resource, UaException exception) {
            // Canceled request should not show error message to user

            if (exception instanceof UaNetworkFailedException) {
                UaNetworkFailedException uaNetworkFailedException = (UaNetworkFailedException) exception;
                if (uaNetworkFailedException.getCode() == UaException.Code.CLIENT_CANCELED) {
                    return;
                }
            }

            if (exception != null) {
                MmfLogger.error("Failed to like story.", exception);
            } else {
                likedByUser = true;
            }
            refreshStory();
        }
    }

    /**
     * Mirrors CreateLikeCallback: a canceled request is ignored, other errors are logged, success
     * clears likedByUser, and every non-canceled outcome refetches the story.
     */
    private class DeleteLikeCallback implements DeleteCallback {
        @Override
        public void onDeleted(Reference reference, UaException exception) {
            // Canceled request should not show error message to user

            if (exception instanceof UaNetworkFailedException) {
                UaNetworkFailedException uaNetworkFailedException = (UaNetworkFailedException) exception;
                if (uaNetworkFailedException.getCode() == UaException.Code.CLIENT_CANCELED) {
                    return;
                }
            }

            if (exception != null) {
                MmfLogger.error("Failed to unlike story.", exception);
            } else {
                likedByUser = false;
            }
            refreshStory();
        }
    }

    /**
     * Implemented by the screen hosting the feed. onStoryClicked returns true when it consumed the
     * tap, and storyClicked then skips the detail-tapped event.
     */
    public interface FeedItemListener {
        boolean onStoryClicked(FeedItem feedItem, View row);

        void onDetailClick(FeedItem feedItem);

        void onLikesClicked(ActivityStory story);

        void onImageClick();

        void onImageClick(FeedItem feedItem);

        void onUserClicked(EntityRef userRef);

        void onFeedEmpty();

        void onPrivacyError();

        void onPrivacyClicked(FeedItem feedItem);

        void onShareClicked(FeedItem feedItem);

        void onStoryRefresh(int location, ActivityStory updatedStory);

        void onRemoveItem(FeedItem feedItem);

        void onCommentClicked(FeedItem feedItem, ActivityStory story, View view);

        void onCommentsLoaded();

        void onOptionClicked(FeedItem feedItem, View view);
    }

    // Analytics
    @Inject
    ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;
    /**
     * Analytics context for this row, set by init and setFeedType and copied into every event
     * built by trackEvent and toViewTrackingModel.
     */
    protected String feedType;
    protected String feedTrackingId;
    protected String feedVariantId;

    // Injections
    @Inject
    LikeCommentHelper likeCommentHelper;
    @ForApplication
    @Inject
    Resources res;
    @ForApplication
    @Inject
    BaseApplication context;
    @ForApplication
    @Inject
    ActivityStoryManager activityStoryManager;
    @ForApplication
    @Inject
    UserManager userManager;
    @Inject
    AnalyticsManager analytics;

    // MemberVariables
    private Request activityStoryRequest;
    /**
     * May be null, because init accepts a null story; only detailClicked and populateLikesString
     * check for that, and the other story-reading methods dereference it directly.
     */
    protected ActivityStory story;
    /**
     * Seeded from isLikedByCurrentUser in init and setActivityStory, and flipped only by the like
     * callbacks on success; refreshStory replaces story without touching this flag.
     */
    protected boolean likedByUser;
    private int contentTitle;

    protected FeedItemViewHolder viewHolder;
    protected FeedItemListener feedItemListener;
    protected boolean fullLayout;
    /**
     * Row index set by setPosition; sent with analytics and passed to onStoryRefresh so the host
     * can update the matching row.
     */
    protected int position;

    /////////////////  INIT METHODS /////////////////
    public void init(@Nullable ActivityStory topStory, boolean fullLayout, @NonNull FeedItemListener feedItemListener, String feedTrackingId, String feedVariantId) {

        // Assigns fields only; no network call or view binding happens here.
        this.story = topStory;
        this.fullLayout = fullLayout;
        this.feedItemListener = feedItemListener;
        this.feedTrackingId = feedTrackingId;
        this.feedVariantId = feedVariantId;

        // With a null story, likedByUser keeps whatever value it already had.
        if (topStory != null) {
            likedByUser = topStory.isLikedByCurrentUser();
        }
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    @Nullable
    public ActivityStory getStory() {
        return story;
    }

    /**
     * Like init, a null argument clears the story but leaves likedByUser unchanged.
     */
    public void setActivityStory(ActivityStory activityStory) {
        this.story = activityStory;
        if (this.story != null) {
            likedByUser = this.story.isLikedByCurrentUser();
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public int getContentTitle() {
        return contentTitle;
    }

    /**
     * Each step runs only if the holder reports the matching capability. A full layout fetches the
     * comment list over the network, while a compact layout renders from the story itself, passing
     * false to populateComments.
     */
    public void initViewHolder(FeedItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;

        if (viewHolder.hasProfilePhoto()) {
            viewHolder.updateProfilePhoto(getProfilePhotoUri());
        }
        if (viewHolder.isLikingEnabled()) {
            populateLikesString();
            viewHolder.initLikeView();
        }
        if (viewHolder.isCommentingEnabled()) {
            if (fullLayout) {
                fetchComments();
            } else {
                viewHolder.populateComments(story, false);
            }
        }
    }

    /////////////////  BUTTON METHODS /////////////////
    public void onLiked() {
        // Users with a private profile get onPrivacyError instead, and nothing is sent or tracked.
        if (userManager.getCurrentUser().getProfilePrivacy().getLevel() == Privacy.Level.PRIVATE) {
            feedItemListener.onPrivacyError();
            return;
        }

        // Remove any pending activity story request
        removePreviousActivityStoreRequest();

        // Any pending refetch has just been canceled and dropped, so only the refetch started by
        // this like's callback can update the row.
        likeCommentHelper.createLike(story, new CreateLikeCallback());

        // Tracked as soon as the request is issued, before the outcome is known, so failed likes
        // are counted too.
        trackEvent("feed_story_liked");
    }

    public void onDisliked() {
        if (userManager.getCurrentUser().getProfilePrivacy().getLevel() == Privacy.Level.PRIVATE) {
            feedItemListener.onPrivacyError();
            return;
        }

        // Remove any pending activity story request
        removePreviousActivityStoreRequest();

        // Uses the same cancel-then-request order as onLiked, with the delete callback clearing
        // likedByUser on success.
        likeCommentHelper.deleteLike(story, new DeleteLikeCallback());

        trackEvent("feed_story_unliked");
    }

    private void removePreviousActivityStoreRequest() {
        // Cancels only a request that is not already canceled, then drops the handle so a later
        // call does nothing.
        if (activityStoryRequest != null) {
            if (!activityStoryRequest.isCanceled()) {
                activityStoryRequest.cancel();
            }
            activityStoryRequest = null;
        }
    }

    private void trackEvent(String eventName) {
        // Needs a non-null story, because story.getId() is read unconditionally; events are always
        // labelled with the feed fragment's class name and the activity-feed category.
        activityFeedAnalyticsHelper.getBuilder()
                .setTrackingId(feedTrackingId)
                .setFeedVariantId(feedVariantId)
                .setActivityStory(story)
                .setFeedProperties(feedType, position)
                .setEventProperties(AnalyticsManager.EventCategory.ACTIVITY_FEED, eventName, story.getId(), ActivityFeedFragment.class.getName())
                .build()
                .send();
    }

    public void shareButtonClicked() {
        feedItemListener.onShareClicked(this);
    }

    public void storyClicked(View row) {
        if (userManager.getCurrentUser().getProfilePrivacy().getLevel() == Privacy.Level.PRIVATE) {
            feedItemListener.onPrivacyError();
            return;
        }

        // A null row falls back to the holder's item view, so initViewHolder must already have
        // run.
        if (!feedItemListener.onStoryClicked(this, row == null ? viewHolder.getItemView() : row)) {
            // Only track story if it was not consumed
            trackEvent("feed_story_detail_tapped");
        }
    }

    public void setStoryDetailEnabled(boolean enabled) {
        viewHolder.setStoryDetailEnabled(enabled);
    }

    /**
     * Used by profilePhotoClicked when the actor is not a user; it goes through the same privacy
     * check.
     */
    public void storyClicked() {
        storyClicked(null);
    }

    public void detailClicked() {
        // Story may be null, so skip tracking then
        if (story != null) {
            trackEvent("feed_story_detail_tapped");
        }

        feedItemListener.onDetailClick(this);
    }

    public void optionsClicked(View anchorView) {
        feedItemListener.onOptionClicked(this, anchorView);
    }

    public void commentsClicked(ActivityStory story, View view) {
        feedItemListener.onCommentClicked(this, story, view);
    }

    public void userClicked(EntityRef callActor) {
        // A null actor means the tap refers to the current user.
        EntityRef userRef = callActor == null ? userManager.getCurrentUserRef() : callActor;
        feedItemListener.onUserClicked(userRef);
    }

    public void refreshStory() {
        FeedItem item = this;
        // The returned request is stored so that a later like or unlike can cancel it. On error
        // the callback does nothing, so the row keeps its old story. On success the story is
        // replaced, a bound holder is rebound, and the listener gets the new story with this row's
        // position.
        activityStoryRequest = activityStoryManager.fetchActivityStory(story.getRef(), (activityStory, e) -> {
            if (e == null) {
                item.story = activityStory;
                if (item.viewHolder != null) {
                    item.viewHolder.setFeedItem(item);
                }
                item.feedItemListener.onStoryRefresh(position, activityStory);
                Log.i("Like", "refreshStory()" + activityStory.toString());
            }
        });
    }

    public void refreshFeedItem() {
        viewHolder.setFeedItem(this);
    }

    public void removeItem() {
        feedItemListener.onRemoveItem(this);
    }
    ////////////////////////////   UTILITY METHODS   ///////////////////////////////

    protected void populateLikesString() {
        // A missing story and a null like string are handled alike: an empty text is shown with
        // false as the second argument.
        SpannableString likeString = story != null ? likeCommentHelper.getLikeString(story) : null;
        if (likeString != null)
            viewHolder.populateLikesString(likeString, true);
        else
            viewHolder.populateLikesString(new SpannableStringBuilder(""), false);
    }

    protected void fetchComments() {
        FeedItem item = this;
        // Requires a non-null story and a bound view holder. The callback logs an error and returns,
        // and otherwise calls activityStoryList.getAll() directly.
        activityStoryManager.fetchActivityStoryList(story.getCommmentsRef(), (activityStoryList, e) -> {
            if (e != null) {
                MmfLogger.error("Failed to fetch comments.", e);
                return;
            }

            // Update layout with comments
            item.viewHolder.populateComments(activityStoryList.getAll());
            // The listener is told only after the holder has the comments, and only on success.
            item.feedItemListener.onCommentsLoaded();
        });
    }

    protected String getProfilePhotoUri() {
        ActivityStoryActor actor = story.getActor();
        String postPhotoUrl = null;
        // Asks for a 60 dp square image, converted to pixels for the device density, so the same
        // width is passed to getCustom twice.
        int dpiPixels = Utils.calculateDpiPixels(context, 60);
        if (actor != null) {
            // Only user and page actors have a photo; a group actor, a null actor or a missing
            // photo returns null.
            switch (actor.getType()) {
                case USER:
                    ImageUrl postPhotos = ((ActivityStoryUserActor) actor).getProfilePhoto();
                    if (postPhotos != null) {
                        postPhotoUrl = postPhotos.getCustom(dpiPixels, dpiPixels);
                    }
                    break;

                case PAGE:
                    postPhotos = ((ActivityStoryPageActor) actor).getProfilePhoto();
                    if (postPhotos != null) {
                        postPhotoUrl = postPhotos.getCustom(dpiPixels, dpiPixels);
                    }
                    break;
            }
        }
        return postPhotoUrl;
    }

    /**
     * Group actors supply getName rather than getTitle; any other type returns null, and a null
     * actor throws.
     */
    protected String getActorTitle(ActivityStoryActor actor) {
        String name = null;
        switch (actor.getType()) {
            case USER:
                name = (((ActivityStoryUserActor) actor).getTitle());
                break;

            case PAGE:
                name = (((ActivityStoryPageActor) actor).getTitle());
                break;

            case GROUP:
                name = (((ActivityStoryGroupActor) actor).getName());
                break;
        }
        return name;
    }

    public boolean shouldShowSource() {
        // A label is shown only when a source exists, its site name lacks the prefix tested here,
        // and its id is not RECORD_SOURCE_ID.
        return story.getSource() != null && !story.getSource().getSiteName().startsWith("MapMy") && !story.getSource().getId().equals(RECORD_SOURCE_ID);
    }

    public void sourceClicked(Context context) {
        // Assumes the story has a source; any source other than RECORD_SOURCE_ID makes a tap do
        // nothing.
        if (story.getSource().getId().equals(RECORD_SOURCE_ID)) {
            goToSource(context, "com.ua.record");
        }
    }

    public void likesClicked() {
        feedItemListener.onLikesClicked(story);
    }

    /**
     * If the package has a launch intent, the app is opened with a deep link to this story's id;
     * otherwise the store listing for the package is opened. NEW_TASK is needed because the given
     * context may not be an Activity.
     */
    public void goToSource(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        Intent intent = manager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse("uarkrd://stories/" + story.getId()));
            context.startActivity(intent);
        } else {
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
            appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appStoreIntent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(appStoreIntent);
        }
    }

    /**
     * Subclasses may return another array; this default lists the third-party story options.
     */
    public int getOptionsListId() {
        return R.array.story_options_third_party;
    }

    public void profilePhotoClicked() {
        // A story without an id opens the current user's profile. A user actor opens that user's
        // profile, and any other actor opens the story detail.
        if (story.getId() == null) {
            userClicked(userManager.getCurrentUserRef());
        } else if (story.getActor().getType() == ActivityStoryActor.Type.USER) {
            userClicked(((ActivityStoryUserActor) story.getActor()).getUserRef());
        } else {
            storyClicked();
        }
    }

    public void imageClicked() {
        // imageClicked and feedImageClicked both call the FeedItem overload of onImageClick; the
        // no-argument overload is never called from this class.
        feedItemListener.onImageClick(this);
    }

    public void feedImageClicked() {
        feedItemListener.onImageClick(this);
    }

    @Override
    public ViewTrackingSession toViewTrackingModel() {
        // Story attributes come from the analytics helper using the same fields as trackEvent, and
        // this session reports the "feed_story_viewed" event.
        Map<String, Object> map = activityFeedAnalyticsHelper.generateStoryAttributes(story, feedTrackingId, feedVariantId, position, feedType);

        ViewTrackingSession session = new ViewTrackingSession();
        session.setEventName("feed_story_viewed");
        session.setAttributes(map);
        return session;
    }
}
