/*
 * Shows the detail screen for one workout by passing the views it inflates and its launch
 * arguments to an injected WorkoutDetailController, which does the loading and rendering. Callers
 * build those arguments with BundleBuilder, and every lifecycle callback is forwarded to the
 * controller: init once the views are set, register and unregister paired with start and stop, and
 * a story refetch on each resume. The controller reports back through the inner listener classes
 * for gear taps, photo state, story menus and final results. Results of screens launched from here
 * arrive in onActivityResultSafe, which may reload the model from WorkoutInfoMemoryCache or start
 * MyUpdateWorkoutTask, which adds a photo attachment and then queues the upload. Story popup
 * actions delete stories through ActivityStoryManager or flag them through ModerationManager.
 */
package com.velvadex.android.workout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment;
import com.velvadex.android.activity.feed.ActivityFeedFragment;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController;
import com.velvadex.android.activity.workout.WorkoutPhotoUploadIntentService;
import com.velvadex.android.ads.AdType;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.gear.GearEditFragment;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.ui.widget.EmptyView;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryCommentObject;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.moderation.ModerationAction;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * This is a thin container fragment
 */
public class WorkoutDetailFragment extends BaseFragment {

    /**
     * Argument key read in onCreateViewSafe and passed to the controller; it is false when the
     * caller never set it.
     */
    private static final String ENTERED_FROM_SHOE_HOME = "entered_from_shoe_home";

    /**
     * Saved-state key for shareDialogModel, written in onSaveInstanceStateSafe and read back in
     * onCreateSafe.
     */
    private static final String EXTRA_SHARE_DIALOG = "shareDialogExtra";

    @Inject
    ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;
    @Inject
    SupportManager supportManager;
    @Inject AtlasSupportHelper atlasSupportHelper;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    @Inject
    ShopNavigationHelper shopNavigationHelper;
    /**
     * Fragment-scoped context, cast to HostActivity when showing the support screen and the report
     * dialog, so it must be a HostActivity at those points.
     */
    @ForFragment @Inject Context context;
    @Inject
    PopupMenuHelper popupMenuHelper;
    /**
     * A Provider, so the SocialShareProcess is resolved through get() only when share is tapped,
     * not at injection time.
     */
    @Inject
    Provider<SocialShareProcess> socialShareHelper;
    @ForApplication @Inject ActivityStoryManager activityStoryManager;
    @ForApplication @Inject
    UserManager userManager;
    @Inject
    ModerationHelper moderationHelper;
    @ForApplication @Inject
    ModerationManager moderationManager;
    /**
     * Owns the screen's data and views; nearly every lifecycle callback, menu action and result in
     * this fragment is forwarded to it.
     */
    @Inject
    WorkoutDetailController workoutDetailController;
    @ForApplication @Inject
    WorkoutManager workoutManager;
    /**
     * Holds WorkoutInfo objects handed back by the edit screen under a string key;
     * onActivityResultSafe removes the entry as it reads it, so each entry is used once.
     */
    @Inject
    WorkoutInfoMemoryCache workoutInfoMemoryCache;

    /**
     * Saved-state key for the map's own Bundle, which onCreateViewSafe hands to the controller on
     * recreation.
     */
    private static final String KEY_MAP_STATE = "mapStateKey";

    /**
     * Restored from saved state and saved again on every state save; it may be null, which
     * putSerializable accepts.
     */
    private ShareDialogModel shareDialogModel;
    /**
     * Request codes matched in onActivityResultSafe; they must stay distinct from the literal
     * codes 2, 1001, 1020 and 1234 handled in the same switch.
     */
    private static final int REQUEST_LOG_WORKOUT = 10;
    private static final int REQUEST_EDIT_GEAR = 20;
    private static final int REQUEST_PHOTO_VIEWER = 30;
    /**
     * At most one workout update is kept; updateWorkout cancels any running task before starting a
     * new one, and onFinally clears this field.
     */
    private MyUpdateWorkoutTask updateWorkoutTask;

    /**
     * required by the framework
     */
    public WorkoutDetailFragment() {
        // Starts with an empty Bundle so getArguments() is never null even without BundleBuilder;
        // the typed getters then return their defaults (false, 0 or null).
        setArguments(new Bundle());
    }

