/*
 * Shows a dialog listing the apps that can receive a plain-text ACTION_SEND share of a workout,
 * backed by an ActivityChooserModel whose entries the inner adapter shows as rows. Tapping an app
 * row starts ShareWorkoutTask, which fetches the workout and its activity type if they are not
 * loaded yet. If the workout is private, the task first shows a privacy dialog, and accepting it
 * makes the workout public and runs the task again. After that it rebuilds the share intent with
 * the real data, finds the tapped app again, and either launches it or, for a "facebook" native
 * key, opens a comment dialog that posts through SocialManager. The shareWorkoutTask field allows
 * only one share task at a time.
 */
package com.velvadex.android.activity.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.activity.social.ActivityChooserModel;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.storage.UserInfo;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.Calendar;
import java.util.UnknownFormatConversionException;

import javax.inject.Inject;

/**
 * Shows a list of share intents (similar to Android Share).
 * The additional in-app share intent when clicked will show a native
 * share dialog with comment box.
 */
public class ShareWorkoutDialog extends BaseDialogFragment {

    // bundle args
    private static final String WORKOUT_REF = "workout";
    /**
     * Bundle key for the analytics origin, read into origin and passed to trackWorkoutShare when a
     * native share is submitted.
     */
    private static final String ORIGIN = "analytics_origin";

    @Inject ActionToVerbFormat actionToVerbFormat;
    @Inject UserManager userManager;
    @Inject WorkoutManager workoutManager;
    @Inject ActivityTypeManager activityTypeManager;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject SocialManager socialManager;
    @Inject ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;

    /**
     * The default name for the history file.
     */
    public static final String DEFAULT_SHARE_HISTORY_FILE_NAME = "share_history.xml";

    /**
     * Name of the history file passed to ActivityChooserModel.get when the dialog is created.
     */
    private String mShareHistoryFileName = DEFAULT_SHARE_HISTORY_FILE_NAME;
    /**
     * The same model instance is given to the adapter, and ShareWorkoutTask later re-binds it with
     * a new intent.
     */
    private ActivityChooserModel dataModel;
    private ActivityChooserViewAdapter activityChooserViewAdapter;
    /**
     * Set from getActivity() in onCreateDialogSafe; the share handlers' toasts, the adapter's
     * views and startActivity all use it.
     */
    private Context context;
    private SocialNetwork network = null;

    private WorkoutRef workoutRef;
    /**
     * Loaded lazily by ShareWorkoutTask and replaced by the privacy task after an update; while it
     * is null, getShareIntent falls back to generic text.
     */
    private Workout workout;
    /**
     * Fetched on the first share attempt from the workout's activity type ref; while it is null,
     * the share text uses the generic workout strings.
     */
    private ActivityType activityType;

    private ListView activityList;
    /**
     * Non-null while a share task is running; the click listener and the privacy task start a new
     * one only when it is null, and onFinally clears it.
     */
    private ShareWorkoutTask shareWorkoutTask;
    /**
     * Obtained in onCreateDialogSafe and passed to every SocialManager.shareWorkout call,
     * including retries.
     */
    private SocialManager.SocialActivityRegistration socialActivityRegistration;
    private String origin;

    /**
     * Reports the result of a native share with a toast; onRetry re-sends once with the user's
     * comment through a nested handler.
     */
    private class MySocialShareWorkoutHandler implements SocialManager.SocialShareWorkoutHandler {

        private SocialNetwork socialNetwork;
        private Workout workout;

        public MySocialShareWorkoutHandler(SocialNetwork socialNetwork, Workout workout) {
            this.socialNetwork = socialNetwork;
            this.workout = workout;
        }

