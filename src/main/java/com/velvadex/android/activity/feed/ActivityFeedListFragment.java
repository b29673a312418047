/*
 * Shows one of three activity story feeds, community, the user's own or friends, chosen by the
 * arguments built by createArgs, in a RecyclerView with pull-to-refresh, paging on scroll, photo
 * preloading and view tracking. Loading starts from onResumeSafe through loadIfEmpty and loadFeed.
 * The community feed fetches stories directly. The other two first run MyFetchPendingWorkoutsTask,
 * which adds locally pending workouts as items and records their ref ids, then fetches stories;
 * MyFeedFetchCallback drops stories for those workouts before adding the rest. MyFeedItemListener
 * turns item taps into navigation, through the parent ActivityFeedFragment or the host activity,
 * while storyClicked blocks repeated launches. The event bus is registered from onStartSafe to
 * onStopSafe, and the paging listener is attached from onResumeSafe to onPauseSafe.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.velvadex.android.R;
import com.velvadex.android.activity.ProfileFragment;
import com.velvadex.android.activity.challenge.SuggestedChallengeChecker;
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel;
import com.velvadex.android.activity.challenge.groupchallengecreate.view.ChallengeDetailsFragment;
import com.velvadex.android.activity.challenge.leaderboard.LeaderBoardFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.friend.FriendSearchFragment;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.social.CreateLikeEvent;
import com.velvadex.android.activity.social.DeleteLikeEvent;
import com.velvadex.android.activity.social.LikeSummaryFragment;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.ViewTrackingScrollListener;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.type.ScrollStateChangedEvent;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.sync.MmfEnqueuePendingWorkoutSync;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.ui.widget.EmptyView;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutDetailFragment;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor;
import com.ua.zenvenix.activitystory.ActivityStoryList;
import com.ua.zenvenix.activitystory.ActivityStoryListRef;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryType;
import com.ua.zenvenix.activitystory.ActivityStoryView;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;
import com.ua.zenvenix.activitystory.object.ActivityStoryStatusObjectImpl;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class ActivityFeedListFragment extends BaseFragment
{
    /**
     * Story list id paired with the EXPLORE story type when fetchActivityStoryList builds the
     * community feed reference.
     */
    private final static String COMMUNITY_FEED_ID = "1";
    /**
     * Request code used when opening ActivityStoryFragment and PhotoViewerFragment;
     * onActivityResultSafe only handles results carrying this code.
     */
    public final static int STORY_DETAIL = 1;
    /**
     * Argument keys read in onCreateViewSafe. A key that was never put reads as false, so the
     * community createArgs overload leaves myFeed and the challenge suggestion off.
     */
    private static final String COMMUNITY_FEED = "communityFeed";
    private static final String MY_FEED = "myFeed";
    private static final String SHOW_SUGGESTED_CHALLENGE = "showSuggestedChallenge";
    /**
     * Raw pixel gap placed below each item except the last by VerticalSpaceItemDecoration; it goes
     * straight into Rect.bottom without any density conversion.
     */
    private static final int VERTICAL_ITEM_SPACE = 48;

    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar loadingView;
    private EmptyView emptyView;
    /**
     * Non-null while a pending-workout fetch is in flight, so loadFeed will not start a second
     * one. It is cleared in the task's onFinally or when onStopSafe cancels it.
     */
    private MyFetchPendingWorkoutsTask myFetchPendingWorkoutsTask;
    /**
     * Server ref ids of the pending workouts currently shown as local items.
     * removeDuplicatedStories uses them to skip the matching server stories, so one workout does
     * not appear twice.
     */
    private Set<String> pendingWorkoutRefIds = new HashSet<>();
    private boolean myFeed = false;
    /**
     * Built on the first fetch and reused afterwards, so every reload asks for the same story
     * list.
     */
    private EntityListRef<ActivityStory> collectionRef;
    /**
     * Created in onViewCreatedSafe, but only attached to the RecyclerView between onResumeSafe and
     * onPauseSafe.
     */
    private EndlessScrollListener scrollListener;
    /**
     * The one listener handed to the adapter and to every item this fragment creates itself, so
     * all taps land in MyFeedItemListener.
     */
    private MyFeedItemListener feedItemListener;
    private SuggestedChallengeTask suggestedChallengeTask;


    private RecyclerView recyclerView;
    /**
     * Set by reload and by a swipe refresh. While true, MyFeedFetchCallback will not start the
     * suggested challenge task.
     */
    private boolean refreshing = false;
    /**
     * Starts from the arguments. It is turned off when the suggested challenge item is removed, or
     * when the suggested challenge has no invited users.
     */
    private boolean suggestChallenge = false;
    private boolean communityFeed = false;

    /**
     * Indicates whether the community feed header has been scrolled past. When false, the header is displayed
     * and is removed once the user scrolls past it.
     */
    private boolean hasSeenCommunityFeed = false;

    /**
     * Guards against launching a destination twice from fast taps. Only onResumeSafe and
     * handleImage set it back to false, so after a tap that opens nothing, further taps are
     * ignored until the next resume.
     */
    private boolean storyClicked = false;
    /**
     * Whether the list can still scroll downwards, as set by MyLinearLayoutManager after each
     * layout; showing the empty view forces it to false.
     */
    private boolean scrollable = false;
    /**
     * Tracking and variant ids from the last successful story fetch. They are null until that
     * fetch returns, and they are passed into analytics and into detail screen arguments.
     */
    private String trackingId;
    private String feedVariantId;
    /**
     * Set once the first layout reports a usable visible range, so that the initial range is
     * recorded as viewed just once per fragment instance.
     */
    private boolean firstTrackFlag = false;

    @Inject
    WorkoutConverter workoutConverter;
    @Inject
    PendingWorkoutManager pendingWorkoutManager;
    @Inject
    Provider<PrivacyDialog> privacyDialogProvider;
    @Inject
    FormCoachingManager formCoachingManager;
    @ForApplication
    @Inject
    UserManager userManager;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @ForApplication
    @Inject
    ImageCache imageCache;

    @ForApplication
    @Inject
    WorkoutManager workoutManager;

    @ForApplication
    @Inject
    ActivityStoryManager activityStoryManager;

    @Inject
    SocialManager socialManager;

    @Inject
    Provider<SuggestedChallengeTask> suggestedChallengeTaskProvider;

    @Inject
    UaExceptionHandler exceptionHandler;

    @Inject
    NtpSystemTime ntpSystemTime;

    @Inject
    WorkoutAttributionHelper workoutAttributionHelper;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    FeedPreferencesStore feedPreferencesStore;

    @Inject
    FeedRecyclerAdapter adapter;

    @Inject
    SuggestedChallengeChecker suggestedChallengeChecker;

    @Inject
    ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;


    @Inject
    Provider<SocialShareProcess> socialShareProcess;

    @Inject
    Provider<WorkoutFeedItem> workoutItemProvider;

    @Inject
    Provider<SuggestedChallengeItem> suggestedChallengeItemProvider;

    private MyUpdateWorkoutPrivacyTask myUpdateWorkoutPrivacyTask;

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Arguments for the user's own feed (myFeed true) or the friends feed (myFeed false),
     * optionally allowing a suggested challenge item.
     */
    public static Bundle createArgs(boolean myFeed, boolean showSuggestedChallenge) {
        Bundle args = new Bundle();
        args.putBoolean(MY_FEED, myFeed);
        args.putBoolean(SHOW_SUGGESTED_CHALLENGE, showSuggestedChallenge);
        return args;
    }

    /**
     * Arguments for the community feed; the my-feed and suggested challenge flags stay false
     * because their keys are absent.
     */
    public static Bundle createArgs(boolean communityFeed) {
        Bundle args = new Bundle();
        args.putBoolean(COMMUNITY_FEED, communityFeed);
        return args;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feed_list, container, false);

        // Assumes the fragment was created with one of the createArgs bundles; a missing bundle
        // would fail on the first getBoolean.
        Bundle args = getArguments();
        this.myFeed = args.getBoolean(MY_FEED);
        this.communityFeed = args.getBoolean(COMMUNITY_FEED);
        this.suggestChallenge = args.getBoolean(SHOW_SUGGESTED_CHALLENGE);

        getHostActivity().setContentTitle(null);
        // The listener is created here, before onViewCreatedSafe, so it already exists when items
        // are built during the first load.
        feedItemListener = new MyFeedItemListener();
        adapter.setFeedItemListener(feedItemListener);

        return view;
    }

    @Override
    public void onViewCreatedSafe(final View view, @Nullable Bundle savedInstanceState) {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeRefreshLayout.setOnRefreshListener(new MyOnRefreshListener());
        swipeRefreshLayout.setColorSchemeResources(R.color.primaryDark, R.color.brandedTextColor, R.color.primary, R.color.white);

        loadingView = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        //Set space between RecyclerView items
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(VERTICAL_ITEM_SPACE));

        // Custom layout manager, so the scrollable state is recomputed and broadcast after every
        // layout pass.
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Runs on every global layout; MyGlobalLayoutListener stops reacting once it has recorded
        // the first visible range.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new MyGlobalLayoutListener());


        // Photos are preloaded at a square size equal to the screen width, with 5 as the preload
        // count handed to the preloader; MyPreloadModelProvider picks which items have a photo.
        int deviceWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        FixedPreloadSizeProvider sizeProvider = new FixedPreloadSizeProvider<>(deviceWidth, deviceWidth);
        MyPreloadModelProvider modelProvider = new MyPreloadModelProvider();
        RecyclerViewPreloader recyclerViewPreloader = imageCache.getGlideInstance().getRecyclerViewPreloader(getContext(), modelProvider, sizeProvider, 5);
        recyclerView.addOnScrollListener(recyclerViewPreloader);

        // Built now because it needs the layout manager; onResumeSafe attaches it.
        scrollListener = new EndlessScrollListener(linearLayoutManager);

        emptyView = (EmptyView) view.findViewById(R.id.emptyView);
        // The empty state differs by feed: the user's own feed offers to record a workout, and the
        // other feeds offer to find friends. MyEmptyButtonListener branches on the same flag.
        if (myFeed){
            emptyView.configureImage(R.drawable.stopwatch);
            emptyView.configureText(getString(R.string.feed_empty_workouts), String.format(getString(R.string.empty_me_feed), appConfig.getAppName()));
            emptyView.configureButton(R.string.track_a_workout, new MyEmptyButtonListener());
        } else {
            emptyView.configureImage(R.drawable.empty_friends_feed);
            emptyView.configureText(getString(R.string.feed_empty_activity), String.format(getString(R.string.empty_friends_feed), appConfig.getAppName()));
            emptyView.configureButton(R.string.add_friends, new MyEmptyButtonListener());
        }

        socialManager.registerActivityForSocial(getHostActivity());
    }

    @Override
    public void onResumeSafe() {
        // Clear storyClick true if a user failed to return to their feed from reaching
        // a new destination for some reason.
        storyClicked = false;

        // Loads only when the adapter holds no items, so a resume with items already shown keeps
        // them.
        loadIfEmpty();
        // Paired with the removal in onPauseSafe, so the paging listener is attached once per
        // resume.
        recyclerView.addOnScrollListener(scrollListener);

    }

    @Override
    public void onPauseSafe() {
        super.onPauseSafe();
        recyclerView.removeOnScrollListener(scrollListener);

    }

    @Override
    public void onStartSafe() {
        // Registration lets the @Subscribe like handlers reload the feed; onStopSafe unregisters
        // it.
        eventBus.register(this);
        adapter.startViewTrackingSession();
    }

    @Override
    public void onStopSafe() {
        // Running tasks are cancelled and their fields nulled on stop. Nulling
        // myFetchPendingWorkoutsTask also lets a later loadFeed start a fresh pending-workout
        // fetch.
        if (suggestedChallengeTask != null) {
            suggestedChallengeTask.cancel();
            suggestedChallengeTask = null;
        }
            
        if (myFetchPendingWorkoutsTask != null) {
            myFetchPendingWorkoutsTask.cancel();
            myFetchPendingWorkoutsTask = null;
        }

        adapter.clearImageCache();

        eventBus.unregister(this);

        if (myUpdateWorkoutPrivacyTask != null){
            myUpdateWorkoutPrivacyTask.cancel();
            myUpdateWorkoutPrivacyTask = null;
        }

        // Reports the items viewed so far before the tracking session started in onStartSafe is
        // closed.
        adapter.trackItemsViewed(true);
        adapter.stopViewTrackingSession();
    }


    /**
     * Switches visibility by the id of the view that is passed in; a view with any other id
     * changes nothing. Only the empty state also marks the list unscrollable and broadcasts that,
     * with index 1 for the user's own feed and 0 otherwise.
     */
    private void showView(View view) {
        switch (view.getId()) {
            case R.id.swipe_container:
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                break;
            case R.id.emptyView:
                swipeRefreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                scrollable = false;
                eventBus.postAsync(new ScrollStateChangedEvent(scrollable, myFeed ? 1 : 0));
                break;
            case R.id.progressBar:
                swipeRefreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The community flag is checked first, so it decides the type even if the myFeed flag were
     * also set; the result labels analytics events and items.
     */
    public String getFeedType() {
        if(communityFeed){
            return "community";
        } else if(myFeed){
            return "me";
        } else
            return "friends";
    }


    public void insertLocalFeedItem(ActivityStory story) {
        // Suppress the insertion if the Community feed is shown.
        if(!communityFeed) adapter.add(story, 0);
    }

    /**
     * The community feed fetches stories at once. The other feeds go through
     * MyFetchPendingWorkoutsTask, whose onFinally fetches the stories; if that task is already
     * running, this call does nothing.
     */
    private void loadFeed() {
        if (communityFeed) {
            // If the user hasn't seen the Community feed, add the header item.
            if (!feedPreferencesStore.hasSeenCommunityFeed()) {
                adapter.addCommunityFeedHeader();
                // The preference is saved as soon as the header is added, so the header is shown
                // on the first community load only. The field below records that this screen still
                // has to remove it.
                feedPreferencesStore.setHasSeenCommunityFeed();

                // The header is removed once it is scrolled past.
                hasSeenCommunityFeed = false;
            }
            // No header is shown, so there is nothing left to scroll past.
            else {
                hasSeenCommunityFeed = true;
            }

            fetchActivityStoryList();
        } else if (myFetchPendingWorkoutsTask == null) {
            myFetchPendingWorkoutsTask = new MyFetchPendingWorkoutsTask();
            myFetchPendingWorkoutsTask.execute();
        }
    }

    private void fetchActivityStoryList() {
        // The reference is built once. Community uses EXPLORE with the fixed id; the other feeds
        // use the USER type with the current user's id, and the user's own feed adds the USER_ME
        // view.
        if (collectionRef == null){
            ActivityStoryListRef.Builder builder;
            if (communityFeed) {
                builder = ActivityStoryListRef.getBuilder().setActivityStoryType(ActivityStoryType.EXPLORE).setId(COMMUNITY_FEED_ID);
            } else {
                builder = ActivityStoryListRef.getBuilder().setActivityStoryType(ActivityStoryType.USER).setId(userManager.getCurrentUserRef().getId());
                if (myFeed) {
                    builder.setActivityStoryView(ActivityStoryView.USER_ME);
                }
            }
            collectionRef = builder.build();
        }
        // Each call asks for the list from the start; MyFeedFetchCallback adds the results to the
        // adapter and picks the visible state.
        activityStoryManager.fetchActivityStoryList(collectionRef, new MyFeedFetchCallback());
    }


    // Cross fragment comms
    // --------------------
    public void trackFeedTapped(){
        activityFeedAnalyticsHelper.trackFeedTapped(trackingId, feedVariantId, getFeedType());
    }

    public void remove(String id) {
        if(adapter != null) adapter.remove(id);
    }

    public void remove(FeedItem item) {
        if(adapter != null) adapter.remove(item);
    }

    public void remove(ActivityStory story){
        if(adapter != null) adapter.remove(story);
    }

    /**
     * Puts the updated story at the given position and scrolls there, so the user sees the changed
     * item.
     */
    public void replace(ActivityStory story, int position){
        if(adapter != null){
            adapter.replace(story, position);
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Empties the list and loads again. For the own and friends feeds, if a pending-workout fetch
     * is already running, loadFeed does nothing and the list is refilled only by that running
     * task.
     */
    public void reload(){
        if(adapter != null){
            adapter.clear();
            refreshing = true;
            loadFeed();
        }
    }

    /**
     * Shows the spinner before loading, so the empty view does not flash while the first page is
     * on its way.
     */
    public void loadIfEmpty(){
        if(adapter != null && adapter.getItemCount() == 0) {
            showView(loadingView);
            loadFeed();
        }
    }


    // Event Handlers
    // --------------
    @Subscribe
    public void handleStoryLikedEvent(CreateLikeEvent event){
        // Any successful like or unlike reloads the whole feed, so like counts come back from the
        // server.
        if (event.isSuccess()) {
            reload();
        }
    }

    @Subscribe
    public void handleDeleteLikeEvent(DeleteLikeEvent event){
        if (event.isSuccess()) {
            reload();
        }
    }

    private void trackItemCommented(FeedItem item) {
        // Sends the comment analytic with the feed type and item position, naming
        // ActivityFeedFragment as the source class.
        activityFeedAnalyticsHelper.getBuilder()
                                    .setTrackingId(trackingId)
                                    .setFeedVariantId(feedVariantId)
                                    .setActivityStory(item.getStory())
                                    .setFeedProperties(getFeedType(), item.getPosition())
                                    .setEventProperties(AnalyticsManager.EventCategory.ACTIVITY_FEED, "feed_story_commented", item.getStory().getId(), ActivityFeedFragment.class.getName())
                                    .build().send();
    }

    // Feed Item Adjustments
    // ---------------------
    private void addPendingWorkoutFeedItem(Workout workout) {
        // Items come from a provider, so each pending workout gets its own item, wired to the
        // shared listener.
        WorkoutFeedItem workoutfeedItem = workoutItemProvider.get();
        workoutfeedItem.init(workout, false, feedItemListener);
        adapter.add(workoutfeedItem);
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Handles results from story and photo screens opened with STORY_DETAIL; results without
        // data are ignored.
        if (requestCode == STORY_DETAIL && data != null) {
            if (adapter != null) {
                // Result code 1 means the story was deleted
                if(resultCode == 1) {
                    ActivityStory story = (ActivityStory) data.getExtras().get("story");
                    // Result code 1 carries a deleted story; it is posted as StoryDeleteEvent
                    // rather than being removed here.
                    eventBus.post(new StoryDeleteEvent(story));
                } else {
                    ActivityStory story = (ActivityStory) data.getExtras().get("story");
                    // A TemporaryActivityStory coming back is ignored, leaving the current item
                    // unchanged.
                    if(story instanceof TemporaryActivityStory){
                        return;
                    }
                    // Bundle.getInt returns 0 when the extra is absent, so a result without a
                    // position replaces the first item.
                    int position = data.getExtras().getInt("position");
                    adapter.replace(story, position);
                }
            }
        }
    }

    @Nullable
    private String getFitnessSessionId(FeedItem item) {
        if (item.getStory() != null && item.getStory().getObject() instanceof ActivityStoryWorkoutObject && ((ActivityStoryWorkoutObject) item.getStory().getObject()).getFitnessSession() != null) {
           return ((ActivityStoryWorkoutObject) item.getStory().getObject()).getFitnessSession().getId();
        } else {
            return null;
        }
    }

    @Nullable
    private String getFitnessTemplateId(FeedItem item) {
        if (item.getStory() != null && item.getStory().getObject() instanceof ActivityStoryWorkoutObject && ((ActivityStoryWorkoutObject) item.getStory().getObject()).getFitnessSession() != null) {
            return ((ActivityStoryWorkoutObject) item.getStory().getObject()).getFitnessSession().getTemplateId();
        } else {
            return null;
        }
    }

    /**
     * Opens the destination for the item's view type: 1 workout detail, 2 story detail, 8
     * leaderboard, 9 challenge details. Any other type still sets storyClicked without opening
     * anything.
     */
    private void openWorkoutDetail(FeedItem item) {
        // Prevent duplicated launch of workout.
        if(!storyClicked) {
            storyClicked = true;

            Bundle args;
            ActivityStory story = item.getStory();

            if(item.getViewType() == 1) {
                // A story that is missing or has no id marks a workout not yet on the server; if
                // the item holds no pending workout either, nothing opens.
                if (null == story || (null == story.getId())) {
                    WorkoutFeedItem workoutFeedItem = (WorkoutFeedItem) item;
                    if (workoutFeedItem.getPendingWorkout() != null) {
                        Workout pendingWorkout = workoutFeedItem.getPendingWorkout();
                        // A local story is passed to the detail screen along with the workout's
                        // reference key when one exists.
                        if (story != null) {
                            args = new WorkoutDetailFragment.BundleBuilder()
                                    .setReferenceKey(pendingWorkout.getReferenceKey())
                                    .setActivityStoryKey(story)
                                    .build();
                        } else {
                            args = new WorkoutDetailFragment.BundleBuilder()
                                    .setReferenceKey(pendingWorkout.getReferenceKey())
                                    .build();
                        }
                        activityFeedAnalyticsHelper.sendWorkoutAnalytic("workout_details_tapped", pendingWorkout, "activity_feed");
                        ((ActivityFeedFragment) getParentFragment()).showWorkoutDetail(args);
                    }
                }
                // Open older workout
                else{
                    // Stories with an id are taken to hold a workout object; the detail screen is
                    // opened from its server reference.
                    ActivityStoryWorkoutObject workoutObject = (ActivityStoryWorkoutObject) story.getObject();

                    //if actor of this activity story is current user
                    boolean isCurrentUser = (item.getStory() != null)
                            && (item.getStory().getActor().getId().equals(userManager.getCurrentUserRef().getId()));

                    WorkoutRef workoutRef = workoutObject.getWorkoutRef();

                    activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_details_tapped", workoutRef, "activity_feed");

                    args = new WorkoutDetailFragment.BundleBuilder()
                            .setWorkoutRef(workoutObject.getWorkoutRef())
                            .setShouldUseUaProductColor(workoutAttributionHelper.shouldUseUAProductColor(workoutObject.getWorkoutAttributionRefList()))
                            .setFeedPosition(item.getPosition())
                            .setHasPhotoAttachment(story.getAttachmentCount() > 0)
                            .setIsCurrentUser(isCurrentUser)
                            .setFitnessSessionId(getFitnessSessionId(item))
                            .setFitnessTemplateId(getFitnessTemplateId(item))
                            .build();
                    ((ActivityFeedFragment) getParentFragment()).showWorkoutDetail(args);
                }
            }
            else if(item.getViewType() == 2){
                // Opened for a result, so edits or a deletion come back through
                // onActivityResultSafe.
                args = ActivityStoryFragment.createArgs(item.getStory(), false, item.getPosition(), trackingId, feedVariantId, getFeedType());
                getHostActivity().show(ActivityStoryFragment.class, args, this, STORY_DETAIL);
            } else if(item.getViewType() == 8) {
                // For this type the actor is taken to be a group; its reference opens the
                // leaderboard.
                args = LeaderBoardFragment.createArgs(((ActivityStoryGroupActor)story.getActor()).getRef());
                getHostActivity().show(LeaderBoardFragment.class, args, false);
            } else if (item.getViewType() == 9) {
                // Suggested challenge items carry the challenge model that the details screen is
                // built from.
                args = ChallengeDetailsFragment.createArgs(((SuggestedChallengeItem)item).getChallengeModel());
                getHostActivity().show(ChallengeDetailsFragment.class, args, false);
            }
        }
    }

    /**
     * Opens the photo viewer for an item's story. A null story is logged with the view type and
     * nothing opens. Workout items (type 1) also pass their workout reference.
     */
    protected void handleImage(FeedItem item) {
        Bundle args;

        ActivityStory story = item.getStory();

        if(story == null) {
            MmfLogger.error(ActivityFeedListFragment.class, "Cannot handle image click. ActivityStory is null");
            int viewType = item.getViewType();
            MmfLogger.error(ActivityFeedListFragment.class, "FeedItem: " + viewType);

            return;
        } else {
            if (item.getViewType() == 1) {
                ActivityStoryWorkoutObject workoutObject = (ActivityStoryWorkoutObject) story.getObject();
                args = PhotoViewerFragment.createArgs(story, false, workoutObject.getWorkoutRef(), item.getPosition());
            } else {
                args = PhotoViewerFragment.createArgs(story, false, item.getPosition());
            }
        }

        // Only the first attachment is inspected, and a non-photo first attachment opens nothing;
        // the guard is cleared afterwards either way.
        Attachment attachment = story.getAttachment(0);
        if (null != attachment.getType() && attachment.getType() == Attachment.Type.PHOTO) {
            getHostActivity().show(PhotoViewerFragment.class, args, this, STORY_DETAIL);
        }
        storyClicked = false;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }


    // Listeners and classes
    // ---------------------
    private class MyPreloadModelProvider implements ListPreloader.PreloadModelProvider<FeedItem>{

        @NonNull
        @Override
        public List<FeedItem> getPreloadItems(int position) {
            FeedItem item = adapter.getItem(position);
            ActivityStory story = item != null ? item.getStory() : null;
            if (story != null && story.getAttachmentCount() > 0){
                Attachment attachment = story.getAttachment(0);
                if (attachment != null && attachment.getType() != null && attachment.getType() == Attachment.Type.PHOTO && attachment instanceof PhotoAttachment && ((PhotoAttachment) attachment).getImageUrl() != null) {
                    return Collections.singletonList(item);
                } else {
                    return Collections.emptyList();
                }
            } else {
                return Collections.emptyList();
            }
        }

        @Nullable
        @Override
        public RequestBuilder getPreloadRequestBuilder(FeedItem item) {
            if (item != null) {
                int viewType = item.getViewType();
                if (viewType == 1 && item instanceof WorkoutFeedItem) {
                    return ((WorkoutFeedItem) item).getPhotoRequest();
                } else if (viewType == 6 && item instanceof StatusPostItem) {
                    return ((StatusPostItem) item).getPhotoRequest();
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    private class MyEmptyButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Mirrors the empty view set-up: record a workout from the user's own feed, otherwise
            // search for friends.
            if (myFeed) {
                HostActivity.show(getHostActivity(),
                                  RecordFragment.class,
                                  RecordFragment.createArgs(),
                                  true);
            } else {
                HostActivity.show(getHostActivity(), FriendSearchFragment.class, null, true);
            }
        }
    }

    private class MyFeedItemListener implements FeedItem.FeedItemListener {

        /**
         * Opens a story's detail screen. The result is true only when a non-workout story was
         * opened through its comment button, which is the case where the keyboard is shown.
         */
        @Override
        public boolean onStoryClicked(FeedItem item, View view) {
            // Prevent duplicated launch of comment summary screen.
            boolean showedKeyboard = false;
            if(!storyClicked) {
                storyClicked = true;
                Bundle args;

                // Workout stories open WorkoutDetailFragment, with comment creation shown when the
                // comment button was tapped; a missing workout object or reference is logged and
                // nothing opens, though the guard stays set.
                if (item.getViewType() == 1 ){
                    ActivityStoryWorkoutObject workoutObject = (ActivityStoryWorkoutObject) item.getStory().getObject();
                    if ((null == workoutObject) || (null == workoutObject.getWorkoutRef())){
                        MmfLogger.error(ActivityFeedListFragment.class, "workoutObject is null and that should never happen");
                    } else {
                        boolean showComments = view.getId() == R.id.comment_button;

                        //if actor of this activity story is current user
                        boolean isCurrentUser = (item.getStory() != null)
                                && (item.getStory().getActor().getId().equals(userManager.getCurrentUserRef().getId()));

                        WorkoutRef workoutRef = workoutObject.getWorkoutRef();

                        activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_details_tapped", workoutRef, "activity_feed");

                        args = new WorkoutDetailFragment.BundleBuilder()
                                .setWorkoutRef(workoutRef)
                                .setFeedPosition(item.getPosition())
                                .setShowCreateComment(showComments)
                                .setFocusOnComments(true)
                                .setHasPhotoAttachment(item.getStory().getAttachmentCount() > 0)
                                .setIsCurrentUser(isCurrentUser)
                                .build();

                        ((ActivityFeedFragment) getParentFragment()).showWorkoutDetail(args);

                        // Only the comment-button path sends the comment analytic for workout
                        // stories.
                        if(showComments) {
                            trackItemCommented(item);
                        }
                    }
                } else {

                    // Non-workout stories open ActivityStoryFragment through the parent; the
                    // comment button opens it in comment mode and sends its analytic directly.
                    if (view.getId() == R.id.comment_button) {
                        showedKeyboard = true;
                        args = ActivityStoryFragment.createArgs(item.getStory(), true, item.getPosition(), trackingId, feedVariantId, getFeedType());

                        Map<String, Object> analyticsAttributes = activityFeedAnalyticsHelper.generateStoryAttributes(item.getStory(), trackingId, feedVariantId, item.getPosition(), getFeedType());
                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED,
                                                    "feed_story_commented",
                                                    item.getStory().getId(),
                                                    analyticsAttributes);
                    }else{
                        args = ActivityStoryFragment.createArgs(item.getStory(), false, item.getPosition(), trackingId, feedVariantId, getFeedType());
                    }

                    ((ActivityFeedFragment) getParentFragment()).showDetail(args);
                }
            }

            return showedKeyboard;
        }

        @Override
        public void onCommentsLoaded() {

        }

        @Override
        public void onStoryRefresh(int position, ActivityStory updatedStory) {
            // Writes a story refreshed by an item back into the adapter at its position.
            adapter.replace(updatedStory, position);
        }

        @Override
        public void onDetailClick(FeedItem item){
            openWorkoutDetail(item);
        }

        @Override
        public void onCommentClicked(FeedItem item, ActivityStory story, View button) {
            ((ActivityFeedFragment) getParentFragment()).showCommentOptionDialog(item, story, trackingId, feedVariantId, getFeedType(), button);
        }

        @Override
        public void onOptionClicked(FeedItem item, View button) {
            // Suggested challenge items handle their own removal from the options button, and
            // every other type opens the story options dialog in the parent.
            if(item.getViewType() == 9) {
                item.removeItem();
            } else {
                ((ActivityFeedFragment) getParentFragment()).showStoryOptionDialog(item, trackingId, feedVariantId, getFeedType(), button);
            }
        }

        @Override
        public void onRemoveItem(FeedItem item) {
            // Removing the suggestion turns suggestions off for this fragment and restarts the
            // checker's countdown; the empty view appears once the last item is gone.
            if(item.getViewType() == 9) {
                suggestChallenge = false;
                suggestedChallengeChecker.resetSuggestionCountDown();
            }
            adapter.remove(item);
            adapter.notifyDataSetChanged();

            if (adapter.isEmpty()) {
                showView(emptyView);
            }
        }

        @Override
        public void onFeedEmpty() {
            showView(emptyView);
        }

        @Override
        public void onUserClicked(EntityRef actorRef) {
            getHostActivity().show(ProfileFragment.class, ProfileFragment.createArgs(actorRef), false);
        }

        @Override
        public void onImageClick() {
        }

        @Override
        public void onImageClick(FeedItem item) {
            // Tapping a workout hero image is logged and opens the workout detail; for other types
            // the item is told of the detail click and the photo viewer is tried.
            if(item.getViewType() == 1) {
                analytics.sendSocialAnalytics(item.getStory(), "hero_image_tapped", getFeedType());
                openWorkoutDetail(item);
            } else {
                item.detailClicked();
                handleImage(item);
            }
        }

        @Override
        public void onLikesClicked(ActivityStory story) {
            getHostActivity().show(LikeSummaryFragment.class, LikeSummaryFragment.createArgs(story.getLikesRef()), false);
        }

        @Override
        public void onShareClicked(FeedItem item) {

            analytics.trackShareTapped(getFeedType());
            // MyPrivacyListener copies any privacy level changed during sharing back onto the
            // item.
            socialShareProcess.get().createSocialShare(item.getStory(), "feed_story_shared", getFeedType() + "_feed", new MyPrivacyListener(item));
        }

        @Override
        public void onPrivacyError() {
            (new PrivacyErrorDialog()).show(getFragmentManager(), "PrivacyErrorDialog");
        }

        @Override
        public void onPrivacyClicked(FeedItem item) {

            // Status and workout stories get different listeners; for any other object type the
            // dialog is shown without a listener being set here.
            PrivacyDialog dialog = privacyDialogProvider.get();
            if (item.getStory().getObject().getType() == ActivityStoryObject.Type.STATUS) {
                dialog.setListener(new StatusPrivacyClickListener(item));
            } else if (item.getStory().getObject().getType() == ActivityStoryObject.Type.WORKOUT) {
                dialog.setListener(new WorkoutPrivacyClickListener(item));
            }
            dialog.show(getFragmentManager(), "PrivacyDialog");
        }

    }

    /**
     * Handles each story list fetch: on success it stores the tracking ids, may start the
     * challenge suggestion, filters stories for pending workouts, adds the rest and picks the
     * visible state; on failure it keeps existing items or shows the empty view.
     */
    private class MyFeedFetchCallback implements FetchCallback<EntityList<ActivityStory>> {

        @Override
        public void onFetched(EntityList<ActivityStory> resource, UaException exception)
        {
            if(exception == null){
                // A successful fetch also asks for pending workouts to be queued for sync.
                eventBus.postAsync(new MmfEnqueuePendingWorkoutSync());

                ActivityStoryList resourceList = (ActivityStoryList) resource;
                trackingId = resourceList.getTrackingId();
                feedVariantId = resourceList.getFeedVariantId();

                adapter.setTrackingId(trackingId);
                adapter.setFeedVariantId(feedVariantId);
                adapter.setFeedType(getFeedType());

                // For example, suggestions on, counter 0 and not refreshing give true; a counter
                // of 2, or a swipe refresh, gives false.
                boolean canAddChallengeSuggestion =
                        (suggestChallenge
                                && suggestedChallengeChecker.getSuggestedChallengeCounter() <= 0
                                && !refreshing);

                if (!resourceList.isEmpty()) {
                    // The challenge task is started before filtering, and its item is later
                    // inserted at position 0 when the task reports back.
                    if (!resourceList.getAll().isEmpty() && canAddChallengeSuggestion) {
                        addSuggestedChallengeFeedItem();
                    }

                    removeDuplicatedStories(resourceList);

                    if (!resourceList.getAll().isEmpty()) {
                        adapter.addAll(resourceList);
                    }

                    if (!adapter.isEmpty()) {
                        showView(swipeRefreshLayout);
                        adapter.notifyDataSetChanged();
                    }
                } else if (adapter.getItemCount() == 0) {
                    showView(emptyView);
                }

                // The counter is read for canAddChallengeSuggestion before this decrement. With a
                // counter of 2, the first two fetches on a non-own feed lower it to 0, and the
                // third can add the suggestion.
                if (!myFeed && suggestedChallengeChecker.getSuggestedChallengeCounter() > 0) {
                    suggestedChallengeChecker.decrementCounter();
                    int challengeSuggestionCounter = suggestedChallengeChecker.getSuggestedChallengeCounter();                    
                    MmfLogger.info(ActivityFeedListFragment.class, "challengeSuggestionCounter : "
                                                                      + challengeSuggestionCounter);
                }

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            } else {
                MmfLogger.error(ActivityFeedListFragment.class, "Failed to fetch activity feed.", exception);

                // On failure, any items already shown stay in place; with none, the empty view is
                // shown, with the no-connection message for network failures.
                if (!adapter.isEmpty()) {
                    showView(swipeRefreshLayout);
                    adapter.notifyDataSetChanged();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    if (exception instanceof UaNetworkFailedException){
                        emptyView.showNoConnectionMessage();
                    }
                    showView(emptyView);
                }
            }
        }

        private void addSuggestedChallengeFeedItem() {
            // Any earlier suggestion task is cancelled first, so at most one is running and a
            // single suggestion is inserted.
            if (suggestedChallengeTask != null) {
                suggestedChallengeTask.cancel();
                suggestedChallengeTask = null;
            }

            suggestedChallengeTask = suggestedChallengeTaskProvider.get();
            suggestedChallengeTask.setListener(new MySuggestedChallengeListener());
            suggestedChallengeTask.execute();
        }


        private void removeDuplicatedStories(@NonNull EntityList<ActivityStory> resourceList) {
            // Removes stories whose workout is already shown as a pending item. For example, with
            // stories [A, P, B] where P is pending, P is removed at index 1, the index steps back,
            // and B, which moved into index 1, is checked next.
            for (int i = 0; i < resourceList.getAll().size(); i++) {
                ActivityStory story = resourceList.get(i);
                if (null != story.getObject()) {
                    if (story.getObject().getType() == ActivityStoryObject.Type.WORKOUT) {
                        ActivityStoryWorkoutObject workoutStoryObject = (ActivityStoryWorkoutObject) story.getObject();
                        if (pendingWorkoutRefIds.contains(workoutStoryObject.getWorkoutRef().getId())) {
                            resourceList.remove(i);
                            // Stay on this index, the next story has shifted into it
                            i--;
                        }
                    }
                }
            }
        }
    }


    private class MyUpdatePrivacyCallback implements SaveCallback {
        @Override
        public void onSaved(Resource resource, UaException exception) {

            // Failures are only logged; the status item was already updated on screen before the
            // save began.
            if (exception != null) {
                MmfLogger.error(ActivityFeedListFragment.class, "Error in MyUpdatePrivacy", exception);
            }
        }
    }

    private class MyOnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Logs the refresh with the feed type and current tracking ids.
            activityFeedAnalyticsHelper.trackFeedRefreshed(getFeedType(), trackingId, feedVariantId);

            // Refreshing suppresses the suggested challenge item.
            refreshing = true;

            // Marking the community header as seen first means the reload does not add it again.
            feedPreferencesStore.setHasSeenCommunityFeed();
            reload();
        }
    }

    /**
     * Reads the pending workouts that are ready, shows each as a local item and records their ref
     * ids, then starts the server story fetch, so filtering sees the current set of ids.
     */
    private class MyFetchPendingWorkoutsTask extends ExecutorTask<Void, Void, List<PendingWorkout>>
    {
        @Override
        protected List<PendingWorkout> onExecute(Void... params) {
            return pendingWorkoutManager.getReadyPendingWorkouts();
        }

        @Override
        protected void onPostExecute(List<PendingWorkout> pendingWorkouts)
        {
            // Keyed by local id, in insertion order, so repeated entries collapse: [L1, L1, L2]
            // becomes two items, L1 then L2, converted once each.
            Map<String, Workout> pendingWorkoutList = new LinkedHashMap<>();
            for (PendingWorkout pendingWorkout : pendingWorkouts) {
                String localId = pendingWorkout.getWorkoutInfo().getLocalId();
                Workout workout;
                if (!pendingWorkoutList.containsKey(localId)) {
                    workout =
                            workoutConverter.toUaSdkWorkout(pendingWorkout.getWorkoutInfo(), pendingWorkout, null);
                    pendingWorkoutList.put(localId, workout);
                }
            }

            // Ids are rebuilt from scratch on each run, so workouts that are no longer pending
            // stop filtering out their stories.
            pendingWorkoutRefIds.clear();
            for (Map.Entry<String, Workout> entry : pendingWorkoutList.entrySet()) {
                Workout workout = entry.getValue();
                pendingWorkoutRefIds.add(workout.getRef().getId());
                addPendingWorkoutFeedItem(workout);
            }

            if (!adapter.isEmpty()) {
                showView(swipeRefreshLayout);
                adapter.notifyDataSetChanged();
            }

            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        protected void onFinally()
        {
            // The story fetch runs after the pending items were added; nulling the field
            // afterwards lets the next loadFeed start a new task.
            fetchActivityStoryList();
            myFetchPendingWorkoutsTask = null;
        }
    }

    /**
     * Adds a fixed bottom gap to every item except the last in the adapter; with 3 items,
     * positions 0 and 1 get the gap and position 2 does not.
     */
    private class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int mVerticalSpaceHeight;

        VerticalSpaceItemDecoration(int mVerticalSpaceHeight) {
            this.mVerticalSpaceHeight = mVerticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            if (parent.getChildAdapterPosition(view) != (parent.getAdapter().getItemCount() - 1) ) {
                outRect.bottom = mVerticalSpaceHeight;
            }
        }
    }

    private class MyGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

        @Override
        public void onGlobalLayout() {
            // Records the first visible range as viewed. It needs position 1 or later to be
            // visible, so a layout that shows only position 0 keeps it waiting.
            if (!firstTrackFlag) {
                final int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                final int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                //When fragment has a valid number of items
                if(firstVisibleItemPosition >= 0 && lastVisibleItemPosition > 0) {
                    adapter.addToViewedItems(firstVisibleItemPosition, lastVisibleItemPosition);
                    firstTrackFlag = true;
                }
            }
        }
    }

    /**
     * Pages the feed while the adapter says more can be loaded. With 20 items, a last visible
     * position of 15 gives 20, which is at least 20, and loads the next page; 14 gives 19, which
     * does not.
     */
    private class EndlessScrollListener extends ViewTrackingScrollListener {
        private static final int LOAD_MORE_THRESHOLD = 5;
        private final LinearLayoutManager layoutManager;


        EndlessScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            if (adapter.canLoadNext())
            {
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // Remove the community header once it has been scrolled past
                if (communityFeed && lastVisibleItem > 2 && !hasSeenCommunityFeed) {
                    adapter.removeStoryAtPosition(0);
                    hasSeenCommunityFeed = true;
                }

                if ((lastVisibleItem + LOAD_MORE_THRESHOLD) >= totalItemCount) {
                    adapter.loadNext();
                }
            }
        }
    }

    private class MyLinearLayoutManager extends LinearLayoutManager{
        MyLinearLayoutManager(Context context) {
            super(context);
        }

        /**
         * After each layout the scroll state is sent out: true while the list is shown, and the
         * measured downward scrollability while the empty view is visible.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            scrollable = recyclerView.canScrollVertically(1);

            if (emptyView.getVisibility() != View.VISIBLE) {
                eventBus.postAsync(new ScrollStateChangedEvent(true,
                        myFeed ? 1 : 0));
            } else {
                eventBus.postAsync(new ScrollStateChangedEvent(scrollable,
                                      myFeed ? 1 : 0));

            }
        }

    }

    /**
     * Inserts the suggested challenge at the top only when it invites someone; otherwise
     * suggestions are turned off for this fragment.
     */
    private class MySuggestedChallengeListener implements SuggestedChallengeTask.SuggestedChallengeListener {
        public void onSuggestedChallengeCreated(ChallengeModel challengeModel) {
            if (challengeModel.getInvitedUserIds() != null &&
                    !challengeModel.getInvitedUserIds().isEmpty()) {
                SuggestedChallengeItem suggestedChallengeItem = suggestedChallengeItemProvider.get();
                // The suggestion item has no story and carries the current tracking ids for its
                // analytics.
                suggestedChallengeItem.init(null, false, feedItemListener, trackingId, feedVariantId);
                suggestedChallengeItem.setFeedType(getFeedType());
                suggestedChallengeItem.setChallengeModel(challengeModel);
                adapter.add(suggestedChallengeItem, 0);
                adapter.notifyDataSetChanged();
            } else {
                suggestChallenge = false;
            }
        }
    }


    /**
     * Changes a workout's privacy: fetches the workout, saves it with the new level, then updates
     * the story's privacy. It returns the exception from the failing step, or null on success, for
     * onPostExecute.
     */
    private class MyUpdateWorkoutPrivacyTask extends ExecutorTask<Void, Void, UaException>
    {
        private final Privacy.Level level;
        private final FeedItem feedItem;

        MyUpdateWorkoutPrivacyTask(Privacy.Level level, FeedItem feedItem) {
            this.level = level;
            this.feedItem = feedItem;
        }

        @Override
        protected UaException onExecute(Void... params) {

            Workout workout;

            try {
                workout = workoutManager.fetchWorkout(((ActivityStoryWorkoutObject)feedItem.getStory().getObject()).getWorkoutRef(), true);
            } catch (UaException ex) {
                // A failed fetch is only logged, while a failed save goes through the exception
                // handler below.
                MmfLogger.error(ActivityFeedListFragment.class, "Encountered exception with fetching workout");
                return ex;
            }

            WorkoutBuilder workoutBuilder = workoutManager.getWorkoutBuilderUpdate(workout, false);

            workoutBuilder.setPrivacy(level);

            try {
                workoutManager.updateWorkout(workoutBuilder.build());
                activityStoryManager.updateStoryPrivacy(feedItem.getStory(), level);
            } catch (UaException exception) {
                exceptionHandler.handleException(ActivityFeedListFragment.class,
                                                 "WorkoutDetailFragment Error updating workout privacy",
                                                 exception);
                return exception;
            }

            return null;
        }

        /**
         * The item shows the new level only when the task returned no exception.
         */
        @Override
        protected void onPostExecute(UaException e){
            if (e == null) {
                ((WorkoutFeedItem) feedItem).populatePrivacy(level);
            }
        }

        @Override
        protected void onFinally() {
            // Clears the field so the next privacy choice does not cancel a finished task.
            myUpdateWorkoutPrivacyTask = null;
        }
    }

    private class WorkoutPrivacyClickListener implements PrivacyDialog.PrivacyDialogListener {
        private final FeedItem feedItem;
        WorkoutPrivacyClickListener(FeedItem item) {
            feedItem = item;
        }
        @Override
        public void onResult(Privacy.Level level) {

            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "status_post_select_privacy", level.name());
            // A newer choice cancels any update still running for an earlier one, so that one does
            // not overwrite the new level.
            if (myUpdateWorkoutPrivacyTask != null){
                myUpdateWorkoutPrivacyTask.cancel();
                myUpdateWorkoutPrivacyTask = null;
            }
            myUpdateWorkoutPrivacyTask = new MyUpdateWorkoutPrivacyTask(level, feedItem);
            myUpdateWorkoutPrivacyTask.execute();

        }
    }

    /**
     * Applies a status privacy change on screen and in the local object before the server call;
     * MyUpdatePrivacyCallback only logs a failure, so the new level stays shown even if saving
     * fails.
     */
    private class StatusPrivacyClickListener implements PrivacyDialog.PrivacyDialogListener {
        private final FeedItem feedItem;
        StatusPrivacyClickListener(FeedItem item) {
            feedItem = item;
        }
        @Override
        public void onResult(Privacy.Level level) {

            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "status_post_select_privacy", level.name());
            ((ActivityStoryStatusObjectImpl)feedItem.getStory().getObject()).setPrivacy(PrivacyHelper.getPrivacyFromId(level.id));
            ((StatusPostItem)feedItem).populatePrivacy(level);

            activityStoryManager.updateStoryPrivacy(feedItem.getStory(), level, new MyUpdatePrivacyCallback());
        }
    }

    /**
     * Applies the privacy level from the updated story to the item after sharing; both the item
     * and the story object are taken to be workout types.
     */
    private class MyPrivacyListener implements SocialShareProcess.PrivacyUpdatedListener {

        FeedItem feedItem;

        MyPrivacyListener(FeedItem item){
            feedItem = item;
        }

        @Override
        public void onPrivacyUpdated(ActivityStory story) {
            ((WorkoutFeedItem)feedItem).populatePrivacy(((ActivityStoryWorkoutObject)story.getObject()).getPrivacy().getLevel());
        }
    }
}
