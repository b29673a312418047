/*
 * Displays a single activity story with its comments, opened either from a full story or from a
 * ref. In ref mode the view is only a loading row. onStartSafe fetches the story, and the fetch
 * callback opens either workout details or a new instance of this fragment built from the full
 * story, then finishes. In full-story mode onCreateViewSafe picks a FeedItem and view holder by
 * the story's object type, wraps the story in a FeedStory, and observes FeedDetailViewModel. Row
 * actions go through MyFeedItemListener, and popup menu choices go through MyStoryOptionsListener.
 * All of them share the story, feedStory, item, viewHolder and position fields that
 * onCreateViewSafe fills first.
 */
package com.velvadex.android.activity.feed.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelritor.workout.photos.presentation.WorkoutPhotoViewerLauncher;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.CommentsView;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.PrivacyErrorDialog;
import com.velvadex.android.activity.feed.list.item.FeedItem;
import com.velvadex.android.activity.feed.list.item.FeedItemAction;
import com.velvadex.android.activity.feed.list.item.FeedItemListener;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder;
import com.velvadex.android.activity.feed.list.item.viewholder.LoadingItemViewHolder;
import com.velvadex.android.activity.feed.model.FeedStory;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeSummaryFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryImpl;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryRef;
import com.ua.zenvenix.activitystory.ActivityStoryStatusObject;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.object.ActivityStoryStatusObjectImpl;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.moderation.ModerationAction;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.user.UserRef;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Shows one activity story on its own with its comments, built from either a full story or a ref
 * that is fetched and then re-opened as a detail screen. Results go back to the caller through
 * setResult with the story and its feed position. The story's comments come from the server
 * through the screen's view model, which the row is bound to again each time it posts them.
 */
@AndroidEntryPoint(BaseFragment.class)
public class ActivityStoryFragment extends Hilt_ActivityStoryFragment
{
    private static final String TAG = "ActivityStoryFragment";

    /**
     * Argument keys; STORY and STORY_POSITION are also the extras of every Intent this fragment
     * passes to setResult, so callers read results with the same constants.
     */
    public static final String STORY = "story";
    public static final String COMMENTING = "commenting";
    public static final String STORY_POSITION = "position";
    public static final String TRACKING_ID = "tracking_id";
    public static final String FEED_VARIANT_ID="feed_variant_id";
    public static final String FEED_TYPE = "feed_type";
    /**
     * Private because only createArgs(ActivityStoryRef, String) writes it; its presence selects
     * the fetch path in both onCreateViewSafe and onStartSafe.
     */
    private static final String REF = "ref";

    private EditText commentField;
    private CommentsView commentsView;
    private ActivityStory story;
    private FeedItem item;
    /**
     * Feed position from the arguments, echoed back in every result Intent; Bundle.getInt yields 0
     * when the key is absent, as in ref mode.
     */
    private int position;
    /**
     * Read once from the arguments; onResumeSafe clears it after opening the keyboard, so only the
     * first resume focuses the comment field.
     */
    private boolean commenting;
    private String feedType;
    /**
     * At most one privacy update is kept: a new choice cancels the running task, and onFinally and
     * onStopSafe set this back to null.
     */
    private MyUpdateWorkoutPrivacyTask myUpdateWorkoutPrivacyTask;
    /**
     * Non-null while an edit fetch is running; the edit_workout menu case starts a new task only
     * when this is null.
     */
    private MyEditWorkoutTask myEditWorkoutTask;
    private ScrollView scrollView;
    /**
     * Raised by CreateCommentCallback after a comment is created and lowered by onCommentsLoaded
     * once it has scrolled.
     */
    boolean scollToBottom = false;
    private Handler handler;
    private String trackingId;
    private String feedVariantId;
    /**
     * Guards onDetailClick against repeated taps; onResumeSafe and handleImage set it back to
     * false.
     */
    private boolean storyClicked = false;
    /**
     * The wrapper handed to the view model; onStoryLoaded replaces it with each story the view
     * model posts, so menu and like actions use the latest one.
     */
    private FeedStory feedStory;
    private FeedItemViewHolder viewHolder;
    private FeedDetailViewModel viewModel;
    /**
     * One listener instance serves both the first item.init call and every rebinding in
     * onStoryLoaded.
     */
    private final MyFeedItemListener feedItemListener = new MyFeedItemListener();

    /**
     * Cast to HostActivity when showing the report dialog and the profile screen from the story
     * menu.
     */
    @Inject @ForFragment Context context;

    /**
     * Each view creation takes a fresh item from the provider that matches the story's object
     * type.
     */
    @Inject
    Provider<WorkoutFeedItem> workoutItemProvider;
    @Inject
    Provider<StatusPostItem> statusPostItemProvider;
    @Inject
    Provider<FriendshipItem> friendshipItemProvider;
    @Inject
    Provider<GroupLeaderboardItem> leaderboardItemProvider;

