/*
 * Runs the screen shown after a recording ends, where the user names, annotates, re-types, sets
 * privacy for, trims, adds photos to and then saves or discards the pending workout. On resume a
 * background task loads the not-yet-ready pending workout into the parcelable Model, which every
 * view update, listener and task reads and writes. Saving is a chain: the save button asks for
 * post-workout achievements, then waits for an achievements event or a three-second timeout. It
 * then builds the updated workout and stores it as a ready pending workout, and on the resulting
 * RecordSavedEvent it shows GPS or rating prompts before navigating away. Discarding deletes the
 * pending workout and ends through RecordDiscardEvent, while the gym-workouts flow adds a privacy
 * check and a fitness session save and skips the discard prompt.
 */
package com.velvadex.android.record.finish;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProviders;

import com.velvadex.android.R;
import com.velvadex.android.achievements.AchievementUtils;
import com.velvadex.android.achievements.AchievementsEarnedEvent;
import com.velvadex.android.achievements.AchievementsManager;
import com.velvadex.android.achievements.NoAchievementsEarnedEvent;
import com.velvadex.android.activity.WebViewFragment;
import com.velvadex.android.activity.achievements.AchievementEarnedFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.ActivityFeedFragment;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.record.WorkoutTrimmerFragment;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.ads.AdType;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.event.type.RecordDiscardEvent;
import com.velvadex.android.event.type.RecordSavedEvent;
import com.velvadex.android.event.type.SavingPendingWorkout;
import com.velvadex.android.event.type.WorkoutUpdatedEvent;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.studio.StudioManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.ui.controller.EditPhotoController;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.widget.EditPhotoView;
import com.velvadex.android.ui.widget.EditTextBackEvent;
import com.velvadex.android.ui.widget.MmfCircularProgressBar;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutDetailFragment;
import com.velvadex.core.di.viewmodel.ViewModelFactory;
import com.squareup.otto.Subscribe;
import com.ua.dalnelia.DeviceManager;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.util.Convert;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutImpl;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;
import io.uacf.fitnesssession.internal.constants.PURIBuilder;
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy;
import io.uacf.fitnesssession.internal.model.fitnesssession.WorkoutContextId;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder;
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Receives bus events only between onStartSafe and onStopSafe, so the save, discard and
 * achievement events that drive navigation are handled only while the fragment is started.
 */
public class RecordSaveFragment extends BaseFragment {

    private static final String EXTRA_EXTERNAL_NAME = "externalName";

    // callback url to return user to external source launching app
    private static final String EXTRA_EXTERNAL_CALLBACK_URL = "externalCallbackUrl";

    // activity result flag for returning data
    private static final String EXTRA_EXTERNAL_ACTIVITY_RESULT = "externalActivityResult";

    /**
     * Request code for ActivityTypesFragment; its result is matched in onActivityResultSafe and
     * triggers a calorie recompute when the chosen type id differs from the current one.
     */
    private static final int REQUEST_WORKOUT_ACTIVITY = 1;

    /**
     * Request code for WorkoutTrimmerFragment; a RESULT_OK result starts WorkoutTrimDatabaseTask
     * to reload the trimmed pending workout.
     */
    public static int REQUEST_WORKOUT_TRIM = 1001;

    private ImageView imgPrivacy;
    private TextView txtPrivacy;

    /**
     * Name of the private SharedPreferences file opened by getRateAppPreferences.
     */
    private static final String PREF_RATE_APP_NAME = "rateAppPref";

    /**
     * Bundle key used both for the fragment arguments and for saved state; the argument value wins
     * because onResumeSafe re-reads it after onCreateViewSafe restored the saved one.
     */
    private static final String RECORD_SAVE_FLOW = "record_save_flow";
    private static final String MODEL_KEY = "workoutFinishModel";
    /**
     * Created fresh or restored from MODEL_KEY in onCreateViewSafe; background tasks assign its
     * fields from worker code while UI callbacks read them.
     */
    private Model model; // data model for this screen
    private EditTextBackEvent workoutName; // user name for the workout
    private EditTextBackEvent notesText;
    private TextView activityType;
    private ImageView closeButton;
    private ImageView trimButton;
    private TextView saveButton;
    private View socialSaveBar; //Social Save Bar View
    private PopupMenu popupMenu; //Pop Up Menu for trim

    private boolean inTextEditMode; // are we in text edit mode or not
    /**
     * Set true in saveWorkout once the save is committed; it blocks the text watchers, the
     * activity type picker, repeated saves and the back-to-discard path.
     */
    private boolean inProgress; // save in progress; user input currently blocked
    private RelativeLayout saveWorkoutProgressBarLayout;

    private View finishToolbar;
    private View finishEditToolbar;

    private MmfCircularProgressBar pendingWorkoutSpinner;
    /**
     * True while the photo composer is in direct edit; toggled by
     * EditPhotoActionListener.changedEditMode and checked by back and close handling.
     */
    private boolean photoEditMode;

    private LinearLayout activityTypeButton;

    /**
     * Achievements from AchievementsEarnedEvent after filtering; navigateAndFinish shows them and
     * then clears the field.
     */
    private List<UacfUserAchievement> earnedAchievements;
    /**
     * Stays NORMAL unless a RECORD_SAVE_FLOW argument or saved state says otherwise.
     */
    private RecordSaveFlow recordSaveFlow = RecordSaveFlow.NORMAL;

    // SAVE_SPINNER_TIMEOUT is the amount of time to show the "Saving..." spinner
    private static final long SAVE_SPINNER_TIMEOUT = TimeUnit.SECONDS.toMillis(3);
    /**
     * Non-null only between a save click and the first of an achievements event or the 3000 ms
     * timeout; preFinishAchievementsCheck uses that to continue the save just once.
     */
    private Handler saveSpinnerDismissHandler;

    /**
     * Both flags are set by the gym-workouts privacy mismatch dialog: the first stops the dialog
     * reappearing on the re-run save click, the second tells SaveFitnessSessionTask whether to
     * write the post privacy into the template.
     */
    private boolean hasCheckedPrivacyMismatch = false;
    private boolean updatePrivacy = false;

    @Inject Provider<PrivacyDialog> privacyDialogProvider;
    @Inject PendingWorkoutManager pendingWorkoutManager;
    @Inject WorkoutDataSource workoutDataSource;
    @Inject WorkoutConverter workoutConverter;
    @Inject WorkoutAttributionHelper workoutAttributionHelper;
    @Inject RecordAnalyticsManager recordEventAnalyticsManager;
    @Inject SelectedGearManager selectedGearManager;
    @Inject DeviceManagerWrapper deviceManagerWrapper;
    @Inject WorkoutNameFormat workoutNameFormat;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject CalorieCalculator calorieCalculator;
    @Inject RouteNameFormat routeNameFormat;
    @ForApplication @Inject UserManager userManager;
    @Inject ScreenOnManager screenOnManager;
    @Inject VoiceSettingsDataSource voiceSettingsDataSource;
    @ForApplication @Inject ActivityTypeManager activityTypeManager;
    @Inject SupportManager supportManager;
    @Inject AppStoreHelper appStoreHelper;
    @Inject UserRoutePreferenceManager userRoutePreferenceManager;
    @Inject WorkoutDebugSettingsManager workoutDebugSettingsManager;
    @ForApplication @Inject WorkoutManager workoutManager;
    @Inject AchievementsManager achievementManager;
    @Inject FormCoachingManager formCoachingManager;
    @Inject TrainingPlanManager trainingPlanManager;
    @ForApplication @Inject AttachmentCompositionManager attachmentCompositionManager;

    @Inject RecordSettingsStorage recordSettingsStorage;
    @Inject RecordStatsStorage recordStatsStorage;

    @Inject ViewModelFactory viewModelFactory;

    private RecordSaveViewModel recordSaveViewModel;

    @Inject CaloriesFormat caloriesFormat;
    @Inject PopupCoordinator popupCoordinator;
    @Inject RolloutManager rolloutManager;
    @Inject WorkoutMemoryCache workoutMemoryCache;

    @Inject EditPhotoController editPhotoController;
    /**
     * Single listener instances are kept because returnFromPhotoEdit and the check button call
     * changedEditMode on this one, and the mismatch dialog re-invokes saveClickListener directly.
     */
    private EditPhotoActionListener editPhotoActionListener = new EditPhotoActionListener();
    private SaveClickListener saveClickListener = new SaveClickListener();

    @Inject PremiumManager premiumManager;
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject @ForApplication GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager;
    @Inject StudioManager studioManager;

