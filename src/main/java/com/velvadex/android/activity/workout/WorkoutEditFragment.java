/*
 * Screen that logs a new manual workout or edits an existing one, keeping everything it edits in
 * one WorkoutInfo held by the nested Model. That WorkoutInfo is taken out of
 * workoutInfoMemoryCache under the argument key; if none comes back, MyCreateNewWorkoutInfoTask
 * builds one with defaults. A completed activity-type fetch or that task then lays out the rows
 * for the type's group and copies the model into them. Text watchers and dialog listeners write
 * edits back into the model, and several derive pace, speed, distance, calories and the default
 * name from one another unless the user has set that value. Saving wraps the model in a ready
 * PendingWorkout for the pending workout manager, whose callback caches the result and navigates;
 * deleting goes through the workout manager after a confirmation dialog.
 */
package com.velvadex.android.activity.workout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.util.ArrayUtils;
import com.velvadex.android.R;
import com.velvadex.android.activity.WebViewFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.components.CollapsibleLayout;
import com.velvadex.android.activity.components.EditTextWithLabel;
import com.velvadex.android.activity.components.TextWithLabel;
import com.velvadex.android.activity.dialog.DurationDialog;
import com.velvadex.android.activity.dialog.PaceDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.TimeDialog;
import com.velvadex.android.activity.feed.ActivityFeedFragment;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.ads.AdType;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.velvadex.android.workout.WorkoutDetailFragment;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

public class WorkoutEditFragment extends BaseFragment
{
    private static final String MODEL_KEY = "workoutEditModel";
    /**
     * Tag that updateWorkoutName puts on the name field to mark the current name as generated, as
     * opposed to typed; NameOnChangeListener reads the tag on the next change and then clears it.
     */
    private static final String NON_USER_TAG = "nonUser";
    public static final String ACTIVITY_TYPE_KEY = "activityType";
    /**
     * Holds a WorkoutInfo cache key in two places: as an argument, read and removed from
     * workoutInfoMemoryCache when the view is built, and as the result extra that onSuccess fills
     * with the key of the saved copy.
     */
    public static final String WORKOUT_INFO_KEY = "workoutInfo";
    /**
     * When true in the arguments, a successful save shows the GPS help dialog before the screen
     * closes, instead of the usual navigation.
     */
    public static final String LEARN_BAD_GPS_KEY = "learnBadGps";
    /**
     * When true, a successful new save opens the activity feed instead of the workout detail
     * screen, and the screen is not finished afterwards.
     */
    public static final String IS_HOME = "isHome";
    /**
     * Training plan session arguments, written by the five-argument createArgs and read in
     * onCreateSafe; a non-empty href also locks the date and activity type rows.
     */
    public static final String ARG_SESSION_HREF = "sessionHref";
    public static final String ARG_SESSION_ACTIVITY_TYPE = "ARG_SESSION_ACTIVITY_TYPE";
    public static final String ARG_SESSION_DURATION = "ARG_SESSION_DURATION";
    public static final String ARG_SESSION_DISTANCE = "ARG_SESSION_DISTANCE";
    public static final String ARG_SESSION_SELECTED_DATE = "ARG_SESSION_SELECTED_DATE";

    /**
     * Request codes matched in onActivityResultSafe; REQUEST_CODE_BUILD_NEW_ROUTINE below is
     * matched in the same switch, so all three must stay distinct.
     */
    private static final int REQUEST_WORKOUT_ACTIVITY = 1;
    private static final int REQUEST_ROUTE = 2;

    private LinearLayout workoutInfo;
    private LinearLayout basicStatsView;
    private LinearLayout moreStatsView;
    private CollapsibleLayout moreStatsPanel;
    private EditTextWithLabel workoutName;
    private TextWithLabel workoutDate;
    private TextWithLabel workoutRoute;
    private TextView workoutPrivacy;
    private TextWithLabel workoutType;
    private EditTextWithLabel workoutDistance;
    private TextWithLabel workoutDuration;
    private EditTextWithLabel workoutCalories;
    private EditTextWithLabel workoutHeartRate;
    private EditTextWithLabel workoutNotes;
    private TextWithLabel workoutPace;
    private EditTextWithLabel workoutSpeed;
    private EditTextWithLabel workoutPower;
    private EditTextWithLabel workoutCadence;
    private EditTextWithLabel workoutRepetitions;
    private EditTextWithLabel workoutWeight;
    private EditTextWithLabel workoutPoolLength;
    private TextWithLabel workoutStartTime;
    private MeasurementSystem measurementSystem;
    /**
     * Let updatedWorkoutInfoViews copy the session distance and duration into the model the first
     * time only, so later refreshes don't overwrite values the user has changed since.
     */
    private boolean modelDistanceSet = false;
    private boolean modelDurationSet = false;
    private Double sessionDistance;
    private Integer sessionDuration;
    private TrainingPlanSessionRef sessionRef;
    /**
     * Filled in later by MyFetchSessionCallback and null until then or when nothing is found;
     * onSuccess uses it to decide whether this save belongs to a training plan session.
     */
    private TrainingPlanSession session;
    private ActivityType sessionActivityType;
    private Calendar sessionSelectedDate;
    private LinearLayout gymWorkoutEntryPointView;

    /**
     * Set true when a confirmed delete starts and back to false if it fails; while it is true the
     * save and delete menu actions do nothing, and updateMenuItems hides them.
     */
    private boolean inProgress;
    /**
     * Non-null while the task that builds a new WorkoutInfo may still be running; onStopSafe
     * cancels it and clears the field, so a recreated view can start a fresh task.
     */
    private MyCreateNewWorkoutInfoTask createNewWorkoutInfoTask;

    private MenuItem saveMenuItem;
    private MenuItem deleteMenuItem;

    /**
     * Replaced by a new Model on every onCreateViewSafe call, which also resets all the override
     * flags.
     */
    private Model model;

    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @ForApplication @Inject ActivityTypeManager activityTypeManager;
    @Inject PendingWorkoutManager pendingWorkoutManager;
    @Inject ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;
    @Inject WorkoutMemoryCache workoutMemoryCache;
    @Inject WorkoutInfoMemoryCache workoutInfoMemoryCache;
    @Inject WorkoutConverter workoutConverter;
    @Inject RecordSettingsStorage recordSettingsStorage;
    @Inject Provider<PrivacyDialog> privacyDialogProvider;
    @Inject MmfSystemTime mmfSystemTime;
    @Inject RolloutManager rolloutManager;
    @Inject CalorieCalculator calorieCalculator;
    @ForApplication @Inject WorkoutManager workoutManager;
    @ForApplication @Inject TrainingPlanSessionManager tpSessionManager;
    @ForApplication @Inject UserManager userManager;
    @Inject DistanceFormat distanceFormat;
    @Inject PaceSpeedFormat paceSpeedFormat;
    @Inject DurationFormat durationFormat;
    @Inject WorkoutNameFormat workoutNameFormat;
    @Inject WeightFormat weightFormat;
    @Inject SHealthSyncManager sHealthSyncManager;

    /**
     * Read in onCreateViewSafe; supplies the measurement system, the user id for new and saved
     * workouts, and the default privacy level.
     */
    private User currentUser;

    private static final int REQUEST_CODE_BUILD_NEW_ROUTINE = 1001;

    // Root activity type ids for which the gym workout prompt is shown
    private static final String [] GYM_WORKOUTS_ACTIVITIES = { "12", "14", "18" };

    /**
     * Empty arguments: with no cache key, onCreateViewSafe starts the task that builds a new
     * workout with default values.
     */
    public static Bundle createArgs()
    {
        Bundle args = new Bundle();
        return args;
    }

    /**
     * Arguments for logging a training plan session. Distance, duration and date are stored as
     * Serializable so that null values pass through; onCreateSafe casts them back to Double,
     * Integer and Calendar, so callers must pass exactly those types.
     */
    public static Bundle createArgs(String href, ActivityType sessionActivityType, Double sessionDistance, Integer sessionDuration, Calendar sessionSelectedDate)
    {
        Bundle args = new Bundle();
        args.putString(ARG_SESSION_HREF, href);
        args.putParcelable(ARG_SESSION_ACTIVITY_TYPE, sessionActivityType);
        args.putSerializable(ARG_SESSION_DISTANCE, sessionDistance);
        args.putSerializable(ARG_SESSION_DURATION, sessionDuration);
        args.putSerializable(ARG_SESSION_SELECTED_DATE, sessionSelectedDate);
        return args;
    }

    /**
     * Arguments for a new workout whose successful save opens the activity feed rather than the
     * detail screen.
     */
    public static Bundle createArgs(boolean isHome)
    {
        Bundle args = new Bundle();
        args.putBoolean(IS_HOME, isHome);
        return  args;
    }

    /**
     * Arguments for editing a workout held in workoutInfoMemoryCache; workoutId is used as the
     * cache key, not as a server id. A null key is left out, so the screen builds a new workout.
     * learnMoreBadGps makes a successful save show the GPS help prompt.
     */
    public static Bundle createArgs(String workoutId, ActivityType activityType, boolean learnMoreBadGps)
    {
        Bundle args = new Bundle();

        if (workoutId != null)
        {
            args.putString(WORKOUT_INFO_KEY, workoutId);
        }
        args.putParcelable(ACTIVITY_TYPE_KEY, activityType);
        args.putBoolean(LEARN_BAD_GPS_KEY, learnMoreBadGps);
        return args;
    }


    @Override
    protected void inject()
    {
        getFragmentComponent().inject(this);
    }