    @Inject
    LikeCommentHelper likeCommentHelper;

    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    ModerationHelper moderationHelper;

    @ForApplication
    @Inject
    ModerationManager moderationManager;

    @Inject PopupMenuHelper popupMenuHelper;
    @Inject Provider<PrivacyDialog> privacyDialogProvider;
    @Inject UaExceptionHandler uaExceptionHandler;

    @ForApplication
    @Inject
    RouteManager routeManager;

    @ForApplication
    @Inject
    ActivityTypeManager activityTypeManager;

    /**
     * put returns the value that WorkoutEditFragment.createArgs carries, so the editor reads the
     * converted workout from this cache.
     */
    @Inject WorkoutInfoMemoryCache workoutInfoMemoryCache;

    /**
     * Same type as uaExceptionHandler; only MyUpdateWorkoutPrivacyTask uses this one.
     */
    @Inject
    UaExceptionHandler exceptionHandler;

    @ForApplication
    @Inject
    ImageCache imageCache;

    @ForApplication @Inject WorkoutManager workoutManager;

    @ForApplication @Inject ActivityStoryManager activityStoryManager;

    @ForApplication @Inject UserManager userManager;

    @Inject
    ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;

    /**
     * For callers that hold only a ref: STORY, position and tracking keys are left out, so those
     * fields read null or 0 until the fetched story is reopened through the other createArgs.
     */
    public static Bundle createArgs(ActivityStoryRef ref, String feedType)
    {
        Bundle args = new Bundle();
        args.putParcelable(REF, ref);
        args.putString(FEED_TYPE, feedType);
        return args;
    }

    /**
     * Full-story arguments; commenting true makes the first resume focus the comment field and
     * show the keyboard.
     */
    public static Bundle createArgs(ActivityStory story, boolean commenting, int position, String trackingId, String feedVariantId, String feedType)
    {
        Bundle args = new Bundle();
        args.putParcelable(STORY, story);
        args.putBoolean(COMMENTING, commenting);
        args.putInt(STORY_POSITION, position);
        args.putString(TRACKING_ID, trackingId);
        args.putString(FEED_VARIANT_ID, feedVariantId);
        args.putString(FEED_TYPE, feedType);
        return args;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Without arguments no view is built, and the listeners, handler and view model stay null.
        Bundle args = getArguments();
        if (args == null)
        {
            return null;
        }

        HostActivity hostActivity = getHostActivity();
        final int ACTIVITY_FEED = R.string.activityFeed;
        hostActivity.setContentTitle(ACTIVITY_FEED);
        // In ref mode STORY is absent and this is null, but that branch returns before story is
        // used.
        story = (ActivityStory) args.getParcelable(STORY);
        commenting = args.getBoolean(COMMENTING);
        position = args.getInt(STORY_POSITION);
        trackingId = args.getString(TRACKING_ID);
        feedVariantId = args.getString(FEED_VARIANT_ID);
        feedType = args.getString(FEED_TYPE);

        View view;
        // REF is checked before the story's type, so a bundle with both keys still takes the
        // loading path.
        if(args.containsKey(REF)) {
            // the story is fetched in onStartSafe, show a loading view until then
            LoadingItemViewHolder loadingItemViewHolder = new LoadingItemViewHolder(container);
            return loadingItemViewHolder.getItemView();
        } else {
            // Each supported object type pairs an item from its provider with a matching view
            // holder; any other type returns null before item, viewHolder, handler or the view
            // model are set.
            switch(story.getObject().getType()) {
                case WORKOUT: {
                    item = workoutItemProvider.get();
                    viewHolder = new WorkoutFeedItem.ViewHolder(container);
                    view = viewHolder.getItemView();
                }
                break;
                case USER: {
                    item = friendshipItemProvider.get();
                    // The friendship holder is also given the signed-in user's id.
                    viewHolder = new FriendshipItem.ViewHolder(container, true, userManager.getCurrentUserRef().getId());
                    view = viewHolder.getItemView();
                }
                break;
                case STATUS: {
                    item = statusPostItemProvider.get();
                    viewHolder = new StatusPostItem.ViewHolder(container, true);
                    view = viewHolder.getItemView();
                }
                break;
                case GROUP_LEADERBOARD: {
                    item = leaderboardItemProvider.get();
                    viewHolder = new GroupLeaderboardItem.ViewHolder(container);
                    view = viewHolder.getItemView();
                }
                break;
                default: {
                    return null;
                }
            }
            viewHolder.setImageLoader(new MyImageLoader());
            feedStory = new FeedStory();
            feedStory.setStory((ActivityStoryImpl) story);
            // Objects.toString maps null to the empty string, so the FeedStory never holds null
            // ids; for example, a null trackingId becomes "".
            feedStory.setTrackingId(Objects.toString(trackingId, ""));
            feedStory.setFeedVariantId(Objects.toString(feedVariantId, ""));
            item.init(feedStory, true, feedItemListener, feedStory.getTrackingId(), feedStory.getFeedVariantId());
            item.setFeedType(feedType);
            item.setPosition(position);
            viewHolder.setFeedItem(item);
            // A content title of 0 means the item supplies none, so the feed title stays.
            getHostActivity().setContentTitle(item.getContentTitle() != 0 ? item.getContentTitle() : ACTIVITY_FEED);
            // These ids are looked up in whichever row layout was chosen above and used without
            // null checks, so every such layout needs the scroll view, post button, comment field
            // and comment view.
            scrollView = (ScrollView) view.findViewById(R.id.scrollView);

            Button postButton = (Button) view.findViewById(R.id.postCommentButton);
            postButton.setOnClickListener(new MyCommentPostClickListener());
            commentField = (EditText)view.findViewById(R.id.commentField);
            commentsView = (CommentsView)view.findViewById(R.id.commentView);
            commentsView.setCommentOnLongClickListener(new MyCommentOnLongClickListener());
            commentsView.setModerationHelper(moderationHelper);
            // Created only on this path; onResumeSafe posts to it when commenting is set.
            handler = new Handler();

            // The story's comments come through the view model, and the row is bound again with
            // each story it posts.
            viewModel = new ViewModelProvider(this).get(FeedDetailViewModel.class);
            viewModel.getStory().observe(getViewLifecycleOwner(), this::onStoryLoaded);
            viewModel.refreshComments(feedStory);

            return view;
        }
    }