    /**
     * Serializable so the whole model can go into the saved-state Bundle with putSerializable.
     */
    private static class ShareDialogModel implements Serializable {
        private boolean isInProgress;
        private SocialNetwork network;

        public boolean isInProgress() {
            return isInProgress;
        }

        public void setInProgress(boolean inProgress) {
            isInProgress = inProgress;
        }

        public SocialNetwork getNetwork() {
            return network;
        }

        public void setNetwork(SocialNetwork network) {
            this.network = network;
        }
    }

    @Override
    protected void inject() {
        // Fills the @Inject fields above from the fragment component; the controller and managers
        // are unusable until this has run.
        getFragmentComponent().inject(this);
    }

    /**
     * Argument keys shared by BundleBuilder's setters and the reads in onCreateViewSafe and
     * addCollapsingContent, so writer and reader always use the same strings.
     */
    private static final String REFERENCE_KEY = "reference_key";
    private static final String ACTIVITY_STORY_KEY = "activity_story";
    private static final String WORKOUT_REF = "workout_ref";
    private static final String WORKOUT_INFO_KEY = "workoutInfo";
    private static final String AD_TYPE_KEY = "adType";
    private static final String SHOULD_USE_UA_PRODUCT_COLOR = "should_use_ua_product_color";
    private static final String FEED_POSITION = "feed_position";
    private static final String SHOW_CREATE_COMMENT = "show_create_comment";
    private static final String FOCUS_ON_COMMENTS = "focus_on_comment";
    private static final String HAS_PHOTO_ATTACHMENT = "has_photo_attachment";
    private static final String IS_CURRENT_USER = "is_current_user";
    private static final String ENTERED_FROM_INSIGHT_NOTIFICATION = "entered_from_insight_notification";
    private static final String FITNESS_SESSION_ID = "fitness_session_id";
    private static final String FITNESS_TEMPLATE_ID = "fitness_template_id";

    /**
     * Fluent builder for this fragment's arguments. The Boolean and Integer setters unbox their
     * input for putBoolean and putInt, so passing null throws a NullPointerException.
     */
    public static class BundleBuilder {
        private final Bundle args;

        public BundleBuilder() {
            args = new Bundle();
        }

        public BundleBuilder setWorkoutRef(Parcelable input) {
            args.putParcelable(WORKOUT_REF, input);
            return this;
        }

        public BundleBuilder setShouldUseUaProductColor(Boolean shouldUseUaProductColor) {
            args.putBoolean(SHOULD_USE_UA_PRODUCT_COLOR, shouldUseUaProductColor);
            return this;
        }

        public BundleBuilder setFeedPosition(Integer input) {
            args.putInt(FEED_POSITION, input);
            return this;
        }

        public BundleBuilder setShowCreateComment(Boolean input) {
            args.putBoolean(SHOW_CREATE_COMMENT, input);
            return this;
        }

        public BundleBuilder setFocusOnComments(Boolean input) {
            args.putBoolean(FOCUS_ON_COMMENTS, input);
            return this;
        }

        public BundleBuilder setHasPhotoAttachment(Boolean input) {
            args.putBoolean(HAS_PHOTO_ATTACHMENT, input);
            return this;
        }

        public BundleBuilder setIsCurrentUser(Boolean input) {
            args.putBoolean(IS_CURRENT_USER, input);
            return this;
        }

        public BundleBuilder setReferenceKey(String input) {
            args.putString(REFERENCE_KEY, input);
            return this;
        }

        public BundleBuilder setActivityStoryKey(Parcelable input) {
            args.putParcelable(ACTIVITY_STORY_KEY, input);
            return this;
        }

        public BundleBuilder setEnteredFromInsightNotification(Boolean input) {
            args.putBoolean(ENTERED_FROM_INSIGHT_NOTIFICATION, input);
            return this;
        }

        public BundleBuilder setEnteredFromShoeHome(Boolean input) {
            args.putBoolean(ENTERED_FROM_SHOE_HOME, input);
            return this;
        }

