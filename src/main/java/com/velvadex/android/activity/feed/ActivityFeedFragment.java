/*
 * Hosts three feed lists (community, friends and the user's own) in a view pager tied to the host
 * activity's shared tab layout, and carries out the actions chosen on their stories. When the view
 * is created, the arguments can hold a newly saved workout, taken once from the workout memory
 * cache. Its privacy level picks the tab that opens first, and its ad type decides whether resume
 * shows an interstitial or a normal ad. Popup menus are chosen by whether the current user wrote
 * the story or comment, and the picked item leads to delete, report, edit or profile. Async
 * callbacks then remove or update that story in every tab. Start registers on the event bus and
 * picks a tab; stop unregisters, cancels ad requests and sends the screen timing kept by the page
 * listener.
 */
package com.velvadex.android.activity.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.ProfileFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment;
import com.velvadex.android.activity.workout.WorkoutEditFragment;
import com.velvadex.android.ads.AdExtras;
import com.velvadex.android.ads.AdType;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.type.ScrollStateChangedEvent;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.velvadex.android.workout.WorkoutDetailFragment;
import com.squareup.otto.Subscribe;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryCommentObject;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.moderation.ModerationAction;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.user.UserRef;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import javax.inject.Inject;

public class ActivityFeedFragment extends BaseFragment {

    @ForApplication @Inject ActivityStoryManager activityStoryManager;
    @ForApplication @Inject ActivityTypeManager activityTypeManager;
    @ForApplication @Inject ModerationManager moderationManager;
    @ForApplication @Inject UserManager userManager;
    @ForApplication @Inject RouteManager routeManager;
    @ForApplication @Inject WorkoutManager workoutManager;

    @Inject RolloutManager rolloutManager;
    @Inject ActivityFeedStorage activityFeedStorage;
    @Inject PopupMenuHelper popupMenuHelper;
    @Inject WorkoutConverter workoutConverter;
    @Inject WorkoutMemoryCache workoutMemoryCache;
    @Inject WorkoutInfoMemoryCache workoutInfoMemoryCache;
    @Inject ModerationHelper moderationHelper;
    @Inject PublisherAdController publisherAdController;
    @Inject ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;

    @ForFragment
    @Inject
    Context context;

    /**
     * Request code for both the story detail and the workout detail screens, so both results go
     * through the same branch of onActivityResultSafe.
     */
    public static final int STORY_DETAIL = 1;
    private static final String SHOW_SUGGESTED_CHALLENGE = "showSuggestedChallenge";
    private static final String WORKOUT_REFERENCE_KEY = "workoutReference";
    private static final String AD_TYPE_KEY = "adType";
    private static final int REQUEST_CREATE_POST = 100;

    /**
     * Page indices. They must match the order used by getItem, getPageTitle and
     * getCurrentFeedTabAnalyticsKey, and they must stay below getCount's 3.
     */
    private static final int COMMUNITY_FEED = 0;
    private static final int FRIENDS_FEED = 1;
    private static final int ME_FEED = 2;
    /**
     * With three pages, a limit of 3 lets the pager keep every page alive once it has been
     * created.
     */
    private static final int PAGER_OFF_SECREEN_LIMIT = 3;

    private FeedFragmentPagerAdapter viewPagerAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Starts true in the constructor, so a fragment with no arguments shows the suggestion.
     * Arguments overwrite it in onCreateViewSafe. It reaches only the friends tab, at the moment
     * that tab is created.
     */
    private boolean showSuggestedChallenge;
    /**
     * Filled at most once from the memory cache. While it is non-null it drives the default tab
     * and lets updateAds act.
     */
    private Workout newSavedWorkout;

    /**
     * Non-null while a workout is being fetched for editing, which stops a second edit task from
     * starting. onFinally clears it.
     */
    private MyEditWorkoutTask myEditWorkoutTask;

    /**
     * Set after the first updateAds call that had a saved workout, so later resumes do not show
     * ads again.
     */
    private boolean adsRendered;
    private AdType adType;

    /**
     * Screen timing pair. Page selection sets both, and the previous screen's time is sent when
     * the page changes again or when the fragment stops.
     */
    private String previousScreenName;
    private long startTime;

