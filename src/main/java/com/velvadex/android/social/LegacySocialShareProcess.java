/*
 * Runs the share flow for a workout activity story. It checks storage permission, then offers a
 * choice between an image share and a link share when the story has a photo attachment, or goes
 * straight to a link share when it does not. Background tasks fetch the workout and its activity
 * type, may ask the user to make a non-public workout public, and for image shares render the
 * first photo plus workout stats into an invisible view added to the window manager. Layout and
 * image-load callbacks set shared flags, and once all are met the composed bitmap is saved to
 * MediaStore and passed to a system chooser that reports the chosen target to SocialShareReceiver.
 * A shared cancel flag, set from the progress dialog, stops later steps, and the error dialog's
 * retry restarts the whole flow.
 */
package com.velvadex.android.social;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.SocialPrivacyUpdateDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.SocialShareReceiver;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionResult;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.PermissionResultListener;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;
import com.velvadex.android.ui.widget.PhotoComposer;
import com.velvadex.android.ui.widget.ShareOptionsBottomSheetDialog;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * All per-share state lives in fields, so an instance runs one share at a time. Each
 * createSocialShare call resets the story, dialogs, cover photo and cancel flag through init, but
 * not workout or activityType, which are overwritten by the next fetch.
 */
public class LegacySocialShareProcess {
    private static final String TAG = "SocialShareProcess";

    /**
     * Taken from the story's object by a cast in init. It supplies the workout ref for the fetch
     * and the highlight stats when the photo has no composition.
     */
    private ActivityStoryWorkoutObject workoutObject;
    private Workout workout;
    /**
     * Its package name is set as the target package of every photo share intent.
     */
    private SocialNetwork socialNetwork = SocialNetwork.NONE;
    /**
     * Set by LayoutListener after the composer view's first global layout pass.
     */
    private boolean layoutReady;
    /**
     * Set by PhotoLayoutListener once the base photo has loaded and a layout pass has followed.
     */
    private boolean coverPhotoReady;
    /**
     * True only while the composed stats contain a MAP stat whose thumbnail has not yet loaded and
     * been laid out.
     */
    private boolean waitForMapThumbnail;
    private ProgressDialog progressDialog;
    private AlertDialog errorDialog;
    private SocialPrivacyUpdateDialog socialDialog;
    private MyPermissionsEventListener permissionsEventListener;
    private Attachment coverPhoto;
    private PhotoComposer photoComposer;
    private View storyComposerShareView;
    private WindowManager windowManager;
    /**
     * Set by the progress dialog's cancel button and reset by init. Layout callbacks, image-load
     * failures, rasterizing and the gallery save all check it before acting.
     */
    private boolean cancel = false;
    /**
     * Kept for the photo count extra, the story privacy update and the error dialog's retry.
     */
    private ActivityStory currentWorkoutStory;

    /**
     * Task references are nulled in each task's clear, so a non-null value means that task has not
     * finished.
     */
    private SaveImageToGalleryTask saveImageToGallery;
    private FetchWorkoutAndActivityTypeTask fetchWorkoutAndActivityTypeTask;
    private ActivityType activityType;
    /**
     * Non-null while a privacy update runs, which stops a second accept from starting another.
     */
    private MyUpdateWorkoutActivityPrivacyTask myUpdateWorkoutPrivacyTask;

    @Inject ActivityStoryManager activityStoryManager;
    @Inject StoryComposerHelper storyComposerHelper;
    @Inject ActivityTypeManager activityTypeManager;
    @Inject ShareStoryPrivacyListener privacyListener;
    @Inject WorkoutManager workoutManager;
    @Inject ImageCache imageCache;
    @Inject @ApplicationContext Context appContext;
    /**
     * Must be a HostActivity, because it is cast to one to show dialogs and request permissions.
     */
    @Inject @ActivityContext Context context;
    @Inject AppConfig appConfig;
    @Inject PermissionsManager permissionsManager;
    @Inject PermissionDataConsumer permissionDataConsumer;
    @Inject AnalyticsManager analyticsManager;
    @Inject DispatcherProvider dispatcherProvider;

    public static final String IMAGE_TYPE = "image/*";
    /**
     * startShareIntent compares the intent type against this value to decide whether share_type is
     * "link" or "image".
     */
    public static final String LINK_TYPE = "text/plain";