    /**
     * Empty arguments: NORMAL flow, no external caller, no callback.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    /**
     * Arguments selecting the flow; onResumeSafe reads the value back on each resume.
     */
    public static Bundle createArgs(RecordSaveFlow recordSaveFlow) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(RECORD_SAVE_FLOW, recordSaveFlow);
        return bundle;
    }

    /**
     * Arguments for an external launch that wants a callback; navigateAndFinish appends workout
     * fields to the callback value as query parameters and opens it.
     */
    public static Bundle createArgs(String externalName, String externalCallbackUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_EXTERNAL_NAME, externalName);
        bundle.putString(EXTRA_EXTERNAL_CALLBACK_URL, externalCallbackUrl);
        return bundle;
    }

    /**
     * Arguments for an external caller expecting an activity result; when the flag is true,
     * onRecordSavedEvent skips all prompts and navigateAndFinish sets a result instead of
     * navigating.
     */
    public static Bundle createArgs(String externalName, boolean hasActivityResult) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_EXTERNAL_NAME, externalName);
        bundle.putBoolean(EXTRA_EXTERNAL_ACTIVITY_RESULT, hasActivityResult);
        return bundle;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Paired with onStopSafe so bus events and photo controller callbacks arrive only while the
     * fragment is started.
     */
    @Override
    public void onStartSafe() {
        eventBus.register(this);
        editPhotoController.register();
    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this);
        editPhotoController.unregister();
        // Cancels the pending-workout lookup on stop and clears the field so the next onResumeSafe
        // starts a fresh lookup.
        if (incompletePendingSaveTask != null) {
            incompletePendingSaveTask.cancel();
            incompletePendingSaveTask = null;
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_record_finish, container, false);

        // The app bar is hidden because this screen supplies its own finish and edit toolbars.
        getHostActivity().setShowAppbar(false);

        // Restores the model and flow after recreation; otherwise a new model bound to the current
        // user is created and filled later by IncompletePendingSaveTask.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(MODEL_KEY)) {
                this.model = savedInstanceState.getParcelable(MODEL_KEY);
            }
            if (savedInstanceState.containsKey(RECORD_SAVE_FLOW)) {
                this.recordSaveFlow = (RecordSaveFlow) savedInstanceState.getSerializable(RECORD_SAVE_FLOW);
            }
        } else {
            model = new Model();
            model.user = userManager.getCurrentUser();
        }
        // Reset on each view creation, so a restored model starts with a default name again until
        // WorkoutNameTextWatcher sees a change.
        model.hasDefaultName = true;

        editPhotoController.onCreate(savedInstanceState);

        View layoutPrivacy = view.findViewById(R.id.layoutPrivacy);
        layoutPrivacy.setOnClickListener(new PrivacyOnClickListener());

        txtPrivacy = view.findViewById(R.id.txtPrivacySetting);
        imgPrivacy = view.findViewById(R.id.imgPrivacySetting);

        // Both text fields share one focus listener and one back listener so edit mode is tracked
        // for the pair rather than per field.
        TextOnFocusListener textOnFocusListener = new TextOnFocusListener();
        MyBackPressListener backPressListener = new MyBackPressListener();

        workoutName = view.findViewById(R.id.workoutName);
        workoutName.addTextChangedListener(new WorkoutNameTextWatcher());
        workoutName.setOnFocusChangeListener(textOnFocusListener);
        workoutName.setOnBackPressListener(backPressListener);

        notesText = view.findViewById(R.id.notes);
        notesText.addTextChangedListener(new NotesTextWatcher());
        notesText.setOnFocusChangeListener(textOnFocusListener);
        notesText.setOnBackPressListener(backPressListener);

        closeButton = view.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new CloseButtonListener());

        saveButton = view.findViewById(R.id.saveButtonTop);
        saveButton.setOnClickListener(saveClickListener);

        socialSaveBar = view.findViewById(R.id.socialSaveBar);

        activityTypeButton = view.findViewById(R.id.activityTypeRow);
        activityTypeButton.setOnClickListener(new ActivityTypeOnClickListener());
        activityType = view.findViewById(R.id.activityType);
        trimButton = view.findViewById(R.id.trim_workout);
        saveWorkoutProgressBarLayout = view.findViewById(R.id.save_workout_progress_layout);

        // Anchored to the trim button; its menu is inflated lazily by TrimListener on the first
        // tap.
        popupMenu = new PopupMenu(getActivity(), trimButton);

        // Wires the composer view to the controller, which drives photo mode and reports edit-mode
        // changes back through editPhotoActionListener.
        EditPhotoView editPhotoView = view.findViewById(R.id.edit_photo_view);
        editPhotoView.setAnalyticsManager(analytics);
        editPhotoView.setActionListener(editPhotoActionListener);
        editPhotoController.setComposerLayout(editPhotoView);
        editPhotoController.setEmptyViewTextResId(R.string.add_photos_to_your_workout);

        finishToolbar = view.findViewById(R.id.record_finish_toolbar);
        finishEditToolbar = view.findViewById(R.id.record_finish_edit_toolbar);

        pendingWorkoutSpinner = view.findViewById(R.id.pendingWorkoutSpinner);

        View doneEditingButton = view.findViewById(R.id.checkButtonTop);
        doneEditingButton.setOnClickListener(new PhotoComposerCheckButtonListener());

        View backButton = view.findViewById(R.id.backButton);
        backButton.setOnClickListener(new PhotoComposerBackButtonListener());

        getRateAppPreferences();

        return view;
    }

    @Override
    public void onResumeSafe() {
        // With no pending workout loaded, starts the background lookup unless one is already
        // running; the task's onPostExecute then does the same refresh and finished-workout
        // tracking as the else branch.
        if (model.pendingWorkout == null) {
            // no pending workout yet; look up the latest incomplete pending workout
            if (incompletePendingSaveTask == null) {
                incompletePendingSaveTask = new IncompletePendingSaveTask();
                incompletePendingSaveTask.execute();
            }
        } else {
            updateWorkout();
            editPhotoController.onResume();
            String gearId = selectedGearManager.getSelectedGearDeviceAddress();
            String state = deviceManagerWrapper.getAtlasState(gearId);
            recordEventAnalyticsManager.trackWorkoutFinished(model.workout, model.pendingWorkout,
                    RecordFragment.class.getName(), state, studioManager.locationFilterMode().getName(),
                    userManager.getCurrentUser());
        }
        // Voice settings are refreshed once per fragment instance; any leftover task is cancelled
        // before a new one starts.
        if (voiceSettings == null) {
            if (voiceSettingsTask != null) {
                voiceSettingsTask.cancel();
            }
            voiceSettingsTask = new VoiceSettingsTask();
            voiceSettingsTask.execute();
        }
        // Arguments are re-read on each resume, so they override the flow restored from saved
        // state.
        if (getArguments() != null && getArguments().containsKey(RECORD_SAVE_FLOW)) {
            recordSaveFlow = (RecordSaveFlow) getArguments().getSerializable(RECORD_SAVE_FLOW);
        }
        if (recordSaveFlow == RecordSaveFlow.GYM_WORKOUTS) {
            closeButton.setImageResource(R.drawable.back_arrow);

            // Keep screen on while saving
            screenOnManager.setScreenOnFromSettings();
        }
        // Runs on each resume but loads photos only when the controller has none yet and the
        // pending workout carries photo info.
        fetchWorkoutPhotos();
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // Clears the time series on the workout object held by the model itself, so the live
        // workout loses it too; ShowTrimButtonTask reads series from the data source rather than
        // from the model.
        if (this.model != null) {
            // Remove large items from the workout to minimize bundle size
            if (this.model.workout != null) {
                ((WorkoutImpl) this.model.workout).setTimeSeriesData(null);
            }

            outState.putParcelable(MODEL_KEY, this.model);
        }
        if (this.recordSaveFlow != null) {
            outState.putSerializable(RECORD_SAVE_FLOW, recordSaveFlow);
        }
        editPhotoController.onSaveInstanceState(outState);
    }

    /**
     * Back priority is: leave text editing, then leave photo editing, then, unless a save is
     * underway, discard. It returns true in all cases, so the host never handles Back itself and
     * during a save Back does nothing.
     */
    @Override
    public boolean onBackPressed() {
        if (inTextEditMode) {
            updateTextEditView(false);
        } else if (photoEditMode) {
            returnFromPhotoEdit();
        } else if (!inProgress) {
            // Gym workouts delete without a confirmation prompt; the delete callback then finishes
            // the screen directly.
            if (recordSaveFlow == RecordSaveFlow.GYM_WORKOUTS) {
                deleteRecord();
            } else {
                promptDiscard();
            }

        }
        return true;
    }

    /**
     * Unlike the check button, this also calls resetSettings on the controller before switching
     * back to photo selection.
     */
    private void returnFromPhotoEdit() {
        editPhotoController.setMode(EditPhotoView.Mode.SELECT_PHOTO);
        editPhotoController.resetSettings();
        editPhotoActionListener.changedEditMode(false);
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        super.onActivityCreatedSafe(savedInstanceState);
        // recordSaveViewModel stays null until this runs; rateAppAndFinish reads it to decide on
        // the rating prompt.
        this.recordSaveViewModel = ViewModelProviders.of(this, viewModelFactory).get(RecordSaveViewModel.class);
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Dispatch by request code; the last branch has no request code check and handles any
        // RESULT_OK while the controller holds a pending photo URI.
        if (requestCode == REQUEST_WORKOUT_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                ActivityType activityType = data.getParcelableExtra("ActivityTypesFragment.selectedActivity");
                if (activityType != null) {
                    // Only a different type id triggers work: calories are recomputed for the new
                    // type and the screen is refreshed. Picking the same type again changes
                    // nothing.
                    if (!activityType.getRef().getId().equals(model.activityType.getRef().getId())) {
                        model.activityType = activityType;
                        autoCompleteCalories();
                        updateWorkout();
                    }
                }
            }

        } else if (requestCode == REQUEST_WORKOUT_TRIM) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned id goes to WorkoutTrimDatabaseTask, which checks only that it is
                // non-empty before loading the next not-ready pending save.
                String pendingWorkoutID = data.getStringExtra("pendingWorkoutID");
                WorkoutTrimDatabaseTask trimDatabase = new WorkoutTrimDatabaseTask();
                trimDatabase.execute(pendingWorkoutID);
            }
        } else if (requestCode == 1234 && data != null) {
            // Request code 1234 with data: the returned data URI, together with any photo being
            // replaced, goes to the controller, then text editing is closed.
            editPhotoController.handleIncomingPhoto(data.getData().toString(), editPhotoController.getPhotoToReplaceUriString());
            updateTextEditView(false);
        } else if (editPhotoController.getPhotoUriString() != null && resultCode == Activity.RESULT_OK) {
            editPhotoController.handleIncomingPhoto(editPhotoController.getPhotoUriString(), editPhotoController.getPhotoToReplaceUriString());
            updateTextEditView(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are forwarded entirely to the photo controller.
        editPhotoController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Loads the pending workout's photo list into the controller once; later calls do nothing
     * while hasPhotosLoaded is true, and a null list is ignored.
     */
    private void fetchWorkoutPhotos() {
        if (!editPhotoController.hasPhotosLoaded() && model.pendingWorkout != null && model.pendingWorkout.getPhotoInfo() != null) {
            String[] photoList = model.pendingWorkout.getPhotoList();
            if (photoList != null) {
                editPhotoController.setPhotos(photoList);
            }
        }
    }

    /**
     * Central refresh after the model changes: recomputes the workout name, updates labels, hints
     * and privacy views, passes the workout to the photo controller and restarts the trim
     * eligibility check. It does nothing while the fragment is not attached.
     */
    private void updateWorkout() {
        if(isAdded()) {
            if (model.workout != null) {
                model.workoutName = workoutNameFormat.getLocalizedWorkoutName(model.workout, model.activityType);
            }
            updateWorkoutActivityButtonText();
            updateRouteNameText();
            updatePrivacyButtons();
            updateNotesText();

            // In the gym flow privacy is reset to the user's default workout privacy on every
            // refresh, replacing any earlier choice from the privacy dialog; the buttons are
            // refreshed again right after for that reason.
            if (recordSaveFlow == RecordSaveFlow.GYM_WORKOUTS) {
                model.privacy = userManager.getCurrentUser().getWorkoutPrivacy().getLevel();
            }

            updatePrivacyButtons();
            editPhotoController.setWorkout(model.workout, model.activityType);

            // An earlier trim check is cancelled before a new one starts so a stale check is not
            // left running against an older model.
            if (showTrimButtonTask != null) {
                showTrimButtonTask.cancel();
                showTrimButtonTask = null;
            }
            showTrimButtonTask = new ShowTrimButtonTask();
            showTrimButtonTask.execute();
        }
    }

    /**
     * Switches between the summary layout and the text-editing layout. Leaving edit mode hides the
     * keyboard, clears focus and caps notes at 3 lines when photos exist; entering it lets notes
     * grow. Example: leaving edit mode with one photo gives notes 3 lines, the activity type row
     * gone and the save bar and save button visible.
     */
    private void updateTextEditView(boolean inTextEditMode) {
        int textViewVisibility = View.VISIBLE;
        int editContainerVisibility = View.GONE;

        if (!inTextEditMode) {
            // hide keyboard
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(workoutName.getWindowToken(), 0);
            workoutName.setSelection(0); // when showing view, don't show selection
            workoutName.clearFocus();
            notesText.clearFocus();
            if (editPhotoController.hasPhotos()) {
                notesText.setMaxLines(3);
            } else {
                notesText.setMaxLines(Integer.MAX_VALUE);
            }
        } else {
            notesText.setMaxLines(Integer.MAX_VALUE);
        }

        activityTypeButton.setVisibility(inTextEditMode ? textViewVisibility : editContainerVisibility);
        editPhotoController.showEditPhotoView(!inTextEditMode);
        socialSaveBar.setVisibility(inTextEditMode ? editContainerVisibility : textViewVisibility);

        // Only the NORMAL flow swaps the close icon; the gym flow keeps the back arrow set in
        // onResumeSafe.
        if (recordSaveFlow == RecordSaveFlow.NORMAL) {
            closeButton.setImageResource(inTextEditMode ? R.drawable.arrow_back : R.drawable.black_x_close_icon);
        }

        saveButton.setVisibility(inTextEditMode ? editContainerVisibility : textViewVisibility);
        this.inTextEditMode = inTextEditMode;
    }

    /**
     * Shown in the gym flow when routine privacy is more restrictive than the post privacy. Either
     * button marks the check done and re-runs the save click, so the second pass goes straight to
     * saveFitnessSession; choosing update also makes SaveFitnessSessionTask write the post privacy
     * into the template.
     */
    private void showPrivacyMismatchDialog() {
        GymWorkoutsPrivacyMessageDialog gymWorkoutsPrivacyMessageDialog = GymWorkoutsPrivacyMessageDialog.newInstance(model.privacy);
        gymWorkoutsPrivacyMessageDialog.setOnGymWorkoutsPrivacyMessageDialogClickListener(new GymWorkoutsPrivacyMessageDialog.GymWorkoutsPrivacyMessageDialogClickListener() {
            @Override
            public void onNoThanksClicked() {
                analytics.trackGenericEvent("log_workout_privacy_mismatch_dialog_nothanks_tapped", AnalyticsManager.mapOf(
                        "screen_name", "log_workout_privacy_mismatch_dialog"
                ));
                hasCheckedPrivacyMismatch = true;
                updatePrivacy = false;
                saveClickListener.onClick(saveButton);
            }

            @Override
            public void onUpdateClicked() {
                analytics.trackGenericEvent("log_workout_privacy_mismatch_dialog_update_tapped", AnalyticsManager.mapOf(
                        "screen_name", "log_workout_privacy_mismatch_dialog"
                ));
                hasCheckedPrivacyMismatch = true;
                updatePrivacy = true;
                saveClickListener.onClick(saveButton);
            }
        });

        analytics.trackGenericEvent("screen_viewed", AnalyticsManager.mapOf(
                "screen_name", "log_workout_privacy_mismatch_dialog"
        ));
        gymWorkoutsPrivacyMessageDialog.show(getFragmentManager(), GymWorkoutsPrivacyMessageDialog.class.getSimpleName());
    }

    /**
     * With no workout the activity type is cleared from the model as well and the label shows an
     * en dash; a workout whose type is still loading gets an empty label.
     */
    private void updateWorkoutActivityButtonText() {
        if (model.workout != null) {
            if (model.activityType != null) {
                activityType.setText(activityTypeManagerHelper.getNameLocale(model.activityType));
            } else {
                activityType.setText(null);  // fetch still pending
            }
        } else {
            model.activityType = null;
            activityType.setText(getString(R.string.enDash));
        }
    }

    /**
     * Maps the model privacy to label and icon; any level other than the three named ones shows an
     * en dash with the private icon.
     */
    private void updatePrivacyButtons(){
        switch(model.privacy){
            case PUBLIC:
                txtPrivacy.setText(R.string.privacyPublic);
                imgPrivacy.setImageResource(R.drawable.privacy_public);
                break;
            case FRIENDS:
                txtPrivacy.setText(R.string.privacyFriends);
                imgPrivacy.setImageResource(R.drawable.privacy_friends);
                break;
            case PRIVATE:
                txtPrivacy.setText(R.string.me);
                imgPrivacy.setImageResource(R.drawable.privacy_me);
                break;
            default:
                txtPrivacy.setText(R.string.enDash);
                imgPrivacy.setImageResource(R.drawable.privacy_me);
                break;
        }
    }
    private void updateRouteNameText() {
        // The name field shows the generated localized name as a hint, so an empty field still
        // displays the name saveWorkout falls back to.
        String generatedHint = workoutNameFormat.getLocalizedWorkoutName(model.workout, model.activityType);
        workoutName.setHint(generatedHint);
    }

    /**
     * Pushes model.notes into the field only when the texts differ, because setText fires
     * NotesTextWatcher, which writes the trimmed text back into the model. A null model note
     * clears a non-empty field, and the hint then follows the activity type group, with indoor
     * runs sharing the run hint.
     */
    private void updateNotesText() {
        if (notesText.getText() != null) {
            if (model.notes != null) {
                if (!model.notes.equals(notesText.getText().toString())) {
                    notesText.setText(model.notes);
                }
            } else if (notesText.getText().length() != 0) {
                notesText.setText(null);
            }
        }
        if (model.activityType != null) {
            switch (activityTypeManagerHelper.getActivityTypeGroup(model.activityType)) {
                case WALK:
                    notesText.setHint(getString(R.string.workoutNotesHintWalk));
                    break;
                case RUN:
                case INDOOR_RUN:
                    notesText.setHint(getString(R.string.workoutNotesHintRun));
                    break;
                case BIKE:
                    notesText.setHint(getString(R.string.workoutNotesHintRide));
                    break;
                default:
                    notesText.setHint(getString(R.string.workoutNotesHintWorkout));
                    break;
            }
        }
        // Ends in the non-edit layout, so every updateWorkout call also closes the keyboard and
        // clears focus.
        updateTextEditView(false);
    }

    /**
     * Try to set calories if workout, user, activityType and duration are set.
     */
    private void autoCompleteCalories() {

        // Without a workout the stored calories stay as they are.
        if (this.model.workout == null) {
            return;
        }

        WorkoutAggregates a = model.workout.getAggregates();

        Double duration = null;

        duration = a.getActiveTimeTotal();

        // Needs user, activity type and active time; distance may stay null. duration.intValue()
        // truncates, e.g. 1799.9 becomes 1799 before the calculator sees it, and a null result
        // keeps the previous caloriesBurned.
        if (model.user != null && model.activityType != null && duration != null) {
            Double distance = null;
            if (a.getDistanceTotal() != null) {
                distance = a.getDistanceTotal();
            }

            Integer calories = calorieCalculator.calculateCalories(distance, duration.intValue(), model.activityType);

            if (calories != null) {
                model.caloriesBurned = calories.intValue();
            }
        }
    }

    /**
     * Ends the save with an optional two-step rating flow decided by the ViewModel; with no prompt
     * due it navigates straight away. In the pre-prompt, yes opens the rating prompt, no records
     * the view and routes to the support screen via ratingNegative, and cancel just navigates.
     */
    private void rateAppAndFinish() {

        if (!recordSaveViewModel.shouldShowAppRating()) {
            navigateAndFinish(true, false, false, false);
            return;
        }

        DialogInterface.OnClickListener listener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    showAppRatingPrompt();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    recordSaveViewModel.appRatingViewed(false, false, true);
                    navigateAndFinish(true, true, false, false);
                    break;
            }
        };

        DialogInterface.OnCancelListener cancelListener = dialog -> {
            navigateAndFinish(true, false, false, false);
            recordSaveViewModel.appRatingViewed(false, false, false);
        };

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.app_rating_pre_prompt))
                .setNegativeButton(R.string.no, listener)
                .setPositiveButton(R.string.yes, listener)
                .setOnCancelListener(cancelListener)
                .setCancelable(true)
                .create();

        // Navigation happens only from these listeners, so the screen stays until the user answers
        // or cancels the dialog.
        getHostActivity().showDialogNowOrOnResume(dialog);
    }

    /**
     * Second rating step: rate it navigates with ratingPositive, which opens the store URL; no
     * thanks and cancel just navigate. Each path reports the view to the ViewModel.
     */
    private void showAppRatingPrompt() {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    recordSaveViewModel.appRatingViewed(true, true, false);
                    navigateAndFinish(true ,false, false, true);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    recordSaveViewModel.appRatingViewed(false, true, false);
                    navigateAndFinish(true, false, false, false);
                    break;
            }
        };

        DialogInterface.OnCancelListener cancelListener = dialog -> {
            navigateAndFinish(true, false, false, false);
            recordSaveViewModel.appRatingViewed(false, true, false);
        };

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.rateTitle, getString(R.string.app_name)))
                .setMessage(getString(R.string.rateMsg))
                .setNegativeButton(R.string.noThanks, listener)
                .setPositiveButton(R.string.rateIt, listener)
                .setOnCancelListener(cancelListener)
                .setCancelable(true)
                .create();

        getHostActivity().showDialogNowOrOnResume(dialog);
    }

    /**
     * GPS help prompt shown before finishing: learn more navigates and opens the GPS FAQ, no
     * thanks just navigates, and do not prompt also sets the hide flag so onRecordSavedEvent skips
     * this prompt later.
     */
    private void learnMoreGpsAndFinish() {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                navigateAndFinish(true, false, true, false);
            } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                navigateAndFinish(true, false, false, false);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                recordSettingsStorage.setHideLearnMoreGps(true);
                navigateAndFinish(true, false, false, false);
            }
        };

        DialogInterface.OnCancelListener cancelListener = dialog -> navigateAndFinish(true, false, false, false);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.learnMoreGpsTitle))
                .setMessage(getString(R.string.learnMoreGpsMsg))
                .setPositiveButton(R.string.learnMore, listener)
                .setNeutralButton(R.string.noThanks, listener)
                .setNegativeButton(R.string.doNotPrompt, listener)
                .setOnCancelListener(cancelListener)
                .create();

        getHostActivity().showDialogNowOrOnResume(dialog);

        // reset the showLearnMore flag
        recordSettingsStorage.setShowLearnMoreGps(false);
    }

    private void navigateAndFinish(boolean saved, boolean ratingNegative, boolean isLearnMoreGpsAndroidSelected, boolean ratingPositive) {
        // Shorthand for every case except discard.
        navigateAndFinish(saved, ratingNegative, isLearnMoreGpsAndroidSelected, ratingPositive, false);
    }

    /**
     * @param saved                       workout was saved successfully
     * @param ratingNegative              user selects the "no" option on the initial pre-rating dialog
     * @param isLearnMoreGpsAndroidSelected user selects the "learn more" option on the GPS dialog
     * @param ratingPositive              user has indicated they like the app, prompt them to rate it
     * @param isDiscarded                 user discarded workout
     */
    private void navigateAndFinish(boolean saved, boolean ratingNegative, boolean isLearnMoreGpsAndroidSelected,
                                   boolean ratingPositive, boolean isDiscarded) {

        // Two exits. When the arguments asked for an activity result, only a result is set:
        // RESULT_CANCELED on discard, otherwise RESULT_OK with the workout's user id, reference
        // key, type id, distance and active time. Otherwise a saved workout is opened, one
        // follow-up screen is chosen and any external callback is launched; finish runs in both
        // cases.
        Bundle args = getArguments();
        boolean requestedActivityResult = args.getBoolean(EXTRA_EXTERNAL_ACTIVITY_RESULT, false);

        if (requestedActivityResult) {
            if (isDiscarded) {
                setResult(Activity.RESULT_CANCELED);
            } else if (model.workout != null) {

                Intent intent = new Intent();
                intent.putExtra("user_id", model.workout.getUserRef().getId());
                intent.putExtra("reference_key", model.workout.getReferenceKey());
                intent.putExtra("activity_type_id", model.workout.getActivityTypeRef().getId());
                intent.putExtra("distance", model.workout.getAggregates().getDistanceTotal());
                intent.putExtra("duration", model.workout.getAggregates().getActiveTimeTotal());
                setResult(Activity.RESULT_OK, intent);
            } else {
                // fallback, should theoretically not get here.
                setResult(Activity.RESULT_OK);
            }
        } else {
            if (saved) {
                if (model.workout != null) {
                    // The rollout flag picks the destination: the new workout's detail screen with
                    // the record interstitial ad type, or the feed with the workout put into the
                    // memory cache under its id.
                    if (rolloutManager.shouldShowWorkoutDetailsAfterSave()) {
                        Bundle workoutDetailArgs =
                                new WorkoutDetailFragment.BundleBuilder()
                                .setReferenceKey(model.workout.getReferenceKey())
                                .setHasPhotoAttachment(model.pendingWorkout.getPhotoList() != null)
                                .setIsCurrentUser(true)
                                .setAdType(AdType.RECORD_INTERSTITIAL)
                                .build();

                        if (recordSaveFlow == RecordSaveFlow.GYM_WORKOUTS) {
                            // go home first, then show the newly logged workout
                            getHostActivity().showDefaultHome();

                            // Wait for home to be shown before pushing more fragments so that the detail
                            // screen is added to the back stack of the default home.
                            saveButton.post(() -> getHostActivity().show(WorkoutDetailFragment.class, workoutDetailArgs));
                        } else {
                            // show the new workout detail
                            getHostActivity().show(WorkoutDetailFragment.class, workoutDetailArgs);
                        }
                    } else {
                        WorkoutRef workoutRef = null;
                        if (model.workout != null) {
                            workoutRef = (WorkoutRef) model.workout.getRef();
                            // seed the memory cache with the saved workout
                            workoutMemoryCache.put(workoutRef.getId(), model.workout);
                        }
                        getHostActivity().show(ActivityFeedFragment.class, ActivityFeedFragment.createArgs(false, workoutRef, AdType.RECORD_INTERSTITIAL));
                    }
                }
            }

            // Follow-ups are exclusive, in this order: earned achievements, support screen after a
            // negative rating, GPS FAQ, then the store page. Example: achievements plus
            // ratingNegative shows only the achievements screen.
            if (earnedAchievements != null && !earnedAchievements.isEmpty()) {
                showEarnedAchievementsScreen(earnedAchievements);
                earnedAchievements = null;
            } else if (ratingNegative) {
                supportManager.showSupportScreen(getHostActivity(), new String[]{"report_problem", "rate_it_prompt"});
            } else if (isLearnMoreGpsAndroidSelected) {
                WebViewFragment.showGpsFaq(getHostActivity());
            } else if (ratingPositive) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreHelper.getAppStoreUrl())));
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.MARKETING, "rate_app", getString(R.string.app_name));
            }

            // handle callback
            if (args.getString(EXTRA_EXTERNAL_CALLBACK_URL) != null) {
                // The callback value gets query parameters: user id and reference key whenever a
                // workout exists, then type, distance, duration and energy only when non-null.
                // Example: user 42, key k1, type 11, distance 5000.0 and no other totals append
                // ?user_id=42&reference_key=k1&activity_type_id=11&distance=5000.0; with no
                // workout the bare value is opened, in a new task.
                String callbackUrl = args.getString(EXTRA_EXTERNAL_CALLBACK_URL);
                StringBuilder urlBuilder = new StringBuilder(callbackUrl);

                if (model.workout != null) {
                    urlBuilder.append("?");
                    urlBuilder.append("user_id=");
                    urlBuilder.append(model.workout.getUserRef().getId());
                    urlBuilder.append("&reference_key=");
                    urlBuilder.append(model.workout.getReferenceKey());

                    if (model.workout.getActivityTypeRef() != null) {
                        urlBuilder.append("&activity_type_id=");
                        urlBuilder.append(model.workout.getActivityTypeRef().getId());
                    }

                    if (model.workout.getAggregates().getDistanceTotal() != null) {
                        urlBuilder.append("&distance=");
                        urlBuilder.append(model.workout.getAggregates().getDistanceTotal());
                    }

                    if (model.workout.getAggregates().getActiveTimeTotal() != null) {
                        urlBuilder.append("&duration=");
                        urlBuilder.append(model.workout.getAggregates().getActiveTimeTotal());
                    }

                    if (model.workout.getAggregates().getMetabolicEnergyTotal() != null) {
                        urlBuilder.append("&energy_expended=");
                        urlBuilder.append(model.workout.getAggregates().getMetabolicEnergyTotal());
                    }
                }

                MmfLogger.debug(RecordSaveFragment.class, "external callback=" + urlBuilder);

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlBuilder.toString()));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        }

        finish();
    }

    /**
     * Confirmation before discarding; yes deletes the pending workout and clears the stored
     * disconnection counts, while no only closes the dialog.
     */
    private void promptDiscard() {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                MmfLogger.info(RecordSaveFragment.class, "DISCARD RECORDING");
                deleteRecord();
                recordStatsStorage.clearDisconnections();
            }
        };

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.workoutDiscard))
                .setPositiveButton(R.string.yes, listener)
                .setNegativeButton(R.string.no, listener)
                .create();

        getHostActivity().showDialogNowOrOnResume(dialog);
    }

    private void deleteRecord() {
        // The deletion result arrives in MyPendingWorkoutManager, which either finishes directly
        // in the gym flow or posts RecordDiscardEvent that this fragment handles.
        pendingWorkoutManager.deletePendingWorkout(model.pendingWorkout, new MyPendingWorkoutManager());
    }

    private SharedPreferences getRateAppPreferences() {
        // Opens the private rate-app preferences file.
        return getActivity().getSharedPreferences(PREF_RATE_APP_NAME, Context.MODE_PRIVATE);
    }

    @Subscribe
    public void onRecordSavedEvent(RecordSavedEvent event) {
        // Posted by MyCreatePendingWorkoutCallback after the pending workout is created. A
        // remote-started save finishes with saved false, so no detail or feed screen is pushed; an
        // external activity-result launch finishes without prompts; otherwise the GPS prompt takes
        // precedence over the rating flow.
        if(event.isStartedByRemote()) {
            navigateAndFinish(false, false, false, false);
        } else {
            Bundle args = getArguments();
            if (args != null && args.getBoolean(EXTRA_EXTERNAL_ACTIVITY_RESULT, false)) {
                // just finish, don't bother prompting
                navigateAndFinish(false, false, false, false);
                return;
            }

            if (recordSettingsStorage.isShowLearnMoreGps() && !recordSettingsStorage.isHideLearnMoreGps()) {
                // 1st prompt user about GPS issues
                learnMoreGpsAndFinish();
            } else {
                // otherwise prompt for app rating
                rateAppAndFinish();
            }
        }
    }

    @Subscribe
    public void onPendingAdded(SavingPendingWorkout pendingWorkout) {
        // A pending workout was added while this screen had none, so the lookup is started to load
        // it.
        if (isAdded() && model.pendingWorkout == null) {
            incompletePendingSaveTask = new IncompletePendingSaveTask();
            incompletePendingSaveTask.execute();
        }
    }

    @Subscribe
    public void onRecordDiscardEvent(RecordDiscardEvent recordDiscardEvent) {
        // Clearing the workout means navigateAndFinish with isDiscarded sets RESULT_CANCELED for
        // activity-result callers, pushes no screens, and opens any callback value without query
        // parameters.
        model.pendingWorkout = null;
        model.workout = null;

        navigateAndFinish(false, false, false, false, true);
    }

    @Subscribe
    public void onWorkoutUpdatedEvent(WorkoutUpdatedEvent workoutUpdatedEvent) {
        // Adopts an updated copy of the same workout, matched by reference key; updates for other
        // workouts are ignored.
        if (model.workout != null && model.workout.getReferenceKey().equals(workoutUpdatedEvent.getWorkout().getReferenceKey())) {
            model.workout = workoutUpdatedEvent.getWorkout();
        }
    }

    private void saveWorkout() {

        // Silently returns while a save is running or before the workout and activity type are
        // loaded. The updated workout is built first so the WorkoutInfo converted from it carries
        // the edited type, notes, privacy, contexts and calories.
        if (inProgress || model.workout == null || model.activityType == null) {
            return;
        }

        WorkoutBuilder newWorkoutBuilder = workoutManager.getWorkoutBuilderUpdate(model.workout, false);
        newWorkoutBuilder.setActivityType(model.activityType.getRef());
        // set workout start name and notes
        newWorkoutBuilder.setName(model.workoutName);
        newWorkoutBuilder.setNotes(model.notes);
        newWorkoutBuilder.setPrivacy(model.privacy);
        newWorkoutBuilder.setIsDefaultName(model.hasDefaultName);

        //reset context
        if (model.workout.getContexts() != null && !model.workout.getContexts().isEmpty()) {
            // Existing contexts are kept; a workout without any gets a single newly built context
            // id.
            newWorkoutBuilder.setContexts(model.workout.getContexts());
        } else {
            newWorkoutBuilder.setContexts(Collections.singletonList(PURIBuilder.Companion.buildId(WorkoutContextId.Companion)));
        }

        //set calories
        double caloriesBurned = model.caloriesBurned;
        // caloriesBurned holds calories; the builder receives joules through
        // Convert.caloriesToJoules.
        newWorkoutBuilder.setMetabolicEnergyTotal(Convert.caloriesToJoules(caloriesBurned));
        model.workout = newWorkoutBuilder.build();

        // build the db version/cache for pending saves
        WorkoutInfo info = workoutConverter.fromUaSdkWorkout(model.workout);

        // From here the text watchers, back handling, the type picker and further saves are
        // blocked.
        inProgress = true; // lock UX to indicate saving processing is happening

        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.showToolbarLoadingSpinner(true);
        }

        String userRouteName = model.userRouteName;
        String generatedRouteName = routeNameFormat.getNamePresentTense(info, model.activityType);

        // Example: user text Loop that differs from the generated present-tense route name sets
        // both name and route name to Loop; an empty field, or text equal to the generated route
        // name, keeps the generated localized name and route name.
        if ((userRouteName == null) || (userRouteName.length() == 0) || (userRouteName.equals(generatedRouteName))) {
            // user didn't specify a name, generate default based on activity type
            info.setName(workoutNameFormat.getLocalizedWorkoutName(info, model.activityType));
            info.setRouteName(generatedRouteName);
        } else {
            info.setRouteName(userRouteName);
            info.setName(userRouteName);
        }
        info.setDefaultName(model.hasDefaultName);
        info.setContexts(info.getContexts());
        // Photos are attached and the ready flag set before createPendingWorkout, so the pending
        // save is complete when it is handed over.
        model.pendingWorkout.setPhotos(editPhotoController.getOrderedPhotoList());
        model.pendingWorkout.setReady(true);

        // Photo composition and URIs are stored in the background only when photo info is present.
        if (model.pendingWorkout.getPhotoInfo() != null && !model.pendingWorkout.getPhotoInfo().isEmpty()) {
            new SavePendingPhotoTask().execute();
        }

        // The training plan is told about this workout's reference key and its current session is
        // cleared before the pending save is created.
        trainingPlanManager.saveWorkout(model.workout.getReferenceKey());
        trainingPlanManager.clearCurrentSession(null);

        pendingWorkoutManager.createPendingWorkout(model.pendingWorkout, info, new MyCreatePendingWorkoutCallback());
        String gearId = selectedGearManager.getSelectedGearDeviceAddress();
        String state = deviceManagerWrapper.getAtlasState(gearId);

        trackSaveAnalytics(state);
    }

    @Subscribe
    public void onAchievementsEarned(AchievementsEarnedEvent achievementsEarnedEvent) {
        MmfLogger.info(RecordSaveFragment.class, "Achievements earned in this workout");
        List<UacfUserAchievement> earnedAchievements = achievementsEarnedEvent.getEarnedAchievements();

        if (earnedAchievements != null && !earnedAchievements.isEmpty()) {
            int size = earnedAchievements.size();
            MmfLogger.info(RecordSaveFragment.class, "Earned achievements post workout - Size: " + size);
            this.earnedAchievements = AchievementUtils.filterCelebratedAchievements(earnedAchievements);
        }

        preFinishAchievementsCheck();
    }
    @Subscribe
    public void onNoAchievementsEarned(NoAchievementsEarnedEvent noAchievementsEarnedEvent) {
        MmfLogger.info(RecordSaveFragment.class, "No achievements earned in this workout");
        preFinishAchievementsCheck();
    }

    private void preFinishAchievementsCheck() {
        // Joins the event path and the timeout path: whichever runs first sees the handler, nulls
        // it and continues. Example: an event at 1200 ms continues the save, and when the 3000 ms
        // timeout fires later it finds a null handler and returns.
        if (saveSpinnerDismissHandler != null) {
            // only continue the save once; the handler is cleared after the first call
            saveSpinnerDismissHandler.removeCallbacks(() -> preFinishAchievementsCheck());
            saveSpinnerDismissHandler = null;

            finishAchievementsCheck();
        }
    }

    private void finishAchievementsCheck() {
        // Hides the saving overlay, then runs saveWorkout, which itself returns early if a save is
        // running or data is missing.
        if (saveWorkoutProgressBarLayout.getVisibility() == View.VISIBLE) {
            saveWorkoutProgressBarLayout.setVisibility(View.GONE);
        }

        saveWorkout();
    }

    private void showEarnedAchievementsScreen(List<UacfUserAchievement> earnedAchievements) {
        // The host is needed to push the screen; the list is copied into an ArrayList for the
        // arguments.
        HostActivity hostActivity = getHostActivity();
        if (hostActivity == null) {
            MmfLogger.error(RecordSaveFragment.class, "Host Activity cannot be null -- skipping processing of earned achievements");
            return;
        }
        if (earnedAchievements != null && !earnedAchievements.isEmpty()) {
            hostActivity.show(AchievementEarnedFragment.class,  AchievementEarnedFragment.createArgs(new ArrayList<>(earnedAchievements)) );
        } else {
            MmfLogger.error(RecordSaveFragment.class, "No earned achievements were returned");
        }
    }

    private void trackSaveAnalytics(String gearId) {
        // Tracks the save only when an activity type is known; the boolean says whether the user
        // typed a name, and the gearId parameter receives the device state string from
        // saveWorkout.
        if (model.activityType != null) {
            Boolean userRouteName = (model.userRouteName != null && !model.userRouteName.isEmpty());
            recordEventAnalyticsManager.trackWorkoutSaved(model.workout, model.pendingWorkout, userRouteName,
                    RecordSaveFragment.class.getName(), gearId, studioManager.locationFilterMode().getName(),
                    userManager.getCurrentUser());
        }
    }

    private void showLoadingSpinner(boolean show) {
        // INVISIBLE rather than GONE keeps the toolbar layout in place while the spinner stands in
        // for the close and save buttons.
        pendingWorkoutSpinner.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        closeButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        saveButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    private void saveFitnessSession() {
        // Runs in the background and does not hold up the workout save that continues in the same
        // click.
        new SaveFitnessSessionTask().execute();
    }

    /**
     * Loaded once by VoiceSettingsTask; onResumeSafe starts the task only while this is null.
     */
    private VoiceSettings voiceSettings;
    /**
     * The lookup and voice task fields are set back to null in their tasks' onFinally, so null
     * means no such task is running.
     */
    private IncompletePendingSaveTask incompletePendingSaveTask;
    private ShowTrimButtonTask showTrimButtonTask;
    private VoiceSettingsTask voiceSettingsTask;

    /**
     * GYM_WORKOUTS changes the close icon, privacy handling, back behavior and post-save
     * navigation, and adds the fitness session save.
     */
    public enum RecordSaveFlow {
        NORMAL,
        GYM_WORKOUTS
    }

    public class TrimListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            // The menu is inflated and its click handler set on the first tap only, detected by
            // the missing trim item; later taps just show it. The item opens the trimmer with the
            // pending workout and returns with REQUEST_WORKOUT_TRIM.
            if (popupMenu.getMenu().findItem(R.id.trim) == null) {
                popupMenu.getMenuInflater().inflate(R.menu.social_save_bar_pop_up_menu, popupMenu.getMenu());
                centerPopupTextInView();

                popupMenu.setOnMenuItemClickListener(item -> {
                    getHostActivity().show(WorkoutTrimmerFragment.class, WorkoutTrimmerFragment.createArgs(model.pendingWorkout),
                            RecordSaveFragment.this, REQUEST_WORKOUT_TRIM);
                    return true;
                });
            }

            popupMenu.show();
        }

        private void centerPopupTextInView() {
            // Centers the first menu item's title with an alignment span over the whole text.
            MenuItem popupItem = popupMenu.getMenu().getItem(0);
            SpannableString popupTitle = new SpannableString(getHostActivity().getString(R.string.trim_workout));
            popupTitle.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, popupTitle.length(), 0);
            popupItem.setTitle(popupTitle);
        }
    }

    /**
     * Result of createPendingWorkout. Success sends shoe analytics for workouts attributed to
     * equipped gear, then posts RecordSavedEvent(false), which drives prompts and navigation.
     * Failure shows an error toast; both hide the host toolbar spinner.
     */
    private class MyCreatePendingWorkoutCallback implements PendingWorkoutManager.CreatePendingWorkoutCallback {
        @Override
        public void onSuccess() {
            if (model != null && model.workout != null && workoutAttributionHelper.isAtlasEquipped(model.workout.getWorkoutAttributionRefList())) {
                sendWorkoutSavedAnalytics(model.pendingWorkout);
            }
            eventBus.post(new RecordSavedEvent(false));
            getHostActivity().showToolbarLoadingSpinner(false);
        }

        @Override
        public void onFailed() {
            Toast.makeText(getContext(), R.string.error, Toast.LENGTH_LONG).show();
            getHostActivity().showToolbarLoadingSpinner(false);
        }

        private void sendWorkoutSavedAnalytics(PendingWorkout pendingWorkout) {
            // Builds the shoe_workout_saved event from stored disconnection stats and the workout
            // info; without info nothing is sent.
            WorkoutInfo workoutInfo = pendingWorkout.getWorkoutInfo();
            if (workoutInfo == null) {
                MmfLogger.error(RecordSaveFragment.class, "Workout Info null, cannot send save analytic", LogTags.ATLAS, LogTags.WORKOUT);
                return;
            }
            UserGear userGear = selectedGearManager.getUserGearForUserGearId(workoutInfo.getUserGearId());

            Map<String, Object> params = new HashMap<>();
            params.put("total_disconnections", recordStatsStorage.getTotalDisconnections());

            addDisconnectionProperty(params, "out_of_range_disconnections", recordStatsStorage.getOutOfRangeDisconnections());
            addDisconnectionProperty(params, "device_asleep_disconnections", recordStatsStorage.getDeviceAsleepDisconnections());
            addDisconnectionProperty(params, "connection_attempt_failure_disconnections", recordStatsStorage.getConnectionAttemptsFailed());
            addDisconnectionProperty(params, "connection_limit_disconnections", recordStatsStorage.getConnectionLimitDisconnections());
            addDisconnectionProperty(params, "unknown_reason_disconnections", recordStatsStorage.getUnknownDisconnections());

            // The disconnected total is first brought up to the workout end time and only then
            // read.
            recordStatsStorage.updateTotalTimeDisconnected(workoutInfo.getEndDateTime().getTime());
            long disconnectedTime = recordStatsStorage.getTotalTimeDisconnected();
            params.put("total_time_disconnected", disconnectedTime);

            // Example: an 1800 s workout with a disconnected total of 180 gives connectedDuration
            // 1620 and 90 percent. A total of 1800 or more leaves connectedDuration at or below
            // zero, so the percentage stays 0 and no division happens.
            long durationSecs = ((workoutInfo.getEndDateTime().getTime() - workoutInfo.getStartDateTime().getTime()) / 1000);
            long connectedDuration = Math.min(durationSecs, durationSecs - disconnectedTime);
            double percentConnected = 0;
            if (connectedDuration > 0) {
                percentConnected = (((double) connectedDuration / durationSecs) * 100);
            }
            MmfLogger.debug(RecordSaveFragment.class, "shoe_workout_saved: disconnectedDuration: " + disconnectedTime + " percentTimeConnected: " + percentConnected);
            params.put("percent_time_connected", percentConnected);


            // Shoe model and firmware are added only when the gear id resolves to user gear.
            if (userGear != null) {
                params.put("shoe_model", userGear.getGear().getModel());
                params.put("firmware_version", userGear.getFirmwareVersion());
            }

            params.put("workout_distance", workoutInfo.getDistanceMeters());
            params.put("workout_duration", durationSecs);
            params.put("activity_type", activityTypeManagerHelper.getActivityTypeGroupFromId(workoutInfo.getActivityTypeId()).getName());
            // Cleared after reading so the next workout starts its counts from zero.
            recordStatsStorage.clearDisconnections();
            deviceManagerWrapper.getBaseDeviceManager();
            DeviceManager.getAnalyticsCallback().trackEvent("shoe_workout_saved", params);
        }

        private void addDisconnectionProperty(@NonNull Map<String, Object> params, String property, int disconnections) {
            // Zero counts are left out of the event, while total_disconnections is always
            // included.
            if (disconnections != 0) {
                params.put(property, disconnections);
            }
        }
    }

    /**
     * Deletion callback. Gym flow success just finishes. Normal flow success, and any failure
     * after an error toast, runs doNext, which tracks the discard and posts RecordDiscardEvent so
     * onRecordDiscardEvent finishes the screen.
     */
    private class MyPendingWorkoutManager implements PendingWorkoutManager.DeletePendingWorkoutCallback {
        @Override
        public void onSuccess() {
            if (recordSaveFlow == RecordSaveFlow.GYM_WORKOUTS) {
                finish();
            } else {
                doNext();
            }
        }

        @Override
        public void onFailed() {
            Toast.makeText(getContext(), R.string.error, Toast.LENGTH_SHORT).show();
            MmfLogger.error(RecordSaveFragment.class, "Failed to discard PendingSave");
            doNext();
        }

        private void doNext() {
            if (model.activityType != null) {
                String gearId = selectedGearManager.getSelectedGearDeviceAddress();
                String state = deviceManagerWrapper.getAtlasState(gearId);
                recordEventAnalyticsManager.trackWorkoutDiscarded(model.workout, model.pendingWorkout,
                        getClass().getName(), state, studioManager.locationFilterMode().getName(),
                        userManager.getCurrentUser());
            }
            eventBus.post(new RecordDiscardEvent());
            // The user route preference is cleared after the discard event is posted.
            userRoutePreferenceManager.clearUserRoute();
        }
    }

    private class MyBackPressListener implements EditTextBackEvent.OnBackPressListener {
        @Override
        public boolean onBackPressed() {
            // Leaving edit mode here replaces the default Back handling of the text field.
            updateTextEditView(false);
            // return true to consume event
            return true;
        }
    }

    private class NotesTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps model.notes as the trimmed text, or null when blank; e.g. two spaces then hi
            // then one space stores hi, and only spaces store null.
            if (inProgress) {
                // ignore changes while saving
                return;
            }
            String trimmed = s.toString().trim();
            if (trimmed.length() == 0) {
                model.notes = null;
            } else {
                model.notes = trimmed;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class WorkoutNameTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same trimming into userRouteName; any change, including text set in code, marks the
            // name as no longer default.
            if (inProgress) {
                // ignore changes while saving
                return;
            }
            String trimmed = s.toString().trim();
            if (trimmed.length() == 0) {
                model.userRouteName = null;
            } else {
                model.userRouteName = trimmed;
            }
            model.hasDefaultName = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class ActivityTypeOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Blocked during a save; the picker result returns to onActivityResultSafe under
            // REQUEST_WORKOUT_ACTIVITY.
            if (!inProgress) {
                getHostActivity().show(ActivityTypesFragment.class,
                        ActivityTypesFragment.createArgs(true, false),
                        RecordSaveFragment.this,
                        REQUEST_WORKOUT_ACTIVITY);
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.RECORD_WORKOUT, "edit_activity_type", null);
            }
        }
    }

    private class CloseButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Ignored during photo edit, where the edit toolbar's own buttons apply; otherwise
            // behaves exactly like Back.
            if (!photoEditMode) {
                onBackPressed();
            }
        }
    }

    private class TextOnFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Checks both fields instead of the changed view, so focus moving from name to notes
            // stays in edit mode.
            if(workoutName.hasFocus() || notesText.hasFocus()) {
                updateTextEditView(true);
            } else {
                updateTextEditView(false);
            }
        }
    }

    private class SaveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // In the gym flow the click may stop at the privacy mismatch dialog; otherwise the
            // fitness session save starts before the workout save below.
            if (recordSaveFlow == RecordSaveFlow.GYM_WORKOUTS) {
                // checking privacy mismatch for the first time from gym workouts
                if (!hasCheckedPrivacyMismatch && gymWorkoutTemplateModelManager.isRoutinePrivacyMoreRestrictiveThanPostPrivacy(model.privacy)) {
                    showPrivacyMismatchDialog();
                    return;
                }
                saveFitnessSession();
            }

            // With a workout and no save running, the achievement check starts, the saving overlay
            // shows and the 3000 ms timeout is armed; the save continues from
            // preFinishAchievementsCheck. Otherwise finishAchievementsCheck hides the overlay and
            // saveWorkout's guards return.
            if(!inProgress && model.workout != null) 	 {
                // Save the Workout
                // check and display achievements
                MmfLogger.info(RecordSaveFragment.class, "Save button clicked - checking for any earned achievements");
                achievementManager.checkAchievementsPostWorkout(model.workout);
                saveWorkoutProgressBarLayout.setVisibility(View.VISIBLE);
                saveSpinnerDismissHandler = new Handler();
                saveSpinnerDismissHandler.postDelayed(() -> preFinishAchievementsCheck(), SAVE_SPINNER_TIMEOUT);
                return;
            }
            MmfLogger.info(RecordSaveFragment.class, "Save button clicked - is in progress -> " + inProgress);
            MmfLogger.info(RecordSaveFragment.class, "Save button clicked - is Workout NULL -> " + (model.workout == null));

            // Existing logic if we don't have a workout or we are still in progress of updating
            finishAchievementsCheck();
        }
    }

    private class VoiceSettingsTask extends ExecutorTask<Void, Void, Void> {
        @Override
        protected Void onExecute(Void... voids) {
            // The refreshed settings are stored on the fragment so onResumeSafe stops requesting
            // them.
            voiceSettings = voiceSettingsDataSource.refresh();
            return null;
        }

        @Override
        protected void onFinally() {
            voiceSettingsTask = null;
        }
    }

    private class IncompletePendingSaveTask extends ExecutorTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            // The spinner stays visible unless onPostExecute sees success.
            showLoadingSpinner(true);
        }

        @Override
        protected Boolean onExecute(Void... unused) {
            try {
                // Loads the latest not-ready pending workout: converts it with its time series,
                // fetches the activity type by id, falls back to private privacy and copies
                // calories. Returns false when none is found or the fetch throws.
                PendingWorkout pendingWorkout = pendingWorkoutManager.getNotReadyPendingWorkout();
                if (pendingWorkout != null) {

                    // Non-release builds can force the fatal error flag from debug settings.
                    if (!appConfig.isRelease() && workoutDebugSettingsManager.isForceFatalErrorEnabled()) {
                        pendingWorkout.setFatalError(true);
                    }

                    model.pendingWorkout = pendingWorkout;
                    WorkoutInfo workoutInfo = pendingWorkout.getWorkoutInfo();

                    Workout uaSdkWorkout = workoutConverter.toUaSdkWorkout(workoutInfo,
                            pendingWorkout, // pending parent
                            workoutInfo != null ? workoutInfo.getTimeSeries() : null);
                    model.workout = uaSdkWorkout;
                    ActivityTypeRef activityTypeRef = uaSdkWorkout != null
                            ? uaSdkWorkout.getActivityTypeRef()
                            : null;
                    String typeId = activityTypeRef != null ? activityTypeRef.getId() : null;

                    if (typeId != null) {
                        // A fresh ref is built from the id alone before fetching the full activity
                        // type.
                        ActivityTypeRef ref = ActivityTypeRef.getBuilder()
                                .setActivityTypeId(typeId)
                                .build();

                        model.activityType = activityTypeManager.fetchActivityType(ref);
                    }
                    Privacy workoutPrivacy = uaSdkWorkout != null ? uaSdkWorkout.getPrivacy() : null;
                    Privacy.Level privacyLevel = uaSdkWorkout != null ? workoutPrivacy.getLevel() : null;
                    if (privacyLevel == null) {
                        // fall back to private
                        privacyLevel = Privacy.Level.PRIVATE;
                    }
                    model.privacy = privacyLevel;
                    if (workoutInfo != null) {
                        model.caloriesBurned = workoutInfo.getCaloriesBurned();
                    }


                    return true;
                }
                MmfLogger.warn(RecordSaveFragment.class,
                        "WTF! RecordFinishFragment did not find any incomplete PendingSaves and that should never happen. Abort!");

            } catch (UaException e) {
                // The error toast is posted to the main looper so it is shown on the UI thread.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, R.string.error, Toast.LENGTH_SHORT).show());
                MmfLogger.error(RecordSaveFragment.class, "Error fetching activity type", e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean status) {
            // Only when attached and successful: hides the spinner, refreshes, tracks the finished
            // workout and loads photos, matching the else branch of onResumeSafe.
            if (isAdded()) {
                if (status != null && status) {
                    showLoadingSpinner(false);
                    updateWorkout();
                    String gearId = selectedGearManager.getSelectedGearDeviceAddress();
                    String state = deviceManagerWrapper.getAtlasState(gearId);
                    recordEventAnalyticsManager.trackWorkoutFinished(model.workout, model.pendingWorkout,
                            RecordFragment.class.getName(), state, studioManager.locationFilterMode().getName(),
                            userManager.getCurrentUser());
                    fetchWorkoutPhotos();
                }
            }
        }

        @Override
        protected void onFinally() {
            incompletePendingSaveTask = null;
        }
    }

    private class ShowTrimButtonTask extends ExecutorTask<Void, Void, Boolean> {
        @Override
        protected Boolean onExecute(Void... voids) {

            // Needs more than 20 active seconds plus distance, position and speed series with more
            // than 5 samples each, read from the data source. Example: 25 s with 6 samples per
            // series qualifies; 5 samples in any one series does not.
            double currentDuration = model.workout.getAggregates().getActiveTimeTotal();
            //check if workout is over 20 seconds long
            if (currentDuration > 20) {
                Workout trimWorkoutImpl = workoutConverter.toUaSdkWorkout(model.pendingWorkout.getWorkoutInfo(), model.pendingWorkout,
                        workoutDataSource.getTimeSeries(model.pendingWorkout.getWorkoutInfo().getLocalId()));

                return (trimWorkoutImpl.hasTimeSeries()
                        && trimWorkoutImpl.getTimeSeriesData().getDistanceTimeSeries() != null
                        && trimWorkoutImpl.getTimeSeriesData().getDistanceTimeSeries().getSize() > 5
                        && trimWorkoutImpl.getTimeSeriesData().getPositionTimeSeries() != null
                        && trimWorkoutImpl.getTimeSeriesData().getPositionTimeSeries().getSize() > 5
                        && trimWorkoutImpl.getTimeSeriesData().getSpeedTimeSeries() != null
                        && trimWorkoutImpl.getTimeSeriesData().getSpeedTimeSeries().getSize() > 5);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean hasTimeSeriesData) {
            // The button also requires the premium feature, the trim rollout flag and a live view;
            // otherwise it keeps its current visibility.
            if (premiumManager.isPremiumFeatureEnabled() && rolloutManager.shouldShowWorkoutTrim() && hasTimeSeriesData) {
                if (getView() != null) {
                    trimButton.setVisibility(View.VISIBLE);
                    trimButton.setOnClickListener(new TrimListener());
                }
            }
        }
    }

    private class EditPhotoActionListener implements EditPhotoView.ActionListener {

        @Override
        public void drawerStatClicked(ComposerStatModel statModel) {
            if (editPhotoController != null) {
                editPhotoController.selectedNewStat(statModel);
                analytics.trackStatSwapped(statModel.label);
            }
        }

        @Override
        public void changedEditMode(boolean isDirectEdit) {
            // Direct edit swaps to the edit toolbar and hides name, notes, save bar and status
            // bar; leaving restores them and also disables editing on the controller.
            photoEditMode = isDirectEdit;
            if (isDirectEdit) {
                finishToolbar.setVisibility(View.GONE);
                finishEditToolbar.setVisibility(View.VISIBLE);
                workoutName.setVisibility(View.GONE);
                notesText.setVisibility(View.GONE);
                socialSaveBar.setVisibility(View.GONE);
                showStatusBar(false);
            } else {
                finishToolbar.setVisibility(View.VISIBLE);
                finishEditToolbar.setVisibility(View.GONE);
                workoutName.setVisibility(View.VISIBLE);
                notesText.setVisibility(View.VISIBLE);
                socialSaveBar.setVisibility(View.VISIBLE);
                editPhotoController.disableEdit();
                showStatusBar(true);
            }
        }
    }

    private class PhotoComposerCheckButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Accepts photo edits: tracks the selected stats, then returns to photo selection
            // without calling resetSettings.
            analytics.trackGenericEvent("edit_photo_saved", new HashMap<String, Object>() {
                {
                    put("selected_stats", editPhotoController.getStats());
                }
            });
            editPhotoController.setMode(EditPhotoView.Mode.SELECT_PHOTO);
            editPhotoActionListener.changedEditMode(false);
        }
    }

    private class PhotoComposerBackButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            returnFromPhotoEdit();
        }
    }

    private class SavePendingPhotoTask extends ExecutorTask<Void, Void, Void> {
        @Override
        protected Void onExecute(Void... voids) {
            // Persists the photo composition and the photo URIs, both keyed by the workout
            // reference key.
            attachmentCompositionManager.storeCompositionInDatabase(appContext, editPhotoController.getAttachmentComposition(), model.workout.getReferenceKey());

            PendingWorkoutPhotoUri photos = new PendingWorkoutPhotoUri();
            photos.setPhotos(model.pendingWorkout.getPhotoList());
            photos.setWorkoutRef(model.workout.getReferenceKey());
            workoutDataSource.savePendingWorkoutPhotoUri(photos);

            return null;
        }
    }

    private class WorkoutTrimDatabaseTask extends ExecutorTask<String, Void, Void> {
        @Override
        protected Void onExecute(String... params) {
            // With a non-empty id and at least one not-ready pending save, takes the next one,
            // converts it with its time series, adopts its name and recomputes calories.
            String workoutId = params[0];
            MmfLogger.info(RecordSaveFragment.class, "Record Finish Fragment Workout ID:" + workoutId);
            if (workoutId != null && !workoutId.isEmpty()) {
                //Code to find the new workout from database;
                if (workoutDataSource.getNextNotReadyPendingSaveWithWorkoutInfo() != null && workoutDataSource.getNotReadyPendingWorkoutCount() != 0) {
                    PendingWorkout pendingWorkoutTrim = workoutDataSource.getNextNotReadyPendingSaveWithWorkoutInfo();
                    model.pendingWorkout = pendingWorkoutTrim;

                    Workout trimWorkoutImpl = workoutConverter.toUaSdkWorkout(pendingWorkoutTrim.getWorkoutInfo(), pendingWorkoutTrim, pendingWorkoutTrim.getWorkoutInfo().getTimeSeries());
                    model.workout = trimWorkoutImpl;
                    model.workoutName = pendingWorkoutTrim.getWorkoutInfo().getName();
                    autoCompleteCalories();
                } else {
                    MmfLogger.info(RecordSaveFragment.class, "Record Finish Fragment Workout ID could not find the right pending workout");
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            if(isAdded()) {
                // The trim button is shown again once the reload ends, if still attached.
                trimButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onFinally() {
            if (isAdded()) {
                // Hides the toolbar spinner whether or not the reload found a pending save.
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    private class SaveFitnessSessionTask extends ExecutorTask<Void, Void, Void> {

        @Override
        protected Void onExecute(Void... voids) {
            // Sets the current fitness session's privacy from the model and saves it, then
            // rebuilds the server-version template and saves it, applying the post privacy only
            // when the mismatch dialog chose update. API errors are only printed.
            UacfFitnessSessionPrivacyPolicy privacyPolicy = GymWorkoutTemplateModelManager
                    .convertPrivacyToFitnessSessionPrivacy(model.privacy);

            try {
                String fitnessSessionId = gymWorkoutTemplateModelManager.getFitnessSessionBuilder().getId();
                UacfFitnessSession uacfFitnessSession = fitnessSessionServiceSdk.getFitnessSession(fitnessSessionId);
                if (uacfFitnessSession != null) {
                    uacfFitnessSession.setPrivacyLevel(privacyPolicy.toString());
                    fitnessSessionServiceSdk.saveFitnessSession(uacfFitnessSession);
                }

                UacfFitnessSessionTemplateBuilder uacfFitnessSessionTemplateBuilder = new UacfFitnessSessionTemplateBuilder().init(gymWorkoutTemplateModelManager.getServerVersionFitnessSessionTemplate(), true);

                if (updatePrivacy) {
                    uacfFitnessSessionTemplateBuilder.setPrivacyLevel(privacyPolicy);
                }

                fitnessSessionServiceSdk.saveFitnessSessionTemplate(uacfFitnessSessionTemplateBuilder.build());
            } catch (UacfApiException e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    private class PrivacyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PrivacyDialog privacyDialog = privacyDialogProvider.get();
            // Maps the dialog choice to a privacy level and refreshes the buttons; in the gym flow
            // the next updateWorkout resets it.
            privacyDialog.setListener(p -> {
                switch (p) {
                    case PUBLIC:
                        model.privacy = Privacy.Level.PUBLIC;
                        break;
                    case FRIENDS:
                        model.privacy = Privacy.Level.FRIENDS;
                        break;
                    case PRIVATE:
                        model.privacy = Privacy.Level.PRIVATE;
                        break;
                }
                updatePrivacyButtons();
            });
            privacyDialog.show(getFragmentManager(), "PrivacyDialog");
        }
    }

    /**
     * Everything a view needs to know to display itself.
     */
    public static class Model implements Parcelable {

        private User user; // user doing an editing
        private PendingWorkout pendingWorkout;
        private Workout workout; // actual workout
        private ActivityType activityType; // Activity type
        private String userRouteName; // user-entered name of route
        public String workoutName; // full title of the workout
        public String notes;
        public Privacy.Level privacy;
        public int caloriesBurned;
        /**
         * True until the name watcher sees a change; saveWorkout passes it to both the builder and
         * the stored info.
         */
        public boolean hasDefaultName;

        public Model() {
            // no-op
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here must match Model(Parcel): a zero byte sits after activityType, and
            // the pending workout and privacy are written as serializables.
            dest.writeParcelable(this.user, flags);
            dest.writeSerializable(this.pendingWorkout);
            dest.writeParcelable(this.workout, flags);
            dest.writeParcelable(this.activityType, flags);
            dest.writeByte((byte) (0));
            dest.writeString(this.userRouteName);
            dest.writeString(this.workoutName);
            dest.writeString(this.notes);
            dest.writeSerializable(privacy);
            dest.writeInt(caloriesBurned);
            dest.writeByte(hasDefaultName ? (byte)1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        private Model(Parcel in) {
            this.user = in.readParcelable(User.class.getClassLoader());
            this.pendingWorkout = (PendingWorkout) in.readSerializable();
            this.workout = in.readParcelable(Workout.class.getClassLoader());
            this.activityType = in.readParcelable(ActivityType.class.getClassLoader());
            // Reads and discards the byte written after activityType so the following fields stay
            // aligned.
            in.readByte();
            this.userRouteName = in.readString();
            this.workoutName = in.readString();
            this.notes = in.readString();
            this.privacy = (Privacy.Level) in.readSerializable();
            this.caloriesBurned = in.readInt();
            // Any non-zero byte restores as true, matching the 1 or 0 written by writeToParcel.
            this.hasDefaultName = in.readByte() != 0;
        }

        public static final Creator<Model> CREATOR = new Creator<Model>() {
            @Override
            public Model createFromParcel(Parcel source) {
                return new Model(source);
            }

            @Override
            public Model[] newArray(int size) {
                return new Model[size];
            }
        };
    }

    @Override
    public String getAnalyticsKey() {
        return "record_finish";
    }

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }
}