    /**
     * Maps the saved workout's privacy level to the tab that should open first: PRIVATE to the Me
     * tab, FRIENDS to friends, COMMUNITY to community.
     */
    private enum FeedType {
        PRIVATE,
        FRIENDS,
        COMMUNITY
    }
    /**
     * One-shot tab overrides. onStartSafe checks them, applies one, then resets it so later starts
     * fall back to the sticky tab.
     */
    private boolean navigateToFriendsTab = false;
    private FeedType defaultFeedTab = null;
    public ActivityFeedFragment() {
        showSuggestedChallenge = true;
    }

    /**
     * Turns the suggested challenge off, unlike a fragment created with no arguments, which keeps
     * the constructor's true.
     */
    public static Bundle createArgs() {
        Bundle args = new Bundle();
        args.putBoolean(SHOW_SUGGESTED_CHALLENGE, false);
        return args;
    }

    public static Bundle createArgs(boolean showSuggestedChallenge) {
        Bundle args = new Bundle();
        args.putBoolean(SHOW_SUGGESTED_CHALLENGE, showSuggestedChallenge);
        return args;
    }

    /**
     * @param showSuggestedChallenges whether the friends feed should show a suggested challenge
     * @param workoutRef              reference of a newly saved workout, looked up in the workout memory cache
     * @param adType                  type of ad to show for the saved workout
     */
    public static Bundle createArgs(boolean showSuggestedChallenges, WorkoutRef workoutRef, AdType adType) {
        // Only the workout's reference goes in the bundle. The fragment reads the workout from the
        // memory cache and removes the entry, so the cached workout can be picked up only once.
        Bundle args = new Bundle();
        args.putBoolean(SHOW_SUGGESTED_CHALLENGE, showSuggestedChallenges);
        args.putParcelable(WORKOUT_REFERENCE_KEY, workoutRef);
        args.putSerializable(AD_TYPE_KEY, adType);
        return args;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the host title and sets up the menu before reading arguments, because the shared
        // host toolbar also serves other fragments.
        View view = inflater.inflate(R.layout.feed, container, false);
        getHostActivity().setContentTitle(null);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            showSuggestedChallenge = args.getBoolean(SHOW_SUGGESTED_CHALLENGE);
            WorkoutRef workoutRef = args.getParcelable(WORKOUT_REFERENCE_KEY);
            // The field check stops a recreated view from reading the cache again. The entry was
            // removed on the first read, so a second lookup would find nothing.
            if (workoutRef != null && newSavedWorkout == null) {
                newSavedWorkout = workoutMemoryCache.get(workoutRef.getId());
                workoutMemoryCache.remove(workoutRef.getId());
            }
        }
        if(newSavedWorkout !=null)
        {
            // A PUBLIC workout opens the community tab and a FRIENDS workout the friends tab. Any
            // level without a case leaves the default null, so onStartSafe falls back to the
            // friends flag or the sticky tab.
            switch (newSavedWorkout.getPrivacy().getLevel())
            {
                case PRIVATE:
                {
                    setDefaultFeedTab(FeedType.PRIVATE);
                    break;
                }
                case FRIENDS:
                {
                    setDefaultFeedTab(FeedType.FRIENDS);
                    break;
                }
                case PUBLIC:
                {
                    setDefaultFeedTab(FeedType.COMMUNITY);
                    break;
                }
                default:
                {
                    break;
                }

            }
        }

        viewPager = view.findViewById(R.id.pager);
        viewPager.setOffscreenPageLimit(PAGER_OFF_SECREEN_LIMIT);
        // The tab layout belongs to the host activity, not to this view. That is why its old tabs
        // are removed before it is bound to this pager.
        tabLayout = getHostActivity().getTabLayout();
        // Saved state wins over the arguments. Once an interstitial has set adType to NORMAL,
        // recreation keeps NORMAL instead of reading the original type again.
        if (savedInstanceState != null) {
            adType = (AdType) savedInstanceState.getSerializable(AD_TYPE_KEY);
        } else if (args != null) {
            adType = (AdType) args.getSerializable(AD_TYPE_KEY);
        }