    /** Binds the row to the story and comments the view model posts, and hands the story back as the result. */
    private void onStoryLoaded(FeedStory loaded)
    {
        // Both fields are replaced so later menu actions, likes and results use the story as the
        // server returned it.
        feedStory = loaded;
        story = loaded.getStory();
        item.init(loaded, true, feedItemListener, loaded.getTrackingId(), loaded.getFeedVariantId());
        viewHolder.setFeedItem(item);
        // The result is set again on every load, so the caller always gets the latest story at the
        // original position.
        feedItemListener.onStoryRefresh(position, story);
        // Scrolls only when a comment was just posted; see scollToBottom.
        feedItemListener.onCommentsLoaded();
    }

    @Override
    public void onStartSafe()
    {
        Bundle args = getArguments();
        // This runs on every start, so in ref mode the fetch repeats on each start until the fetch
        // callback finishes the fragment.
        if(!args.isEmpty() && args.containsKey(REF)) {
            ActivityStoryRef ref = args.getParcelable(REF);
            activityStoryManager.fetchActivityStory(ref, new FetchActivityStoryCallback());
        }
    }

    @Override
    public void onResumeSafe()
    {
        storyClicked = false;
        // The keyboard request is posted to run 100 ms later rather than at once, and commenting
        // is cleared so that later resumes leave the keyboard alone.
        if(commenting)
        {
            handler.postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(commentField, InputMethodManager.SHOW_IMPLICIT);
                    commentField.requestFocus();
                }
            }, 100);
            commenting = false;
        }
    }

    @Override
    public void onStopSafe()
    {
        // Cancelling keeps a stopped screen from rebinding the row when the privacy task ends; an
        // edit task is not cancelled here, and its onPostExecute can still open the editor.
        if(myUpdateWorkoutPrivacyTask != null)
        {
            myUpdateWorkoutPrivacyTask.cancel();
            myUpdateWorkoutPrivacyTask = null;
        }
    }

    /**
     * Only the first attachment is checked, and only a photo opens the viewer; storyClicked is
     * reset whenever the story has any attachment, while a story without attachments changes
     * nothing.
     */
    protected void handleImage() {
        if(story.getAttachmentCount() > 0) {
            if(story.getAttachment(0).getType() == Attachment.Type.PHOTO) {
                Bundle args = PhotoViewerFragment.createArgs(story, false, null);
                getHostActivity().show(PhotoViewerFragment.class, args);
            }
            storyClicked = false;
        }
    }

    /**
     * Shows the keyboard, then posts a full scroll down 100 ms later so the comment field is
     * brought into view.
     */
    private void openKeyboard() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(commentField, InputMethodManager.SHOW_IMPLICIT);
        commentField.requestFocus();
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 100);
    }

    /**
     * The long-pressed view's tag holds the comment as an ActivityStory. If the signed-in user
     * wrote the comment, the first-party comment menu is used; if they own the story but not the
     * comment, story_comment_options is used; otherwise the third-party menu is used.
     */
    private void showCommentDialog(View view) {
        ActivityStory commentStory = (ActivityStory) view.getTag();
        int optionsMenuId;
        if(commentStory.getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
            optionsMenuId = R.menu.first_party_story_comment_options;
        } else if (story.getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
            optionsMenuId = R.menu.story_comment_options;
        } else {
            optionsMenuId = R.menu.third_party_comment_options;
        }
        popupMenuHelper.getBuilder()
                .setListener(new MyStoryOptionsListener(commentStory, view))
                .setView(view)
                .setMenuId(optionsMenuId)
                .build()
                .show();
    }

    private void openReportContentDialog(ActivityStory reportStory, boolean isComment) {
        // add story to be hidden
        moderationHelper.addStory(reportStory.getRef().getId());

        // open dialog
        ReportContentDialogFragment dialog = ReportContentDialogFragment.newInstance(isComment);
        dialog.setListener(new ReportContentClickListener(reportStory, isComment));
        // The dialog is attached to the host activity's fragment manager, reached by casting the
        // injected context.
        dialog.show(((HostActivity) context).getSupportFragmentManager(), "ReportDialog");
    }

    /**
     * DeleteActivityStoryCallback puts the screen's story field, not this parameter, into its
     * result.
     */
    private void deleteStory(ActivityStory story) {
        activityStoryManager.deleteStory(story.getRef(),
                new DeleteActivityStoryCallback());
    }

    private void reportContent(ActivityStory story, boolean isComment) {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "feed_story_flagged", story.getId());
        // MyModerationCallback hides the flagged story or comment locally whether or not the flag
        // call fails.
        moderationManager.flagEntity(story.getRef(), new MyModerationCallback(story, isComment));
    }

    @Override
    public String getAnalyticsKey()
    {
        return "activity_story";
    }

    /**
     * Listener for call backs from the {@link PrivacyDialog} for status posts
     */
    private class StatusPrivacyClickListener implements PrivacyDialog.Listener {

        private final FeedItem feedItem;

        public StatusPrivacyClickListener(FeedItem feedItem) {
            this.feedItem = feedItem;
        }

        @Override
        public void onPrivacyReset(Privacy.Level level)
        {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "status_post_select_privacy", level.name());

            ((ActivityStoryStatusObjectImpl) feedItem.getStory().getObject()).setPrivacy(PrivacyHelper.getPrivacyFromId(level.id));
            activityStoryManager.patchActivityStory(feedItem.getStory(), feedItem.getStory().getRef(), new MyUpdateActivityStoryCallback(feedItem));

        }
    }

    /**
     * Listener for call backs from the {@link PrivacyDialog} for workouts
     */
    private class WorkoutPrivacyClickListener implements PrivacyDialog.Listener {

        private final FeedItem feedItem;

        public WorkoutPrivacyClickListener(FeedItem feedItem) {
            this.feedItem = feedItem;
        }

        @Override
        public void onPrivacyReset(Privacy.Level level)
        {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "status_post_select_privacy", level.name());
            // Cancelling the earlier task first means that only the latest chosen level goes on to
            // be written.
            if (myUpdateWorkoutPrivacyTask != null)
            {
                myUpdateWorkoutPrivacyTask.cancel();
                myUpdateWorkoutPrivacyTask = null;
            }

            myUpdateWorkoutPrivacyTask = new MyUpdateWorkoutPrivacyTask(level, feedItem);
            myUpdateWorkoutPrivacyTask.execute();
        }
    }

    /**
     * Updates an activity story object
     */
    private class MyUpdateActivityStoryCallback implements CreateCallback<ActivityStory> {

        private final FeedItem feedItem;

        public MyUpdateActivityStoryCallback(FeedItem feedItem) {
            this.feedItem = feedItem;
        }

        /**
         * The created story replaces the item's story only when e is null.
         */
        @Override
        public void onCreated(ActivityStory createdActivityStory, UaException e)
        {
            if (e != null)
            {
                uaExceptionHandler.handleException(ActivityStoryFragment.class, e);
                return;
            }
            // Bound again, the status row shows the story's privacy as the server now holds it.
            feedStory.setStory((ActivityStoryImpl) createdActivityStory);
            viewModel.refreshComments(feedStory);
        }
    }

    /**
     * Fetches the workout behind a workout story, rebuilds it with the chosen privacy level and
     * writes it back. Both manager calls return or throw directly, and the first UaException stops
     * the sequence and becomes the result.
     */
    private class MyUpdateWorkoutPrivacyTask extends ExecutorTask<Void, Void, UaException>
    {
        private final Privacy.Level level;
        private final FeedItem feedItem;

        public MyUpdateWorkoutPrivacyTask(Privacy.Level level, FeedItem feedItem)
        {
            this.level = level;
            this.feedItem = feedItem;
        }

        @Override
        protected UaException onExecute(Void... params)
        {
            WorkoutRef workoutRef = ((ActivityStoryWorkoutObject)feedItem.getStory().getObject()).getWorkoutRef();
            Workout uaSdkWorkout;
            try
            {
                uaSdkWorkout = workoutManager.fetchWorkout(workoutRef, true);
            }
            catch (UaException e)
            {
                MmfLogger.error(ActivityStoryFragment.class, "Encountered exception with fetching workout");
                return e;
            }

            // The builder starts from the fetched workout, and only its privacy is changed here.
            WorkoutBuilder builder = workoutManager.getWorkoutBuilderUpdate(uaSdkWorkout, false);
            builder.setPrivacy(level);

            try
            {
                workoutManager.updateWorkout(builder.build());
            }
            catch (UaException e)
            {
                exceptionHandler.handleException(ActivityStoryFragment.class, "WorkoutDetailFragment Error updating workout privacy", e);
                return e;
            }

            return null;
        }

        @Override
        protected void onPostExecute(UaException result)
        {
            // The row is rebound with the same item whether the result is null or an exception.
            viewHolder.setFeedItem(feedItem);
        }

        @Override
        protected void onFinally()
        {
            // Clearing the field lets the next privacy choice start a task without cancelling this
            // one.
            myUpdateWorkoutPrivacyTask = null;
        }
    }

    /**
     * Loads everything the editor needs: the workout, its route when it has one, and its activity
     * type, then converts them to a WorkoutInfo. Any UaException is reported and leaves the result
     * null, so no editor opens.
     */
    private class MyEditWorkoutTask extends ExecutorTask<ActivityStory, Void, WorkoutInfo> {

        /**
         * Written in onExecute and read in onPostExecute, which carries the fetched activity type
         * into the editor's arguments.
         */
        ActivityType type;

        @Override
        protected WorkoutInfo onExecute(ActivityStory... params) {
            Workout workout;
            WorkoutInfo workoutInfo = null;
            try
            {
                workout = workoutManager.fetchWorkout(((ActivityStoryWorkoutObject)params[0].getObject()).getWorkoutRef(), true);
                Route uaSdkRoute = null;
                if (workout.getRouteRef() != null)
                {
                    // Workouts without a route reference pass a null route to the converter.
                    uaSdkRoute = routeManager.fetchRoute(workout.getRouteRef());
                }

                type = activityTypeManager.fetchActivityType((ActivityTypeRef) workout.getActivityTypeRef());

                // Fill in the current workout info with details from the uaSdk workout
                workoutInfo = workoutConverter.fromUaSdkWorkout(workout, uaSdkRoute);
            }
            catch (UaException e)
            {
                MmfLogger.reportError(ActivityStoryFragment.class, "Could not open workout for editing.", e);
            }

            return workoutInfo;
        }

        @Override
        protected void onPostExecute(WorkoutInfo workoutInfo)
        {
            HostActivity hostActivity = getHostActivity();
            if(workoutInfo != null) {
                // The editor is shown with this fragment as its target and request code 0.
                hostActivity.show(WorkoutEditFragment.class,
                        WorkoutEditFragment.createArgs(workoutInfoMemoryCache.put(workoutInfo), type, false),
                        ActivityStoryFragment.this, 0);
            }
        }

        @Override
        protected void onFinally() {
            myEditWorkoutTask = null;
        }
    }

    private class MyDeleteCallback implements DeleteCallback<WorkoutRef>
    {

        private String storyId;

        MyDeleteCallback(String storyId) {
            this.storyId = storyId;
        }

        @Override
        public void onDeleted(WorkoutRef deletedWorkoutRef, UaException exception)
        {
            if (exception == null)
            {
                Intent intent = new Intent();
                intent.putExtra(ActivityStoryFragment.STORY, story);
                intent.putExtra(ActivityStoryFragment.STORY_POSITION, position);
                // Result code 1 marks a deletion, which differs from Activity.RESULT_OK (-1) used
                // by onStoryRefresh, so the caller can tell a removed story from an updated one.
                setResult(1, intent);
                finish();
            }
            else
            {
                MmfLogger.error(ActivityStoryFragment.class, "Workout delete failed: ", exception);
                // On failure the screen stays open and shows a dialog with a single OK button.
                AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
                builder.setMessage(R.string.deleteWorkoutFailed);
                builder.setPositiveButton(R.string.ok, null);
                builder.show();
            }

        }
    }


    private class MyModerationCallback implements CreateCallback<ModerationAction>
    {
        private ActivityStory story;
        private boolean isComment;

        protected MyModerationCallback(ActivityStory story, boolean isComment)
        {
            this.story = story;
            this.isComment = isComment;
        }

        @Override
        public void onCreated(ModerationAction result, UaException exception)
        {
            // The local hide happens before the exception check, so content stays hidden even when
            // the flag request fails; the comment view is touched only while the fragment is
            // attached.
            if (isComment)
            {
                moderationHelper.addComment(story.getId());
                if (isAdded())
                {
                    commentsView.removeComment(story);
                }
            }
            else
            {
                moderationHelper.addStory(story.getId());
            }

            if (exception != null)
            {
                MmfLogger.error(ActivityStoryFragment.class, "Failed to report content.", exception);
            }
        }
    }

    /**
     * Gives the view holder image loading that forwards each call to the application ImageCache.
     */
    private class MyImageLoader implements BaseViewHolder.ImageLoader
    {
        @Override
        public void loadImage(ImageView view, int resId)
        {
            imageCache.loadImage(view, resId);
        }

        @Override
        public void loadImage(ImageView view, String uri)
        {
            imageCache.loadImage(view, uri);
        }

        @Override
        public void loadImage(ImageView view, String uri, int placeholderResId)
        {
            imageCache.loadImage(view, uri, placeholderResId);
        }

        @Override
        public void loadImageRoundedCorners(ImageView view, String uri, int data, int dataType)
        {
            imageCache.loadRoundedCornerImage(view, uri, data, dataType);
        }

        @Override
        public ImageCache getCache()
        {
            return imageCache;
        }
    }

    private class MyCommentPostClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The keyboard is hidden and the field cleared before the request; on failure
            // CreateCommentCallback puts the text back. An empty field is sent as is.
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(commentField.getWindowToken(), 0);

            String comment = commentField.getText().toString();
            commentField.setText("");
            likeCommentHelper.createComment(comment, story.getRef(), new CreateCommentCallback(comment));
            // This analytics event is sent at click time, before the server confirms the comment.
            activityFeedAnalyticsHelper.getBuilder()
                    .setTrackingId(trackingId)
                    .setFeedVariantId(feedVariantId)
                    .setActivityStory(story)
                    .setFeedProperties(feedType, position)
                    .setEventProperties(AnalyticsManager.EventCategory.ACTIVITY_FEED, "feed_story_commented", story.getId(), ActivityStoryFragment.class.getName())
                    .build()
                    .send();
        }
    }

    private class MyCommentOnLongClickListener implements View.OnLongClickListener
    {
        @Override
        public boolean onLongClick(View v)
        {
            showCommentDialog(v);
            // Returning false leaves the long click unconsumed.
            return false;
        }
    }

    /**
     * Serves both the story options menu and the comment menus: story is the story or comment the
     * menu was opened for, and commentView is the anchor view, whose tag delete_comment reads.
     */
    private class MyStoryOptionsListener implements PopupMenu.OnMenuItemClickListener
    {
        View commentView;
        ActivityStory story;

        MyStoryOptionsListener(ActivityStory story, View commentView)
        {
            this.story = story;
            this.commentView = commentView;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem)
        {
            switch (menuItem.getItemId())
            {
                case R.id.view_profile:
                    // Builds a user ref from the actor id of the story or comment the menu belongs
                    // to.
                    UserRef userRef = UserRef.getBuilder()
                            .setId(story.getActor().getId())
                            .build();
                    Bundle profileArgs = ProfileFragment.createArgs(userRef);
                    ((HostActivity)context).show(ProfileFragment.class, profileArgs, false);
                    break;
                case R.id.edit_workout:
                    // Editing starts only for workout stories and only when no edit task is
                    // already running, so repeated taps do not start several fetches.
                    if(story.getObject().getType() == ActivityStoryObject.Type.WORKOUT && myEditWorkoutTask == null) {
                        myEditWorkoutTask = new MyEditWorkoutTask();
                        //noinspection unchecked
                        myEditWorkoutTask.execute(story);
                    }
                    break;
                case R.id.delete_workout: {
                    // The object is cast to a workout object without a type check.
                    WorkoutRef workoutRef = ((ActivityStoryWorkoutObject)story.getObject()).getWorkoutRef();
                    activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_deleted", workoutRef, "activity_story");
                    workoutManager.deleteWorkout(workoutRef, new MyDeleteCallback(story.getId()));
                } break;
                case R.id.delete_post:
                    deleteStory(story);
                    break;
                case R.id.report_post:
                    openReportContentDialog(story, false);
                    break;
                case R.id.report_user_comment:
                    openReportContentDialog(story, true);
                    break;
                case R.id.delete_comment:
                    // The comment to delete travels to the view model on the FeedStory, so it is
                    // set before deleteComment is called.
                    feedStory.setCommentStory((ActivityStory) commentView.getTag());
                    viewModel.deleteComment(feedStory);
                    break;
                default:
                    MmfLogger.error(ActivityStoryFragment.class, "ActivityStoryFragment unhandled menu item case");
            }
            // Every item, including unhandled ones, is reported as handled.
            return true;
        }
    }

    /**
     * The row's actions: each one goes to the handler of its kind below; likes go to the view
     * model, and the screens the row names open in the host.
     */
    private class MyFeedItemListener implements FeedItemListener
    {
        @Override
        public void onFeedAction(FeedItemAction action, FeedStory actionStory, int pos, View view)
        {
            // Handlers receive the screen's own item and feedStory; the actionStory and pos
            // arguments are not used.
            switch (action) {
                case STORY_CLICKED:
                case COMMENT_CLICK:
                    // A click without a view is ignored, because onStoryClicked reads the view's
                    // id.
                    if (view != null) {
                        onStoryClicked(item, view);
                    }
                    break;
                case STORY_DETAILS_CLICKED:
                    onDetailClick(item);
                    break;
                case OPTION_CLICK:
                    onOptionClicked(item, view);
                    break;
                case IMAGE_CLICKED:
                    onImageClick(item);
                    break;
                case LIKE_CLICKED:
                case DISLIKE_CLICKED:
                    viewModel.updateLike(feedStory, action);
                    break;
                case SHARE_CLICKED:
                    onShareClicked(item);
                    break;
                case REMOVE_ITEM:
                    onRemoveItem(item);
                    break;
                case FEED_EMPTY:
                    onFeedEmpty();
                    break;
                case PRIVACY_ERROR:
                    onPrivacyError();
                    break;
                case PRIVACY_CLICKED:
                    onPrivacyClicked(item);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void showNewScreen(KClass<? extends Fragment> cls, Bundle extras)
        {
            getHostActivity().show(JvmClassMappingKt.getJavaClass(cls), extras, false);
        }

        /**
         * Nothing is prefetched on this screen.
         */
        @Override
        public void prefetchAd(AdManagerAdView adManagerAdView)
        {
        }

        @Override
        public void launchPhotoViewer(WorkoutPhotoViewerLauncher.Input input)
        {
            // The input is ignored; the image comes from the screen's own story.
            handleImage();
        }

        public boolean onStoryClicked(FeedItem feedItem, View view)
        {
            // Only the comment button opens the keyboard; other clicks do nothing but still return
            // true.
            if(view.getId() == R.id.comment_button) {
                openKeyboard();
            }
            return true;
        }

        /**
         * Reports the story with RESULT_OK and the given position; onStoryLoaded calls this after
         * each load, and a later delete overrides it with code 1.
         */
        public void onStoryRefresh(int position, ActivityStory activityStory)
        {
            Intent intent = new Intent();
            intent.putExtra(ActivityStoryFragment.STORY, activityStory);
            intent.putExtra(ActivityStoryFragment.STORY_POSITION, position);
            ActivityStoryFragment.this.setResult(Activity.RESULT_OK, intent);
        }

        public void onDetailClick(FeedItem feedItem)
        {
            // The flag is set even for non-workout stories, which then open nothing and ignore
            // further taps until the next resume clears it.
            if(!storyClicked) {
                storyClicked = true;

                // workout story clicked, navigate to its workout detail view
                if(story.getObject().getType() == ActivityStoryObject.Type.WORKOUT) {
                    WorkoutRef workoutRef = ((ActivityStoryWorkoutObject)story.getObject()).getWorkoutRef();

                    Bundle args = new WorkoutDetailsBundleBuilder()
                            .setWorkoutRef(workoutRef)
                    .build();

                    activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_details_tapped", workoutRef, "activity_story");
                    HostActivity.show(getHostActivity(), WorkoutDetailsFragment.class, args, false);
                }
            }
        }

        public void onCommentClicked(FeedItem feedItem, ActivityStory activityStory, View view)
        {

        }

        public void onCommentsLoaded()
        {
            // This is set only after a comment is posted and cleared once it has scrolled, so
            // later loads keep their place.
            if(scollToBottom) {
                scollToBottom = false;
                scrollView.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        }

        public void onShareClicked(FeedItem viewHolder)
        {
        }

        public void onFeedEmpty()
        {

        }

        /**
         * Menu selection, for example: a workout story posted by the signed-in user gets
         * first_party_workout_options, a status they posted gets first_party_story_options, and
         * any story by someone else gets third_party_story_options.
         */
        public void onOptionClicked(FeedItem viewHolder, View view)
        {
            ActivityStory story = viewHolder.getStory();
            int optionsMenuId;
            if(story.getObject().getType() == ActivityStoryObject.Type.WORKOUT &&
                    story.getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
                optionsMenuId = R.menu.first_party_workout_options;
            } else if (story.getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
                optionsMenuId = R.menu.first_party_story_options;
            } else {
                optionsMenuId = R.menu.third_party_story_options;
            }
            popupMenuHelper.getBuilder()
                    .setListener(new MyStoryOptionsListener(viewHolder.getStory(), view))
                    .setView(view)
                    .setMenuId(optionsMenuId)
                    .build()
                    .show();
        }

        public void onUserClicked(EntityRef userRef)
        {
            ((HostActivity)getHostActivity()).show(ProfileFragment.class, ProfileFragment.createArgs(userRef), false);
        }

        public void onImageClick(FeedItem feedItem)
        {
            handleImage();
        }

        public void onImageClick()
        {
            handleImage();
        }

        public void onRemoveItem(FeedItem feedItem)
        {

        }

        public void onLikesClicked(ActivityStory currentStory) {
            // Opens the like summary for the likes ref of the story that was passed in.
            getHostActivity().show(LikeSummaryFragment.class, LikeSummaryFragment.createArgs(currentStory.getLikesRef()), false);
        }

        public void onPrivacyError()
        {
            PrivacyErrorDialog dialog = new PrivacyErrorDialog();
            // Shown with the framework fragment manager under a fixed tag.
            dialog.show(getFragmentManager(), "PrivacyErrorDialog");
        }

        public void onPrivacyClicked(FeedItem feedItem)
        {
            // The listener is chosen by the screen's story type: status posts are patched through
            // the story manager, and workouts through MyUpdateWorkoutPrivacyTask. Other types get
            // no listener, but the dialog is still shown.
            PrivacyDialog dialog = privacyDialogProvider.get();
            if(story.getObject().getType() == ActivityStoryObject.Type.STATUS) {
                dialog.setListener(new StatusPrivacyClickListener(feedItem));
            } else if(story.getObject().getType() == ActivityStoryObject.Type.WORKOUT) {
                dialog.setListener(new WorkoutPrivacyClickListener(feedItem));
            }

            dialog.show(getFragmentManager(), "PrivacyDialog");
        }
    }

    /**
     * Bridges the report dialog to reportContent; on cancel nothing is flagged, though
     * openReportContentDialog has already listed the story id.
     */
    private class ReportContentClickListener implements ReportContentDialogFragment.ReportContentDialogFragmentListener {

        ActivityStory story;
        boolean isComment;

        ReportContentClickListener(ActivityStory story, boolean isComment) {
            this.story = story;
            this.isComment = isComment;
        }

        @Override
        public void onReport()
        {
            reportContent(story, isComment);
        }

        @Override
        public void onCancel()
        {

        }
    }

    /**
     * Success returns the screen's story and position with result code 1 and closes the screen;
     * failure is only logged, and the screen stays.
     */
    private class DeleteActivityStoryCallback implements DeleteCallback<EntityRef<ActivityStory>> {

        @Override
        public void onDeleted(EntityRef<ActivityStory> result, UaException exception)
        {
            if (exception == null) {
                Intent intent = new Intent();
                intent.putExtra(ActivityStoryFragment.STORY, story);
                intent.putExtra(ActivityStoryFragment.STORY_POSITION, position);
                setResult(1, intent);
                finish();
            } else {
                MmfLogger.error(ActivityStoryFragment.class, "Failed to delete activityStory." , exception);
            }
        }
    }

    private class FetchActivityStoryCallback implements FetchCallback<ActivityStory> {

        @Override
        public void onFetched(ActivityStory result, UaException exception)
        {
            // A result that arrives after the fragment is detached is dropped, because the host
            // and fragment manager calls below need it attached.
            if(!isAdded()) {
                return;
            }

            if (exception != null)
            {
                // A failed fetch is passed to the exception handler and the loading screen closes.
                uaExceptionHandler.handleException(ActivityStoryFragment.class, exception);
                finish();
            }
            else
            {
                switch(result.getObject().getType()) {
                    case WORKOUT: {
                        WorkoutRef workoutRef = ((ActivityStoryWorkoutObject)result.getObject()).getWorkoutRef();
                        Bundle args = new WorkoutDetailsBundleBuilder().setWorkoutRef(workoutRef).build();
                        activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_details_tapped", workoutRef, "activity_story");
                        getHostActivity().show(WorkoutDetailsFragment.class, args, false);
                    } break;
                    default: {
                        // Reopens as a full-story screen with commenting off and position 0. In
                        // ref mode trackingId, feedVariantId and feedType came from absent keys
                        // and are null, so the new screen's FeedStory gets "" for both ids.
                        getHostActivity().show(ActivityStoryFragment.class, ActivityStoryFragment.createArgs(result, false, 0, trackingId, feedVariantId, feedType));
                    }
                }

                // Each successful branch ends by finishing this loading screen, so the new screen
                // replaces it.
                finish();
            }
        }
    }

    private class CreateCommentCallback implements CreateCallback<ActivityStory> {

        private final String comment;

        CreateCommentCallback(String comment) {
            this.comment = comment;
        }

        @Override
        public void onCreated(ActivityStory result, UaException exception)
        {
            if(exception == null) {
                // The flag is raised before the refresh so that onCommentsLoaded scrolls to the
                // new comment when the reloaded story arrives.
                scollToBottom = true;
                viewModel.refreshComments(feedStory);
            } else {
                uaExceptionHandler.handleException(ActivityStoryFragment.class, exception);
                // Restores the unsent text, replacing anything typed since the post was tapped.
                commentField.setText(comment);
            }
        }
    }


}