        public BundleBuilder setFitnessSessionId(String input) {
            args.putString(FITNESS_SESSION_ID, input);
            return this;
        }

        public BundleBuilder setFitnessTemplateId(String input) {
            args.putString(FITNESS_TEMPLATE_ID, input);
            return this;
        }

        /**
         * Stored as a Serializable and cast back to AdType in onCreateViewSafe; an absent key
         * yields null.
         */
        public BundleBuilder setAdType(AdType adType) {
            args.putSerializable(AD_TYPE_KEY, adType);
            return this;
        }

        /**
         * Returns the builder's own Bundle rather than a copy, so setter calls made after build
         * still change it.
         */
        public Bundle build() {
            return args;
        }

    }


    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Null on first creation, so shareDialogModel stays null until something sets it.
        if (savedInstanceState != null) {
            // Restore how far through the process we were
            shareDialogModel = (ShareDialogModel) savedInstanceState.getSerializable(EXTRA_SHARE_DIALOG);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getHostActivity().setToolbarForHeroImage();

        // Without this call the options-menu callbacks below would not be invoked for this
        // fragment.
        setHasOptionsMenu(true);

        View layout = inflater.inflate(R.layout.fragment_workout_detail, container, false);

        // Restore map state
        Bundle mapState = null;
        // On first creation mapState stays null, and the controller receives null.
        if(savedInstanceState != null) {
            if(savedInstanceState.containsKey(KEY_MAP_STATE)) {
                mapState = savedInstanceState.getParcelable(KEY_MAP_STATE);
            }
        }

        // Inflated against the container for layout params but not attached; the controller
        // decides where these header, empty-photo and share-bar views are placed.
        View emptyPhotoLayout = LayoutInflater.from(getContext()).inflate(R.layout.workout_detail_empty_photo, container, false);
        View collapsingContentLayout = LayoutInflater.from(getContext()).inflate(R.layout.workout_detail_collapsing_header, container, false);
        EmptyView emptyView = layout.findViewById(R.id.emptyView);
        RecyclerView recyclerView = layout.findViewById(R.id.workout_detail_recycler);
        // Declares that adapter content changes do not change the RecyclerView's own size, which
        // lets it skip relayout of itself.
        recyclerView.setHasFixedSize(true);

        View socialShareLayout = LayoutInflater.from(getContext()).inflate(R.layout.social_share_bar, container, false);
        // The tag is the same string that getAnalyticsKey returns.
        socialShareLayout.setTag("workout_details");


        //Set our params, then initial load
        additionalScreenViewedProperties = new HashMap<>();
        // Every setter returns the controller, so the whole configuration is one chain and has to
        // finish before init() below. Missing arguments fall back to false, feed position 0, null
        // fitness ids and a null ad type. The additionalScreenViewedProperties map is created
        // fresh here and handed to the controller by reference.
        workoutDetailController
            .setReferenceKey(getArguments().getString(REFERENCE_KEY))
            .setTemporaryActivityStory((ActivityStory) getArguments().getParcelable(ACTIVITY_STORY_KEY))
            .setWorkoutRef((WorkoutRef) getArguments().getParcelable(WORKOUT_REF))
            .setFragmentManager(getFragmentManager())
            .setRecyclerView(recyclerView)
            .setMapState(mapState)
            .setOnGearClickListener(new MyOnGearClickListener())
            .setShowCreateNewComment(getArguments().getBoolean(SHOW_CREATE_COMMENT, false))
            .setFocusOnComments(getArguments().getBoolean(FOCUS_ON_COMMENTS, false))
            .setFeedPosition(getArguments().getInt(FEED_POSITION))
            .setCollapsingContentLayout(collapsingContentLayout)
            .setSocialShareLayout(socialShareLayout)
            .setHasPhotoAttached(getArguments().getBoolean(HAS_PHOTO_ATTACHMENT))
            .setPhotoLoaderListener(new MyOnPhotoLoaderListener())
            .setEmptyPhotoLayout(emptyPhotoLayout)
            .setLoadingView(layout.findViewById(R.id.loading_view))
            .setAnalyticsKey(getAnalyticsKey())
            .setIsCurrentUsersWorkout(getArguments().getBoolean(IS_CURRENT_USER))
            .setEmptyView(emptyView)
            .setEnteredFromShoeHome(getArguments().getBoolean(ENTERED_FROM_SHOE_HOME))
            .setAdditionalScreenViewedProperties(additionalScreenViewedProperties)
            .setEnteredFromInsightNotification(getArguments().getBoolean(ENTERED_FROM_INSIGHT_NOTIFICATION))
            .setFitnessSessionId(getArguments().getString(FITNESS_SESSION_ID, null))
            .setFitnessTemplateId(getArguments().getString(FITNESS_TEMPLATE_ID, null))
            .setAdType((AdType) getArguments().getSerializable(AD_TYPE_KEY))
            .setOnResultListener(new MyOnResultListener())
            .setOnMenuOptionsListener(new MyOnMenuOptionsListener())
            .showPhotoLoadingState();
        // Runs only after every setter above, so the initial load sees the full configuration.
        workoutDetailController.init();

        return layout;
    }