    /**
     * Stores whatever session the fetch delivers; the exception argument is not inspected, so a
     * failed fetch leaves the field as the result gives it.
     */
    private class MyFetchSessionCallback implements FetchCallback<TrainingPlanSession>
    {
        @Override
        public void onFetched(TrainingPlanSession trainingPlanSession, UaException e)
        {
            session = trainingPlanSession;
        }
    }

    /**
     * Reads the session arguments once per fragment creation. The session itself is looked up with
     * the cache-only policy that ignores max age, and arrives later through
     * MyFetchSessionCallback.
     */
    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        if(getArguments() != null)
        {
            String href = getArguments().getString(ARG_SESSION_HREF);

            if (href != null && href.length() > 0)
            {
                // The ref id is the id parsed out of the href, turned into a string; the href
                // itself is kept so onSuccess can store it in TrainingPlanSettings.
                sessionRef = new TrainingPlanSessionRef(String.valueOf(TrainingPlanUtil.parseHrefId(href)), href);
                tpSessionManager.fetchTrainingPlanSession(sessionRef, CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE, new MyFetchSessionCallback());
            }

            sessionActivityType = getArguments().getParcelable(ARG_SESSION_ACTIVITY_TYPE);
            sessionDuration = (Integer) getArguments().getSerializable(ARG_SESSION_DURATION);
            sessionDistance = (Double) getArguments().getSerializable(ARG_SESSION_DISTANCE);
            sessionSelectedDate = (Calendar) getArguments().getSerializable(ARG_SESSION_SELECTED_DATE);
        }
    }

    /**
     * Also used as the ads placement key in onResumeSafe.
     */
    @Override
    public String getAnalyticsKey()
    {
        return "workout_create_or_edit";
    }

    /**
     * Reads model, so it only gives a meaningful answer after onCreateViewSafe has built it.
     */
    @Override
    protected boolean showNotificationsMenuIcon()
    {
        return model.isCreateNew;
    }

    /**
     * Builds the model and every field widget but adds no field rows itself: rows appear only when
     * MyCreateNewWorkoutInfoTask.onPostExecute or MyFetchActivityTypeCallback calls
     * setupButtonsByActivityType and updatedWorkoutInfoViews. The display measurement system read
     * here decides the units in the weight and distance watchers.
     */
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final FragmentActivity activity = getActivity();
        final View v = inflater.inflate(R.layout.workout_edit, container, false);
        workoutInfo = (LinearLayout) v.findViewById(R.id.workoutInfo);
        basicStatsView = (LinearLayout) v.findViewById(R.id.basicInfo);
        moreStatsView = (LinearLayout) v.findViewById(R.id.moreStats);
        moreStatsPanel = (CollapsibleLayout) v.findViewById(R.id.moreStatsView);
        currentUser = userManager.getCurrentUser();
        measurementSystem= currentUser.getDisplayMeasurementSystem();

        // Container for the gym routine prompt; showGymWkosCTA switches it between visible and
        // gone.
        gymWorkoutEntryPointView = (LinearLayout) v.findViewById(R.id.entry_point_Log_legacy_container);
        v.findViewById(R.id.get_started_btn).setOnClickListener((View clickedView)-> {
            onCtaClicked(clickedView);
        });

        model = new Model();
        String workoutKey = null;
        Bundle arguments = getArguments();
        if(arguments != null)
        {
            workoutKey = arguments.getString(WORKOUT_INFO_KEY);
            if (workoutKey != null)
            {
                // remove, not get, so the cached entry is used up here; if remove yields null,
                // workoutInfo stays null and the code below falls through to building a new
                // workout.
                model.workoutInfo = workoutInfoMemoryCache.remove(workoutKey);
            }
            model.isLearnBadGps = arguments.getBoolean(LEARN_BAD_GPS_KEY, false);
            model.activityType = arguments.getParcelable(ACTIVITY_TYPE_KEY);
            model.isHome = arguments.getBoolean(IS_HOME, false);
        }

        if (model.workoutInfo != null)
        {
            // keep track of the original name
            model.workoutNameOriginal = model.workoutInfo.getName();
            
            // check to see if a workout name has been given to the workout
            if ((model.workoutInfo.isDefaultName() != null) && model.workoutInfo.isDefaultName())
            {
                // if this is an default activity type name, let it change accordingly
                model.workoutInfo.setName(workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo));
            }

            // A WorkoutInfo with no server workout id has not been uploaded yet, so it counts as a
            // create: the title reads log workout and the delete action stays hidden.
            model.isCreateNew = (model.workoutInfo.getWorkoutId() == null);
        }
        else // there is no workout info, so must be new
        {
            // The null check means that a task which is still pending is not started a second
            // time.
            if (createNewWorkoutInfoTask == null)
            {
                createNewWorkoutInfoTask = new MyCreateNewWorkoutInfoTask();
                createNewWorkoutInfoTask.execute();
            }

            model.isCreateNew = true;
        }

        if (model.isCreateNew)
        {
            getHostActivity().setContentTitle(R.string.logWorkout);
        }
        else
        {
            getHostActivity().setContentTitle(R.string.editWorkout);
        }

        setHasOptionsMenu(true);

        workoutName = new EditTextWithLabel(activity,
                R.string.name,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                new NameOnChangeListener());

        // Selecting all on focus lets a typed name replace the generated one in a single step.
        workoutName.getValue().setSelectAllOnFocus(true);
        workoutName.setValueText(model.workoutInfo.getName());

        workoutDate = new TextWithLabel(activity, R.string.date, new DateOnClickListener());
        workoutType = new TextWithLabel(activity, R.string.type, new ActivityTypeOnClickListener());
        workoutRoute = new TextWithLabel(activity, R.string.selectRoute, new RouteOnClickListener());
        workoutPrivacy = (TextView) v.findViewById(R.id.workoutPrivacy);

        LinearLayout privacyRowView = (LinearLayout) v.findViewById(R.id.privacyRow);
        privacyRowView.setOnClickListener(new PrivacyOnClickListener());
        workoutDistance = new EditTextWithLabel(activity,
                R.string.distance,
                InputType.TYPE_NUMBER_FLAG_DECIMAL,
                new DistanceOnChangeListener());
        workoutDuration = new TextWithLabel(activity, R.string.duration, new DurationOnClickListener());
        workoutCalories = new EditTextWithLabel(activity,
                R.string.calories,
                InputType.TYPE_CLASS_NUMBER,
                new CalorieTextWatcher());

        // Touching the calories field marks calories as user-set, which stops autoCompleteCalories
        // from overwriting them; typing through CalorieTextWatcher alone does not set that flag.
        workoutCalories.setOnViewTouchListener(new CaloriesOnTouchListener());

        workoutHeartRate = new EditTextWithLabel(activity,
                R.string.heartrate,
                InputType.TYPE_CLASS_NUMBER,
                new HeartRateOnChangeListener());
        workoutNotes = new EditTextWithLabel(activity,
                R.string.notes,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                new NotesOnChangeListener());
        workoutPace = new TextWithLabel(activity, R.string.pace, new PaceOnClickListener());
        workoutSpeed = new EditTextWithLabel(activity,
                R.string.speed,
                InputType.TYPE_NUMBER_FLAG_DECIMAL,
                new SpeedOnChangeListener());
        workoutRepetitions = new EditTextWithLabel(activity,
                R.string.repetitions,
                InputType.TYPE_CLASS_NUMBER,
                new RepetitionsOnChangeListener());
        workoutPower = new EditTextWithLabel(activity,
                R.string.power,
                InputType.TYPE_CLASS_NUMBER,
                new PowerOnClickListener());
        workoutCadence = new EditTextWithLabel(activity,
                R.string.bikeCadence,
                InputType.TYPE_CLASS_NUMBER,
                new CadenceOnChangeListener());
        workoutWeight = new EditTextWithLabel(activity,
                R.string.weight,
                InputType.TYPE_NUMBER_FLAG_DECIMAL,
                new WeightOnChangeListener());
        workoutPoolLength = new EditTextWithLabel(activity,
                R.string.poolLength,
                InputType.TYPE_CLASS_NUMBER,
                new PoolLengthOnChangeListener());
        workoutStartTime = new TextWithLabel(activity, R.string.startTime, new StartTimeOnClickListener());

        // For a workout that already has an activity type id, the type is fetched by id, and the
        // callback lays out and fills the rows; without an id this path neither fetches nor lays
        // out.
        if (model.workoutInfo != null && model.workoutInfo.getActivityTypeId() != null)
        {
            ActivityTypeRef ref = ActivityTypeRef.getBuilder().setActivityTypeId(model.workoutInfo.getActivityTypeId()).build();
            activityTypeManager.fetchActivityType(ref, new MyFetchActivityTypeCallback());
        }

        return v;
    }

    /**
     * Re-evaluates the gym prompt on every resume, which also sends the prompt-displayed analytics
     * event each time; model.activityType may still be null here, which hides the prompt.
     */
    @Override
    public void onResumeSafe()
    {
        getHostActivity().setAds(getAnalyticsKey(), null);
        showGymWkosCTA(model.activityType);
    }

    /**
     * Cancelling on stop keeps a pending creation task from calling back into a stopped screen;
     * clearing the field lets onCreateViewSafe start a new one if the view is rebuilt without
     * workout info.
     */
    @Override
    public void onStopSafe()
    {
        if (createNewWorkoutInfoTask != null)
        {
            createNewWorkoutInfoTask.cancel();
            createNewWorkoutInfoTask = null;
        }
    }

    /**
     * Adds the delete item and then the save item, both always shown as icons, with the ids 64009
     * and 64008 that onOptionsItemSelectedSafe switches on; their visibility is then set from the
     * current state.
     */
    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater)
    {
        deleteMenuItem = menu.add(Menu.NONE, 64009, 1, R.string.save);
        MenuItemIconCompat.setIcon(getContext(), deleteMenuItem, R.drawable.trash_icn_blk);
        MenuItemCompat.setShowAsAction(deleteMenuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);

        saveMenuItem = menu.add(Menu.NONE, 64008, 1, R.string.save);
        MenuItemIconCompat.setIcon(getContext(), saveMenuItem, R.drawable.checkmark);
        MenuItemCompat.setShowAsAction(saveMenuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);

        updateMenuItems();
    }

    /**
     * Both ids count as handled even when ignored during inProgress, so the press is never passed
     * on to the host.
     */
    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item)
    {
        switch (item.getItemId())
        {
            case 64008:
                if (!inProgress)
                {
                    saveWorkout();
                }
                return true;

            case 64009:
                if (!inProgress)
                {
                    deleteWorkout();
                }
                return true;
        }

        return false;
    }

    /**
     * This code calls it only from onCreateOptionsMenuSafe, so later changes to inProgress or to
     * the model show up in the menu only when the menu is created again.
     */
    private void updateMenuItems()
    {
        // Hide the save button if in-progress
        saveMenuItem.setVisible(!inProgress && model.workoutInfo != null);

        // Hide the delete button if in-progress, or if creating a new workout
        deleteMenuItem.setVisible(!inProgress && !model.isCreateNew);
    }

    /**
     * Gives the workout a manual local id if it has none, settles the default-name flag and queues
     * a ready PendingWorkout with MANUAL source and no photo; the toolbar spinner stays on until
     * MyCreatePendingWorkoutCallback answers. The localized name is worked out first so both
     * branches compare against the same value.
     */
    private void saveWorkout()
    {
        if (model.workoutInfo.getLocalId() == null)
        {
            // This local id is what onSuccess uses as the feed ref and the detail key for a new
            // workout.
            model.workoutInfo.setLocalId(PendingWorkoutManager.createManualLocalId());
        }

        // check to see if it's a user-given workout name
        String localizedWorkoutName = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo);
        // Example: a name cleared to empty is replaced by the localized default and flagged
        // default; a typed name that happens to equal that default is flagged default too, so
        // onCreateViewSafe regenerates it on a later edit.
        if (model.workoutInfo.getName().isEmpty())
        {
            model.workoutInfo.setDefaultName(true);
            model.workoutInfo.setName(localizedWorkoutName);
        }
        // otherwise it is a default name only if it still matches the localized default name
        else
        {
            model.workoutInfo.setDefaultName(localizedWorkoutName.equals(model.workoutInfo.getName()));
        }

        // create new PendingWorkout
        PendingWorkout pendingWorkout = new PendingWorkout();
        pendingWorkout.setWorkoutInfo(model.workoutInfo);
        pendingWorkout.setUserId(currentUser.getId());
        pendingWorkout.setPhotoInfo(null);
        pendingWorkout.setSource(PendingWorkoutSource.MANUAL);
        pendingWorkout.setFatalError(false);
        pendingWorkout.setReady(true);

        getHostActivity().showToolbarLoadingSpinner(true);
        pendingWorkoutManager.createPendingWorkout(pendingWorkout, model.workoutInfo, new MyCreatePendingWorkoutCallback());
    }

    /**
     * Rebuilds the three containers from nothing for the current activity type group. Clearing
     * them first matters because a view can have only one parent, and rows move between containers
     * from one group to another, for example distance, which sits in basic stats for runs and in
     * more stats for swims. Name, date, type and notes are always added.
     */
    private void setupButtonsByActivityType(boolean autoCompleteSpeed)
    {
        WorkoutActivityTypeGroup workoutActivityTypeGroup = getWorkoutActivityTypeGroup();

        // remove all the views
        workoutInfo.removeAllViews();
        basicStatsView.removeAllViews();
        moreStatsView.removeAllViews();

        // add the sections that should always show
        workoutInfo.addView(workoutName.getView());
        workoutInfo.addView(workoutDate.getView());
        workoutInfo.addView(workoutType.getView());
        workoutInfo.addView(workoutNotes.getView());
        
        // There is no default branch: a group value not listed here gets only the four common
        // rows, and the more-stats panel keeps its previous visibility.
        switch (workoutActivityTypeGroup)
        {
            case NONE:
            case INDOOR_RUN:
            case RUN:
            case WALK:
                moreStatsPanel.setVisibility(View.VISIBLE);
                workoutInfo.addView(workoutRoute.getView());
                basicStatsView.addView(workoutDistance.getView());
                basicStatsView.addView(workoutDuration.getView());
                moreStatsView.addView(workoutCalories.getView());
                moreStatsView.addView(workoutHeartRate.getView());
                moreStatsView.addView(workoutPace.getView());
                moreStatsView.addView(workoutSpeed.getView());
                // The repetitions row is shared and relabelled per group: laps for running,
                // walking and swimming, repetitions for weights.
                workoutRepetitions.setHint(R.string.laps);
                moreStatsView.addView(workoutRepetitions.getView());
                moreStatsView.addView(workoutStartTime.getView());
                break;

            case BIKE:
                moreStatsPanel.setVisibility(View.VISIBLE);
                workoutInfo.addView(workoutRoute.getView());
                basicStatsView.addView(workoutDistance.getView());
                basicStatsView.addView(workoutDuration.getView());
                moreStatsView.addView(workoutCalories.getView());
                moreStatsView.addView(workoutHeartRate.getView());
                moreStatsView.addView(workoutPace.getView());
                moreStatsView.addView(workoutSpeed.getView());
                moreStatsView.addView(workoutCadence.getView());
                moreStatsView.addView(workoutPower.getView());
                moreStatsView.addView(workoutStartTime.getView());
                break;

            case SWIM:
                moreStatsPanel.setVisibility(View.VISIBLE);
                basicStatsView.addView(workoutDuration.getView());
                workoutRepetitions.setHint(R.string.laps);
                basicStatsView.addView(workoutRepetitions.getView());
                basicStatsView.addView(workoutPoolLength.getView());
                moreStatsView.addView(workoutCalories.getView());
                moreStatsView.addView(workoutHeartRate.getView());
                moreStatsView.addView(workoutDistance.getView());
                moreStatsView.addView(workoutStartTime.getView());
                break;

            case WEIGHT:
                // WEIGHT is the only group that hides the collapsible panel, so all its rows go
                // into basic stats.
                moreStatsPanel.setVisibility(View.GONE);
                basicStatsView.addView(workoutDuration.getView());
                basicStatsView.addView(workoutWeight.getView());
                workoutRepetitions.setHint(R.string.repetitions);
                basicStatsView.addView(workoutRepetitions.getView());
                basicStatsView.addView(workoutHeartRate.getView());
                break;

            case AEROBICS:
                moreStatsPanel.setVisibility(View.VISIBLE);
                basicStatsView.addView(workoutDuration.getView());
                basicStatsView.addView(workoutCalories.getView());
                moreStatsView.addView(workoutHeartRate.getView());
                moreStatsView.addView(workoutStartTime.getView());
                break;
        }
    }

    /**
     * Falls back to NONE when no activity type is known yet or the helper returns no group, so the
     * run-style layout is the default.
     */
    private WorkoutActivityTypeGroup getWorkoutActivityTypeGroup()
    {
        WorkoutActivityTypeGroup workoutActivityTypeGroup = WorkoutActivityTypeGroup.NONE;
        if (model.activityType != null)
        {
            WorkoutActivityTypeGroup groupFromId = activityTypeManagerHelper.getActivityTypeGroup(model.activityType);
            if (groupFromId != null)
            {
                workoutActivityTypeGroup = groupFromId;
            }
        }

        return workoutActivityTypeGroup;
    }

    /**
     * isAdded skips updates once the fragment has left its activity; a null distance leaves the
     * field's text and unit as they were.
     */
    private void updateWorkoutDistanceViews()
    {
        if (model.workoutInfo != null && isAdded())
        {
            if (model.workoutInfo.getDistanceMeters() != null)
            {
                workoutDistance.setValueText(distanceFormat.format(model.workoutInfo.getDistanceMeters()));
                workoutDistance.setUnitText(distanceFormat.getUnits());
            }
        }
    }

    /**
     * A view variable was set from the model, so update views accordingly
     */
    private void updatedWorkoutInfoViews()
    {
        // Besides refreshing the views, this writes to the model: a session activity type is
        // forced in on every call, session distance and duration only on the first call, and a
        // session date sets the start time and renames the workout. Because many handlers call it,
        // a session-launched screen keeps its type and date fixed.
        if (model.workoutInfo != null && isAdded())
        {
            if (sessionActivityType != null)
            {
                model.activityType = sessionActivityType;
                model.workoutInfo.setActivityTypeId(sessionActivityType.getRef().getId());
            }

            if (sessionDistance != null && modelDistanceSet == false)
            {
                model.workoutInfo.setDistanceMeters(sessionDistance);
                modelDistanceSet = true;
            }

            if (sessionDuration != null && modelDurationSet == false)
            {
                model.workoutInfo.setTimeTaken(sessionDuration);
                modelDurationSet = true;
            }

            // The shown date and start time come from the first value present: session date, start
            // time, local create date, server create date, and otherwise the current time.
            DateTime dateTime;
            if (sessionSelectedDate != null)
            {
                dateTime = new DateTime(sessionSelectedDate.getTimeInMillis());
                model.workoutInfo.setStartDateTime(dateTime.getTime());

                String name = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo, model.activityType);
                model.workoutInfo.setName(name);
            }
            else if (model.workoutInfo.getStartDateTime() != null)
            {
                dateTime = new DateTime(model.workoutInfo.getStartDateTime());
            }
            else if (model.workoutInfo.getCreateDate() != null)
            {
                dateTime = new DateTime(model.workoutInfo.getCreateDate());
            }
            else if (model.workoutInfo.getServerCreateDate() != null)
            {
                 dateTime = new DateTime(model.workoutInfo.getServerCreateDate());
            }
            else
            {
                dateTime = new DateTime();
            }

            // A null or empty name leaves the field's text untouched.
            if (model.workoutInfo.getName() != null && !model.workoutInfo.getName().isEmpty())
            {
                workoutName.setValueText(model.workoutInfo.getName());
            }

            workoutDate.setValueText(dateTime.getDisplayDate(getContext()));

            if (model.activityType != null)
            {
                workoutType.setValueText(activityTypeManagerHelper.getNameLocale(model.activityType));
            }

            if (model.workoutInfo.getRouteName() != null)
            {
                workoutRoute.setValueText(model.workoutInfo.getRouteName());
            }
            else
            {
                workoutRoute.setValueText(getString(R.string.none));
            }

            // Needs a privacy value in the model; a new workout gets the user's default from
            // MyCreateNewWorkoutInfoTask, and the privacy dialog can set one too.
            workoutPrivacy.setText(model.workoutInfo.getPrivacy().getStringId());

            if (model.workoutInfo.getDistanceMeters() != null)
            {
                workoutDistance.setValueText(distanceFormat.format(model.workoutInfo.getDistanceMeters()));
            }

            // We just want the units to be said, don't need value
            workoutDistance.setUnitText(distanceFormat.getUnits());

            if (model.workoutInfo.getTimeTaken() != null)
            {
                workoutDuration.setValueText(durationFormat.formatShort(model.workoutInfo.getTimeTaken()));
            }
            else
            {
                workoutDuration.setValueText(durationFormat.formatShort(0));
            }

            if (model.workoutInfo.getCaloriesBurned() != null)
            {
                workoutCalories.setValueText(model.workoutInfo.getCaloriesBurned().toString());
            }

            if (model.workoutInfo.getAvgHr() != null)
            {
                workoutHeartRate.setValueText(model.workoutInfo.getAvgHr().toString());
            }

            // We just want the units to be said, don't need value
            workoutHeartRate.setUnitText(getString(R.string.beatsPerMinute));

            // avgPace is stored in minutes per mile and changed to seconds per meter, the unit the
            // formatter takes; when no pace is stored a zero pace is shown.
            if (model.workoutInfo.getAvgPace() != null)
            {
                double secondsPerMeter = Utils.minPerMileToSecondsPerMeter(model.workoutInfo.getAvgPace().floatValue());
                workoutPace.setValueText(paceSpeedFormat.formatPace(secondsPerMeter, true));
            }
            else
            {
                workoutPace.setValueText(paceSpeedFormat.formatPace(0, true));
            }

            // avgSpeed is stored in miles per hour and also goes through seconds per meter before
            // formatting; with no speed the text is left unchanged and only the unit is set.
            if (model.workoutInfo.getAvgSpeed() != null)
            {
                double secondsPerMeter = Utils.milesPerHourToSecondsPerMeter(model.workoutInfo.getAvgSpeed().floatValue());
                workoutSpeed.setValueText(paceSpeedFormat.formatSpeed(secondsPerMeter, true));
            }
            // We just want the units to be said, don't need value
            workoutSpeed.setUnitText(paceSpeedFormat.getSpeedUnits());

            if (model.workoutInfo.getNotes() != null)
            {
                workoutNotes.setValueText(model.workoutInfo.getNotes());
            }

            if (model.workoutInfo.getRepetitions() != null)
            {
                workoutRepetitions.setValueText(model.workoutInfo.getRepetitions().toString());
            }

            if (model.workoutInfo.getAvgPower() != null)
            {
                workoutPower.setValueText(model.workoutInfo.getAvgPower().toString());
            }

            if (model.workoutInfo.getAvgCadence() != null)
            {
                workoutCadence.setValueText(model.workoutInfo.getAvgCadence().toString());
            }

            // Weight is stored in pounds and handed to weightFormat in kilograms; the unit label
            // comes from weightFormat as well.
            if (model.workoutInfo.getWeightLbs() != null)
            {
                double weightKg = Utils.lbsToKilos(model.workoutInfo.getWeightLbs());
                String value = weightFormat.getWeight(weightKg);
                workoutWeight.setValueText(value);
            }
            // We just want the units to be said, don't need value
            workoutWeight.setUnitText(weightFormat.getUnits());

            // Pool length lives only in the Model, not in WorkoutInfo, and is always labelled in
            // meters.
            if (model.poolLength != null)
            {
                workoutPoolLength.setValueText(model.poolLength.toString());
            }
            // We just want the units to be said, don't need value
            workoutPoolLength.setUnitText(getString(R.string.meter));

            workoutStartTime.setValueText(dateTime.getLocaleTime(getContext()));
        }
    }

    /**
     * Needs the user, an activity type and a duration, while distance may be null. The calculated
     * value goes into both the model and the field, and stops being filled in once the user has
     * touched the calories field.
     */
    private void autoCompleteCalories()
    {
        // only auto calc if the calories have not been touched by the user
        if (!model.isCalorieUserOverride)
        {
            ActivityType activityType = model.activityType;
            Integer timeTaken = model.workoutInfo.getTimeTaken();
            if (currentUser != null && activityType != null && timeTaken != null)
            {
                Double distanceMeters = model.workoutInfo.getDistanceMeters() != null ? model.workoutInfo.getDistanceMeters() : null;
                Integer caloriesBurned = calorieCalculator.calculateCalories(distanceMeters, timeTaken, model.activityType);
                if (caloriesBurned != null)
                {
                    model.workoutInfo.setCaloriesBurned(caloriesBurned);
                    workoutCalories.getValue().setText(model.workoutInfo.getCaloriesBurned().toString());
                }
            }
        }
    }

    /**
     * Takes the pace in seconds per meter. The speed is stored in the model even when it is
     * infinite, but in that case the field is blanked rather than showing the formatted value.
     */
    private void autoCompleteSpeed(double secondsPerMeter)
    {
        // only auto calc if speed has not been touched by the user
        if (!model.isSpeedUserOverride)
        {
            // speed can be calculated at any time
            double speed = Utils.secondsPerMeterToMilesPerHour(secondsPerMeter);
            model.workoutInfo.setAvgSpeed(speed);

            // don't set if the speed is infinite, i.e. zero time speed
            if (Double.isInfinite(speed))
            {
                workoutSpeed.setValueText("");
            }
            else
            {
                workoutSpeed.setValueText(paceSpeedFormat.formatSpeed(secondsPerMeter, true));
            }
        }
    }

    /**
     * @param secondsPerMeter The pace in seconds per meter
     */
    private void autoCompletePace(double secondsPerMeter)
    {
        // only auto calc if pace has not been touched by the user
        if (!model.isPaceUserOverride)
        {
            // pace can be calculated at any time
            double minutesPerMile = Utils.secondsPerMeterToMinutesPerMile(secondsPerMeter);
            // The model keeps pace in minutes per mile, while the formatter is given the
            // seconds-per-meter value directly.
            model.workoutInfo.setAvgPace(minutesPerMile);
            workoutPace.setValueText(paceSpeedFormat.formatPace(secondsPerMeter, true));
        }
    }

    /**
     * Derives both from distance and duration, for example 1800 s over 5000 m gives 0.36 s/m. A
     * missing value or a zero distance leaves pace and speed unchanged. A zero duration gives 0
     * s/m, which still sets the pace but skips the speed.
     */
    private void autoCompleteSpeedPaceFromDistanceTime()
    {
        Double distanceMeters = model.workoutInfo.getDistanceMeters();
        Integer timeTaken = model.workoutInfo.getTimeTaken();

        // prevent divide by zero
        if (distanceMeters != null && timeTaken != null && distanceMeters != 0)
        {
            double secondsPerMeter = timeTaken / distanceMeters;
            autoCompletePace(secondsPerMeter);
            if (secondsPerMeter > 0)
            {
                autoCompleteSpeed(secondsPerMeter);
            }
        }
    }

    /**
     * Swim distance is pool length times laps, for example 25 m and 40 laps give 1000 m; this
     * stops once the user has typed a distance. The distance field is refreshed first, then pace,
     * speed and calories follow from the new distance.
     */
    private void autoCompleteDistanceFromPoolLengthAndLaps()
    {
        if (!model.isDistanceUserOverride && model.poolLength != null && model.workoutInfo.getRepetitions() != null)
        {
            model.workoutInfo.setDistanceMeters((double)(model.poolLength * model.workoutInfo.getRepetitions()));
            updateWorkoutDistanceViews();
            autoCompleteSpeedPaceFromDistanceTime();
            autoCompleteCalories();
        }
    }


    /**
     * Receives results from the activity type picker, the route picker and the routine builder,
     * each opened with this fragment as target.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case REQUEST_WORKOUT_ACTIVITY:
                if(resultCode == Activity.RESULT_OK)
                {
                    // The picked type comes back in this extra; nothing changes unless its id
                    // differs from the current type's id.
                    ActivityType tempActivity = data.getParcelableExtra("ActivityTypesFragment.selectedActivity");
                    if (model.workoutInfo != null && model.activityType != null && tempActivity != null)
                    {
                        if (!tempActivity.getRef().getId().equals(model.activityType.getRef().getId()))
                        {
                            // remember the default name for the old activity type, so a default name can be replaced
                            String workoutNameWithOldActivityType = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo, model.activityType);
                            // The old default name has to be built before model.activityType is
                            // replaced, otherwise the comparison below would use the new type.
                            model.activityType = tempActivity;
                            model.workoutInfo.setActivityTypeId(model.activityType.getRef().getId());

                            // change the entire workout name to be correct locale when activity type changes
                            if (model.workoutInfo.getName().equals(workoutNameWithOldActivityType) || (!model.isNameUserOverride))
                            {
                                String localizedWorkoutName = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo, model.activityType);
                                model.workoutInfo.setName(localizedWorkoutName);
                            }

                            // Order matters: the rows are rebuilt for the new group before the
                            // views are filled, calories are estimated again for the new type, the
                            // pick is stored as the preferred log type and the gym prompt is
                            // checked again.
                            setupButtonsByActivityType(true);
                            autoCompleteCalories();
                            updatedWorkoutInfoViews();
                            new SaveRecentActivityTask(tempActivity).execute();
                            showGymWkosCTA(tempActivity);
                        }
                    }
                }
                break;

            case REQUEST_ROUTE:
                if(resultCode == Activity.RESULT_OK)
                {
                    Bundle extras = data.getExtras();
                    Route selectedRoute = (Route) extras.get("route");
                    // The route's ref id must be a numeric string, since Long.valueOf parses it
                    // into the stored route id.
                    model.workoutInfo.setRouteId(Long.valueOf(selectedRoute.getRef().getId()));
                    model.workoutInfo.setRouteName(selectedRoute.getName());

                    // A route with no positive distance only sets the route id and name; distance,
                    // pace, speed, calories and the name stay as they were.
                    if (selectedRoute.getDistanceMeters() > 0)
                    {
                        Double distanceMeters = selectedRoute.getDistanceMeters();

                        // Overwrite distance with route info
                        model.workoutInfo.setDistanceMeters(distanceMeters);

                        // only update the name if the user hasn't set one
                        if(!model.isNameUserOverride)
                        {
                            String localizedWorkoutName = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo);
                            model.workoutInfo.setName(localizedWorkoutName);
                        }

                        autoCompleteSpeedPaceFromDistanceTime();
                        autoCompleteCalories();
                    }

                    // The views are filled before the rows are rebuilt here, the reverse of the
                    // activity type case.
                    updatedWorkoutInfoViews();
                    setupButtonsByActivityType(true);
                }
                break;
            // After a routine is built, the user's routine list is shown; this case then falls
            // through to default, which only breaks.
            case REQUEST_CODE_BUILD_NEW_ROUTINE:
                if (resultCode == Activity.RESULT_OK && getHostActivity() != null){
                    getHostActivity().show(WorkoutRoutinesFragment.class, WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.MY_ROUTINES));
                }
            default:
                    break;
        }
    }

    /**
     * Toggle CTA visibility
     * @param activityType
     */
    private void showGymWkosCTA(ActivityType activityType)
    {

        // The prompt shows only for new workouts whose root activity type id is listed in
        // GYM_WORKOUTS_ACTIVITIES; a missing type or root ref hides it.
        boolean isGymWorkout = (activityType != null && activityType.getRootRef() != null
                && ArrayUtils.contains(GYM_WORKOUTS_ACTIVITIES,activityType.getRootRef().getId())) && model.isCreateNew;

        // The displayed event is sent whether or not the prompt is shown, carrying the boolean as
        // its value.
        analytics.trackGenericEvent("log_workout_routines_prompt_displayed", AnalyticsManager.mapOf("log_workout_routines_prompt_displayed" ,isGymWorkout));

        gymWorkoutEntryPointView.setVisibility(isGymWorkout ? View.VISIBLE:View.GONE);
    }

    /**
     * Opens the routine builder with this fragment as target, so its result arrives under
     * REQUEST_CODE_BUILD_NEW_ROUTINE.
     */
    private void onCtaClicked(View v)
    {
        analytics.trackGenericEvent("log_workout_routines_prompt_tapped");
        if (getHostActivity() != null) {
            getHostActivity().show(BuildGymWorkoutFragment.class, BuildGymWorkoutFragment.createArgs(1), this, REQUEST_CODE_BUILD_NEW_ROUTINE);
        }
    }

    /**
     * Runs after a successful save when the bad-GPS flag is set. Each button closes the screen
     * after its action: learn more opens the GPS FAQ, do-not-prompt stores the opt-out, no thanks
     * only closes. Once the opt-out is stored, later calls close the screen straight away.
     */
    private void learnMoreAboutBadGps()
    {
        // check to see if they have already asked not to be prompted again
        if (!recordSettingsStorage.isHideLearnMoreGps())
        {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    if (which == DialogInterface.BUTTON_POSITIVE)
                    {
                        WebViewFragment.showGpsFaq(getHostActivity());
                    }
                    else if (which == DialogInterface.BUTTON_NEUTRAL)
                    {
                        recordSettingsStorage.setHideLearnMoreGps(true);
                    }

                    // close the view
                    finish();
                }
            };

            AlertDialog learnMoreGpsDialog = new AlertDialog.Builder(getActivity()).create();
            learnMoreGpsDialog.setTitle(getString(R.string.learnMore));
            learnMoreGpsDialog.setMessage(getString(R.string.learnMoreGpsMsg));
            learnMoreGpsDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.learnMore), listener);
            learnMoreGpsDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.noThanks), listener);
            learnMoreGpsDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.doNotPrompt), listener);
            learnMoreGpsDialog.show();
        }
        else
        {
            finish();
        }
    }

    // delete the workout
    private void deleteWorkout()
    {
        // The same guard as the menu handler, so a second delete can't start while one is running.
        if (inProgress)
        {
            // cannot delete until it's completed
            return;
        }

        //Prompt the user for confirmation
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int button)
            {
                if (button == AlertDialog.BUTTON_POSITIVE)
                {
                    // inProgress is reset on failure, so the save and delete menu actions
                    // work again after a failed delete.
                    inProgress = true;
                    getHostActivity().showToolbarLoadingSpinner(true);

                    // The ref uses the server workout id; a new workout has none, and
                    // updateMenuItems hides delete for it.
                    WorkoutRef workoutRef = WorkoutRef.getBuilder().setId(model.workoutInfo.getWorkoutId()).build();
                    workoutManager.deleteWorkout(workoutRef, new MyDeleteCallback());
                    // sHealthSyncManager is asked to delete right away, without waiting for the
                    // server result in MyDeleteCallback.
                    sHealthSyncManager.deleteWorkout(workoutRef);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.deleteWorkoutWarning);
        builder.setPositiveButton(R.string.yes, clickListener);
        builder.setNegativeButton(R.string.no, clickListener);
        builder.show();
    }

    /**
     * Logs the bad text, shows a generic error toast and clears the field; the cleared text is
     * empty, which the numeric watchers skip, so the model keeps its last good value.
     */
    private void handleParseException(EditTextWithLabel editTextWithLabel, ParseException e)
    {
        MmfLogger.error("Failed to parse value " + editTextWithLabel.getValue().getText().toString(), e);
        Toast.makeText(getContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
        editTextWithLabel.getValue().setText("");
    }

    /**
     * Renames only a workout still flagged as default-named whose name the user hasn't typed, and
     * writes the new name into both the model and the field.
     */
    private void updateWorkoutName()
    {
        // only set the default name if they didn't give it a name
        if (!model.isNameUserOverride && Boolean.TRUE.equals(model.workoutInfo.isDefaultName()))
        {
            model.workoutInfo.setName(workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo));
            workoutName.setValueText(model.workoutInfo.getName());

            // not a user override, so we know that this is a non-user name (auto-generated) vs user
            workoutName.setTag(NON_USER_TAG);
        }
    }

    /**
     * Opens a time picker seeded from the start time; the result keeps the date, replaces the hour
     * and minute and sets seconds to zero.
     */
    private class StartTimeOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            MmfLogger.debug("TimeOnClickListener");
            TimeDialog dialog = new TimeDialog();
            dialog.setListener(new TimeDialog.TimeDialogListener()
            {
                @Override
                public void onResult(int hour, int minute)
                {
                    DateTime dateTime = new DateTime(model.workoutInfo.getStartDateTime());
                    dateTime.setTime(hour, minute, 0);
                    model.workoutInfo.setStartDateTime(dateTime.getTime());
                    workoutStartTime.setValueText(dateTime.getLocaleTime(getContext()));
                }
            });
            DateTime dateTime = new DateTime(model.workoutInfo.getStartDateTime());
            dialog.setTime(dateTime.getHour(), dateTime.getMinute());
            dialog.show(getFragmentManager(), "TimeDialog");
        }
    }

    /**
     * Pool length is parsed with the default-locale NumberFormat and cut to an int, so in a locale
     * with a dot separator 25.5 becomes 25; parse reads only the leading number. Empty text is
     * skipped.
     */
    private class PoolLengthOnChangeListener extends InlineTextWatcher
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            super.afterTextChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            // ignored
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // ignored
        }

        @Override
        public void handleTextChange(String text)
        {
            if (text != null && text.length() > 0)
            {
                try
                {
                    model.poolLength = (NumberFormat.getInstance().parse(text).intValue());
                    // only pool length override if distance hasn't been set
                    if (!model.isDistanceUserOverride)
                    {
                        // only auto calc automatically if we have repetitions already set
                        if (model.workoutInfo.getRepetitions() != null)
                        {
                            autoCompleteDistanceFromPoolLengthAndLaps();
                        }
                    }
                }
                catch (ParseException e)
                {
                    handleParseException(workoutPoolLength, e);
                }
            }
        }
    }

    /**
     * For IMPERIAL and HYBRID users the number is taken as pounds; for others it is kilograms and
     * converted, because the model stores pounds.
     */
    private class WeightOnChangeListener extends DecimalOnChangeListener
    {
        @Override
        protected EditTextWithLabel getEditTextWithLabel()
        {
            return workoutWeight;
        }

        @Override
        public void handleTextChange(String text)
        {
            super.handleTextChange(text);
            if (text != null && text.length() > 0)
            {
                String formattedText = getFormattedText(text);
                Double value = getValue(formattedText);
                if(value == null)
                {
                    return;
                }

                if(measurementSystem == MeasurementSystem.IMPERIAL || measurementSystem == MeasurementSystem.HYBRID)
                {
                    model.workoutInfo.setWeightLbs(value);
                }
                else
                {
                    double lbs = Utils.kilosToLbs(value);
                    model.workoutInfo.setWeightLbs(lbs);
                }

            }
        }
    }

    /**
     * Stores the typed cadence as a float; empty text is skipped and unparsable text is cleared
     * through handleParseException.
     */
    private class CadenceOnChangeListener extends InlineTextWatcher
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            super.afterTextChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            // ignored
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // ignored
        }

        @Override
        public void handleTextChange(String text)
        {
            if (text != null && text.length() > 0)
            {
                try
                {
                    Float value = NumberFormat.getInstance().parse(text).floatValue();
                    model.workoutInfo.setAvgCadence(value);
                }
                catch (ParseException e)
                {
                    handleParseException(workoutCadence, e);
                }
            }
        }
    }

    /**
     * Stores the typed average power as a float, with the same empty and parse-error handling as
     * the other numeric fields.
     */
    private class PowerOnClickListener extends InlineTextWatcher
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            super.afterTextChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            // ignored
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // ignored
        }

        @Override
        public void handleTextChange(String text)
        {
            if (text != null && text.length() > 0)
            {
                try
                {
                    Float value = NumberFormat.getInstance().parse(text).floatValue();
                    model.workoutInfo.setAvgPower(value);
                }
                catch (ParseException e)
                {
                    handleParseException(workoutPower, e);
                }
            }
        }
    }

    /**
     * Each change stores the laps and derives swim distance again when a pool length is known and
     * distance isn't user-set.
     */
    private class RepetitionsOnChangeListener extends InlineTextWatcher
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            super.afterTextChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            // ignored
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // ignored
        }

        @Override
        public void handleTextChange(String text)
        {
            if (text != null && text.length() > 0)
            {
                try
                {
                    Integer value = NumberFormat.getInstance().parse(text).intValue();
                    model.workoutInfo.setRepetitions(value);
                    autoCompleteDistanceFromPoolLengthAndLaps();
                }
                catch (ParseException e)
                {
                    handleParseException(workoutRepetitions, e);
                }
            }
        }
    }

    /**
     * Reads speed in miles per hour or kilometers per hour, depending on distanceFormat, and
     * changes it to seconds per meter. It stores miles per hour, marks speed as user-set so
     * distance or duration changes no longer overwrite it, and updates pace from the same value.
     */
    private class SpeedOnChangeListener extends DecimalOnChangeListener
    {
        @Override
        protected EditTextWithLabel getEditTextWithLabel()
        {
            return workoutSpeed;
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            super.afterTextChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            // ignored
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // ignored
        }

        @Override
        public void handleTextChange(String text)
        {
            if (text != null && text.length() > 0)
            {
                String formatted = getFormattedText(text);
                Double value = getValue(formatted);
                if(value == null)
                {
                    return;
                }

                double secondsPerMeter;
                if (distanceFormat.useImperialForDistance())
                {
                    secondsPerMeter = Utils.milesPerHourToSecondsPerMeter(value);
                }
                else
                {
                    secondsPerMeter = Utils.kilometersPerHourToSecondsPerMeter(value);
                }

                // avgSpeed is stored in miles per hour, converted from the seconds per meter.
                // The pace is filled in from the converted seconds per meter.
                model.workoutInfo.setAvgSpeed(Utils.secondsPerMeterToMilesPerHour(secondsPerMeter));
                model.isSpeedUserOverride = true;
                autoCompletePace(secondsPerMeter);
            }
        }
    }

    // The pace time is in seconds, convert to minutes for backend
    private class PaceOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Zero when no pace is stored, so the dialog opens at zero.
            double currentPace = 0;

            // convert to seconds for display if needed
            if (model.workoutInfo.getAvgPace() != null)
            {
                currentPace = Utils.minPerMileToSecondsPerMeter(model.workoutInfo.getAvgPace().floatValue());
            }

            MmfLogger.debug("PaceOnClickListener");
            PaceDialog dialog = PaceDialog.newInstance(currentPace);
            dialog.setListener(new PaceDialog.PaceDialogListener()
            {
                @Override
                public void onResult(double secondsPerMeter)
                {
                    // Choosing a pace does not set isPaceUserOverride, so a later distance or
                    // duration change recalculates the pace again.
                    model.workoutInfo.setAvgPace(Utils.secondsPerMeterToMinutesPerMile(secondsPerMeter));
                    if (secondsPerMeter > 0)
                    {
                        autoCompleteSpeed(secondsPerMeter);
                    }

                    if (secondsPerMeter > 0)
                    {
                        workoutPace.setValueText(paceSpeedFormat.formatPace(secondsPerMeter, true));
                    }
                    else
                    {
                        // A zero pace is written as 0:00 with the pace units rather than going
                        // through formatPace.
                        workoutPace.setValueText(String.format("%1$s %2$s", "0:00", paceSpeedFormat.getPaceUnits()));
                    }


                }
            });
            dialog.show(getFragmentManager(), "PaceDialog");
        }
    }

    /**
     * Stores every change, empty text included, unlike the numeric watchers, which skip empty
     * text.
     */
    private class NotesOnChangeListener extends InlineTextWatcher
    {
        @Override
        public void handleTextChange(String s)
        {
            model.workoutInfo.setNotes(s);
        }
    }

    /**
     * Heart rate is cut to an int, so in a locale with a dot separator 72.9 is stored as 72.
     */
    private class HeartRateOnChangeListener extends InlineTextWatcher
    {
        @Override
        public void handleTextChange(String text)
        {
            if (text != null && text.length() > 0)
            {
                try
                {
                    Integer value = NumberFormat.getInstance().parse(text).intValue();
                    model.workoutInfo.setAvgHr(value);
                }
                catch (ParseException e)
                {
                    handleParseException(workoutHeartRate, e);
                }
            }
        }
    }

    /**
     * Typing stores the value but doesn't set isCalorieUserOverride; that flag comes only from
     * CaloriesOnTouchListener.
     */
    private class CalorieTextWatcher extends InlineTextWatcher
    {
        @Override
        public void handleTextChange(String text)
        {
            if (text != null && text.length() > 0)
            {
                try
                {
                    Integer value = NumberFormat.getInstance().parse(text).intValue();
                    model.workoutInfo.setCaloriesBurned(value);
                }
                catch (ParseException e)
                {
                    handleParseException(workoutCalories, e);
                }
            }
        }
    }

    private class CaloriesOnTouchListener implements EditTextWithLabel.OnViewTouchListener
    {
        @Override
        public void onViewTouch()
        {
            model.isCalorieUserOverride = true;
        }
    }

    /**
     * Stores the duration in seconds, then updates pace, speed and calories from it and refreshes
     * the default name. The field uses format here, while updatedWorkoutInfoViews uses
     * formatShort.
     */
    private class MyDurationDialogListener implements DurationDialog.DurationDialogListener
    {
        @Override
        public void onResult(int durationSecs)
        {
            model.workoutInfo.setTimeTaken(durationSecs);
            autoCompleteSpeedPaceFromDistanceTime();
            autoCompleteCalories();
            workoutDuration.setValueText(durationFormat.format(durationSecs));
            updateWorkoutName();
        }
    }

    /**
     * Opens the duration dialog at the current duration, or zero when none is set; the other
     * arguments are passed as they stand.
     */
    private class DurationOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            MmfLogger.debug("DurationOnClickListener");
            int duration =  model.workoutInfo.getTimeTaken() == null ? 0 : model.workoutInfo.getTimeTaken();
            DurationDialog dialog = DurationDialog.newInstance(0, duration, true, true);
            dialog.setListener(new MyDurationDialogListener());
            dialog.show(getFragmentManager(), "DurationDialog");
        }
    }

    /**
     * The typed number is taken as miles only for IMPERIAL; METRIC and HYBRID are read as
     * kilometers, unlike the weight watcher, where HYBRID means pounds.
     */
    private class DistanceOnChangeListener extends DecimalOnChangeListener
    {
        @Override
        protected EditTextWithLabel getEditTextWithLabel()
        {
            return workoutDistance;
        }

        @Override
        public void handleTextChange(String text)
        {
            super.handleTextChange(text);

            if (text != null && text.length() > 0)
            {
                String formattedText = getFormattedText(text);
                Double value = getValue(formattedText);
                if(value == null)
                {
                    return;
                }

                if(measurementSystem == MeasurementSystem.IMPERIAL)
                {
                    model.workoutInfo.setDistanceMeters(Utils.milesToMeters(value));
                }
                else
                {
                    model.workoutInfo.setDistanceMeters(Utils.kmToMeters(value));
                }

                // Marking distance as user-set stops pool length and laps from replacing it
                // afterwards.
                model.isDistanceUserOverride = true;

                updateWorkoutName();

                autoCompleteSpeedPaceFromDistanceTime();
                autoCompleteCalories();
            }
        }
    }

    /**
     * Base for the decimal fields: every change first clears the field error, then subclasses
     * normalise the text with getFormattedText and parse it with getValue.
     */
    private abstract class DecimalOnChangeListener extends InlineTextWatcher
    {
        protected abstract EditTextWithLabel getEditTextWithLabel();

        protected String getFormattedText(String text)
        {
            EditTextWithLabel editTextWithLabel = getEditTextWithLabel();
            if(editTextWithLabel == null)
            {
                return null;
            }

            // Both comma and dot are mapped to the locale's separator, so either key works.
            // Example with a dot separator: 3,5 becomes 3.5; 1.2.3 splits into three parts, the
            // field is rewritten to 1.2 and a multiple-separator error is shown; .5 returns null
            // with a leading-separator error.
            char decSep = DecimalFormatSymbols.getInstance().getDecimalSeparator();

            if(text.contains(",") || text.contains("."))
            {
                text = text.replaceAll("[,.]", String.valueOf(decSep));
            }

            // The backslash escapes the separator for the regex, since a bare dot would match any
            // character; the -1 limit keeps trailing empty parts, so 1.2. still counts as three
            // parts.
            String[] split = text.split("\\" + decSep, -1);

            // Needs non-empty text, since charAt(0) would throw on an empty string; every caller
            // checks the length first.
            if(text.charAt(0) == decSep)
            {
                editTextWithLabel.setErrorText(getString(R.string.error_decimal_separator_first_char));
                return null;
            }

            if (split.length >= 2)
            {
                text = split[0] + decSep + split[1];
                editTextWithLabel.setValueText(text);

                if(split.length > 2)
                {
                    editTextWithLabel.setErrorText(getString(R.string.error_multiple_decimal_separators));
                }
            }

            return text;
        }

        /**
         * A null input gives null; unparsable text clears the field through handleParseException
         * and also gives null, so subclasses return early.
         */
        protected Double getValue(String formattedText)
        {
            if(formattedText == null)
            {
                return null;
            }

            try
            {
                return NumberFormat.getInstance().parse(formattedText).doubleValue();
            }
            catch (ParseException e)
            {
                handleParseException(getEditTextWithLabel(), e);
                return null;
            }
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            super.afterTextChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            // ignored
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // ignored
        }

        /**
         * Clears the previous error on every change, so an error set by getFormattedText lasts
         * only until the next edit; subclasses call this first.
         */
        @Override
        public void handleTextChange(String text)
        {
            EditTextWithLabel editTextWithLabel = getEditTextWithLabel();
            if(editTextWithLabel == null)
            {
                return;
            }

            editTextWithLabel.setErrorText(null);
        }
    }

    private class PrivacyOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            MmfLogger.debug("PrivacyOnClickListener");
            PrivacyDialog dialog = privacyDialogProvider.get();
            dialog.setListener(new PrivacyDialog.PrivacyDialogListener()
            {
                @Override
                public void onResult(Privacy.Level level)
                {
                    // Creates an empty WorkoutInfo when none exists yet, so a privacy choice made
                    // before the creation task starts is kept; onPreExecute only creates one when
                    // none is there.
                    if(model.workoutInfo == null)
                    {
                        model.workoutInfo = new WorkoutInfo();
                    }
                    model.workoutInfo.setPrivacy(WorkoutPrivacy.fromId(level.id));
                    updatedWorkoutInfoViews();
                    // The level id is mapped with WorkoutPrivacy.fromId, and the lower-cased enum
                    // name is sent as the analytics label.
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.SETTINGS_PRIVACY,"default_workout_sharing", WorkoutPrivacy.fromId(level.id).name().toLowerCase());
                }
            });
            dialog.show(getFragmentManager(), "PrivacyDialog");
        }
    }

    private class RouteOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Opens the route list in workout-edit mode; the chosen route comes back under
            // REQUEST_ROUTE.
            getHostActivity().show(RoutesFragment.class, RoutesFragment.createArgs(RoutesFragment.RouteMode.WORKOUTEDIT), WorkoutEditFragment.this,REQUEST_ROUTE);
        }
    }

    private class ActivityTypeOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Locked when launched from a training plan session, since updatedWorkoutInfoViews
            // reapplies the session type on every refresh anyway.
            if (sessionRef != null)
            {
                return;
            }

            getHostActivity().show(ActivityTypesFragment.class, ActivityTypesFragment.createArgs(true, false), WorkoutEditFragment.this, REQUEST_WORKOUT_ACTIVITY);
        }
    }

    private class DateOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Locked for sessions. The old default name and date are captured before the picker
            // opens, so the listener can tell whether the name was still the generated one.
            if (sessionRef != null)
            {
                return;
            }

            DateTime startDate = new DateTime(model.workoutInfo.getStartDateTime());
            int year = startDate.getYear();
            int month = startDate.getMonth();
            int dayOfMonth = startDate.getDay();
            final String oldName = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo, model.activityType);
            final Date oldDate = model.workoutInfo.getStartDateTime();
            
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener()
            {
                public void onDateSet(DatePicker view, int year, int month, int day)
                {
                    DateTime newStartDate = new DateTime(model.workoutInfo.getStartDateTime());
                    newStartDate.setDate(year, month, day);
                    model.workoutInfo.setStartDateTime(newStartDate.getTime());

                    // user has set a custom name
                    boolean isCustomWorkoutName = model.workoutInfo.getName() != null && 
                            (!model.workoutInfo.getName().equals(oldName) || model.isNameUserOverride);
                    
                    // The workout is renamed only when the date really changed, the name still
                    // equals the old default and the user hasn't typed a name.
                    boolean isWorkoutDateChanged = !model.workoutInfo.getStartDateTime().equals(oldDate);
                    // keep original workout name for custom user workout names.
                    if (!isCustomWorkoutName && isWorkoutDateChanged)
                    {
                        model.workoutInfo.setName(workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo, model.activityType));   
                    }
                    updatedWorkoutInfoViews();
                }
            }, year, month, dayOfMonth);

            // limit to today's date at the most, or the current workout creation date
            long maxDate = Math.max(mmfSystemTime.currentTimeMillis(), startDate.getTimeInMillis());
            DatePicker picker = dialog.getDatePicker();
            picker.setMaxDate(maxDate);
            dialog.show();
        }
    }

    /**
     * The name is stored as typed, empty included; saveWorkout later turns an empty name back into
     * the default.
     */
    private class NameOnChangeListener extends InlineTextWatcher
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            super.afterTextChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            // ignored
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // ignored
        }

        @Override
        public void handleTextChange(String s)
        {
            // check if it's a user override
            if (workoutName.getTag() == null)
            {
                model.isNameUserOverride = true;
            }

            // reset the tag back to null
            workoutName.setTag(null);

            model.workoutInfo.setName(s);
        }
    }

    /**
     * onPreExecute creates the WorkoutInfo unless the privacy dialog already did. onExecute fills
     * in the user id, create and start dates of now, the user's default privacy, the last selected
     * log activity type and its default name. onPostExecute lays out and fills the rows.
     */
    private class MyCreateNewWorkoutInfoTask extends ExecutorTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute()
        {
            if (model.workoutInfo == null)
            {
                model.workoutInfo = new WorkoutInfo();
            }
        }

        @Override
        protected Void onExecute(Void... params)
        {
            model.activityType = activityTypeManagerHelper.getSelectedLogActivityType();

            model.workoutInfo.setUserId(currentUser.getId());
            model.workoutInfo.setServerCreateDate(new Date());
            model.workoutInfo.setStartDateTime(new Date());
            model.workoutInfo.setPrivacy(WorkoutPrivacy.fromId(currentUser.getWorkoutPrivacy().getLevel().id));
            // Needs getSelectedLogActivityType to return a type, since its ref id is read here.
            model.workoutInfo.setActivityTypeId(model.activityType.getRef().getId());

            String name = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo, model.activityType);
            model.workoutInfo.setName(name);
            model.workoutInfo.setDefaultName(true);

            return null;
        }

        @Override
        protected void onPostExecute(Void v)
        {
            setupButtonsByActivityType(false);
            updatedWorkoutInfoViews();
        }
    }

    /**
     * UA SDK callback for the workoutManager.deleteWorkout call
     */
    private class MyDeleteCallback implements DeleteCallback<WorkoutRef>
    {
        @Override
        public void onDeleted(WorkoutRef workoutRef, UaException e)
        {
            // On success, result code 1 is set before closing; on failure an error dialog is
            // shown, and inProgress and the spinner are reset so the menu actions work again.
            if (e == null)
            {
                setResult(1);

                // Close the view
                finish();

                analytics.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "workout_deleted", "from_edit");
            }
            else
            {
                //Show an error message
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.deleteWorkoutFailed);
                builder.setPositiveButton(R.string.ok, null);
                builder.show();

                inProgress = false;
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    /**
     * UA SDK callback for the PendingWorkoutManager create call
     */
    private class MyCreatePendingWorkoutCallback implements PendingWorkoutManager.CreatePendingWorkoutCallback
    {
        @Override
        public void onSuccess()
        {
            // Read once, and used for both the toast text and the choice between local and server
            // id.
            boolean createNew = model.isCreateNew;

            int msgId = createNew ? R.string.workoutSaveManualSuccess : R.string.workoutUpdated;
            Toast.makeText(getActivity(), msgId, Toast.LENGTH_SHORT).show();

            Intent intent = new Intent();
            WorkoutRef workoutRefToAddToFeed = null;

            WorkoutInfo workoutInfo = model.workoutInfo;

            if (workoutInfo != null)
            {
                // put the workout in the workout info cache
                String workoutInfoId = workoutInfoMemoryCache.put(workoutInfo);
                intent.putExtra(WORKOUT_INFO_KEY, workoutInfoId);

                // A new workout has no server id yet, so its local id is used instead.
                String workoutId = createNew ? workoutInfo.getLocalId() : workoutInfo.getWorkoutId();

                Workout convertedWorkout = workoutConverter.toUaSdkWorkout(model.workoutInfo, null, null);
                workoutRefToAddToFeed = WorkoutRef.getBuilder().setId(workoutId).build();

                // Edits replace the cached Workout under the server id and log an edit event; new
                // workouts only get the ref that the feed is opened with.
                if (!createNew && workoutRefToAddToFeed != null)
                {
                    // put the workout in the workout cache
                    workoutMemoryCache.put(workoutRefToAddToFeed.getId(), convertedWorkout);
                    activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_edited",
                            workoutRefToAddToFeed,
                            "workout_edit");
                }
            }

            // A session save returns RESULT_OK with the session id, so the caller can refresh that
            // training plan.
            if(session != null)
            {
                intent.putExtra("UPDATED_TRAINING_PLAN", session.getId());
                setResult(Activity.RESULT_OK, intent);
            }

            // Navigation after a save: the bad-GPS flag wins. Otherwise a new or home-launched
            // save opens the feed (home) or the detail screen (new), or, for a session, records
            // the local id against the session href and closes. A plain edit returns RESULT_OK
            // with the intent and closes.
            if (model.isLearnBadGps)
            {
                learnMoreAboutBadGps();
            }
            else if (model.isHome || model.isCreateNew)
            {
                if (session == null)
                {
                    if (model.isHome)
                    {
                        getHostActivity().show(ActivityFeedFragment.class, ActivityFeedFragment.createArgs(false, workoutRefToAddToFeed, AdType.RECORD_INTERSTITIAL), true);
                    }
                    else
                    {
                        //Show the workout detail fragment for the newly saved workout
                        Bundle args = new WorkoutDetailFragment.BundleBuilder().setReferenceKey(model.workoutInfo.getLocalId()).build();
                        getHostActivity().show(WorkoutDetailFragment.class, args, true);
                    }
                }
                else
                {
                    TrainingPlanSettings settings = TrainingPlanSettings.getInstance(appContext);
                    settings.setWorkoutLocalIdAndTpSessionRef(model.workoutInfo.getLocalId(), sessionRef.getHref());
                    finish();
                }

                if (!model.isHome)
                {
                    finish();
                }
            }
            else
            {
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            // Analytics are sent after navigation has started, reading the model that was just
            // saved.
            new MyEditSaveAnalyticsTask().execute();
        }

        /**
         * Only hides the spinner and shows an error toast; the form stays open with its values for
         * another try.
         */
        @Override
        public void onFailed()
        {
            getHostActivity().showToolbarLoadingSpinner(false);
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    private class MyEditSaveAnalyticsTask extends ExecutorTask<Void, Void, Void>
    {
        @Override
        protected Void onExecute(Void... params)
        {
            // New workouts send the full dimension map; edits send only the activity type name.
            if (model.isCreateNew)
            {
                analytics.trackLogWorkout(buildTrackLogWorkoutDimensions());
            }
            else
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.LOG_WORKOUT, "save_existing_workout",model.activityType.getName());
            }
            return null;
        }

        private HashMap<String, Object> buildTrackLogWorkoutDimensions()
        {
            // Walks up parent refs to the root type with the synchronous fetch overload and stops
            // at the first error, keeping the last type reached as the main type. Example: a
            // sub-type with one parent reports the parent as main type and itself as sub-type.
            ActivityType activityType = model.activityType;
            while (activityType.getParentRef() != null)
            {
                try
                {
                    activityType = activityTypeManager.fetchActivityType(activityType.getParentRef());
                }
                catch (UaException e)
                {
                    MmfLogger.error("Error fetching activity type", e);
                    break;
                }
            }

            HashMap<String, Object> dimensions = new HashMap<>();

            dimensions.put("label", activityType.getName());

            dimensions.put("workout_completed", model.activityType.getName());

            // Values this screen does not collect go out as empty strings, and the elevation delta
            // as 0.
            dimensions.put("max_workout_elevation", "");
            dimensions.put("min_workout_elevation", "");
            dimensions.put("workout_activity_main_type", activityType.getName());
            dimensions.put("workout_activity_sub_type", model.activityType.getName());
            dimensions.put("workout_duration", model.workoutInfo.getTimeTaken());
            dimensions.put("workout_distance", model.workoutInfo.getDistanceMeters());
            dimensions.put("workout_energy_burned", model.workoutInfo.getCaloriesBurned());
            dimensions.put("gear_type", "");
            dimensions.put("gear_manufacturer", "");
            dimensions.put("gear_model", "");
            dimensions.put("workout_cadence", model.workoutInfo.getAvgCadence());
            dimensions.put("workout_heart_rate", model.workoutInfo.getAvgHr());
            dimensions.put("workout_pace", model.workoutInfo.getAvgPace());
            dimensions.put("workout_power", model.workoutInfo.getAvgPower());
            dimensions.put("workout_speed", model.workoutInfo.getAvgSpeed());
            dimensions.put("workout_torque", "");
            dimensions.put("workout_max_pace", "");
            dimensions.put("workout_max_power", "");
            dimensions.put("steps_taken_during_workout", model.workoutInfo.getStepsNumber());
            dimensions.put("elevation_delta", 0);

            return dimensions;
        }
    }

    /**
     * Screen state in a form a Parcel can carry; the Parcel constructor reads fields in exactly
     * the order writeToParcel writes them, so the two must change together.
     */
    private static class Model implements Parcelable
  {
        /**
         * Each override flag, once true, stops the matching automatic calculation from writing
         * that value again.
         */
        boolean isDistanceUserOverride = false;
        boolean isCalorieUserOverride = false;
        boolean isPaceUserOverride = false;
        boolean isSpeedUserOverride = false;
        boolean isNameUserOverride = false;
        boolean isCreateNew;
        WorkoutInfo workoutInfo;
        ActivityType activityType;
        /**
         * Pool length in meters; kept only here, since WorkoutInfo has no field for it.
         */
        Integer poolLength;
        String workoutNameOriginal;
        boolean isLearnBadGps = false;
        boolean isHome = false;

        public Model()
        {

        }

        /**
         * The WorkoutInfo is read with readSerializable and the booleans as single bytes, matching
         * the write order below.
         */
        protected Model(Parcel in)
        {
            isDistanceUserOverride = in.readByte() != 0;
            isCalorieUserOverride = in.readByte() != 0;
            isPaceUserOverride = in.readByte() != 0;
            isSpeedUserOverride = in.readByte() != 0;
            workoutInfo = (WorkoutInfo) in.readSerializable();
            activityType = in.readParcelable(ActivityType.class.getClassLoader());
            isCreateNew = in.readByte() != 0;
            poolLength = (Integer) in.readValue(Integer.class.getClassLoader());
            workoutNameOriginal = in.readString();
            isLearnBadGps = in.readByte() != 0;
            isHome = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeByte((byte) (isDistanceUserOverride ? 1 : 0));
            dest.writeByte((byte) (isCalorieUserOverride ? 1 : 0));
            dest.writeByte((byte) (isPaceUserOverride ? 1 : 0));
            dest.writeByte((byte) (isSpeedUserOverride ? 1 : 0));
            dest.writeSerializable(workoutInfo);
            dest.writeParcelable(activityType, flags);
            dest.writeByte((byte) (isCreateNew ? 1 : 0));
            // writeValue is used so that a null pool length survives the round trip.
            dest.writeValue(poolLength);
            dest.writeString(workoutNameOriginal);
            dest.writeByte((byte) (isLearnBadGps ? 1 : 0));
            dest.writeByte((byte) (isHome ? 1 : 0));
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        public static final Creator<Model> CREATOR = new Creator<Model>()
        {
            @Override
            public Model createFromParcel(Parcel in)
            {
                return new Model(in);
            }

            @Override
            public Model[] newArray(int size)
            {
                return new Model[size];
            }
        };

    }

    /**
     * Routes afterTextChanged to handleTextChange with the whole text. setIgnored makes the next
     * change be skipped, after which the flag resets, so exactly one change is dropped.
     */
    public class InlineTextWatcher implements TextWatcher
    {
        boolean ignored = false;

        public void setIgnored()
        {
            ignored = true;
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            if(!ignored)
            {
                handleTextChange(s.toString());
            }
            else
            {
                ignored = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
        {
            //ignored
        }

        public void handleTextChange(String s)
        {
            //ignored
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count)
        {
            //ignored
        }
    }

    private class MyFetchActivityTypeCallback implements FetchCallback<ActivityType>
    {
        @Override
        public void onFetched(ActivityType activityType, UaException e)
        {
            // On error the model keeps its current type, which may be the one from the arguments;
            // the rows are laid out and filled either way.
            if (e == null)
            {
                model.activityType = activityType;
            }
            else
            {
                MmfLogger.error("Error fetching activity type", e);
            }

            setupButtonsByActivityType(false);
            updatedWorkoutInfoViews();
        }
    }

    /**
     * Stores the picked type as the preferred log type, which MyCreateNewWorkoutInfoTask reads
     * when the next new workout is created.
     */
    private class SaveRecentActivityTask extends ExecutorTask<Void, Void, Void>
    {
        ActivityType activityType;

        public SaveRecentActivityTask(ActivityType activityType)
        {
            this.activityType = activityType;
        }

        @Override
        protected Void onExecute(Void... voids)
        {
            activityTypeManagerHelper.setSelectedLogActivityType(activityType);
            return null;
        }
    }
}
