/*
 * Renders one workout in the activity feed from one of two sources: a server ActivityStory,
 * through the story init, or a locally stored workout that has not finished syncing, through the
 * pending init. The matching init must run before initViewHolder, which fills the inflated
 * ViewHolder from whichever source is set. For a story, init starts asynchronous fetches of the
 * activity type and, when the story has attachments, of the full Workout. Their callbacks store
 * the results in fields and refresh the bound holder once the values they need are present. For a
 * pending workout, the first saved photo and its composition load through a background task, and
 * aggregate highlights are the fallback. The nested ViewHolder owns the views and chooses between
 * the photo composer and a row of up to three highlight cells.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.feed.fitnesssessiontasks.FetchFitnessSessionTemplateTask;
import com.velvadex.android.activity.feed.fitnesssessiontasks.SaveFitnessSessionTemplateTask;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.social.SocialShareBarController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.widget.ChicletRowView;
import com.velvadex.android.ui.widget.PhotoComposer;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryHighlight;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitystory.fitnesssession.FitnessSession;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutManager;
import com.fennora.identity.sdk.UacfIdentitySdk;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class WorkoutFeedItem extends FeedItem
{

    // <editor-fold desc="Constants">

    static final String TYPE_ROUTE = "route";
    /**
     * Highlight keys matched against ActivityStoryHighlight.getKey() in the convertHighlight
     * switch, and also assigned as keys to highlights built locally from workout aggregates. The
     * route key declared above gives a thumbnail image instead of a value. convertHighlights also
     * checks the steps key so that zero-step entries are dropped.
     */
    static final String TYPE_DISTANCE = "distance";
    static final String TYPE_DURATION = "duration";
    static final String TYPE_PACE = "avg_pace";
    static final String TYPE_SPEED = "avg_speed";
    static final String TYPE_ENERGY = "energy_burned";
    static final String TYPE_STEPS = "steps";
    static final String TYPE_CADENCE = "cadence";
    // </editor-fold>

    // <editor-fold desc="Members">
    @ForApplication
    @Inject BaseApplication context;
    /**
     * The format helpers turn raw workout numbers, such as metres, seconds, joules and cadence,
     * into display strings. Each one also supplies the unit text that goes beside its value.
     */
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    @ForApplication @Inject HeartRateZonesManager heartRateZonesManager;
    @ForApplication @Inject ImageCache imageCache;
    @Inject CaloriesFormat caloriesFormat;
    @ForApplication @Inject ActivityTypeManager activityTypeManager;
    @Inject CadenceFormat cadenceFormat;
    @Inject PaceSpeedFormat paceSpeedFormat;
    /**
     * Full workout fetched by MyFetchWorkoutCallback, and only for stories that have attachments.
     * It stays null until that fetch succeeds, and while it is null the composer stats come from
     * the story highlights instead.
     */
    private Workout workout;
    /**
     * Filled by MyFetchActivityTypeCallback and null until that fetch succeeds. It is passed to
     * cadence formatting and composition conversion, and the workout callback waits for it before
     * refreshing the holder.
     */
    private ActivityType activityType;
    @Inject WorkoutDataSource workoutDataSource;
    @Inject WorkoutNameFormat workoutNameFormat;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject SocialManager socialManager;
    @Inject RolloutManager rolloutManager;
    @Inject WorkoutAttributionHelper workoutAttributionHelper;
    @Inject SocialShareBarController socialShareBarController;
    @Inject StoryComposerHelper storyComposerHelper;
    @Inject UacfAuthProvider uacfAuthProvider;
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager;

    /**
     * A non-null value puts this item in pending mode: every click type goes to the detail
     * listener, the profile photo comes from the current user, and liking and commenting are
     * turned off through holder.pending.
     */
    private Workout pendingWorkout;

    @ForApplication
    @Inject UacfIdentitySdk uacfIdentitySdk;

    /**
     * Used only by init to fetch the full Workout behind a story reference.
     */
    @ForApplication @Inject WorkoutManager workoutManager;
    /**
     * Supplies the locally saved photo composition for a pending workout that has no server story
     * yet.
     */
    @Inject AttachmentCompositionManager attachmentCompositionManager;

    // </editor-fold>

    // <editor-fold desc="Init">

    @Inject
    public WorkoutFeedItem()
    {

    }

    /**
     * Pending-workout entry point. It stores only these three fields and does not call the
     * superclass init, so this path supplies no story. The activity type fetch waits until
     * populatePendingWorkout runs.
     */
    public void init(Workout pendingWorkout, boolean fullLayout, FeedItemListener feedItemListener)
    {
        this.pendingWorkout = pendingWorkout;
        this.fullLayout = fullLayout;
        this.feedItemListener = feedItemListener;
    }

    @Override
    public void init(@Nullable ActivityStory story, boolean fullLayout, @NonNull FeedItemListener feedItemListener, String feedType, String blobSasToken)
    {
        // Runs first so the inherited story and feedType fields are in place before the fetch
        // callbacks below, which read story, can fire.
        super.init(story, fullLayout, feedItemListener, feedType, blobSasToken);
        // This path needs a non-null story whose object is an ActivityStoryWorkoutObject. Any
        // other object type makes the cast throw ClassCastException.
        ActivityStoryWorkoutObject workoutObject = (ActivityStoryWorkoutObject) story.getObject();

        String workoutKey = workoutObject.getWorkoutRef().toString();
        MmfLogger.info(WorkoutFeedItem.class, "Feed Workout fetch start " + workoutKey);
        // Always started for a story, because the activity type name appears in the header and
        // cadence formatting depends on the type.
        activityTypeManager.fetchActivityType((ActivityTypeRef) workoutObject.getActivityTypeRef(), new MyFetchActivityTypeCallback());

        // The full workout only feeds composition stats drawn over a photo, so stories without
        // attachments skip this network fetch.
        if(story.getAttachmentCount() > 0) {
            workoutManager.fetchWorkout(workoutObject.getWorkoutRef(), false, new MyFetchWorkoutCallback());
        }
    }

    @Override
    public void initViewHolder(FeedItem.FeedItemViewHolder h)
    {
        Context context = h.getItemView().getContext();
        ViewHolder holder = (ViewHolder) h;

        // Set before super.initViewHolder so that isLikingEnabled and isCommentingEnabled already
        // report the pending state while the shared parts are bound.
        holder.pending = pendingWorkout != null;

        super.initViewHolder(holder);

        // A story with an id takes priority. A pending workout is used only when there is no such
        // story, and with neither one no content is populated.
        if(story != null && story.getId() != null)
        {
            populateStory((ActivityStoryWorkoutObject) story.getObject(), context, holder);
        }
        //No story...load local workout
        else if(pendingWorkout != null)
        {
            populatePendingWorkout(pendingWorkout, context, holder);
        }

        // set up and populate the privacy button
        if (story != null
                && story.getId() != null
                && story.getActor().getId().equals(userManager.getCurrentUserRef().getId()))
        {
            // Reached only when the story actor's id equals the current user's ref id, so only
            // owners see the privacy control and the share bar wiring.
            holder.privacyButton.setVisibility(View.VISIBLE);
            holder.populatePrivacy(((ActivityStoryWorkoutObject) story.getObject()).getPrivacy());
            holder.privacyButton.setOnClickListener(view -> feedItemListener.onPrivacyClicked(WorkoutFeedItem.this));

            // set up the social bar for the owner's story
            holder.socialShareBar.setTag(activityFeedAnalyticsHelper.getScreenName(this.feedType));
            // The controller gets the bar, the story and a listener. When sharing changes the
            // story's privacy, the listener redraws the privacy icon through
            // populatePrivacy(Privacy.Level).
            socialShareBarController.setSocialShareBar(holder.socialShareBar)
                    .setStory(story)
                    .setPrivacyUpdateListener(new MyPrivacyListener());
        }
        else
        {
            // Hidden for other users' stories and for pending items. The ViewHolder constructor
            // makes the button visible by default, so this branch is what removes it.
            holder.privacyButton.setVisibility(View.GONE);
        }

        // The type fetch may not have finished yet. In that case MyFetchActivityTypeCallback sets
        // the name once the result arrives.
        if(activityType != null) {

            String displayName = activityTypeManagerHelper.getNameLocale(activityType);
            holder.populateActivityType(displayName);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Interface Methods">

    @Override
    @FeedItem.ViewType
    public int getViewType()
    {
        // Constant view type that the adapter side uses to pair this item with
        // WorkoutFeedItem.ViewHolder.
        return 1;
    }

    /**
     * This handler and the next three share one rule. A pending workout has no server story to
     * open a profile or thread for, so each click goes to onDetailClick. Otherwise the superclass
     * behaviour runs.
     */
    @Override
    public void userClicked(EntityRef userRef)
    {
        if(pendingWorkout != null)
        {
            feedItemListener.onDetailClick(this);
        }
        else
        {
            super.userClicked(userRef);
        }
    }

    @Override
    public void profilePhotoClicked()
    {
        if(pendingWorkout != null)
        {
            feedItemListener.onDetailClick(this);
        }
        else
        {
            super.profilePhotoClicked();
        }
    }

    @Override
    public void detailClicked()
    {
        if(pendingWorkout != null)
        {
            feedItemListener.onDetailClick(this);
        }
        else
        {
            super.detailClicked();
        }
    }

    @Override
    public void storyClicked()
    {
        if(pendingWorkout != null)
        {
            feedItemListener.onDetailClick(this);
        }
        else
        {
            super.storyClicked();
        }
    }

    @Override
    public void optionsClicked(View view)
    {
        // The analytics event is recorded before the superclass opens the options menu.
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "workout_post_options", null);
        super.optionsClicked(view);
    }

    @Override
    public int getOptionsListId()
    {
        // Owners get the workout option list and everyone else gets the third-party list. Both
        // this and the comparison need a non-null story, so it does not apply to pending items,
        // whose options button is hidden.
        int optionListId = R.array.story_options_workout;
        if(!story.getActor().getId().equals(userManager.getCurrentUserRef().getId())) {
            optionListId = R.array.story_options_third_party;
        }

        return optionListId;
    }
    // </editor-fold>

    // <editor-fold desc="Populate Data">

    private void populatePendingWorkout(Workout workout, Context context, ViewHolder holder)
    {
        // Pending items have no published time, so the age label counts from the workout's start
        // time.
        DateTime time = new DateTime(workout.getStartTime());
        viewHolder.populateFeedDetail(time.howLongAgo(context));
        // Pending items get no comments row and no options menu, since no server story exists to
        // act on.
        viewHolder.comments.setVisibility(View.GONE);
        viewHolder.optionsButton.setVisibility(View.GONE);

        // Empty or null notes hide the note area. Passing null with false clears any text left by
        // a recycled holder.
        if(!TextUtils.isEmpty(workout.getNotes())) {
            viewHolder.populateFeedNote(workout.getNotes(), true);
        } else {
            viewHolder.populateFeedNote(null, false);
        }

        // If the workout has a default name, do not show it.
        if(workout.getIsDefaultName() || TextUtils.isEmpty(workout.getName()))
        {
            // A workout flagged as default-named, or one with an empty name, shows no title at
            // all.
            viewHolder.populateFeedTitle(null, false);
        }
        else
        {
            viewHolder.populateFeedTitle(workout.getName(), true);
        }
        populateLikesString();
        // A pending workout belongs to the signed-in user, so the header text is built from the
        // current user rather than a story actor.
        holder.populateFeedText(userManager.getCurrentUser());

        // the id is only null when it is pending, so if it exists we know it has been synced
        holder.setSynced(workout.getRef().getId() != null);
        // In the list layout this swaps the social bar for the syncing row. The full layout leaves
        // both views untouched.
        holder.showSyncing(true);
        holder.showSource(null);
        // A fresh task is started for each bind and captures this holder and workout. Its
        // onPreExecute hides the image first, and its result then shows either the saved photos
        // with composition stats or the aggregate highlights.
        new PendingPhotoUriExecutor(holder, workout).execute();

        // start downloading the activity type
        if(activityType == null) {
            // Only fetched when no type is known yet. The callback then updates the holder's
            // activity type name.
            activityTypeManager.fetchActivityType(workout.getActivityTypeRef(), new MyFetchActivityTypeCallback());
        }
    }

    @Override
    protected String getProfilePhotoUri() {
        String profilePhotoUri;
        // Pending workouts have no story actor, so the photo comes from the current user's profile
        // image. Its size is 60 dp converted to pixels and used for both width and height. A user
        // without a profile photo gives null.
        if(pendingWorkout != null) {

            User user = userManager.getCurrentUser();

            int size = Utils.calculateDpiPixels(context, 60);

            ImageUrl profilePhoto = user.getUserProfilePhoto();
            if(profilePhoto != null) {
                profilePhotoUri = profilePhoto.getCustom(size, size);
            } else {
                profilePhotoUri = null;
            }
        } else {
            profilePhotoUri = super.getProfilePhotoUri();
        }

        return profilePhotoUri;
    }

    private void populateStory(ActivityStoryWorkoutObject workout, Context context, ViewHolder holder)
    {
        // The device and feature icons go in first and are computed from the story's attribution
        // references.
        holder.populateChicletRow(constructChicletResIds(workout));

        //Populate story info
        DateTime time = new DateTime(story.getPublished());

        // Add location
        if(workout.getLocation() != null && workout.getLocation().getLocality() != null && workout.getLocation().getRegion() != null) {
            // A location is shown only when it has both a locality and a region. Passing null
            // otherwise clears a location left over from a recycled holder.
            viewHolder.populateLocation(workout.getLocation());
        } else {
            viewHolder.populateLocation(null);
        }
        viewHolder.populateFeedDetail(time.howLongAgo(context));

        if(!TextUtils.isEmpty(workout.getNotes())) {
            viewHolder.populateFeedNote(workout.getNotes(), true);
        } else {
            viewHolder.populateFeedNote(null, false);
        }
        populateLikesString();

        //Show options button
        viewHolder.optionsButton.setVisibility(View.VISIBLE);

        //Determine if feed item is users if certain fields will be editable

        boolean itemIsCurrent = false;
        // Ownership is checked here against getCurrentUser().getId(). It decides share bar,
        // fitness session and CTA behaviour further down.
        if(story.getActor().getId().equals(userManager.getCurrentUser().getId()))
        {
            itemIsCurrent = true;
        }

        // Populate the image first and then if no image, populate the stats.
        holder.populateImage(story);

        //Convert feeds workout highlights data into ViewItems
        List<HighlightViewItem> highlightsForUi = convertHighlights(workout);

        //Populate title
        // If the workout has a default name, do not show it.
        if(workout.getIsDefaultName() == null || workout.getIsDefaultName() || TextUtils.isEmpty(workout.getName()))
        {
            // A null default-name flag counts as default, so the title stays hidden unless the
            // flag is explicitly false and the name is not empty.
            holder.populateFeedTitle(null, false);
        }
        else
        {
            holder.populateFeedTitle(workout.getName(), true);
        }

        // Any attachment counts, and this one flag picks the photo composer path over the
        // highlight row.
        boolean hasImage = story.getAttachmentCount() > 0;

        //Populate highlights
        if (hasImage)
        {
            AttachmentComposition composition = null;
            // Only the first attachment matters. It is cast to PhotoAttachment, so a story whose
            // first attachment is another attachment type would throw here.
            Attachment attachment = story.getAttachment(0);

            PhotoAttachment photoAttachment = (PhotoAttachment) attachment;
            composition = photoAttachment.getAttachmentComposition();

            List<ComposerStatModel> statList;

            // Composition-driven stats need both the fetched Workout and a saved composition.
            // Until the fetch completes, stats come from the story highlights, and the fetch
            // callbacks later replace them through getCompositionStats.
            if (this.workout != null && composition != null)
            {
                statList = storyComposerHelper.convertComposition(composition, this.workout, workout, activityType);
            }
            else
            {
                statList = storyComposerHelper.convertHighlightsForStoryComposer(workout);
            }

            holder.populateComposition(statList);
        }
        else
        {
            // populateHighlights also hides the image view, which keeps the highlight row and the
            // photo composer from showing together.
            holder.populateHighlights(highlightsForUi);
        }

        // we only want to allow users to share if their device has an app to handle it.
        boolean appAvailable = socialManager.isSharingSocialNetworkAppAvailable("image/*");

        // do a check to see if the feature is turned on
        boolean shouldHideShareFeatures = !rolloutManager.shouldShowSocialShareBar();

        // send it all to the holder to show stuff
        holder.setShareView(itemIsCurrent, hasImage, appAvailable && !shouldHideShareFeatures);

        // Other users' stories are attributed to the story actor, not the current user.
        holder.populateFeedText(story.getActor());

        // populate the source field
        holder.showSyncing(false);
        // Story items never show the syncing row. Instead the source of the story is shown.
        holder.showSource(story.getSource());

        // Show routines if workouts are enabled and the story has a fitnessSession.
        if (rolloutManager.shouldShowWorkouts() && workout.getFitnessSession() != null)
        {

            // The click listener learns whether the viewer owns the story, which tells it how to
            // treat the fitness session.
            viewHolder.feedItemClickListener.setFitnessSessionTemplateTask(itemIsCurrent, fitnessSessionServiceSdk, gymWorkoutTemplateModelManager);

            FitnessSession fitnessSession = workout.getFitnessSession();
            // The owner gets a view-routine action. Another viewer gets a save-routine action only
            // when a UACF user id exists. When that id is null, neither branch runs and no save
            // action is set up.
            if(itemIsCurrent)
            {
                holder.populateFirstPersonFitnessSession(fitnessSession, hasImage, gymWorkoutTemplateModelManager, fitnessSessionServiceSdk, analytics, activityFeedAnalyticsHelper.getScreenName(feedType));
            }
            else if(uacfAuthProvider.getLongUacfUserId() != null)
            {
                // Only offer to save routine if they are signed into UACF account
                holder.populateThirdPersonFitnessSession(fitnessSession, hasImage, String.valueOf(uacfAuthProvider.getLongUacfUserId()), fitnessSessionServiceSdk, analytics, activityFeedAnalyticsHelper.getScreenName(feedType));
            }
        }
        else
        {
            // Hidden when the workouts feature is off or the story has no fitness session.
            holder.fitnessSessionView.setVisibility(View.GONE);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Helper Methods">

    private boolean isUserWorkout()
    {
        // Without a story there is no actor to compare, so pending items count as not the user's
        // own. As a result they never get the coaching icon.
        if(story != null) {
            return story.getActor().getId().equals(userManager.getCurrentUserRef().getId());
        } else {
            return false;
        }
    }

    private List<Integer> constructChicletResIds(ActivityStoryWorkoutObject workoutObject)
    {
        // A null workout object gives an immutable empty list, which means no icons.
        if(workoutObject == null) {
            return Collections.emptyList();
        }

        ChicletRowView.Builder builder = new ChicletRowView.Builder();

        List<WorkoutAttributionRef> attributionRefList = workoutObject.getWorkoutAttributionRefList();

        // All four device checks run on the same attribution list. Their results are reused both
        // for the icons and for the coaching rule below.
        boolean isAtlasEquipped = workoutAttributionHelper.isAtlasEquipped(attributionRefList);
        boolean isSamsungWatchEquipped = workoutAttributionHelper.isSamsungWatchEquipped(attributionRefList);
        boolean isSamsungWatchUaEditionEquipped = workoutAttributionHelper.isSamsungWatchUaEditionEquipped(attributionRefList);
        boolean isAppleWatchEquipped = workoutAttributionHelper.isAppleWatchEquipped(attributionRefList);

        if(isAtlasEquipped) {
            builder.includeShoeIcon();
        }

        // The checks run in this order and the first match wins, so at most one watch icon is
        // added even when several watch attributions are present.
        if(isAppleWatchEquipped) {
            builder.includeAppleWatchIcon();
        } else if (isSamsungWatchEquipped) {
            builder.includeSamsungWatchIcon();
        } else if (isSamsungWatchUaEditionEquipped) {
            builder.includeSamsungWatchUaEditionIcon();
        }

        // The coaching icon needs three things: the user's own story, a gait-coaching attribution,
        // and a qualifying device. The shoe attribution qualifies with no rollout flag, while each
        // watch kind qualifies only when its own rollout flag is on.
        if(isUserWorkout()
                && workoutAttributionHelper.hasGaitCoaching(attributionRefList)
                && (
                isAtlasEquipped
                        || (isAppleWatchEquipped && rolloutManager.shouldShowGaitCoachingForAllAppleWatch())
                        || (isSamsungWatchEquipped && rolloutManager.shouldShowGaitCoachingForAllSamsung())
                        || (isSamsungWatchUaEditionEquipped && rolloutManager.shouldShowGaitCoachingForAllSamsungUaEdition())
        ))
        {
            builder.includeCoachingIcon();
        }

        // The gym icon does not depend on the other checks and can appear next to any of them.
        if(workoutAttributionHelper.isGymWorkoutsEquipped(attributionRefList))
        {
            builder.includeGymWorkoutIcon();
        }

        // The order of the icons follows the order of the include calls above.
        return builder.getIconList();
    }

    private List<HighlightViewItem> convertHighlights(ActivityStoryWorkoutObject workout)
    {
        // Story highlights are converted one to one, apart from steps. For example, a workout with
        // getSteps() of 0 loses its steps highlight, while 1200 steps keeps it.
        List<ActivityStoryHighlight> storyHiglights = workout.getHighlights();
        List<HighlightViewItem> highlightViewList = new ArrayList<>();
        for (ActivityStoryHighlight h : storyHiglights)
        {
            // Remove Steps, if no steps detected for the workout.
            if (h.getKey().equals(TYPE_STEPS))
            {
                if (workout.getSteps() > 0)
                {
                    highlightViewList.add(convertHighlight(h, workout));
                }
            }
            // All other type of highlights are added.
            else
            {
                highlightViewList.add(convertHighlight(h, workout));
            }
        }

        return highlightViewList;
    }

    /**
     * Reached only from the fetch callbacks after this.workout is set. Init fetches the workout
     * only when the story has attachments, so index 0 exists here, but it must be a
     * PhotoAttachment for the cast to succeed.
     */
    private List<ComposerStatModel> getCompositionStats(ActivityStory story, Workout workout)
    {
        List<ComposerStatModel> statList;
        ActivityStoryWorkoutObject workoutObject = (ActivityStoryWorkoutObject) story.getObject();
        AttachmentComposition composition = ((PhotoAttachment) story.getAttachment(0)).getAttachmentComposition();

        if (composition != null)
        {
            // With a saved composition, the stat values come from the full Workout and the current
            // activityType. Without one, the story highlights are reformatted for the composer.
            statList = storyComposerHelper.convertComposition(composition, workout, workoutObject, activityType);
        }
        else
        {
            statList = storyComposerHelper.convertHighlightsForStoryComposer(workoutObject);
        }
        return statList;
    }

    /**
     * Composition stats for a local workout. The story object argument is null because no server
     * story exists. With no saved composition the list stays empty, and populateComposition then
     * leaves the view as it was.
     */
    private List<ComposerStatModel> getCompositionStatsForPendingWorkout(Workout workout)
    {
        List<ComposerStatModel> statList = new ArrayList<ComposerStatModel>();

        AttachmentComposition composition = attachmentCompositionManager.getComposition(context, workout);

        if (composition != null)
        {
            statList = storyComposerHelper.convertComposition(composition, workout, null, activityType);
        }

        return statList;
    }

    /**
     * Fallback highlights built from local aggregates. Only non-null, positive totals are added,
     * always in the order distance, duration, energy. For example, 5000 metres with zero active
     * time and null energy gives one item, shown in the left cell.
     */
    private List<HighlightViewItem> convertHighlights(Workout workout)
    {
        List<HighlightViewItem> highlightsForUi = new ArrayList<>();
        WorkoutAggregates aggregates = workout.getAggregates();

        //Distance
        if(aggregates.getDistanceTotal() != null && aggregates.getDistanceTotal() > 0)
        {
            HighlightViewItem distanceHighlight = new HighlightViewItem();
            distanceHighlight.key = TYPE_DISTANCE;
            distanceHighlight.iconResId = R.drawable.ic_distance_gry;
            distanceHighlight.label = res.getString(R.string.feed_workout_highlight_distance);
            distanceHighlight.value = distanceFormat.format(aggregates.getDistanceTotal());
            distanceHighlight.unit = distanceFormat.getUnitsUpperCase();

            highlightsForUi.add(distanceHighlight);
        }

        //Duration
        if(aggregates.getActiveTimeTotal() != null && aggregates.getActiveTimeTotal() > 0)
        {
            HighlightViewItem durationHighlight = new HighlightViewItem();
            durationHighlight.key = TYPE_DURATION;
            durationHighlight.iconResId = R.drawable.ic_duration_gry;
            durationHighlight.label = res.getString(R.string.feed_workout_highlight_duration);
            // intValue drops any fractional part before formatting as a short duration.
            durationHighlight.value = durationFormat.formatShort(aggregates.getActiveTimeTotal().intValue());
            durationHighlight.unit = "";

            highlightsForUi.add(durationHighlight);
        }

        //Energy
        if(aggregates.getMetabolicEnergyTotal() != null && aggregates.getMetabolicEnergyTotal() > 0)
        {
            HighlightViewItem energyHighlight = new HighlightViewItem();
            energyHighlight.key = TYPE_ENERGY;
            energyHighlight.iconResId = R.drawable.ic_cal_gry;
            energyHighlight.label = res.getString(R.string.feed_workout_highlight_energy);
            // Energy is kept in joules as a long. caloriesFormat converts it, with both boolean
            // options off.
            energyHighlight.value = caloriesFormat.formatFromJoules(aggregates.getMetabolicEnergyTotal().longValue(), false, false);
            energyHighlight.unit = "";

            highlightsForUi.add(energyHighlight);
        }

        return highlightsForUi;
    }

    /**
     * The key is copied from the highlight, but each value is read from the story workout object
     * rather than from the highlight. The percentile is copied for every key except route. An
     * unknown key falls to default and gives an item with only its key set, so the icon is 0 and
     * the texts are null.
     */
    private HighlightViewItem convertHighlight(ActivityStoryHighlight feedHighlight, ActivityStoryWorkoutObject storyWorkoutObject)
    {
        HighlightViewItem item = new HighlightViewItem();
        item.key = feedHighlight.getKey();
        switch(feedHighlight.getKey())
        {
            case TYPE_ROUTE:
                // A route cell has no icon or text, only the thumbnail image URL.
                item.iconResId = 0;
                item.label = "";
                item.value = "";
                item.unit = "";
                item.imageURL = feedHighlight.getThumbnailUrl();
                break;
            case TYPE_DISTANCE:
                item.iconResId = R.drawable.ic_distance_gry;
                item.label = res.getString(R.string.feed_workout_highlight_distance);
                item.value = distanceFormat.format(storyWorkoutObject.getDistance());
                item.unit = distanceFormat.getUnitsUpperCase();
                item.percentile = feedHighlight.getPercentile();
                break;
            case TYPE_DURATION:
                item.iconResId = R.drawable.ic_duration_gry;
                item.label = res.getString(R.string.feed_workout_highlight_duration);
                // The duration is cast to int, so any fraction of a second is dropped before
                // formatting.
                item.value = durationFormat.formatShort((int) storyWorkoutObject.getDuration());
                item.unit = "";
                item.percentile = feedHighlight.getPercentile();
                break;
            case TYPE_PACE:
                item.iconResId = R.drawable.ic_pace_speed_gry;
                item.label = res.getString(R.string.feed_workout_highlight_pace);
                // Pace and speed are both computed from the average pace value. getSpeed receives
                // the pace and derives the speed from it.
                item.value = paceSpeedFormat.getPace(storyWorkoutObject.getAveragePace(), true);
                item.unit = "";
                item.percentile = feedHighlight.getPercentile();
                break;
            case TYPE_SPEED:
                item.iconResId = R.drawable.ic_pace_speed_gry;
                item.label = res.getString(R.string.feed_workout_highlight_speed);
                item.value = paceSpeedFormat.getSpeed(storyWorkoutObject.getAveragePace());
                item.unit = paceSpeedFormat.getSpeedUnitsUpperCase();
                item.percentile = feedHighlight.getPercentile();
                break;
            case TYPE_ENERGY:
                item.iconResId = R.drawable.ic_cal_gry;
                item.label = res.getString(R.string.feed_workout_highlight_energy);
                // The story path passes energy as intValue, while the aggregate path passes
                // longValue.
                item.value = caloriesFormat.formatFromJoules(storyWorkoutObject.getEnergyBurned().intValue(), false, false);
                item.unit = "";
                item.percentile = feedHighlight.getPercentile();
                break;
            case TYPE_STEPS:
                item.iconResId = R.drawable.ic_steps_gry;
                item.label = res.getString(R.string.feed_workout_highlight_steps);
                // Steps are shown as the raw number with no formatter and no unit.
                item.value = storyWorkoutObject.getSteps().toString();
                item.unit = "";
                item.percentile = feedHighlight.getPercentile();
                break;
            case TYPE_CADENCE:
                item.iconResId = R.drawable.ic_cadence_gry;
                item.label = res.getString(R.string.feed_workout_highlight_cadence);
                // activityType can still be null here if its fetch has not finished when the
                // highlights are built.
                item.value = cadenceFormat.format(storyWorkoutObject.getAvgCadence().intValue(), activityType, false);
                item.unit = "";
                item.percentile = feedHighlight.getPercentile();
                break;
            default:
        }
        return item;
    }

    /**
     * Called from MyPrivacyListener after sharing changes privacy. It casts the inherited
     * viewHolder to this class's ViewHolder. Any level other than the three listed leaves the icon
     * unchanged.
     */
    void populatePrivacy(Privacy.Level level) {
        ViewHolder viewHolder = (ViewHolder) this.viewHolder;
        switch (level) {
            case FRIENDS:
                viewHolder.privacyButton.setImageResource(R.drawable.ic_privacy_friends_drop);
                break;

            case PUBLIC:
                viewHolder.privacyButton.setImageResource(R.drawable.ic_privacy_everyone_drop);
                break;

            case PRIVATE:
                viewHolder.privacyButton.setImageResource(R.drawable.ic_privacy_onlyme_drop);
                break;
        }

    }

    public Workout getPendingWorkout() {
        return pendingWorkout;
    }

    /**
     * Setting or clearing this switches every pending-mode behaviour on later calls, including the
     * click redirects, the profile photo source and the photo request source.
     */
    public void setPendingWorkout(Workout pendingWorkout) {
        this.pendingWorkout = pendingWorkout;
    }
    // </editor-fold>

    RequestBuilder getPhotoRequest() {


        // A pending workout's first attachment takes precedence over the story's. When neither has
        // attachments, null is returned and no request is built.
        Attachment attachment = null;
        if(getPendingWorkout() != null && getPendingWorkout().getAttachmentCount() > 0) {
            attachment = getPendingWorkout().getAttachment(0);
        } else if(story != null && story.getAttachmentCount() > 0) {
            attachment = story.getAttachment(0);
        }

        if(attachment != null) {
            // The first attachment is assumed to be a photo. Its default feed-size URL becomes a
            // Glide load request through the image cache.
            return imageCache.getLoadRequest(((PhotoAttachment) attachment).getImageUrl().getDefaultFeedSize());
        }

        return null;
    }

// <editor-fold desc="ViewHolder">
    public static class ViewHolder extends FeedItem.FeedItemViewHolder
    {
        /**
         * Views that belong only to workout items. The inherited holder supplies the shared
         * header, the social and comment views, and feedItemClickListener.
         */
        private LinearLayout storyHeader;
        private FeedHighlightsView fullHighlightsView;
        private PhotoComposer imageComposition;
        private View syncingView;
        /**
         * Copied from the item in initViewHolder. It turns off liking and commenting while the
         * workout is pending.
         */
        private boolean pending;
        private ImageView privacyButton;
        private View socialShareBar;
        /**
         * True only when the full-story layout was inflated. It picks the image click behaviour
         * and whether the syncing row is ever toggled.
         */
        private boolean fullLayout;
        private FeedFitnessSessionView fitnessSessionView;

        public ViewHolder(ViewGroup parent)
        {
            this(parent, false);
        }

        /**
         * A full-width holder inflates the full story layout. Otherwise the list layout with the
         * photo composer is used.
         */
        public ViewHolder(ViewGroup parent, boolean isFullWidth)
        {
             this(parent, isFullWidth ? R.layout.full_workout_story : R.layout.list_workout_story_comp);
        }

        private ViewHolder(ViewGroup parent, @LayoutRes int layout)
        {
            // Inflated against the parent so layout params resolve. attachToRoot is false because
            // the recycler attaches the item view itself.
            super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));

            fullLayout = (layout == R.layout.full_workout_story);

            fullHighlightsView = (FeedHighlightsView) itemView.findViewById(R.id.fullHighlights);
            // The highlights, the header and the composer all send taps to the shared item click
            // listener, so each one opens the item the same way.
            fullHighlightsView.setOnClickListener(feedItemClickListener);

            storyHeader = (LinearLayout) itemView.findViewById(R.id.storyHeader);
            storyHeader.setOnClickListener(feedItemClickListener);
            syncingView = itemView.findViewById(R.id.syncingView);
            imageComposition = (PhotoComposer) itemView.findViewById(R.id.image);
            imageComposition.setDisplayMode(true);
            imageComposition.setDisplayClickListener(feedItemClickListener);

            privacyButton = (ImageView) itemView.findViewById(R.id.privacy_button);
            // Visible by default. initViewHolder hides it for stories the viewer does not own and
            // for pending items.
            privacyButton.setVisibility(View.VISIBLE);

            // populate the social share bar
            socialShareBar = itemView.findViewById(R.id.social_share_bar);

            fitnessSessionView = itemView.findViewById(R.id.fitness_session_view);
        }

        // overrides
        @Override
        public boolean isLikingEnabled() {
            // Pending workouts have no server story to like.
            return !pending;
        }

        @Override
        public boolean isCommentingEnabled() {
            // Pending workouts have no server story to comment on.
            return !pending;
        }

        @Override
        public void onScreenExit() {
            super.onScreenExit();

            // dispose of the image
            if(imageComposition.getVisibility() == View.VISIBLE) {
                imageComposition.clear();
            }
        }

        /**
         * Three cases. An owner with a photo and sharing available gets the social bar with the
         * share button in normal mode. Any other owner gets the bar hidden and the share button
         * highlighted. Everyone else gets the bar hidden and the button in normal mode. For
         * example, an owner with a photo but no app able to share falls into the second case.
         */
        public void setShareView(boolean itemIsCurrent, boolean hasImage, boolean shouldShowShareBar) {
            // figure out what kind of bar we should show
            if(itemIsCurrent && hasImage && shouldShowShareBar) {
                // we need to show the social bar
                socialShareBar.setVisibility(View.VISIBLE);

                // buttons need to be in normal mode...
                setShareButton(false);
            } else if(itemIsCurrent) {
                // hide the bar and show the old button
                socialShareBar.setVisibility(View.GONE);

                // button has to be set as if it's highlighted
                setShareButton(true);
            } else {
                // hide the bar
                socialShareBar.setVisibility(View.GONE);

                // buttons set as normal
                setShareButton(false);
            }
        }

        // Populate Data
        void hideImage()
        {
            // Only the composer view is hidden. The highlights view is left as it is.
            this.imageComposition.setVisibility(View.GONE);
        }

        /**
         * The count covers all attachments but only the first is drawn. A ready photo uses the
         * remote feed-size URL, an unsynced photo uses its local URI, and without either a loading
         * state is shown. No attachments hides the composer.
         */
        void populateImage(ActivityStory storyData)
        {

            if (storyData.getAttachmentCount() > 0)
            {
                imageComposition.updateImageCount(storyData.getAttachmentCount());
                imageComposition.setVisibility(View.VISIBLE);

                Attachment attachment = storyData.getAttachment(0);

                if(attachment.getType() == Attachment.Type.PHOTO)
                {
                    if (attachment.getStatus() == Attachment.Status.READY)
                    {
                        imageComposition.setBaseImage(imageLoader.getCache(), ((PhotoAttachment) attachment).getImageUrl().getDefaultFeedSize());

                        // The full layout handles image taps with a new ImageOnClickListener. The
                        // list layout sends them to the shared item click listener like the rest
                        // of the row.
                        if (fullLayout) {
                            imageComposition.setOnClickListener(new ImageOnClickListener());
                        } else {
                            imageComposition.setOnClickListener(feedItemClickListener);
                        }
                    }
                    // Rather than showing a spinner, show the image that wasn't yet synched from the phone if it's available
                    else if (attachment.getUri() != null)
                    {
                        imageComposition.setBaseImage(imageLoader.getCache(), attachment.getUri().toString());

                        if (fullLayout) {
                            imageComposition.setOnClickListener(new ImageOnClickListener());
                        } else {
                            imageComposition.setOnClickListener(feedItemClickListener);
                        }
                    }
                    // no access to the image, so shows the spinner while it's not ready
                    else
                    {
                        imageComposition.showLoading();
                    }
                }
            }
            else
            {
                imageComposition.setVisibility(View.GONE);
            }
        }

        /**
         * Local photos of a pending workout. The count shows how many there are, and only the
         * first URI is drawn. A null or empty array hides the composer.
         */
        void populateImageForPendingWorkout(String[] photoUris)
        {
            if(photoUris != null && photoUris.length > 0)
            {
                imageComposition.updateImageCount(photoUris.length);
                imageComposition.setVisibility(View.VISIBLE);
                imageComposition.setBaseImage(imageLoader.getCache(), photoUris[0]);

                if (fullLayout) {
                    imageComposition.setOnClickListener(new ImageOnClickListener());
                } else {
                    imageComposition.setOnClickListener(feedItemClickListener);
                }
            }
            else
            {
                imageComposition.setVisibility(View.GONE);
            }
        }

        /**
         * Only the list layout toggles here. The syncing row and the social bar take turns, so
         * exactly one of the two is visible.
         */
        void showSyncing(boolean show)
        {
            if(!fullLayout) {
                if (show) {
                    syncingView.setVisibility(View.VISIBLE);
                    socialBar.setVisibility(View.GONE);
                } else {
                    syncingView.setVisibility(View.GONE);
                    socialBar.setVisibility(View.VISIBLE);
                }
            }
        }

        public void setSynced(boolean synced)
        {
            // The label is looked up inside the syncing row on each call rather than kept in a
            // field.
            TextView synctv = (TextView) syncingView.findViewById(R.id.syncText);
            synctv.setText(synced ? R.string.synced : R.string.feed_workout_syncing);
        }

        /**
         * Hides the image, then fills the cells by count. One item fills left only. Two fill left
         * and right with center hidden. Three or more fill left, center and right, and anything
         * past the third is not shown, so four items drop the fourth. A null or empty list hides
         * the whole view.
         */
        void populateHighlights(List<HighlightViewItem> highlightsForUi)
        {
            // Made visible first, so the empty-list branch below is the only way this call leaves
            // the view hidden.
            fullHighlightsView.setVisibility(View.VISIBLE);

            // populate highlights
            hideImage();
            FeedHighlightsView highlightsToPopulate = fullHighlightsView;
            if (highlightsForUi != null && !highlightsForUi.isEmpty())
            {
                highlightsToPopulate.setVisibility(View.VISIBLE);
                if (highlightsForUi.size() == 1)
                {
                    highlightsToPopulate.getLeftHighlight().setVisibility(View.VISIBLE);
                    highlightsToPopulate.getCenterHighlight().setVisibility(View.GONE);
                    highlightsToPopulate.getRightHighlight().setVisibility(View.GONE);

                    highlightsToPopulate.getLeftHighlight().populate(imageLoader, highlightsForUi.get(0));
                }
                else if (highlightsForUi.size() == 2)
                {
                    highlightsToPopulate.getLeftHighlight().setVisibility(View.VISIBLE);
                    highlightsToPopulate.getCenterHighlight().setVisibility(View.GONE);
                    highlightsToPopulate.getRightHighlight().setVisibility(View.VISIBLE);

                    highlightsToPopulate.getLeftHighlight().populate(imageLoader, highlightsForUi.get(0));
                    highlightsToPopulate.getRightHighlight().populate(imageLoader, highlightsForUi.get(1));
                }
                else if (highlightsForUi.size() >= 3)
                {
                    highlightsToPopulate.getLeftHighlight().setVisibility(View.VISIBLE);
                    highlightsToPopulate.getCenterHighlight().setVisibility(View.VISIBLE);
                    highlightsToPopulate.getRightHighlight().setVisibility(View.VISIBLE);

                    highlightsToPopulate.getLeftHighlight().populate(imageLoader, highlightsForUi.get(0));
                    highlightsToPopulate.getCenterHighlight().populate(imageLoader, highlightsForUi.get(1));
                    highlightsToPopulate.getRightHighlight().populate(imageLoader, highlightsForUi.get(2));
                }
            }
            else
            {
                highlightsToPopulate.setVisibility(View.GONE);
            }
        }

        /**
         * Populates the viewHolder with the given list of stats for our story composer.
         *
         * @param composition the stats to show on the image composer
         */
        void populateComposition(@NonNull List<ComposerStatModel> composition)
        {
            // Only if there are stats to populate.
            if (!composition.isEmpty())
            {
                // The stats are drawn over the photo, and the highlight row is hidden because it
                // would repeat them. An empty list changes nothing.
                imageComposition.setStats(composition, imageLoader.getCache());

                // hide the highlights since the image composer is displayed
                fullHighlightsView.setVisibility(View.GONE);
            }
        }

        /**
         * Uses the same level-to-icon mapping as the item-level populatePrivacy, but takes the
         * Privacy object that initViewHolder passes in.
         */
        void populatePrivacy(Privacy privacy) {

            switch(privacy.getLevel()) {
                case FRIENDS:
                    privacyButton.setImageResource(R.drawable.ic_privacy_friends_drop);
                    break;

                case PUBLIC:
                    privacyButton.setImageResource(R.drawable.ic_privacy_everyone_drop);
                    break;

                case PRIVATE:
                    privacyButton.setImageResource(R.drawable.ic_privacy_onlyme_drop);
                    break;
            }
        }

        /**
         * Owner variant. The CTA reads as view routine. A tap starts a template fetch, and when
         * the task's callback runs it either opens the gym workout screen or shows a
         * no-longer-available dialog.
         */
        void populateFirstPersonFitnessSession(final com.ua.zenvenix.activitystory.fitnesssession.FitnessSession fitnessSession,
                            final boolean isUnderComposerView,
                            final GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager,
                            final FitnessSessionServiceSdk fitnessSessionServiceSdk,
                            final AnalyticsManager analyticsManager,
                            final String screenName)
        {

            populateFitnessSessionData(fitnessSession, isUnderComposerView, true);

            fitnessSessionView.setRoutineCtaText(context.getString(R.string.view_routine));
            // The holder is captured so that the nested lambdas can reach its context, its item
            // view and the dialog helper.
            final ViewHolder holder = this;
            fitnessSessionView.setRoutineCtaListener(v -> {
                FetchFitnessSessionTemplateTask fetchFitnessSessionTemplateTask = new FetchFitnessSessionTemplateTask(fitnessSession.getTemplateId(), gymWorkoutTemplateModelManager, fitnessSessionServiceSdk, () ->{
                            // A non-null template builder on the manager is taken to mean the
                            // fetch produced a template to show.
                            if(gymWorkoutTemplateModelManager.getFitnessSessionTemplateBuilder() != null)
                            {
                                // The holder's context must be a HostActivity, or this cast
                                // throws.
                                HostActivity hostActivity = (HostActivity) holder.context;
                                hostActivity.show(ViewGymWorkoutFragment.class, ViewGymWorkoutFragment.createArgs());
                            }
                            else
                            {
                                holder.showErrorExceptionEncounteredDialog(R.string.content_no_longer_available);
                            }
                            return null;
                        });
                fetchFitnessSessionTemplateTask.execute();

                // Recorded as soon as the task starts, whatever its outcome.
                analyticsManager.trackGenericEvent("feed_story_routine_view_tapped", AnalyticsManager.mapOf("screen_name", screenName));
            });
        }

        /**
         * Non-owner variant. The CTA reads as save routine. A tap saves by session id under the
         * given UACF user id. Success shows a snackbar whose view action opens the routines list,
         * and failure shows an error dialog.
         */
        void populateThirdPersonFitnessSession(final com.ua.zenvenix.activitystory.fitnesssession.FitnessSession fitnessSession,
                            final boolean isUnderComposerView,
                            final String userId,
                            final FitnessSessionServiceSdk fitnessSessionServiceSdk,
                            final AnalyticsManager analyticsManager,
                            final String screenName)
        {
            populateFitnessSessionData(fitnessSession, isUnderComposerView, false);

            fitnessSessionView.setRoutineCtaText(context.getString(R.string.save_routine));
            final ViewHolder holder = this;
            fitnessSessionView.setRoutineCtaListener(v -> {
                        SaveFitnessSessionTemplateTask fitnessSessionTask = new SaveFitnessSessionTemplateTask(fitnessSession.getId(), userId, fitnessSessionServiceSdk, () -> {
                            Snackbar.make(holder.itemView, R.string.routine_saved_toast, Snackbar.LENGTH_LONG)
                                    .setAction(R.string.view, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The snackbar action reports a fixed screen name, not
                                            // the feed screen name passed in.
                                            analyticsManager.trackGenericEvent("toast_tapped", AnalyticsManager.mapOf("screen_name", "view_routine"));
                                            HostActivity a = (HostActivity)holder.context;
                                            a.show(WorkoutRoutinesFragment.class, WorkoutRoutinesFragment.createArgsFromFeed());
                                    }})
                                    .show();
                            return null;
                        }, err -> {
                            holder.showErrorExceptionEncounteredDialog(R.string.oops_content_no_longer_available);
                            return null;
                        });
                        fitnessSessionTask.execute();
                        // Like the owner variant, the tap is recorded right after the task starts.
                        analyticsManager.trackGenericEvent("feed_story_routine_save_tapped", AnalyticsManager.mapOf("screen_name", screenName));
            });
        }

        /**
         * Sets the name and the activities joined with a comma and a space, so Squat and Row
         * become "Squat, Row". The CTA is hidden only when showCta is true and the template id is
         * empty. The save variant passes false, so its CTA always stays visible.
         */
        private void populateFitnessSessionData(final com.ua.zenvenix.activitystory.fitnesssession.FitnessSession fitnessSession,
                                                final boolean isUnderComposerView,
                                                final boolean showCta)
        {
            fitnessSessionView.setName(fitnessSession.getName());
            fitnessSessionView.setDescription(TextUtils.join(", ", fitnessSession.getActivities()));
            fitnessSessionView.setIsUnderStoryComposerView(isUnderComposerView);

            //Pass on to container view listeners.
            fitnessSessionView.setRoutineCountainerListener(feedItemClickListener);

            // For the owner, the view action needs a template id to fetch. The save action works
            // from the session id, so it does not need one.
            if(showCta && TextUtils.isEmpty(fitnessSession.getTemplateId())) {
                fitnessSessionView.hideCta();
            } else {
                fitnessSessionView.showCta();
            }
            fitnessSessionView.setVisibility(View.VISIBLE);
        }

        private void showErrorExceptionEncounteredDialog( int resourceId) {
            // The holder's context builds the dialog. It has a sorry title, the given message and
            // an OK button that only dismisses it.
            AlertDialog.Builder b = new AlertDialog.Builder(context);
            b.setMessage(resourceId)
                    .setTitle(R.string.sorry)
                    .setPositiveButton(R.string.ok, (dialogInterface, which) -> dialogInterface.dismiss());

            AlertDialog d = b.create();
            d.show();
        }

        /**
         * Click listener for image composition display
         */
        private class ImageCompositionListener implements PhotoComposer.DisplayClickListener
        {
            /**
             * A tap on the image forwards to feedItem.imageClicked and a tap on a stat forwards to
             * feedItem.detailClicked.
             */
            @Override
            public void onImageClick()
            {
                feedItem.imageClicked();
            }

            @Override
            public void onStatClick()
            {
                feedItem.detailClicked();
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Helper Classes">

    // View Models
    public static class HighlightViewItem
    {
        /**
         * The key matches a TYPE_ constant. Route items leave iconResId at 0 and fill only
         * imageURL. Items built from aggregates leave percentile null.
         */
        protected String key;
        int iconResId;
        protected String label;
        protected String value;
        protected String unit;
        Double percentile;
        String imageURL;
    }
    // </editor-fold>

    // <editor-fold desc="Listeners">

    private class MyPrivacyListener implements SocialShareProcess.PrivacyUpdatedListener
    {
        /**
         * The story passed in carries the updated privacy, and its level picks the new icon.
         */
        @Override
        public void onPrivacyUpdated(ActivityStory story)
        {
            populatePrivacy(((ActivityStoryWorkoutObject) story.getObject()).getPrivacy().getLevel());
        }
    }

    /**
     * Errors are ignored and activityType stays null. On success, a bound holder gets the type
     * name. If the workout has already arrived, the composition stats are rebuilt as well, because
     * they depend on the activity type.
     */
    private class MyFetchActivityTypeCallback implements FetchCallback<ActivityType>
    {
        @Override
        public void onFetched(ActivityType result, UaException e)
        {
            if(e == null) {
                activityType = result;
                if(viewHolder != null) {
                    ViewHolder holder = (ViewHolder) viewHolder;

                    // populate the new activity type name
                    String displayName = activityTypeManagerHelper.getNameLocale(activityType);
                    holder.populateActivityType(displayName);

                    // update the other metrics since we have a real activity type now
                    if (workout != null)
                    {
                        List<ComposerStatModel> statList = getCompositionStats(story, workout);
                        holder.populateComposition(statList);
                    }
                }
            }
        }
    }

    /**
     * Errors are ignored and workout stays null. On success, the holder is refreshed only when the
     * activity type is also known. Whichever callback finishes second does the stats refresh, so
     * either arrival order ends with the stats built once both values exist.
     */
    private class MyFetchWorkoutCallback implements FetchCallback<Workout>
    {
        @Override
        public void onFetched(Workout result, UaException e)
        {
            if(e == null) {
                String workoutKey = result.getRef().toString();
                MmfLogger.info(WorkoutFeedItem.class, "Feed Workout fetch finished " + workoutKey);
                workout = result;

                if(viewHolder != null && activityType != null) {
                    ViewHolder holder = (ViewHolder) viewHolder;

                    // after loading the workout from the API, we should populate the composition stats with those values
                    List<ComposerStatModel> statList = getCompositionStats(story, workout);
                    holder.populateComposition(statList);

                    // also update the activity type name
                    holder.populateActivityType(activityTypeManagerHelper.getNameLocale(activityType));
                }
            }
        }
    }

    /**
     * The task captures the holder and workout when it is created, so its result is applied to
     * that holder even if the item state changes later.
     */
    private class PendingPhotoUriExecutor extends ExecutorTask<Void, Void, PendingWorkoutPhotoUri>
    {
        ViewHolder workoutViewHolder;
        Workout workoutForPhoto;

        public PendingPhotoUriExecutor(ViewHolder workoutViewHolder, Workout workoutForPhoto)
        {
            this.workoutViewHolder = workoutViewHolder;
            this.workoutForPhoto = workoutForPhoto;
        }

        @Override
        protected void onPreExecute()
        {
            // The image is hidden before the lookup so a recycled holder does not briefly show
            // another item's photo.
            workoutViewHolder.hideImage();
        }

        @Override
        protected PendingWorkoutPhotoUri onExecute(Void... params)
        {
            String workoutKey = workoutForPhoto.getReferenceKey();
            // The stored photo record is looked up by the workout's reference key and may be null.
            return workoutDataSource.getPendingWorkoutPhotoUri(workoutKey);
        }

        @Override
        protected void onPostExecute(PendingWorkoutPhotoUri result)
        {
            // When a record exists, its photos and any saved composition are shown. When no record
            // exists, highlights built from the workout aggregates are shown instead.
            if(result != null)
            {
                // first, do the photos
                String[] photoUris = result.getPhotoList();
                workoutViewHolder.populateImageForPendingWorkout(photoUris);

                // then, do the composer info if we have composition
                List<ComposerStatModel> statList = getCompositionStatsForPendingWorkout(workoutForPhoto);
                workoutViewHolder.populateComposition(statList);
            }
            else
            {
                List<HighlightViewItem> highlightsForUi = convertHighlights(workoutForPhoto);
                workoutViewHolder.populateHighlights(highlightsForUi);
            }
        }
    }
    // </editor-fold>
}
