/*
 * Shares a workout activity story. When the story has a photo attachment, it first makes sure
 * storage permission is granted, then fetches the workout and activity type on a background task.
 * It renders an invisible share card with the photo and workout stats into the window and waits
 * until layout, the base image and any map thumbnail are ready. It then saves the snapshot to the
 * media gallery and opens the system share chooser. Without a photo it shows ShareWorkoutDialog
 * instead; the cancel and ready flags are shared across tasks and view callbacks and reset per
 * attempt.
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
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.bumptech.glide.load.engine.GlideException;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.ShareWorkoutDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.SocialShareReceiver;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.qualifier.ForActivity;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.RequestPermissionsEvent;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;
import com.velvadex.android.ui.widget.PhotoComposer;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SocialWorkoutShareProcess {

    private static final String TAG = "SocialWorkoutShareProcess";

    /**
     * Must be a HostActivity: it is cast to one when showing the share dialog and when requesting
     * storage permission.
     */
    @Inject @ForActivity Context context;
    @Inject @ForActivity ImageCache imageCache;
    @Inject StoryComposerHelper storyComposerHelper;
    @Inject ActivityTypeManager activityTypeManager;
    @Inject WorkoutManager workoutManager;
    @Inject PermissionsManager permissionsManager;
    @Inject EventBus eventBus;
    @Inject AnalyticsManager analyticsManager;

    private PhotoComposer photoComposer;
    private View storyComposerShareView;
    private AlertDialog errorDialog;
    private ProgressDialog progressDialog;
    private FetchWorkoutAndActivityTypeTask fetchWorkoutAndActivityTypeTask;
    private SaveImageToGalleryTask saveImageToGallery;
    /**
     * Kept so the retry button and the permission result can restart the share for the same story.
     */
    private ActivityStory workoutStory;
    private ActivityStoryWorkoutObject workoutObject;
    private Workout workout;
    private ActivityType activityType;
    private WindowManager windowManager;
    /**
     * coverPhotoReady, layoutReady and waitForMapThumbnail are the gates
     * checkAllAsyncTasksComplete reads; openNativeShareSheet resets all three before each attempt.
     */
    private boolean coverPhotoReady;
    private Attachment coverPhoto;
    private boolean layoutReady;
    private String origin;
    private String screenName;
    /**
     * Set by the progress dialog's cancel button. The callbacks check it so a cancelled attempt
     * saves nothing and shows no error from image loading.
     */
    private boolean cancel = false;
    private MyRegisterObject permissionsEventListener;
    private boolean waitForMapThumbnail;

    /**
     * Takes the first photo attachment as the cover. With one, it goes to the native share sheet
     * once storage permission is granted, asking for it if needed; with none, it falls back to the
     * share dialog.
     */
    private void init(ActivityStory workoutStory) {

        this.workoutStory = workoutStory;
        // The cast assumes the story's object is a workout; any other object type throws here.
        workoutObject = (ActivityStoryWorkoutObject) workoutStory.getObject();
        // Both dialogs are rebuilt on every call, including a retry from the error dialog.
        errorDialog = buildErrorDialog();
        progressDialog = buildProgressDialog();
        coverPhoto = findCoverPhotoAttachment(workoutStory);

        if (coverPhoto !=null) {

            if (permissionsManager.areStoragePermissionsGranted()) {
                openNativeShareSheet();
            } else {
               requestWriteToStoragePermission();
            }

        } else {

            openShareDialog(this.workoutStory);

        }
    }


    /**
     * Entry point. origin and screenName are stored first because analytics, the share dialog and
     * the receiver intent all read them later.
     */
    public void createSocialShare(ActivityStory workoutStory, String origin, String screenName) {
        this.origin = origin;
        this.screenName = screenName;

        init(workoutStory);

    }

    /**
     * Wraps the saved image URI in an ACTION_SEND intent with an image MIME type and shows it in a
     * chooser.
     */
    private void createSocialShareIntent(Uri bitmapUri) {
        String TYPE = "image/*";
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(TYPE);
        share.putExtra(Intent.EXTRA_STREAM, bitmapUri);


        // SDK_INT above LOLLIPOP_MR1 means API 23 and later. The receiver intent carries origin
        // and feed_type so the event can be built after the user picks a target.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Use PendingIntent BroadcastReceiver for callback when above Android 5.1
            Intent pendingIntent = new Intent(context, SocialShareReceiver.class);
            pendingIntent.putExtra("origin", origin);
            pendingIntent.putExtra("feed_type", screenName);

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares and
            // overwrites its extras, so the receiver sees the latest origin and screen name.
            PendingIntent callbackIntent = PendingIntent.getBroadcast(context, 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            context.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.share_sheet_title),
                    callbackIntent.getIntentSender()));

        } else {
            //on Android 5.1 and below track the analytics immediately
            buildandSendAnalytics();
            context.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.share_sheet_title)));
        }

    }

    /**
     * Fallback when the story has no photo or storage permission is denied; only the workout
     * reference and origin are passed to the dialog.
     */
    private void openShareDialog(ActivityStory workoutStory) {
        WorkoutRef workoutRef = ((ActivityStoryWorkoutObject) workoutStory.getObject()).getWorkoutRef();

        ShareWorkoutDialog shareWorkoutDialog = new ShareWorkoutDialog();
        shareWorkoutDialog.setArguments(ShareWorkoutDialog.createArgs(workoutRef, origin));
        shareWorkoutDialog.show(((HostActivity) context).getSupportFragmentManager(), "ShareWorkoutDialog");
    }

    /**
     * The event name is origin itself; the share target is not known at this point, hence Unknown.
     */
    private void buildandSendAnalytics() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("screen_name", screenName);
        attributes.put("shared_to", "Unknown");
        analyticsManager.trackGenericEvent(origin, attributes);
    }

    /**
     * Assigns the field as well as returning it. The dialog's positive button is labelled cancel
     * and stops the current attempt.
     */
    private ProgressDialog buildProgressDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.social_share_title);
        progressDialog.setMessage(context.getResources().getString(R.string.social_share_msg));
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.cancel), new ProgressDialogOnCancelListener());

        return progressDialog;
    }

    private AlertDialog buildErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.social_share_error_msg))
                .setTitle(R.string.social_share_error_title)
                .setPositiveButton(R.string.social_share_try_again, new ErrorDialogPositiveClickListener())
                .setNegativeButton(R.string.cancel, new ErrorDialogNegativeClickListener());

        return builder.create();
    }

    /**
     * Resets the cancel and ready flags before starting. Retries and the permission callback reuse
     * this same instance, and stale true values would let a new attempt snapshot too early.
     */
    private void openNativeShareSheet() {
        cancel = false;
        layoutReady = false;
        coverPhotoReady = false;
        waitForMapThumbnail = false;
        progressDialog.show();

        // A new task per attempt; the cover photo is passed through so onPostExecute can render
        // it.
        fetchWorkoutAndActivityTypeTask = new FetchWorkoutAndActivityTypeTask();
        fetchWorkoutAndActivityTypeTask.execute(coverPhoto);
    }

    private class FetchWorkoutAndActivityTypeTask extends ExecutorTask<Attachment, Void, Void> {
        /**
         * Set only for UaException. Other exceptions reach onException, which dismisses the
         * progress dialog without showing the error dialog.
         */
        private boolean failed = false;
        private Attachment attachment;

        @Override
        protected Void onExecute(Attachment... attachments) {
            try {
                // The only caller passes coverPhoto, which is non-null on this path.
                attachment = attachments[0];
                // Both fetches run inside this task and write the outer workout and activityType
                // fields, which composeImage reads afterwards.
                workout = workoutManager.fetchWorkout(workoutObject.getWorkoutRef(), false);
                activityType = activityTypeManager.fetchActivityType((ActivityTypeRef) workoutObject.getActivityTypeRef());

            } catch (UaException e) {
                failed = true;
                MmfLogger.error("SocialWorkoutShareProcess Error fetching workout", e);
            }

            return null;
        }

        @Override
        protected void onFinally() {
            // onFinally reports failures; onPostExecute runs afterwards and rasters the photo only
            // when the fetch succeeded and the share was not cancelled.
            fetchWorkoutAndActivityTypeTask = null;

            if (failed) {
                progressDialog.dismiss();
                errorDialog.show();
            }

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A cancel pressed while fetching stops here, before any view is attached to the
            // window.
            if (!failed && !cancel) {
                rasterPhotoOffScreen(attachment);
            }
        }

        @Override
        protected void onException(Exception e) {
            progressDialog.dismiss();
        }
    }
    /**
     * Scans attachments in order and returns the first of type PHOTO. Returns null when there is
     * none, including for a story with zero attachments.
     */
    private Attachment findCoverPhotoAttachment(ActivityStory workoutStory) {
        Attachment attachment = null;
        for (int i = 0; i < workoutStory.getAttachmentCount(); i++) {
            if (workoutStory.getAttachment(i).getType().equals(Attachment.Type.PHOTO)) {
                attachment = workoutStory.getAttachment(i);
                break;
            }
        }
        return attachment;
    }

    private void rasterPhotoOffScreen(Attachment attachment) {

        // Inflated without a parent, then made INVISIBLE and added directly to the window, so the
        // system lays it out and draws it although the user never sees it.
        storyComposerShareView = LayoutInflater.from(context).inflate(R.layout.story_composer_share_cell, null, false);
        photoComposer = (PhotoComposer) storyComposerShareView.findViewById(R.id.photo_composer_image);

        storyComposerShareView.setVisibility(View.INVISIBLE);
        attachToWindow();

        // composeImage runs before the layout listener is added; any error it catches detaches the
        // view and shows the error dialog.
        composeImage(attachment);

        ViewTreeObserver treeObserver = storyComposerShareView.getViewTreeObserver();
        LayoutListener layoutListener = new LayoutListener();
        treeObserver.addOnGlobalLayoutListener(layoutListener);

    }

    private void attachToWindow() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(storyComposerShareView, lp);
    }

    private void composeImage(Attachment attachment) {
        try {

            // Drawing caches are enabled so checkAllAsyncTasksComplete can later take the composed
            // bitmap from photoComposer.
            storyComposerShareView.buildDrawingCache();
            storyComposerShareView.setDrawingCacheEnabled(true);

            photoComposer.buildDrawingCache();
            photoComposer.setDrawingCacheEnabled(true);

            // Assumes a PHOTO attachment is a PhotoAttachment; a failed cast lands in the catch
            // below and ends the share with the error dialog.
            AttachmentComposition attachmentComposition = ((PhotoAttachment)attachment).getAttachmentComposition();

            // With a fetched workout and a stored composition, the saved stat layout is rebuilt.
            // Otherwise, for example when no workout was fetched, the story's highlights are used.
            if (workout != null && attachmentComposition != null) {
                photoComposer.setStats(storyComposerHelper.convertComposition(attachmentComposition,
                        workout, workoutObject, activityType));
            } else {
                photoComposer.setStats(storyComposerHelper.convertHighlightsForStoryComposer(workoutObject));
            }

            //map type stat is an asynchronous load, so we need to add another callback
            List<ComposerStatModel> stats = photoComposer.getStats();
            for (ComposerStatModel stat : stats) {
                if (stat.type == LayoutStatType.MAP) {
                    // Any map stat adds a third gate to checkAllAsyncTasksComplete. If the map
                    // thumbnail fails to load, the share ends with the error dialog.
                    photoComposer.setMapCallback(new MapThumbnailLoadedCallback());
                    waitForMapThumbnail = true;
                    break;
                }
            }

            String imageUrl = ((PhotoAttachment)attachment).getImageUrl().getCustom(1080, 1080);
            photoComposer.setDisplayMode(true);
            // The base image loads asynchronously; BaseImageLoadedCallback either opens the
            // coverPhotoReady gate or ends the share on failure.
            photoComposer.setBaseImageForShareAsync(imageCache, imageUrl, new BaseImageLoadedCallback());

        } catch (Exception e) {
            MmfLogger.error("SocialWorkoutShareProcessError composing image", e);
            progressDialog.dismiss();
            errorDialog.show();
            detachFromWindow();
        }
    }

    /**
     * layout, base image and (possibly) map thumbnail callbacks must all complete
     * before initiating the "SaveImageToGalleryTask"
     */
    private void checkAllAsyncTasksComplete() {
        // Each gate's callback calls this, so whichever arrives last starts the save. Without a
        // map stat: layout fires and sets layoutReady, but coverPhotoReady is still false, so
        // nothing happens; the photo layout later sets coverPhotoReady and the save runs. With a
        // map stat, waitForMapThumbnail stays true until the map thumbnail's layout listener
        // clears it.
        if (layoutReady && coverPhotoReady && !waitForMapThumbnail) {
            // Only photoComposer's cache is snapshotted, not the whole inflated cell.
            Bitmap composedBitmap  = photoComposer.getDrawingCache();

            saveImageToGallery = new SaveImageToGalleryTask();
            saveImageToGallery.execute(composedBitmap);
        }


    }

    private class SaveImageToGalleryTask extends ExecutorTask<Bitmap, Void, Uri> {
        private boolean failed = false;

        @Override
        protected Uri onExecute(Bitmap... bitmaps) {
            // A cancel pressed before the save starts returns null, so onPostExecute opens no
            // chooser and no error is shown.
            if (!cancel) {
                Date date = new Date();
                // The title is the current time in this pattern with .jpg appended; the
                // description is empty.
                CharSequence title = DateFormat.format("yyyy-MM-dd_hh:mm:ss", date);

                try {
                    // Any exception from inserting or from parsing the returned location sets
                    // failed, so onFinally shows the error dialog.
                    Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmaps[0], title + ".jpg", ""));
                    return imageUri;
                }catch (Exception e) {
                    failed = true;
                    MmfLogger.error("SocialWorkoutShareProcess Error saving image to gallery", e);
                }
            }
            return null;


        }

        @Override
        protected void onPostExecute(Uri imageUri) {
            // Null means cancelled or failed, in which case no chooser opens.
            if (imageUri != null) {
                createSocialShareIntent(imageUri);
            }

        }

        @Override
        protected void onFinally() {
            // Dismisses progress and removes the off-screen view whether the save succeeded,
            // failed or was cancelled.
            progressDialog.dismiss();

            if (failed) {
                errorDialog.show();
            }
            saveImageToGallery = null;
            detachFromWindow();

        }
    }

    /**
     * Several paths can try to remove the view, such as cancel followed by a load failure.
     * Removing a view that is no longer attached throws IllegalArgumentException, which is logged
     * and ignored.
     */
    private void detachFromWindow() {
        try {
            windowManager.removeView(storyComposerShareView);
        } catch (IllegalArgumentException e) {
            MmfLogger.error("view not attached to window manager", e);
        }
    }

    private void requestWriteToStoragePermission() {
        // The listener is registered before the request so the result event posted on the bus is
        // not missed.
        register();
        permissionsManager.requestStoragePermissions( (HostActivity) context);

    }


    private void register() {
        // Registers at most one listener however often permission is requested.
        if(permissionsEventListener == null) {
            permissionsEventListener = new MyRegisterObject();
            eventBus.register(permissionsEventListener);
        }
    }

    private void unregister() {
        if(permissionsEventListener != null) {
            // Clearing the reference lets a later request register again.
            eventBus.unregister(permissionsEventListener);
            permissionsEventListener = null;
        }
    }

    /*** Event Bus  ***/
    // Register for the EventBus to capture all the Event Bus events...
    private class MyRegisterObject {
        @Subscribe
        public void onRequestPermissionsEvent(RequestPermissionsEvent event) {
            // 2 is the request code of the storage permissions request
            if (event.getRequestCode() == 2) {

                try {
                    // Granted goes to the native share sheet; denied falls back to the share
                    // dialog.
                    if(permissionsManager.areResultsGranted(event.getGrantResults())) {
                        openNativeShareSheet();
                    } else {
                        openShareDialog(workoutStory);
                    }

                } catch (Exception e) {
                    MmfLogger.error("Error sharing workout after permissions request: ", e);
                } finally {
                    // Unregistered after the first matching event whatever the outcome, so each
                    // request handles one result.
                    unregister();
                }
            }
        }
    }

    private class ProgressDialogOnCancelListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Once set, this is cleared only when a new attempt starts, so the current attempt
            // skips every ready gate and the save.
            cancel = true;
            // Tasks and loads already in flight keep running but see cancel and stop at their
            // checks.
            dialogInterface.dismiss();
            // Null when cancel is pressed before any view was inflated, for example during the
            // fetch, so there is nothing to detach.
            if (storyComposerShareView != null) {
                detachFromWindow();
            }

        }
    }

    private class ErrorDialogNegativeClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }
    }

    private class ErrorDialogPositiveClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            // Retry reruns the whole flow for the same story, rebuilding the dialogs and
            // rechecking storage permission.
            createSocialShare(workoutStory, origin, screenName);
        }
    }

    /*
     * because the google map thumbnail load event is sometimes
     * fired before the layout has completed, and therefore the map
     * is missing from the composer image, we have to wait for the
     * layout to complete AFTER the map thumb image has loaded
     */
    private class MapThumbnailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            if (!cancel) {
                waitForMapThumbnail = false;
                checkAllAsyncTasksComplete();
            }

            // Each layout listener removes itself after its first layout pass, so it opens its
            // gate at most once.
            ViewTreeObserver obs = storyComposerShareView.getViewTreeObserver();
            obs.removeOnGlobalLayoutListener(this);
        }

    }

    /*
     * Listening for layout complete event, so we know when we can snapshot the view with it's contents
     * also make sure to remove the global layout listener (to prevent memory leak)
     **/
    private class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            if (!cancel) {
                // The first global layout of the off-screen view opens the layout gate.
                layoutReady = true;
                checkAllAsyncTasksComplete();
            }

            ViewTreeObserver obs = storyComposerShareView.getViewTreeObserver();
            obs.removeOnGlobalLayoutListener(this);
        }

    }

    /**
     * Listening for base image loaded callback
     */
    private class BaseImageLoadedCallback implements com.bumptech.glide.request.RequestListener<Drawable> {

        @Override
        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            //Work around for asynchronous issues that occur in custom views. :/
            ViewTreeObserver vto = storyComposerShareView.getViewTreeObserver();
            // Readiness is deferred to a listener, so coverPhotoReady opens only on a layout pass
            // that follows the image load.
            PhotoLayoutListener listener = new PhotoLayoutListener();
            vto.addOnGlobalLayoutListener(listener);

            // Returning false lets Glide still deliver the drawable to its target.
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
            // Dismisses progress and detaches even when cancelled, but shows the error dialog only
            // for an attempt still running.
            progressDialog.dismiss();
            if (!cancel) {
                errorDialog.show();
            }
            detachFromWindow();
            return false;
        }

    }


    private class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            if (!cancel){
                coverPhotoReady = true;
                checkAllAsyncTasksComplete();
            }

            ViewTreeObserver obs = storyComposerShareView.getViewTreeObserver();
            obs.removeOnGlobalLayoutListener(this);
        }

    }


     /* Listening for the map thumbnail image complete callback, so we know that the bitmap final dimensions are applied.  */
    private class MapThumbnailLoadedCallback implements com.bumptech.glide.request.RequestListener<Bitmap> {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
            // Same handling as a failed base image load: a map thumbnail that fails to load ends
            // the attempt.
            progressDialog.dismiss();
            if (!cancel) {
                errorDialog.show();
            }
            detachFromWindow();
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            // Adds MapThumbnailLayoutListener so waitForMapThumbnail clears on the following
            // layout pass.
            ViewTreeObserver vto = storyComposerShareView.getViewTreeObserver();
            MapThumbnailLayoutListener listener = new MapThumbnailLayoutListener();
            vto.addOnGlobalLayoutListener(listener);

            return false;
        }

    }
}