        @Override
        public void onSuccess() {
            Toast.makeText(context, R.string.shareWorkoutSuccess, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailed(String message) {
            MmfLogger.error("WorkoutDetailFragment ActivityChooseView failed to share - " + message);
            Toast.makeText(context, R.string.shareWorkoutFailed, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onRetry(String workoutComment) {
            // The nested handler turns a second retry request into a failure, so a share is
            // retried at most once.
            socialManager.shareWorkout(socialNetwork, socialActivityRegistration, workout, workoutComment, new SocialManager.SocialShareWorkoutHandler() {
                @Override
                public void onSuccess() {
                    Toast.makeText(context, R.string.shareWorkoutSuccess, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String message) {
                    MmfLogger.error("WorkoutDetailFragment ActivityChooseView failed to share - " + message);
                    Toast.makeText(context, R.string.shareWorkoutFailed, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRetry(String workoutComment) {
                    // The comment text is passed as the failure message, which gets logged and
                    // followed by the failure toast.
                    onFailed(workoutComment);
                }
            });
        }
    }

    /**
     * The footer row lifts the row limit so the whole app list shows; every other row starts a
     * share for that position.
     */
    private class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Adapter adapter = parent.getAdapter();
            final int itemViewType = adapter.getItemViewType(position);
            switch (itemViewType) {
                case ActivityChooserViewAdapter.ITEM_VIEW_TYPE_FOOTER:
                    showPopupUnchecked(ActivityChooserViewAdapter.MAX_ACTIVITY_COUNT_UNLIMITED);
                    break;
                case ActivityChooserViewAdapter.ITEM_VIEW_TYPE_ACTIVITY:
                default:
                    // Taps made while a share task is still running are ignored.
                    if (shareWorkoutTask == null){
                        shareWorkoutTask = new ShareWorkoutTask(parent, position);
                        shareWorkoutTask.execute();
                    }
                    break;
            }
        }
    }

    /**
     * Loads the data missing for a share in the background, then either asks about privacy or
     * builds the final intent and hands it on.
     */
    private class ShareWorkoutTask extends ExecutorTask<Void, Void, Void> {

        private final AdapterView parent;
        private final int position;

        public ShareWorkoutTask(AdapterView parent, int position) {
            this.parent = parent;
            this.position = position;
        }

        @Override
        protected Void onExecute(Void... params) {
            // If fetching the workout throws, activityType stays null too, and onPostExecute shows
            // the failure toast.
            try {
                if (workout == null) {
                    workout = workoutManager.fetchWorkout(workoutRef, true);
                }

                if(activityType == null){
                    activityType = activityTypeManager.fetchActivityType(workout.getActivityTypeRef());
                }
            } catch (UaException e) {
                MmfLogger.error("Error encountered: ", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Both the workout and the activity type are needed to build the final share text;
            // otherwise the share fails with a toast and a log line.
            if (workout != null && activityType != null) {
                // A private workout is not shared directly; the listener keeps the parent view and
                // position so the same choice can resume once privacy is updated.
                if (workout.getPrivacy().getLevel() == Privacy.Level.PRIVATE) {
                    // prompt user for privacy update dialog
                    SocialPrivacyUpdateDialog privacyUpdateDialog = SocialPrivacyUpdateDialog.newInstance();
                    privacyUpdateDialog.setListener(new MyPrivacyUpdateDialogListener(parent, position));
                    privacyUpdateDialog.show(getFragmentManager(), "PrivacyUpdateDialog");
                } else {
                    // remember which activity was picked before the intent is rebound
                    String defaultActivity = activityChooserViewAdapter.getDataModel().getActivity(position).activityInfo.name;

                    //re-bind the intent with the latest workout
                    dataModel.setIntent(getShareIntent(workout, activityType));
                    // setDataModel on the same model unregisters and re-registers the observer and
                    // then notifies the list, so the rows reflect the new intent.
                    activityChooserViewAdapter.setDataModel(dataModel);

                    // since intent is new; order could be different.  Let's re-find the activity to made sure we pick the right one
                    int newPosition = position;
                    // Finds the previously chosen app by activity class name in the re-bound
                    // model; if the app was at position 2 and is now first, newPosition becomes 0,
                    // and if it is not found the old position is kept.
                    for (int i = 0; i < activityChooserViewAdapter.getDataModel().getActivityCount(); i++) {
                        if (activityChooserViewAdapter.getDataModel().getActivity(i).activityInfo.name.equals(defaultActivity)) {
                            newPosition = i;
                            break;
                        }
                    }

                    // The footer check is repeated on the new position, since the list order may
                    // have changed.
                    ActivityChooserViewAdapter adapter = (ActivityChooserViewAdapter) parent.getAdapter();
                    final int itemViewType = adapter.getItemViewType(newPosition);
                    switch (itemViewType) {
                        case ActivityChooserViewAdapter.ITEM_VIEW_TYPE_FOOTER:
                            showPopupUnchecked(ActivityChooserViewAdapter.MAX_ACTIVITY_COUNT_UNLIMITED);
                            break;
                        case ActivityChooserViewAdapter.ITEM_VIEW_TYPE_ACTIVITY:
                            // chooseActivity returns the intent to launch for that entry; when it
                            // returns null, nothing is launched and the dialog stays open.
                            Intent launchIntent = activityChooserViewAdapter.getDataModel().chooseActivity(newPosition);
                            if (launchIntent != null) {
                                handleIntent(launchIntent);
                            }
                            break;
                        default:
                            // Reached only for a view type the adapter does not produce.
                            throw new IllegalArgumentException();
                    }
                }
            } else {
                Toast.makeText(getContext(), R.string.shareWorkoutFailed, Toast.LENGTH_SHORT).show();
                MmfLogger.error("share workout failed: workout=" + workout + " activityType= " + activityType);
            }
        }

        @Override
        protected void onFinally() {
            // Clears the guard so a later tap, or a share resumed after a privacy update, can
            // start a new task.
            shareWorkoutTask = null;
        }
    }

    /**
     * Carries the tapped row through the privacy prompt; accepting it changes privacy and resumes
     * the share, and declining it only reports failure.
     */
    private class MyPrivacyUpdateDialogListener implements SocialPrivacyUpdateDialog.Listener {
        private final AdapterView parent;
        private final int position;

        public MyPrivacyUpdateDialogListener(AdapterView parent, int position) {
            this.parent = parent;
            this.position = position;
        }

        @Override
        public void onAccept() {
            // The accepted update always sets the workout to PUBLIC.
            MyUpdateWorkoutPrivacyTask myUpdateWorkoutPrivacyTask = new MyUpdateWorkoutPrivacyTask(Privacy.Level.PUBLIC, parent, position);
            myUpdateWorkoutPrivacyTask.execute();
        }

        @Override
        public void onDeny() {
            // The fragment may no longer be attached when the prompt is answered, so the toast is
            // shown only while it is added.
            if (isAdded()) {
                Toast.makeText(getContext(), R.string.shareWorkoutFailed, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Returns the exception instead of throwing it, so onPostExecute can choose between
         * resuming the share and showing the failure toast.
         */
        private class MyUpdateWorkoutPrivacyTask extends ExecutorTask<Void, Void, UaException> {

            Privacy.Level level;

            /**
             * The parent and position arguments are not stored here; onPostExecute reads the
             * enclosing listener's fields instead.
             */
            public MyUpdateWorkoutPrivacyTask(Privacy.Level level, AdapterView parent, int position) {
                this.level = level;
            }

            @Override
            protected UaException onExecute(Void... params) {
                // Builds an update from the currently loaded workout and changes only its privacy
                // level.
                WorkoutBuilder workoutBuilder = workoutManager.getWorkoutBuilderUpdate(workout, false);
                workoutBuilder.setPrivacy(level);
                try {
                    workoutManager.updateWorkout(workoutBuilder.build());
                    // this will reload the current workout instead of update the current instance
                    workout = workoutManager.fetchWorkout((WorkoutRef) workout.getRef(), true);
                    return null;
                } catch (UaException exception) {
                    MmfLogger.error("WorkoutDetailFragment Error updating workout privacy", exception);
                    return exception;
                }
            }

            @Override
            protected void onPostExecute(UaException exception) {
                // On success, the share task for the same row runs again, unless one is already
                // running.
                if (exception == null) {
                    MmfLogger.info("Privacy updated");
                    if (shareWorkoutTask == null){
                        shareWorkoutTask = new ShareWorkoutTask(parent, position);
                        shareWorkoutTask.execute();
                    }
                } else if (isAdded()) {
                    Toast.makeText(getContext(), R.string.shareWorkoutFailed, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Helper method to create {@link Bundle} for {@link ShareWorkoutDialog} to avoid needing to know fields of bundle outside of dialog
     *
     * @return bundle
     */
    public static Bundle createArgs(EntityRef workoutRef, String origin){
        // Callers pass this bundle as the fragment arguments; onCreateDialogSafe reads each key
        // only if it is present.
        Bundle args = new Bundle();
        args.putParcelable(WORKOUT_REF, workoutRef);
        args.putString(ORIGIN, origin);
        return args;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // Dialog setup reads the arguments, builds the app list and registers for social sharing
        // before returning the AlertDialog.
        context = getActivity();

        // Without this key workoutRef stays null, and a later fetch is made with a null ref.
        if (getArguments().containsKey(WORKOUT_REF)) {
            workoutRef = getArguments().getParcelable(WORKOUT_REF);

        }

        if(getArguments().containsKey(ORIGIN)){
            origin = getArguments().getString(ORIGIN);
        }

        // layoutInflater comes from the base dialog fragment; the list view inside this layout
        // holds the app rows.
        View view = layoutInflater.inflate(R.layout.share_dialog, null);
        activityList = (ListView) view.findViewById(R.id.activityList);
        activityList.setOnItemClickListener(new MyOnItemClickListener());

        dataModel = ActivityChooserModel.get(context, mShareHistoryFileName);
        // On a new instance workout and activityType are still null, so this first intent carries
        // generic text and a profile link; ShareWorkoutTask replaces it before any app is
        // launched.
        dataModel.setIntent(getShareIntent(workout, activityType));
        activityChooserViewAdapter = new ActivityChooserViewAdapter();
        activityChooserViewAdapter.setDataModel(dataModel);
        activityList.setAdapter(activityChooserViewAdapter);
        // The list starts with three apps plus a "see all" footer: with 7 matching apps getCount
        // gives 3 + 1 = 4 rows, and tapping the footer raises that to 7 rows with no footer.
        activityChooserViewAdapter.setShowFooterView(true);
        activityChooserViewAdapter.setMaxActivityCount(3);

        // register activity for integration with social objects
        socialActivityRegistration = socialManager.registerActivityForSocial(getHostActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onResumeSafe() {
        // When network is set on resume, the comment dialog for that network opens and this
        // chooser closes.
        if (network != null) {
            showCommentDialog(network);
            dismiss();
        }
    }

    @Override
    public String getAnalyticsKey() {
        // No analytics key is reported for this dialog.
        return null;
    }

    /**
     * Requires a data model; it hides the footer and sets the row limit, and each setter notifies
     * the list only when its value changes.
     */
    private void showPopupUnchecked(int maxActivityCount) {
        if (activityChooserViewAdapter.getDataModel() == null) {
            throw new IllegalStateException("No data model. Did you call #setDataModel?");
        }
        activityChooserViewAdapter.setShowFooterView(false);
        activityChooserViewAdapter.setMaxActivityCount(maxActivityCount);
    }

    private void handleIntent(Intent intent){
        //check to see if we're sharing natively
        String nativeKey = intent.getStringExtra("nativesocialkey");
        // An intent that carries the "nativesocialkey" extra is handled in the app and never
        // started; only "facebook" opens the comment dialog, and any other value just closes the
        // chooser.
        if(nativeKey != null){
            if (nativeKey.equals("facebook")) {
                showCommentDialog(SocialNetwork.FACEBOOK);
            }
        }
        else{
            // The target app is launched in a new task with the share intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        // The chooser is dismissed on every path, including when no comment dialog was opened.
        dismiss();
    }

    /**
     * Runs when the user submits the comment: it shares the workout with that text on the chosen
     * network and records the share with the analytics origin.
     */
    private class ShareDialogInputDialogListener implements AbstractInputDialog.InputDialogListener<String> {

        private final SocialNetwork socialNetwork;

        public ShareDialogInputDialogListener(SocialNetwork socialNetwork) {
            this.socialNetwork = socialNetwork;
        }

        @Override
        public void onResult(String notes) {
            socialManager.shareWorkout(socialNetwork, socialActivityRegistration, workout, notes, new MySocialShareWorkoutHandler(socialNetwork, workout));
            activityFeedAnalyticsHelper.trackWorkoutShare(workout, socialNetwork, origin);
        }
    }

    /**
     * The comment dialog is shown through this fragment's manager, and its result goes to the
     * listener for the given network.
     */
    private void showCommentDialog(SocialNetwork socialNetwork) {
        SocialCommentDialog commentDialog = new SocialCommentDialog();
        commentDialog.setListener(new ShareDialogInputDialogListener(socialNetwork));
        FragmentManager myFm = getFragmentManager();
        commentDialog.show(myFm, "SocialCommentDialog");
    }

    private Intent getShareIntent(final Workout workout, final ActivityType activityType) {
        // When there is no workout or ref, an empty id is passed, and getWebLink then falls back
        // to the current user's profile link.
        String link = getWebLink(userManager.getCurrentUserRef().getId(), (workout != null && workout.getRef() != null ? workout.getRef().getId() : ""));

        // Uses the COMPLETED template for a non-Facebook network; each missing value falls back to
        // a generic string or to 0, and the hashtag is empty.
        String action = getWorkoutStatusMessage(Utils.WorkoutStatus.COMPLETED, SocialNetwork.NONE,
                (activityType != null ? activityTypeManagerHelper.getNameLocale(activityType) : appContext.getString(R.string.workout)),
                (workout != null && workout.getAggregates().getDistanceTotal() != null ? workout.getAggregates().getDistanceTotal() : 0),
                (workout != null && workout.getAggregates().getActiveTimeTotal() != null ? workout.getAggregates().getActiveTimeTotal().intValue() : 0),
                (activityType != null && activityType.getTemplate().getUserActionPresent() != null ? actionToVerbFormat.getPresentTenseVerb(activityType) : appContext.getString(R.string.doingWorkout)),
                (activityType != null && activityType.getTemplate().getUserActionPast() != null ? actionToVerbFormat.getPastTenseVerb(activityType) : appContext.getString(R.string.didWorkout)),
                "");

        // The share text is the status message, a newline, then the link.
        StringBuilder details = new StringBuilder();
        details.append(action).append("\n");
        details.append(link);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, details.toString());
        shareIntent.putExtra("android.intent.extra.SUBJECT", appContext.getString(R.string.myWorkout));
        return shareIntent;
    }

    public String getDistanceText(double distanceMeters, boolean isImperial) {
        // "%4.2f" gives two decimals with a minimum width of four, followed directly by the unit
        // string: a converted value of 5.0 becomes "5.00" plus the mile or km label.
        return String.format("%4.2f%s", (isImperial ? Utils.metersToMiles(distanceMeters) : Utils.metersToKM(distanceMeters)),
                (isImperial? getString(R.string.mile) : getString(R.string.km)));
    }

    public String getPace(double distanceMeters, float durationSec, boolean isImperial) {
        String pace = "";
        // With zero or negative distance the pace is an empty string; getPaceText shows the NA
        // string for exactly zero distance.
        if (distanceMeters > 0) {
            // Pace is seconds per converted unit, rounded, then shown as m:ss: 1500 s over 5.0
            // units gives 300, which prints as "5:00".
            int pacemm = (int) Math.round((float) durationSec / (isImperial ? Utils.metersToMiles(distanceMeters) : Utils.metersToKM(distanceMeters)));
            pace = String.format("%d:%02d", (pacemm / 60), (pacemm % 60));
        }

        return pace;
    }

    public String getPaceText(double distanceMeters, int durationSec, boolean isImperial) {
        // The NA text replaces the pace only when the distance is exactly zero; otherwise the pace
        // is followed by the per-mile or per-km suffix.
        String pace = distanceMeters == 0 ? getString(R.string.NA) : String.format("%s%s", getPace(distanceMeters, durationSec, isImperial), (isImperial ? getString(R.string.workoutPaceMi) : getString(R.string.workoutPaceKm)));

        return pace;
    }

    public String getSpeed(double distanceMeters, float durationSec, boolean isImperial) {
        String speed = "";
        // Speed is 3600 × converted distance ÷ seconds, which is units per hour: 5.0 units in 1800
        // s gives "10.00".
        if (durationSec > 0) {
            speed = String.format("%4.2f", (3600 * (isImperial ? Utils.metersToMiles(distanceMeters) : Utils.metersToKM(distanceMeters)) / durationSec));
        }

        return speed;
    }

    public String getSpeedText(double distanceMeters, int durationSec, boolean isImperial) {
        // Zero duration shows the NA string, which also avoids dividing by zero in getSpeed.
        String speed = durationSec == 0 ? getString(R.string.NA) : String.format("%s%s", getSpeed(distanceMeters, durationSec, isImperial), (isImperial ? getString(R.string.workoutMph) : getString(R.string.workoutKph)));

        return speed;
    }

    public String getWebLink(final String userId, final String workoutId) {
        String postMessage = "";

        // A null or empty workout id yields the profile link; otherwise the link is the workout
        // page on the host named by R.string.site.
        if (workoutId != null && workoutId.length() > 0) {
            postMessage = String.format("http://%s/workout/%s", getString(R.string.site), workoutId);
        }
        else {
            postMessage = getProfileLink(userId);
        }

        return postMessage;
    }

    public String getLiveTrackingLink(String userId) {
        return String.format("http://%s/profile/%s/live", getString(R.string.site), userId);
    }

    public String getProfileLink(String userId) {
        return String.format("http://%s/profile/%s", getString(R.string.site), userId);
    }

    /**
     * Builds the post text from a template resource chosen by network and status; the template
     * decides which of the positional arguments it uses.
     */
    private String getWorkoutStatusMessage(Utils.WorkoutStatus workoutStatus, SocialNetwork socialNetwork, String workoutType, double distanceMeters, int durationSec, String actionVerb, String pastTenseActionVerb, String hashTag) {
        User user = userManager.getCurrentUser();
        // Imperial units are used only when the user's display system is IMPERIAL; every other
        // setting uses metric.
        boolean isImperial = user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;

        String productName = appConfig.getProductName();

        String distanceText = getDistanceText(distanceMeters, isImperial);
        String paceText = getPaceText(distanceMeters, durationSec, isImperial);
        String speedText = getSpeedText(distanceMeters, durationSec, isImperial);

        String postMessageFormat = getPostMessage(socialNetwork, workoutStatus);

        // Live tracking text is added only for STARTED or IN_PROGRESS with live tracking enabled,
        // so this dialog's COMPLETED messages never include it.
        String liveTrackingInfo = getLiveTracking(user.getId(), workoutStatus);

        if (hashTag == null) {
            hashTag = "";
        }

        String postMessage = "";
        try {
            // Arguments in order: product name, workout type, distance, duration as hh:mm:ss,
            // pace, speed, current Calendar, present verb, past verb, hashtag; a template with an
            // unknown conversion is logged and yields an empty message.
            postMessage = String.format(postMessageFormat + liveTrackingInfo, productName, workoutType, distanceText, Utils.secs2hhmmss(durationSec), paceText, speedText, Calendar.getInstance(), (actionVerb == null? "" : actionVerb), (pastTenseActionVerb == null? "" : pastTenseActionVerb), hashTag);
        }
        catch (UnknownFormatConversionException x) {
            MmfLogger.error("Failed to generate status message", x);
        }

        return postMessage;
    }

    public String getPostMessage(SocialNetwork selectNetwork, Utils.WorkoutStatus workoutStatus) {
        // -1 marks a status with no template, and that status yields an empty string.
        int postResId = -1;

        switch(workoutStatus) {
            case STARTED:
                if (selectNetwork == SocialNetwork.FACEBOOK) {
                    postResId = R.string.postFbWorkoutStarted;
                } else {
                    postResId = R.string.postDefaultWorkoutStarted;
                }
                break;
            case IN_PROGRESS:
                if (selectNetwork == SocialNetwork.FACEBOOK) {
                    postResId = R.string.postFbWorkoutInprogress;
                } else {
                    postResId = R.string.postDefaultWorkoutInprogress;
                }
                break;
            case COMPLETED:
                if (selectNetwork == SocialNetwork.FACEBOOK) {
                    postResId = R.string.postFbWorkoutCompleted;
                } else {
                    postResId = R.string.postDefaultWorkoutCompleted;
                }
                break;
            case DONE:
                if (selectNetwork == SocialNetwork.FACEBOOK) {
                    postResId = R.string.postFbWorkoutDone;
                } else {
                    postResId = R.string.postDefaultWorkoutDone;
                }
                break;
            default:
                break;
        }

        return (postResId >= 0 ? getString(postResId):"");
    }

    public String getLiveTracking(String userId, Utils.WorkoutStatus workoutStatus) {
        // The link is wrapped in the liveTrackMe string and prefixed with a space so it can be
        // appended straight after the post template.
        if ((workoutStatus == Utils.WorkoutStatus.STARTED || workoutStatus == Utils.WorkoutStatus.IN_PROGRESS) && UserInfo.getLiveTracking()) {
            return " " + getString(R.string.liveTrackMe, getLiveTrackingLink(userId));
        }

        return "";
    }

    /**
     * Forwards model changes to the adapter so the list refreshes when the model's activities
     * change; setDataModel registers and unregisters it.
     */
    private DataSetObserver modelDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            activityChooserViewAdapter.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            activityChooserViewAdapter.notifyDataSetInvalidated();
        }
    };

    /**
     * Shows at most maxActivityCountDefault model activities, plus a trailing "see all" footer row
     * when showFooterView is set.
     */
    private class ActivityChooserViewAdapter extends BaseAdapter {

        public static final int MAX_ACTIVITY_COUNT_DEFAULT = 4;
        public static final int MAX_ACTIVITY_COUNT_UNLIMITED = Integer.MAX_VALUE;
        private static final int ITEM_VIEW_TYPE_ACTIVITY = 0;
        private static final int ITEM_VIEW_TYPE_FOOTER = 1;
        private static final int ITEM_VIEW_TYPE_COUNT = 3;
        private ActivityChooserModel dataModel;
        private boolean showFooterView;
        private int maxActivityCountDefault = MAX_ACTIVITY_COUNT_DEFAULT;

        @Override
        public int getItemViewType(int position) {
            // The footer is always the last row, and it exists only while showFooterView is true.
            if (showFooterView && position == getCount() - 1) {
                return ITEM_VIEW_TYPE_FOOTER;
            }
            else {
                return ITEM_VIEW_TYPE_ACTIVITY;
            }
        }

        @Override
        public int getViewTypeCount() {
            return ITEM_VIEW_TYPE_COUNT;
        }

        @Override
        public int getCount() {
            int activityCount = dataModel.getActivityCount();
            // The row count is the lesser of the available activities and the limit, plus one for
            // the footer: 2 apps with a limit of 3 and a footer give 3 rows.
            int count = Math.min(activityCount, maxActivityCountDefault);
            if (showFooterView) {
                count++;
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            final int itemViewType = getItemViewType(position);
            switch (itemViewType) {
                case ITEM_VIEW_TYPE_FOOTER: {
                    return null;
                }
                case ITEM_VIEW_TYPE_ACTIVITY: {
                    // Activity rows map one-to-one onto model indices, since the footer only ever
                    // comes after them.
                    return dataModel.getActivity(position);
                }
                default:
                    throw new IllegalArgumentException();
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final int itemViewType = getItemViewType(position);
            switch (itemViewType) {
                case ITEM_VIEW_TYPE_FOOTER: {
                    // Footer views are tagged with ITEM_VIEW_TYPE_FOOTER as their id so they can
                    // be reused as footers; a recycled activity row is inflated afresh.
                    if (convertView == null ||
                            convertView.getId() != ITEM_VIEW_TYPE_FOOTER) {
                        convertView = layoutInflater.inflate(
                                R.layout.share_list_item, parent, false);
                        convertView.setId(ITEM_VIEW_TYPE_FOOTER);
                        TextView title = (TextView) convertView.findViewById(R.id.title);
                        title.setText(context.getString(R.string.abc_activity_chooser_view_see_all));
                    }
                    return convertView;
                }
                case ITEM_VIEW_TYPE_ACTIVITY: {
                    // A row is reused only when its id is share_list_item; a recycled footer,
                    // whose id was replaced, is inflated again.
                    if (convertView == null ||
                            convertView.getId() != R.id.share_list_item) {
                        convertView = layoutInflater.inflate(
                                R.layout.share_list_item, parent, false);
                    }
                    PackageManager packageManager = context.getPackageManager();
                    ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
                    TextView title = (TextView) convertView.findViewById(R.id.title);
                    ResolveInfo activity = (ResolveInfo) getItem(position);
                    // Entries from the app's own share package take their icon and label straight
                    // from resource ids; others are loaded through PackageManager.
                    if(activity.activityInfo.packageName.equals("com.android.velvadex.share")){
                        icon.setImageResource(activity.icon);
                        title.setText(activity.labelRes);
                    }
                    else{
                        icon.setImageDrawable(activity.loadIcon(packageManager));
                        title.setText(activity.loadLabel(packageManager));
                    }
                    return convertView;
                }
                default:
                    throw new IllegalArgumentException();
            }
        }

        /**
         * Notifies the list only when the limit actually changes, so repeated calls cause no
         * redraw.
         */
        public void setMaxActivityCount(int maxActivityCount) {
            if (maxActivityCountDefault != maxActivityCount) {
                maxActivityCountDefault = maxActivityCount;
                notifyDataSetChanged();
            }
        }

        public void setShowFooterView(boolean showFooterView) {
            if (this.showFooterView != showFooterView) {
                this.showFooterView = showFooterView;
                notifyDataSetChanged();
            }
        }

        public ActivityChooserModel getDataModel() {
            return dataModel;
        }

        public void setDataModel(ActivityChooserModel dataModel) {
            // Reads the old model through the outer adapter field, which points at this adapter
            // once assigned; an IllegalStateException from unregistering an observer that was not
            // registered is ignored.
            ActivityChooserModel oldDataModel = activityChooserViewAdapter.getDataModel();
            if (oldDataModel != null) {
                try {
                    oldDataModel.unregisterObserver(modelDataSetObserver);
                }
                catch (IllegalStateException ignore) {/*ignore*/}
            }
            this.dataModel = dataModel;
            if (dataModel != null) {
                dataModel.registerObserver(modelDataSetObserver);
            }
            // The list is notified on every call, even when the same model is set again.
            notifyDataSetChanged();
        }
    }
}