    private String origin;
    private String screenName;

    @Inject
    public LegacySocialShareProcess() { }

    /**
     * Public method to kick off social sharing
     * @param currentWorkoutStory The workout activity story
     * @param origin The screen from which the feature is originated
     * @param screenName the name of the feed
     */
    public void createSocialShare(ActivityStory currentWorkoutStory, String origin, String screenName) {
        // Stored before init because startShareIntent and the error dialog's retry read them
        // later.
        this.origin = origin;
        this.screenName = screenName;
        init(currentWorkoutStory);
    }

    private void init(ActivityStory activityStory){
        // Cleared so that a share cancelled earlier does not block this one.
        cancel = false;
        currentWorkoutStory = activityStory;
        // Assumes the story's object is a workout object; any other object type throws
        // ClassCastException here.
        workoutObject = (ActivityStoryWorkoutObject)activityStory.getObject();
        // Both dialogs are rebuilt on each call. Callbacks reach them through the fields, so they
        // act on the latest pair.
        errorDialog = buildErrorDialog();
        progressDialog = buildProgressDialog();
        coverPhoto = findCoverPhotoAttachment(activityStory);

        // With permission granted, a story with a photo gets the options sheet and one without
        // goes straight to the link fetch. Without permission, MyPermissionsEventListener applies
        // the same branching once the grant arrives.
        if (permissionsManager.areStoragePermissionsGranted()) {
            if (coverPhoto != null) {
                openBottomShareOptionsSheet();
            } else {
                openNativeLinkShareSheet();
            }
        } else {
            requestWriteToStoragePermission();
        }
    }