        // The host's shared floating button is given this screen's icon and click handler. A click
        // opens post creation with REQUEST_CREATE_POST.
        FloatingActionButton fab = getHostActivity().getFab();
        fab.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_action_edit));
        fab.setOnClickListener(new MyOnFabClickListener());
        fab.show();

        viewPagerAdapter = new FeedFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);

        // The custom listener keeps the tab indicator in step with swipes through its superclass,
        // and it adds toolbar, loading and analytics work on each selection.
        viewPager.addOnPageChangeListener(new MyTabLayoutOnPageChangeListener(tabLayout));
        tabLayout.removeAllTabs();
        // Builds one tab per page using getPageTitle, so the community title reflects the rollout
        // variant.
        tabLayout.setupWithViewPager(viewPager);

        TypefaceHelper.updateTypefaceTabLayout(tabLayout);
        return view;
    }

    /**
     * Runs on every resume but acts once, and only when a saved workout exists. For example, an
     * adType other than NORMAL requests a record-finish interstitial and is then set to NORMAL. A
     * null or NORMAL adType passes the workout to the host's ad slot instead.
     */
    private void updateAds() {
        if (!adsRendered && newSavedWorkout != null) {
            if (adType != null && adType != AdType.NORMAL) {
                showRecordFinishInterstitial();
                adType = AdType.NORMAL;
            } else {
                AdExtras adExtras = new AdExtras.Builder().setWorkout(newSavedWorkout).build();
                getHostActivity().setAds(getAnalyticsKey(), adExtras);
            }
            adsRendered = true;
        }
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // Saves the tab and the possibly downgraded ad type. onActivityCreatedSafe restores the
        // tab, and onCreateViewSafe restores the ad type.
        outState.putInt("tabIndex", viewPager.getCurrentItem());
        outState.putSerializable(AD_TYPE_KEY, adType);
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // onStartSafe also sets the current tab, from the default tab, the friends flag or the
            // stored sticky tab.
            setCurrentTab(savedInstanceState.getInt("tabIndex", 0));
        }
    }

    @Override
    public void onStartSafe() {
        super.onStartSafe();
        eventBus.register(this);
        // Order of precedence: the saved workout's default tab, then the friends-tab flag, then
        // the last tab the user selected, which the page listener stores.
        if(getDefaultFeedTab()!=null)
        {
            switch (getDefaultFeedTab())
            {
                case PRIVATE:
                {
                    setCurrentTab(ME_FEED);
                    break;
                }
                case FRIENDS:
                {
                    setCurrentTab(FRIENDS_FEED);
                    break;
                }
                case COMMUNITY:
                {
                    setCurrentTab(COMMUNITY_FEED);
                    break;
                }
                default:
                    break;
            }
            setDefaultFeedTab(null);       //clear the default tab so it is applied only once
        }
        else if (navigateToFriendsTab()) {

            setCurrentTab(FRIENDS_FEED);
            setNavigateToFriendsTab(false);
        } else {
            setCurrentTab(activityFeedStorage.getStickyTab());
        }

        // Restarts the timer for the current screen on each start, because onStopSafe sends the
        // elapsed time.
        startTime = getElapsedTime();
    }

    @Override
    public void onResumeSafe() {
        super.onResumeSafe();
        // The shared tab layout is made visible again on each resume.
        tabLayout.setVisibility(View.VISIBLE);
        updateAds();
        // Builds an analytics payload tagged with the current tab's key.
        AtlasAnalyticsUtil
                .getPayload("shoe_button_tapped")
                .addProperty("entry_point", "activity_feed")
                .addProperty( "screen_name", getCurrentFeedTabAnalyticsKey());
    }

    @Override
    public void onStopSafe() {
        // Pairs with the register call in onStartSafe, so scroll events are handled only while the
        // fragment is started.
        eventBus.unregister(this);
        publisherAdController.cancelAdRequest();
        // The screen name stays null until a page has been selected, so no timing is sent before
        // then.
        if (previousScreenName != null) {
            sendScreenViewedAnalytics(startTime, previousScreenName);
        }
        super.onStopSafe();
    }

    /**
     * Picks the menu by ownership. A workout story by the current user gets the workout options,
     * any other story by the current user gets the first-party options, and a story by someone
     * else gets the third-party options.
     */
    public void showStoryOptionDialog(FeedItem item, String trackingId, String feedVariantId, String feedType, View view) {
        ActivityStory story = item.getStory();
        int menuId;
        if (story.getObject().getType() == ActivityStoryObject.Type.WORKOUT
                && story.getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
            menuId = R.menu.first_party_workout_options;
        } else if (story.getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
            menuId = R.menu.first_party_story_options;
        } else {
            menuId = R.menu.third_party_story_options;
        }
        PopupMenuHelper.Builder builder = popupMenuHelper.getBuilder();
        // The listener captures the story and its tracking values, so the chosen action and its
        // analytics know which story and position they refer to.
        builder.setListener(new MyStoryOptionsListener(item.getStory(), trackingId, feedVariantId, feedType, item.getPosition()));
        builder.setView(view);
        builder.setMenuId(menuId);
        builder.build().show();
    }

    /**
     * Here story is the comment and item's story is its parent. If the current user wrote the
     * comment, the first-party comment menu is used. If the user owns the parent story, the owner
     * menu is used. Otherwise the third-party menu is used.
     */
    public void showCommentOptionDialog(FeedItem item, ActivityStory story, String trackingId, String feedVariantId, String feedType, View view){
        int menuId;
        if (story.getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
            menuId = R.menu.first_party_story_comment_options;
        } else if (item.getStory().getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
            menuId = R.menu.story_comment_options;
        } else {
            menuId = R.menu.third_party_comment_options;
        }
        PopupMenuHelper.Builder builder = popupMenuHelper.getBuilder();
        // The listener gets the comment, not the parent, so delete and report act on the comment
        // itself.
        builder.setListener(new MyStoryOptionsListener(story, trackingId, feedVariantId, feedType, item.getPosition()));
        builder.setView(view);
        builder.setMenuId(menuId);
        builder.build().show();
    }

    public void showDetail(Bundle args) {
        // Both detail screens return through STORY_DETAIL, so their result codes share one
        // handling path.
        getHostActivity().show(ActivityStoryFragment.class, args, this, STORY_DETAIL);
    }

    public void showWorkoutDetail(@Nullable Bundle bundle) {
        getHostActivity().show(WorkoutDetailFragment.class, bundle, this, STORY_DETAIL);
    }

    @Override
    public void onActivityResultSafe(final int requestCode, int resultCode, Intent data) {
        // For detail results with data, result 1 removes the returned story from every tab and
        // result 7 reloads the current tab. Any other result replaces the story at the returned
        // position in the current tab only.
        if (requestCode == STORY_DETAIL && data != null) {
            if (resultCode == 1) {
                deleteStoryFromLists(((ActivityStory) data.getExtras().get("story")).getId());
            } else if (resultCode == 7) {
                ActivityFeedListFragment frag = viewPagerAdapter.getFragmentAt(viewPager.getCurrentItem());
                if (frag != null) {
                    frag.reload();
                }
            } else {
                ActivityStory story = (ActivityStory) data.getExtras().get("story");
                int position = data.getExtras().getInt("position");
                ActivityFeedListFragment frag = viewPagerAdapter.getFragmentAt(viewPager.getCurrentItem());
                if (frag != null) {
                    frag.replace(story, position);
                }
            }
        }
        // Request code 7 is the one MyEditWorkoutTask uses to open the workout editor, so a
        // finished edit reloads the current tab whatever the result.
        if (requestCode == 7) {
            ActivityFeedListFragment frag = viewPagerAdapter.getFragmentAt(viewPager.getCurrentItem());
            if (frag != null) {
                frag.reload();
            }
        }
        // Every extra is checked before the cast, so a cancelled or empty create-post result
        // changes nothing.
        if (requestCode == REQUEST_CREATE_POST && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null && data.getExtras().get("createPostData") != null) {
            CreatePostData createPostData = (CreatePostData) data.getExtras().get("createPostData");
            for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
                ActivityFeedListFragment frag = viewPagerAdapter.getFragmentAt(i);
                if (frag != null) {
                    // Each tab gets its own temporary story built from the post data, so the new
                    // post appears in every list before a reload.
                    frag.insertLocalFeedItem(new TemporaryActivityStory(createPostData, userManager));
                }
            }
        }
    }

    /**
     * The interstitial is built with the fragment's injected context and requested through the ad
     * controller, which onStopSafe cancels.
     */
    private void showRecordFinishInterstitial() {
        AdExtras adExtras = new AdExtras.Builder().setWorkout(newSavedWorkout).build();
        PublisherInterstitialAd publisherInterstitialAd = new PublisherInterstitialAd(context);
        publisherAdController.requestAd(PublisherAdController.RECORD_FINISH_SCREEN_NAME, adExtras, null, null, publisherInterstitialAd);
    }

    private class MyOnFabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity hostActivity = null;
            // Checks that the host exists and is not finishing before sending the event and
            // opening post creation; otherwise it only logs.
            if ((hostActivity = getHostActivity()) != null && !hostActivity.isFinishing()) {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "status_post_create", null);
                hostActivity.show(CreatePostFragment.class, CreatePostFragment.createArgs(), ActivityFeedFragment.this, REQUEST_CREATE_POST);
            } else {
                MmfLogger.error(ActivityFeedFragment.class, "Error getting activity to switch fragments");
            }
        }
    }

    /**
     * Carries the menu's tracking values until the user confirms in the report dialog. Only a
     * confirmation calls reportContent.
     */
    private class ReportContentClickListener implements ReportContentDialogFragment.ReportContentDialogFragmentListener {

        ActivityStory story;
        boolean isCommentStory;
        String trackingId;
        String feedVariantId;
        String feedType;
        int position;

        ReportContentClickListener(ActivityStory story, boolean isCommentStory, String trackingId, String feedVariantId, String feedType, int position) {
            this.story = story;
            this.isCommentStory = isCommentStory;
            this.trackingId = trackingId;
            this.feedVariantId = feedVariantId;
            this.feedType = feedType;
            this.position = position;
        }

        @Override
        public void onReport() {
            reportContent(story, isCommentStory, trackingId, feedVariantId, position, feedType);
        }

        @Override
        public void onCancel() {
            // NO-OP
        }
    }

    private class MyModerationCallback implements CreateCallback<ModerationAction> {

        private ActivityStory story;

        MyModerationCallback(ActivityStory story) {
            this.story = story;
        }

        @Override
        public void onCreated(@Nullable ModerationAction moderationAction, @Nullable UaException e) {
            // On success a reported comment is recorded in the moderation helper and removed from
            // the lists by object, while any other story is recorded and removed by id from every
            // tab. An error, or a null story, only logs.
            if (e == null && story != null) {
                if (story.getObject() instanceof ActivityStoryCommentObject) {
                    moderationHelper.addComment(story.getId());
                    updateStories(story);
                } else {
                    moderationHelper.addStory(story.getRef().getId());
                    deleteStoryFromLists(story.getRef().getId());
                }
            } else {
                MmfLogger.error(ActivityFeedFragment.class, "Failed to report content.", e);
            }
        }
    }

    /**
     * Fetches what the workout editor needs. The execute step sets story and type, and
     * onPostExecute reads type. Any UaException is logged and gives a null result, so no editor
     * opens.
     */
    private class MyEditWorkoutTask extends ExecutorTask<ActivityStory, Void, WorkoutInfo> {
        ActivityStory story;
        ActivityType type;

        @Override
        protected WorkoutInfo onExecute(ActivityStory... params) {
            WorkoutInfo info = null;
            try {
                story = params[0];
                // The cast relies on the caller: the edit menu item starts this task only for
                // workout stories.
                ActivityStoryWorkoutObject obj = (ActivityStoryWorkoutObject) story.getObject();
                WorkoutRef ref = obj.getWorkoutRef();
                Workout workout = workoutManager.fetchWorkout(ref, true);
                Route route = null;
                // A workout may have no route, and then the converter is given a null route.
                if(workout.getRouteRef()!=null)
                {
                    route= routeManager.fetchRoute(workout.getRouteRef());
                }
                type = activityTypeManager.fetchActivityType(workout.getActivityTypeRef());
                info = workoutConverter.fromUaSdkWorkout(workout, route);
            } catch (UaException e) {
                MmfLogger.reportError(ActivityFeedFragment.class, "Could not open workout for editing.", e);
            }
            return info;
        }

        @Override
        protected void onPostExecute(@Nullable WorkoutInfo result) {
            HostActivity hostActivity = getHostActivity();
            if (result != null && hostActivity != null) {
                // The converted info is put in the memory cache and the returned value is passed
                // as an argument. Request code 7 makes onActivityResultSafe reload the current tab
                // when the editor returns.
                hostActivity.show(WorkoutEditFragment.class, WorkoutEditFragment.createArgs(
                        workoutInfoMemoryCache.put(result), type, false), ActivityFeedFragment.this, 7);
            }
        }

        @Override
        protected void onFinally() {
            // Clearing the task here lets the next edit tap start a new task whether this one
            // succeeded or failed.
            myEditWorkoutTask = null;
        }
    }

    private void deleteWorkout(ActivityStory story) {
        // Confirms before deleting. One listener serves both buttons and acts only on the positive
        // one.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.deleteWorkoutWarning);
        MyDeleteWorkoutClickListener myDeleteWorkoutClickListener = new MyDeleteWorkoutClickListener(story);
        builder.setPositiveButton(R.string.yes, myDeleteWorkoutClickListener);
        builder.setNegativeButton(R.string.no, myDeleteWorkoutClickListener);
        builder.show();
    }

    private class MyDeleteWorkoutClickListener implements DialogInterface.OnClickListener {
        private final ActivityStory story;

        public MyDeleteWorkoutClickListener(ActivityStory story) {
            this.story = story;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // On yes, the deletion event is sent with the workout's reference, then the delete
            // runs. MyDeleteCallback keeps the story id so that success removes the story from
            // every tab.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                ActivityStoryWorkoutObject obj = (ActivityStoryWorkoutObject) story.getObject();
                WorkoutRef ref = obj.getWorkoutRef();
                activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_deleted", ref,
                        "activity_feed");
                workoutManager.deleteWorkout(ref, new MyDeleteCallback(story.getId()));
            }
        }
    }

    private class MyTabLayoutOnPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
        MyTabLayoutOnPageChangeListener(TabLayout tabLayout) {
            super(tabLayout);
        }

        /**
         * The superclass moves the tab indicator. The rest updates the host toolbar's scroll
         * behaviour from the new page, and records the tap and loads the page only if its fragment
         * is added.
         */
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            if (getHostActivity() != null) {
                if (viewPagerAdapter.getFragmentAt(position) != null) {
                    getHostActivity().setToolbarScrollBehaviour(viewPagerAdapter.getFragmentAt(position).isScrollable());
                    if (viewPagerAdapter.getFragmentAt(position).isAdded()) {
                        viewPagerAdapter.getFragmentAt(position).trackFeedTapped();
                        viewPagerAdapter.getFragmentAt(position).loadIfEmpty();
                    }
                }
            }

            // Sends the time spent on the previous screen before the new one starts timing.
            if (previousScreenName != null) {
                sendScreenViewedAnalytics(startTime, previousScreenName);
            }

            String screenName = null;
            // If the adapter gives no fragment, getItem builds a new one just to read its feed
            // type, which is used as is. Otherwise the feed type is mapped through the analytics
            // helper.
            if (viewPagerAdapter.getFragmentAt(position) == null) {
                ActivityFeedListFragment currentFeedList = (ActivityFeedListFragment) viewPagerAdapter.getItem(viewPager.getCurrentItem());
                screenName = currentFeedList.getFeedType();
            } else {
                @NonNull ActivityFeedListFragment currentFeedList = viewPagerAdapter.getFragmentAt(viewPager.getCurrentItem());
                screenName = ActivityFeedFragment.this.activityFeedAnalyticsHelper.getScreenName(currentFeedList.getFeedType());
            }

            startTime = getElapsedTime();
            previousScreenName = screenName;

            // The selected index becomes the sticky tab that onStartSafe restores when no override
            // is set.
            activityFeedStorage.setStickyTab(viewPager.getCurrentItem());
            AtlasAnalyticsUtil
                    .getPayload("shoe_button_tapped")
                    .addProperty( "screen_name", getCurrentFeedTabAnalyticsKey());
        }
    }

    /**
     * A state pager adapter that creates a new list fragment per index. Existing fragments are
     * reached through getFragmentAt.
     */
    protected class FeedFragmentPagerAdapter extends FragmentStatePagerAdapter {

        FeedFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case COMMUNITY_FEED:
                    return createCommunityFeedListFragment();
                case FRIENDS_FEED:
                    return createFriendsFeedListFragment();
                case ME_FEED:
                    return createUserFeedListFragment();
                default:
                    return null;
            }
        }

        public ActivityFeedListFragment getFragmentAt(int position) {
            // instantiateItem gives back the fragment already held for that position or creates
            // one through getItem. Callers can therefore cause pages that were never shown to be
            // created.
            ActivityFeedListFragment fragment = (ActivityFeedListFragment) instantiateItem(viewPager, position);
            return fragment;
        }

        @NonNull
        private Fragment createCommunityFeedListFragment() {
            ActivityFeedListFragment tabFragment = new ActivityFeedListFragment();
            final boolean community = true;
            // The community tab is the only one built from the one-argument createArgs.
            tabFragment.setArguments(ActivityFeedListFragment.createArgs(community));
            return tabFragment;
        }

        @NonNull
        private Fragment createFriendsFeedListFragment() {
            ActivityFeedListFragment tabFragment = new ActivityFeedListFragment();
            // Only the friends tab receives showSuggestedChallenge. The value is read when the tab
            // is created, so changing the field later does not reach an existing tab.
            tabFragment.setArguments(ActivityFeedListFragment.createArgs(false, showSuggestedChallenge));
            return tabFragment;
        }

        @NonNull
        private Fragment createUserFeedListFragment() {
            ActivityFeedListFragment tabFragment = new ActivityFeedListFragment();
            tabFragment.setArguments(ActivityFeedListFragment.createArgs(true, false));
            return tabFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A blank title is returned for any index outside the three tabs.
            String title = " ";
            switch (position) {
                case COMMUNITY_FEED:
                    title = getCommunityFeedTabName();
                    break;
                case FRIENDS_FEED:
                    title = getString(R.string.friends);
                    break;
                case ME_FEED:
                    title = getString(R.string.me);
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            // Must match the number of tab constants handled in getItem and getPageTitle.
            return 3;
        }
    }

    /**
     * Loading directly covers a call that selects the page already shown, which does not fire
     * onPageSelected, so that tab still loads if it is empty.
     */
    private void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
        viewPagerAdapter.getFragmentAt(position).loadIfEmpty();
    }

    private boolean navigateToFriendsTab() {
        return navigateToFriendsTab;
    }

    private void setNavigateToFriendsTab(boolean navigateToFriendsTab) {
        this.navigateToFriendsTab = navigateToFriendsTab;
    }

    private FeedType getDefaultFeedTab() {
        return defaultFeedTab;
    }

    private void setDefaultFeedTab(FeedType defaultFeedTab) {
        this.defaultFeedTab = defaultFeedTab;
    }

    private String getCurrentFeedTabAnalyticsKey() {
        String analyticsKey = null;
        // Any index other than community or friends maps to the Me key, including an unexpected
        // index.
        switch (viewPager.getCurrentItem()) {
            case ActivityFeedFragment.COMMUNITY_FEED: {
                analyticsKey = "community_feed";
                break;
            }
            case ActivityFeedFragment.FRIENDS_FEED: {
                analyticsKey = "friend_feed";
                break;
            }
            default: {
                analyticsKey = "me_feed";
                break;
            }
        }
        return analyticsKey;
    }

    public String getAnalyticsKey() {
        // This value is the key that updateAds passes with the normal ad.
        return null;
    }

    @Override
    protected boolean showNotificationsMenuIcon() {
        return true;
    }

    private class MyStoryDeleteCallback implements DeleteCallback<EntityRef<ActivityStory>> {
        @Override
        public void onDeleted(@Nullable EntityRef<ActivityStory> reference, @Nullable UaException e) {
            // Only logs. deleteStory has already removed the story locally, so a failed server
            // delete does not put it back.
            if (e != null) {
                MmfLogger.error(ActivityFeedFragment.class, "Failed to delete activityStory.", e);
            }
        }
    }

    private class MyStoryOptionsListener implements PopupMenu.OnMenuItemClickListener {
        ActivityStory story;
        private String trackingId;
        private String feedVariantId;
        private String feedType;
        private int position;

        MyStoryOptionsListener(ActivityStory story, String trackingId, String feedVariantId, String feedType, int position) {
            this.story = story;
            this.trackingId = trackingId;
            this.feedVariantId = feedVariantId;
            this.feedType = feedType;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns true for every item, known or not. Unknown ids are only logged.
            switch (item.getItemId()) {
                case R.id.delete_workout:
                    ActivityFeedFragment.this.deleteWorkout(story);
                    break;
                case R.id.delete_post:
                case R.id.delete_comment:
                    ActivityFeedFragment.this.deleteStory(story);
                    break;
                case R.id.report_user_comment:
                    openReportContentDialog(story, true, trackingId, feedVariantId, feedType, position);
                    break;
                case R.id.report_post:
                    openReportContentDialog(story, false, trackingId, feedVariantId, feedType, position);
                    break;
                case R.id.view_profile:
                    // The injected fragment context must be the HostActivity for this cast and for
                    // the report dialog's fragment manager.
                    UserRef userRef = UserRef.getBuilder().setId(story.getActor().getId()).build();
                    ((HostActivity) context).show(ProfileFragment.class, ProfileFragment.createArgs(userRef), false);
                    break;
                case R.id.edit_workout:
                    // Editing starts only for workout stories and only when no edit task is
                    // running, so repeated taps do not start parallel fetches.
                    if (story.getObject().getType() == ActivityStoryObject.Type.WORKOUT) {
                        if (myEditWorkoutTask == null) {
                            myEditWorkoutTask = new MyEditWorkoutTask();
                            myEditWorkoutTask.execute(story);
                        }
                    }
                    break;
                default:
                    MmfLogger.error(ActivityFeedFragment.class, " unhandled menu item case");
                    break;
            }
            return true;
        }

        /**
         * The dialog is shown on the host activity's support fragment manager under the tag
         * ReportDialog, with a listener that holds the tracking values.
         */
        private void openReportContentDialog(ActivityStory story, boolean isCommentStory, String trackingId, String feedVariantId, String feedType, int position) {
            ReportContentDialogFragment reportContentDialogFragment = ReportContentDialogFragment.newInstance(isCommentStory);
            reportContentDialogFragment.setListener(new ReportContentClickListener(story, isCommentStory, trackingId, feedVariantId, feedType, position));
            reportContentDialogFragment.show(((HostActivity) context).getSupportFragmentManager(), "ReportDialog");
        }

    }

    private void deleteStory(ActivityStory story) {
        ActivityStoryObject.Type type = story.getObject().getType();
        // A deleted comment is also recorded in the moderation helper, as a reported comment is.
        if (type == ActivityStoryObject.Type.COMMENT) {
            moderationHelper.addComment(story.getId());
        }
        // The deletion is tracked with the story type and the key of the tab shown at that moment.
        activityFeedAnalyticsHelper.trackDeletedStory(type,getCurrentFeedTabAnalyticsKey());
        //Remove locally before the server responds.
        deleteStoryFromLists(story.getId());
        //call endpoint for deletion now
        activityStoryManager.deleteStory(story.getRef(), new MyStoryDeleteCallback());
    }

    private void deleteStoryFromLists(String storyId) {
        // Goes through all three tabs. getFragmentAt creates any tab not yet instantiated, so
        // every list is updated.
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            ActivityFeedListFragment frag = viewPagerAdapter.getFragmentAt(i);
            frag.remove(storyId);
        }

    }

    private String getCommunityFeedTabName() {
        // Variants are checked in order: community, then explore, then everyone. When none match,
        // the community label is used.
        if (rolloutManager.variantNameEquals("mmr-android-tab-name-17-6", "community")) {
            return context.getString(R.string.community);
        }
        if (rolloutManager.variantNameEquals("mmr-android-tab-name-17-6", "explore")) {
            return context.getString(R.string.explore);
        }
        if (rolloutManager.variantNameEquals("mmr-android-tab-name-17-6", "everyone")) {
            return context.getString(R.string.everyone);
        }
        return context.getString(R.string.community);

    }

    private void updateStories(ActivityStory story) {
        // Removes by story object rather than by id. The moderation callback uses it for reported
        // comments.
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            ActivityFeedListFragment frag = viewPagerAdapter.getFragmentAt(i);
            frag.remove(story);
        }
    }


    private void reportContent(ActivityStory story, boolean isCommentStory, String trackingId, String feedVariantId, int position, String feedType) {
        // Records the report with its tracking values before sending the flag.
        // MyModerationCallback handles the result.
        activityFeedAnalyticsHelper.trackReportStory(story, isCommentStory, trackingId, feedVariantId, position, feedType);
        moderationManager.flagEntity(story.getRef(), new MyModerationCallback(story));
    }

    private class MyDeleteCallback implements DeleteCallback<WorkoutRef> {
        private String storyId = "";

        MyDeleteCallback(String storyId) {
            this.storyId = storyId;
        }

        @Override
        public void onDeleted(WorkoutRef workoutRef, UaException e) {
            if (e == null) {
                // The story id was captured when the dialog was confirmed, so the matching story
                // is removed from every tab once the server delete succeeds.
                deleteStoryFromLists(storyId);
            } else {
                MmfLogger.error(ActivityFeedFragment.class, "Workout delete failed: ", e);
                // The error dialog is built on the host activity, and only while it is present and
                // not finishing when the callback arrives.
                HostActivity hostActivity = getHostActivity();
                if (hostActivity != null && !hostActivity.isFinishing()) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(hostActivity);
                    builder.setMessage(R.string.deleteWorkoutFailed);
                    builder.setPositiveButton(R.string.ok, null);
                    builder.show();
                }
            }
        }
    }

    @Subscribe
    public void onScrollStateChanged(ScrollStateChangedEvent scrollStateChangedEvent) {
        // Only the page that is showing changes the host toolbar's scroll behaviour. Events from
        // other pages are ignored.
        if (viewPager.getCurrentItem() == scrollStateChangedEvent.getPosition()) {
            getHostActivity().setToolbarScrollBehaviour(scrollStateChangedEvent.isScrollable());
        }

    }
}