    @Override
    public void onStartSafe() {
        // Paired with unregister in onStopSafe, so the controller is registered only while the
        // fragment is started.
        workoutDetailController.register();
    }

    @Override
    public void onStopSafe() {
        workoutDetailController.unregister();
    }

    @Override
    public void onResumeSafe() {
        workoutDetailController.onResume();
        // Refetches the story on every resume, so changes made on screens opened from here appear
        // when the user returns.
        workoutDetailController.refetchStory();
    }

    /**
     * Called when fragment is destroyed
     */
    @Override
    public void onDestroySafe() {
        workoutDetailController.onDestroy();
    }

    /**
     * Called on low memory
     */
    @Override
    public void onLowMemorySafe() {
        workoutDetailController.onLowMemory();
    }

    /**
     * Called when fragment loses focus
     */
    @Override
    public void onPauseSafe() {
        workoutDetailController.onPause();
    }

    @Override
    public String getAnalyticsKey() {
        return "workout_details";
    }


    @Override
    public boolean onBackPressed() {
            // Always reports the back press as handled; the controller decides what leaving the
            // screen does. The toolbar home button also routes here.
            workoutDetailController.onBackPressed();
            // Return true to indicate that we've handled the back button
            return true;
    }

    /**
     * Saves the share dialog state.
     */
    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // Stores shareDialogModel even when null, so onCreateSafe restores null in that case.
        outState.putSerializable(EXTRA_SHARE_DIALOG, shareDialogModel);
    }

    /**
     * Receives the results of the screens started from here.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code used when each screen was started; codes not listed are
        // ignored.
        switch (requestCode) {
            //Launched Edit Workout Details
            case REQUEST_LOG_WORKOUT:
                // The edit screen returns a cache key rather than the WorkoutInfo itself. Missing
                // data, a missing key or an entry no longer in the cache all leave the model
                // untouched.
                if (resultCode == Activity.RESULT_OK) {
                    String key = null;
                    if (data != null) {
                        key = data.getStringExtra(WORKOUT_INFO_KEY);
                    }
                    WorkoutInfo workoutInfo = null;
                    if(key != null) {
                        workoutInfo = workoutInfoMemoryCache.remove(key);
                    }
                    if(workoutInfo != null) {
                        // Clears the render state before resetting the model, so the new
                        // WorkoutInfo is drawn from scratch.
                        workoutDetailController.invalidateRenderState()
                            .resetWorkoutDetailModel(workoutInfo);
                    }
                }
                else if(resultCode == 1) {
                    // Result code 1 from the edit screen is passed up to the hosting activity
                    // unchanged before this screen closes.
                    getActivity().setResult(1);
                    finish();
                }
                break;

            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // The photo URI comes from the controller, not from the result Intent.
                    updateWorkout(workoutDetailController.getPhotoUri());
                }

                break;

            case REQUEST_EDIT_GEAR:
                // Result code 11 from the gear editor makes the controller drop the workout's
                // gear.
                if (resultCode == 11) {
                    workoutDetailController.removeGear();
                }
                break;

            case REQUEST_PHOTO_VIEWER:
                // Flag the recycler view to enable the empty photo state
                if (resultCode == 100) {
                    workoutDetailController.setIsForceEmptyPhotoState(true);
                    // Update model if privacy changed in photo viewer
                } else if (data != null && data.getBooleanExtra("UPDATE_PRIVACY_TAG", false)) {
                    ActivityStory story = data.getExtras().get("story") != null ? (ActivityStory) data.getExtras().get("story") : null;
                    workoutDetailController.updatePrivacy(((ActivityStoryWorkoutObject) story.getObject()).getPrivacy().getLevel());
                }

                break;

            // Both request codes share one support handler, which then branches on the result
            // code.
            case 1001:
            case 1020:
                onShoeHomeSupportRequest(resultCode, data);
                break;

            // Show an error if no image was returned
            case 1234:
                // A null Intent shows an error toast; otherwise the returned URI starts the
                // workout update and photo upload.
                if (data == null)
                    Toast.makeText(getActivity(), R.string.error_image, Toast.LENGTH_SHORT).show();
                else
                    updateWorkout(data.getData());
                break;
        }

    }


    /**
     * Creates the menu for viewing the workout details
     */
    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {

        // The menu is inflated only when a workout is loaded and its ref has an id. Before that
        // the menu has no items, which is why onPrepareOptionsMenuSafe checks each findItem result
        // for null.
        Workout workout = workoutDetailController.getWorkoutDetailModel().getWorkout();
        if (workout != null && workout.getRef().getId() != null) {
            inflater.inflate(R.menu.workout_details_menu, menu);
        }
    }

    /**
     * Preparing the menu
     */
    @Override
    public void onPrepareOptionsMenuSafe(Menu menu) {

        // Edit and delete are shown only for the user's own workout; share also requires the
        // controller to report that the social section has rendered.
        boolean isUserWorkout = workoutDetailController.isUserWorkout();

        if (menu.findItem(R.id.menu_edit) != null)
            menu.findItem(R.id.menu_edit).setVisible(isUserWorkout);
        if (menu.findItem(R.id.menu_delete) != null)
            menu.findItem(R.id.menu_delete).setVisible(isUserWorkout);
        if (menu.findItem(R.id.menu_share) != null) {
            if (!isUserWorkout || !workoutDetailController.isSocialRendered()) {
                menu.findItem(R.id.menu_share).setVisible(false);
            } else {
                menu.findItem(R.id.menu_share).setVisible(true);
            }
        }

    }

    /**
     * Handling selection of menu items
     */
    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {

        boolean handled = false;
        int id = item.getItemId();

        if (id == R.id.menu_edit) {
            workoutDetailController.editWorkout(this, REQUEST_LOG_WORKOUT);
            handled = true;
        } else if (id == R.id.menu_share) {
            analytics.trackShareTapped(getAnalyticsKey());
            // Shares the model's activity story; MyPrivacyListener applies any privacy change made
            // during the share flow back to the controller.
            socialShareHelper.get().createSocialShare(workoutDetailController.getWorkoutDetailModel().getActivityStory(), "story_shared", getAnalyticsKey(), new MyPrivacyListener());

        } else if (id == R.id.menu_delete) {
            workoutDetailController.deleteWorkout();
        } else if (id == android.R.id.home) {
            // Home is routed through onBackPressed, so the toolbar arrow and the back key behave
            // the same.
            onBackPressed();
            return true;
        }

        return handled;
    }






    /**
     * Marks the upload as in progress first, then cancels any running task, so only the newest
     * photo request proceeds against the controller's current workout.
     */
    private void updateWorkout(Uri photoUri) {
        // Set an in progress flag for the photo upload
        workoutDetailController.setIsPhotoUploadInProgress(true);

        // If there was a photo upload in progress, cancel it and make a new one.
        if (updateWorkoutTask != null) {
            updateWorkoutTask.cancel();
            updateWorkoutTask = null;
        }

        updateWorkoutTask = new MyUpdateWorkoutTask(workoutDetailController.getWorkoutDetailModel().getWorkout(), photoUri);
        updateWorkoutTask.execute();
    }

    /**
     * Queues the upload of the photo for this workout
     */
    private void uploadPhoto(Uri photoUri) {

        // Packs the photo URI and the workout ref as Intent extras and queues them with
        // WorkoutPhotoUploadIntentService.
        Intent intent = new Intent(appContext, WorkoutPhotoUploadIntentService.class);
        intent.putExtra("uri", photoUri);
        intent.putExtra("entityRef", workoutDetailController.getWorkoutRef());
        WorkoutPhotoUploadIntentService.enqueueWork(appContext, intent);
    }


    /**
     * Logs the flag analytic with the story id, then flags the story's ref; MyModerationCallback
     * records the story only when the flag succeeds.
     */
    private void reportContent(ActivityStory story) {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "feed_story_flagged", story.getId());
        moderationManager.flagEntity(story.getRef(), new MyModerationCallback(story));
    }


    /**
     * Walks the comments, counting positions, and removes the first story whose id matches by
     * index. For ids [a, b, c] and storyId b, index 1 is removed. The loop breaks right after the
     * removal, so the list is not iterated after being changed. Comments are reloaded even when
     * nothing matched.
     */
    private void removeComment(String storyId){
        int i = 0;
        for(ActivityStory story: workoutDetailController.getWorkoutDetailModel().getComments().getAll()){
            if(storyId.equals(story.getId())){
                workoutDetailController.getWorkoutDetailModel().getComments().remove(i);
                break;
            }
            i++;
        }
        workoutDetailController.reloadComments();
    }


    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        // This screen never asks for the shoe connection gradient bar.
        return false;
    }


    /**
     * Logs every result code first. Code 2002 initialises the support helper with the shoe's
     * device address, or "noGear" when no shoe data came back, then opens support. Code 100 opens
     * support without that step, and other codes do nothing.
     */
    private void onShoeHomeSupportRequest(int resultCode, Intent data) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), ShoeHomeController.class.getSimpleName(), "support requested -> result code: %s", resultCode);
        if (resultCode == 2002) {
            // With no extras the helper is not initialised, but the support screen still opens.
            if (data.getExtras() == null) {
                DeviceLog.error("WorkoutDetailFragment: Support request data was null");
                supportManager.showSupportScreen((HostActivity) context, new String[]{"android_atlas"});
                return;
            }

            AtlasShoeData atlasShoeData = data.getExtras().getParcelable("atlasShoeData");
            String address = atlasShoeData == null ? "noGear" : atlasShoeData.getDeviceAddress();

            atlasSupportHelper.init(address);
            supportManager.showSupportScreen((HostActivity) context, new String[]{"android_atlas"});
            return;

        }

        if (resultCode == 100) {
            supportManager.showSupportScreen((HostActivity) context, new String[]{"android_atlas"});
        }

    }


    private void openReportContentDialog(final ActivityStory story) {

        ReportContentDialogFragment reportContentDialogFragment = ReportContentDialogFragment.newInstance(false);
        ReportContentClickListener listener = new ReportContentClickListener(story);
        reportContentDialogFragment.setListener(listener);
        // Shown on the host activity's fragment manager with tag "ReportDialog"; the listener
        // calls reportContent only if the user confirms.
        reportContentDialogFragment.show(((HostActivity) context).getSupportFragmentManager(), "ReportDialog");
    }

    /**
     * Opens the gear editor for result with REQUEST_EDIT_GEAR, so its result-code-11 reply reaches
     * the gear removal in onActivityResultSafe.
     */
    private class MyOnGearClickListener implements WorkoutDetailController.OnGearClickListener {

        @Override
        public void onClick(UserGear userGear) {
            //Show the Edit Gear dialog
            getHostActivity().show(GearEditFragment.class,
                GearEditFragment.createArgs(userGear),
                WorkoutDetailFragment.this,
                REQUEST_EDIT_GEAR);
        }
    }


    private class MyOnMenuOptionsListener implements WorkoutDetailController.OnMenuOptionsListener {

        @Override
        public void invalidate() {
            // Lets the controller rebuild the options menu, which re-runs onCreateOptionsMenuSafe
            // once the workout has loaded.
            invalidateOptionsMenu();
        }

        @Override
        public void open(ActivityStory story, View view) {

            // Stories posted by the current user get the first party options
            int menuId = R.menu.third_party_story_options;
            // Despite its name, this holds the actor id of the screen's own activity story, not of
            // the story passed in. When it equals the signed-in user's id, the first-party options
            // menu is used.
            String currentUserId = workoutDetailController.getWorkoutDetailModel().getActivityStory().getActor().getId();
            if(currentUserId.equals(userManager.getCurrentUserRef().getId())){
                menuId = R.menu.first_party_story_options;
            }

            popupMenuHelper.getBuilder()
                .setListener(new MyStoryOptionsListener(story))
                .setView(view)
                .setMenuId(menuId)
                .build()
                .show();
        }
    }



    private class MyOnResultListener implements WorkoutDetailController.OnResultListener {


        /**
         * Returns the updated story and its feed position to the caller as RESULT_OK extras, then
         * closes this screen.
         */
        @Override
        public void resultForActivityFeed(ActivityStory story, int position) {

            Bundle bundleUpdatedObject = new Bundle();
            bundleUpdatedObject.putParcelable("story", story);
            bundleUpdatedObject.putInt("position", position);
            setResult(Activity.RESULT_OK, new Intent().putExtras(bundleUpdatedObject));
            finish();

        }

        @Override
        public void resultForWorkout(boolean hasResultIntent) {
            // The controller's flag picks RESULT_OK or RESULT_CANCELED; no data Intent is
            // attached.
            setResult(hasResultIntent ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            finish();
        }

        @Override
        public void resultForDeleteWorkout(ActivityStory story, int position) {
            // The analytic is sent while the model still holds the workout, before the screen
            // closes.
            sendWorkoutDeletedAnalytic();

            Intent returnIntent = new Intent();
            returnIntent.putExtra("story", story);
            returnIntent.putExtra("position", position);
            // Result code 1 with the story and position, the same code passed up after the edit
            // screen returns 1.
            setResult(1, returnIntent);
            finish();
        }

        @Override
        public void resultForDeletedWorkout() {
            finish();
        }

        private void sendWorkoutDeletedAnalytic() {
            Workout workout = workoutDetailController.getWorkoutDetailModel().getWorkout();
            activityFeedAnalyticsHelper.sendWorkoutAnalytic("workout_deleted", workout, "workout_details");
        }
    }

    private class MyOnPhotoLoaderListener implements WorkoutDetailController.OnPhotoLoaderListener {

        @Override
        public void onPhotoLoaded(View view) {
            addCollapsingContent(view, false);
        }

        @Override
        public void onEmptyState(View view) {
            addCollapsingContent(view, true);
        }

        @Override
        public void onOpenPhotoViewer(Bundle args) {
            getHostActivity().show(PhotoViewerFragment.class, args, WorkoutDetailFragment.this, REQUEST_PHOTO_VIEWER);
        }

        @Override
        public void onClearToolbar() {

        }

        private void addCollapsingContent(View view, boolean emptyState) {
            Bundle arguments = getArguments();
            // False unless the arguments exist, contain the key and hold true.
            boolean shouldUseUaProductColor = arguments != null && arguments.containsKey(SHOULD_USE_UA_PRODUCT_COLOR) && arguments.getBoolean(SHOULD_USE_UA_PRODUCT_COLOR);
            getHostActivity().addCollapsingContent(view, emptyState, shouldUseUaProductColor);
        }
    }

    /**
     * Chooses what happens after a successful story delete: a deleted comment is removed from the
     * local list, while any other story opens the activity feed. Failures are only logged.
     */
    private class MyStoryDeleteCallback implements DeleteCallback<EntityRef<ActivityStory>> {


        private boolean isComment;

        MyStoryDeleteCallback(boolean isComment){
            this.isComment = isComment;
        }

        @Override
        public void onDeleted(EntityRef<ActivityStory> ref, UaException e) {
            if(e == null) {
                if(isComment) {
                    removeComment(ref.getId());
                } else {
                    getHostActivity().show(ActivityFeedFragment.class, ActivityFeedFragment.createArgs(false, null, AdType.RECORD_INTERSTITIAL), true);
                }
            } else {
                MmfLogger.error(WorkoutDetailFragment.class, "Failed to delete activityStory.", e);
            }
        }
    }

    private class MyModerationCallback implements CreateCallback<ModerationAction> {

        private ActivityStory story;

        MyModerationCallback(ActivityStory story){
            this.story = story;
        }

        @Override
        public void onCreated(ModerationAction moderationAction, UaException e) {
            // The story id is recorded only on success; a failure, or a null story, is logged
            // instead.
            if (e == null && story != null) {
                moderationHelper.addStory(story.getRef().getId());
            } else {
                MmfLogger.error("Failed to report content.", e);
            }
        }
    }

    private class ReportContentClickListener implements ReportContentDialogFragment.ReportContentDialogFragmentListener {

        ActivityStory story;

        ReportContentClickListener(ActivityStory story){
            this.story = story;
        }

        @Override
        public void onReport() {
            reportContent(story);
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Handles the popup menu for a story. Delete passes whether the story is a comment so the
     * callback knows what to update. Report records the story id before the dialog opens. Every
     * item, including unknown ones, is reported as handled.
     */
    private class MyStoryOptionsListener implements PopupMenu.OnMenuItemClickListener {

        ActivityStory story;

        MyStoryOptionsListener(ActivityStory story) {
            this.story = story;
        }

        @Override

        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()){

                case R.id.delete_post:
                    // A story whose object is an ActivityStoryCommentObject is treated as a
                    // comment.
                    boolean isComment = story.getObject() instanceof ActivityStoryCommentObject;
                    activityStoryManager.deleteStory(story.getRef(), new MyStoryDeleteCallback(isComment));
                    break;

                case R.id.report_post:
                    moderationHelper.addStory(story.getRef().getId());
                    openReportContentDialog(story);
                    break;
                default:
                    MmfLogger.error("WorkoutDetailFragment unhandled menu item case");
            }
            return true;
        }
    }

    private class MyPrivacyListener implements SocialShareProcess.PrivacyUpdatedListener {

        @Override
        public void onPrivacyUpdated(ActivityStory updatedStory) {
            // Updates the privacy level shown by the controller, then replaces the model's story
            // with the updated copy from the share flow.
            workoutDetailController.updatePrivacy(((ActivityStoryWorkoutObject) updatedStory.getObject()).getPrivacy().getLevel());
            workoutDetailController.model.setActivityStory(updatedStory);
        }
    }

    /**
     * Adds a PHOTO attachment to the workout and queues the photo upload only if the workout
     * update succeeds. Errors are returned rather than thrown, so onPostExecute only logs the
     * outcome, and onFinally clears the fragment's task reference.
     */
    private class MyUpdateWorkoutTask extends ExecutorTask<Void, Void, UaException> {



        Workout workout;
        Uri photoUri;

        MyUpdateWorkoutTask(Workout workout, Uri photoUri) {
            this.workout = workout;
            this.photoUri = photoUri;
        }

        @Override
        protected UaException onExecute(Void... params) {
            // Builds an update from the workout captured when the task was created, then adds one
            // photo attachment.
            WorkoutBuilder builder = workoutManager.getWorkoutBuilderUpdate(workout, false);
            builder.addAttachment(Attachment.Type.PHOTO);

            try {
                // The workout returned by the update replaces the captured one; a UaException here
                // skips uploadPhoto entirely.
                workout = workoutManager.updateWorkout(builder.build());
                uploadPhoto(photoUri);
            } catch(UaException e) {
                MmfLogger.error("WorkoutDetailFragment Error updating workout", e);
                return e;
            }
            // Return success
            return null;
        }

        @Override
        protected void onPostExecute(UaException exception) {
            if (exception == null) {
                MmfLogger.info("Workout updated, photos uploaded");
            } else {
                MmfLogger.warn("WorkoutDetailFragment photo upload error", exception);
            }
        }

        @Override
        protected void onFinally(){
            // Clearing the field lets the next updateWorkout call start a new task without
            // cancelling this finished one.
            updateWorkoutTask = null;
        }


    }


}