    /**
     *  Opens a chooser for the intent; SocialShareReceiver is notified of the chosen target.
     * @param intent the intent to start
     */
    private void startShareIntent(Intent intent) {
        Intent receiverIntent = new Intent(context, SocialShareReceiver.class);
        receiverIntent.putExtra("origin", origin);
        receiverIntent.putExtra("feed_type", screenName);
        receiverIntent.putExtra("photo_count", getPhotoCount(currentWorkoutStory));
        receiverIntent.putExtra("share_type", Objects.equals(intent.getType(), LINK_TYPE) ? "link" : "image");

        // Request code 0 with FLAG_UPDATE_CURRENT makes each share replace the extras of the same
        // pending intent. FLAG_IMMUTABLE keeps the chooser from changing them.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT |  PendingIntent.FLAG_IMMUTABLE);

        // The three-argument chooser sends the chosen component to the given IntentSender, which
        // delivers the broadcast to SocialShareReceiver.
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_sheet_title), pendingIntent.getIntentSender()));
    }

    /**
     * This method returns the number of photos in the workout story.
     * @param story The workout activity story
     * @return Number of photo attachments in the story
     */
    private String getPhotoCount(ActivityStory story) {
        // Returned as a string because the receiver intent extra is a string. A null story gives
        // "0", and a story whose attachments are photo, non-photo, photo gives "2".
        Integer photoCount = 0;

        // Return early if the story is null
        if (story == null) {
            return photoCount.toString();
        }

        for (int i = 0; i < story.getAttachmentCount(); i++) {
            // An out-of-range index skips only that entry, so the count still covers the other
            // attachments.
            try {
                Attachment attachment = story.getAttachment(i);
                if (attachment.getType() == Attachment.Type.PHOTO) {
                    photoCount++;
                }
            } catch (IndexOutOfBoundsException e) {
                // Ignore
            }
        }

        return photoCount.toString();
    }

    /**
     * Saves the composed image once layout, cover photo and map thumbnail are ready
     */
    private void checkAllAsyncTasksComplete(){
        // All three flags must hold before the drawing cache is read; each is set by a separate
        // global-layout callback, and they can arrive in any order. The flags are reset before
        // each composition starts.
        if (layoutReady && coverPhotoReady && !waitForMapThumbnail) {
            // Reads only the PhotoComposer's cache, not the whole cell view.
            Bitmap composedImage = photoComposer.getDrawingCache();
            // A new task is started per completion, and its reference is kept so the task's clear
            // can null it.
            saveImageToGallery = new SaveImageToGalleryTask();
            saveImageToGallery.execute(composedImage);
        }
    }

    /**
     * Inflates the composer view off screen and composes the image into it
     * @param coverPhoto The cover photo attachment
     */
    private void rasterPhotoOffScreen(Attachment coverPhoto){
        // Inflated with no parent and set INVISIBLE, so it is laid out and drawn into its cache
        // while not being shown.
        storyComposerShareView = View.inflate(context, R.layout.story_composer_share_cell, null);
        photoComposer = storyComposerShareView.findViewById(R.id.photo_composer_image);
        storyComposerShareView.setVisibility(View.INVISIBLE);
        // The flags must be reset before composeImage, because composeImage sets
        // waitForMapThumbnail to true when a map stat is present.
        layoutReady = false;
        coverPhotoReady = false;
        waitForMapThumbnail = false;
        // Attached before composing so that the layout passes triggered by the image loads happen
        // on a view that is in the window.
        attachToWindow();
        composeImage(coverPhoto);

        // The listener removes itself after the first layout pass, so it marks layoutReady only
        // once.
        storyComposerShareView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener());
    }

    /**
     * @param coverPhoto The cover photo attachment
     */
    private void composeImage(Attachment coverPhoto){
        // Any exception here, including a ClassCastException when the cover is not a
        // PhotoAttachment, shows the error dialog and removes the off-screen view.
        try {
            // Drawing caches are enabled so that checkAllAsyncTasksComplete can later read a
            // bitmap from photoComposer.
            storyComposerShareView.buildDrawingCache();
            storyComposerShareView.setDrawingCacheEnabled(true);

            photoComposer.buildDrawingCache();
            photoComposer.setDrawingCacheEnabled(true);
            PhotoAttachment photoAttachment = (PhotoAttachment)coverPhoto;
            AttachmentComposition attachmentComposition = photoAttachment.getAttachmentComposition();

            // Stats built from the composition need both the fetched workout and a composition;
            // otherwise the story object's highlights are used.
            if(workout != null && attachmentComposition != null){
                List<ComposerStatModel> composerStatModels = storyComposerHelper.convertComposition(attachmentComposition, workout, workoutObject, activityType);
                photoComposer.setStats(composerStatModels);
            }else{
                List<ComposerStatModel> composerStatModels = storyComposerHelper.convertHighlightsForStoryComposer(workoutObject);
                photoComposer.setStats(composerStatModels);
            }

            //check to see if map thumbnail present. If present set async loaded callback
            for (ComposerStatModel stat : photoComposer.getStats()) {
                if (stat.type == LayoutStatType.MAP) {
                    photoComposer.setMapCallback(new MapThumbnailLoadedCallback());
                    waitForMapThumbnail = true;
                    break;
                }
            }

            // Requests the photo at 1080 by 1080.
            String imageUrl = photoAttachment.getImageUrl().getCustom(1080, 1080);
            photoComposer.setDisplayMode(true);
            // Display mode is set before the load starts. BaseImageLoadedCallback then drives
            // coverPhotoReady or ends the share with the error dialog.
            photoComposer.setBaseImageForShareAsync(imageCache, imageUrl, new BaseImageLoadedCallback());

        } catch (Exception e) {
            MmfLogger.error(LegacySocialShareProcess.class, "Error composing image", e);
            progressDialog.dismiss();
            errorDialog.show();
            detachFromWindow();
        }
    }

    /**
     * Starts the task to fetch the workout object
     */
    private void openNativeLinkShareSheet() {
        // Link flow: no attachment is set and publicRequired keeps its default of true. A
        // non-public workout therefore gets the privacy dialog; otherwise the link chooser opens.
        progressDialog.show();
        fetchWorkoutAndActivityTypeTask = new FetchWorkoutAndActivityTypeTask();
        fetchWorkoutAndActivityTypeTask.execute();
    }

    private void openNativePhotoShareSheet() {
        // Photo flow: publicRequired is false, so no privacy dialog is shown, and the attachment
        // makes a successful fetch go to rasterPhotoOffScreen.
        progressDialog.show();
        fetchWorkoutAndActivityTypeTask = new FetchWorkoutAndActivityTypeTask()
                .setPhotoAttachment(coverPhoto)
                .setPublicRequired(false);
        fetchWorkoutAndActivityTypeTask.execute();
    }

    private void openBottomShareOptionsSheet() {
        ShareOptionsBottomSheetDialog dialog = new ShareOptionsBottomSheetDialog();
        dialog.setShareOptionsListener(new ShareOptionsListener());
        // Requires the injected activity context to be a HostActivity.
        HostActivity activity = (HostActivity) context;
        dialog.show(activity.getSupportFragmentManager(), "ShareOptionsBottomSheetDialog");
    }

    /**
     * @param saveUri The URI of the image
     */
    private Intent createPhotoSocialShareIntent(Uri saveUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(IMAGE_TYPE);
        intent.putExtra(Intent.EXTRA_STREAM, saveUri);
        // Limits resolution of the intent to the selected network's package.
        intent.setPackage(socialNetwork.getPackageName());

        return intent;
    }

    /**
     * @return A share intent for the workout link
     */
    private Intent createLinkSocialShareIntent() {
        // The id stays empty when the workout or its ref is null, giving a link ending in
        // "/workout/". A ref id of 42 gives the full site URL followed by "/workout/42".
        String id = "";
        if (workout != null && workout.getRef() != null) {
            id = workout.getRef().getId();
        }
        String link = appConfig.getFullSiteUrl() + "/workout/" + id;

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(LINK_TYPE);
        intent.putExtra(Intent.EXTRA_TEXT, link);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.myWorkout));

        return intent;
    }

    private void requestWriteToStoragePermission() {
        // register
        if (permissionsEventListener == null) {
            permissionsEventListener = new MyPermissionsEventListener();
            permissionDataConsumer.register(permissionsEventListener);
            permissionDataConsumer.initialize();
        }
        HostActivity activity = (HostActivity) context;
        // The result arrives asynchronously through permissionDataConsumer, not as a return value.
        permissionsManager.requestStoragePermissions(activity);
    }

    private void attachToWindow(){
        // Default layout params are used. Adding the view is what makes it get measured and laid
        // out.
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(storyComposerShareView, p);
    }

    /**
     * Used by the image-load failure callbacks, with the same steps as the catch block in
     * composeImage.
     */
    private void failComposition(){
        progressDialog.dismiss();
        errorDialog.show();
        detachFromWindow();
    }

    private void detachFromWindow(){
        // Both cancel and the save task's clear can detach the view, so a second removal throws
        // IllegalArgumentException, which is logged and ignored.
        try{
            windowManager.removeView(storyComposerShareView);
        }catch(IllegalArgumentException e){
            MmfLogger.error(LegacySocialShareProcess.class, "view not attached to window manager", e);
        }
    }

    /**
     * @return An AlertDialog object
     */
    private AlertDialog buildErrorDialog(){
        // Try again reruns the whole flow from createSocialShare; cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.social_share_error_msg))
                .setTitle(R.string.social_share_error_title)
                .setPositiveButton(R.string.social_share_try_again, new ErrorDialogPositiveClickListener())
                .setNegativeButton(R.string.cancel, new ErrorDialogNegativeClickListener());
        return builder.create();
    }

    /**
     * @return A ProgressDialog object
     */
    private ProgressDialog buildProgressDialog(){
        // Assigns the field as well as returning it, and init then assigns the same object again.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.social_share_title);
        progressDialog.setMessage(context.getResources().getString(R.string.social_share_msg));
        // The positive button slot carries the cancel label. Its handler sets the cancel flag
        // rather than confirming anything.
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.cancel), new ProgressDialogOnCancelListener());
        return progressDialog;
    }

    /**
     * @param activityStory The activity story
     * @return The first photo attachment, or null if there is none
     */
    private Attachment findCoverPhotoAttachment(ActivityStory activityStory){
        // Returns the first photo attachment. A null result sends init and the other callers to
        // the link-only path.
        for (int i=0; i<activityStory.getAttachmentCount(); i++) {
            if (activityStory.getAttachment(i).getType().equals(Attachment.Type.PHOTO)) {
                return activityStory.getAttachment(i);
            }
        }
        return null;
    }

    /**
     * FetchWorkoutAndActivityTypeTask: Fetches workout and activity type async
     */
    private class FetchWorkoutAndActivityTypeTask extends CoroutineTask<Void, Void> {
        /**
         * Set in doWork and read in onSuccess and clear to decide whether the error dialog is
         * shown.
         */
        private boolean failed = false;

        private Attachment attachment;
        /**
         * True by default, so link shares check privacy. The photo flow turns it off.
         */
        private boolean publicRequired = true;

        public FetchWorkoutAndActivityTypeTask() {
            super(dispatcherProvider);
        }

        FetchWorkoutAndActivityTypeTask setPhotoAttachment(Attachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public FetchWorkoutAndActivityTypeTask setPublicRequired(boolean isPublicRequired) {
            this.publicRequired = isPublicRequired;
            return this;
        }

        @Override
        public void clear() {
            super.clear();
            // Releases the outer reference once the task ends.
            fetchWorkoutAndActivityTypeTask = null;

            // onSuccess with a failed fetch ends up here, so the error dialog is shown once per
            // failed run.
            if(failed){
                progressDialog.dismiss();
                errorDialog.show();
            }
        }

        @Override
        public Void doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            try
            {
                // workout object
                workout = workoutManager.fetchWorkout(workoutObject.getWorkoutRef(), false);
                activityType = activityTypeManager.fetchActivityType(workout.getActivityTypeRef());
            }catch (UaException e) {
                // Caught here, so onSuccess still runs and has to check this flag.
                failed = true;
                MmfLogger.error(LegacySocialShareProcess.class, TAG + " Error fetching workout", e);
            }
            return null;
        }

        @Override
        public void onSuccess(@Nullable Void aVoid) {
            // Runs even when doWork recorded a failure. In that case clear shows the error.
            if (failed) {
                clear();
                return;
            }
            // A link share of a non-public workout stops at the privacy dialog. Photo shares skip
            // this check because publicRequired is false for them.
            if (publicRequired && workout.getPrivacy().getLevel() != Privacy.Level.PUBLIC) {
                showUpdatePrivacyDialog(workout);
            } else if (attachment != null) {
                // If the user cancelled during the fetch, nothing is rasterized; the cancel button
                // has already dismissed the progress dialog.
                if (!cancel) {
                    rasterPhotoOffScreen(attachment);
                }
            } else {
                // The progress dialog is dismissed before the chooser opens, because the link path
                // has no further async steps.
                progressDialog.dismiss();
                startShareIntent(createLinkSocialShareIntent());
            }
            clear();
        }

        @Override
        public void onError(@NotNull Exception e) {
            // Only the progress dialog is dismissed here; clear shows the error dialog only if
            // doWork set failed.
            progressDialog.dismiss();
            clear();
        }

        private void showUpdatePrivacyDialog(Workout workout) {
            // The listener keeps the fetched workout, so an accept updates that same instance.
            socialDialog = SocialPrivacyUpdateDialog.newInstance();
            socialDialog.setListener(new MySocialShareListener(workout));
            HostActivity activity = (HostActivity) context;
            socialDialog.show(activity.getSupportFragmentManager(), "SocialPrivacyUpdateDialog");
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Share task: Saves composed image to the gallery and performs the share
     */
    private class SaveImageToGalleryTask extends CoroutineTask<Bitmap, Uri> {
        /**
         * Set when the MediaStore insert throws, and read in clear to show the error dialog.
         */
        private boolean failed = false;

        public SaveImageToGalleryTask() {
            super(dispatcherProvider);
        }

        @Override
        public void clear() {
            super.clear();
            // Runs after success and after failure alike, so the progress dialog is always
            // dismissed and the off-screen view always removed.
            progressDialog.dismiss();
            if(failed){
                errorDialog.show();
            }
            saveImageToGallery = null;
            detachFromWindow();
        }

        @Override
        public Uri doWork(@Nullable Bitmap bitmap, @NotNull Continuation<? super Uri> continuation) {
            Uri saveUri = null;
            // A cancelled share returns null, so onSuccess opens no chooser.
            if (!cancel) {
                final Date dateTaken = new Date();
                DateFormat.format("yyyy-MM-dd_hh:mm:ss", dateTaken);
                try {
                    // insertImage returns the new image's content URI as a string. Any exception,
                    // including one from parsing it, marks the task failed.
                    String savedImageURL = MediaStore.Images.Media.insertImage(
                            context.getContentResolver(),
                            bitmap,
                            dateTaken + ".jpg",
                            ""
                    );
                    saveUri = Uri.parse(savedImageURL);
                } catch (Exception e) {
                    failed = true;
                    MmfLogger.error(LegacySocialShareProcess.class, TAG + " Error saving image to gallery", e);
                }
            }
            return saveUri;
        }

        @Override
        public void onSuccess(@Nullable Uri uri) {
            // A null URI comes from a cancel or a failed save, and in both cases no chooser opens.
            if (uri != null) {
                startShareIntent(createPhotoSocialShareIntent(uri));
            }
            clear();
        }

        @Override
        public void onError(@NotNull Exception e) {
            clear();
        }
    }

    /**
     * Custom listener for share dialog
     */
    private class MySocialShareListener implements SocialPrivacyUpdateDialog.Listener {

        Workout workout;

        MySocialShareListener(Workout workout) {
            this.workout = workout;
        }

        @Override
        public void onAccept() {
            // The guard stops a second accept from starting another update while one is running;
            // the task's clear resets the field.
            if (myUpdateWorkoutPrivacyTask == null) {
                myUpdateWorkoutPrivacyTask = new MyUpdateWorkoutActivityPrivacyTask(workout);
                myUpdateWorkoutPrivacyTask.execute();
            }
        }

        @Override
        public void onDeny() {
            // The progress dialog was dismissed when this dialog was shown, so deny ends the share
            // here.
            socialDialog.dismiss();
        }

        @Override
        public void onCancel() { }
    }

    /**
     * Custom workout and story updates for privacy sharing
     */
    private class MyUpdateWorkoutActivityPrivacyTask extends CoroutineTask<Void, ActivityStory> {

        Workout workout;
        ActivityStory updatedActivityStory;

        MyUpdateWorkoutActivityPrivacyTask(Workout workout) {
            super(dispatcherProvider);
            this.workout = workout;
        }

        @Override
        public void clear() {
            super.clear();
            myUpdateWorkoutPrivacyTask = null;

            // The flow restarts whether or not the update succeeded. After a successful update the
            // refetched workout is public, so the link flow reaches the chooser. After a failed
            // update the privacy dialog appears again.
            if (coverPhoto != null) {
                openBottomShareOptionsSheet();
            } else {
                openNativeLinkShareSheet();
            }
        }

        @Override
        public ActivityStory doWork(@Nullable Void input, @NotNull Continuation<? super ActivityStory> continuation) {
            // Create a builder based on the workout that we want to update
            WorkoutBuilder workoutBuilder = workoutManager.getWorkoutBuilderUpdate(workout, false);

            // Update the privacy level
            Privacy.Level updatedPrivacyLevel = Privacy.Level.PUBLIC;
            // The new privacy level is always PUBLIC, and the same level is applied to the story
            // below.
            workoutBuilder.setPrivacy(updatedPrivacyLevel);

            try {
                // Build and save the workout
                workoutManager.updateWorkout(workoutBuilder.build());
                // The story is updated after the workout. A UaException from either call returns
                // null, so the listener is not notified even if the workout itself was saved.
                updatedActivityStory = activityStoryManager.updateStoryPrivacy(currentWorkoutStory, updatedPrivacyLevel);
                return updatedActivityStory;
            } catch (UaException e) {
                return null;
            }
        }

        @Override
        public void onSuccess(@Nullable ActivityStory updatedActivityStory) {
            if (updatedActivityStory != null) {
                // Notified only with the updated story, so other screens can refresh its privacy.
                privacyListener.updatePrivacyForStory(updatedActivityStory);
            }

            clear();
        }

        @Override
        public void onError(@NotNull Exception e) {
            clear();
        }
    }

    /**
     * Dismisses the progress dialog and cancels the share
     */
    private class ProgressDialogOnCancelListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Later callbacks and tasks read this flag and stop. The view is detached only if a
            // composition had created it.
            cancel = true;
            dialog.dismiss();
            if (storyComposerShareView != null) {
                detachFromWindow();
            }
        }
    }

    /**
     * Dismisses the error dialog and starts the share again
     */
    private class ErrorDialogPositiveClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Retries with the stored story, origin and screen name, which rebuilds both dialogs
            // and checks permission again.
            createSocialShare(currentWorkoutStory, origin, screenName);
        }
    }

    /**
     * Dismisses the error dialog
     */
    private class ErrorDialogNegativeClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Private listener for requesting permissions
     */
    private class MyPermissionsEventListener extends PermissionResultListener {

        @Override
        public void permissionResultsReceived(@NonNull PermissionResult result) {
            // Results with any other request code are ignored, and the listener stays registered.
            if (result.getRequestCode() == 2) {
                try {
                    // On grant, applies the same branching as init. On denial, the rationale is
                    // shown only when permissionsManager judges it necessary.
                    if (permissionsManager.areResultsGranted(result.getGrantResults())) {
                        if (coverPhoto != null) {
                            openBottomShareOptionsSheet();
                        } else {
                            openNativeLinkShareSheet();
                        }
                    } else {
                        permissionsManager.showStorageDeniedRationaleIfNecessary((HostActivity) context,
                              R.string.storage_share_permission_rationale);
                    }
                } catch (Exception e) {
                    MmfLogger.error(LegacySocialShareProcess.class, "Error sharing workout after permissions request: ", e);
                } finally {
                    // Unregisters after any handled result, whether it was a grant, a denial or an
                    // exception.
                    unregister();
                }

            }
        }
    }

    private void unregister() {
        // Does nothing unless a permission listener is registered, so repeated calls are harmless.
        if (permissionsEventListener == null) {
            return;
        }

        permissionDataConsumer.unregister(permissionsEventListener);
        permissionsEventListener = null;

        if (myUpdateWorkoutPrivacyTask != null) {
            // Calling clear runs that task's clear, which itself reopens the options sheet or
            // starts a link fetch.
            myUpdateWorkoutPrivacyTask.clear();
            myUpdateWorkoutPrivacyTask = null;
        }

        socialDialog = null;
    }

    /********************* for async composer items ***************************************/
    /**************************************************************************************/
    private class MapThumbnailLoadedCallback implements RequestListener<Bitmap> {

        /**
         * Returning false lets Glide continue its normal handling of the load. A failed map
         * thumbnail ends the share with the error dialog.
         */
        @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            // A failed map thumbnail ends the share with the error dialog unless the user has
            // already cancelled.
            if (!cancel) {
                failComposition();
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            // The wait flag is cleared only after a layout pass that includes the loaded
            // thumbnail, not at load time.
            storyComposerShareView.getViewTreeObserver().addOnGlobalLayoutListener(new MapThumbnailLayoutListener());
            return false;
        }
    }

    private class MapThumbnailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            if (!cancel) {
                // Clears the last pending condition for a map, then checks whether the other two
                // flags already hold.
                waitForMapThumbnail = false;
                checkAllAsyncTasksComplete();
            }

            // Removed whether or not the share was cancelled, so each listener runs at most once.
            storyComposerShareView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    private class BaseImageLoadedCallback implements RequestListener<Drawable> {

        /**
         * A failed base image ends the share with the error dialog.
         */
        @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (!cancel) {
                failComposition();
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // coverPhotoReady waits for a layout pass after the drawable is ready, so the cache
            // includes the photo.
            storyComposerShareView.getViewTreeObserver().addOnGlobalLayoutListener(new PhotoLayoutListener());
            return false;
        }
    }

    private class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            if (!cancel) {
                // Marks the photo as laid out; the save starts only if the layout and map
                // conditions also hold.
                coverPhotoReady = true;
                checkAllAsyncTasksComplete();
            }
            storyComposerShareView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    private class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            if (!cancel) {
                // Marks the first layout of the composer view; the save may still wait for the
                // photo or the map thumbnail.
                layoutReady = true;
                checkAllAsyncTasksComplete();
            }
            storyComposerShareView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    private class ShareOptionsListener implements ShareOptionsBottomSheetDialog.ShareOptionsListener  {

        @Override
        public void onShareImage() {
            // Image choice starts the photo fetch, which skips the privacy check and then
            // rasterizes the cover photo.
            openNativePhotoShareSheet();
        }

        @Override
        public void onShareLink() {
            // Link choice runs the same fetch as a story without photos, including the privacy
            // check.
            openNativeLinkShareSheet();
        }
    }

}
